/*
 * Builds navigation requests for five shipment and pickup screens. Each static factory null-checks
 * its required values, stores them in a per-action map and returns an action object whose chained
 * setters add optional values to that same map. When the navigation framework asks an action for
 * its arguments, the map is copied into a new Bundle under the same string keys. Strings, ints and
 * booleans are written directly; other types are written as Parcelable or Serializable, chosen by
 * their declared class. Typed getters read the same map, and equals, hashCode and toString go
 * through those getters plus the action id.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.domain.shipment.entity.IxnoTo;
import com.quavivik.services.consumer.domain.shipment.entity.Shipment;
import com.quavivik.services.consumer.view.pickup.findingcourier.PickupCancellationPageType;
import com.quavivik.services.consumer.view.pickup.foundcourier.FoundCourierPickupPageType;
import com.quavivik.services.consumer.view.shipment.detail.ixnoto.IxnoToDetailPageType;
import com.quavivik.services.consumer.view.shipment.list.ShipmentListPageType;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factories and the nested action types. It keeps no state of its own, and each
 * factory call returns a new, independent action object.
 */
public class ShipmentNavDirections {
  /**
   * Takes the three arguments the destination needs. The optional packageToMe, ixnoTo and
   * isInternalAwb are added afterwards through the chained setters.
   */
  @NonNull
  public static ToIxnoToDetailAction actionToIxnoToDetail(
      @NonNull String pageTitle, @NonNull String ixnoToId,
      @NonNull IxnoToDetailPageType ixnoToDetailPageType) {
    // The constructor throws IllegalArgumentException on the first null among the three values,
    // checking them in parameter order.
    return new ToIxnoToDetailAction(pageTitle, ixnoToId, ixnoToDetailPageType);
  }

  /**
   * Only the shipment id is carried, and the returned action has no setters, so its Bundle holds
   * at most the shipmentId entry.
   */
  @NonNull
  public static ToDropoffOngoingAction actionToDropoffOngoing(@NonNull String shipmentId) {
    return new ToDropoffOngoingAction(shipmentId);
  }

  /**
   * courierId is a primitive int, so unlike the three object parameters it needs no null check.
   * groupId, sameDayTrackingLimitTime and pickupBoosterLateInfo are added afterwards through
   * setters on the returned action.
   */
  @NonNull
  public static ToFoundCourierPickupAction actionToFoundCourierPickup(
      @NonNull FoundCourierPickupPageType foundCourierPickupPageType,
      @NonNull PickupCancellationPageType pickupCancellationPageType, @NonNull String shipmentId,
      int courierId) {
    return new ToFoundCourierPickupAction(foundCourierPickupPageType, pickupCancellationPageType,
        shipmentId, courierId);
  }

  /**
   * All four values are required and are null-checked in this order. timeLeft is the only optional
   * value and is set afterwards with setTimeLeft.
   */
  @NonNull
  public static ToPickupCancellationAction actionToPickupCancellation(
      @NonNull String shipmentId, @NonNull String lastCourierStatus,
      @NonNull PickupCancellationPageType pickupCancellationPageType,
      @NonNull Shipment shipment) {
    return new ToPickupCancellationAction(shipmentId, lastCourierStatus, pickupCancellationPageType,
        shipment);
  }

  /**
   * pageTitle and groupId are optional and are added through the returned action's setters.
   */
  @NonNull
  public static ToShipmentDetailAction actionToShipmentDetail(@NonNull String shipmentId) {
    return new ToShipmentDetailAction(shipmentId);
  }

