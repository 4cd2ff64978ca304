/*
 * Builds the navigation action from the package detail screen to the shipment detail screen, with
 * an optional shipment argument. The factory returns an action with no arguments, and setShipment
 * adds the shipment and returns the same object, so calls can be chained. getArguments turns the
 * stored shipment into a Bundle entry based on the type of the Shipment class. equals and hashCode
 * read the same argument map.
 */
package navigation;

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
 * Action from the Indopaket package detail screen to the shipment detail of the created shipment.
 */
public class PackageDetailDirections {
    private PackageDetailDirections() {
    }

    @NonNull
    public static ActionToShipmentDetail actionToShipmentDetail() {
        return new ActionToShipmentDetail();
    }

    public static class ActionToShipmentDetail implements NavDirections {
        /**
         * Stays empty until setShipment is called, so whether the key is present shows whether a
         * shipment was ever set.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionToShipmentDetail() {
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionToShipmentDetail setShipment(@Nullable Shipment shipment) {
            // Null is allowed, and storing it still makes the key present, which equals treats
            // differently from never calling this method.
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
                // The path depends on the Shipment class, not on the value. A null shipment always
                // goes through putParcelable, so a null is written even when the class is
                // Serializable only.
                if (Parcelable.class.isAssignableFrom(Shipment.class) || shipment == null) {
                    __result.putParcelable("shipment", Parcelable.class.cast(shipment));
                } else if (Serializable.class.isAssignableFrom(Shipment.class)) {
                    __result.putSerializable("shipment", Serializable.class.cast(shipment));
                } else {
                    // Shipment can be passed in a Bundle only as Parcelable or Serializable, so
                    // any other class makes getArguments fail at navigation time.
                    throw new UnsupportedOperationException(Shipment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // With no shipment set, the Bundle still holds the "shipment" key with a null
                // value, so the destination finds the key either way.
                __result.putSerializable("shipment", null);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_to_indopaketShipmentDetail;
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
            ActionToShipmentDetail that = (ActionToShipmentDetail) object;
            // An action with the shipment set to null is not equal to one where it was never set,
            // although both return null from getShipment.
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
            // An unset shipment and a null shipment both add 0, so those two actions share a hash
            // while equals keeps them apart.
            result = 31 * result + (getShipment() != null ? getShipment().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }
    }
}
