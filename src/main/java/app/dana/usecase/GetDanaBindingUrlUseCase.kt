/*
 * Passes DanaService.observeBindingUrl through as a Single of String. Nothing is read from the
 * data map, and errors go to the injected transformer.
 */
package app.dana.usecase

import app.dana2.DanaService
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class GetDanaBindingUrlUseCase(
    private val danaRepository: DanaService,
    errorTransformer: ErrorHandlingSingle<String>
) : TypedSingleUseCase<String>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<String> {
        return danaRepository.observeBindingUrl()
    }
}
