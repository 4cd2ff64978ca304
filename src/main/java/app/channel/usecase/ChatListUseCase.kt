package app.channel.usecase

import c10.w_2
import app.channel2.Channel
import error.handler.ErrorHandlingSingle
import app.usecase.TypedSingleUseCase
import user.UserListApi

class ChatListUseCase(
    val chatRepository: UserListApi,
    errorTransformer: ErrorHandlingSingle<List<Channel>>
) : TypedSingleUseCase<List<Channel>>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any>): w_2<List<Channel>> {
        // The data map must hold "ACCOUNT_ID" as a String, or this cast throws.
        val account = (data["ACCOUNT_ID"] as String)
        return chatRepository.getUserItems(account)
    }
}
