/*
 * Converts a cancel-shipment response into the domain CancelShipment. A response whose status is
 * null is rejected with MissingFieldsException before any value is built.
 */
package app.mapper

import app.base.Mapper
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.CancelShipmentResponse
import com.quavivik.services.consumer.domain.shipment.entity.CancelShipment

class CancelShipmentMapper : Mapper<CancelShipmentResponse, CancelShipment>() {
    override fun map(item: CancelShipmentResponse): CancelShipment {
        val fieldValidation = mutableListOf<String>()
        if (item.status == null) {
            fieldValidation.add("status")
        }

        if (fieldValidation.isNotEmpty()) throw MissingFieldsException(fieldValidation)
        // This line is reached only when status is non-null, so the !! cannot throw.
        return CancelShipment(status = item.status!!)
    }
}
