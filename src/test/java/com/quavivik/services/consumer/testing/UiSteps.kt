package com.quavivik.services.consumer.testing

import android.app.Dialog
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.quavivik.services.consumer.R
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** What the screen tests of favourite POS, shop, PPOB and profile pages share: waiting for a screen and finding what it shows. */
object UiSteps {

    /** Runs the main looper, its clock going on, until [done] holds (the app's work runs on io threads); fails after 30 s. */
    fun waitFor(what: String, done: () -> Boolean) {
        for (i in 0 until 600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (runCatching(done).getOrDefault(false)) return
            Thread.sleep(50)
        }
        throw AssertionError("$what did not come within 30 s")
    }

    /** Taps the view that [target] finds now and then (every [every] polls) until [open] holds: a user taps again when a tap goes unanswered. */
    fun tapUntil(what: String, target: () -> View, every: Int = 40, open: () -> Boolean) {
        var tries = 0
        waitFor(what) { open().also { if (!it && tries++ % every == 0) Jobs.tap(target()) } }
    }

    /** Lets the screen finish what it does for [ms] ms (answers of the API stand-in, redraws). */
    fun settle(ms: Long = 1500) {
        for (i in 0 until ms / 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
    }

    /** Draws [root]'s frames for [ms] ms, as the phone's screen does: pagers finish their page turns while drawn. */
    fun frames(root: View, ms: Long = 600) {
        val canvas = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), android.graphics.Bitmap.Config.ARGB_8888))
        for (i in 0 until ms / 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            root.draw(canvas)
        }
    }

    /** The dialog shown last (dialogs and bottom sheets have windows of their own). */
    fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    /** The shown text view under [root] that reads [text]. */
    fun withText(root: View, text: String): TextView = all(root).filterIsInstance<TextView>()
        .filter { it.isShown && it.text?.toString() == text }
        // A pager's other pages are shown too, beside the window: the one a finger can reach comes first.
        .sortedBy { v -> IntArray(2).also { v.getLocationInWindow(it) }[0].let { x -> if (x in 0 until root.width) 0 else 1 } }
        .firstOrNull() ?: throw AssertionError("no \"$text\" shown in ${texts(root)}")

    /** The texts shown under [root]. */
    fun texts(root: View): List<String> = all(root).filterIsInstance<TextView>().filter { it.isShown && !it.text.isNullOrBlank() }.map { it.text.toString() }

    /** The view under [id] in the nearest row around [inRow] that holds one (a list row's button beside its text). */
    fun <T : View> near(inRow: View, id: Int): T {
        var row: View? = inRow
        while (row != null && row.findViewById<T>(id) == null) row = row.parent as? View
        return row?.findViewById(id) ?: throw AssertionError("no view ${inRow.resources.getResourceEntryName(id)} near $inRow")
    }

    /** Where [v] lies in its window. */
    fun box(v: View) = IntArray(2).also { v.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }

    /** The rating sheet's card under [picked] (of llBad, llNormal, llGood, under [sheet]) is selected and filled apart from the other two. */
    fun assertPickedCard(sheet: View, picked: Int) {
        val fill = { id: Int -> (sheet.findViewById<View>(id).background?.current as? GradientDrawable)?.color?.defaultColor }
        val others = listOf(R.id.llBad, R.id.llNormal, R.id.llGood) - picked
        assertTrue("the picked card looks like the others", sheet.findViewById<View>(picked).isSelected && fill(picked) != null && others.none { fill(it) == fill(picked) })
    }

    private fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    /** The fragment that the activity's navigation host shows now. */
    fun current(activity: FragmentActivity, hostId: Int): Fragment =
        (activity.supportFragmentManager.findFragmentById(hostId) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!
}

/** The view under [id], which must be there. */
fun <T : View> android.app.Activity.view(id: Int): T = findViewById<T>(id)!!

fun <T : View> View.view(id: Int): T = findViewById<T>(id)!!

fun <T : View> Dialog.view(id: Int): T = findViewById<T>(id)!!

/** The system back, as the device's back key sends it to the activity (its own onBackPressed, then its back dispatcher). */
fun android.app.Activity.pressBack() {
    listOf(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP).forEach { dispatchKeyEvent(android.view.KeyEvent(it, android.view.KeyEvent.KEYCODE_BACK)) }
}
