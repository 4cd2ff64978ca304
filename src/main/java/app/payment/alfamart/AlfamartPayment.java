package app.payment.alfamart;

import com.midtrans.sdk.corekit.callback.TransactionCallback;
import com.midtrans.sdk.corekit.models.TransactionResponse;

import gv.c_2;
import gv.d_2;

/**
 * Starts an Alfamart payment and reports the result to the view held in b.
 */
public class AlfamartPayment extends c_2<d_2> {
    public AlfamartPayment(d_2 paymentView) {
        this.b = paymentView;
    }

    public void payWithAlfamart() {
        // The token is read once, before the request is sent.
        final String authenticationToken = this.a().readAuthenticationToken();
        this.a().paymentUsingAlfamart(authenticationToken, new TransactionCallback() {
            @Override
            public void onError(Throwable throwable) {
                AlfamartPayment.this.b.f(throwable);
            }

            @Override
            public void onFailure(TransactionResponse transactionResponse, String message) {
                // Failure and success store the response in e before notifying the view. onError
                // leaves e unchanged.
                e = transactionResponse;
                AlfamartPayment.this.b.y(transactionResponse);
            }

            @Override
            public void onSuccess(TransactionResponse transactionResponse) {
                e = transactionResponse;
                AlfamartPayment.this.b.m(transactionResponse);
            }
        });
    }
}
