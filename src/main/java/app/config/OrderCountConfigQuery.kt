/*
 * Reads an Int value through ConfigRepository.getOrderCountConfig() and returns that Single
 * unchanged.
 */
package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class OrderCountConfigQuery(
    @JvmField val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<Int>
) : TypedSingleUseCase<Int>(errorTransformer) {

    /**
     * The data map is never read, and no fallback value is supplied on error.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<Int> {
        return configRepository.getOrderCountConfig()
    }
}
