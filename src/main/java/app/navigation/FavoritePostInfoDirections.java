/*
 * Builds the navigation request that opens the favorite post info screen, with one optional
 * boolean flag. The static factory returns a fresh action, the caller may chain setLoggedIn on it,
 * and a navigation controller then reads getActionId and getArguments. A flag that was never set
 * reads as false.
 */
package app.navigation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.quavivik.services.consumer.R;

import java.util.HashMap;

public class FavoritePostInfoDirections {

    @NonNull
    public static FavoritePostInfoAction actionToFavoritePostInfo() {
        return new FavoritePostInfoAction();
    }

    public static class FavoritePostInfoAction implements NavDirections {
        /**
         * Argument values keyed by name; whether a key is present tells an explicit setting apart
         * from the default, and equals relies on that.
         */
        public final HashMap arguments;

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            FavoritePostInfoAction that = (FavoritePostInfoAction) object;

            // An action whose flag was explicitly set to false is not equal to one where it was
            // never set, though both read as false; their hash codes still match because hashCode
            // uses only the value.
            if (arguments.containsKey("isLoggedIn") != that.arguments.containsKey("isLoggedIn")) {
                return false;
            }
            if (isLoggedIn() != that.isLoggedIn()) {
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
            // For example, an unset or false flag gives 31 * 1 + 0 = 31 before the action id is
            // mixed in, and true gives 32.
            result = 31 * result + (isLoggedIn() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        public FavoritePostInfoAction() {
            arguments = new HashMap();
        }

        @NonNull
        public FavoritePostInfoAction setLoggedIn(boolean loggedIn) {
            arguments.put("isLoggedIn", loggedIn);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __outArguments = new Bundle();
            if (arguments.containsKey("isLoggedIn")) {
                boolean isLoggedIn = (boolean) arguments.get("isLoggedIn");
                __outArguments.putBoolean("isLoggedIn", isLoggedIn);
            } else {
                // The key is written in both branches, so the destination always finds a boolean
                // rather than a missing entry.
                __outArguments.putBoolean("isLoggedIn", false);
            }
            return __outArguments;
        }

        @Override
        public int getActionId() {
            return R.id.action_to_favoritePostInfoActivity;
        }

        public boolean isLoggedIn() {
            // An unset flag reads as false, matching the default used by getArguments. equals,
            // hashCode and toString read through here and share that default.
            Object isLoggedIn = arguments.get("isLoggedIn");
            return isLoggedIn != null && (boolean) isLoggedIn;
        }

        @Override
        public String toString() {
            return "ActionToFavoritePostInfoActivity(actionId=" + getActionId() + "){" +
                    "isLoggedIn=" + isLoggedIn() +
                    "}";
        }
    }

}
