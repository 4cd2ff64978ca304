/*
 * Holds ten navigation arguments in a string-keyed map, filled from an Android Bundle by
 * fromBundle and read back through typed getters. Within this class, only fromBundle fills the
 * map; the no-argument constructor leaves it empty. Five keys (otp, phoneNumber, fullName,
 * password and token) must be present and non-null, while the other five fall back to null.
 * equals, hashCode and toString all read through the getters, so they see exactly what the map
 * holds.
 */
package app.nortatra;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.quavivik.services.consumer.domain.authentication.entity.Otp;
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber;

import java.io.Serializable;
import java.util.HashMap;

public class NortaTraFragmentArgs {
  /**
   * Raw map keyed by argument name. After fromBundle it holds all ten keys, and the optional ones
   * may map to null. It is public and mutable, so a getter returns whatever was last put under its
   * key.
   */
  @SuppressWarnings("unchecked")
  public final HashMap arguments = new HashMap();

  /**
   * Leaves the map empty, so every getter returns null, including those marked NonNull, and equals
   * treats each key as absent.
   */
  public NortaTraFragmentArgs() {
  }

  /**
   * Reads the keys in a fixed order and throws on the first problem, so a bundle missing both otp
   * and token fails with the otp message. A required key throws IllegalArgumentException when it
   * is absent or null. An optional string key is copied as it is, or stored as null when absent.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static app.nortatra.NortaTraFragmentArgs fromBundle(@NonNull Bundle bundle) {
    app.nortatra.NortaTraFragmentArgs __result = new app.nortatra.NortaTraFragmentArgs();
    // Sets the loader used to unparcel the Otp and PhoneNumber values before any get call reads
    // them.
    bundle.setClassLoader(app.nortatra.NortaTraFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("otp")) {
      // The check depends only on the Otp type, not on the value, so it gives the same answer for
      // every bundle. The cast on the next line throws ClassCastException if the stored value has
      // some other type.
      if (Parcelable.class.isAssignableFrom(Otp.class) || Serializable.class.isAssignableFrom(Otp.class)) {
        Otp otp = (Otp) bundle.get("otp");
        if (otp == null) {
          throw new IllegalArgumentException("Argument \"otp\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("otp", otp);
      } else {
        throw new UnsupportedOperationException(Otp.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"otp\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("phoneNumber")) {
      if (Parcelable.class.isAssignableFrom(PhoneNumber.class) || Serializable.class.isAssignableFrom(PhoneNumber.class)) {
        PhoneNumber phoneNumber = (PhoneNumber) bundle.get("phoneNumber");
        if (phoneNumber == null) {
          throw new IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("phoneNumber", phoneNumber);
      } else {
        throw new UnsupportedOperationException(PhoneNumber.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("fullName")) {
      String fullName;
      // Bundle.getString returns null both for an explicit null and for a value that is not a
      // String, so a wrong-typed fullName fails with the null-value message below.
      fullName = bundle.getString("fullName");
      if (fullName == null) {
        throw new IllegalArgumentException("Argument \"fullName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("fullName", fullName);
    } else {
      throw new IllegalArgumentException("Required argument \"fullName\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("password")) {
      String password;
      password = bundle.getString("password");
      if (password == null) {
        throw new IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("password", password);
    } else {
      throw new IllegalArgumentException("Required argument \"password\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("token")) {
      String token;
      token = bundle.getString("token");
      if (token == null) {
        throw new IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("token", token);
    } else {
      throw new IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue");
    }
    // From here on the keys are optional. A present key is copied even when its value is null, and
    // an absent key is stored as null, so the getters cannot tell these two cases apart.
    if (bundle.containsKey("referralCode")) {
      String referralCode;
      referralCode = bundle.getString("referralCode");
      __result.arguments.put("referralCode", referralCode);
    } else {
      __result.arguments.put("referralCode", null);
    }
    if (bundle.containsKey("pinNumber")) {
      String pinNumber;
      pinNumber = bundle.getString("pinNumber");
      __result.arguments.put("pinNumber", pinNumber);
    } else {
      __result.arguments.put("pinNumber", null);
    }
    if (bundle.containsKey("email")) {
      String email;
      email = bundle.getString("email");
      __result.arguments.put("email", email);
    } else {
      __result.arguments.put("email", null);
    }
    if (bundle.containsKey("googleTokenId")) {
      String googleTokenId;
      googleTokenId = bundle.getString("googleTokenId");
      __result.arguments.put("googleTokenId", googleTokenId);
    } else {
      __result.arguments.put("googleTokenId", null);
    }
    if (bundle.containsKey("fromLoginPage")) {
      String fromLoginPage;
      fromLoginPage = bundle.getString("fromLoginPage");
      __result.arguments.put("fromLoginPage", fromLoginPage);
    } else {
      __result.arguments.put("fromLoginPage", null);
    }
    return __result;
  }

  /**
   * Returns null when email was absent, null, or not a String in the bundle.
   */
  public String getEmail() {
    return (String) arguments.get("email");
  }

  public String getFromLoginPage() {
    return (String) arguments.get("fromLoginPage");
  }

  /**
   * The NonNull promise holds only for instances from fromBundle, which rejects a null fullName;
   * on an empty map this returns null.
   */
  @NonNull
  public String getFullName() {
    return (String) arguments.get("fullName");
  }

