/*
 * Reads a String through ConfigRepository.getPickupStringConfig() and swaps any upstream error for
 * an empty string, so operators after onErrorReturn never see that failure.
 */
package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class PickupStringConfigQuery(
    @JvmField val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<String>
) : TypedSingleUseCase<String>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<String> {
        // An error while loading is replaced by an empty string
        return configRepository.getPickupStringConfig()
            .onErrorReturn { fallbackOnError(it) }
    }

    /**
     * The throwable is discarded, so the cause of a failure is neither logged nor passed on.
     */
    private fun fallbackOnError(it: Throwable): String {
        return ""
    }
}
