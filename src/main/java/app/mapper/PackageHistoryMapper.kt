/*
 * Maps one package-history entry from a claim-detail response into a History record. It requires
 * status, longStatus and createdAt, and parses createdAt through ScheduleUtils.parseDate.
 */
package app.mapper

import app.base.Mapper
import app.util2.ScheduleUtils
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.ClaimDetailResponse
import com.quavivik.services.consumer.domain.claim.entity.History
import com.quavivik.services.consumer.domain.shipment.entity.TalvoTixStatus

class PackageHistoryMapper : Mapper<ClaimDetailResponse.PackageHistoryItem, History>() {

    override fun map(item: ClaimDetailResponse.PackageHistoryItem): History {

        // The checks accumulate before the throw, so an entry missing all three reports them in
        // one exception. driverNumber is optional, and a null one becomes an empty string.
        val fields = mutableListOf<String>()

        if (item.status == null) fields.add("status")
        if (item.longStatus == null) fields.add("longStatus")
        if (item.createdAt == null) fields.add("createdAt")

        if (fields.isNotEmpty()) {
            throw MissingFieldsException(fields)
        }

        // statusId is not required. An unmatched statusId gives a null statusId, and proofs stays
        // null when meta is absent.
        return History(
            statusId = TalvoTixStatus.values().find { it.value == item.statusId },
            status = item.status!!,
            longStatus = item.longStatus!!,
            createdAt = ScheduleUtils.parseDate(item.createdAt!!, "yyyy-MM-dd'T'HH:mm:ss'Z'"),
            driverNumber = item.driverNumber.orEmpty(),
            proofs = item.meta?.proofs
        )
    }
}
