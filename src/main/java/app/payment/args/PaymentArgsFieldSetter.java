package app.payment.args;

import shipment.usecase.RefuseAdjustmentUseCase;

/**
 * Assigns injected dependencies to the fields of RefuseAdjustmentViewModelFactory.
 */
public final class PaymentArgsFieldSetter {

    /**
     * Writes refuseAdjustmentUseCase on the factory; null is stored as given.
     */
    public static void setPaymentSource(
            RefuseAdjustmentViewModelFactory factory, RefuseAdjustmentUseCase refuseAdjustmentUseCase) {
        factory.refuseAdjustmentUseCase = refuseAdjustmentUseCase;
    }
}
