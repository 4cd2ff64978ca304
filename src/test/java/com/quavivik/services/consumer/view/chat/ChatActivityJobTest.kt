package com.quavivik.services.consumer.view.chat

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.google.gson.JsonParser
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.UiSteps
import com.quavivik.services.consumer.view.common.Status
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/** J21: chat with a favourite POS partner: no favourite gives the empty state; with one, a message sent stays in its conversation. */
@RunWith(RobolectricTestRunner::class)
class ChatActivityJobTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun withoutFavouritePosTheEmptyStateShows() {
        val activity = openChat()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.clEmptyChannel).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.chatFragment).visibility)
    }

    @Test
    fun messageSentToTheFavouritePosStaysInItsConversation() {
        addFavouritePos("KBY1")
        val chat = chatView(openChat())
        chat.views<EditText>().single().setText("Paket saya sudah sampai POS?")
        chat.views<Button>().single().performClick()
        UiSteps.waitFor("the sent message") { messages(chat) == listOf("Paket saya sudah sampai POS?") }

        val reopened = chatView(openChat())
        UiSteps.waitFor("the kept message") { messages(reopened) == listOf("Paket saya sudah sampai POS?") }
    }

    private fun openChat(): ChatActivity {
        val activity = Robolectric.buildActivity(ChatActivity::class.java).setup().get()
        Jobs.await(activity.viewModel.channelListState) { it.status != Status.LOADING }
        return activity
    }

    private fun chatView(activity: ChatActivity): View =
        activity.supportFragmentManager.findFragmentById(R.id.chatFragment)!!.requireView()

    private fun messages(chat: View) = chat.views<TextView>().filter { it !is EditText && it !is Button }.map { it.text.toString() }

    private inline fun <reified T : View> View.views(): List<T> = all().filterIsInstance<T>()

    private fun View.all(): List<View> = if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all() } else listOf(this)

    private fun addFavouritePos(bindingCode: String) {
        val http = OkHttpClient()
        val json = "application/json".toMediaType()
        fun post(path: String, body: String, token: String?) = http.newCall(
            Request.Builder().url("http://127.0.0.1:18080/v1/$path").post(body.toRequestBody(json))
                .apply { token?.let { header("Authorization", "Bearer $it") } }.build()
        ).execute().use { it.body!!.string() }
        val login = post("account/auth/login", """{"phone_number":"${ApiServer.seedPhone()}","password":"${ApiServer.seedPassword()}"}""", null)
        post("shipment/agent/favorite", """{"binding_code":"$bindingCode"}""", JsonParser.parseString(login).asJsonObject["token"].asString)
    }
}