  /**
   * Carries the values for the ixnoTo detail destination. Three values are fixed at construction
   * and three are optional; getArguments fills in null or false for optional ones that were never
   * set.
   */
  public static class ToIxnoToDetailAction implements NavDirections {
    /**
     * Raw map from argument key to value, shared by the constructor, setters, getters,
     * getArguments, equals and hashCode. The reference is final, but the map is public, so its
     * contents can still change from outside. A setter mutates this same action rather than
     * returning a copy. Whether a key is present matters as well as its value; see equals.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from actionToIxnoToDetail. Each value is checked and then
     * stored before the next one is checked, so the exception names the first null parameter in
     * declaration order.
     */
    @SuppressWarnings("unchecked")
    private ToIxnoToDetailAction(@NonNull String pageTitle, @NonNull String ixnoToId,
        @NonNull IxnoToDetailPageType ixnoToDetailPageType) {
      if (pageTitle == null) {
        throw new IllegalArgumentException("Argument \"pageTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pageTitle", pageTitle);
      if (ixnoToId == null) {
        throw new IllegalArgumentException("Argument \"ixnoToId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ixnoToId", ixnoToId);
      if (ixnoToDetailPageType == null) {
        throw new IllegalArgumentException("Argument \"ixnoToDetailPageType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ixnoToDetailPageType", ixnoToDetailPageType);
    }

    /**
     * Stores the value as given, null included. Storing null still marks the key as present, and
     * equals tells that apart from never calling this setter.
     */
    @NonNull
    public ToIxnoToDetailAction setPackageToMe(ShipmentListPageType packageToMe) {
      this.arguments.put("packageToMe", packageToMe);
      return this;
    }

    /**
     * Replaces any earlier ixnoTo, because the map keeps one value per key; the last call wins.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ToIxnoToDetailAction setIxnoTo(IxnoTo ixnoTo) {
      this.arguments.put("ixnoTo", ixnoTo);
      return this;
    }

    /**
     * The primitive is boxed into a Boolean in the raw map. getArguments and isInternalAwb unbox
     * it again.
     */
    @NonNull
    public ToIxnoToDetailAction setInternalAwb(boolean internalAwb) {
      this.arguments.put("isInternalAwb", internalAwb);
      return this;
    }

    /**
     * Builds a new Bundle on every call, so adding or removing entries in the returned Bundle
     * leaves the map unchanged. Required keys are written only when present in the map, which the
     * constructor ensures as long as the public map is left as constructed.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("pageTitle")) {
        String pageTitle = (String) arguments.get("pageTitle");
        __result.putString("pageTitle", pageTitle);
      }
      if (arguments.containsKey("ixnoToId")) {
        String ixnoToId = (String) arguments.get("ixnoToId");
        __result.putString("ixnoToId", ixnoToId);
      }
      if (arguments.containsKey("ixnoToDetailPageType")) {
        IxnoToDetailPageType ixnoToDetailPageType = (IxnoToDetailPageType) arguments.get("ixnoToDetailPageType");
        // The branch is chosen by the declared class, not by the runtime object. A Parcelable
        // class goes to putParcelable, and so does a null value, which stores a null entry. An
        // enum type is Serializable through java.lang.Enum and so takes the second branch. The
        // exception is reached only for a non-null value whose class is neither Parcelable nor
        // Serializable.
        if (Parcelable.class.isAssignableFrom(IxnoToDetailPageType.class) || ixnoToDetailPageType == null) {
          __result.putParcelable("ixnoToDetailPageType", (Parcelable) Parcelable.class.cast(ixnoToDetailPageType));
        } else if (Serializable.class.isAssignableFrom(IxnoToDetailPageType.class)) {
          __result.putSerializable("ixnoToDetailPageType", (Serializable) Serializable.class.cast(ixnoToDetailPageType));
        } else {
          throw new UnsupportedOperationException(IxnoToDetailPageType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("ixnoTo")) {
        IxnoTo ixnoTo = (IxnoTo) arguments.get("ixnoTo");
        // Uses the same declared-class rule as the page type. A present key holding null lands in
        // putParcelable, while an absent key goes to putSerializable below; both leave a null
        // value under ixnoTo.
        if (Parcelable.class.isAssignableFrom(IxnoTo.class) || ixnoTo == null) {
          __result.putParcelable("ixnoTo", (Parcelable) Parcelable.class.cast(ixnoTo));
        } else if (Serializable.class.isAssignableFrom(IxnoTo.class)) {
          __result.putSerializable("ixnoTo", (Serializable) Serializable.class.cast(ixnoTo));
        } else {
          throw new UnsupportedOperationException(IxnoTo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An ixnoTo that was never set is written as an explicit null entry, not left out.
        __result.putSerializable("ixnoTo", null);
      }
      if (arguments.containsKey("packageToMe")) {
        ShipmentListPageType packageToMe = (ShipmentListPageType) arguments.get("packageToMe");
        // Written the same way as ixnoTo, so setPackageToMe(null) and never calling it both give
        // the destination a null packageToMe.
        if (Parcelable.class.isAssignableFrom(ShipmentListPageType.class) || packageToMe == null) {
          __result.putParcelable("packageToMe", (Parcelable) Parcelable.class.cast(packageToMe));
        } else if (Serializable.class.isAssignableFrom(ShipmentListPageType.class)) {
          __result.putSerializable("packageToMe", (Serializable) Serializable.class.cast(packageToMe));
        } else {
          throw new UnsupportedOperationException(ShipmentListPageType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("packageToMe", null);
      }
      if (arguments.containsKey("isInternalAwb")) {
        // The cast unboxes the stored Boolean. setInternalAwb only ever stores a boxed primitive,
        // so it puts no null here.
        boolean isInternalAwb = (boolean) arguments.get("isInternalAwb");
        __result.putBoolean("isInternalAwb", isInternalAwb);
      } else {
        // An absent flag is sent as false, matching what isInternalAwb reports.
        __result.putBoolean("isInternalAwb", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The resource id names the navigation action the navigator looks up. It is the same for
      // every instance of this class, so in equals and hashCode it only adds a constant.
      return R.id.action_to_ixnoToDetailActivity;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPageTitle() {
      return (String) arguments.get("pageTitle");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getIxnoToId() {
      return (String) arguments.get("ixnoToId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public IxnoToDetailPageType getIxnoToDetailPageType() {
      return (IxnoToDetailPageType) arguments.get("ixnoToDetailPageType");
    }

    /**
     * Returns null both when setIxnoTo was never called and when it was called with null. The two
     * cases differ only in whether the key is present in the map.
     */
    @SuppressWarnings("unchecked")
    public IxnoTo getIxnoTo() {
      return (IxnoTo) arguments.get("ixnoTo");
    }

    @SuppressWarnings("unchecked")
    public ShipmentListPageType getPackageToMe() {
      return (ShipmentListPageType) arguments.get("packageToMe");
    }

    /**
     * The containsKey guard keeps an unset flag from unboxing null, which would throw
     * NullPointerException. Example: a fresh action returns false, and after setInternalAwb(true)
     * the same action returns true.
     */
    @SuppressWarnings("unchecked")
    public boolean isInternalAwb() {
      return arguments.containsKey("isInternalAwb") && (boolean) arguments.get("isInternalAwb");
    }

    /**
     * Two actions are equal only if, for each key, both have it or both lack it, and their getter
     * values match. Example: an action after setPackageToMe(null) differs from an otherwise
     * identical one where it was never called, yet their hashCodes match, because hashCode sees
     * only the null getter values.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Uses getClass rather than instanceof, so only the same concrete class can match.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToIxnoToDetailAction that = (ToIxnoToDetailAction) object;
      if (arguments.containsKey("pageTitle") != that.arguments.containsKey("pageTitle")) {
        return false;
      }
      if (getPageTitle() != null ? !getPageTitle().equals(that.getPageTitle()) : that.getPageTitle() != null) {
        return false;
      }
      if (arguments.containsKey("ixnoToId") != that.arguments.containsKey("ixnoToId")) {
        return false;
      }
      if (getIxnoToId() != null ? !getIxnoToId().equals(that.getIxnoToId()) : that.getIxnoToId() != null) {
        return false;
      }
      if (arguments.containsKey("ixnoToDetailPageType") != that.arguments.containsKey("ixnoToDetailPageType")) {
        return false;
      }
      if (getIxnoToDetailPageType() != null ? !getIxnoToDetailPageType().equals(that.getIxnoToDetailPageType()) : that.getIxnoToDetailPageType() != null) {
        return false;
      }
      if (arguments.containsKey("ixnoTo") != that.arguments.containsKey("ixnoTo")) {
        return false;
      }
      if (getIxnoTo() != null ? !getIxnoTo().equals(that.getIxnoTo()) : that.getIxnoTo() != null) {
        return false;
      }
      if (arguments.containsKey("packageToMe") != that.arguments.containsKey("packageToMe")) {
        return false;
      }
      if (getPackageToMe() != null ? !getPackageToMe().equals(that.getPackageToMe()) : that.getPackageToMe() != null) {
        return false;
      }
      if (arguments.containsKey("isInternalAwb") != that.arguments.containsKey("isInternalAwb")) {
        return false;
      }
      // An absent flag reads as false here. The presence check just above has already set an unset
      // flag apart from an explicit setInternalAwb(false).
      if (isInternalAwb() != that.isInternalAwb()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds each getter value in declaration order with the multiplier 31, using 0 for null, and
     * lets int arithmetic wrap on overflow. Presence is not hashed, which keeps it consistent with
     * equals: presence can only make objects unequal, never unequal-with-equal-hash trouble.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getPageTitle() != null ? getPageTitle().hashCode() : 0);
      result = 31 * result + (getIxnoToId() != null ? getIxnoToId().hashCode() : 0);
      result = 31 * result + (getIxnoToDetailPageType() != null ? getIxnoToDetailPageType().hashCode() : 0);
      result = 31 * result + (getIxnoTo() != null ? getIxnoTo().hashCode() : 0);
      result = 31 * result + (getPackageToMe() != null ? getPackageToMe().hashCode() : 0);
      // The flag adds 1 or 0 through isInternalAwb, so an unset flag and an explicit false hash
      // alike.
      result = 31 * result + (isInternalAwb() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints through the getters, so unset optionals show as null and an unset flag as false.
      // Each value appears through its own toString.
      return "ActionToIxnoToDetailActivity(actionId=" + getActionId() + "){"
          + "pageTitle=" + getPageTitle()
          + ", ixnoToId=" + getIxnoToId()
          + ", ixnoToDetailPageType=" + getIxnoToDetailPageType()
          + ", ixnoTo=" + getIxnoTo()
          + ", packageToMe=" + getPackageToMe()
          + ", isInternalAwb=" + isInternalAwb()
          + "}";
    }
  }

  /**
   * Carries only the shipment id to the drop-off ongoing destination. It has no optional arguments
   * and no setters.
   */
  public static class ToDropoffOngoingAction implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * Private; reached only through actionToDropoffOngoing. It throws IllegalArgumentException
     * before storing anything when shipmentId is null.
     */
    @SuppressWarnings("unchecked")
    private ToDropoffOngoingAction(@NonNull String shipmentId) {
      if (shipmentId == null) {
        throw new IllegalArgumentException("Argument \"shipmentId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("shipmentId", shipmentId);
    }

    /**
     * Returns a Bundle with at most the shipmentId entry. Nothing is filled in for absent keys
     * because this action has no optional ones.
     */
    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("shipmentId")) {
        String shipmentId = (String) arguments.get("shipmentId");
        __result.putString("shipmentId", shipmentId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_to_dropoffOngoingActivity;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getShipmentId() {
      return (String) arguments.get("shipmentId");
    }

    /**
     * Same scheme as the other actions: a presence check, then a null-aware value comparison, then
     * the action id.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToDropoffOngoingAction that = (ToDropoffOngoingAction) object;
      if (arguments.containsKey("shipmentId") != that.arguments.containsKey("shipmentId")) {
        return false;
      }
      if (getShipmentId() != null ? !getShipmentId().equals(that.getShipmentId()) : that.getShipmentId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Example: for shipmentId "a", whose String hash is 97, the first step gives 31*1+97=128.
      // The second gives 128*31 plus the action id, that is 3968 plus the resource id, wrapping if
      // the sum overflows int.
      int result = 1;
      result = 31 * result + (getShipmentId() != null ? getShipmentId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToDropoffOngoingActivity(actionId=" + getActionId() + "){"
          + "shipmentId=" + getShipmentId()
          + "}";
    }
  }

  /**
   * Carries the values for the found-courier pickup destination. Two page types, a shipment id and
   * a courier id are fixed at construction; the group id, same-day tracking limit time and late
   * info are optional strings.
   */
  public static class ToFoundCourierPickupAction implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * Checks the three object parameters in order and throws on the first null. courierId is boxed
     * to Integer and stored unconditionally, so getCourierId can unbox it without a presence
     * check.
     */
    @SuppressWarnings("unchecked")
    private ToFoundCourierPickupAction(
        @NonNull FoundCourierPickupPageType foundCourierPickupPageType,
        @NonNull PickupCancellationPageType pickupCancellationPageType,
        @NonNull String shipmentId, int courierId) {
      if (foundCourierPickupPageType == null) {
        throw new IllegalArgumentException("Argument \"foundCourierPickupPageType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("foundCourierPickupPageType", foundCourierPickupPageType);
      if (pickupCancellationPageType == null) {
        throw new IllegalArgumentException("Argument \"pickupCancellationPageType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pickupCancellationPageType", pickupCancellationPageType);
      if (shipmentId == null) {
        throw new IllegalArgumentException("Argument \"shipmentId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("shipmentId", shipmentId);
      this.arguments.put("courierId", courierId);
    }

    /**
     * Any string, null included, is stored as given and replaces an earlier value. Each setter
     * returns this, so calls chain on one action.
     */
    @NonNull
    public ToFoundCourierPickupAction setGroupId(String groupId) {
      this.arguments.put("groupId", groupId);
      return this;
    }

    @NonNull
    public ToFoundCourierPickupAction setSameDayTrackingLimitTime(String sameDayTrackingLimitTime) {
      this.arguments.put("sameDayTrackingLimitTime", sameDayTrackingLimitTime);
      return this;
    }

    /**
     * Like the other setters, this mutates the action it is called on. Reusing one action for two
     * navigations therefore carries the value into both.
     */
    @NonNull
    public ToFoundCourierPickupAction setPickupBoosterLateInfo(String pickupBoosterLateInfo) {
      this.arguments.put("pickupBoosterLateInfo", pickupBoosterLateInfo);
      return this;
    }

    /**
     * Required values are written only when present. The optional strings are always written,
     * either as the stored value or as null, so the destination finds each key.
     */
    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("foundCourierPickupPageType")) {
        FoundCourierPickupPageType foundCourierPickupPageType = (FoundCourierPickupPageType) arguments.get("foundCourierPickupPageType");
        // Uses the same declared-class dispatch as ToIxnoToDetailAction, so a present null goes
        // through putParcelable.
        if (Parcelable.class.isAssignableFrom(FoundCourierPickupPageType.class) || foundCourierPickupPageType == null) {
          __result.putParcelable("foundCourierPickupPageType", (Parcelable) Parcelable.class.cast(foundCourierPickupPageType));
        } else if (Serializable.class.isAssignableFrom(FoundCourierPickupPageType.class)) {
          __result.putSerializable("foundCourierPickupPageType", (Serializable) Serializable.class.cast(foundCourierPickupPageType));
        } else {
          throw new UnsupportedOperationException(FoundCourierPickupPageType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("pickupCancellationPageType")) {
        PickupCancellationPageType pickupCancellationPageType = (PickupCancellationPageType) arguments.get("pickupCancellationPageType");
        if (Parcelable.class.isAssignableFrom(PickupCancellationPageType.class) || pickupCancellationPageType == null) {
          __result.putParcelable("pickupCancellationPageType", (Parcelable) Parcelable.class.cast(pickupCancellationPageType));
        } else if (Serializable.class.isAssignableFrom(PickupCancellationPageType.class)) {
          __result.putSerializable("pickupCancellationPageType", (Serializable) Serializable.class.cast(pickupCancellationPageType));
        } else {
          throw new UnsupportedOperationException(PickupCancellationPageType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("shipmentId")) {
        String shipmentId = (String) arguments.get("shipmentId");
        __result.putString("shipmentId", shipmentId);
      }
      if (arguments.containsKey("courierId")) {
        // The cast unboxes the Integer that the constructor stores under this key.
        int courierId = (int) arguments.get("courierId");
        __result.putInt("courierId", courierId);
      }
      if (arguments.containsKey("agentName")) {
        String agentName = (String) arguments.get("agentName");
        __result.putString("agentName", agentName);
      } else {
        __result.putString("agentName", null);
      }
      // An absent group id and an explicit null produce the same Bundle entry, a null string.
      if (arguments.containsKey("groupId")) {
        String groupId = (String) arguments.get("groupId");
        __result.putString("groupId", groupId);
      } else {
        __result.putString("groupId", null);
      }
      if (arguments.containsKey("sameDayTrackingLimitTime")) {
        String sameDayTrackingLimitTime = (String) arguments.get("sameDayTrackingLimitTime");
        __result.putString("sameDayTrackingLimitTime", sameDayTrackingLimitTime);
      } else {
        __result.putString("sameDayTrackingLimitTime", null);
      }
      if (arguments.containsKey("pickupBoosterLateInfo")) {
        String pickupBoosterLateInfo = (String) arguments.get("pickupBoosterLateInfo");
        __result.putString("pickupBoosterLateInfo", pickupBoosterLateInfo);
      } else {
        __result.putString("pickupBoosterLateInfo", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_to_foundCourierPickupActivity;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public FoundCourierPickupPageType getFoundCourierPickupPageType() {
      return (FoundCourierPickupPageType) arguments.get("foundCourierPickupPageType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PickupCancellationPageType getPickupCancellationPageType() {
      return (PickupCancellationPageType) arguments.get("pickupCancellationPageType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getShipmentId() {
      return (String) arguments.get("shipmentId");
    }

    /**
     * Unboxes without a presence check and relies on the constructor having stored the key. With
     * the key removed from the public map, the null would make the cast throw
     * NullPointerException.
     */
    @SuppressWarnings("unchecked")
    public int getCourierId() {
      return (int) arguments.get("courierId");
    }

    @SuppressWarnings("unchecked")
    public String getAgentName() {
      return (String) arguments.get("agentName");
    }

    @SuppressWarnings("unchecked")
    public String getGroupId() {
      return (String) arguments.get("groupId");
    }

    @SuppressWarnings("unchecked")
    public String getSameDayTrackingLimitTime() {
      return (String) arguments.get("sameDayTrackingLimitTime");
    }

    @SuppressWarnings("unchecked")
    public String getPickupBoosterLateInfo() {
      return (String) arguments.get("pickupBoosterLateInfo");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToFoundCourierPickupAction that = (ToFoundCourierPickupAction) object;
      if (arguments.containsKey("foundCourierPickupPageType") != that.arguments.containsKey("foundCourierPickupPageType")) {
        return false;
      }
      if (getFoundCourierPickupPageType() != null ? !getFoundCourierPickupPageType().equals(that.getFoundCourierPickupPageType()) : that.getFoundCourierPickupPageType() != null) {
        return false;
      }
      if (arguments.containsKey("pickupCancellationPageType") != that.arguments.containsKey("pickupCancellationPageType")) {
        return false;
      }
      if (getPickupCancellationPageType() != null ? !getPickupCancellationPageType().equals(that.getPickupCancellationPageType()) : that.getPickupCancellationPageType() != null) {
        return false;
      }
      if (arguments.containsKey("shipmentId") != that.arguments.containsKey("shipmentId")) {
        return false;
      }
      if (getShipmentId() != null ? !getShipmentId().equals(that.getShipmentId()) : that.getShipmentId() != null) {
        return false;
      }
      if (arguments.containsKey("courierId") != that.arguments.containsKey("courierId")) {
        return false;
      }
      // Compares primitives, so there is no null case here: getCourierId returns int.
      if (getCourierId() != that.getCourierId()) {
        return false;
      }
      if (arguments.containsKey("agentName") != that.arguments.containsKey("agentName")) {
        return false;
      }
      if (getAgentName() != null ? !getAgentName().equals(that.getAgentName()) : that.getAgentName() != null) {
        return false;
      }
      if (arguments.containsKey("groupId") != that.arguments.containsKey("groupId")) {
        return false;
      }
      if (getGroupId() != null ? !getGroupId().equals(that.getGroupId()) : that.getGroupId() != null) {
        return false;
      }
      if (arguments.containsKey("sameDayTrackingLimitTime") != that.arguments.containsKey("sameDayTrackingLimitTime")) {
        return false;
      }
      if (getSameDayTrackingLimitTime() != null ? !getSameDayTrackingLimitTime().equals(that.getSameDayTrackingLimitTime()) : that.getSameDayTrackingLimitTime() != null) {
        return false;
      }
      if (arguments.containsKey("pickupBoosterLateInfo") != that.arguments.containsKey("pickupBoosterLateInfo")) {
        return false;
      }
      if (getPickupBoosterLateInfo() != null ? !getPickupBoosterLateInfo().equals(that.getPickupBoosterLateInfo()) : that.getPickupBoosterLateInfo() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // The courier id is added as its plain int value. Example: a courier id of 5 adds 5 at this
      // step, and each later field multiplies the running total by 31 again.
      int result = 1;
      result = 31 * result + (getFoundCourierPickupPageType() != null ? getFoundCourierPickupPageType().hashCode() : 0);
      result = 31 * result + (getPickupCancellationPageType() != null ? getPickupCancellationPageType().hashCode() : 0);
      result = 31 * result + (getShipmentId() != null ? getShipmentId().hashCode() : 0);
      result = 31 * result + getCourierId();
      result = 31 * result + (getAgentName() != null ? getAgentName().hashCode() : 0);
      result = 31 * result + (getGroupId() != null ? getGroupId().hashCode() : 0);
      result = 31 * result + (getSameDayTrackingLimitTime() != null ? getSameDayTrackingLimitTime().hashCode() : 0);
      result = 31 * result + (getPickupBoosterLateInfo() != null ? getPickupBoosterLateInfo().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists every key, including the optional strings, which print as null when unset.
      return "ActionToFoundCourierPickupActivity(actionId=" + getActionId() + "){"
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
  }

  /**
   * Carries the values for the pickup cancellation destination: four required values, including a
   * whole Shipment object, and an optional time-left string.
   */
  public static class ToPickupCancellationAction implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * Checks shipmentId, lastCourierStatus, the page type and shipment in that order, storing each
     * value before the next check. The first null aborts construction.
     */
    @SuppressWarnings("unchecked")
    private ToPickupCancellationAction(@NonNull String shipmentId,
        @NonNull String lastCourierStatus,
        @NonNull PickupCancellationPageType pickupCancellationPageType,
        @NonNull Shipment shipment) {
      if (shipmentId == null) {
        throw new IllegalArgumentException("Argument \"shipmentId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("shipmentId", shipmentId);
      if (lastCourierStatus == null) {
        throw new IllegalArgumentException("Argument \"lastCourierStatus\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("lastCourierStatus", lastCourierStatus);
      if (pickupCancellationPageType == null) {
        throw new IllegalArgumentException("Argument \"pickupCancellationPageType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pickupCancellationPageType", pickupCancellationPageType);
      if (shipment == null) {
        throw new IllegalArgumentException("Argument \"shipment\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("shipment", shipment);
    }

    /**
     * null is stored as a present key. getArguments writes null either way, but equals treats the
     * two cases as different.
     */
    @NonNull
    public ToPickupCancellationAction setTimeLeft(String timeLeft) {
      this.arguments.put("timeLeft", timeLeft);
      return this;
    }

    /**
     * The four required values are written only if present. Only timeLeft is filled in with null
     * when absent, so the destination finds that key either way.
     */
    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("shipmentId")) {
        String shipmentId = (String) arguments.get("shipmentId");
        __result.putString("shipmentId", shipmentId);
      }
      if (arguments.containsKey("lastCourierStatus")) {
        String lastCourierStatus = (String) arguments.get("lastCourierStatus");
        __result.putString("lastCourierStatus", lastCourierStatus);
      }
      if (arguments.containsKey("pickupCancellationPageType")) {
        PickupCancellationPageType pickupCancellationPageType = (PickupCancellationPageType) arguments.get("pickupCancellationPageType");
        if (Parcelable.class.isAssignableFrom(PickupCancellationPageType.class) || pickupCancellationPageType == null) {
          __result.putParcelable("pickupCancellationPageType", (Parcelable) Parcelable.class.cast(pickupCancellationPageType));
        } else if (Serializable.class.isAssignableFrom(PickupCancellationPageType.class)) {
          __result.putSerializable("pickupCancellationPageType", (Serializable) Serializable.class.cast(pickupCancellationPageType));
        } else {
          throw new UnsupportedOperationException(PickupCancellationPageType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("timeLeft")) {
        String timeLeft = (String) arguments.get("timeLeft");
        __result.putString("timeLeft", timeLeft);
      } else {
        __result.putString("timeLeft", null);
      }
      if (arguments.containsKey("shipment")) {
        Shipment shipment = (Shipment) arguments.get("shipment");
        // The Shipment object itself goes into the Bundle: as Parcelable if its declared class is
        // Parcelable, otherwise as Serializable. A class that is neither makes this throw
        // UnsupportedOperationException whenever a non-null shipment is written.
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
    public int getActionId() {
      return R.id.action_to_pickupCancellationActivity;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getShipmentId() {
      return (String) arguments.get("shipmentId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLastCourierStatus() {
      return (String) arguments.get("lastCourierStatus");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PickupCancellationPageType getPickupCancellationPageType() {
      return (PickupCancellationPageType) arguments.get("pickupCancellationPageType");
    }

    @SuppressWarnings("unchecked")
    public String getTimeLeft() {
      return (String) arguments.get("timeLeft");
    }

    /**
     * Returns the reference stored at construction, the same object that was passed to the
     * factory. HashMap does not copy its values.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Shipment getShipment() {
      return (Shipment) arguments.get("shipment");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      // The Shipment is compared with its own equals, so whether two actions are equal depends on
      // how Shipment defines equality. With the default from Object, only the same Shipment
      // reference matches.
      ToPickupCancellationAction that = (ToPickupCancellationAction) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Uses Shipment.hashCode, which must agree with Shipment.equals for this hash to stay
      // consistent with equals above.
      int result = 1;
      result = 31 * result + (getShipmentId() != null ? getShipmentId().hashCode() : 0);
      result = 31 * result + (getLastCourierStatus() != null ? getLastCourierStatus().hashCode() : 0);
      result = 31 * result + (getPickupCancellationPageType() != null ? getPickupCancellationPageType().hashCode() : 0);
      result = 31 * result + (getTimeLeft() != null ? getTimeLeft().hashCode() : 0);
      result = 31 * result + (getShipment() != null ? getShipment().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToPickupCancellationActivity(actionId=" + getActionId() + "){"
          + "shipmentId=" + getShipmentId()
          + ", lastCourierStatus=" + getLastCourierStatus()
          + ", pickupCancellationPageType=" + getPickupCancellationPageType()
          + ", timeLeft=" + getTimeLeft()
          + ", shipment=" + getShipment()
          + "}";
    }
  }

  /**
   * pageTitle is optional here, unlike in ToIxnoToDetailAction, where it is required.
   */
  public static class ToShipmentDetailAction implements NavDirections {
    /**
     * Holds shipmentId from construction, plus pageTitle and groupId once their setters are
     * called.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Private; reached only through actionToShipmentDetail. It throws IllegalArgumentException
     * when shipmentId is null.
     */
    @SuppressWarnings("unchecked")
    private ToShipmentDetailAction(@NonNull String shipmentId) {
      if (shipmentId == null) {
        throw new IllegalArgumentException("Argument \"shipmentId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("shipmentId", shipmentId);
    }

    /**
     * Stores the title as given, null included; a later call replaces it and returns the same
     * action.
     */
    @NonNull
    public ToShipmentDetailAction setPageTitle(String pageTitle) {
      this.arguments.put("pageTitle", pageTitle);
      return this;
    }

    @NonNull
    public ToShipmentDetailAction setGroupId(String groupId) {
      this.arguments.put("groupId", groupId);
      return this;
    }

    /**
     * pageTitle and groupId are written as null when absent, so both keys always appear in the
     * Bundle. shipmentId is written only when present in the map.
     */
    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("pageTitle")) {
        String pageTitle = (String) arguments.get("pageTitle");
        __result.putString("pageTitle", pageTitle);
      } else {
        __result.putString("pageTitle", null);
      }
      if (arguments.containsKey("shipmentId")) {
        String shipmentId = (String) arguments.get("shipmentId");
        __result.putString("shipmentId", shipmentId);
      }
      if (arguments.containsKey("groupId")) {
        String groupId = (String) arguments.get("groupId");
        __result.putString("groupId", groupId);
      } else {
        __result.putString("groupId", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_to_shipmentDetailActivity;
    }

    /**
     * Returns null if setPageTitle was never called or was called with null.
     */
    @SuppressWarnings("unchecked")
    public String getPageTitle() {
      return (String) arguments.get("pageTitle");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getShipmentId() {
      return (String) arguments.get("shipmentId");
    }

    @SuppressWarnings("unchecked")
    public String getGroupId() {
      return (String) arguments.get("groupId");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToShipmentDetailAction that = (ToShipmentDetailAction) object;
      // Example: two actions for the same shipment id, where only one had setGroupId(null) called,
      // are not equal. Both still report a null group id and produce identical Bundles.
      if (arguments.containsKey("pageTitle") != that.arguments.containsKey("pageTitle")) {
        return false;
      }
      if (getPageTitle() != null ? !getPageTitle().equals(that.getPageTitle()) : that.getPageTitle() != null) {
        return false;
      }
      if (arguments.containsKey("shipmentId") != that.arguments.containsKey("shipmentId")) {
        return false;
      }
      if (getShipmentId() != null ? !getShipmentId().equals(that.getShipmentId()) : that.getShipmentId() != null) {
        return false;
      }
      if (arguments.containsKey("groupId") != that.arguments.containsKey("groupId")) {
        return false;
      }
      if (getGroupId() != null ? !getGroupId().equals(that.getGroupId()) : that.getGroupId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Example: with shipmentId "a" (hash 97) and both optionals unset, the steps give 31, then
      // 961+97=1058, then 32798. The final step is 32798*31 plus the action id, that is 1016738
      // plus the resource id.
      int result = 1;
      result = 31 * result + (getPageTitle() != null ? getPageTitle().hashCode() : 0);
      result = 31 * result + (getShipmentId() != null ? getShipmentId().hashCode() : 0);
      result = 31 * result + (getGroupId() != null ? getGroupId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints through the getters, so an unset pageTitle and an explicit null both appear as
      // pageTitle=null.
      return "ActionToShipmentDetailActivity(actionId=" + getActionId() + "){"
          + "pageTitle=" + getPageTitle()
          + ", shipmentId=" + getShipmentId()
          + ", groupId=" + getGroupId()
          + "}";
    }
  }
}
