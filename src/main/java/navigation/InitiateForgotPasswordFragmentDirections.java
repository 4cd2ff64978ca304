/*
 * Builds the navigation action that takes the forgot-password screen to the OTP screen, packing
 * four required values into a map and turning them into a Bundle on demand. The static factory
 * only forwards to the action's constructor, which rejects nulls. getArguments then writes each
 * map entry into a fresh Bundle according to its declared type, and equals, hashCode and toString
 * read the same map. Five further String arguments have getters and bundle keys but no constructor
 * parameter, so they stay absent unless something writes to the public map.
 */
package navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.domain.authentication.entity.Otp;
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber;

import java.io.Serializable;
import java.util.HashMap;

public class InitiateForgotPasswordFragmentDirections {
  /**
   * Convenience entry point; all validation happens in the constructor it calls.
   */
  @NonNull
  public static ActionInitiateForgotPasswordFragmentToOtpFragment actionInitiateForgotPasswordFragmentToOtpFragment(
      @NonNull Otp otp, @NonNull PhoneNumber phoneNumber, @NonNull String fullName,
      @NonNull String password) {
    return new ActionInitiateForgotPasswordFragmentToOtpFragment(otp, phoneNumber, fullName, password);
  }

  public static class ActionInitiateForgotPasswordFragmentToOtpFragment implements NavDirections {
    /**
     * Raw map from bundle key to value, shared by every getter, getArguments, equals and hashCode.
     * It is public, so writes from outside change all of them.
     */
    public final HashMap arguments = new HashMap();

