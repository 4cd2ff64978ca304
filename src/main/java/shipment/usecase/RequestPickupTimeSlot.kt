/*
 * Submits pickup data for a shipment. buildSingle ignores its map and sends five fields stored by
 * setPickupRequest, so that setter must run first. Later builds reuse whatever was stored last,
 * and fields never set keep their initial values.
 */
package shipment.usecase

import app.shipment5.ShipmentRepository
import app.usecase.SingleUseCase
import io.reactivex.Completable
import com.quavivik.services.consumer.data.shipment.entity.TimeSlotPickupRequest
import error.handler.ErrorHandlingCompletable

class RequestPickupTimeSlot(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {

    private var shipmentId = ""
    private var reasonId = ""
    private var note = ""
    private var dispatchAt = ""
    /**
     * This is the only nullable field. When no time slot is given, null is passed to
     * submitPickUpData as it is.
     */
    private var timeSlotPickup: TimeSlotPickupRequest? = null

    override fun buildSingle(data: Map<String, Any?>): Completable {
        return shipmentRepository.submitPickUpData(
            shipmentId,
            reasonId,
            note,
            dispatchAt,
            timeSlotPickup
        )
    }

    /**
     * Replaces every stored value in one call, so a later request cannot inherit a stale note or
     * time slot from an earlier one.
     */
    fun setPickupRequest(
        shipmentId: String,
        reasonId: String,
        note: String,
        dispatchAt: String,
        timeSlotPickup: TimeSlotPickupRequest?
    ) {
        this.shipmentId = shipmentId
        this.reasonId = reasonId
        this.note = note
        this.dispatchAt = dispatchAt
        this.timeSlotPickup = timeSlotPickup
    }
}
