package app.args.webview

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A page in the in-app browser copies text through the bridge named "Android": the text lands on
 * the device clipboard.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JsBridgeTest {

    @Test
    fun pageClipboardWriteReachesDeviceClipboard() {
        val context = ApplicationProvider.getApplicationContext<Context>()

        JsBridge(context).writeToClipboard("STT 88012345678")

        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("STT 88012345678", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
