package app.payment.va;

import android.text.TextUtils;

import com.midtrans.sdk.corekit.models.TransactionResponse;

import presenter.BasePaymentPresenter;

public class VaPaymentInfo extends BasePaymentPresenter {

    public final String paymentType;

    /**
     * paymentType decides which per-bank getters on the response are read.
     */
    public VaPaymentInfo(TransactionResponse response, String paymentType) {
        this.paymentType = paymentType;
        this.e = response;
    }

    /**
     * The bank comes from the first account number. Any name other than "bni" or "bri" gets the
     * Permata label.
     */
    public String getBankDisplayName() {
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
        return e != null && !TextUtils.isEmpty(e.getCompanyCode()) ? e.getCompanyCode() : "";
    }

    public String getPdfUrl() {
        return e == null ? "" : e.getPdfUrl();
    }

    public String getMandiriBillExpiration() {
        return e != null && !TextUtils.isEmpty(e.getMandiriBillExpiration()) ? e.getMandiriBillExpiration() : "";
    }

    /**
     * getExpiration and getVaNumber call this only after checking e is non-null, and only for
     * "other_va". As above, unknown banks fall back to Permata values.
     */
    public final String getBankExpiration() {
        switch (getBankName()) {
            case "bni": {
                return e.getBniExpiration();
            }
            case "bri": {
                return e.getBriExpiration();
            }
        }
        return e.getPermataExpiration();
    }

    public final String getBankVaNumber() {
        switch (getBankName()) {
            case "bni": {
                return e.getBniVaNumber();
            }
            case "bri": {
                return e.getBriVaNumber();
            }
        }
        return e.getPermataVANumber();
    }

    public final String getBankName() {
        return e.getAccountNumbers().get(0).getBank();
    }

    /**
     * An empty or unknown payment type, or a null e, gives "". "echannel" has no case here, so it
     * also gives "".
     */
    public String getExpiration() {
        if (!TextUtils.isEmpty(getPaymentType()) && e != null) {
            switch (getPaymentType()) {
                case "other_va": {
                    return getBankExpiration();
                }
                case "bca_va": {
                    return e.getBcaExpiration();
                }
                case "bni_va": {
                    return e.getBniExpiration();
                }
                case "bri_va": {
                    return e.getBriExpiration();
                }
                case "permata_va": {
                    return e.getPermataExpiration();
                }
            }
        }
        return "";
    }

    public String getVaNumber() {
        if (!TextUtils.isEmpty(getPaymentType()) && e != null) {
            switch (getPaymentType()) {
                case "other_va": {
                    return getBankVaNumber();
                }
                case "permata_va": {
                    return e.getPermataVANumber();
                }
                case "bca_va": {
                    return e.getBcaVaNumber();
                }
                case "bni_va": {
                    return e.getBniVaNumber();
                }
                case "bri_va": {
                    return e.getBriVaNumber();
                }
                // For "echannel" the payment code is returned in place of a VA number.
                case "echannel": {
                    return e.getPaymentCode();
                }
            }
        }
        return "";
    }

    /**
     * A null e counts as settled. Otherwise status "pending" or status code "201" alone is enough
     * to keep it unsettled.
     */
    public boolean isSettled() {
        return e == null || (!e.getTransactionStatus().equals("pending") && !e.getStatusCode().equals("201"));
    }
}
