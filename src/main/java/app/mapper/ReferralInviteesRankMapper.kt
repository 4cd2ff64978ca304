/*
 * Maps a paged referral-invitee ranking response into ReferralInviteesRank. Pagination is handed
 * to the injected PaginationMapper and each invitee row to mapInvitee. Only pagination is required
 * at page level; a null data list becomes an empty list.
 */
package app.mapper

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.ReferralInviteesRankResponse
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import app.domain.voucher.ReferralInviteesRank
import app.base.Mapper

class ReferralInviteesRankMapper(
    val paginationMapper: PaginationMapper
) : Mapper<ReferralInviteesRankResponse, ReferralInviteesRank>() {
    override fun map(item: ReferralInviteesRankResponse): ReferralInviteesRank {
        val nullableList = mutableListOf<String>()
        if (item.pagination == null) nullableList.add("pagination")

        if (nullableList.isNotEmpty()) throw MissingFieldsException(nullableList)

        return ReferralInviteesRank(
            data = item.data?.map { mapInvitee(it) } ?: emptyList(),
            pagination = paginationMapper.map(item.pagination!!)
        )
    }

    /**
     * Validates one invitee row on its own. Because map calls this inside data.map, one row
     * missing any of its five fields throws and ends the mapping of the whole page.
     */
    fun mapInvitee(item: ReferralInviteesRankResponse.ReferralInviteesRankItemResponse):
            ReferralInviteesRank.ReferralInviteesRankItem {
        val nullableList = mutableListOf<String>()
        if (item.amount == null) nullableList.add("amount")
        if (item.name == null) nullableList.add("name")
        if (item.phoneNumber == null) nullableList.add("phoneNumber")
        if (item.rank == null) nullableList.add("rank")
        if (item.status == null) nullableList.add("status")

        if (nullableList.isNotEmpty()) throw MissingFieldsException(nullableList)
        // Only the raw phone value is set on PhoneNumber; no phone code is attached here, unlike
        // the receiver mapping.
        return ReferralInviteesRank.ReferralInviteesRankItem(
            amount = item.amount!!,
            name = item.name!!,
            phoneNumber = PhoneNumber(
                value = item.phoneNumber!!
            ),
            rank = item.rank!!,
            status = item.status!!
        )
    }
}
