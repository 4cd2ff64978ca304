/*
 * Static helpers that assign each use case an OtpViewModelFactory needs to one of its public
 * fields. Every method writes exactly one field and reads nothing, so the methods may run in any
 * order and a later call replaces an earlier value. Nothing here checks that all fields were set
 * or that an argument is non-null. The setter name, the field it writes and the parameter type
 * often differ, so go by the assignment in each body.
 */
package app.otp;

import app.usecase.routes.AllRoutesQuery;

import app.config.NortaTraBenefitsFetcher;
import app.config.ReferralStatusUseCase;

import account2.GetMyAccountUseCase;
import account2.UpdateDeferStatusUseCase;

import shipment.usecase.GetShipmentOverview;
import shipment.usecase.RedeemVoucherRequest;

import app.auth2.ChangePhoneNumberUseCase;
import app.auth2.ClearAuthCache;
import app.auth2.FetchPushToken;
import app.auth2.Logout;
import app.auth2.ReactivateAccountByPhone;
import app.auth2.RegisterDeviceToken;
import app.auth2.RegisterWithEmail;
import app.auth2.RegisterWithPhone;
import app.auth2.RequestOtp;
import app.auth2.ResendOtp;
import app.auth2.SetPinUseCase;
import app.auth2.SetProfileBadgeUseCase;
import app.auth2.UpdateFcmTokenUseCase;
import app.auth2.ValidateReferralCode;
import app.auth2.VerifyOtpUseCase;

import app.balance.usecase.CheckWithdrawal;
import app.balance.usecase.SaveBankAccount;
import app.balance.usecase.WithdrawBalanceUseCase;

public final class OtpViewModelFactoryInjector {
    /**
     * Writes changePhoneNumberUseCase with a ChangePhoneNumberUseCase; this is one of the few
     * setters whose name, field and type all match.
     */
    public static void setChangePhoneNumberUseCase(OtpViewModelFactory instance, ChangePhoneNumberUseCase changePhoneNumberUseCase) {
        instance.changePhoneNumberUseCase = changePhoneNumberUseCase;
    }

    /**
     * Takes a WithdrawBalanceUseCase and stores it in createBalanceWithdrawalUseCase.
     */
    public static void setCreateBalanceWithdrawalUseCase(OtpViewModelFactory instance, WithdrawBalanceUseCase createBalanceWithdrawalUseCase) {
        instance.createBalanceWithdrawalUseCase = createBalanceWithdrawalUseCase;
    }

    /**
     * Stores a SetPinUseCase in createPinUseCase.
     */
    public static void setCreatePinUseCase(OtpViewModelFactory instance, SetPinUseCase createPinUseCase) {
        instance.createPinUseCase = createPinUseCase;
    }

    /**
     * Writes the getCityUseCase field, whose type is AllRoutesQuery; the setter name drops the get
     * prefix.
     */
    public static void setCityUseCase(OtpViewModelFactory instance, AllRoutesQuery cityUseCase) {
        instance.getCityUseCase = cityUseCase;
    }

    /**
     * Stores a FetchPushToken in getFcmTokenUseCase.
     */
    public static void setFcmTokenUseCase(OtpViewModelFactory instance, FetchPushToken fcmTokenUseCase) {
        instance.getFcmTokenUseCase = fcmTokenUseCase;
    }

    public static void setNortaTraBenefitsUseCase(OtpViewModelFactory instance, NortaTraBenefitsFetcher nortaTraBenefitsUseCase) {
        instance.getNortaTraBenefitsUseCase = nortaTraBenefitsUseCase;
    }

    public static void setMyAccountUseCase(OtpViewModelFactory instance, GetMyAccountUseCase myAccountUseCase) {
        instance.getMyAccountUseCase = myAccountUseCase;
    }

    /**
     * Stores a GetShipmentOverview in getRedeemVoucherConfigUseCase.
     */
    public static void setRedeemVoucherConfigUseCase(OtpViewModelFactory instance, GetShipmentOverview redeemVoucherConfigUseCase) {
        instance.getRedeemVoucherConfigUseCase = redeemVoucherConfigUseCase;
    }

    public static void setReferralStatusUseCase(OtpViewModelFactory instance, ReferralStatusUseCase referralStatusUseCase) {
        instance.getReferralStatusUseCase = referralStatusUseCase;
    }

