/*
 * Emits ConfigRepository's config text as a String use case, ignoring the data map and passing the
 * error transformer to the base class.
 */
package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class GetConfigText(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<String>
) : TypedSingleUseCase<String>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<String> {
        return configRepository.getConfigText()
    }
}
