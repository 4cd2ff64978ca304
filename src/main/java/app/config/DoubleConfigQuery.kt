/*
 * Reads a Double config value through ConfigDataRepository rather than ConfigRepository, and
 * returns getDoubleConfig() unchanged.
 */
package app.config

import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import app.config.repository.ConfigDataRepository
import error.handler.ErrorHandlingSingle

class DoubleConfigQuery(
    @JvmField val configDataRepository: ConfigDataRepository,
    errorTransformer: ErrorHandlingSingle<Double>
) : TypedSingleUseCase<Double>(errorTransformer) {

    /**
     * Unlike the other queries here, the field is configDataRepository; data is ignored and no
     * error fallback is applied.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<Double> {
        return configDataRepository.getDoubleConfig()
    }
}
