/*
 * Gets a courier's current location for a shipment as a map coordinate, reading both ids from the
 * input map and delegating the lookup to the location repository.
 */
package tracking.usecase

import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.google.android.gms.maps.model.LatLng
import error.handler.ErrorHandlingSingle
import tracking2.ShipmentLocationRepository

class TrackShipmentUseCase(
    private val repository: ShipmentLocationRepository,
    errorTransformer: ErrorHandlingSingle<LatLng>
) : TypedSingleUseCase<LatLng>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<LatLng> {
        // Both ids are read with non-null casts before the repository call, so a missing id throws
        // here and never reaches the repository.
        val shipmentId = data["SHIPMENT_ID"] as String
        val courierId = data["COURIER_ID"] as String
        return repository.getCourierLocation(shipmentId, courierId)
    }
}
