/*
 * Checks that the terms page picks its content by how it was opened. Remote Config defaults give
 * each term list one distinct subtitle. open() launches the activity, waits for its view model's
 * contents, then reads the toolbar title and the adapter's subtitles. The app-link intent must
 * give the Interpack title and subtitle, and a plain intent the flat-rate ones.
 */
package com.quavivik.services.consumer.view.profile.interpacktermsandconditions

import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J14: the Interpack terms page, opened by its app link, shows the Interpack terms; opened otherwise it shows the flat-rate terms. */
@RunWith(RobolectricTestRunner::class)
class InterpackTNCJobTest {

    /**
     * Sets Remote Config defaults from key-value pairs. tearDown calls it with empty strings for
     * both keys so later tests do not see these terms.
     */
    private fun config(vararg values: Pair<String, String>) = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>(*values))

    @After
    fun tearDown() {
        config("interpack_tnc" to "", "flat_rate_tnc" to "")
    }

    @Test
    fun appLinkShowsInterpackTermsAndOtherwiseFlatRateTerms() {
        config("interpack_tnc" to """[{"type":"BASIC","subtitle":"Interpack ke luar negeri"}]""",
            "flat_rate_tnc" to """[{"type":"BASIC","subtitle":"Tarif rata"}]""")
        fun open(intent: Intent): Pair<String, List<String?>> {
            val activity = Robolectric.buildActivity(InterpackTNCActivity::class.java, intent).setup().get()
            val page = activity.supportFragmentManager.findFragmentById(R.id.contentFragment) as InterpackTNCFragment
            // The adapter is read only after contents emits, so the subtitles compared are the
            // loaded ones.
            Jobs.await(page.viewModel.contents)
            val terms = page.requireView().findViewById<RecyclerView>(R.id.rvTermsAndConditions).adapter as InterpackTNCContentAdapter
            return activity.binding.interpackTNCAppBar.txtToolbarTitle.text.toString() to terms.items.map { it.subtitle }
        }
        val app = RuntimeEnvironment.getApplication()
        // The intent carries ACTION_VIEW and the app-link URI but names the activity class
        // directly, so it does not depend on any intent filter matching.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://app/termsconditioninterpack")).setClass(app, InterpackTNCActivity::class.java)
        assertEquals(app.getString(R.string.profile_interpack_tnc) to listOf("Interpack ke luar negeri"), open(link))
        assertEquals(app.getString(R.string.profile_flat_rate_tnc) to listOf("Tarif rata"), open(Intent(app, InterpackTNCActivity::class.java)))
    }
}
