/*
 * Retrofit endpoint for one user's group channels; the fixed query asks for empty channels and
 * member lists too.
 */
package app.chat

import io.reactivex.Single

import com.quavivik.services.consumer.data.chat.entity.ListChannelResponse

import retrofit2.http.GET
import retrofit2.http.Path

interface ChatApi {
    @GET("v3/users/{userId}/my_group_channels?show_empty=true&show_member=true")
    fun listChannels(
        @Path("userId") userId: String
    ): Single<ListChannelResponse>
}
