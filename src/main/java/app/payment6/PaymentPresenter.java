/*
 * Drives bank-transfer payments through the Midtrans SDK for a PaymentView. chargeByPaymentType
 * reads the SDK's authentication token and picks one of six charge methods from a payment type
 * string. Each of those methods hands the token and email to the matching MidtransSDK call along
 * with a callback. Success and failure both store the returned TransactionResponse in the
 * inherited transactionResponse field before telling the view, while errors only reach the view.
 * getCustomerEmail and isValidEmail provide the customer's email from the current transaction and
 * a check on an email string.
 */
package app.payment6;

import android.text.TextUtils;

import com.midtrans.sdk.corekit.callback.TransactionCallback;
import com.midtrans.sdk.corekit.core.MidtransSDK;
import com.midtrans.sdk.corekit.models.CustomerDetails;
import com.midtrans.sdk.corekit.models.TransactionResponse;

import com.midtrans.sdk.uikit.abstracts.BasePaymentPresenter;

public class PaymentPresenter extends BasePaymentPresenter<PaymentView> {

    /**
     * Keeps the given view in the inherited field; every callback below reports to it, so it must
     * be non-null before any charge completes.
     */
    public PaymentPresenter(PaymentView view) {
        this.view = view;
    }

    /**
     * Reads the customer details of the transaction the SDK currently holds; when none were set it
     * returns an empty string rather than null, which isValidEmail then accepts.
     */
    public String getCustomerEmail() {
        CustomerDetails customerDetails = getMidtransSDK().getTransaction().getCustomerDetails();
        return customerDetails != null ? customerDetails.getEmail() : "";
    }

    // An empty email is accepted as well
    public boolean isValidEmail(final String email) {
        // TextUtils.isEmpty is also true for null, so a null email passes too; only a non-empty
        // string goes through the format check.
        return TextUtils.isEmpty(email) || util.ValidationUtils.isValidEmail(email);
    }

    /**
     * Each charge method below follows this same pattern and differs only in the MidtransSDK call;
     * the outcome arrives later through the callback, not as a return value.
     */
    public final void chargeBcaVa(String token, String email) {
        MidtransSDK.getInstance().paymentUsingBankTransferBCA(token, email, new TransactionCallback() {
            @Override
            public void onSuccess(TransactionResponse transactionResponse) {
                // Saving the response before notifying the view lets code run from
                // onPaymentSuccess read it back from the presenter.
                PaymentPresenter.this.transactionResponse = transactionResponse;
                view.onPaymentSuccess(transactionResponse);
            }

            @Override
            public void onFailure(TransactionResponse transactionResponse, String url) {
                // Failures also carry a response, so it is stored as well; the url argument is not
                // used.
                PaymentPresenter.this.transactionResponse = transactionResponse;
                view.onPaymentFailure(transactionResponse);
            }

            @Override
            public void onError(Throwable throwable) {
                // No response exists here, so transactionResponse keeps whatever an earlier charge
                // left in it.
                view.onPaymentError(throwable);
            }
        });
    }

    /**
     * Handles the "other_va" payment type through the all-bank transfer call, with the same
     * callback handling as chargeBcaVa.
     */
    public final void chargeAllBankVa(String token, String email) {
        MidtransSDK.getInstance().paymentUsingBankTransferAllBank(token, email, new TransactionCallback() {
            @Override
            public void onSuccess(TransactionResponse transactionResponse) {
                PaymentPresenter.this.transactionResponse = transactionResponse;
                view.onPaymentSuccess(transactionResponse);
            }

            @Override
            public void onFailure(TransactionResponse transactionResponse, String url) {
                PaymentPresenter.this.transactionResponse = transactionResponse;
                view.onPaymentFailure(transactionResponse);
            }

            @Override
            public void onError(Throwable throwable) {
                view.onPaymentError(throwable);
            }
        });
    }

