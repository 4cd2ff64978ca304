/*
 * Exposes a Double setting from ConfigRepository as a TypedSingleUseCase, returning
 * getDoubleConfig's Single unchanged.
 */
package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class DoubleConfigFetcher(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<Double>
) : TypedSingleUseCase<Double>(errorTransformer) {

    /**
     * The data map is ignored, so no caller argument affects the value.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<Double> {
        return configRepository.getDoubleConfig()
    }

}
