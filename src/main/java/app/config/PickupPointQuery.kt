package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import app.content.PickupBoosterEntryPoint
import error.handler.ErrorHandlingSingle

class PickupPointQuery(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<PickupBoosterEntryPoint>
) : TypedSingleUseCase<PickupBoosterEntryPoint>(errorTransformer) {

    /**
     * The data map is unused; the pickup booster entry point comes from the config as it is.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<PickupBoosterEntryPoint> {
        return configRepository.getPickupBoosterEntryPoint()
    }
}
