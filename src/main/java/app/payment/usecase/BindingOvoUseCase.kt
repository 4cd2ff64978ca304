/*
 * Wraps the repository's OVO binding call as a typed single use case. The caller puts a request in
 * the data map and gets back the repository's response Single, with the injected error transformer
 * passed to the base class.
 */
package app.payment.usecase

import app.payment8.PaymentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.data.payment.entity.BindingOVORequest
import com.quavivik.services.consumer.data.payment.entity.BindingOVOResponse
import error.handler.ErrorHandlingSingle

class BindingOvoUseCase(
    private val paymentRepository: PaymentRepository,
    errorTransformer: ErrorHandlingSingle<BindingOVOResponse>
) : TypedSingleUseCase<BindingOVOResponse>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<BindingOVOResponse> {
        // The cast is to a non-null type, so a missing key or a value of another type throws while
        // the Single is being built.
        val bindingOVORequest = data["BINDING_OVO_REQUEST"] as BindingOVORequest
        return paymentRepository.bindOvo(bindingOVORequest)
    }
}
