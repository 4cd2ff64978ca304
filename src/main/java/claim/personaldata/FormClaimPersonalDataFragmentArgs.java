/*
 * Reads the two arguments of a claim personal-data screen, a claim type string and a
 * ClaimablePackage, from a Bundle into a map held by the object, and exposes them through typed
 * getters. Nothing here writes them back or fills an instance other than fromBundle, so a filled
 * object comes only from that method. equals and hashCode are derived from the map's entries.
 */
package claim.personaldata;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.quavivik.services.consumer.domain.claim.entity.ClaimablePackage;

import java.io.Serializable;
import java.util.HashMap;

public class FormClaimPersonalDataFragmentArgs {
  /**
   * Filled only by fromBundle, and after it returns it always holds both claimType and
   * claimablePackage.
   */
  public final HashMap values = new HashMap();

  public FormClaimPersonalDataFragmentArgs() {
  }

  @NonNull
  public static FormClaimPersonalDataFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FormClaimPersonalDataFragmentArgs __result = new FormClaimPersonalDataFragmentArgs();
    // Lets the bundle unmarshal ClaimablePackage with the app's own class loader before bundle.get
    // runs.
    bundle.setClassLoader(FormClaimPersonalDataFragmentArgs.class.getClassLoader());
    // claimType is checked first, so a bundle lacking both keys reports claimType. Either key
    // being missing or null throws IllegalArgumentException.
    if (bundle.containsKey("claimType")) {
      String claimType;
      claimType = bundle.getString("claimType");
      if (claimType == null) {
        throw new IllegalArgumentException("Argument \"claimType\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("claimType", claimType);
    } else {
      throw new IllegalArgumentException("Required argument \"claimType\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("claimablePackage")) {
      ClaimablePackage claimablePackage;
      // The test is on the class, so this branch never varies between calls. The result of
      // bundle.get is then cast, which throws ClassCastException if another type was stored.
      if (Parcelable.class.isAssignableFrom(ClaimablePackage.class) || Serializable.class.isAssignableFrom(ClaimablePackage.class)) {
        claimablePackage = (ClaimablePackage) bundle.get("claimablePackage");
      } else {
        throw new UnsupportedOperationException(ClaimablePackage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (claimablePackage == null) {
        throw new IllegalArgumentException("Argument \"claimablePackage\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("claimablePackage", claimablePackage);
    } else {
      throw new IllegalArgumentException("Required argument \"claimablePackage\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getClaimType() {
    return (String) values.get("claimType");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public ClaimablePackage getClaimablePackage() {
    return (ClaimablePackage) values.get("claimablePackage");
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    FormClaimPersonalDataFragmentArgs that = (FormClaimPersonalDataFragmentArgs) object;
    // Presence and value are checked per key. For objects from fromBundle both keys are always
    // present, so only the values decide.
    if (values.containsKey("claimType") != that.values.containsKey("claimType")) {
      return false;
    }
    if (getClaimType() != null ? !getClaimType().equals(that.getClaimType()) : that.getClaimType() != null) {
      return false;
    }
    if (values.containsKey("claimablePackage") != that.values.containsKey("claimablePackage")) {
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
    // With both values null, the result is 31 * (31 * 1 + 0) + 0 = 961.
    result = 31 * result + (getClaimType() != null ? getClaimType().hashCode() : 0);
    result = 31 * result + (getClaimablePackage() != null ? getClaimablePackage().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FormClaimPersonalDataFragmentArgs{"
        + "claimType=" + getClaimType()
        + ", claimablePackage=" + getClaimablePackage()
        + "}";
  }
}
