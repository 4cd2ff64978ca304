/*
 * Builds navigation directions: each static factory returns an object that pairs a fixed action id
 * from R with the arguments its destination expects. Required values go into a constructor that
 * rejects null objects. Optional values are added through setters that return the same object, so
 * calls chain. Each nested class keeps its values in a public HashMap keyed by argument name.
 * getArguments copies that map into a new Bundle, writing false or null for unset optional keys,
 * while the getters, hashCode, equals and toString read the same map. Setters must run before the
 * Bundle is requested, because getArguments reads the map only at the moment it is called.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.domain.shipment.entity.Shipment;
import com.quavivik.services.consumer.view.pickup.findingcourier.PickupCancellationPageType;
import com.quavivik.services.consumer.view.pickup.foundcourier.FoundCourierPickupPageType;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factories and the nested direction types; the outer class keeps no state of
 * its own.
 */
public class NavActions {
    /**
     * The notification action needs no arguments, so it returns the library's
     * ActionOnlyNavDirections, which carries just the action id.
     */
    @NonNull
    public static androidx.navigation.NavDirections actionToNotificationActivity() {
        return new androidx.navigation.ActionOnlyNavDirections(R.id.action_to_notificationActivity);
    }

    /**
     * The login flag stays unset on the returned object until setLoggedIn is chained onto it.
     */
    @NonNull
    public static ActionToSysaLinInfoActivity actionToSysaLinInfoActivity() {
        return new ActionToSysaLinInfoActivity();
    }

    /**
     * The three object arguments are passed straight to the constructor, which throws
     * IllegalArgumentException if any of them is null; courierId is a primitive and cannot be
     * null. Group id, tracking limit time and booster info are optional and are chained onto the
     * result.
     */
    @NonNull
    public static ActionToFoundCourierPickupActivity actionToFoundCourierPickupActivity(
            @NonNull FoundCourierPickupPageType foundCourierPickupPageType,
            @NonNull PickupCancellationPageType pickupCancellationPageType, @NonNull String shipmentId,
            int courierId) {
        return new ActionToFoundCourierPickupActivity(foundCourierPickupPageType, pickupCancellationPageType,
                shipmentId, courierId);
    }

    /**
     * shipmentId is the only argument, and a null value makes the constructor throw before the
     * object exists.
     */
    @NonNull
    public static ActionToDropoffOngoingActivity actionToDropoffOngoingActivity(@NonNull String shipmentId) {
        return new ActionToDropoffOngoingActivity(shipmentId);
    }

    /**
     * The constructor checks the four required values in the order shipmentId, lastCourierStatus,
     * pickupCancellationPageType, shipment. When several are null, the first one in that order is
     * the one named in the exception. timeLeft is optional and is set afterwards.
     */
    @NonNull
    public static ActionToPickupCancellationActivity actionToPickupCancellationActivity(@NonNull String shipmentId,
            @NonNull String lastCourierStatus, @NonNull PickupCancellationPageType pickupCancellationPageType,
            @NonNull Shipment shipment) {
        return new ActionToPickupCancellationActivity(shipmentId, lastCourierStatus, pickupCancellationPageType,
                shipment);
    }

    /**
     * Requires shipmentId; pageTitle and groupId may be chained onto the result, and each is
     * written to the bundle as null when not set.
     */
    @NonNull
    public static ActionToShipmentDetailActivity actionToShipmentDetailActivity(@NonNull String shipmentId) {
        return new ActionToShipmentDetailActivity(shipmentId);
    }

    /**
     * Starts with no entries, so both flags read false and the keyword reads null until something
     * is stored.
     */
    @NonNull
    public static ActionToSearchByKeywordShipmentActivity actionToSearchByKeywordShipmentActivity() {
        return new ActionToSearchByKeywordShipmentActivity();
    }

    /**
     * Carries a single optional boolean. A fresh instance and one built with setLoggedIn(false)
     * produce the same bundle, yet equals tells them apart by whether the key is present.
     */
    public static class ActionToSysaLinInfoActivity implements androidx.navigation.NavDirections {
        /**
         * Raw map from argument name to boxed value. The field is final, so the reference is
         * fixed, but it is public, so any caller can change its entries; every method below reads
         * it at call time and caches nothing.
         */
        public final HashMap arguments = new HashMap();

