/*
 * Builds the banner Retrofit interface and wraps it with a BannerMapper in BannerRepositoryImpl;
 * AppComponent calls both methods on its first Retrofit.
 */
package app.di.network2

import app.banner.mapper.BannerMapper
import app.banner2.BannerRepositoryImpl

import retrofit2.Retrofit

class ApiModule {
    fun provideBannerApi(retrofit: Retrofit): BannerApi =
        retrofit.create(BannerApi::class.java)

    /**
     * Callers asking for the banner repository (app.banner.BannerApi) get BannerRepositoryImpl.
     */
    fun provideBannerRepository(
        bannerApi: BannerApi,
        bannerMapper: BannerMapper
    ): app.banner.BannerApi = BannerRepositoryImpl(bannerApi, bannerMapper)
}
