/*
 * Wraps ranked recipient rows with their pagination; each row holds a rank, the recipient's name
 * and phone, the last order date, and totals for packages, weight and tariff.
 */
package app.domain.voucher

import com.quavivik.services.consumer.domain.claim.entity.Pagination
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import java.util.Date

data class TopRecipientRank(
    val data: List<TopRecipientRankData>,
    val pagination: Pagination
) {
    data class TopRecipientRankData(
        val lastOrder: Date,
        val rank: Int,
        val recipientName: String,
        val recipientPhone: PhoneNumber,
        val totalChargeableWeight: Double,
        val totalPackage: Int,
        val totalTariff: Double
    )
}
