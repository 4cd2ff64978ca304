/*
 * Opens message search inside a chat channel, passing the channel URL from the launching intent
 * plus a search button label and two header icon tints to the fragment as one Bundle of arguments.
 */
package com.quavivik.services.consumer.view.chat.search

import android.os.Bundle
import androidx.fragment.app.Fragment
import chat2.ChatArgumentsFragment
import androidx.core.content.ContextCompat
import com.quavivik.services.consumer.R
import com.sendbird.uikit.activities.MessageSearchActivity

class ChatSearchActivity : MessageSearchActivity() {
    override fun createFragment(): Fragment {
        // An absent extra becomes an empty string, so the Bundle always holds a non-null URL.
        val channelUrl = intent.getStringExtra("KEY_CHANNEL_URL") ?: ""

        val args = Bundle()
        args.putString("KEY_CHANNEL_URL", channelUrl)
        args.putString("KEY_SEARCH_BAR_BUTTON_TEXT", getString(R.string.general_search))
        args.putParcelable("KEY_HEADER_LEFT_BUTTON_ICON_TINT", ContextCompat.getColorStateList(this, R.color.interpack7))
        args.putParcelable("KEY_HEADER_RIGHT_BUTTON_ICON_TINT", ContextCompat.getColorStateList(this, R.color.shades6))

        return ChatArgumentsFragment(args)
    }
}
