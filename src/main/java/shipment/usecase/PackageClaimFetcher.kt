/*
 * Fetches a package claim id as a String. buildSingle passes PACKAGE_ID and CLAIM_TYPE, both
 * required Strings from the data map, to ShipmentRepository.getPackageClaimId.
 */
package shipment.usecase

import io.reactivex.Single
import error.handler.ErrorHandlingSingle
import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase

class PackageClaimFetcher(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<String>
) : TypedSingleUseCase<String>(errorTransformer) {
    override fun buildSingle(data: Map<String, Any?>): Single<String> {
        // PACKAGE_ID is cast first, so if both entries are bad, the failure comes from this line.
        val packageId = data["PACKAGE_ID"] as String
        val claimType = data["CLAIM_TYPE"] as String
        return shipmentRepository.getPackageClaimId(packageId, claimType)
    }
}