        public ActionToSysaLinInfoActivity() {
        }

        /**
         * Stores the flag boxed as a Boolean and returns this so further setters chain; a second
         * call replaces the earlier value.
         */
        @NonNull
        public ActionToSysaLinInfoActivity setLoggedIn(boolean isLoggedIn) {
            arguments.put("isLoggedIn", isLoggedIn);
            return this;
        }

        /**
         * The id is a constant resource shared by every instance, so in hashCode and equals it
         * acts only as a fixed term.
         */
        @Override
        public int getActionId() {
            return R.id.action_to_sysaLinInfoActivity;
        }

        @Override
        @NonNull
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            // A new Bundle is built on each call, so later changes to the map appear in the next
            // call but not in a bundle already returned.
            Bundle __result = new Bundle();
            if (arguments.containsKey("isLoggedIn")) {
                // The cast unboxes the stored Boolean; a null put directly under this key through
                // the public map would throw NullPointerException here.
                boolean isLoggedIn = (boolean) arguments.get("isLoggedIn");
                __result.putBoolean("isLoggedIn", isLoggedIn);
            } else {
                // An absent key is written to the bundle as false, as isLoggedIn() reads it.
                __result.putBoolean("isLoggedIn", false);
            }
            return __result;
        }

        /**
         * Starts from 1 and folds in the flag and then the action id, multiplying by 31 at each
         * step. For isLoggedIn true, the first step gives 31*1+1 = 32 and the result is 32*31 +
         * actionId = 992 + actionId. For false or unset it is 961 + actionId. Presence is not
         * hashed, so equal objects still hash alike, because equals is only stricter.
         */
        @Override
        @SuppressWarnings("unchecked")
        public int hashCode() {
            int __result = 1;
            __result = 31 * __result + (isLoggedIn() ? 1 : 0);
            __result = 31 * __result + getActionId();
            return __result;
        }

        /**
         * Requires the same runtime class, the same key presence, the same flag value and the same
         * action id, tested in that order and returning false at the first mismatch.
         */
        @Override
        @SuppressWarnings("unchecked")
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // getClass is used rather than instanceof, so an instance of a subclass never equals
            // an instance of this class.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionToSysaLinInfoActivity that = (ActionToSysaLinInfoActivity) object;
            if (arguments.containsKey("isLoggedIn") != that.arguments.containsKey("isLoggedIn")) {
                return false;
            }
            if (isLoggedIn() != that.isLoggedIn()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @SuppressWarnings("unchecked")
        public boolean isLoggedIn() {
            // An unset flag reads as false, the default that getArguments writes. hashCode, equals
            // and toString all call this getter, so they share that default.
            Object isLoggedIn = arguments.get("isLoggedIn");
            // Any non-Boolean value put directly under the key would make this cast throw
            // ClassCastException.
            return isLoggedIn != null && (boolean) isLoggedIn;
        }

        /**
         * Prints the flag through isLoggedIn, so an unset flag shows as false rather than as
         * missing.
         */
        @Override
        public String toString() {
            return "ActionToSysaLinInfoActivity(actionId=" + getActionId() + "){"
                + "isLoggedIn=" + isLoggedIn()
                + "}";
        }
    }

    /**
     * Carries three required objects, a required int and four optional strings. The constructor
     * fills the required keys and three setters fill optional ones. getArguments writes the two
     * page types as parcelable or serializable entries and writes null for each optional string
     * that is not set.
     */
    public static class ActionToFoundCourierPickupActivity implements androidx.navigation.NavDirections {
        /**
         * After construction the map holds at least the four required keys, unless an entry is
         * removed from it directly.
         */
        public final HashMap arguments = new HashMap();

