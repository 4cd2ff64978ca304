/*
 * Marker view type for UobEzpayPayment, adding nothing to BasePaymentView.
 */
package app.payment.uobezpay;

import com.midtrans.sdk.uikit.abstracts.BasePaymentView;

public interface UobEzpayView extends BasePaymentView {
}
