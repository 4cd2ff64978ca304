/*
 * Declares the digital product operations: order detail lookup, feedback, menu and product
 * listings, inquiry, ordering and paged order history. Callers receive reactive types and decide
 * when to subscribe.
 */
package digitalproduct

import io.reactivex.Completable
import io.reactivex.Single
import com.quavivik.services.consumer.data.shop.entity.InquiryOrderDigitalProductRequest
import com.quavivik.services.consumer.data.shop.entity.OrderDigitalProductRequest
import com.quavivik.services.consumer.data.shop.entity.SubmitFeedbackRequest
import com.quavivik.services.consumer.domain.shop.entity.OrderDigitalProduct
import com.quavivik.services.consumer.domain.shop.entity.OrderDigitalProductDetail
import com.quavivik.services.consumer.domain.shop.entity.OrderDigitalProductPaging
import com.quavivik.services.consumer.view.ppob.home.PPOBMenu
import ppob.PPOBCreditProduct

/**
 * Digital product calls. Each returns its result wrapped in Single, except submitFeedback, which
 * returns Completable with no payload.
 */
interface DigitalProductApi {

    fun getOrderDetail(orderId: String): Single<OrderDigitalProductDetail>

    fun submitFeedback(submitFeedbackRequest: SubmitFeedbackRequest): Completable

    /**
     * Takes a nullable category name; what a null value selects is left to the implementation.
     */
    fun listMenus(productCategoryName: String?): Single<List<PPOBMenu>>

    fun orderProduct(
        orderDigitalProductRequest: OrderDigitalProductRequest
    ): Single<OrderDigitalProduct>

    /**
     * Returns the same OrderDigitalProduct type as orderProduct, so one code path can handle both
     * an inquiry result and a placed order.
     */
    fun inquiryOrder(
        inquiryOrderDigitalProductRequest: InquiryOrderDigitalProductRequest
    ): Single<OrderDigitalProduct>

    /**
     * Products are selected by a numeric type id together with a provider name.
     */
    fun listProducts(productTypeId: Long, providerName: String): Single<List<PPOBCreditProduct>>

    /**
     * page and perPage choose the slice of orders. orderDetailStatus is required, while sortBy and
     * sort are nullable and may be left out.
     */
    fun listOrders(
        page: Int,
        perPage: Int,
        orderDetailStatus: String,
        sortBy: String?,
        sort: String?
    ): Single<List<OrderDigitalProductPaging>>
}
