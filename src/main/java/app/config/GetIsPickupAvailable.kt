/*
 * Emits ConfigRepository's pickup-availability flag and ignores the data map. Because a repository
 * failure arrives as false, callers cannot tell a failure apart from a real false.
 */
package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class GetIsPickupAvailable(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<Boolean>
) : TypedSingleUseCase<Boolean>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<Boolean> {
        // Any error falls back to false
        return configRepository.getIsPickupAvailable()
            .onErrorReturn {
                false
            }

    }
}
