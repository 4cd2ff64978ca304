/*
 * Carries a screen's two arguments, an int viewType and a PosData, between a Bundle and a map,
 * with a builder to fill the map. fromBundle and toBundle each fill in absent keys, so a bundle
 * round trip always yields both keys. Equals compares key presence as well as values.
 */
package app.quatavo;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.quavivik.services.consumer.domain.shipment.entity.PosData;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds the screen arguments in an untyped map keyed by "viewType" and "posData". Defaults for
 * absent keys apply in fromBundle, toBundle and getViewType.
 */
public class QuataVoFragmentArgs {
  @SuppressWarnings("unchecked")
  public final HashMap values = new HashMap();

  public QuataVoFragmentArgs() {
  }

  public QuataVoFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so later changes to the passed map, such as further builder
    // setters, do not reach these args.
    values.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static QuataVoFragmentArgs fromBundle(@NonNull Bundle bundle) {
    QuataVoFragmentArgs __result = new QuataVoFragmentArgs();
    // Set before reading, so the PosData entry unparcels with the app's class loader.
    bundle.setClassLoader(QuataVoFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("viewType")) {
      int viewType;
      viewType = bundle.getInt("viewType");
      __result.values.put("viewType", viewType);
    } else {
      // A missing viewType is stored as 0, so getViewType reads the same as it does for a bundle
      // holding 0.
      __result.values.put("viewType", 0);
    }
    if (bundle.containsKey("posData")) {
      PosData posData;
      // Both checks depend only on the PosData type, so a given build either always reads the
      // entry or always throws, whatever the bundle holds.
      if (Parcelable.class.isAssignableFrom(PosData.class) || Serializable.class.isAssignableFrom(PosData.class)) {
        posData = (PosData) bundle.get("posData");
      } else {
        throw new UnsupportedOperationException(PosData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.values.put("posData", posData);
    } else {
      __result.values.put("posData", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public PosData getPosData() {
    return (PosData) values.get("posData");
  }

  @SuppressWarnings("unchecked")
  public int getViewType() {
    // Args built without setViewType have no key here; they give 0, the same fallback toBundle
    // writes.
    Object viewType = values.get("viewType");
    return viewType != null ? (int) viewType : 0;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (values.containsKey("viewType")) {
      int viewType = (int) values.get("viewType");
      __result.putInt("viewType", viewType);
    } else {
      __result.putInt("viewType", 0);
    }
    if (values.containsKey("posData")) {
      PosData posData = (PosData) values.get("posData");
      // A null posData goes through putParcelable whatever the type, since a null needs no cast
      // check.
      if (Parcelable.class.isAssignableFrom(PosData.class) || posData == null) {
        __result.putParcelable("posData", (Parcelable) posData);
      } else if (Serializable.class.isAssignableFrom(PosData.class)) {
        __result.putSerializable("posData", (Serializable) posData);
      } else {
        throw new UnsupportedOperationException(PosData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Writing the key even when it is absent means fromBundle later stores posData as present
      // with null. Example: args built with only setViewType(2) give viewType=2 and posData=null
      // here; read back, they are not equal to the originals, because only the copy holds the
      // posData key.
      __result.putSerializable("posData", null);
    }
    return __result;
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
    QuataVoFragmentArgs that = (QuataVoFragmentArgs) object;
    if (values.containsKey("viewType") != that.values.containsKey("viewType")) {
      return false;
    }
    if (getViewType() != that.getViewType()) {
      return false;
    }
    if (values.containsKey("posData") != that.values.containsKey("posData")) {
      return false;
    }
    if (getPosData() != null ? !getPosData().equals(that.getPosData()) : that.getPosData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: viewType 3 and no posData give 31*(31*1+3)+0 = 1054.
    result = 31 * result + getViewType();
    result = 31 * result + (getPosData() != null ? getPosData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "QuataVoFragmentArgs{"
        + "viewType=" + getViewType()
        + ", posData=" + getPosData()
        + "}";
  }

  public static class QuataVoFragmentArgsBuilder {
    @SuppressWarnings("unchecked")
    public final HashMap values = new HashMap();

    public QuataVoFragmentArgsBuilder() {
    }

    @NonNull
    public QuataVoFragmentArgs build() {
      QuataVoFragmentArgs result = new QuataVoFragmentArgs(values);
      return result;
    }

    @NonNull
    public QuataVoFragmentArgsBuilder setPosData(PosData posData) {
      this.values.put("posData", posData);
      return this;
    }

    @NonNull
    public QuataVoFragmentArgsBuilder setViewType(int viewType) {
      this.values.put("viewType", viewType);
      return this;
    }
  }
}
