/*
 * Ten static setters each assign one dependency to a separate field of
 * PinValidationViewModelFactory and store it as given, with no null check. They can therefore run
 * in any order, and a repeat call only replaces the value. Field names don't follow the argument
 * types, so match by type: RequestPinUseCase fills checkPinAvailabilityUseCase, and
 * ResetPinUseCase fills validatePinUseCase.
 */
package pin.injection;

import account2.GetMyAccountUseCase;

import shipment.usecase.GetShipmentOverview;
import shipment.usecase.RedeemVoucherRequest;

import app.auth2.RequestPinUseCase;
import app.auth2.ResetPinUseCase;
import app.auth2.Logout;
import app.auth2.RequestOtp;
import app.auth2.ResendOtp;

import app.balance.usecase.WithdrawBalanceUseCase;
import app.balance.usecase.CheckWithdrawal;

public final class PinDependencySetters {
    public static void setDependencyF(PinValidationViewModelFactory owner, RequestPinUseCase dependencyF) {
        owner.checkPinAvailabilityUseCase = dependencyF;
    }

    public static void setDependencyG(PinValidationViewModelFactory owner,
                                      WithdrawBalanceUseCase dependencyG) {
        owner.createBalanceWithdrawalUseCase = dependencyG;
    }

    public static void setDependencyC(PinValidationViewModelFactory owner, GetMyAccountUseCase dependencyC) {
        owner.getMyAccountUseCase = dependencyC;
    }

    public static void setDependencyJ(PinValidationViewModelFactory owner,
                                      GetShipmentOverview dependencyJ) {
        // The voucher config field is filled with a GetShipmentOverview instance.
        owner.getRedeemVoucherConfigUseCase = dependencyJ;
    }

    public static void setDependencyH(PinValidationViewModelFactory owner, CheckWithdrawal dependencyH) {
        // Withdrawal validation uses CheckWithdrawal, while WithdrawBalanceUseCase goes to the
        // creation field.
        owner.getWithdrawalValidateUseCase = dependencyH;
    }

    public static void setDependencyB(PinValidationViewModelFactory owner, Logout dependencyB) {
        owner.logoutUseCase = dependencyB;
    }

    public static void setDependencyK(PinValidationViewModelFactory owner,
                                      RedeemVoucherRequest dependencyK) {
        owner.redeemExternalVoucherUseCase = dependencyK;
    }

    public static void setDependencyD(PinValidationViewModelFactory owner, RequestOtp dependencyD) {
        owner.requestOtpUseCase = dependencyD;
    }

    public static void setDependencyI(PinValidationViewModelFactory owner, ResendOtp dependencyI) {
        // There are two OTP fields: RequestOtp fills requestOtpUseCase, and ResendOtp fills the
        // withdraw one.
        owner.requestOtpWithdrawUseCase = dependencyI;
    }

    public static void setDependencyE(PinValidationViewModelFactory owner, ResetPinUseCase dependencyE) {
        owner.validatePinUseCase = dependencyE;
    }
}
