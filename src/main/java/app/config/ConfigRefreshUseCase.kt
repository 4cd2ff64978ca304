/*
 * Wraps ConfigRepository.refreshConfig as a Completable use case. It yields no value, and
 * buildSingle reads nothing from the data map.
 */
package app.config

import app.config.repository.ConfigRepository
import app.usecase.SingleUseCase
import io.reactivex.Completable
import error.handler.ErrorHandlingCompletable

class ConfigRefreshUseCase(
        private val configRepository: ConfigRepository,
        errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Completable = configRepository.refreshConfig()
}
