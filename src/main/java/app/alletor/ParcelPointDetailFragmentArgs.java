/*
 * Holds the single required navigation argument historyId in a raw HashMap and rebuilds it from a
 * Bundle through fromBundle. getHistoryId reads the value back, and equals, hashCode and toString
 * all work from that one entry.
 */
package app.alletor;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class ParcelPointDetailFragmentArgs {
  public final HashMap values = new HashMap();

  public ParcelPointDetailFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ParcelPointDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ParcelPointDetailFragmentArgs __result = new ParcelPointDetailFragmentArgs();
    // The bundle's class loader is set to this class's own before any value is read, so stored
    // values are unpacked with the app's classes.
    bundle.setClassLoader(ParcelPointDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("historyId")) {
      String historyId;
      historyId = bundle.getString("historyId");
      // A key that is present but maps to null is rejected just like a missing key, so a
      // successful result always holds a non-null String.
      if (historyId == null) {
        throw new IllegalArgumentException("Argument \"historyId\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("historyId", historyId);
    } else {
      throw new IllegalArgumentException("Required argument \"historyId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getHistoryId() {
    // Returns null on an instance made with the public no-arg constructor, since only fromBundle
    // fills the map.
    return (String) values.get("historyId");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ParcelPointDetailFragmentArgs that = (ParcelPointDetailFragmentArgs) object;
    if (values.containsKey("historyId") != that.values.containsKey("historyId")) {
      return false;
    }
    if (getHistoryId() != null ? !getHistoryId().equals(that.getHistoryId()) : that.getHistoryId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: historyId "A" (hash 65) gives 31 * 1 + 65 = 96; a null id gives 31.
    result = 31 * result + (getHistoryId() != null ? getHistoryId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ParcelPointDetailFragmentArgs{"
        + "historyId=" + getHistoryId()
        + "}";
  }
}
