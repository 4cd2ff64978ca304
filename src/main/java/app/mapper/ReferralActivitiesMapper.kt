/*
 * Reads the invitee totals from a referral activities response, failing with one
 * MissingFieldsException that names every absent value.
 */
package app.mapper

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.ReferralActivitiesResponse
import app.domain.voucher.ReferralActivities
import app.base.Mapper

class ReferralActivitiesMapper : Mapper<ReferralActivitiesResponse, ReferralActivities>() {
    override fun map(item: ReferralActivitiesResponse): ReferralActivities {
        val missingFields = mutableListOf<String>()
        if (item.data == null) {
            missingFields.add("data")
        }

        // The safe call makes a null data also count as missing totals, so a response without data
        // fails with data, totalInvitee and totalInviteeTransaction all listed.
        if (item.data?.totalInvitee == null) {
            missingFields.add("totalInvitee")
        }

        if (item.data?.totalInviteeTransaction == null) {
            missingFields.add("totalInviteeTransaction")
        }

        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        return ReferralActivities(
            totalInvitee = item.data!!.totalInvitee!!,
            totalInviteeTransaction = item.data!!.totalInviteeTransaction!!
        )
    }
}
