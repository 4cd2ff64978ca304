package shipment.usecase

import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase
import c10.w_2
import com.quavivik.services.consumer.domain.shipment.entity.PopUpBanner
import error.handler.ErrorHandlingSingle

class PopUpBannerByLocation(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<PopUpBanner>
) : TypedSingleUseCase<PopUpBanner>(errorTransformer) {

    /**
     * LOCATION is required. A missing key or a non-String value makes the cast throw before the
     * repository is reached.
     */
    override fun buildSingle(data: Map<String, Any>): w_2<PopUpBanner> {
        val location = data["LOCATION"] as String
        return shipmentRepository.getPopUpBanner(location)
    }
}
