/*
 * Turns one invitee entry of an InviteeInfoResponse into an InviteeInfo.Invitee and is used per
 * element by InviteeInfoMapper. It has no missing-field check: a null inviteeName becomes an empty
 * string.
 */
package app.account.mapper

import com.quavivik.services.consumer.data.account.entity.InviteeInfoResponse
import com.quavivik.services.consumer.domain.account.entity.InviteeInfo
import app.base.Mapper

class InviteeMapper : Mapper<InviteeInfoResponse.InviteeResponse, InviteeInfo.Invitee>() {

    override fun map(item: InviteeInfoResponse.InviteeResponse): InviteeInfo.Invitee {
        return InviteeInfo.Invitee(
            name = item.inviteeName.orEmpty()
        )
    }
}
