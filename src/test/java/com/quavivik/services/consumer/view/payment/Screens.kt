package com.quavivik.services.consumer.view.payment

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.home.HomeFragment
import com.quavivik.services.consumer.view.main.MainActivity
import com.quavivik.services.consumer.view.pin.PinActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What the payment and balance job tests share: waiting for a view that the screen shows, found by id or text. */
internal object Screens {

    /** The main screen as the login screen opens it for a signed-in user, on the PAYMENT tab that the user taps. */
    fun paymentTab(): FragmentActivity {
        val main = home()
        val pager = main.findViewById<ViewPager>(R.id.vpMain)!!
        Jobs.tap(main.findViewById(R.id.navPayment)!!)
        // The frames of the pager's move to the tab (Robolectric draws none by itself).
        awaitTrue { pager.computeScroll(); pager.scrollX == pager.currentItem * pager.width }
        finishTour(main)
        return main
    }

    /** The main screen on the PAYMENT tab as [intent] (a checkout's) opens it, the tab's first-run tour skipped. */
    fun paymentTab(intent: Intent): FragmentActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().visible().get().also { finishTour(it) }

    /** The signed-in main screen on its home tab, the privacy consent agreed to and the first-run tour skipped. */
    fun home(): FragmentActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        awaitTrue { main.findViewById<ViewPager>(R.id.vpMain)!!.adapter != null }
        // Home's first-run tour comes once home has read its flag and loaded.
        var home: HomeFragment? = null
        awaitTrue { home = com.quavivik.services.consumer.testing.Screens.fragments(main).filterIsInstance<HomeFragment>().firstOrNull(); home?.viewModel?.shouldShowHomepageTour?.value != null }
        // A first run asks the privacy consent in a dialog over home: the user agrees.
        Jobs.tap(com.quavivik.services.consumer.testing.Screens.awaitText(main, "Setuju"))
        finishTour(main, due = home!!.viewModel.shouldShowHomepageTour.value == true)
        return main
    }

    /** Skips the first-run tours that lie over the screen (a clickable layer beside its content), as the user does. */
    private fun finishTour(main: FragmentActivity, due: Boolean = false) {
        val buttons = listOf(R.string.general_button_skip, R.string.general_button_next, R.string.general_button_finish).map { main.getString(it) }
        val content = all(main.findViewById(android.R.id.content)!!)
        fun overlay() = all(main.window.decorView).firstOrNull { it is RelativeLayout && it.isShown && it.isClickable && it !in content }
        if (due) awaitTrue { overlay() != null }
        for (i in 0 until 40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            val overlay = overlay() ?: return
            val texts = all(overlay).filterIsInstance<TextView>().filter { it.isShown }
            buttons.firstNotNullOfOrNull { label -> texts.firstOrNull { it.text.toString() == label } }?.let { Jobs.tap(it) }
        }
    }

    /** Runs the main looper until [check] holds; fails after 30 s. */
    fun awaitTrue(check: () -> Boolean) {
        for (i in 0 until 600) {
            if (check()) return
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        throw AssertionError("not within 30 s")
    }

    /** The intent of the screen that [from] started, once the tap before has started it; fails after 30 s. */
    fun started(from: Activity): Intent {
        awaitTrue { shadowOf(from).peekNextStartedActivity() != null }
        return shadowOf(from).nextStartedActivity
    }

    /** The shown dialog with [tag], looked up through every fragment of [activity]; fails after 30 s. */
    fun dialog(activity: FragmentActivity, tag: String): DialogFragment {
        for (i in 0 until 600) {
            shadowOf(Looper.getMainLooper()).idle()
            com.quavivik.services.consumer.testing.Screens.fragments(activity).filterIsInstance<DialogFragment>().firstOrNull { it.tag == tag }?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("no dialog $tag")
    }

    /** Runs the main looper until [find] gives a view under [root] that is shown; fails after 30 s. */
    fun <T : View> awaitShown(root: View, find: (View) -> T?): T {
        for (i in 0 until 600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // A frame: drawing runs the pagers' scrolling, as the screen's refresh would.
            root.rootView.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
            find(root)?.takeIf { it.isShown && inWindow(it) }?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("not shown within 30 s:\n" + dump(root))
    }

    fun <T : View> awaitShown(activity: Activity, find: (View) -> T?): T = awaitShown(activity.window.decorView, find)

    /** Waits for the shown text [text] under [root]. */
    fun text(root: View, text: String): TextView = awaitShown(root) { withText(it, text) }

    /** Whether [view] lies across the window's width (a pager's other pages lie beside it). */
    fun inWindow(view: View): Boolean {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        return at[0] + view.width > 0 && at[0] < view.rootView.width
    }

    /** The first shown view under [root] whose text is [text]. */
    fun withText(root: View, text: String): TextView? =
        all(root).filterIsInstance<TextView>().firstOrNull { it.isShown && inWindow(it) && it.text.toString() == text }

    fun all(root: View): List<View> =
        if (root is ViewGroup) listOf(root) + (0 until root.childCount).flatMap { all(root.getChildAt(it)) } else listOf(root)

    /** The shown views with their ids, sizes and texts, for a failure message. */
    fun dump(root: View, depth: Int = 0): String {
        if (!root.isShown) return ""
        val name = runCatching { root.resources.getResourceEntryName(root.id) }.getOrDefault("")
        val at = IntArray(2).also { root.getLocationInWindow(it) }
        val text = (root as? TextView)?.text?.let { " \"$it\"" } ?: ""
        val line = "  ".repeat(depth) + root.javaClass.simpleName + " " + name + " " + at[0] + "," + at[1] + " " + root.width + "x" + root.height + text + "\n"
        return line + if (root is ViewGroup) (0 until root.childCount).joinToString("") { dump(root.getChildAt(it), depth + 1) } else ""
    }

    /** The PIN screen that [from] opened for a result: the intent it sent, and the screen. */
    fun pin(from: Activity): Pair<Intent, PinActivity> {
        val request = started(from)
        org.junit.Assert.assertEquals(PinActivity::class.java.name, request.component?.className)
        return request to Robolectric.buildActivity(PinActivity::class.java, request).setup().visible().get()
    }

    /** Types [number] once the PIN field is empty; the right PIN charges, and its screen hands the result back to [from]. */
    fun typePin(from: Activity, pin: Pair<Intent, PinActivity>, number: String = stubs.server.ApiServer.seedPin()) {
        Jobs.type(awaitShown(pin.second) { it.findViewById<EditText>(R.id.edtPinNumber)?.takeIf { f -> f.text.isEmpty() } }, number)
        if (number != stubs.server.ApiServer.seedPin()) return
        awaitTrue { pin.second.isFinishing }
        shadowOf(from).receiveResult(pin.first, shadowOf(pin.second).resultCode, shadowOf(pin.second).resultIntent)
    }
}
