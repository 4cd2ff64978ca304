/*
 * Builds the navigation action from the regular pickup sender screen to the receiver list,
 * carrying a nullable packageId. The static factory creates the action object, which keeps the id
 * in a map. getArguments writes that id into a Bundle for the navigation controller, and
 * getActionId reports the fixed action id. equals and hashCode cover both the id and the action
 * id, so identical navigations compare equal.
 */
package oe;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.quavivik.services.consumer.R;

import java.util.HashMap;

/**
 * Action from the regular pickup sender screen to the receiver list, carrying the package id.
 */
public class PickupRegularSenderFragmentDirections {
    private PickupRegularSenderFragmentDirections() {
    }

    @NonNull
    public static ActionPickupRegularSenderFragmentToPickupRegularReceiverListFragment actionPickupRegularSenderFragmentToPickupRegularReceiverListFragment(@Nullable String packageId) {
        return new ActionPickupRegularSenderFragmentToPickupRegularReceiverListFragment(packageId);
    }

    public static class ActionPickupRegularSenderFragmentToPickupRegularReceiverListFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionPickupRegularSenderFragmentToPickupRegularReceiverListFragment(@Nullable String packageId) {
            // The key is stored even when the id is null, so containsKey is always true and
            // getArguments always writes a packageId entry.
            this.arguments.put("packageId", packageId);
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("packageId")) {
                // putString accepts null, so with a null id the receiving screen finds the key
                // holding null rather than no key at all.
                __result.putString("packageId", (String) arguments.get("packageId"));
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_pickupRegularSenderFragment_to_pickupRegularReceiverListFragment;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getPackageId() {
            return (String) arguments.get("packageId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionPickupRegularSenderFragmentToPickupRegularReceiverListFragment that = (ActionPickupRegularSenderFragmentToPickupRegularReceiverListFragment) object;
            if (arguments.containsKey("packageId") != that.arguments.containsKey("packageId")) {
                return false;
            }
            // This is a null-safe comparison: two null ids count as equal.
            if (getPackageId() != null ? !getPackageId().equals(that.getPackageId()) : that.getPackageId() != null) {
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
            result = 31 * result + (getPackageId() != null ? getPackageId().hashCode() : 0);
            // The action id is folded in after the package id; e.g. a null id gives 31 * (31 * 1 +
            // 0) + actionId = 961 + actionId.
            result = 31 * result + getActionId();
            return result;
        }
    }
}
