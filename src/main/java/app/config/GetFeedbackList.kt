/*
 * Wraps ConfigRepository.getFeedbackList as a TypedSingleUseCase emitting a list of Feedback,
 * ignoring the data map and handing the error transformer to the base class.
 */
package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.shipment.entity.Feedback
import error.handler.ErrorHandlingSingle

class GetFeedbackList(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<List<Feedback>>
) : TypedSingleUseCase<List<Feedback>>(errorTransformer) {
    override fun buildSingle(data: Map<String, Any?>): Single<List<Feedback>> {
        return configRepository.getFeedbackList()
    }

}
