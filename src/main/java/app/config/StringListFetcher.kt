/*
 * Exposes a List<String> setting from ConfigRepository as a TypedSingleUseCase, returning
 * getStringList's Single unchanged.
 */
package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class StringListFetcher(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<List<String>>
) : TypedSingleUseCase<List<String>>(errorTransformer) {

    /**
     * No argument from data is read; an empty list passes through as empty.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<List<String>> {
        return configRepository.getStringList()
    }

}
