/*
 * Fills the two use case fields of a FeedbackViewModelFactory: GetFeedbackByShipmentType goes to
 * getFeedbackPackageReasonUseCase and SubmitFeedbackCommand to submitFeedbackPackageUseCase, each
 * through its own static method.
 */
package app.rating;

import shipment.usecase.GetFeedbackByShipmentType;
import shipment.usecase.SubmitFeedbackCommand;

public final class ItemFieldInjector {

    public static void injectReasonUseCase(FeedbackViewModelFactory instance,
            GetFeedbackByShipmentType reasonUseCase) {
        instance.getFeedbackPackageReasonUseCase = reasonUseCase;
    }

    public static void injectSubmitUseCase(FeedbackViewModelFactory instance,
            SubmitFeedbackCommand submitUseCase) {
        instance.submitFeedbackPackageUseCase = submitUseCase;
    }
}
