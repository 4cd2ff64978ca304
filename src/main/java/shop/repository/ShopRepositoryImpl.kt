/*
 * Serves PPOB menus, credit products, digital product orders and feedback. Each method makes one
 * ShopApi request and maps its response into domain types inside the returned Single. List calls
 * treat absent data in different ways: credit products turn a null list into an empty one, order
 * pages also reject null entries, and menus leave this to PPOBMenuMapper.mapList. Feedback returns
 * the Completable from ShopApi unchanged.
 */
package shop.repository

import io.reactivex.Completable
import io.reactivex.Single
import com.quavivik.services.consumer.data.shop.entity.InquiryOrderDigitalProductRequest
import com.quavivik.services.consumer.data.shop.entity.OrderDigitalProductRequest
import com.quavivik.services.consumer.data.shop.entity.SubmitFeedbackRequest
import com.quavivik.services.consumer.domain.shop.entity.OrderDigitalProduct
import com.quavivik.services.consumer.domain.shop.entity.OrderDigitalProductDetail
import com.quavivik.services.consumer.domain.shop.entity.OrderDigitalProductPaging
import com.quavivik.services.consumer.view.ppob.home.PPOBMenu
import digitalproduct.DigitalProductApi
import ppob.PPOBCreditProduct
import app.factory3.ShopApi
import shop.mapper.OrderDigitalProductDetailMapper
import shop.mapper.OrderDigitalProductMapper
import shop.mapper.OrderDigitalProductPagingMapper
import shop.mapper.PPOBCreditProductMapper
import shop.mapper.PPOBMenuMapper

/**
 * Callers reach ShopApi through the DigitalProductApi interface and these mappers; one mapper
 * serves both placing and inquiring orders.
 */
class ShopRepositoryImpl(
    private val shopApi: ShopApi,
    private val ppobMenuMapper: PPOBMenuMapper,
    private val ppobCreditProductMapper: PPOBCreditProductMapper,
    private val orderDigitalProductMapper: OrderDigitalProductMapper,
    private val orderDigitalProductPagingMapper: OrderDigitalProductPagingMapper,
    private val orderDigitalProductDetailMapper: OrderDigitalProductDetailMapper
) : DigitalProductApi {

    override fun listMenus(productCategoryName: String?): Single<List<PPOBMenu>> {
        return shopApi.getPpobMenus(productCategoryName).map(ppobMenuMapper::mapList)
    }

    override fun listProducts(productTypeId: Long, providerName: String): Single<List<PPOBCreditProduct>> {
        // A null data list gives an empty product list, not an error, and products keep the order
        // the server sent.
        return shopApi.getPpobCreditProducts(productTypeId, providerName).map { response ->
            (response.data.orEmpty()).map(ppobCreditProductMapper::map)
        }
    }

    override fun listOrders(
        page: Int,
        perPage: Int,
        orderDetailStatus: String,
        sortBy: String?,
        sort: String?
    ): Single<List<OrderDigitalProductPaging>> {
        // Null sortBy and sort are passed on unchanged. Null data becomes an empty page, but
        // requireNoNulls throws IllegalArgumentException for any null entry, and the map operator
        // turns that into an error of the Single; for example, data [a, null] fails the whole page
        // rather than dropping the null.
        return shopApi.getOrderDigitalProducts(
            page,
            perPage,
            orderDetailStatus,
            sortBy,
            sort
        ).map { response -> orderDigitalProductPagingMapper.mapList(response.data.orEmpty().requireNoNulls()) }
    }

    override fun orderProduct(orderDigitalProductRequest: OrderDigitalProductRequest): Single<OrderDigitalProduct> {
        return shopApi.requestOrderDigitalProduct(orderDigitalProductRequest).map(orderDigitalProductMapper::map)
    }

    override fun inquiryOrder(
        inquiryOrderDigitalProductRequest: InquiryOrderDigitalProductRequest
    ): Single<OrderDigitalProduct> {
        // Inquiry reuses orderDigitalProductMapper, so it yields the same OrderDigitalProduct type
        // as placing an order.
        return shopApi.inquireOrderDigitalProduct(inquiryOrderDigitalProductRequest).map(orderDigitalProductMapper::map)
    }

    override fun submitFeedback(submitFeedbackRequest: SubmitFeedbackRequest): Completable {
        // No mapping is applied, so completion or error comes straight from ShopApi.
        return shopApi.submitFeedback(submitFeedbackRequest)
    }

    override fun getOrderDetail(orderId: String): Single<OrderDigitalProductDetail> {
        return shopApi.getOrderDigitalProductDetail(orderId).map(orderDigitalProductDetailMapper::map)
    }
}
