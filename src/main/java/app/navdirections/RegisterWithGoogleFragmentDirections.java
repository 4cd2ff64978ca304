/*
 * Builds the navigation action toward the OTP screen. The static factory method checks and stores
 * the four required values, the optional setters add email and googleTokenId, and getArguments()
 * turns the stored map into a Bundle for androidx.navigation. All values live in one HashMap keyed
 * by argument name, and the getters, equals(), hashCode() and toString() all read from it, so a
 * key written anywhere in that map shows up in each of them.
 */
package app.navdirections;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.domain.authentication.entity.Otp;
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation directions from {@code RegisterWithGoogleFragment} to {@code OtpFragment}, carrying
 * an {@link Otp}, a {@link PhoneNumber} and the registration details.
 */
public class RegisterWithGoogleFragmentDirections {

  /**
   * The arguments go in the order otp, phoneNumber, fullName, password; the annotations are not
   * enforced at runtime, so the null checks happen in the constructor.
   */
  @NonNull
  public static ActionRegisterWithGoogleFragmentToOtpFragment actionRegisterWithGoogleFragmentToOtpFragment(
      @NonNull Otp otp, @NonNull PhoneNumber phoneNumber, @NonNull String fullName,
      @NonNull String password) {
    return new ActionRegisterWithGoogleFragmentToOtpFragment(otp, phoneNumber, fullName, password);
  }

  public static class ActionRegisterWithGoogleFragmentToOtpFragment implements NavDirections {
    /**
     * Holds every argument by name; equals() treats a missing key differently from a key mapped to
     * null, which matters because the optional setters add their keys only when called.
     */
    public final HashMap values = new HashMap();

    public ActionRegisterWithGoogleFragmentToOtpFragment(@NonNull Otp otp,
        @NonNull PhoneNumber phoneNumber, @NonNull String fullName, @NonNull String password) {
      // Checked one by one in parameter order, so if both otp and phoneNumber are null the
      // exception names otp; arguments before the failing one are already in the map, but the
      // object is never returned.
      if (otp == null) {
        throw new IllegalArgumentException("Argument \"otp\" is marked as non-null but was passed a null value.");
      }
      this.values.put("otp", otp);
      if (phoneNumber == null) {
        throw new IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.");
      }
      this.values.put("phoneNumber", phoneNumber);
      if (fullName == null) {
        throw new IllegalArgumentException("Argument \"fullName\" is marked as non-null but was passed a null value.");
      }
      this.values.put("fullName", fullName);
      if (password == null) {
        throw new IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.");
      }
      this.values.put("password", password);
    }

    /**
     * Null is accepted and stored under the key, which makes the key present for equals() even
     * though getEmail() still returns null.
     */
    @NonNull
    public ActionRegisterWithGoogleFragmentToOtpFragment setEmail(String email) {
      this.values.put("email", email);
      return this;
    }

