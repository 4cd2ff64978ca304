package app.net.rpc

import android.app.Application
import android.content.Context
import android.util.Base64
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A saved session key reads back for the key it was saved with, while the preferences file holds
 * nothing from which that key can be read.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionKeyStoreTest {

    @Test
    fun sessionKeyReadsBackWithoutItsKeyInThePreferences() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val store = SessionKeyStore(context)

        store.saveSessionKey("user-42", "session-abc")

        val stored = context.getSharedPreferences("", Context.MODE_PRIVATE).all.values
        assertFalse(stored.contains(Base64.encodeToString("user-42".toByteArray(), Base64.NO_WRAP)))
        assertEquals("session-abc", store.loadSessionKey("user-42"))
        assertNull(store.loadSessionKey("user-7"))
    }
}
