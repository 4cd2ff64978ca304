/*
 * Reads an Int value through ConfigRepository.getLimitConfig() and returns that Single unchanged.
 */
package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class LimitConfigQuery(
    @JvmField val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<Int>
) : TypedSingleUseCase<Int>(errorTransformer) {

    /**
     * The data map is unused, and no default replaces a failed load.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<Int> {
        return configRepository.getLimitConfig()
    }
}
