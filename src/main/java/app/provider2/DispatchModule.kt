/*
 * Creates the DispatchApi from a Retrofit instance, then wraps it with a PickupLatLngMapper in
 * TrackPickupRepositoryImpl, which is exposed as a ShipmentLocationRepository.
 */
package app.provider2

import app.di.viewmodel.PickupLatLngMapper
import dispatch.tracking.TrackPickupRepositoryImpl
import retrofit2.Retrofit
import tracking2.ShipmentLocationRepository

class DispatchModule {

    fun createDispatchApi(retrofit: Retrofit): DispatchApi =
        retrofit.create(DispatchApi::class.java)

    /**
     * Takes the API produced by createDispatchApi.
     */
    fun provideTrackPickupRepository(
        dispatchApi: DispatchApi,
        trackPickupMapper: PickupLatLngMapper
    ): ShipmentLocationRepository =
        TrackPickupRepositoryImpl(dispatchApi, trackPickupMapper)
}
