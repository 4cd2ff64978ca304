/*
 * Takes one ShipmentCategoryItem from the data map and passes it unchanged to the repository's
 * saveShipmentCategory, returning that Completable.
 */
package shipment.usecase

import io.reactivex.Completable
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentCategoryItem
import error.handler.ErrorHandlingCompletable
import app.shipment5.ShipmentRepository
import app.usecase.SingleUseCase

class ShipmentCategoryUseCase(
  val shipmentRepository: ShipmentRepository,
  errorTransformer: ErrorHandlingCompletable
) :
  SingleUseCase(errorTransformer) {

  override fun buildSingle(data: Map<String, Any?>): Completable {
    // The entry must be a ShipmentCategoryItem. Another type, null or a missing key throws at this
    // cast before anything is saved.
    val shipmentCategoryItem: ShipmentCategoryItem =
      data[ShipmentCategoryUseCase.SHIPMENT_CATEGORY] as ShipmentCategoryItem
    return shipmentRepository.saveShipmentCategory(shipmentCategoryItem)
  }

  companion object {
    const val SHIPMENT_CATEGORY = "SHIPMENT_CATEGORY"
  }
}
