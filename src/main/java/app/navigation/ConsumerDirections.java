/*
 * Builds navigation actions: each static factory returns a NavDirections object whose getActionId
 * gives an R.id action and whose getArguments packs that destination's arguments into a Bundle.
 * Every action keeps its arguments in a public raw HashMap named values, keyed by the same strings
 * later used as Bundle keys. Constructors null-check and store the required arguments, while
 * optional ones stay absent until a chained setter or a direct map write adds them. getArguments
 * builds a fresh Bundle from the map on each call and fills unset optional keys with null or
 * false. equals, hashCode and toString read through the same getters, so the map is the only state
 * each action holds.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.domain.notification.entity.NotificationHistory;
import com.quavivik.services.consumer.domain.shipment.entity.IxnoTo;
import com.quavivik.services.consumer.domain.shipment.entity.Shipment;
import com.quavivik.services.consumer.view.pickup.findingcourier.PickupCancellationPageType;
import com.quavivik.services.consumer.view.pickup.foundcourier.FoundCourierPickupPageType;
import com.quavivik.services.consumer.view.shipment.detail.ixnoto.IxnoToDetailPageType;
import com.quavivik.services.consumer.view.shipment.list.ShipmentListPageType;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds no state; each static method only forwards to a nested action constructor, so the null
 * checks and defaults live in those classes.
 */
public class ConsumerDirections {
  @NonNull
  public static ActionToIxnoToDetail toIxnoToDetail(@NonNull String pageTitle,
      @NonNull String ixnoToId, @NonNull IxnoToDetailPageType ixnoToDetailPageType) {
    return new ActionToIxnoToDetail(pageTitle, ixnoToId, ixnoToDetailPageType);
  }

  /**
   * courierId is a primitive, so it needs no null check and is always stored; the other three
   * arguments are checked in the constructor. agentName, groupId, sameDayTrackingLimitTime and
   * pickupBoosterLateInfo start unset.
   */
  @NonNull
  public static ActionToFoundCourierPickup toFoundCourierPickup(
      @NonNull FoundCourierPickupPageType foundCourierPickupPageType,
      @NonNull PickupCancellationPageType pickupCancellationPageType,
      @NonNull String shipmentId, int courierId) {
    return new ActionToFoundCourierPickup(foundCourierPickupPageType, pickupCancellationPageType,
        shipmentId, courierId);
  }

  /**
   * Both ids are primitive longs, so this factory has no failing input; notificationHistory starts
   * unset and can be chained with setNotificationHistory.
   */
  @NonNull
  public static ActionToNotificationDetail toNotificationDetail(long notificationId,
      long notificationHistoryId) {
    return new ActionToNotificationDetail(notificationId, notificationHistoryId);
  }

  /**
   * All four arguments are required and checked in the order shipmentId, lastCourierStatus,
   * pickupCancellationPageType, shipment, so the first null in that order names the exception
   * message. timeLeft starts unset.
   */
  @NonNull
  public static ActionToPickupCancellation toPickupCancellation(@NonNull String shipmentId,
      @NonNull String lastCourierStatus,
      @NonNull PickupCancellationPageType pickupCancellationPageType,
      @NonNull Shipment shipment) {
    return new ActionToPickupCancellation(shipmentId, lastCourierStatus,
        pickupCancellationPageType, shipment);
  }

  /**
   * Only shipmentId is required; pageTitle and groupId read as null until set, yet getArguments
   * still writes both keys.
   */
  @NonNull
  public static ActionToShipmentDetail toShipmentDetail(@NonNull String shipmentId) {
    return new ActionToShipmentDetail(shipmentId);
  }

  /**
   * Action for R.id.action_to_ixnoToDetailActivity. pageTitle, ixnoToId and
   * ixnoToDetailPageType are required. ixnoTo, packageToMe and isInternalAwb are optional
   * and reach the Bundle as null, null and false when unset. Of the optional ones, this class has
   * a setter only for packageToMe; the others can be set only through the values map.
   */
  public static class ActionToIxnoToDetail implements androidx.navigation.NavDirections {
    /**
     * Raw map from argument name to boxed value. Because it is public and mutable, anything put
     * here is seen by the getters, equals, hashCode and getArguments, and a value of the wrong
     * type fails with ClassCastException only when one of those casts it.
     */
    public final HashMap values;

