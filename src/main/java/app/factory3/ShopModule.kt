/*
 * Provider functions that wire up the shop data layer. provideShopApi turns a Retrofit instance
 * into a ShopApi, and that result is what both repository providers need. The digital-product
 * repository is exposed only through the DigitalProductApi interface, and the commerce repository
 * only through ShopCommerceRepository.
 */
package app.factory3

import digitalproduct.DigitalProductApi
import retrofit2.Retrofit
import shop.mapper.OrderDigitalProductDetailMapper
import shop.mapper.OrderDigitalProductMapper
import shop.mapper.OrderDigitalProductPagingMapper
import shop.mapper.PPOBCreditProductMapper
import shop.mapper.PPOBMenuMapper
import shop.repository.ShopCommerceRepository
import shop.repository.ShopCommerceRepositoryImpl
import shop.repository.ShopRepositoryImpl

class ShopModule {

  /**
   * retrofit.create returns a generated implementation, so the base URL and converters of this
   * Retrofit instance apply to every ShopApi call.
   */
  fun provideShopApi(retrofit: Retrofit): ShopApi = retrofit.create(
    ShopApi::class.java
  )

  /**
   * Builds ShopRepositoryImpl but returns it typed as DigitalProductApi, so callers only see that
   * interface. Named arguments pin each mapper to its parameter.
   */
  fun provideShopRepository(
    shopApi: ShopApi,
    ppobMenuMapper: PPOBMenuMapper,
    ppobCreditProductMapper: PPOBCreditProductMapper,
    orderDigitalProductMapper: OrderDigitalProductMapper,
    orderDigitalProductPagingMapper: OrderDigitalProductPagingMapper,
    orderDigitalProductDetailMapper: OrderDigitalProductDetailMapper
  ): DigitalProductApi = ShopRepositoryImpl(
    shopApi = shopApi,
    ppobMenuMapper = ppobMenuMapper,
    ppobCreditProductMapper = ppobCreditProductMapper,
    orderDigitalProductMapper = orderDigitalProductMapper,
    orderDigitalProductPagingMapper = orderDigitalProductPagingMapper,
    orderDigitalProductDetailMapper = orderDigitalProductDetailMapper
  )

  /**
   * The shop's own catalogue, cart and checkout, which the shop use cases read.
   */
  fun provideShopCommerceRepository(shopApi: ShopApi): ShopCommerceRepository =
    ShopCommerceRepositoryImpl(shopApi)
}
