/*
 * Maps one membership level entry to a MembershipMaster, requiring levelId, levelName and
 * minimumTransaction and reporting every missing one in a single MissingFieldsException.
 */
package app.account.mapper

import com.quavivik.services.consumer.data.account.entity.MembershipMasterDataResponse
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.domain.membership.entity.MembershipMaster
import app.base.Mapper

class MembershipMasterMapper : Mapper<MembershipMasterDataResponse.MembershipMasterResponse, MembershipMaster>() {
    override fun map(item: MembershipMasterDataResponse.MembershipMasterResponse): MembershipMaster {
        // Names are collected in the order levelId, levelName, minimumTransaction, so an entry
        // lacking both the name and the minimum gives [levelName, minimumTransaction]. The
        // assertions below run only after this check passes.
        val missingFields = mutableListOf<String>()
        takeIf { item.levelId == null }?.let { missingFields.add("levelId") }
        takeIf { item.levelName == null }?.let { missingFields.add("levelName") }
        takeIf { item.minimumTransaction == null }?.let { missingFields.add("minimumTransaction") }
        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        return MembershipMaster(
            levelId = item.levelId!!,
            levelName = item.levelName!!,
            minimumTransaction = item.minimumTransaction!!
        )
    }
}
