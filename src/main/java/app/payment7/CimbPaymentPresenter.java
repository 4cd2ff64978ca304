/*
 * Starts a bank-click payment through the payment SDK and passes the outcome to the view given at
 * construction. The view and transactionResponse fields come from the base presenter, and the
 * callback sets the response before notifying the view, so the field already holds it during the
 * notification.
 */
package app.payment7;

import com.midtrans.sdk.corekit.callback.TransactionCallback;
import com.midtrans.sdk.corekit.models.TransactionResponse;

import com.midtrans.sdk.uikit.abstracts.BasePaymentPresenter;
import com.midtrans.sdk.uikit.abstracts.BasePaymentView;

public class CimbPaymentPresenter extends BasePaymentPresenter<BasePaymentView> {

	public CimbPaymentPresenter(BasePaymentView view) {
		this.view = view;
	}

	public void startPayment() {
		// Reads the authentication token from the SDK at call time, so it must be present when
		// startPayment runs.
		getMidtransSDK().paymentUsingCIMBClick(getMidtransSDK().readAuthenticationToken(),
				new TransactionCallback() {
					@Override
					public void onSuccess(TransactionResponse transactionResponse) {
						CimbPaymentPresenter.this.transactionResponse = transactionResponse;
						view.onPaymentSuccess(transactionResponse);
					}

					@Override
					public void onFailure(TransactionResponse transactionResponse, String message) {
						CimbPaymentPresenter.this.transactionResponse = transactionResponse;
						view.onPaymentFailure(transactionResponse);
					}

					@Override
					public void onError(final Throwable error) {
						view.onPaymentError(error);
					}

				});
	}
}
