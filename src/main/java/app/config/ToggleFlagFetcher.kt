/*
 * Exposes the repository's toggle flag as a Boolean TypedSingleUseCase, returning getToggleFlag's
 * Single unchanged.
 */
package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class ToggleFlagFetcher(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<Boolean>,
) : TypedSingleUseCase<Boolean>(errorTransformer) {

    /**
     * The data map is ignored; unlike FlatRateFlagFetcher, errors are not mapped to false.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<Boolean> {
        return configRepository.getToggleFlag()
    }

}
