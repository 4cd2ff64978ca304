package app.factory3

import io.reactivex.Completable
import io.reactivex.Single
import com.quavivik.services.consumer.data.shop.entity.InquiryOrderDigitalProductRequest
import com.quavivik.services.consumer.data.shop.entity.OrderDigitalProductDetailResponse
import com.quavivik.services.consumer.data.shop.entity.OrderDigitalProductPagingResponse
import com.quavivik.services.consumer.data.shop.entity.OrderDigitalProductRequest
import com.quavivik.services.consumer.data.shop.entity.OrderDigitalProductResponse
import com.quavivik.services.consumer.data.shop.entity.PPOBCreditProductResponse
import com.quavivik.services.consumer.data.shop.entity.PPOBMenuResponse
import com.quavivik.services.consumer.data.shop.entity.SubmitFeedbackRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths have no leading slash, so Retrofit resolves them against the base URL's own path.
 */
interface ShopApi {

  @GET("product/digital-product")
  fun getPpobCreditProducts(
    @Query("product_type_id") productTypeId: Long,
    @Query("provider_name") providerName: String
  ): Single<PPOBCreditProductResponse>

  /**
   * Retrofit leaves product_category_name out of the URL when it is null.
   */
  @GET("product-type/drop-down")
  fun getPpobMenus(
    @Query("product_category_name") productCategoryName: String?
  ): Single<List<PPOBMenuResponse>>

  @POST("order/inquiry/digital-product")
  fun inquireOrderDigitalProduct(
    @Body inquiryOrderDigitalProductRequest: InquiryOrderDigitalProductRequest
  ): Single<OrderDigitalProductResponse>

  @POST("order/request/digital-product")
  fun requestOrderDigitalProduct(
    @Body orderDigitalProductRequest: OrderDigitalProductRequest
  ): Single<OrderDigitalProductResponse>

  /**
   * page, per_page and order_detail_status are always sent; sort_by and sort are omitted when
   * null.
   */
  @GET("order/digital-product")
  fun getOrderDigitalProducts(
    @Query("page") page: Int,
    @Query("per_page") perPage: Int,
    @Query("order_detail_status") orderDetailStatus: String,
    @Query("sort_by") sortBy: String?,
    @Query("sort") sort: String?
  ): Single<OrderDigitalProductPagingResponse>

  /**
   * Retrofit URL-encodes orderId before putting it into the path.
   */
  @GET("order/digital-product/{orderID}")
  fun getOrderDigitalProductDetail(
    @Path("orderID") orderId: String
  ): Single<OrderDigitalProductDetailResponse>

  /**
   * This is the only call here typed Completable rather than Single with a response type.
   */
  @POST("feedback")
  fun submitFeedback(
    @Body submitFeedbackRequest: SubmitFeedbackRequest
  ): Completable
}
