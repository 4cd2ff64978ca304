/*
 * Maps one pickup cancellation reason item to a PickupCancellationReason. The reason id and text,
 * plus twelve is-prefixed fields, are all required. Every null one is collected by name, and a
 * single MissingFieldsException is thrown, so a response with several gaps reports them all in one
 * error. Only then is the result built, with reasonId renamed to id and isPickUpCod to
 * isPickupCod.
 */
package app.factory.secondary

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.master.entity.PickupCancellationReasonsResponse.PickupCancellationReasonItemResponse
import app.pickup4.PickupCancellationReason
import app.base.Mapper

class PickupCancellationReasonMapper :
    Mapper<PickupCancellationReasonItemResponse, PickupCancellationReason>() {
    override fun map(item: PickupCancellationReasonItemResponse): PickupCancellationReason {
        // 1. Check wajib
        val missingFields = mutableListOf<String>()
        // Names are added in check order. For example, if reason and isShop are both null, the
        // exception gets reason followed by isShop.
        item.reasonId ?: missingFields.add("reasonId")
        item.reason ?: missingFields.add("reason")
        item.isShipment ?: missingFields.add("isShipment")
        item.isPackage ?: missingFields.add("isPackage")
        item.isCustomer ?: missingFields.add("isCustomer")
        item.isCourier ?: missingFields.add("isCourier")
        item.isShop ?: missingFields.add("isShop")
        item.isIndopaket ?: missingFields.add("isIndopaket")
        item.isDropOff ?: missingFields.add("isDropOff")
        // The reported name is isPickupCod, matching the domain property rather than the response
        // field isPickUpCod, so the error message spells it differently from the response.
        item.isPickUpCod ?: missingFields.add("isPickupCod")
        item.isDropOffCod ?: missingFields.add("isDropOffCod")
        item.isPickup ?: missingFields.add("isPickup")
        item.isPickupFavorite ?: missingFields.add("isPickupFavorite")
        item.isDropOffFavorite ?: missingFields.add("isDropOffFavorite")

        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        // Every required value was checked above, so each non-null assertion here is reached only
        // with a non-null value.
        return PickupCancellationReason(
            id = item.reasonId!!,
            reason = item.reason!!,
            isShipment = item.isShipment!!,
            isPackage = item.isPackage!!,
            isCustomer = item.isCustomer!!,
            isCourier = item.isCourier!!,
            isShop = item.isShop!!,
            isIndopaket = item.isIndopaket!!,
            isDropOff = item.isDropOff!!,
            isPickupCod = item.isPickUpCod!!,
            isDropOffCod = item.isDropOffCod!!,
            isPickup = item.isPickup!!,
            isPickupFavorite = item.isPickupFavorite!!,
            isDropOffFavorite = item.isDropOffFavorite!!
        )
    }
}
