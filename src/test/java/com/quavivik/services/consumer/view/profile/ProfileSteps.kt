package com.quavivik.services.consumer.view.profile

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.Screens
import com.quavivik.services.consumer.view.main.MainActivity
import com.quavivik.services.consumer.view.shipment.Screens as Main

/** What the account job tests share: the signed-in profile tab, reached as a user reaches it, and its rows. */
internal object ProfileSteps {

    /** The signed-in main screen on its profile tab: home past its first-run tours, then the bottom bar's account item. */
    fun openProfile(): MainActivity {
        val main = Main.openHome()
        Jobs.tap(main.requireViewById(R.id.navAccount))
        Main.settle(main.window.decorView)
        Screens.waitFor("the profile's account") { profile(main)?.view?.findViewById<TextView>(R.id.txtUserName)?.text?.isNotEmpty() == true }
        // The profile's first-run tour, if it comes, is skipped as a user does.
        repeat(5) {
            Main.settle(main.window.decorView)
            Main.withText(main.window.decorView.rootView, "Lewati")?.let { Jobs.tap(it) }
        }
        return main
    }

    /** The profile tab's fragment, once the main screen holds it. */
    fun profile(main: MainActivity): ProfileFragment? {
        return Screens.fragments(main).filterIsInstance<ProfileFragment>().firstOrNull()
    }

    /** Taps the profile's row [id] once it shows (rows that Remote Config or the account decide on come after the tab). */
    fun tapRow(main: MainActivity, id: Int) {
        var row: View? = null
        Screens.waitFor("the row ${main.resources.getResourceEntryName(id)}") {
            row = profile(main)?.view?.findViewById<View>(id)?.takeIf { it.isShown }
            row != null
        }
        Jobs.tap(row!!)
    }

    /** The screen of [type] that [from] started, opened as the system would. */
    fun <T : Activity> next(from: Activity, type: Class<T>): T = Screens.next(from, type)

    /** The shown field under the hint [hint] on [screen]. */
    fun field(screen: Activity, hint: String): EditText {
        var found: EditText? = null
        Screens.waitFor("the field \"$hint\"") {
            found = layouts(screen.window.decorView).firstOrNull { it.isShown && it.hint?.toString() == hint }?.editText
            found != null
        }
        return found!!
    }

    private fun layouts(view: View): List<TextInputLayout> = when (view) {
        is TextInputLayout -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { layouts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
