/*
 * Builds a NavDirections object whose nullable userName argument is held in a map, copied into a
 * Bundle by getArguments and paired with a fixed action ID. equals and hashCode combine the name
 * and that ID.
 */
package calreza;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.quavivik.services.consumer.R;

import java.util.HashMap;

/**
 * Action from the board home to the rank rewards screen, carrying the user name shown there.
 */
public class CalreZaFragmentDirections {
    /**
     * No instances; actions are obtained through the static factory.
     */
    private CalreZaFragmentDirections() {
    }

    @NonNull
    public static ActionToCalreZaRankRewards actionToCalreZaRankRewards(@Nullable String userName) {
        return new ActionToCalreZaRankRewards(userName);
    }

    public static class ActionToCalreZaRankRewards implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionToCalreZaRankRewards(@Nullable String userName) {
            // A null name is stored too, so the key is always present.
            this.arguments.put("userName", userName);
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Always true for objects from the constructor, so the key is written even when its
            // value is null.
            if (arguments.containsKey("userName")) {
                __result.putString("userName", (String) arguments.get("userName"));
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_to_calreZaRankFragment;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getUserName() {
            return (String) arguments.get("userName");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionToCalreZaRankRewards that = (ActionToCalreZaRankRewards) object;
            if (arguments.containsKey("userName") != that.arguments.containsKey("userName")) {
                return false;
            }
            // Null-safe comparison: two null names are equal, a null and a non-null name are not.
            if (getUserName() != null ? !getUserName().equals(that.getUserName()) : that.getUserName() != null) {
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
            result = 31 * result + (getUserName() != null ? getUserName().hashCode() : 0);
            // Example: a null name gives 31 * 1 + 0 = 31, then 31 * 31 + actionId = 961 +
            // actionId.
            result = 31 * result + getActionId();
            return result;
        }
    }
}
