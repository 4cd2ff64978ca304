/*
 * Builds the channel settings menu from the library's layout and gives some rows new roles. The
 * moderations row becomes a location entry, the leave row becomes the notifications entry, and the
 * layout's own notifications row is hidden. onCreateView styles each row, links its clicks to
 * onMenuClicked with a Menu value, and stores the view. notifyChannelChanged then uses that stored
 * view to fill in the member count and push option text. Updates that arrive before onCreateView
 * has run are dropped.
 */
package chat.settings

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import com.quavivik.services.consumer.R
import com.sendbird.android.channel.GroupChannel
import com.sendbird.uikit.modules.components.ChannelSettingsMenuComponent
import com.sendbird.uikit.widgets.SingleMenuItemView
import com.sendbird.uikit.utils.ChannelUtils

class ChannelSettingsMenu : ChannelSettingsMenuComponent() {

    /**
     * Assigned only at the end of onCreateView.
     */
    lateinit var customMenuView: View

    override fun notifyChannelChanged(channel: GroupChannel) {
        // Without this check, an update arriving before the view exists would throw on the
        // uninitialized lateinit property.
        if (!this::customMenuView.isInitialized) {
            return
        }

        customMenuView.findViewById<SingleMenuItemView>(R.id.members).setDescription(
            ChannelUtils.makeMemberCountText(channel.memberCount).toString()
        )

        // The push trigger option goes on the row with id leave, because that row serves as the
        // notifications entry.
        ChannelUtils.formatPushOption(
            customMenuView.context,
            channel.myPushTriggerOption
        ).also {
            customMenuView.findViewById<SingleMenuItemView>(R.id.leave).setDescription(
                it
            )
        }
    }

    override fun onCreateView(
        context: Context,
        inflater: LayoutInflater,
        parent: ViewGroup,
        params: Bundle?
    ): View {
        // The theme attribute is resolved to a style resource, and the inflater is cloned into a
        // context wrapped with that style, so the inflated layout picks it up.
        var customStyle = TypedValue()
        context.theme.resolveAttribute(R.attr.sb_component_channel_settings_menu, customStyle, true)
        val wrapper = ContextThemeWrapper(context, customStyle.resourceId)
        val newInflater = inflater.cloneInContext(wrapper)

        val view = newInflater.inflate(R.layout.sb_view_channel_settings_menu, parent, false)
        // Relabelled as a location entry, but its taps still report Menu.MODERATIONS, which the
        // fragment turns into opening the location stored in the channel's data.
        val menuModerations: SingleMenuItemView = view.findViewById(R.id.moderations)
        menuModerations.setName(context.getString(R.string.chat_pos_location_label))
        menuModerations.setMenuType(SingleMenuItemView.Type.NEXT)
        menuModerations.setIcon(R.drawable.ics_o_cursor)
        menuModerations.binding.ivIcon.setColorFilter(
            ContextCompat.getColor(
                context,
                R.color.shades5
            )
        )

        val menuMembers: SingleMenuItemView = view.findViewById(R.id.members)
        menuMembers.setName(context.getString(R.string.general_member))
        menuMembers.setMenuType(SingleMenuItemView.Type.NEXT)
        menuMembers.setIcon(R.drawable.ics_o_profile)
        menuMembers.binding.ivIcon.setColorFilter(
            ContextCompat.getColor(
                context,
                R.color.shades5
            )
        )

        val menuMessageSearch: SingleMenuItemView = view.findViewById(R.id.messageSearch)
        menuMessageSearch.setName(context.getString(R.string.chat_search_message_label))
        // The only row that uses Type.NONE instead of NEXT.
        menuMessageSearch.setMenuType(SingleMenuItemView.Type.NONE)
        menuMessageSearch.setIcon(R.drawable.ics_o_search)
        menuMessageSearch.binding.ivIcon.setColorFilter(
            ContextCompat.getColor(
                context,
                R.color.shades5
            )
        )

        // Reused as the notifications entry, which is why notifyChannelChanged writes the push
        // option to R.id.leave.
        val menuNotification: SingleMenuItemView = view.findViewById(R.id.leave)
        menuNotification.setName(context.getString(R.string.chat_notification_label))
        menuNotification.setMenuType(SingleMenuItemView.Type.NEXT)
        menuNotification.setIcon(R.drawable.ics_o_notification)
        menuNotification.binding.ivIcon.setColorFilter(
            ContextCompat.getColor(
                context,
                R.color.shades5
            )
        )
        // Hidden so that only the reused notifications entry shows.
        val disabledMenuNotification: SingleMenuItemView = view.findViewById(R.id.notification)
        disabledMenuNotification.setVisibility(View.GONE)

        menuModerations.setOnClickListener {
            onMenuClicked(
                it!!,
                ChannelSettingsMenuComponent.Menu.MODERATIONS
            )
        }
        menuNotification.setOnClickListener {
            onMenuClicked(
                it!!,
                ChannelSettingsMenuComponent.Menu.NOTIFICATIONS
            )
        }
        // Taps on the row and on its action part both report NOTIFICATIONS.
        menuNotification.setOnActionMenuClickListener {
            onMenuClicked(
                it!!,
                ChannelSettingsMenuComponent.Menu.NOTIFICATIONS
            )
        }
        menuMembers.setOnClickListener {
            onMenuClicked(
                it!!,
                ChannelSettingsMenuComponent.Menu.MEMBERS
            )
        }
        menuMessageSearch.setOnClickListener {
            onMenuClicked(
                it!!,
                ChannelSettingsMenuComponent.Menu.SEARCH_IN_CHANNEL
            )
        }

        // Stored after every row is set up, so notifyChannelChanged only works with a fully built
        // menu.
        customMenuView = view
        return view
    }
}
