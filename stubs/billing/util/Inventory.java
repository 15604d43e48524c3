/*
 * Stand-in for the in-app billing helper library's Inventory. No store is reached: see IabHelper.
 */
package billing.util;

import java.util.Map;

public class Inventory {
    private final Map<String, Purchase> purchases;

    /**
     * Holds purchases only; the library's Inventory also holds SKU details.
     */
    Inventory(Map<String, Purchase> purchases) {
        this.purchases = purchases;
    }

    public boolean hasPurchase(String sku) {
        return purchases.containsKey(sku);
    }

    public Purchase getPurchase(String sku) {
        return purchases.get(sku);
    }
}
