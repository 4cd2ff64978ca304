package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import c10.w_2
import error.handler.ErrorHandlingSingle

/**
 * Among the boolean fetchers here, only this one attaches a false fallback to the repository call.
 */
class FlatRateFlagFetcher(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<Boolean>
) : TypedSingleUseCase<Boolean>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): w_2<Boolean> {
        // Falls back to false when the flag cannot be loaded
        return configRepository.isFlatRateEnabled().r { false }
    }

}
