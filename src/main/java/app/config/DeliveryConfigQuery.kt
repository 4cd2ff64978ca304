package app.config

import app.config.repository.ConfigRepository
import app.content.WarningPromoWeekend
import app.usecase.TypedSingleUseCase
import c10.w_2
import error.handler.ErrorHandlingSingle

/**
 * Yields the weekend promo warning from the config repository; the data map is never read.
 */
class DeliveryConfigQuery(
    @JvmField val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<WarningPromoWeekend>
) : TypedSingleUseCase<WarningPromoWeekend>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any>): w_2<WarningPromoWeekend> {
        return configRepository.getWarningPromoWeekend()
    }
}
