/*
 * Gets the PickupBoosterAmount from ConfigRepository as a Single and hands it through unchanged.
 * The data map passed to buildSingle is never read.
 */
package app.config

import app.config.repository.ConfigRepository
import app.content.PickupBoosterAmount
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class PickupBoosterAmountUseCase(
        private val configRepository: ConfigRepository,
        errorTransformer: ErrorHandlingSingle<PickupBoosterAmount>
) : TypedSingleUseCase<PickupBoosterAmount>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<PickupBoosterAmount> =
        configRepository.getPickupBoosterAmount()
}
