/*
 * Builds the navigation action to the subscription terms screen with its single required content
 * string. The static factory hands content to the private constructor, which rejects null before
 * storing it, so every action holds the content. getArguments copies the content into a Bundle
 * under "content", and getActionId names the destination for the navigation library.
 */
package app.navigation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.quavivik.services.consumer.R;

import java.util.HashMap;

/**
 * Builds the navigation action to the subscription terms screen, which shows the given content.
 */
public class SubscriptionTncDirections {
    @NonNull
    public static SubscriptionTncDirections.ActionToSubscriptionTncFragment actionToSubscriptionTncFragment(
            @NonNull String content) {
        return new SubscriptionTncDirections.ActionToSubscriptionTncFragment(content);
    }

    /**
     * The content is required; it is read back by SubscriptionTncFragmentArgs under the same key.
     */
    public static class ActionToSubscriptionTncFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionToSubscriptionTncFragment(@NonNull String content) {
            // The annotation alone does not stop a Java caller from passing null, so this check
            // fails at once rather than later.
            if (content == null) {
                throw new IllegalArgumentException("Argument \"content\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("content", content);
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // This is always true once the action is constructed, since only the constructor
            // writes to the map.
            if (this.arguments.containsKey("content")) {
                String content = (String) this.arguments.get("content");
                __outBundle.putString("content", content);
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_to_subscriptionTncFragment;
        }

        @NonNull
        public String getContent() {
            return (String) this.arguments.get("content");
        }
    }
}
