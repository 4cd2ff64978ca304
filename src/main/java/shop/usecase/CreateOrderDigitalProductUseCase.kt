/*
 * Places a digital product order by passing the request stored in the input map to the API and
 * returning its OrderDigitalProduct as a Single, while the error transformer goes to the base
 * class.
 */
package shop.usecase

import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.data.shop.entity.OrderDigitalProductRequest
import com.quavivik.services.consumer.domain.shop.entity.OrderDigitalProduct
import digitalproduct.DigitalProductApi
import error.handler.ErrorHandlingSingle

class CreateOrderDigitalProductUseCase(
    private val repository: DigitalProductApi,
    errorTransformer: ErrorHandlingSingle<OrderDigitalProduct>
) : TypedSingleUseCase<OrderDigitalProduct>(errorTransformer) {
    override fun buildSingle(data: Map<String, Any?>): Single<OrderDigitalProduct> {
        // A missing entry or one of another type fails the cast and throws before any request is
        // made.
        return repository.orderProduct(data["ORDER_DIGITAL_PRODUCT_REQUEST"] as OrderDigitalProductRequest)
    }
}
