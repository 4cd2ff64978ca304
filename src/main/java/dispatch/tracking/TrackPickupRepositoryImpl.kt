package dispatch.tracking

import c10.w_2

import com.google.android.gms.maps.model.LatLng

import app.provider2.DispatchApi
import app.di.viewmodel.PickupLatLngMapper

import tracking2.ShipmentLocationRepository

class TrackPickupRepositoryImpl(
    val api: DispatchApi,
    val trackPickupMapper: PickupLatLngMapper
) : ShipmentLocationRepository {

    /**
     * Each api response is turned into the LatLng result through trackPickupMapper.apply.
     */
    override fun getCourierLocation(shipmentId: String, courierId: String): w_2<LatLng> {
        return api.trackPickup(shipmentId, courierId).o {
            trackPickupMapper.apply(it)
        }
    }
}
