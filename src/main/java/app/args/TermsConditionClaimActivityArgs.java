/*
 * Carries the single required termsType argument for a screen and moves it between a Bundle and a
 * map: fromBundle validates and reads it, toBundle writes it back, and the Builder creates it
 * directly. Every accessor reads the same values map under the key "termsType", so equality,
 * hashing and toString depend only on that one entry.
 */
package app.args;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.quavivik.services.consumer.view.claim.termscondition.TermsConditionClaimPageType;

import java.io.Serializable;
import java.util.HashMap;

public class TermsConditionClaimActivityArgs {
  /**
   * Raw map holding the arguments; it is public and mutable, so anything put here after
   * construction shows up in getTermsType and toBundle.
   */
  public final HashMap values = new HashMap();

  public TermsConditionClaimActivityArgs() {
  }

  /**
   * Copies the entries, so later changes to the passed map, such as the Builder's own map, don't
   * reach this instance.
   */
  public TermsConditionClaimActivityArgs(HashMap values) {
    this.values.putAll(values);
  }

  @NonNull
  public static TermsConditionClaimActivityArgs fromBundle(@NonNull Bundle bundle) {
    TermsConditionClaimActivityArgs __result = new TermsConditionClaimActivityArgs();
    // Setting the class loader before reading lets the Bundle unparcel the app's own
    // TermsConditionClaimPageType values.
    bundle.setClassLoader(TermsConditionClaimActivityArgs.class.getClassLoader());
    if (bundle.containsKey("termsType")) {
      // The test depends only on the type, so for a given build it either always throws or never
      // does.
      if (!Parcelable.class.isAssignableFrom(TermsConditionClaimPageType.class) && !Serializable.class.isAssignableFrom(TermsConditionClaimPageType.class)) {
        throw new UnsupportedOperationException(TermsConditionClaimPageType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      TermsConditionClaimPageType termsType = (TermsConditionClaimPageType) bundle.get("termsType");
      // A key that is present but mapped to null is rejected just as a missing key is, only with a
      // different message.
      if (termsType == null) {
        throw new IllegalArgumentException("Argument \"termsType\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("termsType", termsType);
    } else {
      throw new IllegalArgumentException("Required argument \"termsType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public TermsConditionClaimPageType getTermsType() {
    return (TermsConditionClaimPageType) values.get("termsType");
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (values.containsKey("termsType")) {
      TermsConditionClaimPageType termsType = (TermsConditionClaimPageType) values.get("termsType");
      // A null value takes the Parcelable branch even when the type is only Serializable; casting
      // null succeeds, so the key is stored with a null value.
      if (Parcelable.class.isAssignableFrom(TermsConditionClaimPageType.class) || termsType == null) {
        __result.putParcelable("termsType", (Parcelable) Parcelable.class.cast(termsType));
      } else if (Serializable.class.isAssignableFrom(TermsConditionClaimPageType.class)) {
        __result.putSerializable("termsType", (Serializable) Serializable.class.cast(termsType));
      } else {
        throw new UnsupportedOperationException(TermsConditionClaimPageType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    TermsConditionClaimActivityArgs that = (TermsConditionClaimActivityArgs) object;
    if (values.containsKey("termsType") != that.values.containsKey("termsType")) {
      return false;
    }
    if (getTermsType() != null ? !getTermsType().equals(that.getTermsType()) : that.getTermsType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only termsType counts: a value with hash h gives 31 + h, and a null value gives 31.
    result = 31 * result + (getTermsType() != null ? getTermsType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TermsConditionClaimActivityArgs{"
        + "termsType=" + getTermsType()
        + "}";
  }

  public static class Builder {
    public final HashMap values = new HashMap();

    /**
     * This check means a Builder always starts with a non-null termsType.
     */
    public Builder(@NonNull TermsConditionClaimPageType termsType) {
      if (termsType == null) {
        throw new IllegalArgumentException("Argument \"termsType\" is marked as non-null but was passed a null value.");
      }
      this.values.put("termsType", termsType);
    }

    @NonNull
    public TermsConditionClaimActivityArgs build() {
      return new TermsConditionClaimActivityArgs(values);
    }
  }
}
