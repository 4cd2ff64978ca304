/*
 * Fetches a user's channels from ChatApi as a Single and converts the response with
 * ChannelListMapper, serving them through the UserListApi contract.
 */
package chat

import app.chat.ChatApi
import app.channel2.Channel
import io.reactivex.Single
import channel.mapper.ChannelListMapper
import user.UserListApi

class ChatChannelRepositoryImpl(
    private val chatApi: ChatApi,
    private val channelListMapper: ChannelListMapper
) : UserListApi {
    override fun getUserItems(userId: String): Single<List<Channel>> {
        return chatApi.listChannels(userId)
                .map(channelListMapper::map)
    }
}
