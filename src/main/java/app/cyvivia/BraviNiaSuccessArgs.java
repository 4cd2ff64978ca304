/*
 * Holds four optional arguments in a string-keyed map and moves them to and from a Bundle: a
 * destination int, a Shipment, a groupId string and a GuestShipmentCreated. fromBundle puts every
 * key, storing -1 or null for any that are absent. A Builder puts only the keys whose setters were
 * called, and build copies that map. toBundle writes every key either way. So a Builder-made
 * instance and the one read back from its bundle return the same values but can differ in which
 * keys they hold, and equals compares that.
 */
package app.cyvivia;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.quavivik.services.consumer.domain.shipment.entity.GuestShipmentCreated;
import com.quavivik.services.consumer.domain.shipment.entity.Shipment;

import java.io.Serializable;
import java.util.HashMap;

public class BraviNiaSuccessArgs {
  public final HashMap values;

  public BraviNiaSuccessArgs() {
    this.values = new HashMap();
  }

  /**
   * Copies the entries, so later changes to the Builder's map do not reach this instance. Passing
   * a null map throws NullPointerException from putAll.
   */
  public BraviNiaSuccessArgs(HashMap argumentsMap) {
    this.values = new HashMap();
    this.values.putAll(argumentsMap);
  }

  @NonNull
  public static BraviNiaSuccessArgs fromBundle(@NonNull Bundle bundle) {
    BraviNiaSuccessArgs __result = new BraviNiaSuccessArgs();
    bundle.setClassLoader(BraviNiaSuccessArgs.class.getClassLoader());
    // A missing destination is stored as -1, so the key is always present after fromBundle.
    if (bundle.containsKey("destination")) {
      int destination;
      destination = bundle.getInt("destination");
      __result.values.put("destination", destination);
    } else {
      __result.values.put("destination", -1);
    }
    if (bundle.containsKey("shipment")) {
      Shipment shipment;
      // Unlike the cancellation args, a null or missing shipment is accepted and stored as null
      // rather than rejected.
      if (Parcelable.class.isAssignableFrom(Shipment.class) || Serializable.class.isAssignableFrom(Shipment.class)) {
        shipment = (Shipment) bundle.get("shipment");
      } else {
        throw new UnsupportedOperationException(Shipment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.values.put("shipment", shipment);
    } else {
      __result.values.put("shipment", null);
    }
    // A groupId key that holds null is stored as null; a missing one is stored as null too, so the
    // key is always present.
    if (bundle.containsKey("groupId")) {
      String groupId;
      groupId = bundle.getString("groupId");
      __result.values.put("groupId", groupId);
    } else {
      __result.values.put("groupId", null);
    }
    if (bundle.containsKey("guestShipmentCreated")) {
      GuestShipmentCreated guestShipmentCreated;
      if (Parcelable.class.isAssignableFrom(GuestShipmentCreated.class) || Serializable.class.isAssignableFrom(GuestShipmentCreated.class)) {
        guestShipmentCreated = (GuestShipmentCreated) bundle.get("guestShipmentCreated");
      } else {
        throw new UnsupportedOperationException(GuestShipmentCreated.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.values.put("guestShipmentCreated", guestShipmentCreated);
    } else {
      __result.values.put("guestShipmentCreated", null);
    }
    return __result;
  }

  /**
   * Returns -1 when no destination entry is stored, matching what toBundle writes. fromBundle
   * always stores one; a Builder stores one only after setDestination. hashCode and toString also
   * call this.
   */
  public int getDestination() {
    Object destination = values.get("destination");
    // A stored null also yields -1 here instead of failing to unbox.
    return destination != null ? (int) destination : -1;
  }

  public String getGroupId() {
    return (String) values.get("groupId");
  }

  public GuestShipmentCreated getGuestShipmentCreated() {
    return (GuestShipmentCreated) values.get("guestShipmentCreated");
  }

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
    BraviNiaSuccessArgs that = (BraviNiaSuccessArgs) object;
    // Key presence is checked first. A Builder given only setShipment(s) lacks the destination
    // key, while fromBundle of its toBundle output holds destination -1. The two are unequal even
    // though getDestination returns -1 for both.
    if (this.values.containsKey("destination") != that.values.containsKey("destination")) {
      return false;
    }
    if (getDestination() != that.getDestination()) {
      return false;
    }
    if (this.values.containsKey("shipment") != that.values.containsKey("shipment")) {
      return false;
    }
    if (getShipment() != null ? !getShipment().equals(that.getShipment()) : that.getShipment() != null) {
      return false;
    }
    if (this.values.containsKey("groupId") != that.values.containsKey("groupId")) {
      return false;
    }
    if (getGroupId() != null ? !getGroupId().equals(that.getGroupId()) : that.getGroupId() != null) {
      return false;
    }
    if (this.values.containsKey("guestShipmentCreated") != that.values.containsKey("guestShipmentCreated")) {
      return false;
    }
    if (getGuestShipmentCreated() != null ? !getGuestShipmentCreated().equals(that.getGuestShipmentCreated()) : that.getGuestShipmentCreated() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (values.containsKey("destination")) {
      // The stored value is an Integer from setDestination or fromBundle, and it is unboxed here.
      int destination = (int) values.get("destination");
      __result.putInt("destination", destination);
    } else {
      __result.putInt("destination", -1);
    }
    if (values.containsKey("shipment")) {
      Shipment shipment = (Shipment) values.get("shipment");
      // The declared type decides putParcelable or putSerializable. A null shipment goes through
      // putParcelable, so the key is written with a null value either way.
      if (Parcelable.class.isAssignableFrom(Shipment.class) || shipment == null) {
        __result.putParcelable("shipment", (Parcelable) shipment);
      } else if (Serializable.class.isAssignableFrom(Shipment.class)) {
        __result.putSerializable("shipment", Serializable.class.cast(shipment));
      } else {
        throw new UnsupportedOperationException(Shipment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A shipment that was never set still gets a key holding null. fromBundle then sees
      // containsKey as true and stores null.
      __result.putSerializable("shipment", null);
    }
    if (values.containsKey("groupId")) {
      String groupId = (String) values.get("groupId");
      __result.putString("groupId", groupId);
    } else {
      __result.putString("groupId", null);
    }
    if (values.containsKey("guestShipmentCreated")) {
      GuestShipmentCreated guestShipmentCreated = (GuestShipmentCreated) values.get("guestShipmentCreated");
      if (Parcelable.class.isAssignableFrom(GuestShipmentCreated.class) || guestShipmentCreated == null) {
        __result.putParcelable("guestShipmentCreated", (Parcelable) guestShipmentCreated);
      } else if (Serializable.class.isAssignableFrom(GuestShipmentCreated.class)) {
        __result.putSerializable("guestShipmentCreated", Serializable.class.cast(guestShipmentCreated));
      } else {
        throw new UnsupportedOperationException(GuestShipmentCreated.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("guestShipmentCreated", null);
    }
    return __result;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Destination enters without a null guard. With destination -1 and the other three null, the
    // steps give 30, 930, 28830 and 893730.
    result = 31 * result + getDestination();
    result = 31 * result + (getShipment() != null ? getShipment().hashCode() : 0);
    result = 31 * result + (getGroupId() != null ? getGroupId().hashCode() : 0);
    result = 31 * result + (getGuestShipmentCreated() != null ? getGuestShipmentCreated().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The label text differs from the class name, so search logs by this string.
    return "BraviNiaSuccessActivityArgs{"
        + "destination=" + getDestination()
        + ", shipment=" + getShipment()
        + ", groupId=" + getGroupId()
        + ", guestShipmentCreated=" + getGuestShipmentCreated()
        + "}";
  }

  /**
   * Collects only the arguments whose setters are called. Calling a setter again for the same key
   * overwrites the earlier value, and each setter returns this for chaining.
   */
  public static class Builder {
    public final HashMap values;

    public Builder() {
      this.values = new HashMap();
    }

    @NonNull
    public BraviNiaSuccessArgs build() {
      // Builds a copy of the map, so one Builder can produce several independent instances, and
      // later setter calls do not change ones already built.
      BraviNiaSuccessArgs result = new BraviNiaSuccessArgs(values);
      return result;
    }

    @NonNull
    public Builder setDestination(int destination) {
      this.values.put("destination", destination);
      return this;
    }

    @NonNull
    public Builder setGroupId(String groupId) {
      this.values.put("groupId", groupId);
      return this;
    }

    @NonNull
    public Builder setGuestShipmentCreated(GuestShipmentCreated guestShipmentCreated) {
      this.values.put("guestShipmentCreated", guestShipmentCreated);
      return this;
    }

    @NonNull
    public Builder setShipment(Shipment shipment) {
      this.values.put("shipment", shipment);
      return this;
    }
  }
}
