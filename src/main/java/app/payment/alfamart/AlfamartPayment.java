/*
 * Starts a payment through the SDK's paymentUsingAlfamart call and relays the outcome to the view
 * passed in the constructor. payWithAlfamart reads the SDK's stored authentication token and hands
 * over a callback. When the SDK reports back, failure and success both store the
 * TransactionResponse in the inherited transactionResponse field before notifying the view, while
 * an error only forwards the Throwable.
 */
package app.payment.alfamart;

import com.midtrans.sdk.corekit.callback.TransactionCallback;
import com.midtrans.sdk.corekit.models.TransactionResponse;

import com.midtrans.sdk.uikit.abstracts.BasePaymentPresenter;
import com.midtrans.sdk.uikit.abstracts.BasePaymentView;

public class AlfamartPayment extends BasePaymentPresenter<BasePaymentView> {
    public AlfamartPayment(BasePaymentView paymentView) {
        this.view = paymentView;
    }

    public void payWithAlfamart() {
        final String authenticationToken = this.getMidtransSDK().readAuthenticationToken();
        this.getMidtransSDK().paymentUsingAlfamart(authenticationToken, new TransactionCallback() {
            @Override
            public void onError(Throwable throwable) {
                AlfamartPayment.this.view.onPaymentError(throwable);
            }

            @Override
            public void onFailure(TransactionResponse transactionResponse, String message) {
                AlfamartPayment.this.transactionResponse = transactionResponse;
                AlfamartPayment.this.view.onPaymentFailure(transactionResponse);
            }

            @Override
            public void onSuccess(TransactionResponse transactionResponse) {
                AlfamartPayment.this.transactionResponse = transactionResponse;
                AlfamartPayment.this.view.onPaymentSuccess(transactionResponse);
            }
        });
    }
}
