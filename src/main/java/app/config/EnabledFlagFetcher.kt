package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import c10.w_2
import error.handler.ErrorHandlingSingle

class EnabledFlagFetcher(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<Boolean>
) : TypedSingleUseCase<Boolean>(errorTransformer) {
    /**
     * No fallback value is applied here; a repository failure is not replaced with false.
     */
    override fun buildSingle(data: Map<String, Any?>): w_2<Boolean> {
        return configRepository.getEnabledFlag()
    }
}
