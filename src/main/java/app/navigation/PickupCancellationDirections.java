/*
 * Builds the navigation action to the pickup cancellation activity. The static factory forwards
 * four required arguments to PickupCancellationAction, whose constructor checks each for null in
 * turn and stores it in a HashMap under its name. getArguments turns the map into the Bundle the
 * navigation library passes on. It writes the two strings as string entries, the page type and
 * shipment as Parcelable or Serializable depending on their class, and an optional timeLeft
 * string. equals, hashCode and toString read the same five keys plus the action id.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.domain.shipment.entity.Shipment;
import com.quavivik.services.consumer.view.pickup.findingcourier.PickupCancellationPageType;

import java.io.Serializable;
import java.util.HashMap;

public class PickupCancellationDirections {

  public PickupCancellationDirections() {
  }

  @NonNull
  public static PickupCancellationDirections.PickupCancellationAction actionToPickupCancellationActivity(@NonNull String shipmentId, @NonNull String lastCourierStatus, @NonNull PickupCancellationPageType pickupCancellationPageType, @NonNull Shipment shipment) {
    return new PickupCancellationDirections.PickupCancellationAction(shipmentId, lastCourierStatus, pickupCancellationPageType, shipment);
  }

  public static class PickupCancellationAction implements NavDirections {
    public final HashMap arguments = new HashMap();

    public PickupCancellationAction(@NonNull String shipmentId, @NonNull String lastCourierStatus, @NonNull PickupCancellationPageType pickupCancellationPageType, @NonNull Shipment shipment) {
      // Arguments are checked in the order shipmentId, lastCourierStatus,
      // pickupCancellationPageType, shipment. The first null found is the one reported, and the
      // keys already stored are lost because construction fails.
      if (shipmentId == null) {
        throw new IllegalArgumentException("Argument \"shipmentId\" is marked as non-null but was passed a null value.");
      } else {
        this.arguments.put("shipmentId", shipmentId);
        if (lastCourierStatus == null) {
          throw new IllegalArgumentException("Argument \"lastCourierStatus\" is marked as non-null but was passed a null value.");
        } else {
          this.arguments.put("lastCourierStatus", lastCourierStatus);
          if (pickupCancellationPageType == null) {
            throw new IllegalArgumentException("Argument \"pickupCancellationPageType\" is marked as non-null but was passed a null value.");
          } else {
            this.arguments.put("pickupCancellationPageType", pickupCancellationPageType);
            if (shipment == null) {
              throw new IllegalArgumentException("Argument \"shipment\" is marked as non-null but was passed a null value.");
            } else {
              this.arguments.put("shipment", shipment);
            }
          }
        }
      }
    }

    @Override
    public int getActionId() {
      return R.id.action_to_pickupCancellationActivity;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      Serializable serializable;
      // The constructor stores both string keys, so for a constructed action these checks pass and
      // the strings are written as typed string entries.
      if (this.arguments.containsKey("shipmentId")) {
        __result.putString("shipmentId", (String)this.arguments.get("shipmentId"));
      }

      if (this.arguments.containsKey("lastCourierStatus")) {
        __result.putString("lastCourierStatus", (String)this.arguments.get("lastCourierStatus"));
      }

      if (this.arguments.containsKey("pickupCancellationPageType")) {
        PickupCancellationPageType pickupCancellationPageType = (PickupCancellationPageType)this.arguments.get("pickupCancellationPageType");
        // A page type whose class is not Parcelable, with a non-null value, is stored as
        // Serializable; any Java enum qualifies. A Parcelable class or a null value goes through
        // putParcelable. A class with neither interface throws UnsupportedOperationException.
        if (!Parcelable.class.isAssignableFrom(PickupCancellationPageType.class) && pickupCancellationPageType != null) {
          if (Serializable.class.isAssignableFrom(PickupCancellationPageType.class)) {
            serializable = (Serializable)Serializable.class.cast(pickupCancellationPageType);
            __result.putSerializable("pickupCancellationPageType", serializable);
          } else {
            throw new UnsupportedOperationException(PickupCancellationPageType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
          }
        } else {
          Parcelable parcelable = (Parcelable)Parcelable.class.cast(pickupCancellationPageType);
          __result.putParcelable("pickupCancellationPageType", parcelable);
        }
      }

      // timeLeft is in the map only if something adds it to the public arguments map. Otherwise
      // the key is written with a null string, so the destination always finds it.
      if (this.arguments.containsKey("timeLeft")) {
        __result.putString("timeLeft", (String)this.arguments.get("timeLeft"));
      } else {
        __result.putString("timeLeft", null);
      }

      if (this.arguments.containsKey("shipment")) {
        Shipment shipment = (Shipment)this.arguments.get("shipment");
        // The shipment follows the same Parcelable-or-Serializable rule as the page type above,
        // including putParcelable for a null value.
        if (!Parcelable.class.isAssignableFrom(Shipment.class) && shipment != null) {
          if (Serializable.class.isAssignableFrom(Shipment.class)) {
            serializable = (Serializable)Serializable.class.cast(shipment);
            __result.putSerializable("shipment", serializable);
          } else {
            throw new UnsupportedOperationException(Shipment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
          }
        } else {
          Parcelable parcelable = (Parcelable)Parcelable.class.cast(shipment);
          __result.putParcelable("shipment", parcelable);
        }
      }

      return __result;
    }

    @NonNull
    public String getShipmentId() {
      return (String)this.arguments.get("shipmentId");
    }

    @NonNull
    public String getLastCourierStatus() {
      return (String)this.arguments.get("lastCourierStatus");
    }

    @NonNull
    public PickupCancellationPageType getPickupCancellationPageType() {
      return (PickupCancellationPageType)this.arguments.get("pickupCancellationPageType");
    }

    public String getTimeLeft() {
      return (String)this.arguments.get("timeLeft");
    }

    @NonNull
    public Shipment getShipment() {
      return (Shipment)this.arguments.get("shipment");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      } else if (object != null && this.getClass() == object.getClass()) {
        PickupCancellationDirections.PickupCancellationAction that = (PickupCancellationDirections.PickupCancellationAction)object;
        // Each of the five keys is compared first by presence, then by null-safe value equality,
        // in the same order as the getters. The first mismatch returns false.
        if (this.arguments.containsKey("shipmentId") != that.arguments.containsKey("shipmentId")) {
          return false;
        } else if (this.getShipmentId() != null) {
          if (!this.getShipmentId().equals(that.getShipmentId())) {
            return false;
          }
        } else if (that.getShipmentId() != null) {
          return false;
        }

        if (this.arguments.containsKey("lastCourierStatus") != that.arguments.containsKey("lastCourierStatus")) {
          return false;
        } else if (this.getLastCourierStatus() != null) {
          if (!this.getLastCourierStatus().equals(that.getLastCourierStatus())) {
            return false;
          }
        } else if (that.getLastCourierStatus() != null) {
          return false;
        }

        if (this.arguments.containsKey("pickupCancellationPageType") != that.arguments.containsKey("pickupCancellationPageType")) {
          return false;
        } else if (this.getPickupCancellationPageType() != null) {
          if (!this.getPickupCancellationPageType().equals(that.getPickupCancellationPageType())) {
            return false;
          }
        } else if (that.getPickupCancellationPageType() != null) {
          return false;
        }

        if (this.arguments.containsKey("timeLeft") != that.arguments.containsKey("timeLeft")) {
          return false;
        } else if (this.getTimeLeft() != null) {
          if (!this.getTimeLeft().equals(that.getTimeLeft())) {
            return false;
          }
        } else if (that.getTimeLeft() != null) {
          return false;
        }

        if (this.arguments.containsKey("shipment") != that.arguments.containsKey("shipment")) {
          return false;
        } else if (this.getShipment() != null) {
          if (!this.getShipment().equals(that.getShipment())) {
            return false;
          }
        } else if (that.getShipment() != null) {
          return false;
        }

        // getActionId returns a constant, so two instances of this class that get this far are
        // equal.
        return this.getActionId() == that.getActionId();
      } else {
        return false;
      }
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Fields are folded in the same order equals checks them, each null contributing 0. With
      // timeLeft unset, its step simply multiplies result by 31.
      result = 31 * result + (this.getShipmentId() != null ? this.getShipmentId().hashCode() : 0);
      result = 31 * result + (this.getLastCourierStatus() != null ? this.getLastCourierStatus().hashCode() : 0);
      result = 31 * result + (this.getPickupCancellationPageType() != null ? this.getPickupCancellationPageType().hashCode() : 0);
      result = 31 * result + (this.getTimeLeft() != null ? this.getTimeLeft().hashCode() : 0);
      result = 31 * result + (this.getShipment() != null ? this.getShipment().hashCode() : 0);
      return 31 * result + this.getActionId();
    }

    @Override
    public String toString() {
      // Prints every argument through its getter, so an unset timeLeft shows as null.
      return "ActionToPickupCancellationActivity(actionId=" + this.getActionId() + "){shipmentId=" + this.getShipmentId() + ", lastCourierStatus=" + this.getLastCourierStatus() + ", pickupCancellationPageType=" + this.getPickupCancellationPageType() + ", timeLeft=" + this.getTimeLeft() + ", shipment=" + this.getShipment() + "}";
    }
  }
}
