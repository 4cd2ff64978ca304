/*
 * Fetches the pickup position for a point stored by setLatLng. That call must run first, because
 * buildSingle reads the stored field and ignores the data map.
 */
package shipment.usecase

import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.google.android.gms.maps.model.LatLng
import com.quavivik.services.consumer.domain.shipment.entity.PickupPos
import error.handler.ErrorHandlingSingle

class PickupPositionByLatLng(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<PickupPos>
) : TypedSingleUseCase<PickupPos>(errorTransformer) {

    private var latLng = LatLng(0.0, 0.0)

    override fun buildSingle(data: Map<String, Any?>): Single<PickupPos> {
        // it!! turns a null repository result into a NullPointerException, which RxJava's map then
        // delivers as an error signal.
        return shipmentRepository.getPickupPosByCoordinates(latLng.latitude, latLng.longitude).map { it!! }
    }

    fun setLatLng(latLng: LatLng) {
        this.latLng = latLng
    }
}
