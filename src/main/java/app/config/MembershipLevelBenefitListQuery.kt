package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.data.config.entity.MembershipLevelBenefit
import error.handler.ErrorHandlingSingle

class MembershipLevelBenefitListQuery(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<List<MembershipLevelBenefit>>
) : TypedSingleUseCase<List<MembershipLevelBenefit>>(errorTransformer) {

    /**
     * The data map is unused; the benefit list of the membership levels comes from the config as
     * it is.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<List<MembershipLevelBenefit>> {
        return configRepository.getMembershipLevelBenefits()
    }
}
