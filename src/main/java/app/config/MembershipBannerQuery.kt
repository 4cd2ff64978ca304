package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.data.config.entity.MembershipBannerConfig
import error.handler.ErrorHandlingSingle

class MembershipBannerQuery(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<MembershipBannerConfig>
) : TypedSingleUseCase<MembershipBannerConfig>(errorTransformer) {

    /**
     * The data map is unused; the membership banner comes from the config as it is.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<MembershipBannerConfig> {
        return configRepository.getMembershipBannerConfig()
    }
}
