package com.quavivik.services.consumer

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.Screens
import com.quavivik.services.consumer.view.home.HomeFragment
import com.quavivik.services.consumer.view.main.MainActivity
import com.quavivik.services.consumer.view.splash.BrandingActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.server.ApiServer
import java.io.File
import java.time.Duration

/**
 * Starts the app the way a user opens it (App, then the launcher BrandingActivity, then each screen that
 * the previous one starts), with the API server stand-in on 127.0.0.1:18080, and prints what each screen
 * shows; the last screen is saved as target/start-screen.png. Not part of the test suite (see README).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

  @Test
  fun start() {
    val server = Jobs.startServer()
    try {
      // The user allows notifications when the splash asks (Android 13 and later).
      shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
      // The splash holds the system splash screen while its image loads; a visible window would redraw
      // it without end under native graphics, so it is resumed without being made visible.
      var activity: Activity = Robolectric.buildActivity(BrandingActivity::class.java).create().start().resume().get()
      for (step in 0 until 5) {
        // A screen either starts the next by itself or waits for the user: the onboarding's login (with its privacy
        // question), the login form, or home once it has read whether its first-run tour is due.
        awaitNextScreen(activity) {
          activity.findViewById<View?>(R.id.btnLogin)?.isShown == true && Screens.windows().any { Screens.shownText(it, "Setuju") != null } ||
            activity.findViewById<View?>(R.id.edtPassword) != null || tourDue(activity) != null
        }
        println("== ${activity.javaClass.simpleName}: ${visibleTexts(activity.window.decorView)}")
        val login = activity.findViewById<View?>(R.id.btnLogin)
        val password = activity.findViewById<EditText?>(R.id.edtPassword)
        if (shadowOf(activity).peekNextStartedActivity() == null && login != null && login.isShown) {
          // On onboarding the user agrees to the privacy policy when asked, then taps login.
          Screens.windows().reversed().firstNotNullOfOrNull { Screens.shownText(it, "Setuju") }?.let {
            println("== the user taps ${it.text}")
            Jobs.tap(it)
          }
          println("== the user taps ${(login as TextView).text}")
          Jobs.tap(login)
          check(awaitNextScreen(activity)) { "login was tapped, but no screen started within 30 s" }
        } else if (password != null) {
          // On the login screen the user types the phone and password and submits; the main screen opens.
          Screens.waitFor("the login form") { password.isShown }
          println("== the user signs in as ${ApiServer.seedPhone()}")
          Jobs.type(activity.findViewById(R.id.edtPhoneNumber)!!, ApiServer.seedPhone())
          Jobs.type(password, ApiServer.seedPassword())
          Jobs.tap(activity.findViewById(R.id.btnSubmit)!!)
          check(awaitNextScreen(activity)) { "the sign-in was submitted, but no screen started within 30 s" }
        }
        val next = shadowOf(activity).nextStartedActivity ?: break
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(next.component!!.className) as Class<Activity>
        activity = Robolectric.buildActivity(type, next).setup().visible().get()
      }
      // On the main screen a first-run tour lies over home, once home has loaded; the user skips it.
      if (tourDue(activity) == true) {
        var skip: View? = null
        Screens.waitFor("home's first-run tour") {
          skip = shownViews(activity.window.decorView)
            .firstOrNull { it is TextView && it.text.toString() == activity.getString(R.string.general_button_skip) }
          skip != null
        }
        println("== the user taps ${(skip as TextView).text} on the tour")
        Jobs.tap(skip!!)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        println("== ${activity.javaClass.simpleName}: ${visibleTexts(activity.window.decorView)}")
      }
      val root = activity.window.decorView
      val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
      root.draw(android.graphics.Canvas(bitmap))
      File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
      println("== saved target/start-screen.png")
    } finally {
      server.stop()
    }
  }

  /**
   * The use cases run on Schedulers.io() and deliver on the main looper: waits up to 30 s for a started screen, or
   * until [ready] holds; answers whether either came.
   */
  private fun awaitNextScreen(activity: Activity, ready: () -> Boolean = { false }): Boolean {
    val deadline = System.currentTimeMillis() + 30_000
    while (System.currentTimeMillis() < deadline) {
      if (shadowOf(activity).peekNextStartedActivity() != null || ready()) return true
      Thread.sleep(100)
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
    return false
  }

  /** Whether home's first-run tour is due, once home has read its flag; null before (or off the main screen). */
  private fun tourDue(activity: Activity): Boolean? {
    val main = activity as? MainActivity ?: return null
    return Screens.fragments(main).filterIsInstance<HomeFragment>().firstOrNull()?.viewModel?.shouldShowHomepageTour?.value
  }

  private fun shownViews(view: View): List<View> = if (!view.isShown) emptyList() else
    listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shownViews(g.getChildAt(it)) } } ?: emptyList())

  private fun visibleTexts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
    view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    else -> emptyList()
  }
}
