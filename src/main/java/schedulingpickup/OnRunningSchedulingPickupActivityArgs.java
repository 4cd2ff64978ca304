/*
 * Converts the scheduled pickup screen's arguments between a bundle and typed getters, keeping
 * them in a map keyed by argument name. fromBundle reads shipmentId, then
 * pickupCancellationPageType, both required and non-null, then the optional pickupId. toBundle
 * writes the stored values back, and equals and hashCode compare all three. fromBundle always
 * stores a pickupId entry, null when absent, so every instance it returns holds all three keys.
 */
package schedulingpickup;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavivik.services.consumer.view.pickup.findingcourier.PickupCancellationPageType;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Arguments of the scheduled pickup screen: the shipment, the cancellation page type and the
 * pickup id, which may be null.
 */
public class OnRunningSchedulingPickupActivityArgs {
    private final HashMap arguments = new HashMap();

    private OnRunningSchedulingPickupActivityArgs() {
    }

    @SuppressWarnings("unchecked")
    private OnRunningSchedulingPickupActivityArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static OnRunningSchedulingPickupActivityArgs fromBundle(@NonNull Bundle bundle) {
        OnRunningSchedulingPickupActivityArgs __result = new OnRunningSchedulingPickupActivityArgs();
        bundle.setClassLoader(OnRunningSchedulingPickupActivityArgs.class.getClassLoader());
        // shipmentId is checked before the page type, so a bundle missing both reports shipmentId.
        if (bundle.containsKey("shipmentId")) {
            String shipmentId;
            // getString returns null for a key that is present with a null value, which the check
            // below rejects.
            shipmentId = bundle.getString("shipmentId");
            if (shipmentId == null) {
                throw new IllegalArgumentException("Argument \"shipmentId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("shipmentId", shipmentId);
        } else {
            throw new IllegalArgumentException("Required argument \"shipmentId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("pickupCancellationPageType")) {
            PickupCancellationPageType pickupCancellationPageType;
            // The check is on the class, not the value, so it gives the same answer on each call.
            // A type implementing neither interface throws before the bundle is read.
            if (Parcelable.class.isAssignableFrom(PickupCancellationPageType.class) || Serializable.class.isAssignableFrom(PickupCancellationPageType.class)) {
                // A value of another class throws ClassCastException from this cast.
                pickupCancellationPageType = (PickupCancellationPageType) bundle.get("pickupCancellationPageType");
            } else {
                throw new UnsupportedOperationException(PickupCancellationPageType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (pickupCancellationPageType == null) {
                throw new IllegalArgumentException("Argument \"pickupCancellationPageType\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("pickupCancellationPageType", pickupCancellationPageType);
        } else {
            throw new IllegalArgumentException("Required argument \"pickupCancellationPageType\" is missing and does not have an android:defaultValue");
        }
        // Unlike the two arguments above, a missing or null pickupId is accepted.
        if (bundle.containsKey("pickupId")) {
            String pickupId;
            pickupId = bundle.getString("pickupId");
            __result.arguments.put("pickupId", pickupId);
        } else {
            // Storing null for an absent key keeps the entry present. toBundle and equals then see
            // the key the same way whether the bundle had it or not.
            __result.arguments.put("pickupId", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getShipmentId() {
        return (String) arguments.get("shipmentId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PickupCancellationPageType getPickupCancellationPageType() {
        return (PickupCancellationPageType) arguments.get("pickupCancellationPageType");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getPickupId() {
        return (String) arguments.get("pickupId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("shipmentId")) {
            __result.putString("shipmentId", (String) arguments.get("shipmentId"));
        }
        if (arguments.containsKey("pickupCancellationPageType")) {
            PickupCancellationPageType pickupCancellationPageType = (PickupCancellationPageType) arguments.get("pickupCancellationPageType");
            // A null value takes the Parcelable branch, so the key is still written and holds
            // null.
            if (Parcelable.class.isAssignableFrom(PickupCancellationPageType.class) || pickupCancellationPageType == null) {
                __result.putParcelable("pickupCancellationPageType", Parcelable.class.cast(pickupCancellationPageType));
            } else if (Serializable.class.isAssignableFrom(PickupCancellationPageType.class)) {
                __result.putSerializable("pickupCancellationPageType", Serializable.class.cast(pickupCancellationPageType));
            } else {
                throw new UnsupportedOperationException(PickupCancellationPageType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("pickupId")) {
            __result.putString("pickupId", (String) arguments.get("pickupId"));
        } else {
            // pickupId is written even when null, so a bundle from toBundle always contains the
            // key, and fromBundle reads it back as null.
            __result.putString("pickupId", null);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        OnRunningSchedulingPickupActivityArgs that = (OnRunningSchedulingPickupActivityArgs) object;
        // Each argument compares key presence first and then the value, so a key holding null
        // differs from an absent key.
        if (arguments.containsKey("shipmentId") != that.arguments.containsKey("shipmentId")) {
            return false;
        }
        if (getShipmentId() != null ? !getShipmentId().equals(that.getShipmentId()) : that.getShipmentId() != null) {
            return false;
        }
        if (arguments.containsKey("pickupCancellationPageType") != that.arguments.containsKey("pickupCancellationPageType")) {
            return false;
        }
        if (getPickupCancellationPageType() != null ? !getPickupCancellationPageType().equals(that.getPickupCancellationPageType()) : that.getPickupCancellationPageType() != null) {
            return false;
        }
        if (arguments.containsKey("pickupId") != that.arguments.containsKey("pickupId")) {
            return false;
        }
        if (getPickupId() != null ? !getPickupId().equals(that.getPickupId()) : that.getPickupId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // The three values are folded in order with multiplier 31, and null counts as 0. Example:
        // if each value hashed to 1, the result would be ((31 + 1) * 31 + 1) * 31 + 1 = 30784.
        result = 31 * result + (getShipmentId() != null ? getShipmentId().hashCode() : 0);
        result = 31 * result + (getPickupCancellationPageType() != null ? getPickupCancellationPageType().hashCode() : 0);
        result = 31 * result + (getPickupId() != null ? getPickupId().hashCode() : 0);
        return result;
    }
}
