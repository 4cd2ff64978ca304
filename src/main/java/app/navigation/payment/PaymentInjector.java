/*
 * Puts a HowToPayDataListQuery into the getHowToPayContentsUseCase field of a
 * HowToPayViewModelFactory by direct assignment.
 */
package app.navigation.payment;

import app.config.HowToPayDataListQuery;

public final class PaymentInjector {
    public static void injectPaymentHelper(HowToPayViewModelFactory target, HowToPayDataListQuery howToPayDataListQuery) {
        target.getHowToPayContentsUseCase = howToPayDataListQuery;
    }
}
