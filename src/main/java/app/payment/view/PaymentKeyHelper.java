/*
 * Static shortcut that builds the howToPay navigation action from a payment and a key by passing
 * both straight to PaymentDirections2.howToPayAction.
 */
package app.payment.view;

import androidx.annotation.NonNull;

import app.navigation.PaymentDirections2;
import com.quavivik.services.consumer.domain.payment.entity.Payment;

public class PaymentKeyHelper {
    @NonNull
    public static PaymentDirections2.HowToPayAction createPaymentKey(@NonNull Payment payment, @NonNull String key) {
        return  PaymentDirections2.howToPayAction(payment, key);
    }
}
