/*
 * Reads the one required String argument, claimType, out of a Bundle into an arguments map and
 * exposes it through getClaimType. A missing key or a null value makes fromBundle throw
 * IllegalArgumentException, so an instance it returns always holds a non-null claimType. equals
 * and hashCode compare only that string.
 */
package app.claim3;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class SearchSttClaimAgentFragmentArgs {
  @SuppressWarnings("unchecked")
  public final HashMap arguments = new HashMap();
  
  @NonNull
  @SuppressWarnings("unchecked")
  public static SearchSttClaimAgentFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SearchSttClaimAgentFragmentArgs __result = new SearchSttClaimAgentFragmentArgs();
    bundle.setClassLoader(SearchSttClaimAgentFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("claimType")) {
      String claimType;
      // getString also returns null when the key maps to a non-String value, so that case is
      // rejected by the null check below as well.
      claimType = bundle.getString("claimType");
      if (claimType == null) {
        throw new IllegalArgumentException("Argument \"claimType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("claimType", claimType);
    } else {
      // No default exists, so callers must always put claimType into the Bundle.
      throw new IllegalArgumentException("Required argument \"claimType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getClaimType() {
    return (String) arguments.get("claimType");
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
    SearchSttClaimAgentFragmentArgs that = (SearchSttClaimAgentFragmentArgs) object;
    if (arguments.containsKey("claimType") != that.arguments.containsKey("claimType")) {
      return false;
    }
    if (getClaimType() != null ? !getClaimType().equals(that.getClaimType()) : that.getClaimType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: for claimType "a" the result is 31*1 + 97 = 128; a null claimType gives 31.
    result = 31 * result + (getClaimType() != null ? getClaimType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SearchSttClaimAgentFragmentArgs{"
        + "claimType=" + getClaimType()
        + "}";
  }
}
