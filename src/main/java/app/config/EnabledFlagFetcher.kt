/*
 * Exposes the repository's enabled flag as a Boolean TypedSingleUseCase, passing getEnabledFlag
 * through unchanged.
 */
package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class EnabledFlagFetcher(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<Boolean>
) : TypedSingleUseCase<Boolean>(errorTransformer) {
    /**
     * With no onErrorReturn here, a failed load surfaces as an error rather than a default value.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<Boolean> {
        return configRepository.getEnabledFlag()
    }
}
