/*
 * Extends the chat channel screen with a two-option attachment dialog for camera and gallery, and
 * points the header's right button at a custom settings activity. Values passed to the constructor
 * are merged into the fragment arguments in onCreate, before the base class reads them. The
 * channel URL for settings is read from those values under "KEY_CHANNEL_URL".
 */
package app.chat2

import android.os.Bundle
import android.view.View
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.chat.settings.ChatSettingsActivity
import com.quavivik.services.consumer.view.common.extensions.hideKeyboard
import com.sendbird.android.channel.GroupChannel
import com.sendbird.uikit.activities.ChannelSettingsActivity
import com.sendbird.uikit.log.Logger
import com.sendbird.uikit.fragments.ChannelFragment
import com.sendbird.uikit.model.DialogListItem
import com.sendbird.uikit.modules.components.HeaderComponent
import com.sendbird.uikit.utils.DialogUtils
import com.sendbird.uikit.vm.ChannelViewModel

class ChannelSettingsFragment(
    val args: Bundle
): ChannelFragment() {
    /**
     * The framework re-creates fragments through a no-argument constructor, so this starts from an
     * empty bundle that onCreate refills from the restored arguments.
     */
    constructor() : this(Bundle())

    override fun showMediaSelectDialog() {
        // This returns silently when the fragment is not attached, so no dialog is shown.
        if (context == null || fragmentManager == null) {
            return
        }
        val items: Array<DialogListItem> = arrayOf(
            DialogListItem(
                R.string.sb_text_channel_input_camera,
                R.drawable.ics_o_camera
            ),
            DialogListItem(
                R.string.sb_text_channel_input_gallery,
                R.drawable.ics_o_folder
            )
        )
        hideKeyboard()

        DialogUtils.showListDialog(requireContext(), items) { view, position, item ->
            onAttachmentSelected(view, position, item)
        }
    }

    private fun onHeaderSettingsClick(view: View) {
        // A missing key gives an empty URL, which is still passed on.
        openChannelSettings(args.getString("KEY_CHANNEL_URL").orEmpty())
    }

    fun openChannelSettings(channelUrl: String) {
        getActivity()?.let {
            startActivity(
                ChannelSettingsActivity.newIntentFromCustomActivity(
                    it, ChatSettingsActivity::class.java, channelUrl
                )
            )
        }
    }

    private fun onAttachmentSelected(
        view: View?,
        position: Int,
        item: DialogListItem
    ) {
        try {
            // Items are matched by their string resource key, and any other key does nothing.
            if (item.getKey() == R.string.sb_text_channel_input_camera) {
                this.takeCamera()
            } else if (item.getKey() == R.string.sb_text_channel_input_gallery) {
                this.takePhoto()
            }
        } catch (e: Exception) {
            // The error is logged, and then a toast is shown that matches the option that failed.
            Logger.e(e)
            if (item.getKey() == R.string.sb_text_channel_input_camera) {
                this.toastError(R.string.sb_text_error_open_camera)
            } else if (item.getKey() == R.string.sb_text_channel_input_gallery) {
                this.toastError(R.string.sb_text_error_open_gallery)
            }
        }
    }

    override fun onBindChannelHeaderComponent(headerComponent: HeaderComponent, viewModel: ChannelViewModel?, channel: GroupChannel?) {
        super.onBindChannelHeaderComponent(headerComponent, viewModel, channel)
        // This replaces the click handler the base class set up, so the right button opens
        // ChatSettingsActivity.
        headerComponent.setOnRightButtonClickListener(::onHeaderSettingsClick)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The constructor bundle becomes the fragment arguments before the base setup reads them
        arguments?.let { args.putAll(it) }
        // Keys already in the arguments overwrite the same keys in args, and then args becomes the
        // arguments.
        arguments = args
        super.onCreate(savedInstanceState)
    }
}
