/*
 * Opens the member list for one chat channel, building the list fragment from the channel URL
 * passed in the launching intent, with a titled header, no right header button and a tinted back
 * icon.
 */
package com.quavivik.services.consumer.view.chat.member

import androidx.fragment.app.Fragment
import androidx.core.content.ContextCompat
import com.quavivik.services.consumer.R
import com.sendbird.uikit.activities.MemberListActivity
import com.sendbird.uikit.fragments.MemberListFragment

class MemberChannelActivity : MemberListActivity() {
    override fun createFragment(): Fragment {
        val channelUrl = intent.getStringExtra("KEY_CHANNEL_URL") ?: ""
        return MemberListFragment
            .Builder(channelUrl)
            .setUseHeader(true)
            .setHeaderTitle(getString(R.string.chat_member_list_tittle))
            .setUseHeaderRightButton(false)
            .setHeaderLeftButtonIcon(R.drawable.ics_o_arrow_left_alt, ContextCompat.getColorStateList(this, R.color.interpack7))
            .build()
    }
}
