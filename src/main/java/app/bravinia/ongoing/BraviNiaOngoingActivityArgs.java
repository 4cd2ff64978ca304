/*
 * Carries the one required argument shipmentId for the ongoing screen in a raw HashMap. An
 * instance is built either from a Bundle through fromBundle or from a Builder that demands the id
 * up front. toBundle writes the id back out under the same key, so toBundle followed by fromBundle
 * restores an equal object.
 */
package app.bravinia.ongoing;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class BraviNiaOngoingActivityArgs {
  public final HashMap values = new HashMap();

  public BraviNiaOngoingActivityArgs() {
  }

  @SuppressWarnings("unchecked")
  public BraviNiaOngoingActivityArgs(HashMap argumentsMap) {
    // putAll copies the entries, so later puts into the given map, such as the Builder's, do not
    // reach this instance; a null map throws NullPointerException.
    this.values.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BraviNiaOngoingActivityArgs fromBundle(@NonNull Bundle bundle) {
    BraviNiaOngoingActivityArgs __result = new BraviNiaOngoingActivityArgs();
    bundle.setClassLoader(BraviNiaOngoingActivityArgs.class.getClassLoader());
    // A missing key and a null value are both rejected, so fromBundle never returns an object
    // without a shipmentId.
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
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getShipmentId() {
    return (String) values.get("shipmentId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is written only when present, so an instance from the no-arg constructor yields an
    // empty Bundle, which fromBundle would then reject.
    if (values.containsKey("shipmentId")) {
      String shipmentId = (String) values.get("shipmentId");
      __result.putString("shipmentId", shipmentId);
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
    BraviNiaOngoingActivityArgs that = (BraviNiaOngoingActivityArgs) object;
    if (values.containsKey("shipmentId") != that.values.containsKey("shipmentId")) {
      return false;
    }
    if (getShipmentId() != null ? !getShipmentId().equals(that.getShipmentId()) : that.getShipmentId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: shipmentId "A" (hash 65) gives 31 * 1 + 65 = 96; a null id gives 31.
    result = 31 * result + (getShipmentId() != null ? getShipmentId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BraviNiaOngoingActivityArgs{"
        + "shipmentId=" + getShipmentId()
        + "}";
  }

  public static class Builder {
    public final HashMap values = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String shipmentId) {
      // @NonNull is only an annotation, so this explicit check is what stops a null id at runtime.
      if (shipmentId == null) {
        throw new IllegalArgumentException("Argument \"shipmentId\" is marked as non-null but was passed a null value.");
      }
      this.values.put("shipmentId", shipmentId);
    }

    /**
     * Each call makes a new instance from a copy of the builder's map, so one Builder can produce
     * several independent args objects.
     */
    @NonNull
    public BraviNiaOngoingActivityArgs build() {
      BraviNiaOngoingActivityArgs result = new BraviNiaOngoingActivityArgs(values);
      return result;
    }
  }
}
