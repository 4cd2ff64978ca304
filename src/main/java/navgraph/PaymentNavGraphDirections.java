/*
 * Builds the navigation action that opens the QRIS payment page from anywhere in the payment
 * graph. The static factory takes the URL and the title and returns an action object. The
 * navigation controller reads the action id and the argument Bundle from that object. Arguments
 * are kept in a map by name, and getArguments, the getters, equals and hashCode all read from that
 * map.
 */
package navgraph;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.quavivik.services.consumer.R;

import java.util.HashMap;

/**
 * Global action of the payment graph to the QRIS payment page, with its URL and title.
 */
public class PaymentNavGraphDirections {
    /**
     * Private because the class only offers the static factory.
     */
    private PaymentNavGraphDirections() {
    }

    @NonNull
    public static ActionToQrisPayment actionToQrisPayment(@NonNull String url, @Nullable String title) {
        return new ActionToQrisPayment(url, title);
    }

    public static class ActionToQrisPayment implements NavDirections {
        /**
         * A raw map from argument name to value. The constructor fills both keys, so each lookup
         * finds its key.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionToQrisPayment(@NonNull String url, @Nullable String title) {
            // The @NonNull annotation does not stop a Java caller from passing null, so a null URL
            // fails here when the action is built rather than later on the destination.
            if (url == null) {
                throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("url", url);
            // Stored even when null, so the key is present and a null title reaches the Bundle.
            this.arguments.put("title", title);
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Since the constructor puts both keys, the Bundle always holds "url" and "title", and
            // the title may be null.
            if (arguments.containsKey("url")) {
                __result.putString("url", (String) arguments.get("url"));
            }
            if (arguments.containsKey("title")) {
                __result.putString("title", (String) arguments.get("title"));
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_to_qrisPayment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getUrl() {
            return (String) arguments.get("url");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getTitle() {
            return (String) arguments.get("title");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionToQrisPayment that = (ActionToQrisPayment) object;
            // Two actions are equal only when the same keys are present, the URL and title match
            // by equals (two nulls also match), and the action ids match.
            if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
                return false;
            }
            if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
                return false;
            }
            if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
                return false;
            }
            if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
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
            // Combines the URL, title and action id in that order, with 0 for a null value, so
            // actions that are equal give the same hash.
            result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
            result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }
    }
}
