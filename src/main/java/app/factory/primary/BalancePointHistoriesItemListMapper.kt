/*
 * Turns one point history entry from the response into a BalanceHistoryPoinItem. The eight
 * required fields are all checked before any is read, so a single exception names every absent
 * one. The remaining fields pass through unchecked or take an empty-list default.
 */
package app.factory.primary

import com.quavivik.services.consumer.data.balance.entity.BalancePointHistoryResponse
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.domain.balance.entity.BalanceHistoryPoinItem
import app.base.Mapper

class BalancePointHistoriesItemListMapper :
    Mapper<BalancePointHistoryResponse.BalancePointHistoryItem, BalanceHistoryPoinItem>() {

    /**
     * Every absent required field is named in one exception; the voucher history id and both
     * claim ids may be null, and a missing point purpose maps to an empty list.
     */
    override fun map(item: BalancePointHistoryResponse.BalancePointHistoryItem): BalanceHistoryPoinItem {
        // Collects each absent field's name in the order the checks run. For example, an entry
        // lacking note and expiredAt reports [note, expiredAt].
        val missingFields: MutableList<String> = ArrayList()
        if (item.pointId == null) missingFields.add("pointId")
        if (item.pointHistoryId == null) missingFields.add("pointHistoryId")
        if (item.delta == null) missingFields.add("delta")
        if (item.note == null) missingFields.add("note")
        if (item.balanceType == null) missingFields.add("balanceType")
        if (item.createdAt == null) missingFields.add("createdAt")
        if (item.invoiceId == null) missingFields.add("invoiceId")
        if (item.expiredAt == null) missingFields.add("expiredAt")
        // Past this throw, the eight checked fields are non-null, which the !! reads below rely
        // on.
        if (missingFields.isNotEmpty()) throw MissingFieldsException(missingFields)

        return BalanceHistoryPoinItem(
            pointId = item.pointId!!,
            pointHistoryId = item.pointHistoryId!!,
            delta = item.delta!!,
            note = item.note!!,
            balanceType = item.balanceType!!,
            createdAt = item.createdAt!!,
            invoiceId = item.invoiceId!!,
            syvoVelId = item.syvoVelId,
            claimId = item.claimId,
            expiredAt = item.expiredAt!!,
            pointPurpose = item.pointPurpose.orEmpty(),
            externalClaimId = item.externalClaimId
        )
    }
}
