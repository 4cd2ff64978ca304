/*
 * Fetches the balance of one invoice. The invoice id is stored on the instance rather than passed
 * in the map, so setInvoiceId must be called before buildSingle.
 */
package shipment.usecase

import com.quavivik.services.consumer.domain.shipment.entity.AvailableBalanceAndPoint
import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class GetInvoiceBalanceUseCase(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<AvailableBalanceAndPoint>
) : TypedSingleUseCase<AvailableBalanceAndPoint>(errorTransformer) {

    /**
     * Reading this before setInvoiceId throws UninitializedPropertyAccessException; once set, the
     * id stays in place for later builds.
     */
    private lateinit var invoiceId: String

    override fun buildSingle(data: Map<String, Any?>): Single<AvailableBalanceAndPoint> {
        return shipmentRepository.getInvoiceBalance(invoiceId)
    }

    fun setInvoiceId(invoiceId: String) {
        this.invoiceId = invoiceId
    }
}
