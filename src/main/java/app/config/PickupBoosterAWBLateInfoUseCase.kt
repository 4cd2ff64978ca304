/*
 * Fetches the PickupBoosterAWBLateInfo content via ConfigRepository.getPickupBoosterAWBLateInfo.
 * buildSingle ignores its data map, so the same repository call runs on every execution.
 */
package app.config

import app.config.repository.ConfigRepository
import app.content.PickupBoosterAWBLateInfo
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class PickupBoosterAWBLateInfoUseCase(
        private val configRepository: ConfigRepository,
        errorTransformer: ErrorHandlingSingle<PickupBoosterAWBLateInfo>
) : TypedSingleUseCase<PickupBoosterAWBLateInfo>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<PickupBoosterAWBLateInfo> =
        configRepository.getPickupBoosterAWBLateInfo()
}
