/*
 * Holds one static factory for a NavDirections that carries only an action id and an empty Bundle.
 */
package feature;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.quavivik.services.consumer.R;

/**
 * Action from my subscription screen to the subscription detail.
 */
public class MySubscriptionFragmentDirections {
    /**
     * Private, since the class only serves the static factory.
     */
    private MySubscriptionFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionToSubscription() {
        return new ActionOnlyNavDirections(R.id.action_to_subscriptionDetailFragment);
    }
}
