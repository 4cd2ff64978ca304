/*
 * Reads the flat-rate flag from ConfigRepository as a Boolean TypedSingleUseCase.
 */
package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class FlatRateFlagFetcher(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<Boolean>
) : TypedSingleUseCase<Boolean>(errorTransformer) {

    /**
     * Because onErrorReturn turns every error into a successful false, subscribers cannot tell a
     * failed load from a flag that is off.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<Boolean> {
        // Falls back to false when the flag cannot be loaded
        return configRepository.isFlatRateEnabled().onErrorReturn { false }
    }

}
