/*
 * Loads a List<Long> from ConfigRepository.getLongListConfig() and returns it without filtering or
 * fallback.
 */
package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class LongListConfigQuery(
    @JvmField val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<List<Long>>
) : TypedSingleUseCase<List<Long>>(errorTransformer) {

    /**
     * Ignores data, so the order and contents of the list are whatever the repository emits.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<List<Long>> {
        return configRepository.getLongListConfig()
    }
}
