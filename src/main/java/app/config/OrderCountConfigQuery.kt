package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import c10.w_2
import error.handler.ErrorHandlingSingle

class OrderCountConfigQuery(
    @JvmField val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<Int>
) : TypedSingleUseCase<Int>(errorTransformer) {

    /**
     * Reads getOrderCountConfig, which is separate from getCountConfig; the data map is unused.
     */
    override fun buildSingle(data: Map<String, Any>): w_2<Int> {
        return configRepository.getOrderCountConfig()
    }
}
