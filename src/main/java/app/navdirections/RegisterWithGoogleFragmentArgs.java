/*
 * Reads fullName, email and googleTokenId from a Bundle into a map and exposes them through typed
 * getters. fromBundle() stores all three keys and puts null for any the bundle lacks, so the
 * getters return null both for a missing key and for a key holding null. equals() and hashCode()
 * compare those three values, and toString() prints them.
 */
package app.navdirections;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

/**
 * Arguments of {@code RegisterWithGoogleFragment}, read from a {@link Bundle}.
 */
public class RegisterWithGoogleFragmentArgs {
  public final HashMap values = new HashMap();

  public RegisterWithGoogleFragmentArgs() {
  }

  @NonNull
  public static RegisterWithGoogleFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RegisterWithGoogleFragmentArgs __result = new RegisterWithGoogleFragmentArgs();
    // Set before any read so that values unparcelled from the bundle resolve their classes through
    // this app's class loader.
    bundle.setClassLoader(RegisterWithGoogleFragmentArgs.class.getClassLoader());
    String fullName;
    if (bundle.containsKey("fullName")) {
      fullName = bundle.getString("fullName");
      __result.values.put("fullName", fullName);
    } else {
      // Null is stored explicitly, so after fromBundle() the map always holds the key, unlike an
      // instance made with the empty constructor.
      __result.values.put("fullName", null);
    }
    String email;
    if (bundle.containsKey("email")) {
      email = bundle.getString("email");
      __result.values.put("email", email);
    } else {
      __result.values.put("email", null);
    }
    String googleTokenId;
    if (bundle.containsKey("googleTokenId")) {
      googleTokenId = bundle.getString("googleTokenId");
      __result.values.put("googleTokenId", googleTokenId);
    } else {
      __result.values.put("googleTokenId", null);
    }
    return __result;
  }

  public String getEmail() {
    return (String) values.get("email");
  }

  public String getFullName() {
    return (String) values.get("fullName");
  }

  public String getGoogleTokenId() {
    return (String) values.get("googleTokenId");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    RegisterWithGoogleFragmentArgs that = (RegisterWithGoogleFragmentArgs) object;
    // Key presence is compared as well as the value: an instance from the no-argument constructor
    // (empty map) and one from fromBundle() on an empty Bundle (three null entries) have equal
    // getters but are not equal.
    if (values.containsKey("fullName") != that.values.containsKey("fullName")) {
      return false;
    }
    if (getFullName() != null ? !getFullName().equals(that.getFullName()) : that.getFullName() != null) {
      return false;
    }
    if (values.containsKey("email") != that.values.containsKey("email")) {
      return false;
    }
    if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
      return false;
    }
    if (values.containsKey("googleTokenId") != that.values.containsKey("googleTokenId")) {
      return false;
    }
    if (getGoogleTokenId() != null ? !getGoogleTokenId().equals(that.getGoogleTokenId()) : that.getGoogleTokenId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With all three values null, the result runs 1, 31, 961, 29791; key presence is not hashed,
    // so the two unequal instances in the equals() example both hash to 29791.
    result = 31 * result + (getFullName() != null ? getFullName().hashCode() : 0);
    result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
    result = 31 * result + (getGoogleTokenId() != null ? getGoogleTokenId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RegisterWithGoogleFragmentArgs{"
        + "fullName=" + getFullName()
        + ", email=" + getEmail()
        + ", googleTokenId=" + getGoogleTokenId()
        + "}";
  }
}
