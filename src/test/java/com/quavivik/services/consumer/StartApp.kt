package com.quavivik.services.consumer

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
    val server = ApiServer.start(18080)
    try {
      // The user allows notifications when the splash asks (Android 13 and later).
      shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
      // The splash holds the system splash screen while its image loads; a visible window would redraw
      // it without end under native graphics, so it is resumed without being made visible.
      var activity: Activity = Robolectric.buildActivity(BrandingActivity::class.java).create().start().resume().get()
      for (step in 0 until 5) {
        awaitNextScreen(activity)
        println("== ${activity.javaClass.simpleName}: ${visibleTexts(activity.window.decorView)}")
        // On onboarding the user passes it by skipping (continue as a guest), which opens the main screen.
        val skip = activity.findViewById<View?>(R.id.txtSkip)
        if (shadowOf(activity).peekNextStartedActivity() == null && skip != null && skip.isShown) {
          println("== the user taps ${(skip as TextView).text}")
          skip.performClick()
          awaitNextScreen(activity)
        }
        val next = shadowOf(activity).nextStartedActivity ?: break
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(next.component!!.className) as Class<Activity>
        activity = Robolectric.buildActivity(type, next).setup().get()
      }
      // On the main screen a first-run tour lies over home; the user skips it.
      for (i in 0 until 20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val skip = shownViews(activity.window.decorView)
          .firstOrNull { it is TextView && it.text.toString() == activity.getString(R.string.general_button_skip) } ?: continue
        println("== the user taps ${(skip as TextView).text} on the tour")
        skip.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        println("== ${activity.javaClass.simpleName}: ${visibleTexts(activity.window.decorView)}")
        break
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

  /** The use cases run on Schedulers.io() and deliver on the main looper: waits up to 5 s for a started screen. */
  private fun awaitNextScreen(activity: Activity) {
    for (i in 0 until 50) {
      if (shadowOf(activity).peekNextStartedActivity() != null) return
      Thread.sleep(100)
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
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
