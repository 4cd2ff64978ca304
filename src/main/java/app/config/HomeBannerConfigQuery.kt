package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.data.config.entity.HomeBannerConfig
import error.handler.ErrorHandlingSingle

class HomeBannerConfigQuery(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<HomeBannerConfig>
) : TypedSingleUseCase<HomeBannerConfig>(errorTransformer) {

    /**
     * The data map is unused; the home banner config comes from the config as it is.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<HomeBannerConfig> {
        return configRepository.getHomeBannerConfig()
    }
}
