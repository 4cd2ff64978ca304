package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import app.content.PickupBoosterBadgeInfo
import error.handler.ErrorHandlingSingle

class PickupInfoQuery(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<PickupBoosterBadgeInfo>
) : TypedSingleUseCase<PickupBoosterBadgeInfo>(errorTransformer) {

    /**
     * The data map is unused; the pickup booster badge info comes from the config as it is.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<PickupBoosterBadgeInfo> {
        return configRepository.getPickupBoosterBadgeInfo()
    }

    /**
     * Reads the badge info on the calling thread; null when the config cannot give it.
     */
    fun fetchPickupInfoBlocking(): PickupBoosterBadgeInfo? =
        buildSingle(mapOf())
            .toMaybe()
            .onErrorComplete()
            .blockingGet()
}