    /**
     * Stores a CheckWithdrawal in getWithdrawalValidateUseCase.
     */
    public static void setWithdrawalValidateUseCase(OtpViewModelFactory instance, CheckWithdrawal withdrawalValidateUseCase) {
        instance.getWithdrawalValidateUseCase = withdrawalValidateUseCase;
    }

    /**
     * Stores a ReactivateAccountByPhone in loginUseCase.
     */
    public static void setLoginUseCase(OtpViewModelFactory instance, ReactivateAccountByPhone loginUseCase) {
        instance.loginUseCase = loginUseCase;
    }

    /**
     * Stores a RegisterDeviceToken in loginWithGoogleUseCase.
     */
    public static void setLoginWithGoogleUseCase(OtpViewModelFactory instance, RegisterDeviceToken loginWithGoogleUseCase) {
        instance.loginWithGoogleUseCase = loginWithGoogleUseCase;
    }

    public static void setLogoutUseCase(OtpViewModelFactory instance, Logout logoutUseCase) {
        instance.logoutUseCase = logoutUseCase;
    }

    public static void setRedeemExternalVoucherUseCase(OtpViewModelFactory instance, RedeemVoucherRequest redeemExternalVoucherUseCase) {
        instance.redeemExternalVoucherUseCase = redeemExternalVoucherUseCase;
    }

    /**
     * Stores an UpdateDeferStatusUseCase in referralCodeDeferUseCase.
     */
    public static void setReferralCodeDeferUseCase(OtpViewModelFactory instance, UpdateDeferStatusUseCase referralCodeDeferUseCase) {
        instance.referralCodeDeferUseCase = referralCodeDeferUseCase;
    }

    /**
     * Stores a ClearAuthCache in refreshTokenUseCase.
     */
    public static void setRefreshTokenUseCase(OtpViewModelFactory instance, ClearAuthCache refreshTokenUseCase) {
        instance.refreshTokenUseCase = refreshTokenUseCase;
    }

    /**
     * Stores a ValidateReferralCode in registerReferralCodeUseCase.
     */
    public static void setRegisterReferralCodeUseCase(OtpViewModelFactory instance, ValidateReferralCode registerReferralCodeUseCase) {
        instance.registerReferralCodeUseCase = registerReferralCodeUseCase;
    }

    public static void setRegisterUseCase(OtpViewModelFactory instance, RegisterWithPhone registerUseCase) {
        instance.registerUseCase = registerUseCase;
    }

    /**
     * Stores a RegisterWithEmail in registerWithGoogleUseCase.
     */
    public static void setRegisterWithGoogleUseCase(OtpViewModelFactory instance, RegisterWithEmail registerWithGoogleUseCase) {
        instance.registerWithGoogleUseCase = registerWithGoogleUseCase;
    }

    public static void setRequestOtpUseCase(OtpViewModelFactory instance, RequestOtp requestOtpUseCase) {
        instance.requestOtpUseCase = requestOtpUseCase;
    }

    /**
     * Stores a ResendOtp in requestOtpWithdrawUseCase.
     */
    public static void setRequestOtpWithdrawUseCase(OtpViewModelFactory instance, ResendOtp requestOtpWithdrawUseCase) {
        instance.requestOtpWithdrawUseCase = requestOtpWithdrawUseCase;
    }

    public static void setSaveBankAccountUseCase(OtpViewModelFactory instance, SaveBankAccount saveBankAccountUseCase) {
        instance.saveBankAccountUseCase = saveBankAccountUseCase;
    }

    /**
     * Stores an UpdateFcmTokenUseCase in sendFcmTokenUseCase, a separate field from
     * getFcmTokenUseCase, which setFcmTokenUseCase fills.
     */
    public static void setSendFcmTokenUseCase(OtpViewModelFactory instance, UpdateFcmTokenUseCase sendFcmTokenUseCase) {
        instance.sendFcmTokenUseCase = sendFcmTokenUseCase;
    }

    public static void setSetProfileBadgeUseCase(OtpViewModelFactory instance, SetProfileBadgeUseCase setProfileBadgeUseCase) {
        instance.setProfileBadgeUseCase = setProfileBadgeUseCase;
    }

    /**
     * Stores a VerifyOtpUseCase in submitOtpUseCase.
     */
    public static void setSubmitOtpUseCase(OtpViewModelFactory instance, VerifyOtpUseCase submitOtpUseCase) {
        instance.submitOtpUseCase = submitOtpUseCase;
    }
}
