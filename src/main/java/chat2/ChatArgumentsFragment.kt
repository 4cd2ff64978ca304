/*
 * Message-search screen whose results open ChatActivity. It also accepts a Bundle through its
 * constructor and merges that Bundle into its fragment arguments before creation.
 */
package chat2

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.quavivik.services.consumer.view.chat.ChatActivity
import com.sendbird.uikit.fragments.MessageSearchFragment
import com.sendbird.android.message.BaseMessage

class ChatArgumentsFragment(private val args: Bundle): MessageSearchFragment() {
    /**
     * The framework recreates fragments through a no-argument constructor. After recreation the
     * constructor bundle starts empty and only the restored arguments survive.
     */
    constructor() : this(Bundle())

    companion object {}

    override fun onItemClicked(view: View, position: Int, message: BaseMessage) {
        val intent = Intent(requireContext(), ChatActivity::class.java)
        intent.putExtra("KEY_CHANNEL_URL", message.channelUrl)
        intent.putExtra("KEY_STARTING_POINT", message.createdAt)
        startActivity(intent)
    }

    /**
     * Restored or framework-set arguments are copied over args, so they win on duplicate keys. The
     * merge happens before super.onCreate so the superclass reads the combined bundle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let { args.putAll(it) }
        arguments = args
        super.onCreate(savedInstanceState)
    }

}
