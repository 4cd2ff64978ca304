/*
 * Fetches a page of QuataVo results around a map location. Unlike the other requests, its inputs
 * live in fields: callers set them with updateSearchArea, or set latLng directly, and the data map
 * passed to buildSingle is ignored.
 */
package shipment.usecase

import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.google.android.gms.maps.model.LatLng
import com.quavivik.services.consumer.domain.shipment.entity.QuataVo
import error.handler.ErrorHandlingSingle

class QuataVoRequest(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<QuataVo>
) : TypedSingleUseCase<QuataVo>(errorTransformer) {

    /**
     * Until updateSearchArea runs, these fields keep zero defaults, so a request would ask for
     * page 0 of size 0 at 0.0, 0.0.
     */
    private var page = 0
    private var perPage = 0
    var latLng = LatLng(0.0, 0.0)

    /**
     * The fields are read when buildSingle runs, so an update affects only requests built after
     * it.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<QuataVo> {
        return shipmentRepository.getQuataVoPage(
            latLng.latitude,
            latLng.longitude,
            page,
            perPage
        )
    }

    // Sets the location and paging used by the next request.
    fun updateSearchArea(latLng: LatLng, page: Int, perPage: Int) {
        this.latLng = latLng
        this.page = page
        this.perPage = perPage
    }
}
