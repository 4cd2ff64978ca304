/*
 * Creates ChatViewModel instances from three use cases that are injected into fields when the
 * factory is built.
 */
package app.chat2

import account2.GetAccountUseCase
import androidx.lifecycle.ViewModel
import app.channel.usecase.ChatListUseCase
import app.home.preference.SetRoomChatStatusUseCase
import com.quavivik.services.consumer.view.chat.ChatViewModel
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import javax.inject.Inject

class ChatViewModelFactory : BaseViewModelFactory() {

    @Inject
    lateinit var getAccountUseCase: GetAccountUseCase

    @Inject
    lateinit var getListChannelUseCase: ChatListUseCase

    @Inject
    lateinit var setIsOnRoomChatUseCase: SetRoomChatStatusUseCase

    init {
        // This must run before create, because reading an unset lateinit field throws
        // UninitializedPropertyAccessException.
        component.inject(this)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Class.cast throws ClassCastException unless modelClass is ChatViewModel or one of its
        // supertypes.
        return modelClass.cast(
            ChatViewModel(
                getAccountUseCase, getListChannelUseCase, setIsOnRoomChatUseCase
            )
        )
    }
}
