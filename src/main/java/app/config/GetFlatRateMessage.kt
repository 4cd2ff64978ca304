/*
 * Wraps ConfigRepository.getFlatRateMessage as a TypedSingleUseCase, ignoring the data map and
 * handing the given error transformer to the base class.
 */
package app.config

import app.config.repository.ConfigRepository
import app.content.FlatRateMessage
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class GetFlatRateMessage(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<FlatRateMessage>
) : TypedSingleUseCase<FlatRateMessage>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<FlatRateMessage> {
        return configRepository.getFlatRateMessage()
    }
}
