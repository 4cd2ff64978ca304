package app.config

import app.config.repository.ConfigRepository
import app.content.WalkThroughItem
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class FallbackListConfigQuery(
    @JvmField val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<List<WalkThroughItem>>
) : TypedSingleUseCase<List<WalkThroughItem>>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<List<WalkThroughItem>> {
        // An error while loading is replaced by the built-in list
        return configRepository.getWalkThroughItems()
            .onErrorReturn { fallbackOnError(it) }
    }

    /**
     * Any throwable is discarded and replaced by WalkThroughItem.getItems(), so the cause of a
     * failed load is not kept.
     */
    private fun fallbackOnError(it: Throwable): List<WalkThroughItem> {
        return WalkThroughItem.getItems()
    }
}
