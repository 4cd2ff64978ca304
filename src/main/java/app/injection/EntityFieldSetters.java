/*
 * Static setters that assign use-case dependencies into LoginViewModelFactory fields. Each method
 * writes a different field, so they may run in any order. Each stores its argument as given, null
 * included, and a repeat call replaces the earlier value.
 */
package app.injection;

import app.auth2.FetchPushToken;
import app.auth2.Logout;
import app.auth2.RegisterDeviceToken;
import app.auth2.ReactivateAccountByPhone;
import app.auth2.RequestOtp;
import app.auth2.SetProfileBadgeUseCase;
import app.auth2.UpdateFcmTokenUseCase;
import app.config.LoginRegisterMessageQuery;

import account2.CheckVerifiedUseCase;
import account2.GetMyAccountUseCase;

public final class EntityFieldSetters {
  /**
   * The field written is getCheckedPendingReferral, and it holds a CheckVerifiedUseCase; the
   * setter name drops the field's get prefix.
   */
  public static void setCheckedPendingReferral(LoginViewModelFactory instance,
      CheckVerifiedUseCase checkedPendingReferral) {
    instance.getCheckedPendingReferral = checkedPendingReferral;
  }

  /**
   * Fills getFcmTokenUseCase with a FetchPushToken. The separate sendFcmTokenUseCase field is
   * filled by setSendFcmTokenUseCase with an UpdateFcmTokenUseCase.
   */
  public static void setFcmTokenUseCase(LoginViewModelFactory instance,
      FetchPushToken fcmTokenUseCase) {
    instance.getFcmTokenUseCase = fcmTokenUseCase;
  }

  public static void setLoginRegisterMessageUseCase(LoginViewModelFactory instance,
      LoginRegisterMessageQuery loginRegisterMessageUseCase) {
    instance.getLoginRegisterMessageUseCase = loginRegisterMessageUseCase;
  }

  public static void setMyAccountUseCase(LoginViewModelFactory instance,
      GetMyAccountUseCase myAccountUseCase) {
    instance.getMyAccountUseCase = myAccountUseCase;
  }

  /**
   * The stored types come from the parameters: loginUseCase takes a ReactivateAccountByPhone here,
   * and loginWithGoogleUseCase, set next, takes a RegisterDeviceToken.
   */
  public static void setLoginUseCase(LoginViewModelFactory instance,
      ReactivateAccountByPhone loginUseCase) {
    instance.loginUseCase = loginUseCase;
  }

  public static void setLoginWithGoogleUseCase(LoginViewModelFactory instance,
      RegisterDeviceToken loginWithGoogleUseCase) {
    instance.loginWithGoogleUseCase = loginWithGoogleUseCase;
  }

  public static void setLogoutUseCase(LoginViewModelFactory instance, Logout logoutUseCase) {
    instance.logoutUseCase = logoutUseCase;
  }

  public static void setRequestOtpUseCase(LoginViewModelFactory instance,
      RequestOtp requestOtpUseCase) {
    instance.requestOtpUseCase = requestOtpUseCase;
  }

  public static void setSendFcmTokenUseCase(LoginViewModelFactory instance,
      UpdateFcmTokenUseCase sendFcmTokenUseCase) {
    instance.sendFcmTokenUseCase = sendFcmTokenUseCase;
  }

  /**
   * Writes setProfileBadgeUseCase, the only field here named with a set prefix, with a
   * SetProfileBadgeUseCase.
   */
  public static void setSetProfileBadgeUseCase(LoginViewModelFactory instance,
      SetProfileBadgeUseCase setProfileBadgeUseCase) {
    instance.setProfileBadgeUseCase = setProfileBadgeUseCase;
  }
}
