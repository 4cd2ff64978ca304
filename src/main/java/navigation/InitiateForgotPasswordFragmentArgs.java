/*
 * Rebuilds the single optional phoneNumber argument from an Android Bundle into a map-backed value
 * object, and gives that object value equality, hashing and a readable string form. fromBundle is
 * the only method here that fills the map, and the getter, equals and hashCode all read the same
 * "phoneNumber" key.
 */
package navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.quavivik.services.consumer.domain.common.entity.PhoneNumber;

import java.io.Serializable;
import java.util.HashMap;

public class InitiateForgotPasswordFragmentArgs {
  /**
   * Raw map keyed by argument name. It is public and mutable, so any write to it changes what the
   * getter, equals and hashCode see.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  @NonNull
  public static InitiateForgotPasswordFragmentArgs fromBundle(@NonNull Bundle bundle) {
    InitiateForgotPasswordFragmentArgs __result = new InitiateForgotPasswordFragmentArgs();
    // Set before reading so the Bundle unmarshals the PhoneNumber with this class's loader.
    bundle.setClassLoader(InitiateForgotPasswordFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("phoneNumber")) {
      com.quavivik.services.consumer.domain.common.entity.PhoneNumber phoneNumber;
      // The check looks at the class, not the value, so it passes or fails the same way on every
      // call.
      if (Parcelable.class.isAssignableFrom(PhoneNumber.class) || Serializable.class.isAssignableFrom(PhoneNumber.class)) {
        phoneNumber = (PhoneNumber)bundle.get("phoneNumber");
      } else {
        throw new UnsupportedOperationException(PhoneNumber.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("phoneNumber", phoneNumber);
    } else {
      // A missing key is stored as an explicit null, so after fromBundle the key is always present
      // and getPhoneNumber may return null.
      __result.arguments.put("phoneNumber", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public PhoneNumber getPhoneNumber() {
    return (PhoneNumber) arguments.get("phoneNumber");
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
    InitiateForgotPasswordFragmentArgs that = (InitiateForgotPasswordFragmentArgs) object;
    if (arguments.containsKey("phoneNumber") != that.arguments.containsKey("phoneNumber")) {
      return false;
    }
    if (getPhoneNumber() != null ? !getPhoneNumber().equals(that.getPhoneNumber()) : that.getPhoneNumber() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With a null phone number this gives 31 * 1 + 0 = 31.
    result = 31 * result + (getPhoneNumber() != null ? getPhoneNumber().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "InitiateForgotPasswordFragmentArgs{"
        + "phoneNumber=" + getPhoneNumber()
        + "}";
  }
}
