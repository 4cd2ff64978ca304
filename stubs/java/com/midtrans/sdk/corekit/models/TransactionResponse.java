// Stand-in for the Midtrans payment SDK (not served here): only the members this app calls. It never reports a payment as made.
package com.midtrans.sdk.corekit.models;

import java.util.Collections;
import java.util.List;

/**
 * Unlike the SDK's model, which is filled from the server's charge reply, every virtual-account
 * number, expiration, payment code and PDF link here is null, and the account-number list is
 * empty.
 */
public class TransactionResponse {
    private String statusCode;
    private String statusMessage;
    private String transactionStatus;
    private List<AccountNumber> accountNumbers = Collections.emptyList();

    static TransactionResponse of(String statusCode, String statusMessage, String transactionStatus) {
        TransactionResponse response = new TransactionResponse();
        response.statusCode = statusCode;
        response.statusMessage = statusMessage;
        response.transactionStatus = transactionStatus;
        return response;
    }

    public static TransactionResponse declined() {
        return of("202", "Payment is not available in this build", "deny");
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public String getTransactionStatus() {
        return transactionStatus;
    }

    public List<AccountNumber> getAccountNumbers() {
        return accountNumbers;
    }

    public String getCompanyCode() {
        return null;
    }

    public String getPdfUrl() {
        return null;
    }

    public String getPaymentCode() {
        return null;
    }

    public String getMandiriBillExpiration() {
        return null;
    }

    public String getBcaExpiration() {
        return null;
    }

    public String getBniExpiration() {
        return null;
    }

    public String getBriExpiration() {
        return null;
    }

    public String getPermataExpiration() {
        return null;
    }

    public String getBcaVaNumber() {
        return null;
    }

    public String getBniVaNumber() {
        return null;
    }

    public String getBriVaNumber() {
        return null;
    }

    public String getPermataVANumber() {
        return null;
    }
}
