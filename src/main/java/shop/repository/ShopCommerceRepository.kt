/*
 * Every operation returns an RxJava source rather than a value: reads are Singles that emit one
 * result or an error, and removals or address changes are Completables that only signal
 * completion. Merchant, product and category lists page by page number and size, while sections
 * page by the sortOrder of the last one shown. Cart additions and checkout take request objects
 * and return response types straight from the data layer.
 */
package shop.repository

import com.quavivik.services.consumer.data.shop.entity.ShopAddProductRequest
import com.quavivik.services.consumer.data.shop.entity.ShopAddProductResponse
import com.quavivik.services.consumer.data.shop.entity.ShopCheckoutCalculateRequest
import com.quavivik.services.consumer.data.shop.entity.ShopCheckoutRequest
import com.quavivik.services.consumer.data.shop.entity.ShopCheckoutResponse
import com.quavivik.services.consumer.domain.ecommerce.entity.ECommerceAddress
import com.quavivik.services.consumer.domain.shop.entity.ShippingType
import com.quavivik.services.consumer.domain.shop.entity.ShopCart
import com.quavivik.services.consumer.domain.shop.entity.ShopCheckout
import com.quavivik.services.consumer.domain.shop.entity.ShopMerchant
import com.quavivik.services.consumer.domain.shop.entity.ShopProduct
import com.quavivik.services.consumer.domain.shop.entity.ShopProductSection
import io.reactivex.Completable
import io.reactivex.Single
import shopentity.ProductCategory
import shopentity.ShopBanner
import shopentity.ShopProductVariants

/**
 * The shop's own lists, cart and checkout, as the shop use cases (zj, shopusecase) read them.
 * The digital products go through DigitalProductApi instead.
 */
interface ShopCommerceRepository {

    fun getHomeBanners(): Single<List<ShopBanner>>

    fun getSelectedMerchants(): Single<List<ShopMerchant>>

    /**
     * page and perPage go to the source as given; how pages are numbered is up to the source.
     */
    fun getMerchants(page: Int, perPage: Int): Single<List<ShopMerchant>>

    fun getMerchant(merchantId: Long): Single<ShopMerchant>

    fun getMerchantProducts(merchantId: Long, page: Int, perPage: Int): Single<List<ShopProduct>>

    /**
     * lastOrder is the sortOrder of the last section already shown, null for the first page.
     */
    fun getProductSections(lastOrder: Long?, limit: Int): Single<List<ShopProductSection>>

    fun getProductSection(sectionId: Long): Single<ShopProductSection>

    fun getSectionProducts(sectionId: Long, page: Int, perPage: Int): Single<List<ShopProduct>>

    fun getProductCategories(): Single<List<ProductCategory>>

    /**
     * One category with its sub-categories.
     */
    fun getProductCategory(categoryId: Long): Single<ProductCategory>

    fun getCategoryProducts(categoryId: Long, page: Int, perPage: Int): Single<List<ShopProduct>>

    fun getProduct(productId: Long): Single<ShopProduct>

    fun getProductVariants(productId: Long): Single<ShopProductVariants>

    /**
     * Emits one Int for the cart's total quantity.
     */
    fun getTotalQtyInCart(): Single<Int>

    fun getCart(): Single<List<ShopCart>>

    /**
     * One merchant's cart, whereas getCart returns a list of carts.
     */
    fun getMerchantCart(merchantId: Long): Single<ShopCart>

    fun addProductToCart(request: ShopAddProductRequest): Single<ShopAddProductResponse>

    fun deleteProductFromCart(productId: Long): Completable

    fun deleteMerchantFromCart(merchantId: Long): Completable

    /**
     * Prices a checkout request; the ShopCheckout result carries the subtotal, the convenience
     * fee, the items and the offered shipping types.
     */
    fun calculateDeliveryFee(request: ShopCheckoutCalculateRequest): Single<ShopCheckout>

    fun getSupportedShippingTypes(): Single<List<ShippingType>>

    fun checkout(request: ShopCheckoutRequest): Single<ShopCheckoutResponse>

    /**
     * The user's saved delivery addresses for shop orders.
     */
    fun getAddresses(): Single<List<ECommerceAddress>>

    fun setPrimaryAddress(addressId: Long): Completable

    /**
     * Removes a saved address; completion carries no value, so the updated list comes only from
     * another getAddresses call.
     */
    fun deleteAddress(addressId: Long): Completable
}
