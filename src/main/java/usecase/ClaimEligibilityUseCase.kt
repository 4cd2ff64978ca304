/*
 * Asks the shipment repository whether the feature is enabled; the input map is never read, so an
 * empty one works.
 */
package usecase

import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle
import app.shipment5.ShipmentRepository

class ClaimEligibilityUseCase(
    private val repository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<Boolean>
) : TypedSingleUseCase<Boolean>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<Boolean> {
        return repository.isFeatureEnabled()
    }
}
