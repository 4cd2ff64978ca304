/*
 * Maps an InviteeInfoResponse to InviteeInfo, formatting the current date and converting each
 * invitee through the injected InviteeMapper.
 */
package app.account.mapper

import app.util2.ScheduleUtils
import com.quavivik.services.consumer.data.account.entity.InviteeInfoResponse
import com.quavivik.services.consumer.domain.account.entity.InviteeInfo
import app.base.Mapper

class InviteeInfoMapper(
    private val inviteeMapper: InviteeMapper
) : Mapper<InviteeInfoResponse, InviteeInfo>() {

    override fun map(item: InviteeInfoResponse): InviteeInfo {
        // A null currentDate yields an empty string. The invitee list keeps its order and length,
        // with one Invitee per response entry.
        return InviteeInfo(
            currentDate = item.currentDate?.let {
                ScheduleUtils.formatDate(it, "yyyy-MM-dd'T'HH:mm:ss'Z'")
            }.orEmpty(),
            totalInvitee = item.totalInvitee!!,
            invitess = item.invitees.map { inviteeMapper.map(it) }
        )
    }
}
