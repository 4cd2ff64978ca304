/*
 * Looks up an existing digital product order through the API, taking an inquiry request from the
 * input map and emitting the same OrderDigitalProduct type that order creation returns.
 */
package shop.usecase

import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.data.shop.entity.InquiryOrderDigitalProductRequest
import com.quavivik.services.consumer.domain.shop.entity.OrderDigitalProduct
import digitalproduct.DigitalProductApi
import error.handler.ErrorHandlingSingle

class InquiryOrderDigitalProductUseCase(
    private val repository: DigitalProductApi,
    errorTransformer: ErrorHandlingSingle<OrderDigitalProduct>
) : TypedSingleUseCase<OrderDigitalProduct>(errorTransformer) {
    override fun buildSingle(data: Map<String, Any?>): Single<OrderDigitalProduct> {
        // The key is the same one the create use case reads, but the stored value must be an
        // inquiry request, so a create request here fails the cast.
        return repository.inquiryOrder(data["ORDER_DIGITAL_PRODUCT_REQUEST"] as InquiryOrderDigitalProductRequest)
    }
}
