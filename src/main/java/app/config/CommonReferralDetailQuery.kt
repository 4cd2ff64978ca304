package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.data.config.entity.CommonReferralDetail
import error.handler.ErrorHandlingSingle

class CommonReferralDetailQuery(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<CommonReferralDetail>
) : TypedSingleUseCase<CommonReferralDetail>(errorTransformer) {

    /**
     * The data map is unused; the referral texts come from the config as they are.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<CommonReferralDetail> {
        return configRepository.getCommonReferralDetail()
    }
}
