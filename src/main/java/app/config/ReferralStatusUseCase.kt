/*
 * Returns the ReferralStatus from ConfigRepository as a Single. buildSingle reads nothing from the
 * data map, so no per-call arguments reach the repository.
 */
package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.referral.ReferralStatus
import error.handler.ErrorHandlingSingle

class ReferralStatusUseCase(
        private val configRepository: ConfigRepository,
        errorTransformer: ErrorHandlingSingle<ReferralStatus>
) : TypedSingleUseCase<ReferralStatus>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<ReferralStatus> =
        configRepository.getReferralStatus()
}
