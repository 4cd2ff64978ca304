/*
 * Loads one page of digital product orders filtered by detail status, turning input map entries
 * into named API arguments and emitting the page as a list.
 */
package shop.usecase

import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.shop.entity.OrderDigitalProductPaging
import digitalproduct.DigitalProductApi
import error.handler.ErrorHandlingSingle

class OrderDigitalProductPagingUseCase(
    private val repository: DigitalProductApi,
    errorTransformer: ErrorHandlingSingle<List<OrderDigitalProductPaging>>
) : TypedSingleUseCase<List<OrderDigitalProductPaging>>(errorTransformer) {
    override fun buildSingle(data: Map<String, Any?>): Single<List<OrderDigitalProductPaging>> {
        // Page, per-page and status use non-null casts and throw when missing; the sort values use
        // nullable casts, so an absent key becomes null, though a present value of another type
        // still throws.
        return repository.listOrders(
            page = data["PAGE"] as Int,
            perPage = data["PER_PAGE"] as Int,
            orderDetailStatus = data["ORDER_DETAIL_STATUS"] as String,
            // Sorting is optional and may be absent
            sortBy = data["SORT_BY"] as String?,
            sort = data["SORT"] as String?
        )
    }
}
