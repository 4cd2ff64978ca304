/*
 * Loads the SlotTimeData list from ConfigRepository.getSlotTimeList() and returns it without
 * sorting, filtering or fallback.
 */
package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.config.entity.SlotTimeData
import error.handler.ErrorHandlingSingle

class SlotTimeListQuery(
    @JvmField val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<List<SlotTimeData>>
) : TypedSingleUseCase<List<SlotTimeData>>(errorTransformer) {

    /**
     * Ignores data, and an empty list or an error from the repository is passed through unchanged.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<List<SlotTimeData>> {
        return configRepository.getSlotTimeList()
    }
}
