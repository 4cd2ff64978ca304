/*
 * Reads the logout flag from ConfigRepository as a Boolean TypedSingleUseCase, returning
 * getLogoutFlag's Single unchanged.
 */
package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class LogoutUseCase(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<Boolean>
) : TypedSingleUseCase<Boolean>(errorTransformer) {

    /**
     * The data map is ignored, so no argument changes the flag returned.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<Boolean> {
        return configRepository.getLogoutFlag()
    }


}
