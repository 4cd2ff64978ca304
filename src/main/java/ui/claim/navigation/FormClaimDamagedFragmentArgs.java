/*
 * Reads the arguments this claim form receives from a navigation Bundle into a HashMap keyed
 * "claimType" and "claimablePackage" and exposes them through typed getters. fromBundle requires
 * both keys and rejects a null value for either, throwing IllegalArgumentException, so it never
 * returns a half-filled instance. Equality and hashing use only the two argument values.
 */
package ui.claim.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.quavivik.services.consumer.domain.claim.entity.ClaimablePackage;

import java.io.Serializable;
import java.util.HashMap;

public class FormClaimDamagedFragmentArgs {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  @NonNull
  public static FormClaimDamagedFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FormClaimDamagedFragmentArgs __result = new FormClaimDamagedFragmentArgs();
    // Setting the class loader before reading lets the Bundle rebuild ClaimablePackage from this
    // app's classes; without it, reading a custom Parcelable can fail with a class-not-found
    // error.
    bundle.setClassLoader(FormClaimDamagedFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("claimType")) {
      String claimType;
      claimType = bundle.getString("claimType");
      if (claimType == null) {
        throw new IllegalArgumentException("Argument \"claimType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("claimType", claimType);
    } else {
      throw new IllegalArgumentException("Required argument \"claimType\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("claimablePackage")) {
      // The check is made on the declared class before reading. bundle.get returns whatever object
      // was stored, and the cast throws ClassCastException if the key holds some other type.
      if (Parcelable.class.isAssignableFrom(ClaimablePackage.class) || Serializable.class.isAssignableFrom(ClaimablePackage.class)) {
        ClaimablePackage claimablePackage = (ClaimablePackage) bundle.get("claimablePackage");
        if (claimablePackage == null) {
          throw new IllegalArgumentException("Argument \"claimablePackage\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("claimablePackage", claimablePackage);
      } else {
        throw new UnsupportedOperationException(ClaimablePackage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"claimablePackage\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getClaimType() {
    return (String) arguments.get("claimType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ClaimablePackage getClaimablePackage() {
    return (ClaimablePackage) arguments.get("claimablePackage");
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
    FormClaimDamagedFragmentArgs that = (FormClaimDamagedFragmentArgs) object;
    if (arguments.containsKey("claimType") != that.arguments.containsKey("claimType")) {
      return false;
    }
    // fromBundle never stores null, so the null branches matter only for instances built with the
    // constructor, whose map starts empty. Two such empty instances compare equal, and each hashes
    // to 31 * 31 = 961.
    if (getClaimType() != null ? !getClaimType().equals(that.getClaimType()) : that.getClaimType() != null) {
      return false;
    }
    if (arguments.containsKey("claimablePackage") != that.arguments.containsKey("claimablePackage")) {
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
    result = 31 * result + (getClaimType() != null ? getClaimType().hashCode() : 0);
    result = 31 * result + (getClaimablePackage() != null ? getClaimablePackage().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FormClaimDamagedFragmentArgs{"
        + "claimType=" + getClaimType()
        + ", claimablePackage=" + getClaimablePackage()
        + "}";
  }
}
