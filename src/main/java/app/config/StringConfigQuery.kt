/*
 * Reads a String through ConfigRepository.getStringConfig() and returns that Single unchanged.
 */
package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class StringConfigQuery(
    @JvmField val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<String>
) : TypedSingleUseCase<String>(errorTransformer) {

    /**
     * Unlike PickupStringConfigQuery, an error here is not turned into an empty string.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<String> {
        return configRepository.getStringConfig()
    }
}
