package app.payment4;

import com.midtrans.sdk.corekit.models.TransactionResponse;

/**
 * Adds the callbacks that PaymentPresenter.checkTransactionStatus reports its result through.
 */
public interface PaymentView extends base.PaymentView {
    void onPaymentError(Throwable error);

    void onPaymentSuccess(TransactionResponse response);
}
