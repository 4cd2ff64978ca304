// Stand-in for the Midtrans payment SDK (not served here): only the members this app calls. It never reports a payment as made.
package com.midtrans.sdk.corekit.models.snap;

public class TransactionResult {
    private final String status;
    private final boolean transactionCanceled;

    public TransactionResult(boolean transactionCanceled) {
        this.status = null;
        this.transactionCanceled = transactionCanceled;
    }

    public String getStatus() {
        return status;
    }

    public boolean isTransactionCanceled() {
        return transactionCanceled;
    }
}
