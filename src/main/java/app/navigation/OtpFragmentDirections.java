/*
 * Builds the NavDirections for each action that leaves the OTP flow, pairing a navigation action
 * id with the arguments the destination reads. The static methods forward straight to the nested
 * constructors, which check every required value for null and store it in a per-object HashMap.
 * getArguments() then copies that map into a new Bundle, putting Otp and PhoneNumber as
 * Parcelables and the rest as strings.
 */
package app.navigation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.domain.authentication.entity.Otp;
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber;

import java.util.HashMap;

/**
 * Navigation actions leaving the OTP screens. Actions without arguments are plain
 * ActionOnlyNavDirections.
 */
public class OtpFragmentDirections {
  /**
   * Only the static factory methods are meant to be used, so the class has no instances.
   */
  private OtpFragmentDirections() {
  }

  /**
   * Both arguments are checked inside the action constructor, so a null throws there, before any
   * navigation.
   */
  @NonNull
  public static ActionOtpFragmentToSubmitForgotPasswordFragment actionOtpFragmentToSubmitForgotPasswordFragment(
      @NonNull String token, @NonNull PhoneNumber phoneNumber) {
    return new ActionOtpFragmentToSubmitForgotPasswordFragment(token, phoneNumber);
  }

  /**
   * Takes a token where actionToOtpFragment takes a referral code. email and googleTokenId are set
   * on the returned object afterwards.
   */
  @NonNull
  public static ActionToNortaTraFragment actionToNortaTraFragment(@NonNull Otp otp,
      @NonNull PhoneNumber phoneNumber, @NonNull String fullName, @NonNull String password,
      @NonNull String token) {
    return new ActionToNortaTraFragment(otp, phoneNumber, fullName, password, token);
  }

  @NonNull
  public static NavDirections actionToOtpEmailVerificationFragment() {
    // ActionOnlyNavDirections carries only this action id, so the destination receives an empty
    // argument Bundle.
    return new ActionOnlyNavDirections(R.id.action_to_otpEmailVerificationFragment);
  }

  @NonNull
  public static NavDirections actionToOtpPasswordVerificationFragment() {
    return new ActionOnlyNavDirections(R.id.action_to_otpPasswordVerificationFragment);
  }

  @NonNull
  public static NavDirections actionToChangePasswordActivity() {
    return new ActionOnlyNavDirections(R.id.action_to_changePasswordActivity);
  }

  /**
   * Only the phone number travels; the resulting Bundle has that single key.
   */
  @NonNull
  public static ActionToChangePhoneNumberFragment actionToChangePhoneNumberFragment(
      @NonNull PhoneNumber phoneNumber) {
    return new ActionToChangePhoneNumberFragment(phoneNumber);
  }

  /**
   * The returned action has no setters, so all of its arguments come from this call.
   */
  @NonNull
  public static ActionToOtpFragment actionToOtpFragment(@NonNull Otp otp,
      @NonNull PhoneNumber phoneNumber, @NonNull String fullName, @NonNull String password,
      @NonNull String referralCode) {
    return new ActionToOtpFragment(otp, phoneNumber, fullName, password, referralCode);
  }

