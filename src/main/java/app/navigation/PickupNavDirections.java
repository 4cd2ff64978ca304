/*
 * Builds navigation directions for the pickup screens. Two static factories return argument-free
 * ActionOnlyNavDirections for fixed action ids. Two others return action objects that carry
 * arguments to the shipment detail and pickup cancellation destinations. Required arguments are
 * passed to the factory, null-checked in the constructor and stored in a public HashMap keyed by
 * argument name. Getters, equals, hashCode, toString and getArguments all read that one map. The
 * optional pageTitle, groupId and timeLeft are only read from the map: when absent they come back
 * as null and are written to the Bundle as explicit nulls.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.domain.shipment.entity.Shipment;
import com.quavivik.services.consumer.view.pickup.findingcourier.PickupCancellationPageType;

import java.io.Serializable;
import java.util.HashMap;

public class PickupNavDirections {
    @NonNull
    public static ShipmentDetailAction actionToShipmentDetail(
            @NonNull String shipmentId) {
        // The null check lives in the constructor. @NonNull is not enforced at runtime, so a null
        // shipmentId from a Java caller throws IllegalArgumentException there.
        return new ShipmentDetailAction(shipmentId);
    }

    @NonNull
    public static PickupCancellationAction actionToPickupCancellation(
            @NonNull String shipmentId,
            @NonNull String lastCourierStatus,
            @NonNull PickupCancellationPageType pickupCancellationPageType,
            @NonNull Shipment shipment) {
        // The constructor checks the arguments in the order given, and the first null raises
        // IllegalArgumentException naming that argument.
        return new PickupCancellationAction(shipmentId, lastCourierStatus, pickupCancellationPageType, shipment);
    }

    @NonNull
    public static androidx.navigation.NavDirections actionToPickupBarcode() {
        return new androidx.navigation.ActionOnlyNavDirections(R.id.action_to_pickupBarcodeFragment);
    }

    @NonNull
    public static androidx.navigation.NavDirections actionToFoundCourierShipmentDetail() {
        return new androidx.navigation.ActionOnlyNavDirections(R.id.action_to_foundCourierShipmentDetailFragment);
    }

    public static class ShipmentDetailAction implements androidx.navigation.NavDirections {
        /**
         * This map is public and mutable. Entries put here from outside are seen by every getter
         * and by getArguments.
         */
        public final HashMap arguments = new HashMap();

        public ShipmentDetailAction(@NonNull String shipmentId) {
            // This explicit test makes a null fail at construction, instead of producing a Bundle
            // with a null shipment id.
            if (shipmentId == null) {
                throw new IllegalArgumentException("Argument \"shipmentId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("shipmentId", shipmentId);
        }

        @NonNull
        public String getShipmentId() {
            return (String) this.arguments.get("shipmentId");
        }

        public String getPageTitle() {
            // Nothing in this class puts pageTitle, so this returns null unless an entry is added
            // to the public map. getGroupId below behaves the same way.
            return (String) this.arguments.get("pageTitle");
        }

        public String getGroupId() {
            return (String) this.arguments.get("groupId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ShipmentDetailAction that = (ShipmentDetailAction) object;

            // Each argument is checked twice, first for presence and then for value, so a missing
            // key and a stored null are unequal. The fields are compared in the order pageTitle,
            // shipmentId, groupId.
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
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Fields are folded in the same order as equals, with each null counting 0. With only
            // shipmentId set to "a" (hash 97): 31*1+0 = 31, 31*31+97 = 1058, 1058*31+0 = 32798,
            // then 32798*31 = 1016738 plus the action id.
            result = 31 * result + (getPageTitle() != null ? getPageTitle().hashCode() : 0);
            result = 31 * result + (getShipmentId() != null ? getShipmentId().hashCode() : 0);
            result = 31 * result + (getGroupId() != null ? getGroupId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Absent optional strings are still written as null, so the destination sees the key.
            if (arguments.containsKey("pageTitle")) {
                String pageTitle = (String) arguments.get("pageTitle");
                __result.putString("pageTitle", pageTitle);
            } else {
                __result.putString("pageTitle", null);
            }
            // shipmentId has no else branch. The constructor always stores it, so it is missing
            // only if removed from the public map, and then it is left out of the Bundle.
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

        @Override
        public String toString() {
            return "ActionToShipmentDetailActivity(actionId=" + getActionId() + "){"
                    + "pageTitle=" + getPageTitle()
                    + ", shipmentId=" + getShipmentId()
                    + ", groupId=" + getGroupId()
                    + "}";
        }
    }

    public static class PickupCancellationAction implements androidx.navigation.NavDirections {
        /**
         * Filled by the constructor with the four required arguments. timeLeft can enter only
         * through this public map.
         */
        public final HashMap arguments = new HashMap();

        public PickupCancellationAction(@NonNull String shipmentId,
                                        @NonNull String lastCourierStatus,
                                        @NonNull PickupCancellationPageType pickupCancellationPageType,
                                        @NonNull Shipment shipment) {
            // Each check runs before its put. A later null aborts construction with an exception,
            // so a partly filled map is never reachable by a caller.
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

        @NonNull
        public String getShipmentId() {
            return (String) this.arguments.get("shipmentId");
        }

        @NonNull
        public String getLastCourierStatus() {
            return (String) this.arguments.get("lastCourierStatus");
        }

        @NonNull
        public PickupCancellationPageType getPickupCancellationPageType() {
            return (PickupCancellationPageType) this.arguments.get("pickupCancellationPageType");
        }

        public String getTimeLeft() {
            // timeLeft is not set by the constructor, so this returns null unless the public map
            // was given an entry. toString then prints it as null.
            return (String) this.arguments.get("timeLeft");
        }

        @NonNull
        public Shipment getShipment() {
            return (Shipment) this.arguments.get("shipment");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            PickupCancellationAction that = (PickupCancellationAction) object;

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
            // timeLeft is compared like the required arguments, first for presence and then for
            // value.
            if (arguments.containsKey("timeLeft") != that.arguments.containsKey("timeLeft")) {
                return false;
            }
            if (getTimeLeft() != null ? !getTimeLeft().equals(that.getTimeLeft()) : that.getTimeLeft() != null) {
                return false;
            }
            if (arguments.containsKey("shipment") != that.arguments.containsKey("shipment")) {
                return false;
            }
            // Equality of this argument is decided by Shipment's own equals, and its hash by
            // Shipment's hashCode.
            if (getShipment() != null ? !getShipment().equals(that.getShipment()) : that.getShipment() != null) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Fields are folded in the order shipmentId, lastCourierStatus,
            // pickupCancellationPageType, timeLeft, shipment, with each null counting 0.
            // Reordering them changes every hash but not equality.
            result = 31 * result + (getShipmentId() != null ? getShipmentId().hashCode() : 0);
            result = 31 * result + (getLastCourierStatus() != null ? getLastCourierStatus().hashCode() : 0);
            result = 31 * result + (getPickupCancellationPageType() != null ? getPickupCancellationPageType().hashCode() : 0);
            result = 31 * result + (getTimeLeft() != null ? getTimeLeft().hashCode() : 0);
            result = 31 * result + (getShipment() != null ? getShipment().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Required keys have no else branch. They are always present after construction, and a
            // key removed from the public map is simply left out of the Bundle.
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
                // The Bundle method is chosen by class, not by value. A null goes to
                // putParcelable. An enum that does not implement Parcelable takes the Serializable
                // branch, since all enums are Serializable.
                if (Parcelable.class.isAssignableFrom(PickupCancellationPageType.class) || pickupCancellationPageType == null) {
                    __result.putParcelable("pickupCancellationPageType", Parcelable.class.cast(pickupCancellationPageType));
                } else if (Serializable.class.isAssignableFrom(PickupCancellationPageType.class)) {
                    __result.putSerializable("pickupCancellationPageType", Serializable.class.cast(pickupCancellationPageType));
                } else {
                    throw new UnsupportedOperationException(PickupCancellationPageType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // Unlike the required keys, a missing timeLeft is written as an explicit null.
            if (arguments.containsKey("timeLeft")) {
                String timeLeft = (String) arguments.get("timeLeft");
                __result.putString("timeLeft", timeLeft);
            } else {
                __result.putString("timeLeft", null);
            }
            if (arguments.containsKey("shipment")) {
                Shipment shipment = (Shipment) arguments.get("shipment");
                // Shipment is routed by the same rule: Parcelable if Shipment implements it,
                // otherwise Serializable. If Shipment is neither, every call to getArguments
                // throws UnsupportedOperationException.
                if (Parcelable.class.isAssignableFrom(Shipment.class) || shipment == null) {
                    __result.putParcelable("shipment", Parcelable.class.cast(shipment));
                } else if (Serializable.class.isAssignableFrom(Shipment.class)) {
                    __result.putSerializable("shipment", Serializable.class.cast(shipment));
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
}
