/*
 * Loads a ReorderDetail from two data-map entries, a ShipmentType under SHIPMENT_TYPE and a String
 * under PACKAGE_ID. They are handed in that order to ShipmentRepository.getReorderDetail.
 */
package shipment.usecase

import io.reactivex.Single
import com.quavivik.services.consumer.domain.shipment.entity.ReorderDetail
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import error.handler.ErrorHandlingSingle
import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase

class ReorderDetailUseCase(
        private val shipmentRepository: ShipmentRepository,
        errorTransformer: ErrorHandlingSingle<ReorderDetail>
) : TypedSingleUseCase<ReorderDetail>(errorTransformer) {
    override fun buildSingle(data: Map<String, Any?>): Single<ReorderDetail> {
        // This is cast before PACKAGE_ID, so a bad SHIPMENT_TYPE throws first even when the
        // package id is valid.
        val shipmentType = data["SHIPMENT_TYPE"] as ShipmentType
        val packageId = data["PACKAGE_ID"] as String
        return shipmentRepository.getReorderDetail(shipmentType, packageId)
    }
}