        public ActionToFoundCourierPickupActivity(
                @NonNull FoundCourierPickupPageType foundCourierPickupPageType,
                @NonNull PickupCancellationPageType pickupCancellationPageType, @NonNull String shipmentId,
                int courierId) {
            // Each check runs before its own put, so a null page type throws before anything later
            // is stored, and the half-filled object never reaches the caller.
            if (foundCourierPickupPageType == null) {
                throw new IllegalArgumentException(
                        "Argument \"foundCourierPickupPageType\" is marked as non-null but was passed a null value.");
            }
            arguments.put("foundCourierPickupPageType", foundCourierPickupPageType);
            if (pickupCancellationPageType == null) {
                throw new IllegalArgumentException(
                        "Argument \"pickupCancellationPageType\" is marked as non-null but was passed a null value.");
            }
            arguments.put("pickupCancellationPageType", pickupCancellationPageType);
            if (shipmentId == null) {
                throw new IllegalArgumentException(
                        "Argument \"shipmentId\" is marked as non-null but was passed a null value.");
            }
            arguments.put("shipmentId", shipmentId);
            // courierId is autoboxed to Integer. The put runs on every successful construction, so
            // getCourierId can unbox it without a null check.
            arguments.put("courierId", courierId);
        }

        /**
         * Accepts null. Storing null still adds the key, and equals distinguishes that from never
         * calling the setter, though getArguments writes null in both cases.
         */
        @NonNull
        public ActionToFoundCourierPickupActivity setGroupId(String groupId) {
            arguments.put("groupId", groupId);
            return this;
        }

        /**
         * Follows the same pattern as setGroupId: the string is stored as given, null included,
         * and this is returned for chaining.
         */
        @NonNull
        public ActionToFoundCourierPickupActivity setSameDayTrackingLimitTime(String sameDayTrackingLimitTime) {
            arguments.put("sameDayTrackingLimitTime", sameDayTrackingLimitTime);
            return this;
        }

        /**
         * A later call overwrites the earlier value, since the map holds one entry per key.
         */
        @NonNull
        public ActionToFoundCourierPickupActivity setPickupBoosterLateInfo(String pickupBoosterLateInfo) {
            arguments.put("pickupBoosterLateInfo", pickupBoosterLateInfo);
            return this;
        }

        /**
         * A constant action id, shared by every instance of this class.
         */
        @Override
        public int getActionId() {
            return R.id.action_to_foundCourierPickupActivity;
        }

