/*
 * Provides the place data layer: two Retrofit services created from one shared Retrofit, the cache
 * DAO taken from the Room database, and a PlaceRepository. The repository is built on those three
 * with the account API and three response mappers. The repository provider needs the output of the
 * other three providers, so those must be available first, and it makes a new PlaceRepositoryImpl
 * on each call.
 */
package app.placedata

import account.AccountApi

import app.place.PlaceRepositoryImpl
import app.retrofit.factories.FavoriteLocationListMapper
import app.retrofit.factories.SearchPlaceLionMapper
import app.retrofit.factories.SearchPlacesMapper

import com.quavivik.services.consumer.data.RoomDatabase

import place.PlaceRepository

import retrofit2.Retrofit

class AppModule {
    fun providePlaceApi(retrofit: Retrofit): PlaceApi =
        retrofit.create(PlaceApi::class.java)

    fun provideLocationApi(retrofit: Retrofit): LocationApi =
        retrofit.create(LocationApi::class.java)

    fun provideCacheDao(database: RoomDatabase): CacheDao =
        database.getCacheDao()

    /**
     * Arguments pass to the constructor by position, so this order must match the order of
     * PlaceRepositoryImpl's constructor parameters.
     */
    fun providePlaceRepository(
        cacheDao: CacheDao,
        placeApi: PlaceApi,
        accountApi: AccountApi,
        locationApi: LocationApi,
        searchPlacesMapper: SearchPlacesMapper,
        favoriteLocationListMapper: FavoriteLocationListMapper,
        searchPlaceLionMapper: SearchPlaceLionMapper
    ): PlaceRepository = PlaceRepositoryImpl(
        cacheDao,
        placeApi,
        accountApi,
        locationApi,
        searchPlacesMapper,
        favoriteLocationListMapper,
        searchPlaceLionMapper
    )
}
