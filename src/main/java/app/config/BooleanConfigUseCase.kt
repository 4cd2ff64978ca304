/*
 * Reads one Boolean config value through ConfigRepository.getBooleanConfig. buildSingle ignores
 * its data map, so every call makes the same repository request.
 */
package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class BooleanConfigUseCase(
        private val configRepository: ConfigRepository,
        errorTransformer: ErrorHandlingSingle<Boolean>
) : TypedSingleUseCase<Boolean>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<Boolean> {
        return configRepository.getBooleanConfig()
    }
}
