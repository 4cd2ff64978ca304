package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import c10.w_2
import error.handler.ErrorHandlingSingle

class ConstantFalseFetcher(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<Boolean>
) : TypedSingleUseCase<Boolean>(errorTransformer) {

    /**
     * Always false: neither the repository nor the data map is consulted.
     */
    override fun buildSingle(data: Map<String, Any?>): w_2<Boolean> {
        return w_2.n(false)
    }

}
