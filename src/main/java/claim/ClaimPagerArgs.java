/*
 * Holds three optional arguments in a string-keyed map and converts them to and from a Bundle: a
 * destination int, a claimType string and a ClaimablePackage. fromBundle always stores all three
 * keys, using -1 or null for absent ones. A Builder stores only the keys whose setters ran, and
 * build copies that map. toBundle writes every key either way, and equals compares which keys are
 * present as well as their values.
 */
package claim;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.quavivik.services.consumer.domain.claim.entity.ClaimablePackage;

import java.io.Serializable;
import java.util.HashMap;

public class ClaimPagerArgs {
  public final HashMap values;

  public ClaimPagerArgs() {
    this.values = new HashMap();
  }

  /**
   * Copies the entries, so the Builder's map and this instance stay independent. A null map throws
   * NullPointerException from putAll.
   */
  public ClaimPagerArgs(HashMap argumentsMap) {
    this.values = new HashMap();
    this.values.putAll(argumentsMap);
  }

  @NonNull
  public static ClaimPagerArgs fromBundle(@NonNull Bundle bundle) {
    ClaimPagerArgs __result = new ClaimPagerArgs();
    // Sets the class loader before reading, so ClaimablePackage can be rebuilt from the parcel
    // with this app's classes.
    bundle.setClassLoader(ClaimPagerArgs.class.getClassLoader());
    if (bundle.containsKey("destination")) {
      int destination;
      destination = bundle.getInt("destination");
      __result.values.put("destination", destination);
    } else {
      // A missing destination becomes -1, so the key is always present after fromBundle.
      __result.values.put("destination", -1);
    }
    if (bundle.containsKey("claimType")) {
      String claimType;
      claimType = bundle.getString("claimType");
      __result.values.put("claimType", claimType);
    } else {
      __result.values.put("claimType", null);
    }
    if (bundle.containsKey("claimablePackage")) {
      ClaimablePackage claimablePackage;
      // The branch is chosen by the declared class. A key holding null is accepted and stored as
      // null.
      if (Parcelable.class.isAssignableFrom(ClaimablePackage.class) || Serializable.class.isAssignableFrom(ClaimablePackage.class)) {
        claimablePackage = (ClaimablePackage) bundle.get("claimablePackage");
      } else {
        throw new UnsupportedOperationException(ClaimablePackage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.values.put("claimablePackage", claimablePackage);
    } else {
      __result.values.put("claimablePackage", null);
    }
    return __result;
  }

  public String getClaimType() {
    return (String) values.get("claimType");
  }

  public ClaimablePackage getClaimablePackage() {
    return (ClaimablePackage) values.get("claimablePackage");
  }

  /**
   * Returns -1 when there is no destination entry, the same default toBundle writes. fromBundle
   * always stores one; a Builder stores one only after setDestination. hashCode and toString also
   * call this.
   */
  public int getDestination() {
    // A key that holds null would fail here when unboxed; only a missing key gives the -1 default.
    return values.containsKey("destination") ? (int) values.get("destination") : -1;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Always writes destination, using -1 when the key is missing, so fromBundle reads back the
    // same number.
    if (values.containsKey("destination")) {
      int destination = (int) values.get("destination");
      __result.putInt("destination", destination);
    } else {
      __result.putInt("destination", -1);
    }
    if (values.containsKey("claimType")) {
      String claimType = (String) values.get("claimType");
      __result.putString("claimType", claimType);
    } else {
      __result.putString("claimType", null);
    }
    if (values.containsKey("claimablePackage")) {
      ClaimablePackage claimablePackage = (ClaimablePackage) values.get("claimablePackage");
      // Uses putParcelable if ClaimablePackage is Parcelable or the value is null, and otherwise
      // putSerializable.
      if (Parcelable.class.isAssignableFrom(ClaimablePackage.class) || claimablePackage == null) {
        __result.putParcelable("claimablePackage", (Parcelable) claimablePackage);
      } else if (Serializable.class.isAssignableFrom(ClaimablePackage.class)) {
        __result.putSerializable("claimablePackage", Serializable.class.cast(claimablePackage));
      } else {
        throw new UnsupportedOperationException(ClaimablePackage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A package that was never set is still written as a key holding null, so the round trip
      // through fromBundle stores null under that key.
      __result.putSerializable("claimablePackage", null);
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
    ClaimPagerArgs that = (ClaimPagerArgs) object;
    // Key presence is compared first. A Builder with only setClaimType("x") lacks the destination
    // key, while fromBundle of its toBundle output holds destination -1, so the two are unequal.
    if (this.values.containsKey("destination") != that.values.containsKey("destination")) {
      return false;
    }
    if (getDestination() != that.getDestination()) {
      return false;
    }
    if (this.values.containsKey("claimType") != that.values.containsKey("claimType")) {
      return false;
    }
    if (getClaimType() != null ? !getClaimType().equals(that.getClaimType()) : that.getClaimType() != null) {
      return false;
    }
    if (this.values.containsKey("claimablePackage") != that.values.containsKey("claimablePackage")) {
      return false;
    }
    if (getClaimablePackage() != null ? !getClaimablePackage().equals(that.getClaimablePackage()) : that.getClaimablePackage() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With destination 3 and the other two null, the steps give 34, then 1054, then 32674.
    result = 31 * result + getDestination();
    result = 31 * result + (getClaimType() != null ? getClaimType().hashCode() : 0);
    result = 31 * result + (getClaimablePackage() != null ? getClaimablePackage().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The label text differs from the class name, so search logs by this string.
    return "ClaimPagerActivityArgs{"
        + "destination=" + getDestination()
        + ", claimType=" + getClaimType()
        + ", claimablePackage=" + getClaimablePackage()
        + "}";
  }

  /**
   * Gathers only the arguments whose setters are called. A repeated setter overwrites the earlier
   * value, and each setter returns this for chaining.
   */
  public static class Builder {
    public final HashMap values;

    public Builder() {
      this.values = new HashMap();
    }

    @NonNull
    public ClaimPagerArgs build() {
      // Builds a copy of the map, so later setter calls leave already built instances unchanged.
      ClaimPagerArgs result = new ClaimPagerArgs(values);
      return result;
    }

    @NonNull
    public Builder setClaimType(String claimType) {
      this.values.put("claimType", claimType);
      return this;
    }

    @NonNull
    public Builder setClaimablePackage(ClaimablePackage claimablePackage) {
      this.values.put("claimablePackage", claimablePackage);
      return this;
    }

    @NonNull
    public Builder setDestination(int destination) {
      this.values.put("destination", destination);
      return this;
    }
  }
}
