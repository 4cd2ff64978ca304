package app.payment.uobezpay;

import com.midtrans.sdk.corekit.callback.TransactionCallback;
import com.midtrans.sdk.corekit.models.TransactionResponse;

import gv.c_2;

public class UobEzpayPayment extends c_2<UobEzpayView> {
    public UobEzpayPayment(UobEzpayView uobEzpayView) {
        this.b = uobEzpayView;
    }

    /**
     * Always reports the method as available.
     */
    public Boolean isAvailable() {
        return Boolean.valueOf(true);
    }

    public void pay() {
        // Reads the stored authentication token and passes it on.
        payWithToken(this.a().readAuthenticationToken());
    }

    public final void payWithToken(String token) {
        this.a().paymentUsingUobEzpay(token, new TransactionCallback() {
            @Override
            public void onError(Throwable throwable) {
                UobEzpayPayment.this.b.f(throwable);
            }

            @Override
            public void onFailure(TransactionResponse transactionResponse, String message) {
                // Failure and success record the response in e before the view is told. onError
                // only forwards the throwable and leaves e unchanged.
                e = transactionResponse;
                UobEzpayPayment.this.b.y(transactionResponse);
            }

            @Override
            public void onSuccess(TransactionResponse transactionResponse) {
                e = transactionResponse;
                UobEzpayPayment.this.b.m(transactionResponse);
            }
        });
    }
}
