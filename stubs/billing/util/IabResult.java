/*
 * Stand-in for the in-app billing helper library's IabResult. No store is reached: see IabHelper.
 */
package billing.util;

public class IabResult {
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;

    private final int response;
    private final String message;

    /**
     * Keeps the message as given; the library's result appends the response description.
     */
    public IabResult(int response, String message) {
        this.response = response;
        this.message = message;
    }

    public boolean isSuccess() {
        return response == OK;
    }

    public boolean isFailure() {
        return !isSuccess();
    }

    @Override
    public String toString() {
        return "IabResult: " + message + " (response " + response + ")";
    }
}
