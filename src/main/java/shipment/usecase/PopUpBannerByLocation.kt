/*
 * Fetches the pop-up banner for a location string taken from the data map under LOCATION.
 */
package shipment.usecase

import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.shipment.entity.PopUpBanner
import error.handler.ErrorHandlingSingle

class PopUpBannerByLocation(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<PopUpBanner>
) : TypedSingleUseCase<PopUpBanner>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<PopUpBanner> {
        // The key is required: a missing or null value fails the cast before any repository call
        // is made.
        val location = data["LOCATION"] as String
        return shipmentRepository.getPopUpBanner(location)
    }
}
