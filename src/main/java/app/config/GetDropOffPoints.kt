/*
 * Fetches the need-to-know list from ConfigRepository, choosing the drop-off variant through a
 * flag read from the data map.
 */
package app.config

import app.config.repository.ConfigRepository
import app.content.NeedToKnow
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class GetDropOffPoints(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<List<NeedToKnow>>
) : TypedSingleUseCase<List<NeedToKnow>>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<List<NeedToKnow>> {
        // The map must hold a Boolean under IS_DROP_OFF, because a missing key or a value of
        // another type makes this cast throw before any Single is built.
        val isDropOffPoints = data["IS_DROP_OFF"] as Boolean
        return configRepository.getNeedToKnowList(isDropOffPoints)
    }
}
