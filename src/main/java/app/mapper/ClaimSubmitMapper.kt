/*
 * Maps a claim submission response to SubmitClaim, failing with MissingFieldsException when
 * claimId is null.
 */
package app.mapper

import app.base.Mapper
import app.claim5.SubmitClaim
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.SubmitClaimResponse

class ClaimSubmitMapper: Mapper<SubmitClaimResponse, SubmitClaim>() {

    override fun map(item: SubmitClaimResponse): SubmitClaim {
        val missingFields = mutableListOf<String>()
        if (item.claimId == null) missingFields.add("claimId")
        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }
        // externalClaimId is optional and is copied through unchanged, whether null or not.
        return SubmitClaim(
            claimId = item.claimId!!,
            externalClaimId = item.externalClaimId
        )
    }
}
