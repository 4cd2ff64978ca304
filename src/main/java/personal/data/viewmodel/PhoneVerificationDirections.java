/*
 * Forwards to OtpFragmentDirections and returns its action objects unchanged, passing the
 * arguments in the same order they arrive. No checks or conversions happen here.
 */
package personal.data.viewmodel;

import androidx.annotation.NonNull;

import com.quavivik.services.consumer.domain.authentication.entity.Otp;
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber;

import app.navigation.OtpFragmentDirections;

public class PhoneVerificationDirections {
  @NonNull
  public static OtpFragmentDirections.ActionOtpFragmentToSubmitForgotPasswordFragment toOtpVerification(
      @NonNull String referralCode, @NonNull PhoneNumber from) {
    // This returns the submit-forgot-password action, with referralCode first and the phone
    // number, named from, second.
    return OtpFragmentDirections.actionOtpFragmentToSubmitForgotPasswordFragment(referralCode, from);
  }

  @NonNull
  public static OtpFragmentDirections.ActionToChangePhoneNumberFragment toPhoneInput(@NonNull PhoneNumber phoneNumber) {
    return OtpFragmentDirections.actionToChangePhoneNumberFragment(phoneNumber);
  }

  @NonNull
  public static OtpFragmentDirections.ActionToOtpFragment toOtpResult(@NonNull Otp otpNumberInput, @NonNull
      PhoneNumber phoneNumber, @NonNull String otpNumberValue, @NonNull String forwarding,
      @NonNull String countryPhoneCode) {
    // Three of these arguments are Strings, so swapping two of them still compiles; keep the order
    // matching actionToOtpFragment.
    return OtpFragmentDirections.actionToOtpFragment(otpNumberInput, phoneNumber, otpNumberValue,
        forwarding, countryPhoneCode);
  }
}