    /**
     * Follows the same rules as setEmail() and returns this, so calls can be chained after the
     * factory method.
     */
    @NonNull
    public ActionRegisterWithGoogleFragmentToOtpFragment setGoogleTokenId(String googleTokenId) {
      this.values.put("googleTokenId", googleTokenId);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so map changes made later do not alter a Bundle that
      // was already returned.
      Bundle __outBundle = new Bundle();
      if (values.containsKey("otp")) {
        Otp otp = (Otp) values.get("otp");
        // The type test is on the declared class Otp, not on the value, so every call takes the
        // same branch; a null value takes the Parcelable path because casting null to Parcelable
        // succeeds.
        if (Parcelable.class.isAssignableFrom(Otp.class) || otp == null) {
          __outBundle.putParcelable("otp", (Parcelable) Parcelable.class.cast(otp));
        } else if (Serializable.class.isAssignableFrom(Otp.class)) {
          // Serializable is tried only when Otp is not Parcelable, so a class implementing both is
          // always parcelled.
          __outBundle.putSerializable("otp", (Serializable) Serializable.class.cast(otp));
        } else {
          // Reached only if Otp implements neither interface; the whole getArguments() call then
          // fails and returns no Bundle.
          throw new UnsupportedOperationException(Otp.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (values.containsKey("phoneNumber")) {
        PhoneNumber phoneNumber = (PhoneNumber) values.get("phoneNumber");
        // Same dispatch as for otp, decided by the declared PhoneNumber class.
        if (Parcelable.class.isAssignableFrom(PhoneNumber.class) || phoneNumber == null) {
          __outBundle.putParcelable("phoneNumber", (Parcelable) Parcelable.class.cast(phoneNumber));
        } else if (Serializable.class.isAssignableFrom(PhoneNumber.class)) {
          __outBundle.putSerializable("phoneNumber", (Serializable) Serializable.class.cast(phoneNumber));
        } else {
          throw new UnsupportedOperationException(PhoneNumber.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Required strings are written only when present, which the constructor ensures for fullName
      // and password.
      if (values.containsKey("fullName")) {
        __outBundle.putString("fullName", (String) values.get("fullName"));
      }
      if (values.containsKey("password")) {
        __outBundle.putString("password", (String) values.get("password"));
      }
      // Optional keys are always written, with null when absent, so the receiving side finds each
      // key either way.
      if (values.containsKey("pinNumber")) {
        __outBundle.putString("pinNumber", (String) values.get("pinNumber"));
      } else {
        __outBundle.putString("pinNumber", null);
      }
      if (values.containsKey("email")) {
        __outBundle.putString("email", (String) values.get("email"));
      } else {
        __outBundle.putString("email", null);
      }
      if (values.containsKey("googleTokenId")) {
        __outBundle.putString("googleTokenId", (String) values.get("googleTokenId"));
      } else {
        __outBundle.putString("googleTokenId", null);
      }
      if (values.containsKey("bank_id")) {
        __outBundle.putString("bank_id", (String) values.get("bank_id"));
      } else {
        __outBundle.putString("bank_id", null);
      }
      if (values.containsKey("bank_account_number")) {
        __outBundle.putString("bank_account_number", (String) values.get("bank_account_number"));
      } else {
        __outBundle.putString("bank_account_number", null);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // The id from R tells which navigation action this is; it also feeds into equals(),
      // hashCode() and toString().
      return R.id.action_registerWithGoogleFragment_to_otpFragment;
    }

    /**
     * The casts assume each key holds the type put there by the constructor or the setters; any
     * other value written into the public map fails here with a ClassCastException.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Otp getOtp() {
      return (Otp) values.get("otp");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PhoneNumber getPhoneNumber() {
      return (PhoneNumber) values.get("phoneNumber");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFullName() {
      return (String) values.get("fullName");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPassword() {
      return (String) values.get("password");
    }

    /**
     * The optional getters return null both when the key is absent and when it was set to null.
     */
    @SuppressWarnings("unchecked")
    public String getPinNumber() {
      return (String) values.get("pinNumber");
    }

    @SuppressWarnings("unchecked")
    public String getEmail() {
      return (String) values.get("email");
    }

    @SuppressWarnings("unchecked")
    public String getGoogleTokenId() {
      return (String) values.get("googleTokenId");
    }

    @SuppressWarnings("unchecked")
    public String getBankId() {
      return (String) values.get("bank_id");
    }

    @SuppressWarnings("unchecked")
    public String getBankAccountNumber() {
      return (String) values.get("bank_account_number");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      // Uses getClass() rather than instanceof, so a subclass instance is never equal to a base
      // instance.
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionRegisterWithGoogleFragmentToOtpFragment that = (ActionRegisterWithGoogleFragmentToOtpFragment) object;
      // For each of the nine keys, presence is compared before the value, so an action after
      // setEmail(null) differs from one that never called setEmail().
      if (values.containsKey("otp") != that.values.containsKey("otp")) {
        return false;
      }
      if (getOtp() != null ? !getOtp().equals(that.getOtp()) : that.getOtp() != null) {
        return false;
      }
      if (values.containsKey("phoneNumber") != that.values.containsKey("phoneNumber")) {
        return false;
      }
      if (getPhoneNumber() != null ? !getPhoneNumber().equals(that.getPhoneNumber()) : that.getPhoneNumber() != null) {
        return false;
      }
      if (values.containsKey("fullName") != that.values.containsKey("fullName")) {
        return false;
      }
      if (getFullName() != null ? !getFullName().equals(that.getFullName()) : that.getFullName() != null) {
        return false;
      }
      if (values.containsKey("password") != that.values.containsKey("password")) {
        return false;
      }
      if (getPassword() != null ? !getPassword().equals(that.getPassword()) : that.getPassword() != null) {
        return false;
      }
      if (values.containsKey("pinNumber") != that.values.containsKey("pinNumber")) {
        return false;
      }
      if (getPinNumber() != null ? !getPinNumber().equals(that.getPinNumber()) : that.getPinNumber() != null) {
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
      if (values.containsKey("bank_id") != that.values.containsKey("bank_id")) {
        return false;
      }
      if (getBankId() != null ? !getBankId().equals(that.getBankId()) : that.getBankId() != null) {
        return false;
      }
      if (values.containsKey("bank_account_number") != that.values.containsKey("bank_account_number")) {
        return false;
      }
      if (getBankAccountNumber() != null ? !getBankAccountNumber().equals(that.getBankAccountNumber()) : that.getBankAccountNumber() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Combines the nine values in the order equals() checks them, then the action id, with 31 as
      // multiplier; key presence is not hashed, so the two actions in the equals() example share a
      // hash while being unequal.
      result = 31 * result + (getOtp() != null ? getOtp().hashCode() : 0);
      result = 31 * result + (getPhoneNumber() != null ? getPhoneNumber().hashCode() : 0);
      result = 31 * result + (getFullName() != null ? getFullName().hashCode() : 0);
      result = 31 * result + (getPassword() != null ? getPassword().hashCode() : 0);
      result = 31 * result + (getPinNumber() != null ? getPinNumber().hashCode() : 0);
      result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
      result = 31 * result + (getGoogleTokenId() != null ? getGoogleTokenId().hashCode() : 0);
      result = 31 * result + (getBankId() != null ? getBankId().hashCode() : 0);
      result = 31 * result + (getBankAccountNumber() != null ? getBankAccountNumber().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints every argument after the action id, including optional ones that are null.
      return "ActionRegisterWithGoogleFragmentToOtpFragment(actionId=" + getActionId() + "){"
          + "otp=" + getOtp()
          + ", phoneNumber=" + getPhoneNumber()
          + ", fullName=" + getFullName()
          + ", password=" + getPassword()
          + ", pinNumber=" + getPinNumber()
          + ", email=" + getEmail()
          + ", googleTokenId=" + getGoogleTokenId()
          + ", bankId=" + getBankId()
          + ", bankAccountNumber=" + getBankAccountNumber()
          + "}";
    }
  }
}
