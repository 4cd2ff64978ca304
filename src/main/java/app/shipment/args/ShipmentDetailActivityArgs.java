/*
 * Holds the pageTitle, shipmentId and groupId arguments for a shipment detail screen in a
 * string-keyed map, built through Builder and written out with toBundle. Builder requires
 * shipmentId up front and adds the optional keys only when their setters are called. The args
 * constructor copies that map with putAll, so later Builder changes do not reach an already built
 * instance. Equality looks at which keys are present as well as at their values.
 */
package app.shipment.args;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class ShipmentDetailActivityArgs {
  public final HashMap values = new HashMap();

  public ShipmentDetailActivityArgs() {
  }

  public ShipmentDetailActivityArgs(HashMap tmpMap) {
    this.values.putAll(tmpMap);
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
    // pageTitle and groupId are always written, as null when absent, but shipmentId is written
    // only when its key exists, so args from the empty constructor give a Bundle without
    // shipmentId.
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
    ShipmentDetailActivityArgs that = (ShipmentDetailActivityArgs) object;
    // Key presence is compared before values, so args built without setPageTitle and args with
    // pageTitle set to null are unequal, though both getters return null.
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
    // Only values feed the hash, so those two cases hash alike, which the equals contract allows;
    // with all three values null the result is 31*(31*(31*1+0)+0)+0 = 29791.
    result = 31 * result + (getPageTitle() != null ? getPageTitle().hashCode() : 0);
    result = 31 * result + (getShipmentId() != null ? getShipmentId().hashCode() : 0);
    result = 31 * result + (getGroupId() != null ? getGroupId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ShipmentDetailActivityArgs{"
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
    public ShipmentDetailActivityArgs build() {
      ShipmentDetailActivityArgs result = new ShipmentDetailActivityArgs(values);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setGroupId(String groupId) {
      this.values.put("groupId", groupId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setPageTitle(String pageTitle) {
      this.values.put("pageTitle", pageTitle);
      return this;
    }
  }
}
