package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import app.content.InfoDfodFreeCreateShipment
import error.handler.ErrorHandlingSingle

class GetInfoDfodFreeCreateShipmentUseCase(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<InfoDfodFreeCreateShipment>
) : TypedSingleUseCase<InfoDfodFreeCreateShipment>(errorTransformer) {

    /**
     * The data map is unused; the free-DFOD info for a new shipment comes from the config as it is.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<InfoDfodFreeCreateShipment> {
        return configRepository.getInfoDfodFreeCreateShipment()
    }
}
