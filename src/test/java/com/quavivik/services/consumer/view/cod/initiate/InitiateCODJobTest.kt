/*
 * Checks that a COD deep link resolves to InitiateCODActivity, that its two menu entries show
 * their titles once the view model's menu entries have loaded from the stub server, and that
 * tapping each entry starts the pickup or the drop-off flow. setUp starts the server before
 * signing in, and tearDown stops it after each test. The drop-off intent captured from the tap is
 * then launched itself, to check that it opens on the sender field.
 */
package com.quavivik.services.consumer.view.cod.initiate

import android.content.Intent
import android.net.Uri
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.Screens
import com.quavivik.services.consumer.view.cod.dropoff.DropOffCodActivity
import com.quavivik.services.consumer.view.cod.pickup.PickUpCodActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer

/** J53: the home COD tile's link opens the COD menu, whose entries come from the config and open their flows. */
@RunWith(RobolectricTestRunner::class)
class InitiateCODJobTest {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun codMenuOpensPickupAndDropOffCod() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://app/codfirstscreen"))
        // resolveActivity matches the link against the manifest's intent filters; the !! fails the
        // test if no activity accepts the link.
        val resolved = RuntimeEnvironment.getApplication().packageManager.resolveActivity(link, 0)!!
        assertEquals(InitiateCODActivity::class.java.name, resolved.activityInfo.name)
        val activity = Robolectric.buildActivity(InitiateCODActivity::class.java, link).setup().visible().get()
        // The titles are read only after this load ends, because they come from the config answer
        // and not from the layout.
        Jobs.await(activity.viewModel.getCodMenuEntries())

        assertEquals("Pickup COD", activity.binding.txtPickupTitle.text.toString())
        assertEquals("Drop Off COD", activity.binding.txtDropTitle.text.toString())
        Jobs.tap(activity.binding.llPickUpCod)
        // nextStartedActivity removes the intent it returns, so each tap's intent is read once, in
        // the order of the taps.
        val pickup = shadowOf(activity).nextStartedActivity
        assertEquals(PickUpCodActivity::class.java.name, pickup.component!!.className)
        // The extra defaults to false here, so this fails if the pickup intent lacks it.
        assertTrue(pickup.getBooleanExtra("IS_FROM_COD_MENU_KEY", false))
        Jobs.tap(activity.binding.llDropOffCod)
        val dropOff = shadowOf(activity).nextStartedActivity
        assertEquals(DropOffCodActivity::class.java.name, dropOff.component!!.className)
        // The COD drop-off opens on its sender step.
        val cod = Robolectric.buildActivity(DropOffCodActivity::class.java, dropOff).setup().visible().get()
        Screens.waitFor("the sender step") { cod.findViewById<android.view.View>(R.id.edtSenderName)!!.isShown }
    }
}
