/*
 * Exposes the repository's secondary flag as a Boolean TypedSingleUseCase, returning
 * getSecondaryFlag unchanged.
 */
package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class SecondaryFlagFetcher(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<Boolean>
) : TypedSingleUseCase<Boolean>(errorTransformer) {

    /**
     * The data map is ignored and no default replaces a failed load.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<Boolean> {
        return configRepository.getSecondaryFlag()
    }

}
