package com.quavivik.services.consumer.view.membership

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.membership.OptionSheetDialog
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.Screens
import com.quavivik.services.consumer.view.voucher.VoucherActivity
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
import org.robolectric.annotation.GraphicsMode
import stubs.server.ApiServer

/** J96: the membership screen, as the profile's level row opens it, shows the user's level and points and the transactions to start, and leads to the vouchers. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // images really decoded, as on a phone
class MembershipViewModelTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    private fun shownText(root: View, id: Int): String? = when {
        root.id == id && root is TextView && root.isShown -> root.text.toString()
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { shownText(root.getChildAt(it), id) }
        else -> null
    }

    @Test
    fun showsLevelAndPointsAndOpensVouchers() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MembershipActivity::class.java)
        val activity = Robolectric.buildActivity(MembershipActivity::class.java, intent).setup().visible().get()
        val root = activity.window.decorView
        for (i in 0 until 600) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            // the benefit title comes with the level benefits' own load
            if (listOf(R.id.tvParcelPointAmount, R.id.tvMembershipLevel, R.id.tvUserName, R.id.tvMembershipBenefitTitle)
                    .none { shownText(root, it).isNullOrEmpty() }) break
            Thread.sleep(50)
        }
        assertEquals("Budi Santoso" to "Level BASIC", shownText(root, R.id.tvUserName) to shownText(root, R.id.tvMembershipLevel))
        assertEquals("Keuntungan Level BASIC", shownText(root, R.id.tvMembershipBenefitTitle))
        assertEquals("1.200", shownText(root, R.id.tvParcelPointAmount))

        // Mulai Transaksi lists the transactions to start.
        com.quavivik.services.consumer.view.payment.Screens.text(activity.requireViewById(R.id.rvMenuList), "Drop Paket")
        // Each transaction shows its icon (loaded from the address that Remote Config gives).
        val menus = activity.requireViewById<ViewGroup>(R.id.rvMenuList)
        val icons = { (0 until menus.childCount).map { menus.getChildAt(it).requireViewById<ImageView>(R.id.ivMenu) } }
        // So do the page's own icons, the benefit's picture and the voucher banner.
        val images = { icons() + listOf(R.id.ivInfo, R.id.ivParcelPoint, R.id.ivMyVoucher, R.id.ivMembershipBenefit, R.id.ivMembershipBanner).map { activity.requireViewById<ImageView>(it) } }
        for (i in 0 until 600) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            if (icons().size == 3 && images().all { it.isShown && (it.drawable?.intrinsicWidth ?: 0) > 0 && it.height > 0 }) break
            Thread.sleep(50)
        }
        assertEquals(List(8) { true }, images().map { it.isShown && (it.drawable?.intrinsicWidth ?: 0) > 0 && it.height > 0 })

        Jobs.tap(activity.requireViewById(R.id.clMyVoucher))
        com.quavivik.services.consumer.testing.Screens.started(activity, VoucherActivity::class.java)
    }

    /** The phone turns while a benefit's sheet is open: the screen comes back, without the sheet that lost its list. */
    @Test
    fun benefitSheetClosesWhenThePhoneTurns() {
        val screen = Robolectric.buildActivity(MembershipActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MembershipActivity::class.java)).setup().visible()
        Screens.waitFor("the level's benefit") { shownText(screen.get().window.decorView, R.id.tvMembershipBenefitTitle) == "Keuntungan Level BASIC" }
        Jobs.tap(screen.get().requireViewById(R.id.clMembershipBenefitCard))
        Screens.waitFor("the benefit's sheet") { Screens.fragments(screen.get()).any { it is OptionSheetDialog } }
        screen.recreate()
        val activity = screen.get()
        Screens.waitFor("the screen after the turn") { shownText(activity.window.decorView, R.id.tvMembershipLevel) == "Level BASIC" }
        assertTrue("the sheet came back without its list", Screens.fragments(activity).none { it is OptionSheetDialog })
    }
}
