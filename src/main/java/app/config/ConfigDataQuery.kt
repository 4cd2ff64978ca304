package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import app.content.BarcodeMessage
import error.handler.ErrorHandlingSingle

class ConfigDataQuery(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<BarcodeMessage>
) : TypedSingleUseCase<BarcodeMessage>(errorTransformer) {

    /**
     * The data map is unused; the barcode message comes from the config as it is.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<BarcodeMessage> {
        return configRepository.getBarcodeMessage()
    }
}
