package com.quavivik.services.consumer.testing

import android.app.Activity
import android.content.ContextWrapper
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager.LayoutParams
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
        // The snackbar queue is a static too: a snackbar still up when an earlier test ended stays "current" (its
        // timeout went with that test's looper), so a new one waits behind it, held only weakly, and a collection
        // then drops it unseen. A fresh process has none up.
        Class.forName("com.google.android.material.snackbar.SnackbarManager").let { manager ->
            val instance = manager.getDeclaredMethod("getInstance").apply { isAccessible = true }.invoke(null)
            listOf("currentSnackbar", "nextSnackbar").forEach { manager.getDeclaredField(it).apply { isAccessible = true }.set(instance, null) }
        }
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
     * Taps [view] as a finger would: once it shows (waited for up to 30 s), a scroller first brings it into the window,
     * then it must be shown with a size inside the window, and a touch down and up at its centre goes to the window (so
     * whatever lies on top there gets it). The clock moves on a second first, since the app ignores a click that
     * follows another within a second. A window of the app shown later over the view's (a dialog, bottom sheet, loading
     * dialog) takes the finger: tap waits up to 30 s for it to close and fails if it stays.
     */
    fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val name = runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.toString())
        val deadline = System.currentTimeMillis() + 30_000
        // A view that shows once its data comes (a row, a chip) is waited for, as the user waits to see it.
        while (!view.isShown && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        var over = cover(view)
        while (over != null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
            over = cover(view)
        }
        if (over != null) throw AssertionError("$name lies under another window for 30 s: ${owner(over)} (${over.javaClass.name})")
        val root = view.rootView
        val inWindow = Rect()
        // A list that lays itself out anew as a load ends may scroll back; the finger then scrolls again.
        do {
            view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
            shadowOf(Looper.getMainLooper()).idle()
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            inWindow.set(at[0], at[1], at[0] + view.width, at[1] + view.height)
            val inside = Rect(inWindow).intersect(0, 0, root.width, root.height)
            if (!inside) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        } while (!inside && view.isShown && System.currentTimeMillis() < deadline)
        assertTrue("$name is not shown", view.isShown)
        assertTrue("$name has no size or lies outside the window: $inWindow",
            inWindow.width() > 0 && inWindow.height() > 0 && inWindow.intersect(0, 0, root.width, root.height))
        val x = inWindow.exactCenterX()
        val y = inWindow.exactCenterY()
        val time = SystemClock.uptimeMillis()
        // A window above that watches for touches outside it (a dropdown) is told of this one, as the phone does.
        above(view).filter { (flags(it) and LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH) != 0 }
            .forEach { it.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_OUTSIDE, 0f, 0f, 0)) }
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The windows (root views) of the app over [view]'s own, last on top, but those of finishing activities. They are
     * stacked as the phone stacks them, not in the order they were added: an activity's dialogs, sheets and popups lie
     * over its own window (also one shown while the activity was being created, before its own window was added) and
     * under the windows of the activities opened after it.
     */
    @Suppress("UNCHECKED_CAST")
    private fun above(view: View): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val roots = global.getMethod("getWindowViews").invoke(global.getMethod("getInstance").invoke(null)) as List<View>
        if (view.rootView !in roots) return emptyList()
        // An activity's windows take the place of its own window; a window of no activity keeps its own place.
        fun own(root: View): View? = activity(root)?.window?.peekDecorView()?.takeIf { it in roots }
        val stack = roots.sortedWith(compareBy({ roots.indexOf(own(it) ?: it) }, { if (own(it) === it) 0 else 1 }, { roots.indexOf(it) }))
        return stack.drop(stack.indexOf(view.rootView) + 1).filter { root ->
            val activity = activity(root)
            root.isShown && (activity == null || !activity.isFinishing && !activity.isDestroyed)
        }
    }

    /** The activity that a window (root view) belongs to, if any. */
    private fun activity(root: View): Activity? =
        generateSequence(window(root)?.context ?: root.context) { (it as? ContextWrapper)?.baseContext }.firstOrNull { it is Activity } as Activity?

    private fun flags(root: View): Int = (root.layoutParams as? LayoutParams)?.flags ?: 0

    /** The topmost of those windows that would take a finger at [view]'s centre: touchable, and modal or holding that point. */
    private fun cover(view: View): View? {
        val at = IntArray(2).also { view.getLocationOnScreen(it) }
        return above(view).lastOrNull { root ->
            val frame = IntArray(2).also { root.getLocationOnScreen(it) }
            (flags(root) and LayoutParams.FLAG_NOT_TOUCHABLE) == 0 &&
                ((flags(root) and (LayoutParams.FLAG_NOT_TOUCH_MODAL or LayoutParams.FLAG_NOT_FOCUSABLE)) == 0 ||
                    Rect(frame[0], frame[1], frame[0] + root.width, frame[1] + root.height)
                        .contains(at[0] + view.width / 2, at[1] + view.height / 2))
        }
    }

    private fun window(root: View): Window? =
        runCatching { root.javaClass.getDeclaredField("mWindow").apply { isAccessible = true }.get(root) as Window }.getOrNull()

    /** The dialog or activity whose window [root] is (appcompat wraps the window's callback), and what it shows. */
    private fun owner(root: View): String = (generateSequence(window(root)?.callback as Any?) {
        runCatching { it.javaClass.getMethod("getWrapped").invoke(it) }.getOrNull()
    }.lastOrNull()?.javaClass?.name ?: "a window") + " showing " + texts(root).take(6)

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is android.widget.TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Types [text] into [field] as a keyboard would, once a tap has focused it. */
    fun type(field: EditText, text: String) {
        tap(field)
        field.setText(text)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
