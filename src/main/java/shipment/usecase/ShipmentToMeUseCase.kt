/*
 * Requests one page of shipments of a given type from the repository and returns a Single of
 * PackageToMePage.
 */
package shipment.usecase

import io.reactivex.Single
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentFilter
import app.domain.voucher.PackageToMePage
import error.handler.ErrorHandlingSingle
import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase

class ShipmentToMeUseCase(
        val shipmentRepository: ShipmentRepository,
        errorTransformer: ErrorHandlingSingle<PackageToMePage>
) : TypedSingleUseCase<PackageToMePage>(errorTransformer) {

    // Page and page size are optional; a missing filter falls back to an empty one.
    override fun buildSingle(data: Map<String, Any?>): Single<PackageToMePage> =
        shipmentRepository.getShipmentListByType(
                data[SHIPMENT_TO_ME] as Int,
                data[PAGE] as Int?,
                data[PAGE_SIZE] as Int?,
                (data[KEYWORD] as ShipmentFilter?) ?: ShipmentFilter()
        )

    companion object {
        // The type value must be a non-null Int. It is the only required entry, so a map holding
        // just SHIPMENT_TO_ME still makes a call, with null paging and an empty filter.
        const val SHIPMENT_TO_ME = "SHIPMENT_TO_ME"
        const val PAGE = "PAGE"
        const val PAGE_SIZE = "PAGE_SIZE"
        // Shares the KEYWORD string with ShipmentSearchPagedUseCase, so one ShipmentFilter entry
        // can serve both. A value of another type here throws rather than falling back.
        const val KEYWORD = "KEYWORD"
    }
}
