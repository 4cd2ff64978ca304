/*
 * Checks two chat pieces under Robolectric: an outgoing update command's JSON carries each meta
 * array as an object with its key and its value list, and the inflated user message row gives its
 * time view the timeText id.
 */
package app.chat

import android.view.LayoutInflater
import app.command.OutgoingUpdateUserMessageCommand
import app.ui.binding2.UserMessageBinding
import com.quavivik.services.consumer.R
import message.MetaArray
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChatMessageTest {

    @Test
    fun messageUpdateSendsEachMetaArrayWithItsKey() {
        val json = OutgoingUpdateUserMessageCommand("channel", 1L, null, listOf(MetaArray("size", listOf("L"))), true, null).buildJson()
        val sent = json.getAsJsonObject("metaarray").getAsJsonArray("array")[0].asJsonObject
        assertEquals("size", sent["key"].asString)
        assertEquals("L", sent.getAsJsonArray("value")[0].asString)
    }

    @Test
    fun userMessageRowHoldsItsTimeInTimeText() {
        // Inflating with a null parent and attach set to false builds the row on its own, so only
        // the binding's view lookup is tested.
        val row = UserMessageBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()), null, false)
        assertEquals(R.id.timeText, row.timeText.id)
    }
}
