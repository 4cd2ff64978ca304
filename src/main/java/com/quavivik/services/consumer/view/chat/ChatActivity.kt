/*
 * Shows a chat screen that either opens one channel given by URL in the intent, or loads the
 * account, then its channel list, and opens the first channel. On resume, a URL extra goes
 * straight to openChatFragment. Without it, the ViewModel's loadAccount is called, and on success
 * it chains loadChannelList. The two LiveData observers set up in setupContent send each result to
 * a handler. Those handlers switch between the loading, error and content panes, and either fill
 * the chat container or show the empty-channel view. The room-chat flag is set when a fragment is
 * opened and cleared on pause.
 */
package com.quavivik.services.consumer.view.chat

import app.analytics4.MixpanelTracker
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import app.channel2.Channel
import com.sendbird.uikit.fragments.ChannelFragment
import app.chat2.ChannelSettingsFragment
import app.chat2.ChatViewModelFactory
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.account.entity.Account
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleActivity
import com.quavivik.services.consumer.view.favoritepostpartners.FavoritePostPartnersActivity
import app.ui.binding.ChatActivityBinding
import javax.inject.Inject
import app.ui3.StatusResult
import app.ui4.ViewBindingProvider

class ChatActivity : BaseSimpleActivity<ChatViewModel>(), ViewBindingProvider<ChatActivityBinding> {

    @Inject
    lateinit var analytics: MixpanelTracker

    override lateinit var binding: ChatActivityBinding

    /**
     * A missing extra reads as 0, which createChatFragmentArgs treats as "no starting point" and
     * does not forward.
     */
    private val startingPoint by lazy { intent.getLongExtra(KEY_STARTING_POINT, 0) }

    /**
     * Null means no direct channel, so onResume takes the account and channel-list path instead.
     */
    private val channelUrl by lazy { intent.getStringExtra(KEY_CHANNEL_URL) }

    init {
        // Runs at construction, so injection is requested before any lifecycle callback uses the
        // injected fields.
        getComponent().injectChatActivity(this)
    }

    override fun setupViews() {
        super.setupViews()
        binding.run {
            btnAddPosFavorite.setOnClickListener {
                openFavoritePostPartners()
            }
            ivBack.setOnClickListener {
                onBackPressed()
            }
        }
    }

    override fun setupContentView() {
        // inflateBinding also assigns the binding field as a side effect, so binding is usable
        // once the content view is set.
        setContentView(inflateBinding(layoutInflater).root)
    }

    override fun setupContent() {
        super.setupContent()
        viewModel.run {
            accountState.observe(this@ChatActivity) { handleAccountState(it) }
            channelListState.observe(this@ChatActivity) { handleChannelUrlState(it) }
        }
    }

    /**
     * Builds the argument bundle by string key and passes it to the fragment's constructor.
     */
    private fun createChatFragmentArgs(channelUrl: String): ChannelFragment {
        val bundle = Bundle().apply {
            putString(KEY_CHANNEL_URL, channelUrl)
            putBoolean("KEY_USE_HEADER", true)
            putString("KEY_INPUT_HINT", getString(R.string.chat_hint))
            putBoolean("KEY_USE_TYPING_INDICATOR", true)
            putInt("KEY_HEADER_RIGHT_BUTTON_ICON_RES_ID", R.drawable.ics_o_info_circle)
            // The right header button is shown only when the screen was opened without a channel
            // URL, that is, when the channel came from the account's list.
            putBoolean("KEY_USE_HEADER_RIGHT_BUTTON", this@ChatActivity.channelUrl == null)
            putParcelable("KEY_HEADER_LEFT_BUTTON_ICON_TINT", ContextCompat.getColorStateList(this@ChatActivity, R.color.interpack7))
            putParcelable("KEY_HEADER_RIGHT_BUTTON_ICON_TINT", ContextCompat.getColorStateList(this@ChatActivity, R.color.shades6))
            // Zero is the "absent" value from the lazy read, so the key is left out and the
            // fragment never receives 0.
            if (startingPoint != 0L) {
                putLong(KEY_STARTING_POINT, startingPoint)
            }
        }

        return ChannelSettingsFragment(bundle)
    }

    override fun createViewModel(): ChatViewModel {
        val factory = ChatViewModelFactory()
        return ViewModelProvider(this, factory).get(ChatViewModel::class.java)
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): ChatActivityBinding {
        return ChatActivityBinding.inflate(inflater).also {
            binding = it
        }
    }

