/*
 * Builds the navigation action to the drop-off success screen. The action keeps its shipment in a
 * map, and getArguments turns that map into a Bundle, putting the shipment in as Parcelable or
 * Serializable depending on what Shipment implements. Equality uses whether the shipment key is
 * set, the shipment and the action id.
 */
package dropoff;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.domain.shipment.entity.Shipment;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Action from the favorite drop-off screen to the drop-off success screen, carrying the created
 * shipment.
 */
public class DropPackageFavoriteFragmentDirections {
    /**
     * There are no instances; the static factory below is the only way to get an action.
     */
    private DropPackageFavoriteFragmentDirections() {
    }

    @NonNull
    public static ActionToBraviNiaSuccessActivity actionToBraviNiaSuccessActivity() {
        return new ActionToBraviNiaSuccessActivity();
    }

    public static class ActionToBraviNiaSuccessActivity implements NavDirections {
        /**
         * A raw map keyed by argument name; equals checks whether the key is present, not only its
         * value.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionToBraviNiaSuccessActivity() {
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionToBraviNiaSuccessActivity setShipment(@Nullable Shipment shipment) {
            // Storing null still adds the key, so getArguments then takes the null branch of the
            // Parcelable check.
            this.arguments.put("shipment", shipment);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("shipment")) {
                Shipment shipment = (Shipment) arguments.get("shipment");
                // A null shipment always goes in through putParcelable, whatever Shipment
                // implements; for non-null shipments the class check gives the same answer on
                // every call.
                if (Parcelable.class.isAssignableFrom(Shipment.class) || shipment == null) {
                    __result.putParcelable("shipment", Parcelable.class.cast(shipment));
                } else if (Serializable.class.isAssignableFrom(Shipment.class)) {
                    __result.putSerializable("shipment", Serializable.class.cast(shipment));
                } else {
                    // Reached only when the shipment is not null and Shipment implements neither
                    // interface.
                    throw new UnsupportedOperationException(Shipment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // Without setShipment the key still appears in the Bundle, holding null.
                __result.putSerializable("shipment", null);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_to_braviNiaSuccessActivity;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public Shipment getShipment() {
            return (Shipment) arguments.get("shipment");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionToBraviNiaSuccessActivity that = (ActionToBraviNiaSuccessActivity) object;
            // An action whose shipment was set to null and one where it was never set differ here,
            // even though getShipment returns null for both.
            if (arguments.containsKey("shipment") != that.arguments.containsKey("shipment")) {
                return false;
            }
            if (getShipment() != null ? !getShipment().equals(that.getShipment()) : that.getShipment() != null) {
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
            // Key presence is left out of the hash, so those two unequal actions hash alike, which
            // the equals and hashCode contract allows.
            result = 31 * result + (getShipment() != null ? getShipment().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }
    }
}
