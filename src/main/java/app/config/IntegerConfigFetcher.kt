package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import c10.w_2
import error.handler.ErrorHandlingSingle

class IntegerConfigFetcher(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<Int>
) : TypedSingleUseCase<Int>(errorTransformer) {

    /**
     * The integer is returned unvalidated; no range check or default is applied here.
     */
    override fun buildSingle(data: Map<String, Any?>): w_2<Int> {
        return configRepository.getIntegerConfig()
    }

}
