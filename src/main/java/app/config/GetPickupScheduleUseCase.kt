package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import app.content.PickupSchedule
import error.handler.ErrorHandlingSingle

class GetPickupScheduleUseCase(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<List<PickupSchedule>>
) : TypedSingleUseCase<List<PickupSchedule>>(errorTransformer) {

    /**
     * The data map is unused; the pickup schedule slots come from the config as they are.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<List<PickupSchedule>> {
        return configRepository.getPickupSchedule()
    }
}