  /**
   * Both values are required; a null throws IllegalArgumentException and no action is created.
   */
  public static class ActionOtpFragmentToSubmitForgotPasswordFragment implements NavDirections {
    /**
     * Filled once in the constructor. The class overrides neither equals() nor hashCode(), so two
     * actions with the same values still compare unequal.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionOtpFragmentToSubmitForgotPasswordFragment(@NonNull String token,
        @NonNull PhoneNumber phoneNumber) {
      // Checks run in parameter order, and each value is stored before the next check. A call with
      // both values null therefore reports token, and a constructor that throws leaves no object.
      if (token == null) {
        throw new IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("token", token);
      if (phoneNumber == null) {
        throw new IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phoneNumber", phoneNumber);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle on each call, so callers can change it without touching the stored arguments.
      Bundle __result = new Bundle();
      __result.putString("token", getToken());
      __result.putParcelable("phoneNumber", getPhoneNumber());
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_otpFragment_to_submitForgotPasswordFragment;
    }

    @NonNull
    public String getToken() {
      // The cast is unchecked, but the constructor stores only a String under this key, so it
      // succeeds.
      return (String) arguments.get("token");
    }

    @NonNull
    public PhoneNumber getPhoneNumber() {
      return (PhoneNumber) arguments.get("phoneNumber");
    }
  }

  /**
   * otp, phoneNumber, fullName, password and token are required; email and googleTokenId are
   * optional and written as null when unset, so the destination always finds both keys.
   */
  public static class ActionToNortaTraFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * Five required checks run in parameter order, so with otp and token both null the message
     * names otp.
     */
    @SuppressWarnings("unchecked")
    public ActionToNortaTraFragment(@NonNull Otp otp, @NonNull PhoneNumber phoneNumber,
        @NonNull String fullName, @NonNull String password, @NonNull String token) {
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
      if (token == null) {
        throw new IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("token", token);
    }

    /**
     * Returns this, so optional values chain after the factory call, as in
     * actionToNortaTraFragment(...).setEmail(email).setGoogleTokenId(id).
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionToNortaTraFragment setEmail(@Nullable String email) {
      // Storing null is allowed and reads back the same as leaving the value unset.
      this.arguments.put("email", email);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionToNortaTraFragment setGoogleTokenId(@Nullable String googleTokenId) {
      this.arguments.put("googleTokenId", googleTokenId);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Otp and PhoneNumber must be Parcelable types for these calls to compile; the strings
      // follow.
      __result.putParcelable("otp", getOtp());
      __result.putParcelable("phoneNumber", getPhoneNumber());
      __result.putString("fullName", getFullName());
      __result.putString("password", getPassword());
      __result.putString("token", getToken());
      __result.putString("email", getEmail());
      __result.putString("googleTokenId", getGoogleTokenId());
      return __result;
    }

    @Override
    public int getActionId() {
      // The action id is fixed for each class; the arguments only vary the Bundle.
      return R.id.action_to_nortaTraFragment;
    }

    @NonNull
    public Otp getOtp() {
      return (Otp) arguments.get("otp");
    }

    @NonNull
    public PhoneNumber getPhoneNumber() {
      return (PhoneNumber) arguments.get("phoneNumber");
    }

    @NonNull
    public String getFullName() {
      // Never null on an object that was built, since the constructor rejected null before
      // storing.
      return (String) arguments.get("fullName");
    }

    @NonNull
    public String getPassword() {
      return (String) arguments.get("password");
    }

    @NonNull
    public String getToken() {
      return (String) arguments.get("token");
    }

    /**
     * Null when setEmail() was never called or was given null.
     */
    @Nullable
    public String getEmail() {
      return (String) arguments.get("email");
    }

    @Nullable
    public String getGoogleTokenId() {
      return (String) arguments.get("googleTokenId");
    }
  }

  /**
   * phoneNumber is required; a null throws IllegalArgumentException and no action is created.
   */
  public static class ActionToChangePhoneNumberFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionToChangePhoneNumberFragment(@NonNull PhoneNumber phoneNumber) {
      // Fails here, at construction, rather than when the Bundle is built.
      if (phoneNumber == null) {
        throw new IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phoneNumber", phoneNumber);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      __result.putParcelable("phoneNumber", getPhoneNumber());
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_to_changePhoneNumberFragment;
    }

    @NonNull
    public PhoneNumber getPhoneNumber() {
      return (PhoneNumber) arguments.get("phoneNumber");
    }
  }

  /**
   * otp, phoneNumber, fullName, password and referralCode are all required.
   */
  public static class ActionToOtpFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * Follows the check-then-store order of ActionToNortaTraFragment. The fifth value is the
     * referral code, and there are no optional values.
     */
    @SuppressWarnings("unchecked")
    public ActionToOtpFragment(@NonNull Otp otp, @NonNull PhoneNumber phoneNumber,
        @NonNull String fullName, @NonNull String password, @NonNull String referralCode) {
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
      if (referralCode == null) {
        throw new IllegalArgumentException("Argument \"referralCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("referralCode", referralCode);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The order of the puts doesn't matter, as the destination reads by key.
      __result.putParcelable("otp", getOtp());
      __result.putParcelable("phoneNumber", getPhoneNumber());
      __result.putString("fullName", getFullName());
      __result.putString("password", getPassword());
      // Every key is written on each call, since the constructor guarantees that all five values
      // are set.
      __result.putString("referralCode", getReferralCode());
      return __result;
    }

    @Override
    public int getActionId() {
      // A different action from action_to_nortaTraFragment, even though both take otp, phone
      // number, name and password.
      return R.id.action_to_otpFragment;
    }

    @NonNull
    public Otp getOtp() {
      return (Otp) arguments.get("otp");
    }

    @NonNull
    public PhoneNumber getPhoneNumber() {
      return (PhoneNumber) arguments.get("phoneNumber");
    }

    @NonNull
    public String getFullName() {
      return (String) arguments.get("fullName");
    }

    @NonNull
    public String getPassword() {
      return (String) arguments.get("password");
    }

    @NonNull
    public String getReferralCode() {
      // Returns the referral code exactly as given, with no trimming or defaulting.
      return (String) arguments.get("referralCode");
    }
  }
}
