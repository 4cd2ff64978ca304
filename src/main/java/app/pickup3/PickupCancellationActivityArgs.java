/*
 * Carries the five launch arguments of a pickup cancellation screen between a Bundle and a typed
 * object, keeping them all in one public map keyed by argument name. fromBundle reads and checks a
 * Bundle, toBundle writes the map back, and the getters cast map entries back to their types. The
 * nested builder takes the four required values up front and hands its map to the map constructor,
 * which copies it. equals compares values and also which keys are present, while hashCode looks
 * only at the values.
 */
package app.pickup3;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.quavivik.services.consumer.domain.shipment.entity.Shipment;
import com.quavivik.services.consumer.view.pickup.findingcourier.PickupCancellationPageType;

import java.io.Serializable;
import java.util.HashMap;

public class PickupCancellationActivityArgs {
  /**
   * Keys are the argument names, and values are String, PickupCancellationPageType or Shipment.
   * The map is public and mutable, so anything put here later shows up in the getters, toBundle
   * and equals.
   */
  public final HashMap values = new HashMap();

  public PickupCancellationActivityArgs() {
  }

  /**
   * Copies the given mappings into this object's own map, so later changes to the caller's map,
   * such as the builder's, are not seen here. The value objects themselves are shared.
   */
  public PickupCancellationActivityArgs(HashMap argumentsMap) {
    values.putAll(argumentsMap);
  }

