package app.config

import app.config.repository.ConfigRepository
import app.usecase.SingleUseCase
import error.handler.ErrorHandlingCompletable
import io.reactivex.Completable

class GetMapsBaseUrlUseCase(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {
    /**
     * Ignores the data map; the maps base URL from the config is stored for the maps Retrofit.
     */
    override fun buildSingle(data: Map<String, Any?>): Completable = configRepository.updateMapsBaseUrl()
}
