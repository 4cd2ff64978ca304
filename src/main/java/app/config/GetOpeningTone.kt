/*
 * Wraps ConfigRepository.getOpeningTone as a TypedSingleUseCase emitting an OpeningTone, ignoring
 * the data map and handing the error transformer to the base class.
 */
package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.data.config.entity.OpeningTone
import error.handler.ErrorHandlingSingle

class GetOpeningTone(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<OpeningTone>
) : TypedSingleUseCase<OpeningTone>(errorTransformer) {
    override fun buildSingle(data: Map<String, Any?>): Single<OpeningTone> {
        return configRepository.getOpeningTone()
    }
}
