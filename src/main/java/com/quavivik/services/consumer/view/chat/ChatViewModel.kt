/*
 * Holds the account state and the channel-list state as StatusResult LiveData observed by
 * ChatActivity. loadAccount emits LOADING, then SUCCESS or ERROR, and on success it chains
 * loadChannelList. loadChannelList reads the account id from the account state, so it does nothing
 * until an account has loaded. Each subscription is handed to addDisposable in the base class.
 */
package com.quavivik.services.consumer.view.chat

import account2.GetAccountUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.channel2.Channel
import app.channel.usecase.ChatListUseCase
import com.quavivik.services.consumer.domain.account.entity.Account
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import app.ui3.StatusResult
import app.home.preference.SetRoomChatStatusUseCase

class ChatViewModel(
    private val getAccountUseCase: GetAccountUseCase,
    private val getListChannelUseCase: ChatListUseCase,
    private val setIsOnRoomChatUseCase: SetRoomChatStatusUseCase
) : BaseViewModel() {

    private val accountLiveData = MutableLiveData<StatusResult<Account>>()
    val accountState: LiveData<StatusResult<Account>> get() = accountLiveData

    private val channelListLiveData = MutableLiveData<StatusResult<List<Channel>>>()
    val channelListState: LiveData<StatusResult<List<Channel>>> get() = channelListLiveData

    fun loadAccount() {
        accountLiveData.value = StatusResult(Status.LOADING)
        addDisposable(
            getAccountUseCase.execute()
                .subscribe({
                    accountLiveData.value = StatusResult(Status.SUCCESS, it)
                    // Called after the SUCCESS value is set, because loadChannelList reads the
                    // account id from accountLiveData.
                    loadChannelList()
                }, {
                    accountLiveData.value = StatusResult(Status.ERROR, it)
                })
        )
    }

    fun loadChannelList() {
        // No account data or no id means no request and no LOADING emission; the channel state
        // stays as it was.
        accountLiveData.value?.data?.id?.let { accountId ->
            channelListLiveData.value = StatusResult(Status.LOADING)
            // An account id of 42 gives the parameter "customer-42".
            val param = mapOf("ACCOUNT_ID" to "$ACCOUNT_ID_PREFIX$accountId")
            addDisposable(
                getListChannelUseCase.execute(param)
                    .subscribe({
                        channelListLiveData.value = StatusResult(Status.SUCCESS, it)
                    }, {
                        channelListLiveData.value = StatusResult(Status.ERROR, it)
                    })
            )
        }
    }

    fun setIsOnRoomChat(state: Boolean) {
        val param = mapOf("IS_ON_ROOM_CHAT" to state)
        // Fire-and-forget: the empty handler ignores the result.
        addDisposable(setIsOnRoomChatUseCase.execute(param).safeSubscribe { })
    }

    companion object {
        private const val ACCOUNT_ID_PREFIX = "customer-"
    }
}
