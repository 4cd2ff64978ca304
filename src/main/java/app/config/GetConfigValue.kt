/*
 * Emits ConfigRepository's config value as a Double use case, ignoring the data map and passing
 * the error transformer to the base class.
 */
package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class GetConfigValue(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<Double>
) : TypedSingleUseCase<Double>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<Double> {
        return configRepository.getConfigValue()
    }
}
