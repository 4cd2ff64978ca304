/*
 * Fetches the referral program highlight from ConfigRepository as a TypedSingleUseCase, ignoring
 * the data map and handing the error transformer to the base class.
 */
package app.config

import app.config.repository.ConfigRepository
import app.content.ReferralProgramHighlight
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class GetMetaConfig(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<ReferralProgramHighlight>
) : TypedSingleUseCase<ReferralProgramHighlight>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<ReferralProgramHighlight> {
        return configRepository.getReferralProgramHighlight()
    }
}
