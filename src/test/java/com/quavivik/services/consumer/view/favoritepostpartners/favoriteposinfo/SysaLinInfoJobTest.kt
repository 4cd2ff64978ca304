/*
 * Checks that the favourite-POS info page fills its benefits and steps lists from a Remote Config
 * JSON and then opens the favourite-POS screen. The test first places one benefit and two steps in
 * the config defaults. It then starts the activity with isLoggedIn, waits for both lists to bind
 * their rows and reads the row titles. Last, it taps the start button and checks the next started
 * activity.
 */
package com.quavivik.services.consumer.view.favoritepostpartners.favoriteposinfo

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.UiSteps
import com.quavivik.services.consumer.testing.view
import com.quavivik.services.consumer.view.favoritepostpartners.FavoritePostPartnersActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J108: the favourite-POS info page shows the benefits and steps that Remote Config holds and leads a signed-in user on to bind a POS. */
@RunWith(RobolectricTestRunner::class)
class SysaLinInfoJobTest {

    @After
    fun tearDown() {
        // The config instance is shared across tests in the process, so the app's XML defaults are
        // put back here; otherwise the injected JSON would stay for later tests.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults)
    }

    @Test
    fun showsBenefitsAndStepsThenGoesOnToBindAPos() {
        // The defaults are set before the activity is built, so they are in place when the page
        // first reads the config: one benefit and two steps, the counts waited for below.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("subscription_pos_info" to """{
            "benefits":[{"title":"Promo agen","description":"Diskon di agen langganan","image_url":"https://img.example/1.png"}],
            "how_to_subscribe":[{"title":"Cari agen","description":"Pilih agen terdekat","image_url":"https://img.example/2.png"},
                {"title":"Langganan","description":"Tekan tombol langganan","image_url":"https://img.example/3.png"}]}"""))
        // Home's POS card and the drop-off sender step start it so (action_to_sysaLinInfoActivity with isLoggedIn).
        val intent = Intent(RuntimeEnvironment.getApplication(), SysaLinInfoActivity::class.java).putExtra("isLoggedIn", true)
        // setup() runs the activity through create, start and resume, and visible() attaches its
        // window, so the RecyclerViews can lay out child rows.
        val activity = Robolectric.buildActivity(SysaLinInfoActivity::class.java, intent).setup().visible().get()
        val benefits = activity.view<RecyclerView>(R.id.rvBenefits)
        val steps = activity.view<RecyclerView>(R.id.rvHowToSubscribe)
        // childCount counts only attached rows, so 1 and 2 mean every benefit and step is bound;
        // the lists may fill after setup returns, so this polls.
        UiSteps.waitFor("the benefits") { benefits.childCount == 1 && steps.childCount == 2 }
        assertEquals("Promo agen", benefits.getChildAt(0).view<TextView>(R.id.txtTitle).text.toString())
        // Index 1 is the second step, "Langganan".
        assertEquals("Langganan", steps.getChildAt(1).view<TextView>(R.id.txtTitle).text.toString())

        Jobs.tap(activity.view(R.id.btnStartSubscription))
        // peekNextStartedActivity leaves the intent queued, so nextStartedActivity below can still
        // take it.
        UiSteps.waitFor("the favourite-POS screen") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(FavoritePostPartnersActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
