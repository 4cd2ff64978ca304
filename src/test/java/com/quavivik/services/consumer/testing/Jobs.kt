package com.quavivik.services.consumer.testing

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import analytics.AnalyticsTracker
import app.analytics3.AppsFlyerTracker
import app.analytics4.MixpanelTracker
import app.injection.LoginViewModelFactory
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.view.authentication.login.LoginViewModel
import com.quavivik.services.consumer.view.common.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import route.cache.RouteCache
import stubs.server.ApiServer
import java.time.Duration
import tracking.InsiderTracker

/**
 * What the job tests share (they run under Robolectric, so App.onCreate has built the app's
 * component): waiting for the app's background work, and the seed user signed in through the
 * app's own login. The API server stand-in answers on the app's base URL, 127.0.0.1:18080.
 */
object Jobs {

    fun startServer(): ApiServer {
        // Robolectric keeps statics between tests: a route load that an earlier test's app left
        // running would hold RouteCache, so each test starts as a fresh process would.
        RouteCache::class.java.getDeclaredField("repository").apply { isAccessible = true }.set(null, null)
        // The app's click throttle keeps its last click's time in a static, while each test's clock starts anew.
        Class.forName("com.quavivik.services.consumer.view.common.extensions.ViewExtensionKtKt")
            .getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        return ApiServer.start(18080)
    }

    /**
     * Runs the main looper until [live] holds a value that [until] accepts (the use cases work on
     * Schedulers.io() and deliver on the main thread); fails after 30 s.
     */
    fun <T> await(live: LiveData<T>, until: (T) -> Boolean = { true }): T {
        var seen: T? = null
        val observer = Observer<T> { if (it != null && until(it)) seen = it }
        live.observeForever(observer)
        try {
            for (i in 0 until 600) {
                shadowOf(Looper.getMainLooper()).idle()
                seen?.let { return it }
                Thread.sleep(50)
            }
        } finally {
            live.removeObserver(observer)
        }
        throw AssertionError("no value came within 30 s")
    }

    /** Signs the seed user in with phone and password, as the login screen does. */
    fun signIn(phone: String = ApiServer.seedPhone()) {
        val context = RuntimeEnvironment.getApplication()
        val viewModel = LoginViewModelFactory(AppsFlyerTracker(context), MixpanelTracker(), AnalyticsTracker(), InsiderTracker())
            .create(LoginViewModel::class.java)
        viewModel.login(PhoneNumber(phone), ApiServer.seedPassword())
        assertEquals(Status.SUCCESS, await(viewModel.loginStatus) { it.status != Status.LOADING }.status)
    }

    /**
     * Taps [view] as a finger would: a scroller first brings it into the window, then it must be shown with a
     * size inside the window, and a touch down and up at its centre goes to the window (so whatever lies on top
     * there gets it). The clock moves on a second first, since the app ignores a click that follows another
     * within a second.
     */
    fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        val name = runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.toString())
        assertTrue("$name is not shown", view.isShown)
        val root = view.rootView
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val inWindow = Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
        assertTrue("$name has no size or lies outside the window: $inWindow",
            inWindow.width() > 0 && inWindow.height() > 0 && inWindow.intersect(0, 0, root.width, root.height))
        val x = inWindow.exactCenterX()
        val y = inWindow.exactCenterY()
        val time = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Types [text] into [field] as a keyboard would, once a tap has focused it. */
    fun type(field: EditText, text: String) {
        tap(field)
        field.setText(text)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
