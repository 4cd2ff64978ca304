/*
 * Gets the RedeemPoint for one package: buildSingle casts PACKAGE_ID from the data map to String
 * and returns the Single from ShipmentRepository.getRedeemPoint for it.
 */
package shipment.usecase

import io.reactivex.Single
import com.quavivik.services.consumer.domain.shipment.entity.RedeemPoint
import error.handler.ErrorHandlingSingle
import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase

class RedeemPointByPackage(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<RedeemPoint>
) : TypedSingleUseCase<RedeemPoint>(errorTransformer) {
    override fun buildSingle(data: Map<String, Any?>): Single<RedeemPoint> {
        // PackageClaimFetcher and ReorderDetailUseCase use this same key. A missing or non-String
        // value throws here.
        val packageId = data["PACKAGE_ID"] as String
        return shipmentRepository.getRedeemPoint(packageId)
    }
}
