/*
 * Holds the arguments for a found-courier pickup screen: two page-type values, a shipment id, an
 * int courier id and four optional strings. fromBundle checks each value and copies it from a
 * Bundle into a HashMap keyed by argument name; the getters cast the values back, and toBundle
 * writes them out again. The first four arguments are required. fromBundle throws
 * IllegalArgumentException when one of them is missing or null, and the builder constructor
 * demands them, while the builder's setters add optional ones. equals, hashCode and toString read
 * values through the same getters, so they all see the one map.
 */
package app.pickup.args;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.quavivik.services.consumer.view.pickup.findingcourier.PickupCancellationPageType;
import com.quavivik.services.consumer.view.pickup.foundcourier.FoundCourierPickupPageType;

import java.io.Serializable;
import java.util.HashMap;

public class FoundCourierPickupActivityArgs {
  /**
   * Read by every getter, by equals and by toBundle. Keys are argument names; values are page-type
   * objects, Strings, or a boxed Integer for courierId.
   */
  public final HashMap argumentValues = new HashMap();

  @SuppressWarnings("unchecked")
  public FoundCourierPickupActivityArgs() {
  }

  @SuppressWarnings("unchecked")
  public FoundCourierPickupActivityArgs(HashMap argumentsMap) {
    // Copies the entries of the given map rather than keeping it, so later changes to that map do
    // not reach this instance.
    this.argumentValues.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FoundCourierPickupActivityArgs fromBundle(@NonNull Bundle bundle) {
    FoundCourierPickupActivityArgs __result = new FoundCourierPickupActivityArgs();
    // Sets the class loader so page-type values stored as Parcelable or Serializable are read back
    // with this app's classes.
    bundle.setClassLoader(FoundCourierPickupActivityArgs.class.getClassLoader());
    if (bundle.containsKey("foundCourierPickupPageType")) {
      FoundCourierPickupPageType foundCourierPickupPageType;
      // Checked on the declared class at runtime. An enum is Serializable, so an enum page type
      // passes, and the object returned by bundle.get is simply cast.
      if (Parcelable.class.isAssignableFrom(FoundCourierPickupPageType.class) || Serializable.class.isAssignableFrom(FoundCourierPickupPageType.class)) {
        foundCourierPickupPageType = (FoundCourierPickupPageType) bundle.get("foundCourierPickupPageType");
      } else {
        throw new UnsupportedOperationException(FoundCourierPickupPageType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null is rejected just like a missing key, so a successful
      // result always has non-null page types.
      if (foundCourierPickupPageType == null) {
        throw new IllegalArgumentException("Argument \"foundCourierPickupPageType\" is marked as non-null but was passed a null value.");
      }
      __result.argumentValues.put("foundCourierPickupPageType", foundCourierPickupPageType);
    } else {
      // Required keys get no default. A caller must put all four of them in the bundle, or
      // fromBundle throws before the remaining keys are read.
      throw new IllegalArgumentException("Required argument \"foundCourierPickupPageType\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("pickupCancellationPageType")) {
      PickupCancellationPageType pickupCancellationPageType;
      if (Parcelable.class.isAssignableFrom(PickupCancellationPageType.class) || Serializable.class.isAssignableFrom(PickupCancellationPageType.class)) {
        pickupCancellationPageType = (PickupCancellationPageType) bundle.get("pickupCancellationPageType");
      } else {
        throw new UnsupportedOperationException(PickupCancellationPageType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (pickupCancellationPageType == null) {
        throw new IllegalArgumentException("Argument \"pickupCancellationPageType\" is marked as non-null but was passed a null value.");
      }
      __result.argumentValues.put("pickupCancellationPageType", pickupCancellationPageType);
    } else {
      throw new IllegalArgumentException("Required argument \"pickupCancellationPageType\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("shipmentId")) {
      String shipmentId;
      // Bundle.getString returns null when the stored value is not a String, so a wrongly typed
      // shipmentId also fails the null check below.
      shipmentId = bundle.getString("shipmentId");
      if (shipmentId == null) {
        throw new IllegalArgumentException("Argument \"shipmentId\" is marked as non-null but was passed a null value.");
      }
      __result.argumentValues.put("shipmentId", shipmentId);
    } else {
      throw new IllegalArgumentException("Required argument \"shipmentId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("courierId")) {
      int courierId;
      // The key is known to exist here, so getInt returns 0 only when the stored value is not an
      // int.
      courierId = bundle.getInt("courierId");
      __result.argumentValues.put("courierId", courierId);
    } else {
      throw new IllegalArgumentException("Required argument \"courierId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("agentName")) {
      String agentName;
      agentName = bundle.getString("agentName");
      __result.argumentValues.put("agentName", agentName);
    } else {
      // Each of the four optional strings is stored as null when it is absent, so after fromBundle
      // all eight keys are present in the map.
      __result.argumentValues.put("agentName", null);
    }
    if (bundle.containsKey("groupId")) {
      String groupId;
      groupId = bundle.getString("groupId");
      __result.argumentValues.put("groupId", groupId);
    } else {
      __result.argumentValues.put("groupId", null);
    }
    if (bundle.containsKey("sameDayTrackingLimitTime")) {
      String sameDayTrackingLimitTime;
      sameDayTrackingLimitTime = bundle.getString("sameDayTrackingLimitTime");
      __result.argumentValues.put("sameDayTrackingLimitTime", sameDayTrackingLimitTime);
    } else {
      __result.argumentValues.put("sameDayTrackingLimitTime", null);
    }
    if (bundle.containsKey("pickupBoosterLateInfo")) {
      String pickupBoosterLateInfo;
      pickupBoosterLateInfo = bundle.getString("pickupBoosterLateInfo");
      __result.argumentValues.put("pickupBoosterLateInfo", pickupBoosterLateInfo);
    } else {
      __result.argumentValues.put("pickupBoosterLateInfo", null);
    }
    return __result;
  }

  public String getAgentName() {
    return (String) argumentValues.get("agentName");
  }

  public int getCourierId() {
    // Unboxes the stored Integer. Instances from fromBundle or from the builder always hold a
    // non-null courierId.
    return (int) (Integer) argumentValues.get("courierId");
  }

  @NonNull
  public FoundCourierPickupPageType getFoundCourierPickupPageType() {
    // Returns null if the map lacks the key, as it does after the no-argument constructor.
    return (FoundCourierPickupPageType) argumentValues.get("foundCourierPickupPageType");
  }

  public String getGroupId() {
    return (String) argumentValues.get("groupId");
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
    FoundCourierPickupActivityArgs that = (FoundCourierPickupActivityArgs) object;
    // Each argument is compared in two steps: first, whether both maps contain the key; then,
    // whether the values are equal, with null equal to null. So an optional key that is absent
    // does not equal the same key mapped to null.
    if (argumentValues.containsKey("foundCourierPickupPageType") != that.argumentValues.containsKey("foundCourierPickupPageType")) {
      return false;
    }
    if (getFoundCourierPickupPageType() != null ? !getFoundCourierPickupPageType().equals(that.getFoundCourierPickupPageType()) : that.getFoundCourierPickupPageType() != null) {
      return false;
    }
    if (argumentValues.containsKey("pickupCancellationPageType") != that.argumentValues.containsKey("pickupCancellationPageType")) {
      return false;
    }
    if (getPickupCancellationPageType() != null ? !getPickupCancellationPageType().equals(that.getPickupCancellationPageType()) : that.getPickupCancellationPageType() != null) {
      return false;
    }
    if (argumentValues.containsKey("shipmentId") != that.argumentValues.containsKey("shipmentId")) {
      return false;
    }
    if (getShipmentId() != null ? !getShipmentId().equals(that.getShipmentId()) : that.getShipmentId() != null) {
      return false;
    }
    if (argumentValues.containsKey("courierId") != that.argumentValues.containsKey("courierId")) {
      return false;
    }
    // Compared as primitive ints, so this check needs no null handling once both maps hold the
    // key.
    if (getCourierId() != that.getCourierId()) {
      return false;
    }
    if (argumentValues.containsKey("agentName") != that.argumentValues.containsKey("agentName")) {
      return false;
    }
    if (getAgentName() != null ? !getAgentName().equals(that.getAgentName()) : that.getAgentName() != null) {
      return false;
    }
    if (argumentValues.containsKey("groupId") != that.argumentValues.containsKey("groupId")) {
      return false;
    }
    if (getGroupId() != null ? !getGroupId().equals(that.getGroupId()) : that.getGroupId() != null) {
      return false;
    }
    if (argumentValues.containsKey("sameDayTrackingLimitTime") != that.argumentValues.containsKey("sameDayTrackingLimitTime")) {
      return false;
    }
    if (getSameDayTrackingLimitTime() != null ? !getSameDayTrackingLimitTime().equals(that.getSameDayTrackingLimitTime()) : that.getSameDayTrackingLimitTime() != null) {
      return false;
    }
    if (argumentValues.containsKey("pickupBoosterLateInfo") != that.argumentValues.containsKey("pickupBoosterLateInfo")) {
      return false;
    }
    if (getPickupBoosterLateInfo() != null ? !getPickupBoosterLateInfo().equals(that.getPickupBoosterLateInfo()) : that.getPickupBoosterLateInfo() != null) {
      return false;
    }
    return true;
  }

  public String getPickupBoosterLateInfo() {
    return (String) argumentValues.get("pickupBoosterLateInfo");
  }

  @NonNull
  public PickupCancellationPageType getPickupCancellationPageType() {
    return (PickupCancellationPageType) argumentValues.get("pickupCancellationPageType");
  }

  public String getSameDayTrackingLimitTime() {
    return (String) argumentValues.get("sameDayTrackingLimitTime");
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds in the eight values in the same order as equals, using 31 as the multiplier and 0 for
    // null; int overflow wraps. An absent key and a null value both contribute 0. Because equals
    // is the stricter check, equal objects still get equal hashes.
    result = 31 * result + (getFoundCourierPickupPageType() != null ? getFoundCourierPickupPageType().hashCode() : 0);
    result = 31 * result + (getPickupCancellationPageType() != null ? getPickupCancellationPageType().hashCode() : 0);
    result = 31 * result + (getShipmentId() != null ? getShipmentId().hashCode() : 0);
    result = 31 * result + getCourierId();
    result = 31 * result + (getAgentName() != null ? getAgentName().hashCode() : 0);
    result = 31 * result + (getGroupId() != null ? getGroupId().hashCode() : 0);
    result = 31 * result + (getSameDayTrackingLimitTime() != null ? getSameDayTrackingLimitTime().hashCode() : 0);
    result = 31 * result + (getPickupBoosterLateInfo() != null ? getPickupBoosterLateInfo().hashCode() : 0);
    return result;
  }

  @NonNull
  public String getShipmentId() {
    return (String) argumentValues.get("shipmentId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (argumentValues.containsKey("foundCourierPickupPageType")) {
      FoundCourierPickupPageType foundCourierPickupPageType = (FoundCourierPickupPageType) argumentValues.get("foundCourierPickupPageType");
      // A null value takes this branch even if the type is not Parcelable, because casting null
      // always succeeds, so a null Parcelable is stored. A type that is Serializable but not
      // Parcelable, such as a plain enum, goes to putSerializable.
      if (Parcelable.class.isAssignableFrom(FoundCourierPickupPageType.class) || foundCourierPickupPageType == null) {
        __result.putParcelable("foundCourierPickupPageType", (Parcelable) Parcelable.class.cast(foundCourierPickupPageType));
      } else if (Serializable.class.isAssignableFrom(FoundCourierPickupPageType.class)) {
        __result.putSerializable("foundCourierPickupPageType", (Serializable) Serializable.class.cast(foundCourierPickupPageType));
      } else {
        throw new UnsupportedOperationException(FoundCourierPickupPageType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (argumentValues.containsKey("pickupCancellationPageType")) {
      PickupCancellationPageType pickupCancellationPageType = (PickupCancellationPageType) argumentValues.get("pickupCancellationPageType");
      if (Parcelable.class.isAssignableFrom(PickupCancellationPageType.class) || pickupCancellationPageType == null) {
        __result.putParcelable("pickupCancellationPageType", (Parcelable) Parcelable.class.cast(pickupCancellationPageType));
      } else if (Serializable.class.isAssignableFrom(PickupCancellationPageType.class)) {
        __result.putSerializable("pickupCancellationPageType", (Serializable) Serializable.class.cast(pickupCancellationPageType));
      } else {
        throw new UnsupportedOperationException(PickupCancellationPageType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // Required values are written only if they are present, with no else branch. Instances from
    // fromBundle or from the builder always have them, so fromBundle can read the result back.
    if (argumentValues.containsKey("shipmentId")) {
      String shipmentId = (String) argumentValues.get("shipmentId");
      __result.putString("shipmentId", shipmentId);
    }
    if (argumentValues.containsKey("courierId")) {
      int courierId = (Integer) argumentValues.get("courierId");
      __result.putInt("courierId", courierId);
    }
    // Optional strings are always written, as null when absent, so fromBundle on the result finds
    // every key.
    if (argumentValues.containsKey("agentName")) {
      String agentName = (String) argumentValues.get("agentName");
      __result.putString("agentName", agentName);
    } else {
      __result.putString("agentName", null);
    }
    if (argumentValues.containsKey("groupId")) {
      String groupId = (String) argumentValues.get("groupId");
      __result.putString("groupId", groupId);
    } else {
      __result.putString("groupId", null);
    }
    if (argumentValues.containsKey("sameDayTrackingLimitTime")) {
      String sameDayTrackingLimitTime = (String) argumentValues.get("sameDayTrackingLimitTime");
      __result.putString("sameDayTrackingLimitTime", sameDayTrackingLimitTime);
    } else {
      __result.putString("sameDayTrackingLimitTime", null);
    }
    if (argumentValues.containsKey("pickupBoosterLateInfo")) {
      String pickupBoosterLateInfo = (String) argumentValues.get("pickupBoosterLateInfo");
      __result.putString("pickupBoosterLateInfo", pickupBoosterLateInfo);
    } else {
      __result.putString("pickupBoosterLateInfo", null);
    }
    return __result;
  }

  @Override
  public String toString() {
    // Lists all eight arguments in declaration order; a null value prints as "null".
    return "FoundCourierPickupActivityArgs{"
        + "foundCourierPickupPageType=" + getFoundCourierPickupPageType()
        + ", pickupCancellationPageType=" + getPickupCancellationPageType()
        + ", shipmentId=" + getShipmentId()
        + ", courierId=" + getCourierId()
        + ", agentName=" + getAgentName()
        + ", groupId=" + getGroupId()
        + ", sameDayTrackingLimitTime=" + getSameDayTrackingLimitTime()
        + ", pickupBoosterLateInfo=" + getPickupBoosterLateInfo()
        + "}";
  }

  /**
   * Takes the four required values up front and checks each one for null before storing it, so
   * build cannot produce args without them. Only agentName and groupId have setters. Built args
   * leave sameDayTrackingLimitTime and pickupBoosterLateInfo absent, and their getters return
   * null.
   */
  public static class FoundCourierPickupActivityArgsBuilder {
    public final HashMap argumentValues = new HashMap();

    @SuppressWarnings("unchecked")
    public FoundCourierPickupActivityArgsBuilder(@NonNull FoundCourierPickupPageType foundCourierPickupPageType,
        @NonNull PickupCancellationPageType pickupCancellationPageType, @NonNull String shipmentId, int courierId) {
      // The @NonNull annotations are not enforced at runtime, so explicit checks are needed. The
      // first null found throws from the constructor, so no builder with a partly filled map is
      // returned.
      if (foundCourierPickupPageType == null) {
        throw new IllegalArgumentException("Argument \"foundCourierPickupPageType\" is marked as non-null but was passed a null value.");
      }
      this.argumentValues.put("foundCourierPickupPageType", foundCourierPickupPageType);
      if (pickupCancellationPageType == null) {
        throw new IllegalArgumentException("Argument \"pickupCancellationPageType\" is marked as non-null but was passed a null value.");
      }
      this.argumentValues.put("pickupCancellationPageType", pickupCancellationPageType);
      if (shipmentId == null) {
        throw new IllegalArgumentException("Argument \"shipmentId\" is marked as non-null but was passed a null value.");
      }
      this.argumentValues.put("shipmentId", shipmentId);
      // courierId is autoboxed to Integer, which matches the cast in getCourierId and toBundle.
      this.argumentValues.put("courierId", courierId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public FoundCourierPickupActivityArgs build() {
      // The constructor copies the map, so setter calls made after build do not change the built
      // instance.
      FoundCourierPickupActivityArgs __result = new FoundCourierPickupActivityArgs(argumentValues);
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public FoundCourierPickupActivityArgsBuilder setAgentName(String agentName) {
      // Passing null still creates the key with a null value, which equals treats differently from
      // never calling the setter.
      argumentValues.put("agentName", agentName);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public FoundCourierPickupActivityArgsBuilder setGroupId(String groupId) {
      argumentValues.put("groupId", groupId);
      return this;
    }
  }
}
