package cu

import android.content.Context
import android.widget.TextView
import app.ui4.ItemAdapter
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.account.entity.InviteeInfo

/**
 * Lists the names of the friends who registered with the user's referral code, one row each.
 */
class InviteeListAdapter(
    private val context: Context,
    invitees: MutableList<InviteeInfo.Invitee>
) : ItemAdapter<InviteeInfo.Invitee>(
    items = invitees,
    layoutRes = R.layout.invitee_list_item_row
) {

    init {
        viewConfigurator = { item, view ->
            view.findViewById<TextView>(R.id.txtInviteeName).text = item.name
        }
    }
}
