/*
 * Runs a card payment by sending a GCI and snap token through the Midtrans SDK, then relays the
 * callback outcome to the BasePaymentView given at construction. Success and failure also record
 * the TransactionResponse in the inherited transactionResponse field.
 */
package app.payment9;

import com.midtrans.sdk.corekit.callback.TransactionCallback;
import com.midtrans.sdk.corekit.models.TransactionResponse;

import com.midtrans.sdk.uikit.abstracts.BasePaymentPresenter;
import com.midtrans.sdk.uikit.abstracts.BasePaymentView;

public class CardPaymentPresenter extends BasePaymentPresenter<BasePaymentView> {
    public CardPaymentPresenter(BasePaymentView view) {
        this.view = view;
    }

    /**
     * Pays using GCI through the payment SDK and passes the result to the view.
     */
    public void payUsingGci(String gci, String snapTokenKey) {
        String accessToken = getMidtransSDK().readAuthenticationToken();
        // The authentication token read just before goes along with both arguments; the anonymous
        // callback refers to this presenter's view and transactionResponse, so it keeps the
        // presenter reachable until the SDK answers.
        getMidtransSDK().paymentUsingGCI(accessToken, gci, snapTokenKey, new TransactionCallback() {
            @Override
            public void onSuccess(TransactionResponse response) {
                transactionResponse = response;
                view.onPaymentSuccess(response);
            }

            @Override
            public void onFailure(TransactionResponse response, String reason) {
                transactionResponse = response;
                view.onPaymentFailure(response);
            }

            @Override
            public void onError(Throwable error) {
                // An error carries no response, so transactionResponse keeps whatever value it
                // held before.
                view.onPaymentError(error);
            }
        });
    }
}
