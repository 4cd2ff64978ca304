/*
 * Receives the presenter's status-check outcome: a settled payment, or an error.
 */
package app.payment4;

import com.midtrans.sdk.corekit.models.TransactionResponse;

public interface PaymentView extends com.midtrans.sdk.uikit.abstracts.BasePaymentView {
    void onPaymentError(Throwable error);

    void onPaymentSuccess(TransactionResponse response);
}
