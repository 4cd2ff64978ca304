/*
 * Fetches the detail of one digital product order by its id, which is read from the input map as a
 * String and passed to the API by name.
 */
package shop.usecase

import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.shop.entity.OrderDigitalProductDetail
import digitalproduct.DigitalProductApi
import error.handler.ErrorHandlingSingle

class OrderDigitalProductDetailUseCase(
    private val repository: DigitalProductApi,
    errorTransformer: ErrorHandlingSingle<OrderDigitalProductDetail>
) : TypedSingleUseCase<OrderDigitalProductDetail>(errorTransformer) {
    override fun buildSingle(data: Map<String, Any?>): Single<OrderDigitalProductDetail> {
        // The non-null cast throws if the order id entry is absent or null, so callers must always
        // supply it.
        return repository.getOrderDetail(
            orderId = data["ORDER_ID"] as String
        )
    }
}
