/*
 * Each method calls one ShopApi endpoint and converts the answer inside map, so a missing required
 * field surfaces as the Single's error when it runs, not at call time. The private converters
 * below share one policy: the id they key on decides whether an entry exists, missing text becomes
 * an empty string, missing amounts and flags mostly become 0.0 and false, and optional domain
 * fields stay null. Cart writes, checkout and address changes return ShopApi's own results
 * unchanged.
 */
package shop.repository

import app.factory3.ShopApi
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.ecommerce.entity.ECommerceAddressResponse
import com.quavivik.services.consumer.data.shop.entity.ShippingTypeResponse
import com.quavivik.services.consumer.data.shop.entity.ShopAddProductRequest
import com.quavivik.services.consumer.data.shop.entity.ShopAddProductResponse
import com.quavivik.services.consumer.data.shop.entity.ShopBannerResponse
import com.quavivik.services.consumer.data.shop.entity.ShopCartItemResponse
import com.quavivik.services.consumer.data.shop.entity.ShopCartListResponse
import com.quavivik.services.consumer.data.shop.entity.ShopCheckoutCalculateRequest
import com.quavivik.services.consumer.data.shop.entity.ShopCheckoutCalculateResponse
import com.quavivik.services.consumer.data.shop.entity.ShopCheckoutRequest
import com.quavivik.services.consumer.data.shop.entity.ShopCheckoutResponse
import com.quavivik.services.consumer.data.shop.entity.ShopMerchantResponse
import com.quavivik.services.consumer.data.shop.entity.ShopProductCategoryResponse
import com.quavivik.services.consumer.data.shop.entity.ShopProductItemResponse
import com.quavivik.services.consumer.data.shop.entity.ShopProductResponse
import com.quavivik.services.consumer.data.shop.entity.ShopProductSectionResponse
import com.quavivik.services.consumer.data.shop.entity.ShopProductVariantResponse
import com.quavivik.services.consumer.domain.ecommerce.entity.ECommerceAddress
import com.quavivik.services.consumer.domain.shop.entity.ShippingType
import com.quavivik.services.consumer.domain.shop.entity.ShopCart
import com.quavivik.services.consumer.domain.shop.entity.ShopCartItem
import com.quavivik.services.consumer.domain.shop.entity.ShopCheckout
import com.quavivik.services.consumer.domain.shop.entity.ShopMerchant
import com.quavivik.services.consumer.domain.shop.entity.ShopProduct
import com.quavivik.services.consumer.domain.shop.entity.ShopProductItem
import com.quavivik.services.consumer.domain.shop.entity.ShopProductSection
import io.reactivex.Completable
import io.reactivex.Single
import shopentity.ProductCategory
import shopentity.ShopBanner
import shopentity.ShopProductVariants

/**
 * The shop's catalogue, cart and checkout through ShopApi. Entries without their id are dropped
 * from lists; a single answer without its id fails with MissingFieldsException.
 */
