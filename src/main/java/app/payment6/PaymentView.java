/*
 * Adds a callback for unrecognised payment types to the Midtrans base payment view.
 */
package app.payment6;

public interface PaymentView extends com.midtrans.sdk.uikit.abstracts.BasePaymentView {
    void showUnsupportedPaymentType(String message);
}
