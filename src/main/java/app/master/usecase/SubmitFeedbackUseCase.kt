/*
 * Gathers six text fields from the use-case data map into one feedback request and submits it
 * through the feedback service, returning the service's success response.
 */
package app.master.usecase

import app.feedback.FeedbackService
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.data.common.entity.SuccessResponse
import com.quavivik.services.consumer.data.master.entity.SubmitFeedbackRequest
import error.handler.ErrorHandlingSingle

class SubmitFeedbackUseCase(
    private val masterRepository: FeedbackService,
    errorTransformer: ErrorHandlingSingle<SuccessResponse>
) : TypedSingleUseCase<SuccessResponse>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<SuccessResponse> {
        // Every entry is required and must be a String. An absent key makes the cast throw before
        // any request is built.
        val email = data["FEEDBACK_EMAIL"] as String
        val description = data["FEEDBACK_DESCRIPTION"] as String
        // The topic comes from the category id key as a String, so a numeric id must be stored as
        // text.
        val topic = data["FEEDBACK_CATEGORY_ID"] as String
        val deviceName = data["FEEDBACK_DEVICE_NAME"] as String
        val os = data["FEEDBACK_OS"] as String
        val appVersion = data["FEEDBACK_APP_VERSION"] as String
        return masterRepository.submitFeedback(
			SubmitFeedbackRequest(
                email,
                description,
                topic,
                deviceName,
                os,
                appVersion
			)
		)
    }
}
