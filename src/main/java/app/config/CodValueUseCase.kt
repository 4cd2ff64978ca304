/*
 * Fetches the CodValue from ConfigRepository and returns the repository's Single unchanged. No
 * input is read from the data map, and errorTransformer is only forwarded to TypedSingleUseCase.
 */
package app.config

import app.config.repository.ConfigRepository
import app.content.CodValue
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class CodValueUseCase(
        private val configRepository: ConfigRepository,
        errorTransformer: ErrorHandlingSingle<CodValue>
) : TypedSingleUseCase<CodValue>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<CodValue> =
        configRepository.getCodValue()
}
