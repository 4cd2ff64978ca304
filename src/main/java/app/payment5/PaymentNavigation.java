/*
 * Builds Navigation-component directions: toTopUpOvo wraps a fixed action ID in an
 * ActionOnlyNavDirections that carries no arguments. toPaymentDetail delegates to
 * PaymentNavDirections.toPaymentMethod, passing the payment ID through.
 */
package app.payment5;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.quavivik.services.consumer.R;

import app.navigation.PaymentNavDirections;

public class PaymentNavigation {
    @NonNull
    public static NavDirections toTopUpOvo() {
        return new ActionOnlyNavDirections(R.id.action_choosePaymentMethodFragment_to_topUpOVOFragment);
    }

    @NonNull
    public static PaymentNavDirections.ToPaymentMethod toPaymentDetail(@NonNull
    String paymentId) {
        return PaymentNavDirections.toPaymentMethod(paymentId);
    }
}
