/*
 * Customizes the Sendbird channel settings screen. It puts ChannelSettingsMenu in as the menu
 * component and sends each menu tap to a screen of this app. In onCreate, the framework's
 * arguments are merged into the Bundle passed to the constructor, and that bundle then becomes the
 * fragment's arguments. The private helpers read the channel URL from that one bundle. The channel
 * LiveData in the view model keeps the menu's descriptions current.
 */
package chat.settings

import android.os.Bundle
import app.channel2.GeoPoint
import app.ui3.NotificationNavigator
import com.quavivik.services.consumer.view.chat.member.MemberChannelActivity
import com.quavivik.services.consumer.view.chat.search.ChatSearchActivity
import com.sendbird.android.channel.GroupChannel
import com.sendbird.uikit.activities.ChannelPushSettingActivity
import com.sendbird.uikit.activities.MemberListActivity
import com.sendbird.uikit.activities.MessageSearchActivity
import com.sendbird.uikit.modules.components.ChannelSettingsMenuComponent
import com.sendbird.uikit.fragments.ChannelSettingsFragment as BaseChannelSettingsFragment
import com.sendbird.uikit.modules.ChannelSettingsModule as ModuleRegistry
import network.fromJson
import com.sendbird.uikit.vm.ChannelSettingsViewModel

class ChannelSettingsFragment(
    private val arguments: Bundle
) : BaseChannelSettingsFragment() {

    /**
     * Gives the fragment a no-argument constructor; the empty bundle is filled from getArguments()
     * in onCreate.
     */
    constructor() : this(Bundle())

    override fun getModule(): ModuleRegistry {
        val module = super.getModule() as ModuleRegistry

        module.setChannelSettingsMenuComponent(ChannelSettingsMenu())

        return module
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Keys from both bundles survive the merge; on a duplicate key the framework's value wins,
        // because putAll overwrites.
        getArguments()?.let { arguments.putAll(it) }
        this.setArguments(arguments)
        super.onCreate(savedInstanceState)
    }

    override fun onBindSettingsMenuComponent(
        menuComponent: ChannelSettingsMenuComponent,
        viewModel: ChannelSettingsViewModel,
        channel: GroupChannel?
    ) {
        menuComponent.setOnMenuClickListener { view, position, menuItem ->
            when (menuItem) {
                ChannelSettingsMenuComponent.Menu.NOTIFICATIONS -> {
                    // Takes the channel URL from the view model, while the members and search
                    // paths read it from the arguments bundle.
                    startActivity(ChannelPushSettingActivity.newIntent(requireContext(), getViewModel().getChannelUrl()))
                }
                ChannelSettingsMenuComponent.Menu.MEMBERS -> {
                    openMemberList()
                }
                ChannelSettingsMenuComponent.Menu.SEARCH_IN_CHANNEL -> {
                    openMessageSearch()
                }
                ChannelSettingsMenuComponent.Menu.MODERATIONS -> {
                    // The tap is ignored when no channel was bound.
                    channel?.let { openMapForChannel(it) }
                }
                else -> {}
            }
        }

        // Each channel update refreshes the member count and push option shown in the menu; the
        // observer is tied to the view lifecycle.
        viewModel.getChannel().observe(viewLifecycleOwner) { moderatedChannel ->
            menuComponent.notifyChannelChanged(moderatedChannel!!)
        }
    }

    private fun openMessageSearch() {
        val context = requireContext()
        // A missing key gives an empty URL rather than null.
        val channelUrl = arguments.getString("KEY_CHANNEL_URL") ?: ""

        startActivity(
            MessageSearchActivity.newIntentFromCustomActivity(
                context,
                ChatSearchActivity::class.java,
                channelUrl
            )
        )
    }

    private fun openMemberList() {
        val context = requireContext()
        val params = arguments

        val channelUrl = params.getString("KEY_CHANNEL_URL") ?: ""
        startActivity(
            MemberListActivity.newIntentFromCustomActivity(
                context,
                MemberChannelActivity::class.java,
                channelUrl
            )
        )
    }

    // Opens the location stored in the channel's data, if it holds one.
    private fun openMapForChannel(channel: GroupChannel) {
        // If parsing or conversion yields null, the safe-call chain stops and no navigation
        // happens.
        fromJson(channel.data, GeoPoint::class.java)
            ?.let {
                it.toLatLng()
            }?.let {
                NotificationNavigator.navigateToLocation(requireActivity(), it)
            }
    }

    /**
     * Sets the same custom menu here as in getModule, so both ways of getting the module end up
     * with ChannelSettingsMenu.
     */
    override fun onCreateModule(args: Bundle): ModuleRegistry {
        val module: ModuleRegistry = super.onCreateModule(args)
        module.setChannelSettingsMenuComponent(ChannelSettingsMenu())
        return module
    }
}