        /**
         * Required keys are copied only when present, so a key removed from the public map is left
         * out rather than given a default. Each optional string key is written on every call, with
         * null when unset.
         */
        @Override
        @NonNull
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("foundCourierPickupPageType")) {
                FoundCourierPickupPageType foundCourierPickupPageType = (FoundCourierPickupPageType) arguments
                        .get("foundCourierPickupPageType");
                // The type test checks the declared class, not the value, so the branch is fixed
                // for a given type. A null value takes the Parcelable branch, because casting null
                // never fails, and a null entry is stored. A type that implements Serializable but
                // not Parcelable, as any enum does, goes through putSerializable. A type with
                // neither is rejected only here, when the bundle is built, not at construction.
                if (Parcelable.class.isAssignableFrom(FoundCourierPickupPageType.class)
                        || foundCourierPickupPageType == null) {
                    __result.putParcelable("foundCourierPickupPageType", Parcelable.class.cast(foundCourierPickupPageType));
                } else if (Serializable.class.isAssignableFrom(FoundCourierPickupPageType.class)) {
                    __result.putSerializable("foundCourierPickupPageType", Serializable.class.cast(foundCourierPickupPageType));
                } else {
                    throw new UnsupportedOperationException(
                            FoundCourierPickupPageType.class.getName()
                                    + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (arguments.containsKey("pickupCancellationPageType")) {
                PickupCancellationPageType pickupCancellationPageType = (PickupCancellationPageType) arguments
                        .get("pickupCancellationPageType");
                // The same Parcelable-then-Serializable choice as for the first page type, applied
                // to the cancellation page type.
                if (Parcelable.class.isAssignableFrom(PickupCancellationPageType.class)
                        || pickupCancellationPageType == null) {
                    __result.putParcelable("pickupCancellationPageType",
                            Parcelable.class.cast(pickupCancellationPageType));
                } else if (Serializable.class.isAssignableFrom(PickupCancellationPageType.class)) {
                    __result.putSerializable("pickupCancellationPageType",
                            Serializable.class.cast(pickupCancellationPageType));
                } else {
                    throw new UnsupportedOperationException(PickupCancellationPageType.class.getName()
                            + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (arguments.containsKey("shipmentId")) {
                String shipmentId = (String) arguments.get("shipmentId");
                __result.putString("shipmentId", shipmentId);
            }
            if (arguments.containsKey("courierId")) {
                // Unboxes the Integer stored by the constructor before writing it with putInt.
                int courierId = (int) arguments.get("courierId");
                __result.putInt("courierId", courierId);
            }
            // The optional strings from here on follow one pattern: the key is present in every
            // bundle, holding null when the map lacks it.
            if (arguments.containsKey("agentName")) {
                String agentName = (String) arguments.get("agentName");
                __result.putString("agentName", agentName);
            } else {
                __result.putString("agentName", null);
            }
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

        /**
         * Returns the stored value with no default; the constructor's null check keeps it non-null
         * unless the map is edited directly.
         */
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
         * The unboxing cast throws NullPointerException if the key has been removed or set to null
         * through the public map.
         */
        @SuppressWarnings("unchecked")
        public int getCourierId() {
            return (int) arguments.get("courierId");
        }

        /**
         * Each optional getter returns null when its key is missing, the same value getArguments
         * writes for it.
         */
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

        /**
         * Folds each value into the result in getter order, counting null as 0, then adds the
         * action id, multiplying the running value by 31 at each step. Int overflow wraps around,
         * which a hash tolerates. Key presence is ignored here, which stays consistent with the
         * stricter equals below.
         */
        @Override
        @SuppressWarnings("unchecked")
        public int hashCode() {
            int __result = 1;
            __result = 31 * __result + (getFoundCourierPickupPageType() != null
                    ? getFoundCourierPickupPageType().hashCode() : 0);
            __result = 31 * __result + (getPickupCancellationPageType() != null
                    ? getPickupCancellationPageType().hashCode() : 0);
            __result = 31 * __result + (getShipmentId() != null ? getShipmentId().hashCode() : 0);
            __result = 31 * __result + getCourierId();
            __result = 31 * __result + (getAgentName() != null ? getAgentName().hashCode() : 0);
            __result = 31 * __result + (getGroupId() != null ? getGroupId().hashCode() : 0);
            __result = 31 * __result + (getSameDayTrackingLimitTime() != null ? getSameDayTrackingLimitTime()
                    .hashCode() : 0);
            __result = 31 * __result + (getPickupBoosterLateInfo() != null ? getPickupBoosterLateInfo().hashCode() : 0);
            __result = 31 * __result + getActionId();
            return __result;
        }

        /**
         * For each key, presence must match first, then the values are compared with equals, and
         * null matches only null. So setGroupId(null) and no groupId at all are unequal, even
         * though both produce null in the bundle.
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
            ActionToFoundCourierPickupActivity that = (ActionToFoundCourierPickupActivity) object;
            if (arguments.containsKey("foundCourierPickupPageType") != that.arguments
                    .containsKey("foundCourierPickupPageType")) {
                return false;
            }
            if (getFoundCourierPickupPageType() != null
                    ? !getFoundCourierPickupPageType().equals(that.getFoundCourierPickupPageType())
                    : that.getFoundCourierPickupPageType() != null) {
                return false;
            }
            if (arguments.containsKey("pickupCancellationPageType") != that.arguments
                    .containsKey("pickupCancellationPageType")) {
                return false;
            }
            if (getPickupCancellationPageType() != null
                    ? !getPickupCancellationPageType().equals(that.getPickupCancellationPageType())
                    : that.getPickupCancellationPageType() != null) {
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
            // Both sides unbox their stored Integer and compare the primitive ints.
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
            if (arguments.containsKey("sameDayTrackingLimitTime") != that.arguments
                    .containsKey("sameDayTrackingLimitTime")) {
                return false;
            }
            if (getSameDayTrackingLimitTime() != null
                ? !getSameDayTrackingLimitTime().equals(that.getSameDayTrackingLimitTime())
                    : that.getSameDayTrackingLimitTime() != null) {
                return false;
            }
            if (arguments.containsKey("pickupBoosterLateInfo") != that.arguments.containsKey("pickupBoosterLateInfo")) {
                return false;
            }
            if (getPickupBoosterLateInfo() != null
                    ? !getPickupBoosterLateInfo().equals(that.getPickupBoosterLateInfo())
                    : that.getPickupBoosterLateInfo() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Lists every field, including optional ones that are unset, which print as null.
         */
        @Override
        public String toString() {
            return "ActionToFoundCourierPickupActivity(actionId=" + getActionId() + "){"
                + "foundCourierPickupPageType=" + getFoundCourierPickupPageType()
                + ", "
                + "pickupCancellationPageType=" + getPickupCancellationPageType()
                + ", "
                + "shipmentId=" + getShipmentId()
                + ", "
                + "courierId=" + getCourierId()
                + ", "
                + "agentName=" + getAgentName()
                + ", "
                + "groupId=" + getGroupId()
                + ", "
                + "sameDayTrackingLimitTime=" + getSameDayTrackingLimitTime()
                + ", "
                + "pickupBoosterLateInfo=" + getPickupBoosterLateInfo()
                + "}";
        }
    }

    /**
     * Holds only the required shipment id, so after normal construction its bundle has exactly
     * that one key.
     */
    public static class ActionToDropoffOngoingActivity implements androidx.navigation.NavDirections {
        public final HashMap arguments = new HashMap();

        public ActionToDropoffOngoingActivity(@NonNull String shipmentId) {
            if (shipmentId == null) {
                throw new IllegalArgumentException(
                        "Argument \"shipmentId\" is marked as non-null but was passed a null value.");
            }
            arguments.put("shipmentId", shipmentId);
        }

        @Override
        public int getActionId() {
            return R.id.action_to_dropoffOngoingActivity;
        }

        @Override
        @NonNull
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Written only when present; this required key gets no default.
            if (arguments.containsKey("shipmentId")) {
                String shipmentId = (String) arguments.get("shipmentId");
                __result.putString("shipmentId", shipmentId);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getShipmentId() {
            return (String) arguments.get("shipmentId");
        }

        /**
         * With shipmentId "a", whose String hash is 97, the first step gives 31*1+97 = 128 and the
         * result is 128*31 + actionId = 3968 + actionId.
         */
        @Override
        @SuppressWarnings("unchecked")
        public int hashCode() {
            int __result = 1;
            __result = 31 * __result + (getShipmentId() != null ? getShipmentId().hashCode() : 0);
            __result = 31 * __result + getActionId();
            return __result;
        }

        /**
         * Equal only when both hold the same shipment id, with matching presence, and share the
         * action id.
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
            ActionToDropoffOngoingActivity that = (ActionToDropoffOngoingActivity) object;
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

        /**
         * Shows the action id and shipment id, reading the id through its getter.
         */
        @Override
        public String toString() {
            return "ActionToDropoffOngoingActivity(actionId=" + getActionId() + "){"
                + "shipmentId=" + getShipmentId()
                + "}";
        }
    }

    /**
     * Carries a whole Shipment object beside its id, plus the last courier status, a page type and
     * an optional timeLeft string.
     */
    public static class ActionToPickupCancellationActivity implements androidx.navigation.NavDirections {
        public final HashMap arguments = new HashMap();

        public ActionToPickupCancellationActivity(@NonNull String shipmentId,
                @NonNull String lastCourierStatus,
                @NonNull PickupCancellationPageType pickupCancellationPageType, @NonNull Shipment shipment) {
            // Checks are interleaved with puts, so the order of the parameters decides which null
            // is reported when several are null.
            if (shipmentId == null) {
                throw new IllegalArgumentException(
                        "Argument \"shipmentId\" is marked as non-null but was passed a null value.");
            }
            arguments.put("shipmentId", shipmentId);
            if (lastCourierStatus == null) {
                throw new IllegalArgumentException(
                        "Argument \"lastCourierStatus\" is marked as non-null but was passed a null value.");
            }
            arguments.put("lastCourierStatus", lastCourierStatus);
            if (pickupCancellationPageType == null) {
                throw new IllegalArgumentException(
                        "Argument \"pickupCancellationPageType\" is marked as non-null but was passed a null value.");
            }
            arguments.put("pickupCancellationPageType", pickupCancellationPageType);
            if (shipment == null) {
                throw new IllegalArgumentException(
                        "Argument \"shipment\" is marked as non-null but was passed a null value.");
            }
            arguments.put("shipment", shipment);
        }

        /**
         * Stores the string as given, null included, and returns this; equals later treats a
         * stored null as different from an unset key.
         */
        @NonNull
        public ActionToPickupCancellationActivity setTimeLeft(String timeLeft) {
            arguments.put("timeLeft", timeLeft);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.action_to_pickupCancellationActivity;
        }

        /**
         * Strings go in with putString, while the page type and the shipment use the
         * Parcelable-or-Serializable choice. A type that implements neither interface would throw
         * UnsupportedOperationException on every call.
         */
        @Override
        @NonNull
        @SuppressWarnings("unchecked")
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
                PickupCancellationPageType pickupCancellationPageType = (PickupCancellationPageType) arguments
                        .get("pickupCancellationPageType");
                if (Parcelable.class.isAssignableFrom(PickupCancellationPageType.class)
                        || pickupCancellationPageType == null) {
                    __result.putParcelable("pickupCancellationPageType",
                            Parcelable.class.cast(pickupCancellationPageType));
                } else if (Serializable.class.isAssignableFrom(PickupCancellationPageType.class)) {
                    __result.putSerializable("pickupCancellationPageType",
                            Serializable.class.cast(pickupCancellationPageType));
                } else {
                    throw new UnsupportedOperationException(PickupCancellationPageType.class.getName()
                            + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // Unlike the required keys, which are skipped when missing, timeLeft is written as
            // null when unset.
            if (arguments.containsKey("timeLeft")) {
                String timeLeft = (String) arguments.get("timeLeft");
                __result.putString("timeLeft", timeLeft);
            } else {
                __result.putString("timeLeft", null);
            }
            if (arguments.containsKey("shipment")) {
                Shipment shipment = (Shipment) arguments.get("shipment");
                // Parcelable wins when the type implements both interfaces, because that test
                // comes first.
                if (Parcelable.class.isAssignableFrom(Shipment.class) || shipment == null) {
                    __result.putParcelable("shipment", Parcelable.class.cast(shipment));
                } else if (Serializable.class.isAssignableFrom(Shipment.class)) {
                    __result.putSerializable("shipment", Serializable.class.cast(shipment));
                } else {
                    throw new UnsupportedOperationException(Shipment.class.getName()
                            + " must implement Parcelable or Serializable or must be an Enum.");
                }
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
         * Returns the reference the constructor stored; the HashMap keeps references, not copies.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public Shipment getShipment() {
            return (Shipment) arguments.get("shipment");
        }

        /**
         * Mixes in Shipment.hashCode, so two directions hash alike only if their Shipment objects
         * do, which matches the Shipment.equals test used below.
         */
        @Override
        @SuppressWarnings("unchecked")
        public int hashCode() {
            int __result = 1;
            __result = 31 * __result + (getShipmentId() != null ? getShipmentId().hashCode() : 0);
            __result = 31 * __result + (getLastCourierStatus() != null ? getLastCourierStatus().hashCode() : 0);
            __result = 31 * __result + (getPickupCancellationPageType() != null
                    ? getPickupCancellationPageType().hashCode() : 0);
            __result = 31 * __result + (getTimeLeft() != null ? getTimeLeft().hashCode() : 0);
            __result = 31 * __result + (getShipment() != null ? getShipment().hashCode() : 0);
            __result = 31 * __result + getActionId();
            return __result;
        }

        /**
         * Compares presence and value for each of the five keys in declaration order, then the
         * action id, and stops at the first mismatch.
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
            ActionToPickupCancellationActivity that = (ActionToPickupCancellationActivity) object;
            if (arguments.containsKey("shipmentId") != that.arguments.containsKey("shipmentId")) {
                return false;
            }
            if (getShipmentId() != null ? !getShipmentId().equals(that.getShipmentId()) : that.getShipmentId() != null) {
                return false;
            }
            if (arguments.containsKey("lastCourierStatus") != that.arguments.containsKey("lastCourierStatus")) {
                return false;
            }
            if (getLastCourierStatus() != null
                    ? !getLastCourierStatus().equals(that.getLastCourierStatus())
                    : that.getLastCourierStatus() != null) {
                return false;
            }
            if (arguments.containsKey("pickupCancellationPageType") != that.arguments
                    .containsKey("pickupCancellationPageType")) {
                return false;
            }
            if (getPickupCancellationPageType() != null
                    ? !getPickupCancellationPageType().equals(that.getPickupCancellationPageType())
                    : that.getPickupCancellationPageType() != null) {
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

        /**
         * Prints the shipment through string concatenation, which calls its toString, or shows
         * null.
         */
        @Override
        public String toString() {
            return "ActionToPickupCancellationActivity(actionId=" + getActionId() + "){"
                + "shipmentId=" + getShipmentId()
                + ", "
                + "lastCourierStatus=" + getLastCourierStatus()
                + ", "
                + "pickupCancellationPageType=" + getPickupCancellationPageType()
                + ", "
                + "timeLeft=" + getTimeLeft()
                + ", "
                + "shipment=" + getShipment()
                + "}";
        }
    }

    /**
     * Requires a shipment id and accepts an optional page title and group id.
     */
    public static class ActionToShipmentDetailActivity implements androidx.navigation.NavDirections {
        public final HashMap arguments = new HashMap();

        public ActionToShipmentDetailActivity(@NonNull String shipmentId) {
            if (shipmentId == null) {
                throw new IllegalArgumentException(
                        "Argument \"shipmentId\" is marked as non-null but was passed a null value.");
            }
            arguments.put("shipmentId", shipmentId);
        }

        /**
         * Stores the title as given and returns this for chaining; a null title still counts as
         * set in equals.
         */
        @NonNull
        public ActionToShipmentDetailActivity setPageTitle(String pageTitle) {
            arguments.put("pageTitle", pageTitle);
            return this;
        }

        @NonNull
        public ActionToShipmentDetailActivity setGroupId(String groupId) {
            arguments.put("groupId", groupId);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.action_to_shipmentDetailActivity;
        }

        /**
         * pageTitle is written before shipmentId here, but Bundle lookups go by key, so the order
         * has no effect.
         */
        @Override
        @NonNull
        @SuppressWarnings("unchecked")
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

        /**
         * Returns null when unset, matching the value getArguments writes.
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

        /**
         * With only shipmentId "a" set, the steps give 31*1+0 = 31, then 31*31+97 = 1058, then
         * 1058*31+0 = 32798, and finally 32798*31 + actionId = 1016738 + actionId.
         */
        @Override
        @SuppressWarnings("unchecked")
        public int hashCode() {
            int __result = 1;
            __result = 31 * __result + (getPageTitle() != null ? getPageTitle().hashCode() : 0);
            __result = 31 * __result + (getShipmentId() != null ? getShipmentId().hashCode() : 0);
            __result = 31 * __result + (getGroupId() != null ? getGroupId().hashCode() : 0);
            __result = 31 * __result + getActionId();
            return __result;
        }

        /**
         * Compares pageTitle, shipmentId and groupId in that order, presence before value, then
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
            ActionToShipmentDetailActivity that = (ActionToShipmentDetailActivity) object;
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

        /**
         * Unset optional values print as null.
         */
        @Override
        public String toString() {
            return "ActionToShipmentDetailActivity(actionId=" + getActionId() + "){"
                + "pageTitle=" + getPageTitle()
                + ", "
                + "shipmentId=" + getShipmentId()
                + ", "
                + "groupId=" + getGroupId()
                + "}";
        }
    }

    /**
     * Carries two optional booleans and an optional keyword; all three have defaults in the
     * bundle.
     */
    public static class ActionToSearchByKeywordShipmentActivity implements androidx.navigation.NavDirections {
        /**
         * Starts empty; entries appear only through the setters or direct puts into the public
         * map.
         */
        public final HashMap arguments = new HashMap();

        public ActionToSearchByKeywordShipmentActivity() {
        }

        @NonNull
        public ActionToSearchByKeywordShipmentActivity setKeyboardActive(boolean isKeyboardActive) {
            // The value is boxed and stored. Until this setter is called, isKeyboardActive()
            // reads false, as the bundle carries.
            arguments.put("isKeyboardActive", isKeyboardActive);
            return this;
        }

        /**
         * Stores the boxed flag and returns this; as with the other flag, an explicit false is
         * still a present key for equals.
         */
        @NonNull
        public ActionToSearchByKeywordShipmentActivity setLoginStatus(boolean loginStatus) {
            arguments.put("loginStatus", loginStatus);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.action_to_searchByKeywordShipmentActivity;
        }

        /**
         * All three keys are written on every call, with false for the flags and null for the
         * keyword when unset, so the bundle has the same key set whatever was configured.
         */
        @Override
        @NonNull
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("isKeyboardActive")) {
                boolean isKeyboardActive = (boolean) arguments.get("isKeyboardActive");
                __result.putBoolean("isKeyboardActive", isKeyboardActive);
            } else {
                __result.putBoolean("isKeyboardActive", false);
            }
            // The keyword is written as null whenever the map lacks it.
            if (arguments.containsKey("keyword")) {
                String keyword = (String) arguments.get("keyword");
                __result.putString("keyword", keyword);
            } else {
                __result.putString("keyword", null);
            }
            if (arguments.containsKey("loginStatus")) {
                boolean loginStatus = (boolean) arguments.get("loginStatus");
                __result.putBoolean("loginStatus", loginStatus);
            } else {
                __result.putBoolean("loginStatus", false);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        public boolean isKeyboardActive() {
            // An unset flag reads as false, the default that getArguments writes.
            Object isKeyboardActive = arguments.get("isKeyboardActive");
            return isKeyboardActive != null && (boolean) isKeyboardActive;
        }

        /**
         * Returns null when unset, matching the bundle default.
         */
        @SuppressWarnings("unchecked")
        public String getKeyword() {
            return (String) arguments.get("keyword");
        }

        @SuppressWarnings("unchecked")
        public boolean getLoginStatus() {
            // An unset flag reads as false, as isKeyboardActive does. hashCode, equals and toString
            // all depend on it.
            Object loginStatus = arguments.get("loginStatus");
            return loginStatus != null && (boolean) loginStatus;
        }

        /**
         * With nothing set, the steps give 31, 961 and 29791, and then 29791*31 + actionId =
         * 923521 + actionId. Setting only isKeyboardActive to true changes the first step to 32.
         */
        @Override
        @SuppressWarnings("unchecked")
        public int hashCode() {
            int __result = 1;
            __result = 31 * __result + (isKeyboardActive() ? 1 : 0);
            __result = 31 * __result + (getKeyword() != null ? getKeyword().hashCode() : 0);
            __result = 31 * __result + (getLoginStatus() ? 1 : 0);
            __result = 31 * __result + getActionId();
            return __result;
        }

        /**
         * Checks the three keys in turn, presence before value, then the action id.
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
            ActionToSearchByKeywordShipmentActivity that = (ActionToSearchByKeywordShipmentActivity) object;
            // Presence is checked first, so an action where setKeyboardActive(false) was called
            // differs from one where it never was.
            if (arguments.containsKey("isKeyboardActive") != that.arguments.containsKey("isKeyboardActive")) {
                return false;
            }
            if (isKeyboardActive() != that.isKeyboardActive()) {
                return false;
            }
            if (arguments.containsKey("keyword") != that.arguments.containsKey("keyword")) {
                return false;
            }
            if (getKeyword() != null ? !getKeyword().equals(that.getKeyword()) : that.getKeyword() != null) {
                return false;
            }
            if (arguments.containsKey("loginStatus") != that.arguments.containsKey("loginStatus")) {
                return false;
            }
            if (getLoginStatus() != that.getLoginStatus()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Prints both flags through their getters, so unset flags show as false and an unset
         * keyword shows as null.
         */
        @Override
        public String toString() {
            return "ActionToSearchByKeywordShipmentActivity(actionId=" + getActionId() + "){"
                + "isKeyboardActive=" + isKeyboardActive()
                + ", "
                + "keyword=" + getKeyword()
                + ", "
                + "loginStatus=" + getLoginStatus()
                + "}";
        }
    }
}
