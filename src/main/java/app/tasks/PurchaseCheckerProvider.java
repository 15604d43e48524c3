package app.tasks;

import app.billing.PurchaseChecker;

/**
 * Each call builds a new checker.
 */
class PurchaseCheckerProvider implements Provider {

    final Source source;

    PurchaseCheckerProvider(Source source) {

        this.source = source;
    }

    /**
     * A non-String value under that metadata key throws ClassCastException.
     */
    @Override
    public Checker getChecker() {

        // The store entry from the metadata is only used when the status is not 1
        return new PurchaseChecker(source.context,source.environment().status()!=1?(String)source.environment().metadata().get("com.google.play"):null);
    }
}
