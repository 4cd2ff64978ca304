package com.quavivik.services.consumer.view.feedback

import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.UiSteps
import com.quavivik.services.consumer.testing.view
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.ApiServer

/** J121: app feedback is refused with the fields' own names while empty, then sent under a chosen category. */
@RunWith(RobolectricTestRunner::class)
class FeedbackViewModelJobTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun feedbackIsSentUnderAChosenCategory() {
        // The profile's feedback row starts it so.
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java, Intent(RuntimeEnvironment.getApplication(), FeedbackActivity::class.java))
            .setup().visible().windowFocusChanged(true).get()
        val root = activity.window.decorView
        Jobs.tap(activity.view(R.id.cbAgreePolicy))
        Jobs.tap(activity.view(R.id.btnSend))
        UiSteps.waitFor("the errors") { UiSteps.texts(root).containsAll(listOf("Kategori wajib dipilih", "Masukan wajib diisi")) }

        sendUnderDelivery(activity, "budi@example.com")
    }

    /** An email whose domain ends in a name of five or more letters (.digital) is valid: the feedback is sent with it. */
    @Test
    fun feedbackIsSentWithALongDomainEnding() {
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java, Intent(RuntimeEnvironment.getApplication(), FeedbackActivity::class.java))
            .setup().visible().windowFocusChanged(true).get()
        Jobs.tap(activity.view(R.id.cbAgreePolicy))
        sendUnderDelivery(activity, "budi@kantor.digital")
    }

    /** The keyboard composes a word ending in an emoji in the feedback: the field keeps the word without the emoji. */
    @Test
    fun emojiComposedByTheKeyboardIsLeftOut() {
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java, Intent(RuntimeEnvironment.getApplication(), FeedbackActivity::class.java))
            .setup().visible().windowFocusChanged(true).get()
        val field = activity.view<EditText>(R.id.actFeedback)
        Jobs.tap(field)
        field.onCreateInputConnection(EditorInfo())!!.run { setComposingText("ramah\uD83D\uDE00", 1); finishComposingText() }
        assertEquals("ramah", field.text.toString())
    }

    /** A question typed into the feedback keeps its question mark and the space after it. */
    @Test
    fun questionMarkStaysInTheFeedback() {
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java, Intent(RuntimeEnvironment.getApplication(), FeedbackActivity::class.java))
            .setup().visible().windowFocusChanged(true).get()
        val field = activity.view<EditText>(R.id.actFeedback)
        Jobs.type(field, "Kapan kurir datang? Saya tunggu")
        assertEquals("Kapan kurir datang? Saya tunggu", field.text.toString())
    }

    /** Chooses the "Pengiriman" category, types the feedback and [email], sends, and waits for the thanks. */
    private fun sendUnderDelivery(activity: FeedbackActivity, email: String) {
        Jobs.tap(activity.view(R.id.actContent))
        val spinner = activity.view<Spinner>(R.id.spinner)
        // Under Robolectric the spinner's list does not open over the window; the pick is made as its list does it.
        UiSteps.waitFor("the categories") { spinner.adapter?.count == 3 }
        spinner.setSelection(1)
        UiSteps.waitFor("the chosen category") { activity.view<TextView>(R.id.actContent).text.toString() == "Pengiriman" }
        Jobs.type(activity.view(R.id.actFeedback), "Kurir datang tepat waktu dan ramah")
        Jobs.type(activity.view(R.id.actEmail), email)
        Jobs.tap(activity.view(R.id.btnSend))
        UiSteps.waitFor("the thanks") { activity.getString(R.string.feedback_success) in UiSteps.texts(UiSteps.dialog().window!!.decorView) }
    }
}
