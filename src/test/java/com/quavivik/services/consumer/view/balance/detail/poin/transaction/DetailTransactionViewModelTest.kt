package com.quavivik.services.consumer.view.balance.detail.poin.transaction

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.UiSteps
import com.quavivik.services.consumer.view.balance.detail.poin.PointDetailActivity
import com.quavivik.services.consumer.view.balance.detail.poin.PointDetailFragment
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.notification.NotificationEvent
import com.quavivik.services.consumer.view.payment.Screens
import notification.NotificationRouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer

/** J87: a bonus notification opens the point detail: the points, and the entries that make them up with what they can be used for. */
@RunWith(RobolectricTestRunner::class)
class DetailTransactionViewModelTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun bonusNotificationOpensThePointDetail() {
        // The notification's tap hands its event to the app's notification routing.
        val tapped = Robolectric.buildActivity(Activity::class.java, Intent(NotificationEvent.BONUS.eventName)).create().get()
        NotificationRouter.routeNotification(true, tapped, false)
        val intent = Screens.started(tapped)
        assertEquals(PointDetailActivity::class.java.name, intent.component!!.className)

        val detail = Robolectric.buildActivity(PointDetailActivity::class.java, intent).setup().visible().get()
        val root = detail.window.decorView
        Screens.text(root, "Detail Poin")
        // The bar reads its title alone, not the app's name, beside an up arrow that closes the page (tapped at the end).
        val bar = detail.findViewById<Toolbar>(R.id.toolbar)
        assertEquals(listOf("Detail Poin"), UiSteps.texts(bar))
        val up = Screens.awaitShown(bar) { bar.children.firstOrNull { it is ImageButton } }
        assertEquals("1.200", Screens.awaitShown(detail) { it.findViewById<TextView>(R.id.txtPoinAmount)?.takeIf { t -> t.text.isNotEmpty() } }.text.toString())
        // The seeded welcome points, opened to show what they can be used for, once the services they list have come.
        val screen = detail.supportFragmentManager.findFragmentById(R.id.contentFragment) as PointDetailFragment
        Jobs.await(screen.viewModel.getShipmentServices()) { it.status == Status.SUCCESS }
        shadowOf(Looper.getMainLooper()).idle()
        // The row can be bound anew after the tap (the list or its services coming again), which shows it closed or, for a moment, not at all; the user opens it again.
        for (i in 0 until 20) {
            if (root.findViewById<View>(R.id.llPointPurpose)?.isShown == true) break
            Jobs.tap(Screens.text(root, "Init Point"))
            Thread.sleep(500)
            shadowOf(Looper.getMainLooper()).idle()
        }
        Screens.text(root, "Poin bisa dipakai untuk")
        Jobs.tap(up)
        Screens.awaitTrue { detail.isFinishing }
    }
}
