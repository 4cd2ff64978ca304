/*
 * Wraps the list of membership levels from a MembershipMasterDataResponse into
 * MembershipMasterData, delegating the levels to the injected MembershipMasterMapper.
 */
package app.account.mapper

import com.quavivik.services.consumer.data.account.entity.MembershipMasterDataResponse
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.domain.membership.entity.MembershipMasterData
import app.base.Mapper

class MembershipMasterDataMapper(
    private val membershipMasterMapper: MembershipMasterMapper
) : Mapper<MembershipMasterDataResponse, MembershipMasterData>() {
    override fun map(item: MembershipMasterDataResponse): MembershipMasterData {
        val missingFields = mutableListOf<String>()
        // Only the list itself is checked here, and a null list throws MissingFieldsException
        // naming data. Its entries are handed as a whole to membershipMasterMapper.mapList.
        takeIf { item.data == null }?.let { missingFields.add("data") }
        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        return MembershipMasterData(
            data = membershipMasterMapper.mapList(item.data!!)
        )
    }
}
