/*
 * Reads a Boolean through ConfigRepository.getEnabledConfig() and returns that Single unchanged.
 */
package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class EnabledConfigQuery(
    @JvmField val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<Boolean>
) : TypedSingleUseCase<Boolean>(errorTransformer) {

    /**
     * The data argument is never consulted, and errors are not replaced with a default.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<Boolean> {
        return configRepository.getEnabledConfig()
    }
}
