/*
 * Wraps ConfigRepository.getCodTermsAndConditions as a TypedSingleUseCase and ignores the data
 * map, handing the given error transformer to the base class.
 */
package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.data.config.entity.CodTermsAndConditions
import error.handler.ErrorHandlingSingle

class GetCodTermsAndConditions(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<CodTermsAndConditions>
) : TypedSingleUseCase<CodTermsAndConditions>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<CodTermsAndConditions> {
        return configRepository.getCodTermsAndConditions()
    }
}
