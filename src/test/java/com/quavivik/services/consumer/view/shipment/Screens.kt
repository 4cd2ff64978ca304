package com.quavivik.services.consumer.view.shipment

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import androidx.fragment.app.Fragment
import com.quavivik.services.consumer.view.home.HomeFragment
import com.quavivik.services.consumer.view.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** What the shipment and tracking job tests share: opening a screen as the app does and waiting for what it shows. */
internal object Screens {

    /** Opens [type] with the [intent] that the screen before sends, laid out in a shown window. */
    fun <T : Activity> open(type: Class<T>, intent: Intent): T = Robolectric.buildActivity(type, intent).setup().visible().get()

    /** Runs the main looper until [done] holds (the screens load on background threads); fails after 30 s. */
    fun until(what: String, done: () -> Boolean) {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("$what did not come within 30 s")
    }

    /** The texts shown under [view], in order. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The views with [id] under [root] that are shown (a pager keeps its other pages laid out beside it). */
    fun shown(root: View, id: Int): List<View> = when {
        !root.isShown -> emptyList()
        root.id == id -> listOf(root)
        root is ViewGroup -> (0 until root.childCount).flatMap { shown(root.getChildAt(it), id) }
        else -> emptyList()
    }.filter(::inWindow)

    /** The shown view under [root] that reads [text], inside the window. */
    fun withText(root: View, text: String): View? = when {
        !root.isShown -> null
        root is TextView && root.text.toString() == text -> root.takeIf { inWindow(it) }
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { withText(root.getChildAt(it), text) }
        else -> null
    }

    /** Waits for the shown view under [root] that reads [text] (tabs and rows come after their screen), then taps it. */
    fun tapText(root: View, text: String) {
        var found: View? = null
        until("\"$text\"") { found = withText(root, text); found != null }
        Jobs.tap(found!!)
    }

    private fun inWindow(view: View) = IntArray(2).also { view.getLocationInWindow(it) }[0] in 0 until view.rootView.width

    /**
     * Lets a pager that was moved slide to its page: the clock moves on and the window under [root] draws its frames
     * (a sliding pager moves as it draws; here nothing draws the window on its own).
     */
    fun settle(root: View) {
        val frame = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            root.rootView.draw(frame)
        }
    }

    /**
     * Opens the main screen signed in and its TRACK tab, as a user does: the first-run tours are skipped with their
     * "Lewati", then the bottom bar's Lacak is tapped.
     */
    fun openTrack(): MainActivity {
        val main = openHome()
        val decor = main.window.decorView
        Jobs.tap(main.requireViewById(R.id.navTrack))
        settle(decor)
        skipTours(decor)
        return main
    }

    /** Opens the main screen signed in, on its home tab, past the first-run tours. */
    fun openHome(): MainActivity {
        val main = open(MainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        // the tabs come once the app has read, on a background thread, that the user is signed in
        until("the signed-in tabs") { main.viewModel.loggedInLiveData.value == true && main.supportFragmentManager.fragments.isNotEmpty() }
        // Home's first-run tour comes once home has read its flag.
        until("home's tour flag") { fragment(main, HomeFragment::class.java).viewModel.shouldShowHomepageTour.value != null }
        // A first run asks the privacy consent in a dialog over home: the user agrees.
        Jobs.tap(com.quavivik.services.consumer.testing.Screens.awaitText(main, "Setuju"))
        skipTours(main.window.decorView, due = fragment(main, HomeFragment::class.java).viewModel.shouldShowHomepageTour.value == true)
        return main
    }

    /** The [type] fragment that the main screen's tabs hold now. */
    private fun <T : Fragment> fragment(main: MainActivity, type: Class<T>): T {
        var found: T? = null
        until(type.simpleName) { found = com.quavivik.services.consumer.testing.Screens.fragments(main).filterIsInstance(type).firstOrNull(); found != null }
        return found!!
    }

    /** Taps each tour's "Lewati" as it comes (a tour starts a moment after its screen shows; a [due] one is waited for). */
    private fun skipTours(decor: View, due: Boolean = false) {
        // The clock moves on while waiting: a tour starts half a second after its screen asks for it.
        if (due && (0 until 300).none { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); withText(decor.rootView, "Lewati") != null || run { Thread.sleep(100); false } }) {
            throw AssertionError("the first-run tour did not come within 30 s")
        }
        while (true) {
            var skip: View? = null
            repeat(15) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
                skip = skip ?: withText(decor.rootView, "Lewati")
            }
            Jobs.tap(skip ?: return)
        }
    }

    /** Drags [slider] from its start to its end and lets go, as a finger would. */
    fun slide(slider: View) {
        slider.requestRectangleOnScreen(android.graphics.Rect(0, 0, slider.width, slider.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        val at = IntArray(2).also { slider.getLocationInWindow(it) }
        val y = at[1] + slider.height / 2f
        val root = slider.rootView
        var time = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, at[0] + 2f, y, 0))
        for (step in 1..10) {
            time += 20
            root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, at[0] + slider.width * step / 10f, y, 0))
        }
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, at[0] + slider.width.toFloat(), y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The next screen that [activity] started, waiting for it. */
    fun started(activity: Activity): Intent {
        var next: Intent? = null
        until("the next screen") { next = shadowOf(activity).nextStartedActivity; next != null }
        return next!!
    }
}
