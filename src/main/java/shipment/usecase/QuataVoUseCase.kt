/*
 * Queries QuataVo results using a location and paging values held in fields. updateSearch sets
 * them, and buildSingle ignores the data map and passes latitude, longitude, page, perPage and
 * isPcu to ShipmentRepository.getQuataVo.
 */
package shipment.usecase

import com.google.android.gms.maps.model.LatLng
import com.quavivik.services.consumer.domain.shipment.entity.QuataVo
import error.handler.ErrorHandlingSingle
import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase

class QuataVoUseCase(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<QuataVo>
) : TypedSingleUseCase<QuataVo>(errorTransformer) {
    /**
     * These defaults stay in effect until updateSearch runs.
     */
    private var latLng = LatLng(0.0, 0.0)
    private var page = 0
    private var perPage = 0
    private var isPcu: Boolean = false
    override fun buildSingle(data: Map<String, Any?>)
        = shipmentRepository.getQuataVo(latLng.latitude, latLng.longitude, page, perPage, isPcu)
    /**
     * isPcu defaults to false, so updateSearch(LatLng(1.5, 2.5), 2, 20) makes the next build call
     * getQuataVo(1.5, 2.5, 2, 20, false).
     */
    fun updateSearch(latLng: LatLng, page: Int, perPage: Int, isPcu: Boolean = false) {
        this.latLng = latLng
        this.page = page
        this.perPage = perPage
        this.isPcu = isPcu
    }
}
