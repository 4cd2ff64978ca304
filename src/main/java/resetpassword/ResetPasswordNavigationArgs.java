/*
 * Reads the reset-password arguments from a bundle, checking token first and then phoneNumber, and
 * toBundle writes both back. Values sit in a map keyed by argument name. fromBundle fills both
 * keys or throws, so the getters return non-null on any instance it returns.
 */
package resetpassword;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.quavivik.services.consumer.domain.common.entity.PhoneNumber;

import java.util.HashMap;

/**
 * Typed reader for the reset-password screen's arguments: the access token and the phone number
 * the password is reset for. Both are required.
 */
public class ResetPasswordNavigationArgs {
  public final HashMap arguments = new HashMap();

  private ResetPasswordNavigationArgs() {
  }

  /**
   * A missing or null value throws IllegalArgumentException.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static ResetPasswordNavigationArgs fromBundle(@NonNull Bundle bundle) {
    ResetPasswordNavigationArgs __result = new ResetPasswordNavigationArgs();
    bundle.setClassLoader(ResetPasswordNavigationArgs.class.getClassLoader());
    // Because token is checked first, a bundle missing both values reports token.
    if (!bundle.containsKey("token")) {
      throw new IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue");
    }
    String token = bundle.getString("token");
    if (token == null) {
      throw new IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.");
    }
    __result.arguments.put("token", token);
    if (!bundle.containsKey("phoneNumber")) {
      throw new IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue");
    }
    // A phoneNumber value of another class throws ClassCastException from this cast instead of
    // IllegalArgumentException.
    PhoneNumber phoneNumber = (PhoneNumber) bundle.get("phoneNumber");
    if (phoneNumber == null) {
      throw new IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.");
    }
    __result.arguments.put("phoneNumber", phoneNumber);
    return __result;
  }

  @NonNull
  public String getToken() {
    return (String) arguments.get("token");
  }

  @NonNull
  public PhoneNumber getPhoneNumber() {
    return (PhoneNumber) arguments.get("phoneNumber");
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Values are read through the getters, so both keys are always written.
    __result.putString("token", getToken());
    // The cast requires PhoneNumber to be Parcelable; otherwise this throws ClassCastException.
    __result.putParcelable("phoneNumber", (Parcelable) getPhoneNumber());
    return __result;
  }
}
