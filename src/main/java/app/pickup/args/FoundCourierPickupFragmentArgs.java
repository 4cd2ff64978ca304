/*
 * Holds the four arguments of the found-courier pickup screen in a map keyed by argument name, and
 * moves them to and from an Android Bundle. fromBundle checks a Bundle and fills the map, the
 * Builder fills it from typed parameters, and toBundle writes it back under the same four keys, so
 * the key strings must match across all three paths. Getters cast the map entries back to their
 * types, and equals, hashCode and toString all read through those getters. An instance made with
 * the no-argument constructor starts with an empty map and is filled only by fromBundle.
 */
package app.pickup.args;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.quavivik.services.consumer.view.pickup.findingcourier.PickupCancellationPageType;
import com.quavivik.services.consumer.view.pickup.foundcourier.FoundCourierPickupPageType;

import java.io.Serializable;
import java.util.HashMap;

public class FoundCourierPickupFragmentArgs {
  /**
   * The map uses raw types, so entries are stored as Object and each getter casts them back. It is
   * public and final but not immutable, so outside code can add or replace entries after
   * fromBundle or the Builder has checked them.
   */
  public final HashMap values = new HashMap();

  public FoundCourierPickupFragmentArgs() {
  }

  /**
   * Builder.build calls this. putAll copies the mappings, so later puts on the builder's map do
   * not reach this instance, but the value objects themselves are shared.
   */
  public FoundCourierPickupFragmentArgs(HashMap argumentsMap) {
    values.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static FoundCourierPickupFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FoundCourierPickupFragmentArgs __result = new FoundCourierPickupFragmentArgs();
    // Sets the class loader so that bundle.get can rebuild this app's Parcelable or Serializable
    // classes from their parcelled form.
    bundle.setClassLoader(FoundCourierPickupFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("foundCourierPickupPageType")) {
      // The type check is repeated at runtime. Enums pass, because every Java enum is
      // Serializable.
      if (!Parcelable.class.isAssignableFrom(FoundCourierPickupPageType.class) && !Serializable.class.isAssignableFrom(FoundCourierPickupPageType.class)) {
        throw new UnsupportedOperationException(FoundCourierPickupPageType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // bundle.get returns Object, so a value of another type under this key ends in
      // ClassCastException rather than IllegalArgumentException.
      FoundCourierPickupPageType foundCourierPickupPageType = (FoundCourierPickupPageType) bundle.get("foundCourierPickupPageType");
      if (foundCourierPickupPageType == null) {
        throw new IllegalArgumentException("Argument \"foundCourierPickupPageType\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("foundCourierPickupPageType", foundCourierPickupPageType);
    } else {
      throw new IllegalArgumentException("Required argument \"foundCourierPickupPageType\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("pickupCancellationPageType")) {
      if (!Parcelable.class.isAssignableFrom(PickupCancellationPageType.class) && !Serializable.class.isAssignableFrom(PickupCancellationPageType.class)) {
        throw new UnsupportedOperationException(PickupCancellationPageType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      PickupCancellationPageType pickupCancellationPageType = (PickupCancellationPageType) bundle.get("pickupCancellationPageType");
      if (pickupCancellationPageType == null) {
        throw new IllegalArgumentException("Argument \"pickupCancellationPageType\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("pickupCancellationPageType", pickupCancellationPageType);
    } else {
      throw new IllegalArgumentException("Required argument \"pickupCancellationPageType\" is missing and does not have an android:defaultValue");
    }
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
    // An int cannot be null, so only the key's presence is checked. Bundle.getInt returns 0 if the
    // key holds a value that is not an int.
    if (bundle.containsKey("courierId")) {
      int courierId;
      courierId = bundle.getInt("courierId");
      // The int is autoboxed to Integer for the map, and getCourierId unboxes it again.
      __result.values.put("courierId", courierId);
    } else {
      throw new IllegalArgumentException("Required argument \"courierId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getCourierId() {
    // Unboxes the stored Integer. If the key is absent, as with an instance made by the
    // no-argument constructor, unboxing null throws NullPointerException.
    return (int) values.get("courierId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public FoundCourierPickupPageType getFoundCourierPickupPageType() {
    return (FoundCourierPickupPageType) values.get("foundCourierPickupPageType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public PickupCancellationPageType getPickupCancellationPageType() {
    return (PickupCancellationPageType) values.get("pickupCancellationPageType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getShipmentId() {
    return (String) values.get("shipmentId");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    FoundCourierPickupFragmentArgs that = (FoundCourierPickupFragmentArgs) object;
    if (values.containsKey("foundCourierPickupPageType") != that.values.containsKey("foundCourierPickupPageType")) {
      return false;
    }
    if (getFoundCourierPickupPageType() != null ? !getFoundCourierPickupPageType().equals(that.getFoundCourierPickupPageType()) : that.getFoundCourierPickupPageType() != null) {
      return false;
    }
    if (values.containsKey("pickupCancellationPageType") != that.values.containsKey("pickupCancellationPageType")) {
      return false;
    }
    if (getPickupCancellationPageType() != null ? !getPickupCancellationPageType().equals(that.getPickupCancellationPageType()) : that.getPickupCancellationPageType() != null) {
      return false;
    }
    if (values.containsKey("shipmentId") != that.values.containsKey("shipmentId")) {
      return false;
    }
    if (getShipmentId() != null ? !getShipmentId().equals(that.getShipmentId()) : that.getShipmentId() != null) {
      return false;
    }
    if (values.containsKey("courierId") != that.values.containsKey("courierId")) {
      return false;
    }
    if (getCourierId() != that.getCourierId()) {
      return false;
    }
    return true;
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (values.containsKey("foundCourierPickupPageType")) {
      FoundCourierPickupPageType foundCourierPickupPageType = (FoundCourierPickupPageType) values.get("foundCourierPickupPageType");
      // Parcelable is tried first, and a null value also goes through putParcelable. A type that
      // is only Serializable, such as an enum that does not implement Parcelable, takes the next
      // branch.
      if (Parcelable.class.isAssignableFrom(FoundCourierPickupPageType.class) || foundCourierPickupPageType == null) {
        __result.putParcelable("foundCourierPickupPageType", (Parcelable) Parcelable.class.cast(foundCourierPickupPageType));
      } else if (Serializable.class.isAssignableFrom(FoundCourierPickupPageType.class)) {
        __result.putSerializable("foundCourierPickupPageType", (Serializable) Serializable.class.cast(foundCourierPickupPageType));
      } else {
        throw new UnsupportedOperationException(FoundCourierPickupPageType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (values.containsKey("pickupCancellationPageType")) {
      PickupCancellationPageType pickupCancellationPageType = (PickupCancellationPageType) values.get("pickupCancellationPageType");
      if (Parcelable.class.isAssignableFrom(PickupCancellationPageType.class) || pickupCancellationPageType == null) {
        __result.putParcelable("pickupCancellationPageType", (Parcelable) Parcelable.class.cast(pickupCancellationPageType));
      } else if (Serializable.class.isAssignableFrom(PickupCancellationPageType.class)) {
        __result.putSerializable("pickupCancellationPageType", (Serializable) Serializable.class.cast(pickupCancellationPageType));
      } else {
        throw new UnsupportedOperationException(PickupCancellationPageType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // getString in fromBundle reads this entry back.
    if (values.containsKey("shipmentId")) {
      String shipmentId = (String) values.get("shipmentId");
      __result.putString("shipmentId", shipmentId);
    }
    if (values.containsKey("courierId")) {
      int courierId = (int) values.get("courierId");
      __result.putInt("courierId", courierId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    // Folds the four values with multiplier 31, with null counting as 0, so equal instances get
    // equal hashes. For example, with all three objects null and courierId 5, the result is
    // 31*31*31*31 + 5 = 923526.
    int result = 1;
    result = 31 * result + (getFoundCourierPickupPageType() != null ? getFoundCourierPickupPageType().hashCode() : 0);
    result = 31 * result + (getPickupCancellationPageType() != null ? getPickupCancellationPageType().hashCode() : 0);
    result = 31 * result + (getShipmentId() != null ? getShipmentId().hashCode() : 0);
    result = 31 * result + getCourierId();
    return result;
  }

  @Override
  public String toString() {
    return "FoundCourierPickupFragmentArgs{"
        + "foundCourierPickupPageType=" + getFoundCourierPickupPageType()
        + ", pickupCancellationPageType=" + getPickupCancellationPageType()
        + ", shipmentId=" + getShipmentId()
        + ", courierId=" + getCourierId()
        + "}";
  }

  /**
   * The constructor rejects null for the three object arguments and always stores all four keys,
   * so build never yields an instance with a key missing. Each build copies the map, so one
   * builder can produce several instances whose maps are independent of each other.
   */
  public static class Builder {
    public final HashMap values = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull FoundCourierPickupPageType foundCourierPickupPageType,
        @NonNull PickupCancellationPageType pickupCancellationPageType,
        @NonNull String shipmentId, int courierId) {
      // Each null check throws before its own put, so the builder is never returned with only some
      // keys filled.
      if (foundCourierPickupPageType == null) {
        throw new IllegalArgumentException("Argument \"foundCourierPickupPageType\" is marked as non-null but was passed a null value.");
      }
      values.put("foundCourierPickupPageType", foundCourierPickupPageType);
      if (pickupCancellationPageType == null) {
        throw new IllegalArgumentException("Argument \"pickupCancellationPageType\" is marked as non-null but was passed a null value.");
      }
      values.put("pickupCancellationPageType", pickupCancellationPageType);
      if (shipmentId == null) {
        throw new IllegalArgumentException("Argument \"shipmentId\" is marked as non-null but was passed a null value.");
      }
      values.put("shipmentId", shipmentId);
      // courierId is autoboxed and stored without any range check, so any int, including 0 or a
      // negative value, is accepted.
      values.put("courierId", courierId);
    }

    @NonNull
    public FoundCourierPickupFragmentArgs build() {
      // Hands the builder's map to the copying constructor rather than sharing it.
      FoundCourierPickupFragmentArgs result = new FoundCourierPickupFragmentArgs(values);
      return result;
    }
  }
}