  @NonNull
  public static PickupCancellationActivityArgs fromBundle(@NonNull Bundle bundle) {
    PickupCancellationActivityArgs __result = new PickupCancellationActivityArgs();
    // Setting this class's loader lets the bundle unmarshal the app's own Parcelable or
    // Serializable classes, such as Shipment, when bundle.get is called below.
    bundle.setClassLoader(PickupCancellationActivityArgs.class.getClassLoader());
    // Each required key is checked in turn, and a missing key or a null value throws
    // IllegalArgumentException at the first failure. A bundle lacking both shipmentId and shipment
    // therefore reports only shipmentId.
    if (bundle.containsKey("shipmentId")) {
      String shipmentId;
      shipmentId = bundle.getString("shipmentId");
      if (shipmentId == null) {
        throw new IllegalArgumentException("Argument \"shipmentId\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("shipmentId", shipmentId);
    } else {
      throw new IllegalArgumentException("Required argument \"shipmentId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("lastCourierStatus")) {
      String lastCourierStatus;
      lastCourierStatus = bundle.getString("lastCourierStatus");
      if (lastCourierStatus == null) {
        throw new IllegalArgumentException("Argument \"lastCourierStatus\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("lastCourierStatus", lastCourierStatus);
    } else {
      throw new IllegalArgumentException("Required argument \"lastCourierStatus\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("pickupCancellationPageType")) {
      PickupCancellationPageType pickupCancellationPageType;
      // The test looks only at the class, not the stored value, so it gives the same answer on
      // every call. A type that is neither Parcelable nor Serializable fails even for a
      // well-formed bundle.
      if (Parcelable.class.isAssignableFrom(PickupCancellationPageType.class) || Serializable.class.isAssignableFrom(PickupCancellationPageType.class)) {
        pickupCancellationPageType = (PickupCancellationPageType) bundle.get("pickupCancellationPageType");
      } else {
        throw new UnsupportedOperationException(PickupCancellationPageType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (pickupCancellationPageType == null) {
        throw new IllegalArgumentException("Argument \"pickupCancellationPageType\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("pickupCancellationPageType", pickupCancellationPageType);
    } else {
      throw new IllegalArgumentException("Required argument \"pickupCancellationPageType\" is missing and does not have an android:defaultValue");
    }
    // timeLeft is the one optional argument. A missing key and an explicit null both end up as a
    // null entry, so after fromBundle the key is always present.
    if (bundle.containsKey("timeLeft")) {
      String timeLeft;
      timeLeft = bundle.getString("timeLeft");
      __result.values.put("timeLeft", timeLeft);
    } else {
      __result.values.put("timeLeft", null);
    }
    if (bundle.containsKey("shipment")) {
      Shipment shipment;
      if (Parcelable.class.isAssignableFrom(Shipment.class) || Serializable.class.isAssignableFrom(Shipment.class)) {
        // bundle.get returns the unmarshalled object, and the cast throws ClassCastException if a
        // different type was stored under this key.
        shipment = (Shipment) bundle.get("shipment");
      } else {
        throw new UnsupportedOperationException(Shipment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (shipment == null) {
        throw new IllegalArgumentException("Argument \"shipment\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("shipment", shipment);
    } else {
      throw new IllegalArgumentException("Required argument \"shipment\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getShipmentId() {
    // Returns whatever the map holds, which is null when the key is absent, as on an object made
    // with the no-argument constructor.
    return (String) values.get("shipmentId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getLastCourierStatus() {
    return (String) values.get("lastCourierStatus");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public PickupCancellationPageType getPickupCancellationPageType() {
    return (PickupCancellationPageType) values.get("pickupCancellationPageType");
  }

  @SuppressWarnings("unchecked")
  public String getTimeLeft() {
    return (String) values.get("timeLeft");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Shipment getShipment() {
    return (Shipment) values.get("shipment");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (values.containsKey("shipmentId")) {
      String shipmentId = (String) values.get("shipmentId");
      __result.putString("shipmentId", shipmentId);
    }
    if (values.containsKey("lastCourierStatus")) {
      String lastCourierStatus = (String) values.get("lastCourierStatus");
      __result.putString("lastCourierStatus", lastCourierStatus);
    }
    if (values.containsKey("pickupCancellationPageType")) {
      PickupCancellationPageType pickupCancellationPageType = (PickupCancellationPageType) values.get("pickupCancellationPageType");
      // A null value is stored as a Parcelable; otherwise the type must be Parcelable or Serializable.
      if (Parcelable.class.isAssignableFrom(PickupCancellationPageType.class) || pickupCancellationPageType == null) {
        __result.putParcelable("pickupCancellationPageType", (Parcelable) Parcelable.class.cast(pickupCancellationPageType));
      } else if (Serializable.class.isAssignableFrom(PickupCancellationPageType.class)) {
        __result.putSerializable("pickupCancellationPageType", (Serializable) Serializable.class.cast(pickupCancellationPageType));
      } else {
        throw new UnsupportedOperationException(PickupCancellationPageType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (values.containsKey("timeLeft")) {
      String timeLeft = (String) values.get("timeLeft");
      __result.putString("timeLeft", timeLeft);
    } else {
      __result.putString("timeLeft", null);
    }
    if (values.containsKey("shipment")) {
      Shipment shipment = (Shipment) values.get("shipment");
      if (Parcelable.class.isAssignableFrom(Shipment.class) || shipment == null) {
        __result.putParcelable("shipment", (Parcelable) Parcelable.class.cast(shipment));
      } else if (Serializable.class.isAssignableFrom(Shipment.class)) {
        __result.putSerializable("shipment", (Serializable) Serializable.class.cast(shipment));
      } else {
        throw new UnsupportedOperationException(Shipment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    // Because the classes are compared exactly, a subclass instance is never equal, even with the
    // same map.
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    PickupCancellationActivityArgs that = (PickupCancellationActivityArgs) object;
    // Key presence is compared before the value, so an absent timeLeft and a timeLeft mapped to
    // null are unequal, although both getters return null. Builder-made args leave timeLeft out,
    // so they differ from the same args read back by fromBundle, which always holds that key.
    if (values.containsKey("shipmentId") != that.values.containsKey("shipmentId")) {
      return false;
    }
    if (getShipmentId() != null ? !getShipmentId().equals(that.getShipmentId()) : that.getShipmentId() != null) {
      return false;
    }
    if (values.containsKey("lastCourierStatus") != that.values.containsKey("lastCourierStatus")) {
      return false;
    }
    if (getLastCourierStatus() != null ? !getLastCourierStatus().equals(that.getLastCourierStatus()) : that.getLastCourierStatus() != null) {
      return false;
    }
    if (values.containsKey("pickupCancellationPageType") != that.values.containsKey("pickupCancellationPageType")) {
      return false;
    }
    if (getPickupCancellationPageType() != null ? !getPickupCancellationPageType().equals(that.getPickupCancellationPageType()) : that.getPickupCancellationPageType() != null) {
      return false;
    }
    if (values.containsKey("timeLeft") != that.values.containsKey("timeLeft")) {
      return false;
    }
    if (getTimeLeft() != null ? !getTimeLeft().equals(that.getTimeLeft()) : that.getTimeLeft() != null) {
      return false;
    }
    if (values.containsKey("shipment") != that.values.containsKey("shipment")) {
      return false;
    }
    if (getShipment() != null ? !getShipment().equals(that.getShipment()) : that.getShipment() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the five getters with multiplier 31, counting null as 0. With every value null, the
    // steps give 31, 961, 29791, 923521 and 28629151. Key presence is ignored here, which stays
    // consistent with equals because equals only adds conditions.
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
    return "PickupCancellationActivityArgs{"
        + "shipmentId=" + getShipmentId()
        + ", lastCourierStatus=" + getLastCourierStatus()
        + ", pickupCancellationPageType=" + getPickupCancellationPageType()
        + ", timeLeft=" + getTimeLeft()
        + ", shipment=" + getShipment()
        + "}";
  }

  /**
   * Collects the four required arguments. No method here sets timeLeft, so built args never hold
   * that key.
   */
  public static class PickupCancellationActivityArgsBuilder {
    public final HashMap values = new HashMap();

    /**
     * Each value is checked right before it is stored, in parameter order, and the first null
     * throws IllegalArgumentException, so no builder is created.
     */
    public PickupCancellationActivityArgsBuilder(@NonNull String shipmentId,
        @NonNull String lastCourierStatus, @NonNull PickupCancellationPageType pickupCancellationPageType,
        @NonNull Shipment shipment) {
      if (shipmentId == null) {
        throw new IllegalArgumentException("Argument \"shipmentId\" is marked as non-null but was passed a null value.");
      }
      this.values.put("shipmentId", shipmentId);
      if (lastCourierStatus == null) {
        throw new IllegalArgumentException("Argument \"lastCourierStatus\" is marked as non-null but was passed a null value.");
      }
      this.values.put("lastCourierStatus", lastCourierStatus);
      if (pickupCancellationPageType == null) {
        throw new IllegalArgumentException("Argument \"pickupCancellationPageType\" is marked as non-null but was passed a null value.");
      }
      this.values.put("pickupCancellationPageType", pickupCancellationPageType);
      if (shipment == null) {
        throw new IllegalArgumentException("Argument \"shipment\" is marked as non-null but was passed a null value.");
      }
      this.values.put("shipment", shipment);
    }

    @NonNull
    public PickupCancellationActivityArgs build() {
      // Each call wraps a fresh copy of the map, so repeated build calls give separate but equal
      // args objects.
      PickupCancellationActivityArgs result = new PickupCancellationActivityArgs(values);
      return result;
    }
  }
}