    private fun openFavoritePostPartners() {
        startActivity(Intent(this, FavoritePostPartnersActivity::class.java))
        // finish() takes this screen off the back stack, so leaving the favorites screen does not
        // come back here.
        finish()
    }

    /**
     * An empty list shows clEmptyChannel, hides the chat container and opens nothing. A list of
     * three channels opens only the first one's URL.
     */
    private fun showChannels(listChannel: List<Channel>) {
        val emptyListChannelState = listChannel.isEmpty()
        binding.run {
            clEmptyChannel.visibility = if (emptyListChannelState) View
                .VISIBLE else View.GONE
            chatFragment.visibility = if (emptyListChannelState) View
                .GONE else View.VISIBLE
        }

        if (!emptyListChannelState) openChatFragment(listChannel.first().url)
    }

    private fun handleChannelUrlState(result: StatusResult<List<Channel>>) {
        // Runs first, so the pane that matches the status is visible before its content is filled.
        updateLoadingState(result.status)

        when (result.status) {
            Status.SUCCESS -> {
                result.data?.let {
                    showChannels(it)
                }
            }
            Status.ERROR -> {
                result.error?.let {
                    // Only this exact message is shown as the empty-channel state. Any other error
                    // or wording goes to the error page, with a retry that reloads the channel
                    // list.
                    if (it.localizedMessage == "\"User\" not found.") {
                        // showEmptyChannels switches the panes to SUCCESS, which overrides the
                        // ERROR state applied above.
                        showEmptyChannels()
                    } else {
                        showErrorPage(it) {
                            viewModel.loadChannelList()
                        }
                    }
                }
            }
            else -> Unit
        }
    }

    /**
     * Reuses the error pane. The retry button is hidden and the reload button runs the callback.
     * Each call replaces the click listener, so only the latest callback runs.
     */
    private fun showErrorPage(throwable: Throwable, callback: () -> Unit) {
        binding.pageErrorView.txtErrorMessage.text = throwable.localizedMessage

        Glide.with(this)
            .load(com.quavivik.services.consumer.R.drawable.ic_no_connection)
            .into(binding.pageErrorView.ivErrorIllustration)

        binding.pageErrorView.btnErrorPageRetry.visibility = View.GONE
        binding.pageErrorView.btnReload.visibility = View.VISIBLE
        binding.pageErrorView.btnReload.setOnClickListener { callback() }
    }

    /**
     * Handles errors only. On success the ViewModel itself chains the channel-list load, so
     * nothing more is needed here.
     */
    private fun handleAccountState(result: StatusResult<Account>) {
        updateLoadingState(result.status)
        result.error?.let { throwable ->
            showErrorPage(throwable) { viewModel.loadAccount() }
        }
    }

    private fun showEmptyChannels() {
        updateLoadingState(Status.SUCCESS)
        showChannels(listOf())
    }

    private fun openChatFragment(channelUrl: String) {
        // Marked before the fragment is shown, and cleared again in onPause.
        viewModel.setIsOnRoomChat(true)
        // replace, not add, so opening again on every resume swaps the fragment instead of
        // stacking copies.
        supportFragmentManager.beginTransaction()
            .replace(R.id.chatFragment, createChatFragmentArgs(channelUrl))
            .commit()
    }

    override fun onPause() {
        super.onPause()
        viewModel.setIsOnRoomChat(false)
    }

    override fun onResume() {
        super.onResume()
        // With a URL, the fragment is rebuilt on each resume. Without one, the account is loaded
        // only while no account data is held, so resuming after a successful load does not fetch
        // again.
        channelUrl?.let {
            openChatFragment(it)
        } ?: run {
            val accountResult = viewModel.accountState.value
            if (accountResult?.data == null) {
                viewModel.loadAccount()
            }
        }
    }

    /**
     * Exactly one pane is visible for LOADING, ERROR or SUCCESS. Any other status hides all three.
     */
    private fun updateLoadingState(status: Status) {
        binding.run {
            pageLoadingView.visibility = if (status == Status.LOADING) View.VISIBLE else View.GONE
            pageErrorView.root.visibility = if (status == Status.ERROR) View.VISIBLE else View.GONE
            pageContentView.visibility = if (status == Status.SUCCESS) View.VISIBLE else View.GONE
        }
    }

    @LayoutRes
    override fun getLayoutResource(): Int = R.layout.chat_activity

    companion object {
        const val KEY_CHANNEL_URL = "KEY_CHANNEL_URL"
        const val KEY_STARTING_POINT = "KEY_STARTING_POINT"
    }
}
