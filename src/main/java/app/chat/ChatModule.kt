/*
 * Builds the chat Retrofit service and wraps it, with a channel list mapper, in
 * ChatChannelRepositoryImpl, which callers receive typed as UserListApi.
 */
package app.chat

import channel.mapper.ChannelListMapper

import chat.ChatChannelRepositoryImpl

import retrofit2.Retrofit

import user.UserListApi

class ChatModule {
    fun provideChatApi(retrofit: Retrofit): ChatApi =
        retrofit.create(ChatApi::class.java)

    fun provideChatRepository(
        chatApi: ChatApi,
        channelListMapper: ChannelListMapper
    ): UserListApi = ChatChannelRepositoryImpl(chatApi, channelListMapper)
}
