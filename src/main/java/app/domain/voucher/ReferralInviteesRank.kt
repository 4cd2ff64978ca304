/*
 * Pairs one page of ranked invitee entries with the pagination data returned alongside it.
 */
package app.domain.voucher

import com.quavivik.services.consumer.domain.claim.entity.Pagination
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber

data class ReferralInviteesRank(
    val data: List<ReferralInviteesRankItem>,
    val pagination: Pagination
) {
    /**
     * Because this class is nested, callers outside it refer to it as
     * ReferralInviteesRank.ReferralInviteesRankItem.
     */
    data class ReferralInviteesRankItem(
        val amount: Double,
        val name: String,
        val phoneNumber: PhoneNumber,
        val rank: Int,
        val status: String
    )
}
