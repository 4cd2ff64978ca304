/*
 * Reads a Long under PACKAGE_ID and returns the Completable from the repository's deletePackage
 * for it.
 */
package shipment.usecase

import io.reactivex.Completable
import error.handler.ErrorHandlingCompletable
import app.shipment5.ShipmentRepository
import app.usecase.SingleUseCase

class PackageUseCase(
  val shipmentRepository: ShipmentRepository,
  errorTransformer: ErrorHandlingCompletable
) :
  SingleUseCase(errorTransformer) {

  override fun buildSingle(data: Map<String, Any?>): Completable {
    // Needs a boxed Long, so an Int such as 7 instead of 7L fails this cast.
    val id: Long = data[PACKAGE_ID] as Long
    return shipmentRepository.deletePackage(id)
  }

  companion object {
    const val PACKAGE_ID = "PACKAGE_ID"
  }
}
