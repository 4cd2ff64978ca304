/*
 * Wraps a Midtrans transaction response and a payment type string to give display values for a
 * virtual account payment. getExpiration and getVaNumber switch on the payment type; for
 * "other_va" they defer to bank helpers that switch on the bank of the first account number in the
 * response. Several getters return an empty string when the response is null, while
 * getBankDisplayName and the bank helpers read it without that check.
 */
package app.payment.va;

import android.text.TextUtils;

import com.midtrans.sdk.corekit.models.TransactionResponse;

import com.midtrans.sdk.uikit.abstracts.BasePaymentPresenter;

public class VaPaymentInfo extends BasePaymentPresenter {

    public final String paymentType;

    public VaPaymentInfo(TransactionResponse response, String paymentType) {
        this.paymentType = paymentType;
        // Stores the response in the transactionResponse field inherited from
        // BasePaymentPresenter, which every getter below reads.
        this.transactionResponse = response;
    }

    public String getBankDisplayName() {
        // Any bank other than "bni" or "bri" gets the default label, so "bca" shows the same label
        // as "permata".
        switch (getBankName()){
            case "bni":
                return "009 (Bank BNI)";
            case "bri":
                return "002 (Bank BRI)";
            default:
                return "013 (Bank Permata)";
        }
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getCompanyCode() {
        // A null response and an empty company code both become "", so callers only ever test for
        // one empty value.
        return transactionResponse != null && !TextUtils.isEmpty(transactionResponse.getCompanyCode()) ? transactionResponse.getCompanyCode() : "";
    }

    public String getPdfUrl() {
        // Unlike its neighbours, a non-null response passes its pdf URL through unchanged, even
        // when that is null or empty.
        return transactionResponse == null ? "" : transactionResponse.getPdfUrl();
    }

    public String getMandiriBillExpiration() {
        return transactionResponse != null && !TextUtils.isEmpty(transactionResponse.getMandiriBillExpiration()) ? transactionResponse.getMandiriBillExpiration() : "";
    }

    /**
     * getExpiration and getVaNumber call this only after checking transactionResponse is non-null, and only for
     * "other_va". As above, unknown banks fall back to Permata values.
     */
    public final String getBankExpiration() {
        switch (getBankName()) {
            case "bni": {
                return transactionResponse.getBniExpiration();
            }
            case "bri": {
                return transactionResponse.getBriExpiration();
            }
        }
        return transactionResponse.getPermataExpiration();
    }

    public final String getBankVaNumber() {
        switch (getBankName()) {
            case "bni": {
                return transactionResponse.getBniVaNumber();
            }
            case "bri": {
                return transactionResponse.getBriVaNumber();
            }
        }
        return transactionResponse.getPermataVANumber();
    }

    public final String getBankName() {
        // Only the first entry of the account number list is read; getBankDisplayName and both
        // bank helpers rely on it.
        return transactionResponse.getAccountNumbers().get(0).getBank();
    }

    /**
     * An empty or unknown payment type, or a null transactionResponse, gives "". "echannel" has no case here, so it
     * also gives "".
     */
    public String getExpiration() {
        if (!TextUtils.isEmpty(getPaymentType()) && transactionResponse != null) {
            switch (getPaymentType()) {
                case "other_va": {
                    return getBankExpiration();
                }
                case "bca_va": {
                    return transactionResponse.getBcaExpiration();
                }
                case "bni_va": {
                    return transactionResponse.getBniExpiration();
                }
                case "bri_va": {
                    return transactionResponse.getBriExpiration();
                }
                case "permata_va": {
                    return transactionResponse.getPermataExpiration();
                }
            }
        }
        return "";
    }

    public String getVaNumber() {
        // Uses the same guard as getExpiration, but covers "echannel": for that type the payment
        // code is returned where getExpiration would give "".
        if (!TextUtils.isEmpty(getPaymentType()) && transactionResponse != null) {
            switch (getPaymentType()) {
                case "other_va": {
                    return getBankVaNumber();
                }
                case "permata_va": {
                    return transactionResponse.getPermataVANumber();
                }
                case "bca_va": {
                    return transactionResponse.getBcaVaNumber();
                }
                case "bni_va": {
                    return transactionResponse.getBniVaNumber();
                }
                case "bri_va": {
                    return transactionResponse.getBriVaNumber();
                }
                case "echannel": {
                    return transactionResponse.getPaymentCode();
                }
            }
        }
        return "";
    }

    /**
     * A null transactionResponse counts as settled. Otherwise status "pending" or status code "201" alone is enough
     * to keep it unsettled.
     */
    public boolean isSettled() {
        return transactionResponse == null || (!transactionResponse.getTransactionStatus().equals("pending") && !transactionResponse.getStatusCode().equals("201"));
    }
}
