package chat

import app.chat.ChatModule
import channel.mapper.ChannelListMapper
import channel.mapper.ChannelMapper
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import stubs.server.ApiServer
import user.UserListApi

/**
 * J21: the chat screen asks ChatApi for the group channels of "customer-{id}" through the
 * repository that ChatModule provides; each favourite POS gives one channel, mapped to a Channel
 * with its url and POS location, and an unknown user answers "\"User\" not found.".
 */
class ChatChannelRepositoryServerTest {

  private lateinit var server: ApiServer
  private lateinit var repository: UserListApi
  private val http = OkHttpClient()
  private val base = "http://127.0.0.1:18080/v1/"

  @Before
  fun setUp() {
    server = ApiServer.start(18080)
    val module = ChatModule()
    val retrofit = Retrofit.Builder()
      .baseUrl(base)
      .client(http)
      .addConverterFactory(GsonConverterFactory.create())
      .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
      .build()
    repository = module.provideChatRepository(module.provideChatApi(retrofit), ChannelListMapper(ChannelMapper()))
  }

  @After
  fun tearDown() {
    server.stop()
  }

  private fun post(path: String, json: String, token: String? = null): String {
    val builder = Request.Builder().url(base + path)
      .post(json.toRequestBody("application/json".toMediaType()))
    token?.let { builder.header("Authorization", "Bearer $it") }
    return http.newCall(builder.build()).execute().use { it.body!!.string() }
  }

  @Test
  fun noFavouritePos_givesNoChannel_thenOneChannelPerFavourite() {
    assertTrue(repository.getUserItems("customer-1").blockingGet().isEmpty())

    val login = post("account/auth/login", "{\"phone_number\":\"${ApiServer.seedPhone()}\",\"password\":\"${ApiServer.seedPassword()}\"}")
    val token = JsonParser.parseString(login).asJsonObject.get("token").asString
    post("shipment/agent/favorite", "{\"binding_code\":\"KBY01\"}", token)

    val channels = repository.getUserItems("customer-1").blockingGet()
    assertEquals(1, channels.size)
    assertEquals("POS Kebayoran", channels[0].name)
    assertEquals("pos-201-customer-1", channels[0].url)
    assertEquals(-6.2441, channels[0].posLocation!!.latitude, 1e-6)
  }

  @Test
  fun unknownUser_answersUserNotFound() {
    val error = runCatching { repository.getUserItems("customer-999").blockingGet() }.exceptionOrNull()
    assertTrue(error.toString(), error is retrofit2.HttpException)
    assertEquals(404, (error as retrofit2.HttpException).code())
  }
}
