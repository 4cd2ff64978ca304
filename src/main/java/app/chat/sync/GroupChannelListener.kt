/*
 * Callback for being told that a group channel changed.
 */
package app.chat.sync

import com.sendbird.android.channel.GroupChannel

interface GroupChannelListener {
	fun onChannelChanged(channel: GroupChannel)
}
