/*
 * Contract for fetching a courier's current map position for a shipment.
 */
package tracking2

import io.reactivex.Single
import com.google.android.gms.maps.model.LatLng

interface ShipmentLocationRepository {
    fun getCourierLocation(shipmentId: String, courierId: String): Single<LatLng>
}
