/*
 * Returns the SameDayPromotionBar Single from ConfigRepository.getSameDayPromotionBar() with no
 * mapping or fallback.
 */
package app.config

import app.config.repository.ConfigRepository
import app.content.SameDayPromotionBar
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class PageConfigQuery(
    @JvmField val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<SameDayPromotionBar>
) : TypedSingleUseCase<SameDayPromotionBar>(errorTransformer) {

    /**
     * The data map is unused, so each call asks for the same promotion bar.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<SameDayPromotionBar> {
        return configRepository.getSameDayPromotionBar()
    }
}
