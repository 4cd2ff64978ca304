/*
 * Wires three use cases into an InputPhoneNumberOVOViewModelFactory by writing its fields
 * directly: a BindingOvoUseCase into bindingOVOUseCase, a CheckPhoneNumberOvoUseCase into
 * checkPhoneNumberOVOUseCase and a GetMyAccountUseCase into getMyAccountUseCase. The calls are
 * independent, a null argument is stored as is, and each call overwrites the previous value.
 */
package app.factory;

import account2.GetMyAccountUseCase;

import app.payment.usecase.BindingOvoUseCase;
import app.payment.usecase.CheckPhoneNumberOvoUseCase;

public final class TrackingInjector {
    public static void injectReporter(InputPhoneNumberOVOViewModelFactory inputPhoneNumberOVOViewModelFactory, BindingOvoUseCase reporter) {
        inputPhoneNumberOVOViewModelFactory.bindingOVOUseCase = reporter;
    }

    public static void injectNavigator(InputPhoneNumberOVOViewModelFactory inputPhoneNumberOVOViewModelFactory, CheckPhoneNumberOvoUseCase navigator) {
        inputPhoneNumberOVOViewModelFactory.checkPhoneNumberOVOUseCase = navigator;
    }

    public static void injectLogger(InputPhoneNumberOVOViewModelFactory inputPhoneNumberOVOViewModelFactory, GetMyAccountUseCase logger) {
        inputPhoneNumberOVOViewModelFactory.getMyAccountUseCase = logger;
    }
}
