/*
 * Builds navigation directions toward the cancellation screen. create wraps a Shipment and a
 * PickupCancellationPageType in ActionToBraviNiaCancellation. Its getArguments writes them under
 * the keys that BraviNiaCancellationArgs.fromBundle reads, and its getActionId names a fixed
 * navigation action. actionToBraviNiaCancellation simply returns
 * MainActivityDirections.actionToMainActivity() and passes no shipment.
 */
package app.cyvivia;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.domain.shipment.entity.Shipment;
import com.quavivik.services.consumer.view.pickup.findingcourier.PickupCancellationPageType;

import java.io.Serializable;
import java.util.HashMap;

import app.navigation.MainActivityDirections;

public class BraviNiaDirections {
  /**
   * A thin factory. The null checks happen in the constructor, so a null argument throws
   * IllegalArgumentException from there.
   */
  @NonNull
  public static ActionToBraviNiaCancellation create(@NonNull Shipment shipment,
      @NonNull PickupCancellationPageType pickupCancellationPageType) {

    return new ActionToBraviNiaCancellation(shipment, pickupCancellationPageType);
  }

  @NonNull
  public static NavDirections actionToBraviNiaCancellation() {
    return MainActivityDirections.actionToMainActivity();
  }

  public static class ActionToBraviNiaCancellation implements NavDirections {
    /**
     * The constructor fills this with both keys. The map is public and mutable, so any later put
     * changes what getArguments writes and what equals compares.
     */
    public final HashMap values;

    @NonNull
    public PickupCancellationPageType getPickupCancellationPageType() {
      return (PickupCancellationPageType) values.get("pickupCancellationPageType");
    }

    @NonNull
    public Shipment getShipment() {
      return (Shipment) values.get("shipment");
    }

    public ActionToBraviNiaCancellation(@NonNull Shipment shipment,
        @NonNull PickupCancellationPageType pickupCancellationPageType) {
      // Shipment is stored before the page type is checked. A throw still discards the whole
      // object, so no half-filled instance reaches the caller.
      this.values = new HashMap();
      if (shipment == null) {
        throw new IllegalArgumentException("Argument \"shipment\" is marked as non-null but was passed a null value.");
      }
      this.values.put("shipment", shipment);
      if (pickupCancellationPageType == null) {
        throw new IllegalArgumentException("Argument \"pickupCancellationPageType\" is marked as non-null but was passed a null value.");
      }
      this.values.put("pickupCancellationPageType", pickupCancellationPageType);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (this.values.containsKey("shipment")) {
        Shipment shipment = (Shipment) this.values.get("shipment");
        // Picks the Bundle method by the declared type: putParcelable if Shipment is Parcelable,
        // otherwise putSerializable. Both are read back by bundle.get in
        // BraviNiaCancellationArgs.fromBundle.
        if (Parcelable.class.isAssignableFrom(Shipment.class) || shipment == null) {
          __result.putParcelable("shipment", (Parcelable) shipment);
        } else if (Serializable.class.isAssignableFrom(Shipment.class)) {
          __result.putSerializable("shipment", Serializable.class.cast(shipment));
        } else {
          throw new UnsupportedOperationException(Shipment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (this.values.containsKey("pickupCancellationPageType")) {
        PickupCancellationPageType pickupCancellationPageType = (PickupCancellationPageType) this.values.get("pickupCancellationPageType");
        // Uses the same rule for the page type. If PickupCancellationPageType is an enum that is
        // not Parcelable, it takes the putSerializable branch, because every Java enum is
        // Serializable.
        if (Parcelable.class.isAssignableFrom(PickupCancellationPageType.class) || pickupCancellationPageType == null) {
          __result.putParcelable("pickupCancellationPageType", (Parcelable) pickupCancellationPageType);
        } else if (Serializable.class.isAssignableFrom(PickupCancellationPageType.class)) {
          __result.putSerializable("pickupCancellationPageType", (Serializable) pickupCancellationPageType);
        } else {
          throw new UnsupportedOperationException(PickupCancellationPageType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Every instance returns this same resource id, so the action-id step in equals never tells
      // two instances of this class apart.
      return R.id.action_to_braviNiaCancellationFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToBraviNiaCancellation that = (ActionToBraviNiaCancellation) object;
      // Compares key presence before the values, as in the args class, so a map altered through
      // the public field compares by its actual keys.
      if (this.values.containsKey("shipment") != that.values.containsKey("shipment")) {
        return false;
      }
      if (getShipment() != null ? !getShipment().equals(that.getShipment()) : that.getShipment() != null) {
        return false;
      }
      if (this.values.containsKey("pickupCancellationPageType") != that.values.containsKey("pickupCancellationPageType")) {
        return false;
      }
      if (getPickupCancellationPageType() != null ? !getPickupCancellationPageType().equals(that.getPickupCancellationPageType()) : that.getPickupCancellationPageType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getShipment() != null ? getShipment().hashCode() : 0);
      result = 31 * result + (getPickupCancellationPageType() != null ? getPickupCancellationPageType().hashCode() : 0);
      // Adds the action id as a third term. With hashes 5 and 7 the first two steps give 1123, and
      // the result is 1123*31 plus the action id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The label text differs from the class name, so search logs by this string.
      return "ActionToBraviNiaCancellationFragment(actionId=" + getActionId() + "){" + "shipment=" + getShipment() + ", pickupCancellationPageType=" + getPickupCancellationPageType() + "}";
    }
  }
}
