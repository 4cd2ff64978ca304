/*
 * Reads two required navigation arguments, a Shipment and a PickupCancellationPageType, out of a
 * Bundle into a string-keyed map and returns them through typed getters. fromBundle is the only
 * method here that fills the map. The no-argument constructor leaves the map empty, and then both
 * getters return null even though they are marked @NonNull. equals and hashCode work from the same
 * two values, so args read from bundles with equal contents compare equal.
 */
package app.cyvivia;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.quavivik.services.consumer.domain.shipment.entity.Shipment;
import com.quavivik.services.consumer.view.pickup.findingcourier.PickupCancellationPageType;

import java.io.Serializable;
import java.util.HashMap;

public class BraviNiaCancellationArgs {
  /**
   * Keys are "shipment" and "pickupCancellationPageType". The raw map holds plain Object values,
   * so each getter casts on read.
   */
  public final HashMap values;

  @SuppressWarnings("unchecked")
  public BraviNiaCancellationArgs() {
    this.values = new HashMap();
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static BraviNiaCancellationArgs fromBundle(@NonNull Bundle bundle) {
    BraviNiaCancellationArgs __result = new BraviNiaCancellationArgs();
    // Sets the class loader before any value is read, so the custom Parcelable or Serializable
    // classes can be rebuilt with this app's classes when the bundle is unparcelled.
    bundle.setClassLoader(BraviNiaCancellationArgs.class.getClassLoader());
    if (bundle.containsKey("shipment")) {
      Shipment shipment;
      // The test is on the declared class, not on the stored value, so it takes the same branch on
      // every call. The else branch throws only if Shipment is neither Parcelable nor
      // Serializable.
      if (Parcelable.class.isAssignableFrom(Shipment.class) || Serializable.class.isAssignableFrom(Shipment.class)) {
        shipment = (Shipment) bundle.get("shipment");
      } else {
        throw new UnsupportedOperationException(Shipment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null is rejected just like a missing key. After a
      // successful fromBundle, both stored values are therefore non-null.
      if (shipment == null) {
        throw new IllegalArgumentException("Argument \"shipment\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("shipment", shipment);
    } else {
      throw new IllegalArgumentException("Required argument \"shipment\" is missing and does not have an android:defaultValue");
    }
    // Follows the same required and non-null rule as shipment. Shipment is checked first, so a
    // bundle missing both keys reports only the shipment error.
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
      __result.values.put("pickupCancellationPageType", pickupCancellationPageType);
    } else {
      throw new IllegalArgumentException("Required argument \"pickupCancellationPageType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public PickupCancellationPageType getPickupCancellationPageType() {
    return (PickupCancellationPageType) values.get("pickupCancellationPageType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Shipment getShipment() {
    return (Shipment) values.get("shipment");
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
    BraviNiaCancellationArgs that = (BraviNiaCancellationArgs) object;
    // Key presence is compared before the values. An empty map and a map holding a null shipment
    // are therefore unequal, even though both getters return null.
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
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // Combines the fields with multiplier 31, starting from 1. For example, a shipment hash of 5
    // and a page-type hash of 7 give (31*1+5)*31+7 = 1123.
    result = 31 * result + (getShipment() != null ? getShipment().hashCode() : 0);
    result = 31 * result + (getPickupCancellationPageType() != null ? getPickupCancellationPageType().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    // The label here is not the class name, so a log search must use this exact string.
    return "BraviNiaCancellationFragmentArgs{"
        + "shipment=" + getShipment()
        + ", pickupCancellationPageType=" + getPickupCancellationPageType()
        + "}";
  }
}
