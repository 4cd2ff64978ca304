package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.data.config.entity.PinStatus
import error.handler.ErrorHandlingSingle

class PinStatusQuery(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<PinStatus>
) : TypedSingleUseCase<PinStatus>(errorTransformer) {

    /**
     * The data map is unused; the PIN flags come from the config as they are.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<PinStatus> {
        return configRepository.getPinStatus()
    }
}
