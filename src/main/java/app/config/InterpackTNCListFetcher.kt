/*
 * Supplies the InterpackTNC list from ConfigRepository as a TypedSingleUseCase, passing
 * getInterpackTncList through with no mapping or filtering.
 */
package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.data.config.entity.InterpackTNC
import error.handler.ErrorHandlingSingle

class InterpackTNCListFetcher(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<List<InterpackTNC>>
) : TypedSingleUseCase<List<InterpackTNC>>(errorTransformer) {
    /**
     * Ignores data; an empty list or an error from the repository reaches the caller as is.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<List<InterpackTNC>> {
        return configRepository.getInterpackTncList()
    }
}
