package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import c10.w_2
import error.handler.ErrorHandlingSingle

class GetIsPickupAvailable(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<Boolean>
) : TypedSingleUseCase<Boolean>(errorTransformer) {

    /**
     * Ignores data entirely, so callers may pass an empty map.
     */
    override fun buildSingle(data: Map<String, Any?>): w_2<Boolean> {
        // Any error falls back to false
        return configRepository.getIsPickupAvailable()
            .r {
                false
            }

    }
}