class ShopCommerceRepositoryImpl(
    private val shopApi: ShopApi
) : ShopCommerceRepository {

    /**
     * Every banner is kept, even one with null fields, since toBanner needs no id.
     */
    override fun getHomeBanners(): Single<List<ShopBanner>> =
        shopApi.getShopBanners().map { banners -> banners.map(::toBanner) }

    /**
     * A null data list gives an empty result, not an error.
     */
    override fun getSelectedMerchants(): Single<List<ShopMerchant>> =
        shopApi.getSelectedMerchants().map { response -> response.data.orEmpty().mapNotNull(::toMerchantOrNull) }

    override fun getMerchants(page: Int, perPage: Int): Single<List<ShopMerchant>> =
        shopApi.getMerchants(page, perPage).map { response -> response.data.orEmpty().mapNotNull(::toMerchantOrNull) }

    /**
     * The error names merchant_id as the missing field.
     */
    override fun getMerchant(merchantId: Long): Single<ShopMerchant> =
        shopApi.getMerchant(merchantId).map { response -> toMerchantOrNull(response) ?: throw MissingFieldsException(listOf("merchant_id")) }

    override fun getMerchantProducts(merchantId: Long, page: Int, perPage: Int): Single<List<ShopProduct>> =
        shopApi.getMerchantProducts(merchantId, page, perPage).map { response -> response.data.orEmpty().mapNotNull(::toProductOrNull) }

    /**
     * Sections without sectionId are dropped, and within each kept section so are products without
     * productId.
     */
    override fun getProductSections(lastOrder: Long?, limit: Int): Single<List<ShopProductSection>> =
        shopApi.getProductSections(lastOrder, limit).map { response -> response.data.mapNotNull(::toSectionOrNull) }

    /**
     * A null data object and one without sectionId fail alike, naming section_id.
     */
    override fun getProductSection(sectionId: Long): Single<ShopProductSection> =
        shopApi.getProductSection(sectionId).map { response ->
            response.data?.let(::toSectionOrNull) ?: throw MissingFieldsException(listOf("section_id"))
        }

    override fun getSectionProducts(sectionId: Long, page: Int, perPage: Int): Single<List<ShopProduct>> =
        shopApi.getSectionProducts(sectionId, page, perPage).map { response -> response.data.orEmpty().mapNotNull(::toProductOrNull) }

    override fun getProductCategories(): Single<List<ProductCategory>> =
        shopApi.getProductCategories().map { response -> response.data.orEmpty().mapNotNull(::toCategoryOrNull) }

    /**
     * Here the missing field is named id; nested children without id are dropped rather than
     * failing.
     */
    override fun getProductCategory(categoryId: Long): Single<ProductCategory> =
        shopApi.getProductCategory(categoryId).map { response -> toCategoryOrNull(response) ?: throw MissingFieldsException(listOf("id")) }

    override fun getCategoryProducts(categoryId: Long, page: Int, perPage: Int): Single<List<ShopProduct>> =
        shopApi.getCategoryProducts(categoryId, page, perPage).map { response -> response.data.orEmpty().mapNotNull(::toProductOrNull) }

    /**
     * The error names product_id.
     */
    override fun getProduct(productId: Long): Single<ShopProduct> =
        shopApi.getProduct(productId).map { response -> toProductOrNull(response) ?: throw MissingFieldsException(listOf("product_id")) }

    override fun getProductVariants(productId: Long): Single<ShopProductVariants> =
        shopApi.getProductVariants(productId).map(::toVariants)

    /**
     * The cart total is passed through with no default.
     */
    override fun getTotalQtyInCart(): Single<Int> =
        shopApi.getCartTotal().map { it.total }

    /**
     * Carts without merchantId are dropped, and within kept carts so are items without productId.
     */
    override fun getCart(): Single<List<ShopCart>> =
        shopApi.getCart().map { response -> response.data.mapNotNull(::toCartOrNull) }

    /**
     * For a single merchant's cart the error names merchant_id.
     */
    override fun getMerchantCart(merchantId: Long): Single<ShopCart> =
        shopApi.getMerchantCart(merchantId).map { response -> toCartOrNull(response) ?: throw MissingFieldsException(listOf("merchant_id")) }

    /**
     * Passes the request and the server's response through without mapping.
     */
    override fun addProductToCart(request: ShopAddProductRequest): Single<ShopAddProductResponse> =
        shopApi.addProductToCart(request)

    override fun deleteProductFromCart(productId: Long): Completable =
        shopApi.deleteProductFromCart(productId)

    override fun deleteMerchantFromCart(merchantId: Long): Completable =
        shopApi.deleteMerchantFromCart(merchantId)

    /**
     * toCheckout never fails: every missing field gets a default or stays null.
     */
    override fun calculateDeliveryFee(request: ShopCheckoutCalculateRequest): Single<ShopCheckout> =
        shopApi.calculateCheckout(request).map(::toCheckout)

    /**
     * Shipping types without serviceType are dropped.
     */
    override fun getSupportedShippingTypes(): Single<List<ShippingType>> =
        shopApi.getShippingTypes().map { types -> types.mapNotNull(::toShippingTypeOrNull) }

    override fun checkout(request: ShopCheckoutRequest): Single<ShopCheckoutResponse> =
        shopApi.checkout(request)

    /**
     * Addresses without id are dropped; a null data list gives an empty result.
     */
    override fun getAddresses(): Single<List<ECommerceAddress>> =
        shopApi.getAddresses().map { response -> response.data.orEmpty().mapNotNull(::toAddressOrNull) }

    override fun setPrimaryAddress(addressId: Long): Completable =
        shopApi.setPrimaryAddress(addressId)

    override fun deleteAddress(addressId: Long): Completable =
        shopApi.deleteAddress(addressId)

    /**
     * A missing postal code becomes 0 and a missing primary flag false, so an address with no flag
     * counts as not primary.
     */
    private fun toAddressOrNull(response: ECommerceAddressResponse): ECommerceAddress? {
        val id = response.id ?: return null
        return ECommerceAddress(
            id = id,
            label = response.label.orEmpty(),
            receiverName = response.receiverName.orEmpty(),
            province = response.province.orEmpty(),
            city = response.city.orEmpty(),
            region = response.region.orEmpty(),
            postalCode = response.postalCode ?: 0,
            fullAddress = response.fullAddress.orEmpty(),
            isPrimary = response.isPrimary ?: false
        )
    }

    /**
     * Copies the four fields as they are, renaming urlLink to url; nothing is defaulted or
     * checked.
     */
    private fun toBanner(response: ShopBannerResponse) = ShopBanner(
        id = response.id,
        title = response.title,
        imageUrl = response.imageUrl,
        url = response.urlLink
    )

    /**
     * The image falls back from imageUrl to brandImageUrl, a missing lowPrice becomes 0.0, and
     * description, category and imageBannerUrl stay null when absent.
     */
    private fun toMerchantOrNull(response: ShopMerchantResponse): ShopMerchant? {
        val merchantId = response.merchantId ?: return null
        return ShopMerchant(
            merchantId = merchantId,
            merchantName = response.merchantName.orEmpty(),
            description = response.description,
            address = response.address.orEmpty(),
            category = response.category,
            district = response.district.orEmpty(),
            city = response.city.orEmpty(),
            imageUrl = response.imageUrl ?: response.brandImageUrl,
            imageBannerUrl = response.imageBannerUrl,
            lowPrice = response.lowPrice ?: 0.0
        )
    }

    /**
     * [ShopProduct.productId] is the variant when the answer names one (child_product_id), else
     * the product itself; [ShopProduct.id] is set only for a variant (the cart adds it in
     * preference to productId), so a listed product copied with a chosen variant's productId adds
     * that variant.
     */
    private fun toProductOrNull(response: ShopProductResponse): ShopProduct? {
        // Without the parent productId the entry is dropped from lists or, in getProduct, becomes
        // a MissingFieldsException.
        val parentId = response.productId ?: return null
        // For productId 10 with childProductId 11, productId, id and variantId all become 11 and
        // ids is 10, 11, 11; with no child, productId is 10, id and variantId are null and ids is
        // 10, 10, 10. The third entry of ids therefore always equals the second.
        val productId = response.childProductId ?: parentId
        // With variantValue1 Red and variantValue2 L, variantName is Red L and variants is Red, L;
        // with neither value, variantName is null and variants falls back to the answer's own
        // variants list.
        val variantValues = listOfNotNull(response.variantValue1, response.variantValue2)
        // images prefers imagePdp, else a list holding imageUrl or an empty list; merchantAddress
        // prefers merchantCity over city; categories always has three entries, with empty strings
        // for missing levels; a missing price becomes 0.0 while stock, weights and active stay
        // null.
        return ShopProduct(
            id = response.childProductId,
            productId = productId,
            variantId = response.childProductId,
            name = response.productName.orEmpty(),
            variantName = variantValues.joinToString(" ").ifEmpty { null },
            merchantId = response.merchantId,
            merchantName = response.merchantName,
            merchantLogo = response.brandImage,
            merchantAddress = response.merchantCity ?: response.city,
            description = response.description,
            specification = response.information,
            price = response.price ?: 0.0,
            weight = response.weight,
            minWeight = response.lowestWeight,
            maxWeight = response.highestWeight,
            images = response.imagePdp ?: listOfNotNull(response.imageUrl),
            stock = response.stock?.toLong(),
            active = response.isVariantActive,
            variants = variantValues.ifEmpty { response.variants },
            categories = listOf(
                response.categoryLevel1.orEmpty(),
                response.categoryLevel2.orEmpty(),
                response.categoryLevel3.orEmpty()
            ),
            ids = listOf(parentId.toString(), productId.toString(), (response.childProductId ?: productId).toString())
        )
    }

    /**
     * subtitle and description are always null here; imageUrl prefers the detail banner over the
     * homepage banner, and sortOrder comes from order, the value getProductSections expects back
     * as lastOrder.
     */
    private fun toSectionOrNull(response: ShopProductSectionResponse): ShopProductSection? {
        val sectionId = response.sectionId ?: return null
        return ShopProductSection(
            id = sectionId,
            sectionName = response.sectionName.orEmpty(),
            subtitle = null,
            description = null,
            products = response.listProduct.orEmpty().mapNotNull(::toProductOrNull),
            sortOrder = response.order,
            imageUrl = response.bannerDetailImage ?: response.bannerHomepageImage
        )
    }

    /**
     * Recurses through childCategory, dropping children without id at every depth; a missing
     * childCategory leaves children null, while an empty one gives an empty list.
     */
    private fun toCategoryOrNull(response: ShopProductCategoryResponse): ProductCategory? {
        val categoryId = response.id ?: return null
        return ProductCategory(
            id = categoryId,
            name = response.name.orEmpty(),
            imageUrl = response.imageUrl,
            children = response.childCategory?.mapNotNull(::toCategoryOrNull),
            level1Name = response.categoryLevel1,
            level2Name = response.categoryLevel2,
            level3Name = response.categoryLevel3
        )
    }

    /**
     * Variant products go through toProductOrNull, so each carries its child id; variantList
     * entries without a key are dropped and a missing value becomes an empty string.
     */
    private fun toVariants(response: ShopProductVariantResponse) = ShopProductVariants(
        variants = response.listProductVariant.orEmpty().mapNotNull(::toProductOrNull),
        variantList = response.variantList.orEmpty().mapNotNull { variant ->
            variant.key?.let { key -> ShopProductVariants.Variant(key, variant.value.orEmpty()) }
        }
    )

    /**
     * Missing fees become 0.0 and a missing isActive becomes false, so such a cart counts as
     * inactive.
     */
    private fun toCartOrNull(response: ShopCartListResponse.ShopCartResponse): ShopCart? {
        val merchantId = response.merchantId ?: return null
        return ShopCart(
            merchantId = merchantId,
            merchantName = response.merchantName.orEmpty(),
            city = response.city.orEmpty(),
            deliveryFee = response.deliveryFee ?: 0.0,
            convenienceFee = response.convenienceFee ?: 0.0,
            products = response.productList.orEmpty().mapNotNull(::toCartProductOrNull),
            isActive = response.isActive ?: false
        )
    }

    /**
     * A missing qty becomes 1 here; isActive and stock pass through and may be null, while
     * isAdjusted and haveCommission default to false.
     */
    private fun toCartProductOrNull(response: ShopProductItemResponse): ShopProductItem? {
        val productId = response.productId ?: return null
        return ShopProductItem(
            productId = productId,
            productName = response.productName.orEmpty(),
            price = response.price ?: 0.0,
            weight = response.weight,
            qty = response.qty ?: 1,
            isActive = response.isActive,
            stock = response.stock,
            isAdjusted = response.isAdjustment ?: false,
            parentProductId = response.parentProductId,
            variantValue1 = response.variantValue1,
            variantValue2 = response.variantValue2,
            haveCommission = response.haveCommission ?: false
        )
    }

    /**
     * checkoutItems is empty when productList is missing, but shippingTypeList stays null when its
     * list is missing, so no list and an empty list stay distinguishable.
     */
    private fun toCheckout(response: ShopCheckoutCalculateResponse) = ShopCheckout(
        subTotal = response.subTotal ?: 0.0,
        convenienceFee = response.convenienceFee ?: 0.0,
        checkoutItems = response.productList.orEmpty().mapNotNull(::toCheckoutItemOrNull),
        shippingTypeList = response.shippingTypeList?.mapNotNull(::toShippingTypeOrNull),
        origin = response.origin.orEmpty()
    )

    /**
     * Lines without productId are dropped from checkoutItems.
     */
    private fun toCheckoutItemOrNull(response: ShopCartItemResponse): ShopCartItem? {
        val productId = response.productId ?: return null
        // The line's productId fills both id and productId and its productPrice fills the price;
        // every other product field is null or empty.
        val product = ShopProduct(
            id = productId,
            productId = productId,
            variantId = null,
            name = response.productName.orEmpty(),
            variantName = null,
            merchantId = null,
            merchantName = null,
            merchantLogo = null,
            merchantAddress = null,
            description = null,
            specification = null,
            price = response.productPrice ?: 0.0,
            weight = null,
            minWeight = null,
            maxWeight = null,
            images = null,
            stock = null,
            active = null,
            variants = null,
            categories = emptyList(),
            ids = emptyList()
        )
        // A missing qty becomes 0 here, unlike 1 for cart items, and haveCommission is always
        // false.
        return ShopCartItem(qty = response.qty ?: 0, product = product, haveCommission = false)
    }

    /**
     * Types without serviceType are dropped; a missing estimate becomes empty, fees and totals
     * become 0.0, and isEmbargo becomes false.
     */
    private fun toShippingTypeOrNull(response: ShippingTypeResponse): ShippingType? {
        val serviceType = response.serviceType ?: return null
        return ShippingType(
            serviceType = serviceType,
            estimateInDays = response.estimateInDays.orEmpty(),
            deliveryFee = response.deliveryFee ?: 0.0,
            totalAmount = response.totalAmount ?: 0.0,
            isEmbargo = response.isEmbargo ?: false
        )
    }
}
