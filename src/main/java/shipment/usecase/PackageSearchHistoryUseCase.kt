/*
 * Takes one PackageDataSearchHistory object from the data map and hands it unchanged to the
 * repository's savePackageSearch, returning that Completable.
 */
package shipment.usecase

import io.reactivex.Completable
import com.quavivik.services.consumer.domain.shipment.entity.PackageDataSearchHistory
import error.handler.ErrorHandlingCompletable
import app.shipment5.ShipmentRepository
import app.usecase.SingleUseCase

class PackageSearchHistoryUseCase(
  val shipmentRepository: ShipmentRepository,
  errorTransformer: ErrorHandlingCompletable
) :
  SingleUseCase(errorTransformer) {

  override fun buildSingle(data: Map<String, Any?>): Completable {
    // The entry must be a PackageDataSearchHistory. Another type, null or a missing key throws at
    // this cast before anything is saved.
    val item: PackageDataSearchHistory =
      data[PackageSearchHistoryUseCase.PACKAGE_DATA_SEARCH_HISTORY] as PackageDataSearchHistory
    return shipmentRepository.savePackageSearch(item)
  }

  companion object {
    const val PACKAGE_DATA_SEARCH_HISTORY = "PACKAGE_DATA_SEARCH_HISTORY"
  }
}
