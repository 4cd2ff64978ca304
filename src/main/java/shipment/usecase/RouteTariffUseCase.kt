/*
 * Fetches a DynamicPickupSchedule for a route held in the object's own fields rather than in the
 * data map, so setRoute must run before the Single is built.
 */
package shipment.usecase

import io.reactivex.Single
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import app.content.DynamicPickupSchedule
import error.handler.ErrorHandlingSingle
import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase

class RouteTariffUseCase(
    val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<DynamicPickupSchedule>
) : TypedSingleUseCase<DynamicPickupSchedule>(errorTransformer) {

    /**
     * Stays 0, with productType null, until setRoute is called. Building without it asks the
     * repository for route 0.
     */
    private var routeId: Long = 0
    private var productType: TariffProductType? = null

    // Uses the route set through setRoute; the data map is ignored.
    override fun buildSingle(data: Map<String, Any?>): Single<DynamicPickupSchedule> =
        shipmentRepository.getRouteTariff(routeId, productType)

    /**
     * productType defaults to null, so calling setRoute(42) after an earlier call that gave a type
     * drops that type.
     */
    fun setRoute(routeId: Long, productType: TariffProductType? = null) {
        this.routeId = routeId
        this.productType = productType
    }
}
