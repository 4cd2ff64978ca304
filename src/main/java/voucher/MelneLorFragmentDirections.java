/*
 * Builds the navigation request that carries a URL to the action_to_url destination. actionToUrl
 * wraps the string in an ActionToUrl, which keeps it in a map under the key "url" and copies it
 * into a new Bundle each time getArguments is called. Two requests are equal when their URLs and
 * action ids match, and hashCode mixes the same two values, so equal requests hash alike.
 */
package voucher;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.quavivik.services.consumer.R;

import java.util.HashMap;

/**
 * Action from the voucher web page to another page by URL.
 */
public class MelneLorFragmentDirections {
    /**
     * Private, so the class is only a holder for the static factory actionToUrl.
     */
    private MelneLorFragmentDirections() {
    }

    @NonNull
    public static ActionToUrl actionToUrl(@NonNull String url) {
        return new ActionToUrl(url);
    }

    public static class ActionToUrl implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionToUrl(@NonNull String url) {
            // @NonNull is not enforced for Java callers, so a null URL is rejected here instead of
            // reaching the Bundle and getUrl.
            if (url == null) {
                throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("url", url);
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("url")) {
                __result.putString("url", (String) arguments.get("url"));
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_to_url;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getUrl() {
            return (String) arguments.get("url");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionToUrl that = (ActionToUrl) object;
            if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
                return false;
            }
            if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Folds in the URL and then the action id with multiplier 31; a null URL counts as 0,
            // giving 31 * 31 + actionId.
            result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }
    }
}
