package digitalproduct

import c10.a_2
import c10.w_2
import com.quavivik.services.consumer.data.shop.entity.InquiryOrderDigitalProductRequest
import com.quavivik.services.consumer.data.shop.entity.OrderDigitalProductRequest
import com.quavivik.services.consumer.data.shop.entity.SubmitFeedbackRequest
import com.quavivik.services.consumer.domain.shop.entity.OrderDigitalProduct
import com.quavivik.services.consumer.domain.shop.entity.OrderDigitalProductDetail
import com.quavivik.services.consumer.domain.shop.entity.OrderDigitalProductPaging
import com.quavivik.services.consumer.view.ppob.home.PPOBMenu
import ppob.PpobCreditProduct

/**
 * Digital product calls. Each returns its result wrapped in w_2, except submitFeedback, which
 * returns a_2 with no payload.
 */
interface DigitalProductApi {

    fun getOrderDetail(orderId: String): w_2<OrderDigitalProductDetail>

    fun submitFeedback(submitFeedbackRequest: SubmitFeedbackRequest): a_2

    /**
     * productCategoryName may be null.
     */
    fun listMenus(productCategoryName: String?): w_2<List<PPOBMenu>>

    fun orderProduct(
        orderDigitalProductRequest: OrderDigitalProductRequest
    ): w_2<OrderDigitalProduct>

    fun inquiryOrder(
        inquiryOrderDigitalProductRequest: InquiryOrderDigitalProductRequest
    ): w_2<OrderDigitalProduct>

    fun listProducts(productTypeId: Long, providerName: String): w_2<List<PpobCreditProduct>>

    /**
     * Results are paged by page and perPage; sortBy and sort may be null.
     */
    fun listOrders(
        page: Int,
        perPage: Int,
        orderDetailStatus: String,
        sortBy: String?,
        sort: String?
    ): w_2<List<OrderDigitalProductPaging>>
}
