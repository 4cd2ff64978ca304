package shipment.usecase

import app.shipment5.ShipmentRepository
import io.reactivex.Completable
import com.quavivik.services.consumer.domain.shipment.entity.IxnoTo
import app.usecase.SingleUseCase
import error.handler.ErrorHandlingCompletable

class IxnoToUseCase(
    private val repository: ShipmentRepository,
    errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {

    companion object {
        const val AIR_WAY_BILL = "AIR_WAY_BILL"
    }

    /**
     * AIR_WAY_BILL must hold an IxnoTo. If it is absent or of another type, the cast throws
     * before anything is saved.
     */
    override fun buildSingle(params: Map<String, Any?>): Completable {
        return repository.saveIxnoTo(params[AIR_WAY_BILL] as IxnoTo)
    }
}
