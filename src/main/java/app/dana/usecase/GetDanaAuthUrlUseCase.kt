/*
 * Returns the Single from DanaService.observeBindingStatus as this use case's String result. The
 * input map is ignored, and errors go to the transformer given to TypedSingleUseCase.
 */
package app.dana.usecase

import app.dana2.DanaService
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class GetDanaAuthUrlUseCase(
    private val danaRepository: DanaService,
    errorTransformer: ErrorHandlingSingle<String>
) : TypedSingleUseCase<String>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<String> {
        return danaRepository.observeBindingStatus()
    }
}
