/*
 * Returns ConfigRepository's list of InterpackTNC entries as a Single. The data map is unused, and
 * the list is handed through without filtering, sorting or deduplication.
 */
package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.data.config.entity.InterpackTNC
import error.handler.ErrorHandlingSingle

class InterpackTNCUseCase(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<List<InterpackTNC>>
) : TypedSingleUseCase<List<InterpackTNC>>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<List<InterpackTNC>> {
        return configRepository.getInterpackTNC()
    }
}
