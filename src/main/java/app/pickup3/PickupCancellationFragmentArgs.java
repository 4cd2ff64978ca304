/*
 * Rebuilds the pickup cancellation screen's arguments from a Bundle and exposes them through typed
 * getters. fromBundle checks each key in a fixed order (shipmentId, lastCourierStatus,
 * pickupCancellationPageType, timeLeft, shipment) and copies the values into a name-keyed map. It
 * throws IllegalArgumentException at the first required key that is absent, or, for the three
 * non-null ones, mapped to null. Only timeLeft is optional and defaults to null; shipment must be
 * present but may be null. The getters read the map back, and equals, hashCode and toString cover
 * all five values.
 */
package app.pickup3;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.quavivik.services.consumer.domain.shipment.entity.Shipment;
import com.quavivik.services.consumer.view.pickup.findingcourier.PickupCancellationPageType;

import java.io.Serializable;
import java.util.HashMap;

public class PickupCancellationFragmentArgs {

    /**
     * Filled here only by fromBundle. The getters cast entries back to their types, so an entry of
     * the wrong type would surface as a ClassCastException at the getter.
     */
    public final HashMap arguments = new HashMap();

    @NonNull
    public static PickupCancellationFragmentArgs fromBundle(@NonNull Bundle bundle) {
        PickupCancellationFragmentArgs _result = new PickupCancellationFragmentArgs();
        // The class loader is set before any read so that Parcelable or Serializable values, such
        // as the page type and the shipment, are unmarshalled with the app's own classes.
        bundle.setClassLoader(PickupCancellationFragmentArgs.class.getClassLoader());
        // A missing key and a key present with a null value are rejected separately, each with its
        // own message.
        if (bundle.containsKey("shipmentId")) {
            String shipmentId;
            shipmentId = bundle.getString("shipmentId");
            if (shipmentId == null) {
                throw new IllegalArgumentException("Argument \"shipmentId\" is marked as non-null but was passed a null value.");
            }
            _result.arguments.put("shipmentId", shipmentId);
        } else {
            throw new IllegalArgumentException("Required argument \"shipmentId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("lastCourierStatus")) {
            String lastCourierStatus;
            lastCourierStatus = bundle.getString("lastCourierStatus");
            if (lastCourierStatus == null) {
                throw new IllegalArgumentException("Argument \"lastCourierStatus\" is marked as non-null but was passed a null value.");
            }
            _result.arguments.put("lastCourierStatus", lastCourierStatus);
        } else {
            throw new IllegalArgumentException("Required argument \"lastCourierStatus\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("pickupCancellationPageType")) {
            PickupCancellationPageType pickupCancellationPageType;
            // The check is on the declared class, not on the stored value. When it passes,
            // bundle.get returns whatever is stored, and the cast throws ClassCastException if
            // that is some other type.
            if (Parcelable.class.isAssignableFrom(PickupCancellationPageType.class) || Serializable.class.isAssignableFrom(PickupCancellationPageType.class)) {
                pickupCancellationPageType = (PickupCancellationPageType) bundle.get("pickupCancellationPageType");
            } else {
                throw new UnsupportedOperationException(PickupCancellationPageType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (pickupCancellationPageType == null) {
                throw new IllegalArgumentException("Argument \"pickupCancellationPageType\" is marked as non-null but was passed a null value.");
            }
            _result.arguments.put("pickupCancellationPageType", pickupCancellationPageType);
        } else {
            throw new IllegalArgumentException("Required argument \"pickupCancellationPageType\" is missing and does not have an android:defaultValue");
        }
        // Optional: a missing key stores an explicit null, so the map holds timeLeft in both cases
        // and equals sees the key as present.
        if (bundle.containsKey("timeLeft")) {
            String timeLeft;
            timeLeft = bundle.getString("timeLeft");
            _result.arguments.put("timeLeft", timeLeft);
        } else {
            _result.arguments.put("timeLeft", null);
        }
        if (bundle.containsKey("shipment")) {
            Shipment shipment;
            // Same class check as for the page type, but no null check follows: a shipment key
            // mapped to null is accepted, and getShipment then returns null.
            if (Parcelable.class.isAssignableFrom(Shipment.class) || Serializable.class.isAssignableFrom(Shipment.class)) {
                shipment = (Shipment) bundle.get("shipment");
            } else {
                throw new UnsupportedOperationException(Shipment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            _result.arguments.put("shipment", shipment);
        } else {
            // A missing shipment key fails even though a null shipment value would be accepted.
            throw new IllegalArgumentException("Required argument \"shipment\" is missing and does not have an android:defaultValue");
        }
        return _result;
    }

    /**
     * The non-null promise holds for instances built by fromBundle, which rejects null for this
     * key.
     */
    @NonNull
    public String getLastCourierStatus() {
        return (String) arguments.get("lastCourierStatus");
    }

    @NonNull
    public PickupCancellationPageType getPickupCancellationPageType() {
        return (PickupCancellationPageType) arguments.get("pickupCancellationPageType");
    }

    public Shipment getShipment() {
        return (Shipment) arguments.get("shipment");
    }

    @NonNull
    public String getShipmentId() {
        return (String) arguments.get("shipmentId");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PickupCancellationFragmentArgs that = (PickupCancellationFragmentArgs) object;
        // Key presence is compared before each value. For instances from fromBundle every key is
        // always present, so only the values can differ.
        if (arguments.containsKey("shipmentId") != that.arguments.containsKey("shipmentId")) {
            return false;
        }
        if (getShipmentId() != null ? !getShipmentId().equals(that.getShipmentId()) : that.getShipmentId() != null) {
            return false;
        }
        if (arguments.containsKey("lastCourierStatus") != that.arguments.containsKey("lastCourierStatus")) {
            return false;
        }
        if (getLastCourierStatus() != null ? !getLastCourierStatus().equals(that.getLastCourierStatus()) : that.getLastCourierStatus() != null) {
            return false;
        }
        if (arguments.containsKey("pickupCancellationPageType") != that.arguments.containsKey("pickupCancellationPageType")) {
            return false;
        }
        if (getPickupCancellationPageType() != null ? !getPickupCancellationPageType().equals(that.getPickupCancellationPageType()) : that.getPickupCancellationPageType() != null) {
            return false;
        }
        if (arguments.containsKey("timeLeft") != that.arguments.containsKey("timeLeft")) {
            return false;
        }
        if (getTimeLeft() != null ? !getTimeLeft().equals(that.getTimeLeft()) : that.getTimeLeft() != null) {
            return false;
        }
        if (arguments.containsKey("shipment") != that.arguments.containsKey("shipment")) {
            return false;
        }
        if (getShipment() != null ? !getShipment().equals(that.getShipment()) : that.getShipment() != null) {
            return false;
        }
        return true;
    }

    public String getTimeLeft() {
        return (String) arguments.get("timeLeft");
    }

    @Override
    public int hashCode() {
        // Starts at 1 and folds in each value with 31 in field order, using 0 for null. With all
        // five values null the result is 31^5 = 28629151. Reordering these lines changes the hash.
        int result = 1;
        result = 31 * result + (getShipmentId() != null ? getShipmentId().hashCode() : 0);
        result = 31 * result + (getLastCourierStatus() != null ? getLastCourierStatus().hashCode() : 0);
        result = 31 * result + (getPickupCancellationPageType() != null ? getPickupCancellationPageType().hashCode() : 0);
        result = 31 * result + (getTimeLeft() != null ? getTimeLeft().hashCode() : 0);
        result = 31 * result + (getShipment() != null ? getShipment().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Reads the values through the getters, so null values print as null.
        return "PickupCancellationFragmentArgs{"
                + "shipmentId=" + getShipmentId()
                + ", lastCourierStatus=" + getLastCourierStatus()
                + ", pickupCancellationPageType=" + getPickupCancellationPageType()
                + ", timeLeft=" + getTimeLeft()
                + ", shipment=" + getShipment()
                + "}";
    }
}
