/*
 * Builds the navigation action toward a parcel point detail screen, carrying one required
 * historyId string. create wraps the id in ActionToParcelPointDetail, whose constructor rejects
 * null. Its getArguments writes the id under "historyId", and getActionId returns a fixed resource
 * id. equals and hashCode combine the id with the action id.
 */
package nav.melnelor;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.quavivik.services.consumer.R;

import java.util.HashMap;

public class MelneLorPendingDirections {
    @NonNull
    public static ActionToParcelPointDetail create(@NonNull String historyId) {

        return new ActionToParcelPointDetail(historyId);
    }

    public static class ActionToParcelPointDetail implements NavDirections {
        /**
         * The constructor fills this with the single "historyId" key. It is public and mutable, so
         * later puts change the bundle and the equality result.
         */
        public final HashMap values;

        @NonNull
        public String getHistoryId() {
            return (String) values.get("historyId");
        }

        public ActionToParcelPointDetail(@NonNull String historyId) {
            this.values = new HashMap();
            // Only null is rejected; an empty string passes and travels in the bundle as is.
            if (historyId == null) {
                throw new IllegalArgumentException("Argument \"historyId\" is marked as non-null but was passed a null value.");
            }
            this.values.put("historyId", historyId);
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The constructor always stores the key, so the bundle carries historyId unless the
            // public map was changed afterwards.
            if (this.values.containsKey("historyId")) {
                String historyId = (String) this.values.get("historyId");
                __result.putString("historyId", historyId);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // Every instance returns this same resource id, so equals and hashCode differ only by
            // historyId.
            return R.id.action_melneLorPendingFragment_to_parcelPointDetailFragment;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionToParcelPointDetail that = (ActionToParcelPointDetail) object;
            // Key presence is compared before the value, so a map with no key and one holding a
            // null id are not equal.
            if (this.values.containsKey("historyId") != that.values.containsKey("historyId")) {
                return false;
            }
            if (getHistoryId() != null ? !getHistoryId().equals(that.getHistoryId()) : that.getHistoryId() != null) {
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
            // With a historyId hash of h, the result is (31 + h) * 31 + actionId.
            result = 31 * result + (getHistoryId() != null ? getHistoryId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // The label text differs from the class name, so search logs by this string.
            return "ActionMelneLorPendingFragmentToParcelPointDetailFragment(actionId=" + getActionId() + "){" + "historyId=" + getHistoryId() + "}";
        }
    }
}