    /**
     * The map is created before any check so each put has a target; a null argument throws partway
     * through and the half-filled object is never returned to the caller.
     */
    public ActionToIxnoToDetail(@NonNull String pageTitle, @NonNull String ixnoToId,
        @NonNull IxnoToDetailPageType ixnoToDetailPageType) {
      values = new HashMap<>();
      if (pageTitle == null) {
        throw new IllegalArgumentException(
            "Argument \"pageTitle\" is marked as non-null but was passed a null value.");
      }
      values.put("pageTitle", pageTitle);
      if (ixnoToId == null) {
        throw new IllegalArgumentException(
            "Argument \"ixnoToId\" is marked as non-null but was passed a null value.");
      }
      values.put("ixnoToId", ixnoToId);
      if (ixnoToDetailPageType == null) {
        throw new IllegalArgumentException(
            "Argument \"ixnoToDetailPageType\" is marked as non-null but was passed a null value.");
      }
      values.put("ixnoToDetailPageType", ixnoToDetailPageType);
    }

    /**
     * Two actions match only when, for every argument, both maps either lack or hold the key and
     * the values are equal. Presence counts by itself: setPackageToMe(null) on one action and no
     * call on another gives false, although both getters return null, both hash codes agree and
     * both Bundles carry a null packageToMe.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionToIxnoToDetail that = (ActionToIxnoToDetail) object;
      if (values.containsKey("pageTitle") != that.values.containsKey("pageTitle")) {
        return false;
      }
      // The constructor never stores null under this key, so the null branches of this comparison
      // matter only after a raw write to values.
      if (getPageTitle() != null ? !getPageTitle().equals(that.getPageTitle()) : that.getPageTitle() != null) {
        return false;
      }
      if (values.containsKey("ixnoToId") != that.values.containsKey("ixnoToId")) {
        return false;
      }
      if (getIxnoToId() != null ? !getIxnoToId().equals(that.getIxnoToId()) : that.getIxnoToId() != null) {
        return false;
      }
      if (values.containsKey("ixnoToDetailPageType") != that.values.containsKey("ixnoToDetailPageType")) {
        return false;
      }
      if (getIxnoToDetailPageType() != null ? !getIxnoToDetailPageType().equals(that.getIxnoToDetailPageType()) : that.getIxnoToDetailPageType() != null) {
        return false;
      }
      if (values.containsKey("ixnoTo") != that.values.containsKey("ixnoTo")) {
        return false;
      }
      if (getIxnoTo() != null ? !getIxnoTo().equals(that.getIxnoTo()) : that.getIxnoTo() != null) {
        return false;
      }
      if (values.containsKey("packageToMe") != that.values.containsKey("packageToMe")) {
        return false;
      }
      if (getPackageToMe() != null ? !getPackageToMe().equals(that.getPackageToMe()) : that.getPackageToMe() != null) {
        return false;
      }
      if (values.containsKey("isInternalAwb") != that.values.containsKey("isInternalAwb")) {
        return false;
      }
      // isInternalAwb() turns an absent key into false, so this step compares flags only after the
      // presence check above has told an explicit false from an unset flag.
      if (isInternalAwb() != that.isInternalAwb()) {
        return false;
      }
      // Every instance of this class returns the same id, so for two objects of this class this
      // check only keeps equality tied to the action as well as its arguments.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds each argument in a fixed order with the 31 multiplier, using 0 for null and 1 or 0 for
     * the flag, then mixes in the action id. Key presence is not hashed, so unset and explicitly
     * null values hash alike, which still keeps equal actions at equal hashes. The first step
     * gives 31 plus the pageTitle hash, and each later step multiplies the running total by 31
     * before adding, wrapping silently in int arithmetic.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getPageTitle() != null ? getPageTitle().hashCode() : 0);
      result = 31 * result + (getIxnoToId() != null ? getIxnoToId().hashCode() : 0);
      result = 31 * result + (getIxnoToDetailPageType() != null ? getIxnoToDetailPageType().hashCode() : 0);
      result = 31 * result + (getIxnoTo() != null ? getIxnoTo().hashCode() : 0);
      result = 31 * result + (getPackageToMe() != null ? getPackageToMe().hashCode() : 0);
      result = 31 * result + (isInternalAwb() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints every argument through its getter, so unset optional values show as null and an unset
     * flag as false; the label text carries an Activity suffix that the class name lacks.
     */
    @Override
    public String toString() {
      return "ActionToIxnoToDetailActivity(actionId=" + getActionId() + "){"
          + "pageTitle=" + getPageTitle()
          + ", ixnoToId=" + getIxnoToId()
          + ", ixnoToDetailPageType=" + getIxnoToDetailPageType()
          + ", ixnoTo=" + getIxnoTo()
          + ", packageToMe=" + getPackageToMe()
          + ", isInternalAwb=" + isInternalAwb()
          + "}";
    }

