package app.payment9;

import com.midtrans.sdk.corekit.callback.TransactionCallback;
import com.midtrans.sdk.corekit.models.TransactionResponse;

import app.payment.base.BasePaymentPresenter;
import app.payment.base.PaymentView;

public class CardPaymentPresenter extends BasePaymentPresenter<PaymentView> {
    public CardPaymentPresenter(PaymentView view) {
        this.view = view;
    }

    /**
     * Pays using GCI through the payment SDK and passes the result to the view.
     */
    public void payUsingGci(String gci, String snapTokenKey) {
        // The token is read on every call rather than held by the presenter.
        String accessToken = api().readAuthenticationToken();
        api().paymentUsingGCI(accessToken, gci, snapTokenKey, new TransactionCallback() {
            @Override
            public void onSuccess(TransactionResponse response) {
                // Stored before the view is called, so transactionResponse already holds this
                // response during the view callback.
                transactionResponse = response;
                view.m(response);
            }

            @Override
            public void onFailure(TransactionResponse response, String reason) {
                transactionResponse = response;
                view.y(response);
            }

            @Override
            public void onError(Throwable error) {
                view.f(error);
            }
        });
    }
}
