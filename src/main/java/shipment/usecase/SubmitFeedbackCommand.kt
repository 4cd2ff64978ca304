/*
 * Builds a FeedbackPackageRequest from seven data-map entries and submits it as package feedback,
 * completing without a value.
 */
package shipment.usecase

import app.shipment5.ShipmentRepository
import app.usecase.SingleUseCase
import io.reactivex.Completable
import com.quavivik.services.consumer.data.shipment.entity.FeedbackPackageRequest
import error.handler.ErrorHandlingCompletable

class SubmitFeedbackCommand(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Completable {
        // Every key is required and non-null. The first missing or mistyped one throws while the
        // request is being built, so nothing is submitted. Because of type erasure,
        // FEEDBACK_REASON_ENC_LIST is only checked to be a List; its elements are not checked to
        // be Strings.
        return shipmentRepository.submitPackageFeedback(
            FeedbackPackageRequest(
                packageId = data["PACKAGE_ID"] as String,
                feedbackCategoryEnc = data["FEEDBACK_CATEGORY_ENC"] as String,
                feedbackReasonEncList = data["FEEDBACK_REASON_ENC_LIST"] as List<String>,
                description = data["FEEDBACK_DESCRIPTION"] as String,
                deviceName = data["FEEDBACK_DEVICE_NAME"] as String,
                os = data["FEEDBACK_OS"] as String,
                appVersion = data["FEEDBACK_APP_VERSION"] as String,
            )
        )
    }
}
