/*
 * Declares the shop's HTTP endpoints for Retrofit, which builds the implementation from this
 * interface in ShopModule. Each path is resolved against the base URL of the Retrofit instance
 * passed there. It covers digital-product menus, orders and feedback, and the shop's catalogue,
 * cart, checkout and addresses. Calls that return data give a Single, and calls that only need
 * success or failure give a Completable. The interface holds no state, so each method maps to
 * exactly one request.
 */
package app.factory3

import io.reactivex.Completable
import io.reactivex.Single
import com.quavivik.services.consumer.data.ecommerce.entity.ECommerceAddressListResponse
import com.quavivik.services.consumer.data.shop.entity.InquiryOrderDigitalProductRequest
import com.quavivik.services.consumer.data.shop.entity.OrderDigitalProductDetailResponse
import com.quavivik.services.consumer.data.shop.entity.OrderDigitalProductPagingResponse
import com.quavivik.services.consumer.data.shop.entity.OrderDigitalProductRequest
import com.quavivik.services.consumer.data.shop.entity.OrderDigitalProductResponse
import com.quavivik.services.consumer.data.shop.entity.PPOBCreditProductResponse
import com.quavivik.services.consumer.data.shop.entity.PPOBMenuResponse
import com.quavivik.services.consumer.data.shop.entity.SubmitFeedbackRequest
import com.quavivik.services.consumer.data.shop.entity.ShippingTypeResponse
import com.quavivik.services.consumer.data.shop.entity.ShopAddProductRequest
import com.quavivik.services.consumer.data.shop.entity.ShopAddProductResponse
import com.quavivik.services.consumer.data.shop.entity.ShopBannerResponse
import com.quavivik.services.consumer.data.shop.entity.ShopCartListResponse
import com.quavivik.services.consumer.data.shop.entity.ShopCartTotalResponse
import com.quavivik.services.consumer.data.shop.entity.ShopCheckoutCalculateRequest
import com.quavivik.services.consumer.data.shop.entity.ShopCheckoutCalculateResponse
import com.quavivik.services.consumer.data.shop.entity.ShopCheckoutRequest
import com.quavivik.services.consumer.data.shop.entity.ShopCheckoutResponse
import com.quavivik.services.consumer.data.shop.entity.ShopMerchantListResponse
import com.quavivik.services.consumer.data.shop.entity.ShopMerchantResponse
import com.quavivik.services.consumer.data.shop.entity.ShopProductCategoryListResponse
import com.quavivik.services.consumer.data.shop.entity.ShopProductCategoryResponse
import com.quavivik.services.consumer.data.shop.entity.ShopProductListResponse
import com.quavivik.services.consumer.data.shop.entity.ShopProductResponse
import com.quavivik.services.consumer.data.shop.entity.ShopProductSectionListDataResponse
import com.quavivik.services.consumer.data.shop.entity.ShopProductSectionSingleDataResponse
import com.quavivik.services.consumer.data.shop.entity.ShopProductVariantResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ShopApi {

  /**
   * Both query values are non-null, so both are always written into the URL.
   */
  @GET("product/digital-product")
  fun getPpobCreditProducts(
    @Query("product_type_id") productTypeId: Long,
    @Query("provider_name") providerName: String
  ): Single<PPOBCreditProductResponse>

  @GET("product-type/drop-down")
  fun getPpobMenus(
    @Query("product_category_name") productCategoryName: String?
  ): Single<List<PPOBMenuResponse>>

  /**
   * The inquiry and the request below take different bodies but decode into the same
   * OrderDigitalProductResponse type.
   */
  @POST("order/inquiry/digital-product")
  fun inquireOrderDigitalProduct(
    @Body inquiryOrderDigitalProductRequest: InquiryOrderDigitalProductRequest
  ): Single<OrderDigitalProductResponse>

  @POST("order/request/digital-product")
  fun requestOrderDigitalProduct(
    @Body orderDigitalProductRequest: OrderDigitalProductRequest
  ): Single<OrderDigitalProductResponse>

  /**
   * Paged list: orderDetailStatus is always sent, while sortBy and sort drop out of the query
   * string when null.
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
   * The order id fills the {orderID} path segment, which Retrofit URL-encodes by default.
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

  // The shop's own catalogue, cart and checkout (no file of the app names these paths; they are
  // the ones the API server stand-in serves).

  @GET("shop/banner")
  fun getShopBanners(): Single<List<ShopBannerResponse>>

  /**
   * Takes no paging arguments, unlike getMerchants below, which returns the same response type.
   */
  @GET("shop/merchant/selected")
  fun getSelectedMerchants(): Single<ShopMerchantListResponse>

  /**
   * page and per_page are always sent, and no default is applied here.
   */
  @GET("shop/merchant")
  fun getMerchants(
    @Query("page") page: Int,
    @Query("per_page") perPage: Int
  ): Single<ShopMerchantListResponse>

  /**
   * The numeric merchant id becomes the path segment, for example 42 gives shop/merchant/42.
   */
  @GET("shop/merchant/{merchantId}")
  fun getMerchant(@Path("merchantId") merchantId: Long): Single<ShopMerchantResponse>

  /**
   * Pages through one merchant's products and decodes them into the same list type as the section
   * and category product calls.
   */
  @GET("shop/merchant/{merchantId}/product")
  fun getMerchantProducts(
    @Path("merchantId") merchantId: Long,
    @Query("page") page: Int,
    @Query("per_page") perPage: Int
  ): Single<ShopProductListResponse>

  /**
   * last_order is left out of the URL for the first page.
   */
  @GET("shop/section")
  fun getProductSections(
    @Query("last_order") lastOrder: Long?,
    @Query("limit") limit: Int
  ): Single<ShopProductSectionListDataResponse>

  /**
   * Fetches one section by id and decodes it into the single-data wrapper rather than the list
   * wrapper that getProductSections uses.
   */
  @GET("shop/section/{sectionId}")
  fun getProductSection(@Path("sectionId") sectionId: Long): Single<ShopProductSectionSingleDataResponse>

  /**
   * Same paging parameters as getMerchantProducts, scoped by section id instead.
   */
  @GET("shop/section/{sectionId}/product")
  fun getSectionProducts(
    @Path("sectionId") sectionId: Long,
    @Query("page") page: Int,
    @Query("per_page") perPage: Int
  ): Single<ShopProductListResponse>

  /**
   * Takes no paging arguments, so the whole category list comes back in one response.
   */
  @GET("shop/category")
  fun getProductCategories(): Single<ShopProductCategoryListResponse>

  /**
   * Fetches a single category by its id.
   */
  @GET("shop/category/{categoryId}")
  fun getProductCategory(@Path("categoryId") categoryId: Long): Single<ShopProductCategoryResponse>

  /**
   * Same paging pattern as the merchant and section product calls.
   */
  @GET("shop/category/{categoryId}/product")
  fun getCategoryProducts(
    @Path("categoryId") categoryId: Long,
    @Query("page") page: Int,
    @Query("per_page") perPage: Int
  ): Single<ShopProductListResponse>

  /**
   * Fetches one product by id, and its variants come from the separate call below.
   */
  @GET("shop/product/{productId}")
  fun getProduct(@Path("productId") productId: Long): Single<ShopProductResponse>

  /**
   * Variants are a separate request keyed by the same product id.
   */
  @GET("shop/product/{productId}/variant")
  fun getProductVariants(@Path("productId") productId: Long): Single<ShopProductVariantResponse>

  /**
   * The cart paths take no user argument, because the 'me' segment is fixed in the path.
   */
  @GET("shop/cart/me")
  fun getCart(): Single<ShopCartListResponse>

  /**
   * Returns only the cart total, without the full cart list.
   */
  @GET("shop/cart/me/total")
  fun getCartTotal(): Single<ShopCartTotalResponse>

  /**
   * Decodes into the nested ShopCartResponse type, one merchant's cart entry rather than the whole
   * ShopCartListResponse.
   */
  @GET("shop/cart/me/merchant/{merchantId}")
  fun getMerchantCart(@Path("merchantId") merchantId: Long): Single<ShopCartListResponse.ShopCartResponse>

  /**
   * The request body says what to add, and the response is decoded into ShopAddProductResponse.
   */
  @POST("shop/cart/me")
  fun addProductToCart(@Body request: ShopAddProductRequest): Single<ShopAddProductResponse>

  /**
   * Completable: a success response body is not read, and a failure arrives through onError.
   */
  @DELETE("shop/cart/me/product/{productId}")
  fun deleteProductFromCart(@Path("productId") productId: Long): Completable

  /**
   * Removes a merchant's cart entry by merchant id rather than by product, again with no body
   * read.
   */
  @DELETE("shop/cart/me/merchant/{merchantId}")
  fun deleteMerchantFromCart(@Path("merchantId") merchantId: Long): Completable

  /**
   * Sends its own request type, separate from checkout below, and returns a calculation result.
   */
  @POST("shop/checkout/calculate")
  fun calculateCheckout(@Body request: ShopCheckoutCalculateRequest): Single<ShopCheckoutCalculateResponse>

  /**
   * Returns a plain list, with no wrapper response type.
   */
  @GET("shop/shipping-type")
  fun getShippingTypes(): Single<List<ShippingTypeResponse>>

  /**
   * Places the checkout with ShopCheckoutRequest, which is a separate type from the calculate
   * request.
   */
  @POST("shop/checkout")
  fun checkout(@Body request: ShopCheckoutRequest): Single<ShopCheckoutResponse>

  /**
   * The address list decodes into ECommerceAddressListResponse, a type from the ecommerce package
   * rather than the shop one.
   */
  @GET("shop/address/me")
  fun getAddresses(): Single<ECommerceAddressListResponse>

  @PUT("shop/address/me/{addressId}/primary")
  fun setPrimaryAddress(@Path("addressId") addressId: Long): Completable

  /**
   * Deletes by address id, and the Completable only reports success or error.
   */
  @DELETE("shop/address/me/{addressId}")
  fun deleteAddress(@Path("addressId") addressId: Long): Completable
}
