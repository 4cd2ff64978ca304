/*
 * Resolves a Place for a point stored by setLatLng, then overwrites the returned latitude and
 * longitude with the stored coordinates.
 */
package shipment.usecase

import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.google.android.gms.maps.model.LatLng
import com.quavivik.services.consumer.domain.place.entity.Place
import error.handler.ErrorHandlingSingle

class ReverseGeocodePlace(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<Place>
) : TypedSingleUseCase<Place>(
    errorTransformer
) {

    private var latLng: LatLng = LatLng(0.0, 0.0)

    override fun buildSingle(data: Map<String, Any?>): Single<Place> {
        return shipmentRepository
            .getPlaceByLatLng(latLng)
            .map {
                // The lambda reads the field when the result arrives, so calling setLatLng while a
                // request is in flight would stamp coordinates that differ from those queried.
                it.copy(latitude = latLng.latitude, longitude = latLng.longitude)
            }
    }

    fun setLatLng(latLng: LatLng) {
        this.latLng = latLng
    }
}
