/*
 * Returns the WarningPromoWeekend Single from ConfigRepository.getWarningPromoWeekend() and adds
 * no mapping or fallback.
 */
package app.config

import app.config.repository.ConfigRepository
import app.content.WarningPromoWeekend
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class DeliveryConfigQuery(
    @JvmField val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<WarningPromoWeekend>
) : TypedSingleUseCase<WarningPromoWeekend>(errorTransformer) {

    /**
     * The data map is unused, so callers cannot pass options to this request.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<WarningPromoWeekend> {
        return configRepository.getWarningPromoWeekend()
    }
}
