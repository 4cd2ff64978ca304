/*
 * Exposes an Int setting from ConfigRepository as a TypedSingleUseCase, returning
 * getIntegerConfig's Single unchanged.
 */
package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class IntegerConfigFetcher(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<Int>
) : TypedSingleUseCase<Int>(errorTransformer) {

    /**
     * The data map is ignored and no default is supplied on error.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<Int> {
        return configRepository.getIntegerConfig()
    }

}
