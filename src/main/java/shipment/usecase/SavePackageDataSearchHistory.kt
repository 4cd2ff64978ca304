/*
 * Stores one package-data search history entry, read from the data map, through the repository's
 * saveSearchPackageData, and completes without a value.
 */
package shipment.usecase

import app.shipment5.ShipmentRepository
import app.usecase.SingleUseCase
import io.reactivex.Completable
import com.quavivik.services.consumer.domain.shipment.entity.PackageDataSearchHistory
import error.handler.ErrorHandlingCompletable

class SavePackageDataSearchHistory(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Completable {
        // The entry is mandatory, so a missing PACKAGE_DATA_SEARCH_HISTORY key throws while the
        // Completable is being built.
        val packageDataSearchHistory = data["PACKAGE_DATA_SEARCH_HISTORY"] as PackageDataSearchHistory
        return shipmentRepository.saveSearchPackageData(packageDataSearchHistory)
    }
}
