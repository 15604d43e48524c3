/*
 * Stand-in for the in-app billing helper library's Purchase. No store is reached: see IabHelper.
 */
package billing.util;

public class Purchase {
    private final String sku;

    /**
     * Holds only the SKU; the library's Purchase is parsed from the store's JSON and signature.
     */
    public Purchase(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}
