/*
 * Turns a keyword, a map position and paging values from the data map into a paged place search on
 * the repository, returning a Single of ListPosPage.
 */
package shipment.usecase

import io.reactivex.Single
import com.google.android.gms.maps.model.LatLng
import app.domain.voucher.ListPosPage
import error.handler.ErrorHandlingSingle
import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase

class NearbyShipmentsUseCase(
        val shipmentRepository: ShipmentRepository,
        errorTransformer: ErrorHandlingSingle<ListPosPage>
) :
        TypedSingleUseCase<ListPosPage>(errorTransformer) {
    override fun buildSingle(data: Map<String, Any?>): Single<ListPosPage> {
        val keyword = data[KEYWORD] as String
        // LATLNG must hold a Google Maps LatLng. It is split into its latitude and longitude
        // doubles for the repository call.
        val latLng = data[LATLNG] as LatLng
        // PAGE and PAGE_SIZE are required Ints here. A missing key or a Long value throws, unlike
        // ShipmentToMeUseCase, where both may be null.
        val page = data[PAGE] as Int
        val size = data[PAGE_SIZE] as Int
        // Latitude goes before longitude. Swapping them changes the point searched.
        return shipmentRepository.searchPlaces(keyword, latLng.latitude, latLng.longitude, page, size)
    }

    companion object {
        const val KEYWORD = "KEYWORD"
        const val LATLNG = "LATLNG"
        const val PAGE = "PAGE"
        const val PAGE_SIZE = "PAGE_SIZE"
    }
}
