package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class GetMaximumShipmentOneShipmentUseCase(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<Int>
) : TypedSingleUseCase<Int>(errorTransformer) {

    /**
     * The data map is unused; the maximum number of shipments in one shipment comes from the config.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<Int> {
        return configRepository.getMaximumShipmentOneShipment()
    }
}
