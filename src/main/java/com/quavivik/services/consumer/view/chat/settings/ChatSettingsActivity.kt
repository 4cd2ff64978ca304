/*
 * Opens channel settings for the chat channel named in the launching intent, packing the channel
 * URL, header switches, a header title and two icon tints into one Bundle handed to the settings
 * fragment's constructor.
 */
package com.quavivik.services.consumer.view.chat.settings

import android.os.Bundle
import androidx.fragment.app.Fragment
import chat.settings.ChannelSettingsFragment
import androidx.core.content.ContextCompat
import com.quavivik.services.consumer.R
import com.sendbird.uikit.activities.ChannelSettingsActivity

class ChatSettingsActivity : ChannelSettingsActivity() {
    override fun createFragment(): Fragment {
        val channelUrl = intent.getStringExtra("KEY_CHANNEL_URL") ?: ""

        val args = Bundle()
        args.putString("KEY_CHANNEL_URL", channelUrl)
        args.putBoolean("KEY_USE_HEADER", true)
        // The header is enabled with its right button hidden, leaving only the left button and
        // title in it.
        args.putBoolean("KEY_USE_HEADER_RIGHT_BUTTON", false)
        args.putString("KEY_HEADER_TITLE", getString(R.string.chat_settings_tittle))
        args.putParcelable("KEY_HEADER_LEFT_BUTTON_ICON_TINT", ContextCompat.getColorStateList(this, R.color.interpack7))
        args.putParcelable("KEY_HEADER_RIGHT_BUTTON_ICON_TINT", ContextCompat.getColorStateList(this, R.color.shades6))

        return ChannelSettingsFragment(args)
    }
}
