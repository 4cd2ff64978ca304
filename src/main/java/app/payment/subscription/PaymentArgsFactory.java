package app.payment.subscription;

import androidx.annotation.NonNull;

import app.navigation.SubscriptionTncDirections;

/**
 * Holds no state. It only forwards the terms text to the navigation action.
 */
public class PaymentArgsFactory {

    /**
     * Creates the navigation action that opens the subscription terms screen with the given content.
     */
    @NonNull
    public static SubscriptionTncDirections.ActionToSubscriptionTncFragment newBuilder(@NonNull String tnc) {
        return SubscriptionTncDirections.actionToSubscriptionTncFragment(tnc);
    }
}
