/*
 * Field-injection helpers for PinViewModelFactory: each static method writes one use case straight
 * into one field of the given factory. There are no checks, so a null argument is stored as is and
 * a repeat call overwrites the earlier value. The calls are independent and may come in any order.
 * Only the assignment fixes where a value lands: injectCache puts a GetShipmentOverview into
 * getRedeemVoucherConfigUseCase, injectFormatter puts a ResendOtp into requestOtpWithdrawUseCase,
 * and injectValidator puts a ResetPinUseCase into validatePinUseCase.
 */
package app.auth.pin;

import account2.GetMyAccountUseCase;

import app.auth2.ConfirmPinUseCase;
import app.auth2.Logout;
import app.auth2.RequestOtp;
import app.auth2.RequestPinUseCase;
import app.auth2.ResendOtp;
import app.auth2.ResetPinUseCase;
import app.balance.usecase.CheckWithdrawal;
import app.balance.usecase.WithdrawBalanceUseCase;

import shipment.usecase.GetShipmentOverview;
import shipment.usecase.RedeemVoucherRequest;

/**
 * PinViewModelFactory is not imported, so it resolves within app.auth.pin, and its fields must
 * stay visible to this package; renaming one of them breaks the matching method here.
 */
public final class ConfirmationPinPresenterInjector {
    public static void injectInteractor(PinViewModelFactory confirmationPinPresenter, RequestPinUseCase interactor) {
        confirmationPinPresenter.checkPinAvailabilityUseCase = interactor;
    }

    public static void injectDispatcher(PinViewModelFactory confirmationPinPresenter, WithdrawBalanceUseCase dispatcher) {
        confirmationPinPresenter.createBalanceWithdrawalUseCase = dispatcher;
    }

    public static void injectLogger(PinViewModelFactory confirmationPinPresenter, GetMyAccountUseCase logger) {
        confirmationPinPresenter.getMyAccountUseCase = logger;
    }

    public static void injectCache(PinViewModelFactory confirmationPinPresenter, GetShipmentOverview cache) {
        confirmationPinPresenter.getRedeemVoucherConfigUseCase = cache;
    }

    public static void injectCoordinator(PinViewModelFactory confirmationPinPresenter,
            CheckWithdrawal coordinator) {
        confirmationPinPresenter.getWithdrawalValidateUseCase = coordinator;
    }

    public static void injectRepository(PinViewModelFactory confirmationPinPresenter, Logout repository) {
        confirmationPinPresenter.logoutUseCase = repository;
    }

    public static void injectPreferences(PinViewModelFactory confirmationPinPresenter, RedeemVoucherRequest preferences) {
        confirmationPinPresenter.redeemExternalVoucherUseCase = preferences;
    }

    public static void injectConverter(PinViewModelFactory confirmationPinPresenter, RequestOtp converter) {
        confirmationPinPresenter.requestOtpUseCase = converter;
    }

    public static void injectFormatter(PinViewModelFactory confirmationPinPresenter, ResendOtp formatter) {
        confirmationPinPresenter.requestOtpWithdrawUseCase = formatter;
    }

    public static void injectMapper(PinViewModelFactory confirmationPinPresenter, ConfirmPinUseCase mapper) {
        confirmationPinPresenter.updatePinUseCase = mapper;
    }

    public static void injectValidator(PinViewModelFactory confirmationPinPresenter, ResetPinUseCase validator) {
        confirmationPinPresenter.validatePinUseCase = validator;
    }
}
