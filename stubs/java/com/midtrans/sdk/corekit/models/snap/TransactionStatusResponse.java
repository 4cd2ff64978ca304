// Stand-in for the Midtrans payment SDK (not served here): only the members this app calls. It never reports a payment as made.
package com.midtrans.sdk.corekit.models.snap;

public class TransactionStatusResponse {
    private final String statusCode;
    private final String transactionStatus;

    public TransactionStatusResponse(String statusCode, String transactionStatus) {
        this.statusCode = statusCode;
        this.transactionStatus = transactionStatus;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getTransactionStatus() {
        return transactionStatus;
    }
}
