/*
 * Builds the navigation action to the search-by-keyword shipment screen and carries its two
 * optional arguments. A caller gets a fresh action from the static factory, chains setKeyword and
 * setLoginStatus as needed, and the navigation library then reads getActionId and getArguments.
 * Both setters store into one untyped map. getArguments turns that map into a Bundle, writing a
 * null keyword and a false login status for anything never set, so the receiving screen finds both
 * keys either way.
 */
package app.navigation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.quavivik.services.consumer.R;

import java.util.HashMap;

/**
 * Action to the search-by-keyword shipment screen, with the keyword and the login status.
 */
public class SearchByKeywordShipmentDirections {
    private SearchByKeywordShipmentDirections() {
    }

    @NonNull
    public static ActionToSearchByKeywordShipmentActivity actionToSearchByKeywordShipmentActivity() {
        // A new action has an empty map, so getKeyword reads null and getLoginStatus reads false
        // until a setter runs.
        return new ActionToSearchByKeywordShipmentActivity();
    }

    public static class ActionToSearchByKeywordShipmentActivity implements NavDirections {
        /**
         * Holds only what the setters stored, under the Bundle key names. Whether a key is
         * present, apart from its value, is what equals compares.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionToSearchByKeywordShipmentActivity() {
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionToSearchByKeywordShipmentActivity setKeyword(@Nullable String keyword) {
            this.arguments.put("keyword", keyword);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionToSearchByKeywordShipmentActivity setLoginStatus(boolean loginStatus) {
            this.arguments.put("loginStatus", loginStatus);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("keyword")) {
                __result.putString("keyword", (String) arguments.get("keyword"));
            } else {
                // Writing the null explicitly keeps the keyword key in the Bundle even when
                // setKeyword was never called.
                __result.putString("keyword", null);
            }
            if (arguments.containsKey("loginStatus")) {
                __result.putBoolean("loginStatus", (Boolean) arguments.get("loginStatus"));
            } else {
                __result.putBoolean("loginStatus", false);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_to_searchByKeywordShipmentActivity;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getKeyword() {
            return (String) arguments.get("keyword");
        }

        @SuppressWarnings("unchecked")
        public boolean getLoginStatus() {
            Boolean loginStatus = (Boolean) arguments.get("loginStatus");
            // An unset flag comes back from the map as null and is reported as false, which
            // matches the default that getArguments writes.
            return loginStatus != null && loginStatus;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionToSearchByKeywordShipmentActivity that = (ActionToSearchByKeywordShipmentActivity) object;
            // A keyword set to null and a keyword never set both read as null, yet this presence
            // check makes the two actions unequal. A loginStatus set to false and one left unset
            // are treated the same way below.
            if (arguments.containsKey("keyword") != that.arguments.containsKey("keyword")) {
                return false;
            }
            if (getKeyword() != null ? !getKeyword().equals(that.getKeyword()) : that.getKeyword() != null) {
                return false;
            }
            if (arguments.containsKey("loginStatus") != that.arguments.containsKey("loginStatus")) {
                return false;
            }
            if (getLoginStatus() != that.getLoginStatus()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The hash is built from getter values only, so actions told apart by key presence
            // alone can share a hash, while equal actions still hash alike. Example with a null
            // keyword and loginStatus true: 31*1+0 = 31, then 31*31+1 = 962, then 31*962 +
            // actionId = 29822 + actionId.
            int result = 1;
            result = 31 * result + (getKeyword() != null ? getKeyword().hashCode() : 0);
            result = 31 * result + (getLoginStatus() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }
    }
}