    public ActionInitiateForgotPasswordFragmentToOtpFragment(@NonNull Otp otp,
        @NonNull PhoneNumber phoneNumber, @NonNull String fullName, @NonNull String password) {
      // The checks run in parameter order and the first null throws IllegalArgumentException, so a
      // null password is reported only after otp, phoneNumber and fullName pass. The @NonNull
      // annotations alone do not stop a null at run time.
      if (otp == null) {
        throw new IllegalArgumentException("Argument \"otp\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("otp", otp);
      if (phoneNumber == null) {
        throw new IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phoneNumber", phoneNumber);
      if (fullName == null) {
        throw new IllegalArgumentException("Argument \"fullName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fullName", fullName);
      if (password == null) {
        throw new IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("password", password);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changing a Bundle returned earlier does not alter
      // this action.
      Bundle __result = new Bundle();
      if (arguments.containsKey("otp")) {
        Otp otp = (Otp) arguments.get("otp");
        // Parcelable is tried first. A null value also takes this branch, because casting null
        // succeeds and putParcelable then stores the key with no value. Otherwise Serializable is
        // used, and a type that is neither throws UnsupportedOperationException while the Bundle
        // is being built.
        if (Parcelable.class.isAssignableFrom(Otp.class) || otp == null) {
          __result.putParcelable("otp", (Parcelable) Parcelable.class.cast(otp));
        } else if (Serializable.class.isAssignableFrom(Otp.class)) {
          __result.putSerializable("otp", (Serializable) Serializable.class.cast(otp));
        } else {
          throw new UnsupportedOperationException(Otp.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("phoneNumber")) {
        com.quavivik.services.consumer.domain.common.entity.PhoneNumber phoneNumber =
            (com.quavivik.services.consumer.domain.common.entity.PhoneNumber) arguments.get("phoneNumber");
        // Same order of choice as for otp: Parcelable or null first, then Serializable, otherwise
        // an exception.
        if (Parcelable.class.isAssignableFrom(PhoneNumber.class) || phoneNumber == null) {
          __result.putParcelable("phoneNumber", (Parcelable) Parcelable.class.cast(phoneNumber));
        } else if (Serializable.class.isAssignableFrom(PhoneNumber.class)) {
          __result.putSerializable("phoneNumber", (Serializable) Serializable.class.cast(phoneNumber));
        } else {
          throw new UnsupportedOperationException(PhoneNumber.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // The constructor always adds both keys, so these branches are taken unless the public map
      // was altered afterwards.
      if (arguments.containsKey("fullName")) {
        __result.putString("fullName", (String) arguments.get("fullName"));
      }
      if (arguments.containsKey("password")) {
        __result.putString("password", (String) arguments.get("password"));
      }
      // The five optional keys follow one pattern: a value in the map is copied, and an absent key
      // is written as an explicit null, so the receiving side always finds the key. Keys such as
      // bank_id and bank_account_number are snake_case, unlike the getter names and the toString
      // labels.
      if (arguments.containsKey("pinNumber")) {
        __result.putString("pinNumber", (String) arguments.get("pinNumber"));
      } else {
        __result.putString("pinNumber", null);
      }
      if (arguments.containsKey("email")) {
        __result.putString("email", (String) arguments.get("email"));
      } else {
        __result.putString("email", null);
      }
      if (arguments.containsKey("googleTokenId")) {
        __result.putString("googleTokenId", (String) arguments.get("googleTokenId"));
      } else {
        __result.putString("googleTokenId", null);
      }
      if (arguments.containsKey("bank_id")) {
        __result.putString("bank_id", (String) arguments.get("bank_id"));
      } else {
        __result.putString("bank_id", null);
      }
      if (arguments.containsKey("bank_account_number")) {
        __result.putString("bank_account_number", (String) arguments.get("bank_account_number"));
      } else {
        __result.putString("bank_account_number", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of this action in the navigation graph. equals and hashCode also include it.
      return R.id.action_initiateForgotPasswordFragment_to_otpFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Otp getOtp() {
      // Each getter casts whatever is stored under its key, so a value of the wrong type put into
      // the public map shows up here as a ClassCastException.
      return (Otp) arguments.get("otp");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PhoneNumber getPhoneNumber() {
      return (PhoneNumber) arguments.get("phoneNumber");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFullName() {
      return (String) arguments.get("fullName");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPassword() {
      return (String) arguments.get("password");
    }

    @SuppressWarnings("unchecked")
    public String getPinNumber() {
      return (String) arguments.get("pinNumber");
    }

    @SuppressWarnings("unchecked")
    public String getEmail() {
      return (String) arguments.get("email");
    }

    @SuppressWarnings("unchecked")
    public String getGoogleTokenId() {
      return (String) arguments.get("googleTokenId");
    }

    @SuppressWarnings("unchecked")
    public String getBankId() {
      return (String) arguments.get("bank_id");
    }

    @SuppressWarnings("unchecked")
    public String getBankAccountNumber() {
      return (String) arguments.get("bank_account_number");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionInitiateForgotPasswordFragmentToOtpFragment that = (ActionInitiateForgotPasswordFragmentToOtpFragment) object;
      // Each argument is compared in two steps: key presence first, then value with a null-safe
      // equals. A missing key and a key holding null therefore count as different, even though
      // both getters return null.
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
      if (arguments.containsKey("bank_id") != that.arguments.containsKey("bank_id")) {
        return false;
      }
      if (getBankId() != null ? !getBankId().equals(that.getBankId()) : that.getBankId() != null) {
        return false;
      }
      if (arguments.containsKey("bank_account_number") != that.arguments.containsKey("bank_account_number")) {
        return false;
      }
      if (getBankAccountNumber() != null ? !getBankAccountNumber().equals(that.getBankAccountNumber()) : that.getBankAccountNumber() != null) {
        return false;
      }
      // The action id is compared last, after all nine arguments match.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the nine argument values in a fixed order with multiplier 31, null counting as 0,
      // then adds the action id. Int overflow simply wraps. Key presence is ignored here, which
      // stays consistent with equals because equals is stricter. For example, the first step with
      // an otp whose hashCode is h gives 31 * 1 + h = 31 + h.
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
      // The labels use camelCase, such as bankId, rather than the bundle keys. The output prints
      // every argument value as stored.
      return "ActionInitiateForgotPasswordFragmentToOtpFragment(actionId=" + getActionId() + "){"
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
