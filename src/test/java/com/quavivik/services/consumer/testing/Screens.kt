package com.quavivik.services.consumer.testing

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer
import java.time.Duration

/** What the account and home screen tests share: waiting for a screen, finding what it shows, the next screen. */
object Screens {

    /** Runs the main looper until [done] holds (the use cases answer on Schedulers.io()); fails after 30 s of the wall clock. */
    fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("$what did not come within 30 s; shown: " + windows().map { texts(it) })
    }

    /** The shown view under [root] whose text is [text], or null. */
    fun shownText(root: View, text: String): TextView? = when {
        !root.isShown -> null
        root is TextView && root.text?.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { shownText(root.getChildAt(it), text) }
        else -> null
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The fragments of [activity], and those inside them (dialogs and pages of a fragment among them), at any depth. */
    fun fragments(activity: FragmentActivity): List<Fragment> = all(activity.supportFragmentManager)

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** The windows shown now, the activity's and its dialogs' (last on top). */
    @Suppress("UNCHECKED_CAST")
    fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        return global.getMethod("getWindowViews").invoke(instance) as List<View>
    }

    /** Taps each first-run tour's "Lewati" while one comes within 3 s. */
    fun skipTours() {
        while (true) {
            var skip: TextView? = null
            for (i in 0 until 15) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
                skip = skip ?: windows().reversed().firstNotNullOfOrNull { shownText(it, "Lewati") }
            }
            Jobs.tap(skip ?: return)
        }
    }

    /** Waits for [text] to show in a window of the app (a screen or a dialog on it) and returns its view. */
    fun awaitText(activity: Activity, text: String): TextView {
        var found: TextView? = null
        waitFor("\"$text\"") { found = windows().reversed().firstNotNullOfOrNull { shownText(it, text) }; found != null }
        return found!!
    }

    /** The intent with which [from] started a [type] screen. */
    fun started(from: Activity, type: Class<out Activity>): android.content.Intent {
        var intent: android.content.Intent? = null
        waitFor("${type.simpleName} to start") { intent = shadowOf(from).nextStartedActivity; intent != null }
        val started = intent!!
        org.junit.Assert.assertEquals(type.name, started.component?.className ?: started.resolveActivity(from.packageManager)?.className)
        return started
    }

    /** Opens the screen that [from] started, as the system would, laid out in a window. */
    fun <T : Activity> next(from: Activity, type: Class<T>): T =
        Robolectric.buildActivity(type, started(from, type)).setup().visible().get()

    private val http = OkHttpClient()

    /** Calls the API stand-in straight, as another device would; answers the body. */
    fun call(method: String, path: String, body: String?, token: String?): String = http.newCall(
        Request.Builder().url("http://127.0.0.1:18080/v1/$path")
            .method(method, body?.toRequestBody("application/json".toMediaType()))
            .apply { token?.let { header("Authorization", "Bearer $it") } }.build()
    ).execute().use { it.body!!.string() }

    /** The stand-in's token for [phone] and [password]. */
    fun token(phone: String = ApiServer.seedPhone(), password: String = ApiServer.seedPassword()): String =
        JsonParser.parseString(call("POST", "account/auth/login", """{"phone_number":"$phone","password":"$password"}""", null))
            .asJsonObject["token"].asString

    /** An account made today on the stand-in, as another device would register it. */
    fun newAccount(server: ApiServer, phone: String, name: String, password: String) {
        val otp = JsonParser.parseString(call("POST", "account/auth/otp/request", """{"otp_type":"REGISTER","phone_number":"$phone"}""", null))
            .asJsonObject["otp_id"].asString
        val proof = JsonParser.parseString(call("POST", "account/auth/otp/exchange", """{"otp_id":"$otp","otp":"${server.lastOtp(phone)}"}""", null))
            .asJsonObject["token"].asString
        call("POST", "account/auth/customer/register",
            """{"phone_number":"$phone","token":"$proof","fullname":"$name","password":"$password","password_confirm":"$password"}""", null)
    }

    /**
     * Scrolls [view]'s scroller as a finger would until the view sits mid-screen (home's ongoing bar floats over
     * the bottom of its scroller), then taps it.
     */
    fun tapMidScreen(view: View) {
        var scroller = view.parent as? View
        while (scroller != null && !(scroller is androidx.core.widget.NestedScrollView || scroller is android.widget.ScrollView)) {
            scroller = scroller.parent as? View
        }
        if (scroller != null) {
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            val mid = IntArray(2).also { scroller.getLocationInWindow(it) }[1] + scroller.height / 2
            scroller.scrollBy(0, at[1] + view.height / 2 - mid)
        }
        Jobs.tap(view)
    }

    /** Books a drop-off for the seed user straight on the API stand-in (booking is another job). */
    fun dropOff(destination: String, kg: Int) {
        call("POST", "shipment/me/dropoff", """{"detail_sender":{"origin":"Jakarta Selatan"},"detail_shipment":[{"destination":"$destination",
            "recipient_name":"Siti","recipient_phone_number":"081298765432","gross_weight":$kg,"pieces":1,"product_type":"REGPACK"}]}""", token())
    }
}