    /**
     * NavController resolves this resource id against the navigation graph to find the
     * destination.
     */
    @Override
    public int getActionId() {
      return R.id.action_to_ixnoToDetailActivity;
    }

    /**
     * A new Bundle is built on each call, so later changes to the map appear in the next call but
     * not in a Bundle already returned. Required keys are written only when present; optional keys
     * that were never set are still written with null or false, so the Bundle always contains
     * them.
     */
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle result = new Bundle();
      // The constructor always stores this key, so the check can only fail if the entry was
      // removed from the public map.
      if (values.containsKey("pageTitle")) {
        String pageTitle = (String) values.get("pageTitle");
        result.putString("pageTitle", pageTitle);
      }
      if (values.containsKey("ixnoToId")) {
        String ixnoToId = (String) values.get("ixnoToId");
        result.putString("ixnoToId", ixnoToId);
      }
      if (values.containsKey("ixnoToDetailPageType")) {
        IxnoToDetailPageType ixnoToDetailPageType = (IxnoToDetailPageType) values.get("ixnoToDetailPageType");
        // Chooses the Bundle method by the declared class, not the runtime value: a Parcelable
        // class goes through putParcelable, otherwise a Serializable class, which includes every
        // enum, goes through putSerializable. A null value takes the putParcelable path whatever
        // the class, since Parcelable.class.cast(null) returns null.
        if (Parcelable.class.isAssignableFrom(IxnoToDetailPageType.class)
            || ixnoToDetailPageType == null) {
          result.putParcelable("ixnoToDetailPageType", (Parcelable) Parcelable.class.cast(ixnoToDetailPageType));
        } else if (Serializable.class.isAssignableFrom(IxnoToDetailPageType.class)) {
          result.putSerializable("ixnoToDetailPageType", (Serializable) Serializable.class.cast(ixnoToDetailPageType));
        } else {
          // Reached only when the declared class is neither Parcelable nor Serializable and the
          // value is non-null; the exception surfaces when the Bundle is requested, not when the
          // value was stored.
          throw new UnsupportedOperationException(IxnoToDetailPageType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Optional object argument: an unset key is written as an explicit null entry rather than
      // left out.
      if (values.containsKey("ixnoTo")) {
        IxnoTo ixnoTo = (IxnoTo) values.get("ixnoTo");
        if (Parcelable.class.isAssignableFrom(IxnoTo.class) || ixnoTo == null) {
          result.putParcelable("ixnoTo", (Parcelable) Parcelable.class.cast(ixnoTo));
        } else if (Serializable.class.isAssignableFrom(IxnoTo.class)) {
          result.putSerializable("ixnoTo", (Serializable) Serializable.class.cast(ixnoTo));
        } else {
          throw new UnsupportedOperationException(IxnoTo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Storing null through putSerializable leaves the key present with a null value, which
        // Bundle getters return as null just like a null Parcelable.
        result.putSerializable("ixnoTo", null);
      }
      // packageToMe is the only optional argument of this action with a setter; its write follows
      // the same declared-type choice as above.
      if (values.containsKey("packageToMe")) {
        ShipmentListPageType packageToMe = (ShipmentListPageType) values.get("packageToMe");
        if (Parcelable.class.isAssignableFrom(ShipmentListPageType.class)
            || packageToMe == null) {
          result.putParcelable("packageToMe", (Parcelable) Parcelable.class.cast(packageToMe));
        } else if (Serializable.class.isAssignableFrom(ShipmentListPageType.class)) {
          result.putSerializable("packageToMe", (Serializable) Serializable.class.cast(packageToMe));
        } else {
          throw new UnsupportedOperationException(ShipmentListPageType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        result.putSerializable("packageToMe", null);
      }
      if (values.containsKey("isInternalAwb")) {
        // The cast unboxes the stored Boolean, so a null written under this key would throw
        // NullPointerException here, unlike isInternalAwb(), which reads null as false.
        boolean isInternalAwb = (boolean) values.get("isInternalAwb");
        result.putBoolean("isInternalAwb", isInternalAwb);
      } else {
        result.putBoolean("isInternalAwb", false);
      }
      return result;
    }

    /**
     * Returns null both when unset and when explicitly set to null; only equals tells the two
     * apart.
     */
    public IxnoTo getIxnoTo() {
      return (IxnoTo) values.get("ixnoTo");
    }

    @NonNull
    public IxnoToDetailPageType getIxnoToDetailPageType() {
      return (IxnoToDetailPageType) values.get("ixnoToDetailPageType");
    }

    @NonNull
    public String getIxnoToId() {
      return (String) values.get("ixnoToId");
    }

    public boolean isInternalAwb() {
      // The wrapper type is read first so that a missing or null entry does not unbox and throw.
      Boolean isInternalAwb = (Boolean) values.get("isInternalAwb");
      // An unset flag reads as false, the same default getArguments() writes.
      return isInternalAwb != null && isInternalAwb;
    }

    public ShipmentListPageType getPackageToMe() {
      return (ShipmentListPageType) values.get("packageToMe");
    }

    @NonNull
    public String getPageTitle() {
      return (String) values.get("pageTitle");
    }

    /**
     * Returns this so calls chain off the factory result. Null is accepted and stored, which makes
     * the key present for equals while getArguments writes the same null entry as when unset.
     */
    @NonNull
    public ActionToIxnoToDetail setPackageToMe(ShipmentListPageType packageToMe) {
      values.put("packageToMe", packageToMe);
      return this;
    }
  }

  /**
   * Action for R.id.action_to_foundCourierPickupActivity with four required arguments and four
   * optional strings. Only groupId has a setter, so agentName, sameDayTrackingLimitTime and
   * pickupBoosterLateInfo can be given only by writing to values and otherwise reach the Bundle as
   * null.
   */
  public static class ActionToFoundCourierPickup implements androidx.navigation.NavDirections {
    /**
     * Same raw-map layout as the other actions; courierId is held here as a boxed Integer.
     */
    public final HashMap values;

    /**
     * Checks and stores the three object arguments in parameter order, then stores courierId with
     * no check since a primitive cannot be null; zero and negative ids are accepted as they are.
     */
    public ActionToFoundCourierPickup(
        @NonNull FoundCourierPickupPageType foundCourierPickupPageType,
        @NonNull PickupCancellationPageType pickupCancellationPageType,
        @NonNull String shipmentId, int courierId) {
      values = new HashMap<>();
      if (foundCourierPickupPageType == null) {
        throw new IllegalArgumentException(
            "Argument \"foundCourierPickupPageType\" is marked as non-null but was passed a null value.");
      }
      values.put("foundCourierPickupPageType", foundCourierPickupPageType);
      if (pickupCancellationPageType == null) {
        throw new IllegalArgumentException(
            "Argument \"pickupCancellationPageType\" is marked as non-null but was passed a null value.");
      }
      values.put("pickupCancellationPageType", pickupCancellationPageType);
      if (shipmentId == null) {
        throw new IllegalArgumentException(
            "Argument \"shipmentId\" is marked as non-null but was passed a null value.");
      }
      values.put("shipmentId", shipmentId);
      values.put("courierId", courierId);
    }

    /**
     * Applies the same presence-then-value comparison to all eight arguments, required and
     * optional.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionToFoundCourierPickup that = (ActionToFoundCourierPickup) object;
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
      // Compares the unboxed ints, so two actions built with the same id match even when their
      // boxed Integers are different objects.
      if (getCourierId() != that.getCourierId()) {
        return false;
      }
      if (values.containsKey("agentName") != that.values.containsKey("agentName")) {
        return false;
      }
      if (getAgentName() != null ? !getAgentName().equals(that.getAgentName()) : that.getAgentName() != null) {
        return false;
      }
      if (values.containsKey("groupId") != that.values.containsKey("groupId")) {
        return false;
      }
      if (getGroupId() != null ? !getGroupId().equals(that.getGroupId()) : that.getGroupId() != null) {
        return false;
      }
      if (values.containsKey("sameDayTrackingLimitTime") != that.values.containsKey("sameDayTrackingLimitTime")) {
        return false;
      }
      if (getSameDayTrackingLimitTime() != null ? !getSameDayTrackingLimitTime().equals(that.getSameDayTrackingLimitTime()) : that.getSameDayTrackingLimitTime() != null) {
        return false;
      }
      if (values.containsKey("pickupBoosterLateInfo") != that.values.containsKey("pickupBoosterLateInfo")) {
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

    /**
     * courierId adds its int value directly as its hash. With everything else fixed, ids 7 and 8
     * give results differing by 31 to the fifth power, 28629151, since four more arguments and the
     * action id are folded in after it.
     */
    @Override
    public int hashCode() {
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

    @Override
    public int getActionId() {
      return R.id.action_to_foundCourierPickupActivity;
    }

    /**
     * Every optional argument here is a String, so unset ones are written with putString(null) and
     * need no type dispatch; only the two page types go through the Parcelable or Serializable
     * choice.
     */
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle result = new Bundle();
      if (values.containsKey("foundCourierPickupPageType")) {
        FoundCourierPickupPageType foundCourierPickupPageType = (FoundCourierPickupPageType) values.get("foundCourierPickupPageType");
        // Same declared-type dispatch as in the other actions: a null value or a Parcelable class
        // uses putParcelable, a Serializable class or enum uses putSerializable, and anything else
        // throws UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(FoundCourierPickupPageType.class)
            || foundCourierPickupPageType == null) {
          result.putParcelable("foundCourierPickupPageType", (Parcelable) Parcelable.class.cast(foundCourierPickupPageType));
        } else if (Serializable.class.isAssignableFrom(FoundCourierPickupPageType.class)) {
          result.putSerializable("foundCourierPickupPageType", (Serializable) Serializable.class.cast(foundCourierPickupPageType));
        } else {
          throw new UnsupportedOperationException(FoundCourierPickupPageType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (values.containsKey("pickupCancellationPageType")) {
        PickupCancellationPageType pickupCancellationPageType = (PickupCancellationPageType) values.get("pickupCancellationPageType");
        if (Parcelable.class.isAssignableFrom(PickupCancellationPageType.class)
            || pickupCancellationPageType == null) {
          result.putParcelable("pickupCancellationPageType", (Parcelable) Parcelable.class.cast(pickupCancellationPageType));
        } else if (Serializable.class.isAssignableFrom(PickupCancellationPageType.class)) {
          result.putSerializable("pickupCancellationPageType", (Serializable) Serializable.class.cast(pickupCancellationPageType));
        } else {
          throw new UnsupportedOperationException(PickupCancellationPageType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (values.containsKey("shipmentId")) {
        String shipmentId = (String) values.get("shipmentId");
        result.putString("shipmentId", shipmentId);
      }
      if (values.containsKey("courierId")) {
        // The (int) cast unboxes the Integer the constructor stored; any other object put under
        // this key would throw ClassCastException here.
        int courierId = (int) values.get("courierId");
        result.putInt("courierId", courierId);
      }
      // Optional strings become a present key holding null rather than an absent key.
      if (values.containsKey("agentName")) {
        String agentName = (String) values.get("agentName");
        result.putString("agentName", agentName);
      } else {
        result.putString("agentName", null);
      }
      if (values.containsKey("groupId")) {
        String groupId = (String) values.get("groupId");
        result.putString("groupId", groupId);
      } else {
        result.putString("groupId", null);
      }
      if (values.containsKey("sameDayTrackingLimitTime")) {
        String sameDayTrackingLimitTime = (String) values.get("sameDayTrackingLimitTime");
        result.putString("sameDayTrackingLimitTime", sameDayTrackingLimitTime);
      } else {
        result.putString("sameDayTrackingLimitTime", null);
      }
      if (values.containsKey("pickupBoosterLateInfo")) {
        String pickupBoosterLateInfo = (String) values.get("pickupBoosterLateInfo");
        result.putString("pickupBoosterLateInfo", pickupBoosterLateInfo);
      } else {
        result.putString("pickupBoosterLateInfo", null);
      }
      return result;
    }

    @NonNull
    public FoundCourierPickupPageType getFoundCourierPickupPageType() {
      return (FoundCourierPickupPageType) values.get("foundCourierPickupPageType");
    }

    @NonNull
    public PickupCancellationPageType getPickupCancellationPageType() {
      return (PickupCancellationPageType) values.get("pickupCancellationPageType");
    }

    @NonNull
    public String getShipmentId() {
      return (String) values.get("shipmentId");
    }

    /**
     * Unboxes the stored Integer; a null written under this key would throw NullPointerException
     * here and in equals, hashCode and toString, which all call this getter.
     */
    public int getCourierId() {
      return (int) values.get("courierId");
    }

    public String getAgentName() {
      return (String) values.get("agentName");
    }

    public String getGroupId() {
      return (String) values.get("groupId");
    }

    public String getSameDayTrackingLimitTime() {
      return (String) values.get("sameDayTrackingLimitTime");
    }

    public String getPickupBoosterLateInfo() {
      return (String) values.get("pickupBoosterLateInfo");
    }

    /**
     * Chaining setter for the only optional argument of this action that has one; storing null
     * still counts as set for equals.
     */
    @NonNull
    public ActionToFoundCourierPickup setGroupId(String groupId) {
      values.put("groupId", groupId);
      return this;
    }
  }

  /**
   * Action for R.id.action_to_notificationDetailActivity, carrying two long ids and an optional
   * NotificationHistory object set through setNotificationHistory.
   */
  public static class ActionToNotificationDetail implements androidx.navigation.NavDirections {
    public final HashMap values;

    /**
     * Both longs are autoboxed to Long and any value, including zero or a negative id, is accepted
     * without checks.
     */
    public ActionToNotificationDetail(long notificationId, long notificationHistoryId) {
      values = new HashMap<>();
      values.put("notificationId", notificationId);
      values.put("notificationHistoryId", notificationHistoryId);
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionToNotificationDetail that = (ActionToNotificationDetail) object;
      if (values.containsKey("notificationId") != that.values.containsKey("notificationId")) {
        return false;
      }
      // Compares unboxed long values, so boxing identity does not matter.
      if (getNotificationId() != that.getNotificationId()) {
        return false;
      }
      if (values.containsKey("notificationHistoryId") != that.values.containsKey("notificationHistoryId")) {
        return false;
      }
      if (getNotificationHistoryId() != that.getNotificationHistoryId()) {
        return false;
      }
      if (values.containsKey("notificationHistory") != that.values.containsKey("notificationHistory")) {
        return false;
      }
      if (getNotificationHistory() != null ? !getNotificationHistory().equals(that.getNotificationHistory()) : that.getNotificationHistory() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Each long is folded to an int by XOR-ing its high and low halves, as Long.hashCode does. For
     * example 4294967297, whose two halves are both 1, folds to 0, the same hash as an id of 0.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (int) (getNotificationId() ^ (getNotificationId() >>> 32));
      result = 31 * result + (int) (getNotificationHistoryId() ^ (getNotificationHistoryId() >>> 32));
      result = 31 * result + (getNotificationHistory() != null ? getNotificationHistory().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToNotificationDetailActivity(actionId=" + getActionId() + "){"
          + "notificationId=" + getNotificationId()
          + ", notificationHistoryId=" + getNotificationHistoryId()
          + ", notificationHistory=" + getNotificationHistory()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_to_notificationDetailActivity;
    }

    /**
     * Both ids are always present and written with putLong; notificationHistory follows the
     * declared-type dispatch when set and becomes a null entry when not.
     */
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle result = new Bundle();
      if (values.containsKey("notificationId")) {
        // The (long) cast unboxes the stored Long; a value of another boxed type under this key,
        // such as an Integer, throws ClassCastException instead of widening.
        long notificationId = (long) values.get("notificationId");
        result.putLong("notificationId", notificationId);
      }
      if (values.containsKey("notificationHistoryId")) {
        long notificationHistoryId = (long) values.get("notificationHistoryId");
        result.putLong("notificationHistoryId", notificationHistoryId);
      }
      if (values.containsKey("notificationHistory")) {
        NotificationHistory notificationHistory = (NotificationHistory) values.get("notificationHistory");
        if (Parcelable.class.isAssignableFrom(NotificationHistory.class)
            || notificationHistory == null) {
          result.putParcelable("notificationHistory", (Parcelable) Parcelable.class.cast(notificationHistory));
        } else if (Serializable.class.isAssignableFrom(NotificationHistory.class)) {
          result.putSerializable("notificationHistory", (Serializable) Serializable.class.cast(notificationHistory));
        } else {
          throw new UnsupportedOperationException(NotificationHistory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        result.putSerializable("notificationHistory", null);
      }
      return result;
    }

    public long getNotificationId() {
      return (long) values.get("notificationId");
    }

    public long getNotificationHistoryId() {
      return (long) values.get("notificationHistoryId");
    }

    public NotificationHistory getNotificationHistory() {
      return (NotificationHistory) values.get("notificationHistory");
    }

    /**
     * Chains off toNotificationDetail. The map keeps a reference to the given object, so if that
     * object is mutable, later changes to it show up in subsequent equals and hashCode results.
     */
    @NonNull
    public ActionToNotificationDetail setNotificationHistory(NotificationHistory notificationHistory) {
      values.put("notificationHistory", notificationHistory);
      return this;
    }
  }

  /**
   * Action for R.id.action_to_pickupCancellationActivity with four required arguments, including a
   * Shipment object, and one optional timeLeft string set through setTimeLeft.
   */
  public static class ActionToPickupCancellation implements androidx.navigation.NavDirections {
    public final HashMap values;

    /**
     * Each argument is checked right before it is stored, so a null shipment fails only after the
     * three earlier entries are already in the map of the discarded object.
     */
    public ActionToPickupCancellation(@NonNull String shipmentId,
        @NonNull String lastCourierStatus,
        @NonNull PickupCancellationPageType pickupCancellationPageType,
        @NonNull Shipment shipment) {
      values = new HashMap<>();
      if (shipmentId == null) {
        throw new IllegalArgumentException(
            "Argument \"shipmentId\" is marked as non-null but was passed a null value.");
      }
      values.put("shipmentId", shipmentId);
      if (lastCourierStatus == null) {
        throw new IllegalArgumentException(
            "Argument \"lastCourierStatus\" is marked as non-null but was passed a null value.");
      }
      values.put("lastCourierStatus", lastCourierStatus);
      if (pickupCancellationPageType == null) {
        throw new IllegalArgumentException(
            "Argument \"pickupCancellationPageType\" is marked as non-null but was passed a null value.");
      }
      values.put("pickupCancellationPageType", pickupCancellationPageType);
      if (shipment == null) {
        throw new IllegalArgumentException(
            "Argument \"shipment\" is marked as non-null but was passed a null value.");
      }
      values.put("shipment", shipment);
    }

    /**
     * timeLeft is compared between pickupCancellationPageType and shipment, matching its place in
     * hashCode and toString; the order only decides which mismatch ends the comparison first.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionToPickupCancellation that = (ActionToPickupCancellation) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Includes the Shipment's own hashCode, so the result is only as stable as that object's
     * hashing.
     */
    @Override
    public int hashCode() {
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

    @Override
    public int getActionId() {
      return R.id.action_to_pickupCancellationActivity;
    }

    /**
     * An unset timeLeft becomes a null string entry; shipment is always present from the
     * constructor, so its block has no default branch.
     */
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle result = new Bundle();
      if (values.containsKey("shipmentId")) {
        String shipmentId = (String) values.get("shipmentId");
        result.putString("shipmentId", shipmentId);
      }
      if (values.containsKey("lastCourierStatus")) {
        String lastCourierStatus = (String) values.get("lastCourierStatus");
        result.putString("lastCourierStatus", lastCourierStatus);
      }
      if (values.containsKey("pickupCancellationPageType")) {
        PickupCancellationPageType pickupCancellationPageType = (PickupCancellationPageType) values.get("pickupCancellationPageType");
        if (Parcelable.class.isAssignableFrom(PickupCancellationPageType.class)
            || pickupCancellationPageType == null) {
          result.putParcelable("pickupCancellationPageType", (Parcelable) Parcelable.class.cast(pickupCancellationPageType));
        } else if (Serializable.class.isAssignableFrom(PickupCancellationPageType.class)) {
          result.putSerializable("pickupCancellationPageType", (Serializable) Serializable.class.cast(pickupCancellationPageType));
        } else {
          throw new UnsupportedOperationException(PickupCancellationPageType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (values.containsKey("timeLeft")) {
        String timeLeft = (String) values.get("timeLeft");
        result.putString("timeLeft", timeLeft);
      } else {
        result.putString("timeLeft", null);
      }
      if (values.containsKey("shipment")) {
        Shipment shipment = (Shipment) values.get("shipment");
        // Whether Shipment goes through putParcelable or putSerializable is fixed by its class,
        // not by the value passed in.
        if (Parcelable.class.isAssignableFrom(Shipment.class) || shipment == null) {
          result.putParcelable("shipment", (Parcelable) Parcelable.class.cast(shipment));
        } else if (Serializable.class.isAssignableFrom(Shipment.class)) {
          result.putSerializable("shipment", (Serializable) Serializable.class.cast(shipment));
        } else {
          throw new UnsupportedOperationException(Shipment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return result;
    }

    @NonNull
    public String getShipmentId() {
      return (String) values.get("shipmentId");
    }

    @NonNull
    public String getLastCourierStatus() {
      return (String) values.get("lastCourierStatus");
    }

    @NonNull
    public PickupCancellationPageType getPickupCancellationPageType() {
      return (PickupCancellationPageType) values.get("pickupCancellationPageType");
    }

    public String getTimeLeft() {
      return (String) values.get("timeLeft");
    }

    @NonNull
    public Shipment getShipment() {
      return (Shipment) values.get("shipment");
    }

    /**
     * Chaining setter; null marks timeLeft as set for equals but yields the same Bundle entry as
     * leaving it unset.
     */
    @NonNull
    public ActionToPickupCancellation setTimeLeft(String timeLeft) {
      values.put("timeLeft", timeLeft);
      return this;
    }
  }

  /**
   * Action for R.id.action_to_shipmentDetailActivity requiring only shipmentId. groupId has a
   * setter, while pageTitle can be given only through values and otherwise reaches the Bundle as
   * null.
   */
  public static class ActionToShipmentDetail implements androidx.navigation.NavDirections {
    public final HashMap values;

    /**
     * Checks before the put so a null shipmentId never enters the map.
     */
    public ActionToShipmentDetail(@NonNull String shipmentId) {
      values = new HashMap<>();
      if (shipmentId == null) {
        throw new IllegalArgumentException(
            "Argument \"shipmentId\" is marked as non-null but was passed a null value.");
      }
      values.put("shipmentId", shipmentId);
    }

    /**
     * Compares pageTitle, shipmentId and groupId by presence and value, then the action id, which
     * is the same for every instance of this class.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionToShipmentDetail that = (ActionToShipmentDetail) object;
      if (values.containsKey("pageTitle") != that.values.containsKey("pageTitle")) {
        return false;
      }
      if (getPageTitle() != null ? !getPageTitle().equals(that.getPageTitle()) : that.getPageTitle() != null) {
        return false;
      }
      if (values.containsKey("shipmentId") != that.values.containsKey("shipmentId")) {
        return false;
      }
      if (getShipmentId() != null ? !getShipmentId().equals(that.getShipmentId()) : that.getShipmentId() != null) {
        return false;
      }
      if (values.containsKey("groupId") != that.values.containsKey("groupId")) {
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

    /**
     * With pageTitle and groupId unset, the steps give 31, then 961 plus the shipmentId hash h,
     * then 29791 plus 31h, and finally 923521 plus 961h plus the action id, all in wrapping int
     * arithmetic.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getPageTitle() != null ? getPageTitle().hashCode() : 0);
      result = 31 * result + (getShipmentId() != null ? getShipmentId().hashCode() : 0);
      result = 31 * result + (getGroupId() != null ? getGroupId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToShipmentDetailActivity(actionId=" + getActionId() + "){"
          + "pageTitle=" + getPageTitle()
          + ", shipmentId=" + getShipmentId()
          + ", groupId=" + getGroupId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_to_shipmentDetailActivity;
    }

    /**
     * Writes pageTitle and groupId even when unset, as null strings, and shipmentId only when
     * present, which the constructor guarantees.
     */
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle result = new Bundle();
      if (values.containsKey("pageTitle")) {
        String pageTitle = (String) values.get("pageTitle");
        result.putString("pageTitle", pageTitle);
      } else {
        result.putString("pageTitle", null);
      }
      if (values.containsKey("shipmentId")) {
        String shipmentId = (String) values.get("shipmentId");
        result.putString("shipmentId", shipmentId);
      }
      if (values.containsKey("groupId")) {
        String groupId = (String) values.get("groupId");
        result.putString("groupId", groupId);
      } else {
        result.putString("groupId", null);
      }
      return result;
    }

    public String getPageTitle() {
      return (String) values.get("pageTitle");
    }

    @NonNull
    public String getShipmentId() {
      return (String) values.get("shipmentId");
    }

    public String getGroupId() {
      return (String) values.get("groupId");
    }

    /**
     * Chaining setter; like the other setters, a null argument still makes the key present for
     * equals.
     */
    @NonNull
    public ActionToShipmentDetail setGroupId(String groupId) {
      values.put("groupId", groupId);
      return this;
    }
  }
}
