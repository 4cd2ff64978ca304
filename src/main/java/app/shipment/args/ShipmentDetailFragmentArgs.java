/*
 * Carries the same three shipment detail arguments as the activity args, with fromBundle to read
 * them from a Bundle and toBundle to write them out. fromBundle fills every key, storing null for
 * a missing pageTitle or groupId, and rejects a missing or null shipmentId with
 * IllegalArgumentException. The Builder here sets only shipmentId. Because equals compares key
 * presence, Builder-made args are not equal to what comes back after toBundle then fromBundle,
 * since that round trip adds the two null keys.
 */
package app.shipment.args;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class ShipmentDetailFragmentArgs {
  public final HashMap values = new HashMap();

  public ShipmentDetailFragmentArgs() {
  }

  public ShipmentDetailFragmentArgs(HashMap tmpMap) {
    this.values.putAll(tmpMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ShipmentDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ShipmentDetailFragmentArgs __result = new ShipmentDetailFragmentArgs();
    bundle.setClassLoader(ShipmentDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("pageTitle")) {
      String pageTitle;
      // getString returns null when the key holds a value of another type, so pageTitle can come
      // out null even when the key is present.
      pageTitle = bundle.getString("pageTitle");
      __result.values.put("pageTitle", pageTitle);
    } else {
      __result.values.put("pageTitle", null);
    }
    // shipmentId is the only required argument: a missing key and a key holding null (or a
    // non-String) both throw, so any result of fromBundle has a non-null shipmentId.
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
    if (bundle.containsKey("groupId")) {
      String groupId;
      groupId = bundle.getString("groupId");
      __result.values.put("groupId", groupId);
    } else {
      __result.values.put("groupId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getGroupId() {
    return (String) this.values.get("groupId");
  }

  @SuppressWarnings("unchecked")
  public String getPageTitle() {
    return (String) this.values.get("pageTitle");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getShipmentId() {
    return (String) this.values.get("shipmentId");
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Mirrors fromBundle for pageTitle and groupId, but shipmentId is written only if present, so
    // a Bundle made from empty args fails the shipmentId check in fromBundle.
    if (values.containsKey("pageTitle")) {
      String pageTitle = (String) this.values.get("pageTitle");
      __result.putString("pageTitle", pageTitle);
    } else {
      __result.putString("pageTitle", null);
    }
    if (values.containsKey("shipmentId")) {
      String shipmentId = (String) this.values.get("shipmentId");
      __result.putString("shipmentId", shipmentId);
    }
    if (values.containsKey("groupId")) {
      String groupId = (String) this.values.get("groupId");
      __result.putString("groupId", groupId);
    } else {
      __result.putString("groupId", null);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ShipmentDetailFragmentArgs that = (ShipmentDetailFragmentArgs) object;
    // An absent key and a key holding null compare unequal here; since fromBundle always stores
    // all three keys, two fromBundle results differ only by their values.
    if (this.values.containsKey("pageTitle") != that.values.containsKey("pageTitle")) {
      return false;
    }
    if (getPageTitle() != null ? !getPageTitle().equals(that.getPageTitle()) : that.getPageTitle() != null) {
      return false;
    }
    if (this.values.containsKey("shipmentId") != that.values.containsKey("shipmentId")) {
      return false;
    }
    if (getShipmentId() != null ? !getShipmentId().equals(that.getShipmentId()) : that.getShipmentId() != null) {
      return false;
    }
    if (this.values.containsKey("groupId") != that.values.containsKey("groupId")) {
      return false;
    }
    if (getGroupId() != null ? !getGroupId().equals(that.getGroupId()) : that.getGroupId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getPageTitle() != null ? getPageTitle().hashCode() : 0);
    result = 31 * result + (getShipmentId() != null ? getShipmentId().hashCode() : 0);
    result = 31 * result + (getGroupId() != null ? getGroupId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ShipmentDetailFragmentArgs{"
        + "pageTitle=" + getPageTitle()
        + ", shipmentId=" + getShipmentId()
        + ", groupId=" + getGroupId()
        + "}";
  }

  public static class Builder {
    public final HashMap values = new HashMap();

    public Builder(@NonNull String shipmentId) {
      if (shipmentId == null) {
        throw new IllegalArgumentException("Argument \"shipmentId\" is marked as non-null but was passed a null value.");
      }
      this.values.put("shipmentId", shipmentId);
    }

    @NonNull
    public ShipmentDetailFragmentArgs build() {
      // The constructor copies values with putAll, so later puts into this Builder's public map do
      // not change the returned args.
      ShipmentDetailFragmentArgs result = new ShipmentDetailFragmentArgs(values);
      return result;
    }
  }
}
