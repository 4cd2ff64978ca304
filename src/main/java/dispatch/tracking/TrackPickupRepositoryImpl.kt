/*
 * Fetches a courier's pickup location for a shipment from DispatchApi and converts the response
 * into a LatLng with the injected mapper.
 */
package dispatch.tracking

import io.reactivex.Single

import com.google.android.gms.maps.model.LatLng

import app.provider2.DispatchApi
import app.di.viewmodel.PickupLatLngMapper

import tracking2.ShipmentLocationRepository

class TrackPickupRepositoryImpl(
    val api: DispatchApi,
    val trackPickupMapper: PickupLatLngMapper
) : ShipmentLocationRepository {

    override fun getCourierLocation(shipmentId: String, courierId: String): Single<LatLng> {
        // An exception thrown by the mapper ends the Single with an error.
        return api.trackPickup(shipmentId, courierId).map {
            trackPickupMapper.map(it)
        }
    }
}
