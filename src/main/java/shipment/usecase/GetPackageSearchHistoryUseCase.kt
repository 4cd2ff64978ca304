/*
 * Returns the stored package search history as a list from the repository; nothing in the
 * parameter map affects the call, so each build makes the same request.
 */
package shipment.usecase

import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.shipment.entity.PackageDataSearchHistory
import error.handler.ErrorHandlingSingle

class GetPackageSearchHistoryUseCase(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<List<PackageDataSearchHistory>>
) : TypedSingleUseCase<List<PackageDataSearchHistory>>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<List<PackageDataSearchHistory>> {
        return shipmentRepository.getPackageSearchHistory()
    }
}
