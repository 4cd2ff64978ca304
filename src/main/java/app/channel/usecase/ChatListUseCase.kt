/*
 * Fetches a user's channel list for the account id given in the use case's data map.
 */
package app.channel.usecase

import io.reactivex.Single
import app.channel2.Channel
import error.handler.ErrorHandlingSingle
import app.usecase.TypedSingleUseCase
import user.UserListApi

class ChatListUseCase(
    val chatRepository: UserListApi,
    errorTransformer: ErrorHandlingSingle<List<Channel>>
) : TypedSingleUseCase<List<Channel>>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<List<Channel>> {
        // The cast throws if ACCOUNT_ID is absent or not a String, so the repository is never
        // called.
        val account = (data["ACCOUNT_ID"] as String)
        return chatRepository.getUserItems(account)
    }
}
