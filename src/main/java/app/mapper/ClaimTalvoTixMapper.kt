/*
 * Turns one claim ticket item into a History entry. status, longStatus and createdAt are required
 * and are reported together through MissingFieldsException, while the remaining fields fall back
 * to defaults. createdAt is parsed by ScheduleUtils with a pattern that expects a literal 'Z'
 * suffix.
 */
package app.mapper

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.ClaimDetailResponse
import com.quavivik.services.consumer.domain.claim.entity.History
import com.quavivik.services.consumer.domain.shipment.entity.TalvoTixStatus
import app.util2.ScheduleUtils
import app.base.Mapper

class ClaimTalvoTixMapper : Mapper<ClaimDetailResponse.TalvoTixItem, History>() {
    override fun map(item: ClaimDetailResponse.TalvoTixItem): History {
        val missingFields = arrayListOf<String>()
        if (item.status == null) missingFields.add("status")
        if (item.longStatus == null) missingFields.add("longStatus")
        if (item.createdAt == null) missingFields.add("createdAt")

        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        // statusHistory is null when no TalvoTixStatus value equals statusId, because statusId is
        // not among the required fields checked above.
        val statusHistory = TalvoTixStatus.values().find {
            it.value == item.statusId
        }
        // An absent driverNumber becomes an empty string, and absent meta or proofs become a new
        // empty list.
        return History(
            statusHistory,
            item.status!!,
            item.longStatus!!,
            ScheduleUtils.parseDate(item.createdAt!!, "yyyy-MM-dd'T'HH:mm:ss'Z'"),
            item.driverNumber.orEmpty(),
            item.meta?.proofs ?: arrayListOf()
        )
    }
}
