/*
 * Fetches a page of nearby locations from ShipmentRepository.getQuataVoList around a map position
 * given as a Google Maps LatLng.
 */
package shipment.usecase

import app.domain.voucher.ListPosPage
import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.google.android.gms.maps.model.LatLng
import error.handler.ErrorHandlingSingle

class NearbyLocationPageUseCase(
    private val repository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<ListPosPage>
) : TypedSingleUseCase<ListPosPage>(errorTransformer) {

    companion object {
        const val PAGE = "PAGE"
        const val PAGE_SIZE = "PAGE_SIZE"
        const val LATLNG = "LATLNG"
    }

    override fun buildSingle(params: Map<String, Any?>): Single<ListPosPage> {
        // The LatLng is unpacked into separate latitude and longitude doubles because the
        // repository takes them as separate arguments. A missing LATLNG throws here, before PAGE
        // or PAGE_SIZE is read.
        val marker = params[LATLNG] as LatLng
        return repository.getQuataVoList(latitude = marker.latitude, longitude = marker.longitude,
            page = params[PAGE] as Int, pageSize = params[PAGE_SIZE] as Int)
    }
}