  public String getGoogleTokenId() {
    return (String) arguments.get("googleTokenId");
  }

  /**
   * Compares the keys in declaration order, first whether both maps hold the key, then the values,
   * with null counting as equal to null. Two instances from fromBundle always hold all ten keys,
   * so for them only the values decide the result.
   */
  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    app.nortatra.NortaTraFragmentArgs that = (app.nortatra.NortaTraFragmentArgs) object;
    if (arguments.containsKey("otp") != that.arguments.containsKey("otp")) {
      return false;
    }
    if (getOtp() != null ? !getOtp().equals(that.getOtp()) : that.getOtp() != null) {
      return false;
    }
    if (arguments.containsKey("phoneNumber") != that.arguments.containsKey("phoneNumber")) {
      return false;
    }
    if (getPhoneNumber() != null ? !getPhoneNumber().equals(that.getPhoneNumber()) : that.getPhoneNumber() != null) {
      return false;
    }
    if (arguments.containsKey("fullName") != that.arguments.containsKey("fullName")) {
      return false;
    }
    if (getFullName() != null ? !getFullName().equals(that.getFullName()) : that.getFullName() != null) {
      return false;
    }
    if (arguments.containsKey("password") != that.arguments.containsKey("password")) {
      return false;
    }
    if (getPassword() != null ? !getPassword().equals(that.getPassword()) : that.getPassword() != null) {
      return false;
    }
    if (arguments.containsKey("token") != that.arguments.containsKey("token")) {
      return false;
    }
    if (getToken() != null ? !getToken().equals(that.getToken()) : that.getToken() != null) {
      return false;
    }
    if (arguments.containsKey("referralCode") != that.arguments.containsKey("referralCode")) {
      return false;
    }
    if (getReferralCode() != null ? !getReferralCode().equals(that.getReferralCode()) : that.getReferralCode() != null) {
      return false;
    }
    if (arguments.containsKey("pinNumber") != that.arguments.containsKey("pinNumber")) {
      return false;
    }
    if (getPinNumber() != null ? !getPinNumber().equals(that.getPinNumber()) : that.getPinNumber() != null) {
      return false;
    }
    if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
      return false;
    }
    if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
      return false;
    }
    if (arguments.containsKey("googleTokenId") != that.arguments.containsKey("googleTokenId")) {
      return false;
    }
    if (getGoogleTokenId() != null ? !getGoogleTokenId().equals(that.getGoogleTokenId()) : that.getGoogleTokenId() != null) {
      return false;
    }
    if (arguments.containsKey("fromLoginPage") != that.arguments.containsKey("fromLoginPage")) {
      return false;
    }
    if (getFromLoginPage() != null ? !getFromLoginPage().equals(that.getFromLoginPage()) : that.getFromLoginPage() != null) {
      return false;
    }
    return true;
  }

  @NonNull
  public Otp getOtp() {
    return (Otp) arguments.get("otp");
  }

  @NonNull
  public String getPassword() {
    return (String) arguments.get("password");
  }

  @NonNull
  public PhoneNumber getPhoneNumber() {
    return (PhoneNumber) arguments.get("phoneNumber");
  }

  /**
   * Folds the ten getter values with the 31 multiplier, starting from 1 and using 0 for null. For
   * example, a null otp makes the first step 31*1+0 = 31. Key presence is ignored, so two
   * instances that differ only in whether a key is absent or mapped to null share a hash while
   * equals still separates them.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + ((getOtp() != null ? getOtp().hashCode() : 0));
    result = 31 * result + ((getPhoneNumber() != null ? getPhoneNumber().hashCode() : 0));
    result = 31 * result + ((getFullName() != null ? getFullName().hashCode() : 0));
    result = 31 * result + ((getPassword() != null ? getPassword().hashCode() : 0));
    result = 31 * result + ((getToken() != null ? getToken().hashCode() : 0));
    result = 31 * result + ((getReferralCode() != null ? getReferralCode().hashCode() : 0));
    result = 31 * result + ((getPinNumber() != null ? getPinNumber().hashCode() : 0));
    result = 31 * result + ((getEmail() != null ? getEmail().hashCode() : 0));
    result = 31 * result + ((getGoogleTokenId() != null ? getGoogleTokenId().hashCode() : 0));
    result = 31 * result + ((getFromLoginPage() != null ? getFromLoginPage().hashCode() : 0));
    return result;
  }

  /**
   * Returns null when pinNumber was absent, null, or not a String in the bundle.
   */
  public String getPinNumber() {
    return (String) arguments.get("pinNumber");
  }

  public String getReferralCode() {
    return (String) arguments.get("referralCode");
  }

  @NonNull
  public String getToken() {
    return (String) arguments.get("token");
  }

  /**
   * Lists the ten values in declaration order through the getters; absent or null values print as
   * null.
   */
  @Override
  public String toString() {
    return "NortaTraFragmentArgs{"
        + "otp=" + getOtp()
        + ", phoneNumber=" + getPhoneNumber()
        + ", fullName=" + getFullName()
        + ", password=" + getPassword()
        + ", token=" + getToken()
        + ", referralCode=" + getReferralCode()
        + ", pinNumber=" + getPinNumber()
        + ", email=" + getEmail()
        + ", googleTokenId=" + getGoogleTokenId()
        + ", fromLoginPage=" + getFromLoginPage()
        + "}";
  }
}
