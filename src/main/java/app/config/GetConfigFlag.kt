/*
 * Emits ConfigRepository's config flag as a Boolean use case, ignoring the data map and passing
 * the error transformer to the base class.
 */
package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class GetConfigFlag(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<Boolean>
) : TypedSingleUseCase<Boolean>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<Boolean> {
        return configRepository.isConfigFlagEnabled()
    }
}
