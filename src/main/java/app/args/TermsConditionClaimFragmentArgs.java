/*
 * Reads an optional termsType argument from a Bundle into a map and exposes it through
 * getTermsType, with equality and hashing based on that value. Unlike the activity variant, a
 * missing key or a null value is accepted and yields null.
 */
package app.args;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.quavivik.services.consumer.view.claim.termscondition.TermsConditionClaimPageType;

import java.io.Serializable;
import java.util.HashMap;

public class TermsConditionClaimFragmentArgs {
  public final HashMap values = new HashMap();

  @NonNull
  public static TermsConditionClaimFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TermsConditionClaimFragmentArgs __result = new TermsConditionClaimFragmentArgs();
    bundle.setClassLoader(TermsConditionClaimFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("termsType")) {
      if (!Parcelable.class.isAssignableFrom(TermsConditionClaimPageType.class) && !Serializable.class.isAssignableFrom(TermsConditionClaimPageType.class)) {
        throw new UnsupportedOperationException(TermsConditionClaimPageType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      TermsConditionClaimPageType termsType = (TermsConditionClaimPageType) bundle.get("termsType");
      // There is no null check here, so a key mapped to null is stored as null.
      __result.values.put("termsType", termsType);
    } else {
      // The key is stored even when it is absent, so every instance from fromBundle holds it, and
      // the containsKey test in equals only differs for instances built some other way.
      __result.values.put("termsType", null);
    }
    return __result;
  }

  /**
   * Returns null when the bundle lacked the key or held null for it.
   */
  public TermsConditionClaimPageType getTermsType() {
    return (TermsConditionClaimPageType) values.get("termsType");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    TermsConditionClaimFragmentArgs that = (TermsConditionClaimFragmentArgs) object;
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
    result = 31 * result + (getTermsType() != null ? getTermsType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TermsConditionClaimFragmentArgs{"
        + "termsType=" + getTermsType()
        + "}";
  }
}
