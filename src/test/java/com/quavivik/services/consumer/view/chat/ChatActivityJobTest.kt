package com.quavivik.services.consumer.view.chat

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import chat2.ChatArgumentsFragment
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.Screens
import com.quavivik.services.consumer.view.shipment.Screens as Main
import com.quavivik.services.consumer.view.chat.search.ChatSearchActivity
import com.quavivik.services.consumer.view.home.HomeLoads
import com.sendbird.uikit.activities.MessageSearchActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/**
 * J21: home's chat icon opens the chat with the favourite POS partner under a header (back, title, subtitle); a
 * message sent stays in the conversation, and the back arrow closes the chat.
 */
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
    fun messageSentToTheFavouritePosStaysInItsConversation() {
        Screens.call("POST", "shipment/agent/favorite", """{"binding_code":"KBY1"}""", Screens.token())
        val main = Main.openHome()
        Jobs.tap(main.findViewById(R.id.ivChat)!!)
        val chat = Screens.next(main, ChatActivity::class.java)
        Screens.awaitText(chat, "Chat")
        Screens.awaitText(chat, "Chat dengan POS favoritmu")
        var input: EditText? = null
        Screens.waitFor("the conversation") { input = chat.findViewById<View>(R.id.chatFragment)?.views<EditText>()?.firstOrNull { it.isShown }; input != null }
        assertFalse("the empty state's button shows over the chat", chat.findViewById<View>(R.id.btnAddPosFavorite)!!.isShown)
        Jobs.type(input!!, "Paket saya sudah sampai POS?")
        Jobs.tap(chat.findViewById<View>(R.id.chatFragment)!!.views<Button>().single { it.isShown })
        Screens.awaitText(chat, "Paket saya sudah sampai POS?")
        Jobs.tap(chat.findViewById(R.id.ivBack)!!)
        assertTrue(chat.isFinishing)
        HomeLoads.awaitEnded(main)
    }

    /** The phone turns while the chat with the favourite POS is open: the chat comes back with its conversation. */
    @Test
    fun chatComesBackWhenThePhoneTurns() {
        Screens.call("POST", "shipment/agent/favorite", """{"binding_code":"KBY1"}""", Screens.token())
        // the chat as home's chat icon opens it
        val screen = org.robolectric.Robolectric.buildActivity(ChatActivity::class.java,
            android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), ChatActivity::class.java)).setup().visible()
        Screens.waitFor("the conversation") { screen.get().findViewById<View>(R.id.chatFragment)?.views<EditText>()?.any { it.isShown } == true }
        screen.recreate()
        val chat = screen.get()
        Screens.waitFor("the conversation after the turn") { chat.findViewById<View>(R.id.chatFragment)?.views<EditText>()?.any { it.isShown } == true }
        Jobs.tap(chat.findViewById(R.id.ivBack)!!)
        assertTrue(chat.isFinishing)
    }

    /** The phone turns on the search in a chat, opened from the chat's settings: the search comes back for the same chat. */
    @Test
    fun searchInTheChatComesBackWhenThePhoneTurns() {
        // the search as the settings' search row opens it
        val screen = org.robolectric.Robolectric.buildActivity(ChatSearchActivity::class.java, MessageSearchActivity.newIntentFromCustomActivity(
            org.robolectric.RuntimeEnvironment.getApplication(), ChatSearchActivity::class.java, "pos_KBY1")).setup().visible()
        screen.recreate()
        val search = Screens.fragments(screen.get()).filterIsInstance<ChatArgumentsFragment>().single()
        assertEquals("pos_KBY1", search.requireArguments().getString("KEY_CHANNEL_URL"))
    }

    private inline fun <reified T : View> View.views(): List<T> = all().filterIsInstance<T>()

    private fun View.all(): List<View> = listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all() } else emptyList()
}
