/*
 * Maps one same-day pickup fee entry from the response to SameDayPickupFee.Fee, requiring
 * minPackage, pickupFee, pickupFeeDiscount and label and passing them on unchanged.
 */
package app.mapper

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.SameDayPickupFeeResponse
import app.domain.voucher.SameDayPickupFee
import app.base.Mapper

class SameDayPickupFeeMapper :
    Mapper<SameDayPickupFeeResponse.Fee, SameDayPickupFee.Fee>() {
    override fun map(item: SameDayPickupFeeResponse.Fee): SameDayPickupFee.Fee {
        val missingFields = mutableListOf<String>()

        if (item.minPackage == null) {
            missingFields.add("minPackage")
        }
        if (item.pickupFee == null) {
            missingFields.add("pickupFee")
        }

        if (item.pickupFeeDiscount == null) {
            missingFields.add("pickupFeeDiscount")
        }

        if (item.label == null) {
            missingFields.add("label")
        }

        // All four checks run before this throw, so a fee lacking both pickupFee and label reports
        // both names. The non-null assertions that follow rely on this throw having been passed.
        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        val minPackage = item.minPackage!!
        val pickupFee = item.pickupFee!!
        val pickupFeeDiscount = item.pickupFeeDiscount!!
        val label = item.label!!

        return SameDayPickupFee.Fee(
            minPackage = minPackage,
            pickupFee = pickupFee,
            pickupFeeDiscount = pickupFeeDiscount,
            label = label
        )
    }

}
