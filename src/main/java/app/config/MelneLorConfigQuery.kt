package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.data.config.entity.MelneLorConfig
import error.handler.ErrorHandlingSingle

class MelneLorConfigQuery(
    @JvmField val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<MelneLorConfig>
) : TypedSingleUseCase<MelneLorConfig>(errorTransformer) {

    /**
     * Returns the repository's MelneLorConfig unchanged; the data map is never read and no
     * error fallback is added.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<MelneLorConfig> {
        return configRepository.getMelneLorConfig()
    }
}
