/*
 * Fetches feedback topics from the feedback service as a list of cancellation reasons, through the
 * typed single use case base.
 */
package app.master.usecase

import app.feedback.FeedbackService
import app.pickup4.PickupCancellationReason
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class GetMasterSecondaryListUseCase(
    private val masterRepository: FeedbackService,
	errorTransformer: ErrorHandlingSingle<List<PickupCancellationReason>>
) : TypedSingleUseCase<List<PickupCancellationReason>>(errorTransformer) {

	override fun buildSingle(data: Map<String, Any?>): Single<List<PickupCancellationReason>> {
		// Takes no input, and the data map is unused.
		return masterRepository.getFeedbackTopics()
	}
}
