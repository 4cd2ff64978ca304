/*
 * Starts a payment through paymentUsingEpayBRI on the Midtrans SDK, using the authentication token
 * the SDK has stored, and relays each callback outcome to the view.
 */
package app.payment.epay;

import com.midtrans.sdk.corekit.callback.TransactionCallback;
import com.midtrans.sdk.corekit.models.TransactionResponse;

import com.midtrans.sdk.uikit.abstracts.BasePaymentPresenter;
import com.midtrans.sdk.uikit.abstracts.BasePaymentView;

public class EpayBriPaymentPresenter extends BasePaymentPresenter<BasePaymentView> {
  public EpayBriPaymentPresenter(BasePaymentView view) {
    this.view = view;
  }

  public void payWithEpayBri() {
    getMidtransSDK().paymentUsingEpayBRI(getMidtransSDK().readAuthenticationToken(), new TransactionCallback(){
      @Override
      public void onError(Throwable throwable) {
        // No response is recorded on error, so transactionResponse keeps whatever value it held
        // before.
        view.onPaymentError(throwable);
      }

      @Override
      public void onFailure(TransactionResponse transactionResponse, String s) {
        // The response is stored before the view is notified, so anything reading
        // transactionResponse during onPaymentFailure already sees this result. onSuccess keeps
        // the same order.
        EpayBriPaymentPresenter.this.transactionResponse = transactionResponse;
        view.onPaymentFailure(transactionResponse);
      }

      @Override
      public void onSuccess(TransactionResponse transactionResponse) {
        EpayBriPaymentPresenter.this.transactionResponse = transactionResponse;
        view.onPaymentSuccess(transactionResponse);
      }
    });
  }
}
