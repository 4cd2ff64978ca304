/*
 * Sets each dependency of a SubscriptionDetailViewModelFactory through its own static method,
 * which writes the argument straight into one public field of the given factory. There are twelve
 * methods for twelve distinct fields, and none reads a field, so their call order does not matter.
 * No argument is checked: a null is stored as null, and calling a method again replaces the
 * earlier value.
 */
package app.payment.subscription;

import app.home.preference.IsUserLoggedUseCase;

import app.config.SubscriptionUseCase;
import app.config.PinStatusQuery;

import account2.GetMyAccountUseCase;
import account2.GetActiveSubscriptionUseCase;
import account2.GetSubscriptionMeUseCase;
import account2.PurchaseSubscriptionUseCase;

import app.dana.usecase.GetDanaBindingUrlUseCase;
import app.dana.usecase.GetDanaAuthUrlUseCase;

import app.payment.usecase.GetAllPaymentsUseCase;

import shipment.usecase.GetAvailableBalanceUseCase;

import app.master.usecase.GetMasterPaymentMethodsUseCase;

public final class FieldInjector {
    /**
     * The method is named after the field it fills, not after the parameter type: the applicable
     * balance and point field receives the available balance use case.
     */
    public static void injectApplicableBalanceAndPointUseCase(SubscriptionDetailViewModelFactory pSubscriptionDetailViewModelFactory,
                                  GetAvailableBalanceUseCase pGetAvailableBalanceUseCase) {
        pSubscriptionDetailViewModelFactory.getApplicableBalanceAndPointUseCase = pGetAvailableBalanceUseCase;
    }

    public static void injectBindingDanaUseCase(SubscriptionDetailViewModelFactory pSubscriptionDetailViewModelFactory,
                                 GetDanaBindingUrlUseCase pGetDanaBindingUrlUseCase) {
        pSubscriptionDetailViewModelFactory.getBindingDanaUseCase = pGetDanaBindingUrlUseCase;
    }

    public static void injectMasterPaymentMethodUseCase(SubscriptionDetailViewModelFactory pSubscriptionDetailViewModelFactory,
                                 GetMasterPaymentMethodsUseCase pGetMasterPaymentMethodsUseCase) {
        pSubscriptionDetailViewModelFactory.getMasterPaymentMethodUseCase = pGetMasterPaymentMethodsUseCase;
    }

    /**
     * Here too field and parameter type differ in name: the mini field receives the auth URL use
     * case.
     */
    public static void injectMiniDanaUseCase(SubscriptionDetailViewModelFactory pSubscriptionDetailViewModelFactory,
                                 GetDanaAuthUrlUseCase pGetDanaAuthUrlUseCase) {
        pSubscriptionDetailViewModelFactory.getMiniDanaUseCase = pGetDanaAuthUrlUseCase;
    }

    public static void injectMyAccountUseCase(SubscriptionDetailViewModelFactory pSubscriptionDetailViewModelFactory,
                                 GetMyAccountUseCase pGetAccountUseCase2) {
        pSubscriptionDetailViewModelFactory.getMyAccountUseCase = pGetAccountUseCase2;
    }

    /**
     * The outstanding payment field receives the use case that gets all payments.
     */
    public static void injectOutstandingPaymentUseCase(SubscriptionDetailViewModelFactory pSubscriptionDetailViewModelFactory,
                                 GetAllPaymentsUseCase pGetAllPaymentsUseCase) {
        pSubscriptionDetailViewModelFactory.getOutstandingPaymentUseCase = pGetAllPaymentsUseCase;
    }

    /**
     * The pin status field holds a PinStatusQuery, a type not named as a use case.
     */
    public static void injectPinStatusUseCase(SubscriptionDetailViewModelFactory pSubscriptionDetailViewModelFactory,
                                 PinStatusQuery pPinStatusQuery) {
        pSubscriptionDetailViewModelFactory.getPinStatusUseCase = pPinStatusQuery;
    }

    public static void injectSubscriptionActiveUseCase(SubscriptionDetailViewModelFactory pSubscriptionDetailViewModelFactory,
                                 GetActiveSubscriptionUseCase pGetActiveSubscriptionUseCase) {
        pSubscriptionDetailViewModelFactory.getSubscriptionActiveUseCase = pGetActiveSubscriptionUseCase;
    }

    public static void injectSubscriptionMeLatestUseCase(SubscriptionDetailViewModelFactory pSubscriptionDetailViewModelFactory,
                                 GetSubscriptionMeUseCase pGetSubscriptionMeUseCase) {
        pSubscriptionDetailViewModelFactory.getSubscriptionMeLatestUseCase = pGetSubscriptionMeUseCase;
    }

    public static void injectSubscriptionUseCase(SubscriptionDetailViewModelFactory pSubscriptionDetailViewModelFactory,
                                 SubscriptionUseCase pSubscriptionUseCase) {
        pSubscriptionDetailViewModelFactory.getSubscriptionUseCase = pSubscriptionUseCase;
    }

    /**
     * Unlike the fields above, this one has no get prefix.
     */
    public static void injectIsUserLoggedUseCase(SubscriptionDetailViewModelFactory pSubscriptionDetailViewModelFactory,
                                 IsUserLoggedUseCase pIsUserLoggedUseCase) {
        pSubscriptionDetailViewModelFactory.isUserLoggedUseCase = pIsUserLoggedUseCase;
    }

    public static void injectPurchaseSubscriptionUseCase(SubscriptionDetailViewModelFactory pSubscriptionDetailViewModelFactory,
                                 PurchaseSubscriptionUseCase pPurchaseSubscriptionUseCase) {
        pSubscriptionDetailViewModelFactory.purchaseSubscriptionUseCase = pPurchaseSubscriptionUseCase;
    }
}
