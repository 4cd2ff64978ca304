/*
 * Fetches available balance and points using a request object stored on the instance; the
 * parameter map is ignored, and setRequest changes what later builds send.
 */
package shipment.usecase

import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.data.shipment.entity.GetAvailableBalanceRequest
import com.quavivik.services.consumer.domain.shipment.entity.AvailableBalanceAndPoint
import error.handler.ErrorHandlingSingle

class GetAvailableBalanceUseCase(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<AvailableBalanceAndPoint>
) : TypedSingleUseCase<AvailableBalanceAndPoint>(errorTransformer) {

    /**
     * Starts as a default-constructed request created once per instance, so a build before
     * setRequest sends that default; the last value set is used for every following build.
     */
    private var request: GetAvailableBalanceRequest = GetAvailableBalanceRequest()

    override fun buildSingle(data: Map<String, Any?>): Single<AvailableBalanceAndPoint> {
        return shipmentRepository.getAvailableBalance(request)
    }

    fun setRequest(request: GetAvailableBalanceRequest) {
        this.request = request
    }
}