    public final void chargeBniVa(String token, String email) {
        MidtransSDK.getInstance().paymentUsingBankTransferBni(token, email, new TransactionCallback() {
            @Override
            public void onSuccess(TransactionResponse transactionResponse) {
                PaymentPresenter.this.transactionResponse = transactionResponse;
                view.onPaymentSuccess(transactionResponse);
            }

            @Override
            public void onFailure(TransactionResponse transactionResponse, String url) {
                PaymentPresenter.this.transactionResponse = transactionResponse;
                view.onPaymentFailure(transactionResponse);
            }

            @Override
            public void onError(Throwable throwable) {
                view.onPaymentError(throwable);
            }
        });
    }

    public final void chargeBriVa(String token, String email) {
        MidtransSDK.getInstance().paymentUsingBankTransferBri(token, email, new TransactionCallback() {
            @Override
            public void onSuccess(TransactionResponse transactionResponse) {
                PaymentPresenter.this.transactionResponse = transactionResponse;
                view.onPaymentSuccess(transactionResponse);
            }

            @Override
            public void onFailure(TransactionResponse transactionResponse, String url) {
                PaymentPresenter.this.transactionResponse = transactionResponse;
                view.onPaymentFailure(transactionResponse);
            }

            @Override
            public void onError(Throwable throwable) {
                view.onPaymentError(throwable);
            }
        });
    }

    public final void chargePermataVa(String token, String email) {
        MidtransSDK.getInstance().paymentUsingBankTransferPermata(token, email, new TransactionCallback() {
            @Override
            public void onSuccess(TransactionResponse transactionResponse) {
                PaymentPresenter.this.transactionResponse = transactionResponse;
                view.onPaymentSuccess(transactionResponse);
            }

            @Override
            public void onFailure(TransactionResponse transactionResponse, String url) {
                PaymentPresenter.this.transactionResponse = transactionResponse;
                view.onPaymentFailure(transactionResponse);
            }

            @Override
            public void onError(Throwable throwable) {
                view.onPaymentError(throwable);
            }
        });
    }

    /**
     * Reached for the "echannel" type, with the same callback handling as the virtual account
     * charges.
     */
    public final void chargeMandiriBillPay(String token, String email) {
        MidtransSDK.getInstance().paymentUsingMandiriBillPay(token, email, new TransactionCallback() {
            @Override
            public void onSuccess(TransactionResponse transactionResponse) {
                PaymentPresenter.this.transactionResponse = transactionResponse;
                view.onPaymentSuccess(transactionResponse);
            }

            @Override
            public void onFailure(TransactionResponse transactionResponse, String url) {
                PaymentPresenter.this.transactionResponse = transactionResponse;
                view.onPaymentFailure(transactionResponse);
            }

            @Override
            public void onError(Throwable throwable) {
                view.onPaymentError(throwable);
            }
        });
    }

    // Starts the Midtrans bank transfer charge that matches the payment type
    public void chargeByPaymentType(String paymentType, String email) {
        // A null or empty type is rejected before the token is read, so no SDK call is made.
        if (!TextUtils.isEmpty(paymentType)) {
            // The token is read once here and shared by whichever charge method the switch picks.
            String token = MidtransSDK.getInstance().readAuthenticationToken();
            // Matching is exact and case-sensitive: "bni_va" calls chargeBniVa, while "BNI_VA" or
            // "gopay" fall to the default branch.
            switch (paymentType) {
                case "bca_va":
                    chargeBcaVa(token, email);
                    break;
                case "bni_va":
                    chargeBniVa(token, email);
                    break;
                case "bri_va":
                    chargeBriVa(token, email);
                    break;
                case "other_va":
                    chargeAllBankVa(token, email);
                    break;
                case "permata_va":
                    chargePermataVa(token, email);
                    break;
                case "echannel":
                    chargeMandiriBillPay(token, email);
                    break;
                default:
                    // Passes the raw type as the message, so the view can show which value was not
                    // handled.
                    view.showUnsupportedPaymentType(paymentType);
                    break;
            }
        } else {
            view.showUnsupportedPaymentType(paymentType);
        }
    }
}
