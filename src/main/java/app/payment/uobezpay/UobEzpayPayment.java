/*
 * Presenter for one payment channel: pay reads the SDK's stored authentication token and passes it
 * to payWithToken, which calls paymentUsingUobEzpay and relays the result to the view. Failure and
 * success store the TransactionResponse in the inherited transactionResponse field before
 * notifying the view, and an error forwards only the Throwable.
 */
package app.payment.uobezpay;

import com.midtrans.sdk.corekit.callback.TransactionCallback;
import com.midtrans.sdk.corekit.models.TransactionResponse;

import com.midtrans.sdk.uikit.abstracts.BasePaymentPresenter;

public class UobEzpayPayment extends BasePaymentPresenter<UobEzpayView> {
    public UobEzpayPayment(UobEzpayView uobEzpayView) {
        this.view = uobEzpayView;
    }

    /**
     * Always reports the channel as available; Boolean.valueOf(true) returns the shared
     * Boolean.TRUE.
     */
    public Boolean isAvailable() {
        return Boolean.valueOf(true);
    }

    public void pay() {
        payWithToken(this.getMidtransSDK().readAuthenticationToken());
    }

    /**
     * Public, so a caller can supply a token directly instead of the stored one.
     */
    public final void payWithToken(String token) {
        this.getMidtransSDK().paymentUsingUobEzpay(token, new TransactionCallback() {
            @Override
            public void onError(Throwable throwable) {
                UobEzpayPayment.this.view.onPaymentError(throwable);
            }

            @Override
            public void onFailure(TransactionResponse transactionResponse, String message) {
                UobEzpayPayment.this.transactionResponse = transactionResponse;
                UobEzpayPayment.this.view.onPaymentFailure(transactionResponse);
            }

            @Override
            public void onSuccess(TransactionResponse transactionResponse) {
                UobEzpayPayment.this.transactionResponse = transactionResponse;
                UobEzpayPayment.this.view.onPaymentSuccess(transactionResponse);
            }
        });
    }
}
