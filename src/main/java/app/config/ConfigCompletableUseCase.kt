/*
 * Triggers ConfigRepository.updateConfig and returns its Completable, so callers learn only
 * success or failure, not a value. The data map is ignored.
 */
package app.config

import app.config.repository.ConfigRepository
import app.usecase.SingleUseCase
import io.reactivex.Completable
import error.handler.ErrorHandlingCompletable

class ConfigCompletableUseCase(
        private val configRepository: ConfigRepository,
        errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Completable = configRepository.updateConfig()
}
