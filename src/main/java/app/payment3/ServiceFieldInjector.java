/*
 * Two static setters fill use case fields of a PaymentPagerViewModelFactory: a
 * CheckPaymentStatusUseCase goes to getPaymentSuccessBadgeUseCase and a
 * ShowPaymentSuccessBadgeUseCase to putPaymentSuccessBadgeUseCase.
 */
package app.payment3;

import app.payment.usecase.CheckPaymentStatusUseCase;
import app.payment.usecase.ShowPaymentSuccessBadgeUseCase;

public final class ServiceFieldInjector {

    /**
     * Nothing is checked here; a null argument is stored as is.
     */
    public static void injectPaymentSuccessBadgeUseCase(PaymentPagerViewModelFactory instance,
            CheckPaymentStatusUseCase paymentSuccessBadgeUseCase) {
        instance.getPaymentSuccessBadgeUseCase = paymentSuccessBadgeUseCase;
    }

    public static void injectPutPaymentSuccessBadgeUseCase(PaymentPagerViewModelFactory instance,
            ShowPaymentSuccessBadgeUseCase putPaymentSuccessBadgeUseCase) {
        instance.putPaymentSuccessBadgeUseCase = putPaymentSuccessBadgeUseCase;
    }
}
