package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import c10.w_2
import com.quavivik.services.consumer.data.config.entity.OpeningTone
import error.handler.ErrorHandlingSingle

/**
 * Ignores data. The opening tone config is passed through from the repository without change.
 */
class GetOpeningTone(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<OpeningTone>
) : TypedSingleUseCase<OpeningTone>(errorTransformer) {
    override fun buildSingle(data: Map<String, Any?>): w_2<OpeningTone> {
        return configRepository.getOpeningTone()
    }
}
