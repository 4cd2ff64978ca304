/*
 * Turns one balance history entry from the response into a BalanceHistorySaldoItem. It first
 * checks the few fields the domain item cannot do without, then fills the rest with fallbacks. The
 * check and the !! reads after it rely on each other: the check throws before any !! can meet a
 * null.
 */
package app.factory.primary

import com.quavivik.services.consumer.data.balance.entity.BalanceHistoryResponse
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.domain.balance.BalanceStatusType
import com.quavivik.services.consumer.domain.balance.entity.BalanceHistorySaldoItem
import app.base.Mapper

class BalanceHistoryItemMapper :
    Mapper<BalanceHistoryResponse.BalanceHistoryItem, BalanceHistorySaldoItem>() {

    /**
     * The detail with its balance id, delta and creation date is required. Other texts and amounts
     * are optional and become empty or 0; a missing update or expiry date takes the creation date.
     * The status id is matched to BalanceStatusType by value and gives null when unknown.
     */
    override fun map(item: BalanceHistoryResponse.BalanceHistoryItem): BalanceHistorySaldoItem {
        // Gathers the name of each absent required field, so that one exception reports all of
        // them rather than only the first.
        val missingFields: MutableList<String> = ArrayList()
        val detail = item.detail
        // With no detail there is nothing to look inside, so only "detail" is reported. For
        // example, a null detail yields the list [detail].
        if (detail == null) {
            missingFields.add("detail")
        } else {
            if (detail.balanceId == null) missingFields.add("balanceId")
            if (detail.delta == null) missingFields.add("delta")
            if (detail.createdAt == null) missingFields.add("createdAt")
        }
        // Past this throw, detail, balanceId, delta and createdAt are all non-null, which the !!
        // reads below depend on.
        if (missingFields.isNotEmpty()) throw MissingFieldsException(missingFields)

        // Read once because the creation date also stands in for a missing updatedAt and a missing
        // expiredAt.
        val createdAt = detail!!.createdAt!!
        // withdrawId, claimId, shipmentId, externalClaimId and packageId are copied as they are,
        // with no check or fallback.
        return BalanceHistorySaldoItem(
            balanceId = detail.balanceId!!,
            note = detail.note.orEmpty(),
            updatedAt = detail.updatedAt ?: createdAt,
            delta = detail.delta!!,
            balanceStatusType = BalanceStatusType.values().find { it.value == detail.balanceStatusId },
            createdAt = createdAt,
            invoiceId = detail.invoiceId.orEmpty(),
            balanceType = detail.balanceTypeId.orEmpty(),
            withdrawId = detail.withdrawId,
            claimId = detail.claimId,
            shipmentId = detail.shipmentId,
            invoiceType = detail.invoiceType.orEmpty(),
            historyType = item.historyType.orEmpty(),
            bankId = detail.bankId.orEmpty(),
            bankAccountOwner = detail.bankAccountOwner.orEmpty(),
            bankAccountNumber = detail.bankAccountNumber.orEmpty(),
            amount = detail.amount ?: 0.0,
            debit = detail.debit ?: 0.0,
            fee = detail.fee ?: 0.0,
            expiredAt = detail.expiredAt ?: createdAt,
            productType = detail.productType.orEmpty(),
            externalClaimId = detail.externalClaimId,
            packageId = detail.packageId,
            programmaticPointName = detail.programmaticPointName.orEmpty()
        )
    }
}
