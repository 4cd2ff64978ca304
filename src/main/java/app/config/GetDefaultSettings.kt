/*
 * Fetches the referral bonus detail tooltip from ConfigRepository as a TypedSingleUseCase,
 * ignoring the data map and handing the error transformer to the base class.
 */
package app.config

import app.config.repository.ConfigRepository
import app.content.ReferralBonusDetailTooltip
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class GetDefaultSettings(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<ReferralBonusDetailTooltip>
) : TypedSingleUseCase<ReferralBonusDetailTooltip>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<ReferralBonusDetailTooltip> {
        return configRepository.getReferralBonusDetailTooltip()
    }
}
