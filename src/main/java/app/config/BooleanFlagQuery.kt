/*
 * Reads a Boolean through ConfigRepository.getBooleanFlag(), which is a separate repository call
 * from the getBooleanConfig() used by BooleanConfigQuery.
 */
package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class BooleanFlagQuery(
    @JvmField val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<Boolean>
) : TypedSingleUseCase<Boolean>(errorTransformer) {

    /**
     * The data map is not read, and the Single passes through unchanged.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<Boolean> {
        return configRepository.getBooleanFlag()
    }
}
