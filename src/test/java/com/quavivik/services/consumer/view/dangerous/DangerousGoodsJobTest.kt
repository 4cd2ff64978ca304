/*
 * Opens the dangerous-goods screen against the stub server and checks that its single
 * DangerousGoodsFragment has two tabs. The first tab is titled with the not-allowed string and
 * selected at start. Selecting the second tab moves the pager and adds the allowed fragment. setUp
 * only starts the server, with no sign-in.
 */
package com.quavivik.services.consumer.view.dangerous

import android.os.Looper
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.dangerous.allowed.DangerousGoodsAllowedFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer

/** J35: the dangerous-goods rules open on the not-allowed tab, and the allowed list is the second tab. */
@RunWith(RobolectricTestRunner::class)
class DangerousGoodsJobTest {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun notAllowedAndAllowedGoodsAreTabs() {
        val activity = Robolectric.buildActivity(DangerousGoodsActivity::class.java).setup().get()
        // single() fails if the activity hosts no DangerousGoodsFragment or more than one.
        val screen = activity.supportFragmentManager.fragments.filterIsInstance<DangerousGoodsFragment>().single()
        val tabs = screen.binding.tabLayout
        assertEquals(2, tabs.tabCount)
        assertEquals(activity.getString(R.string.dangerous_goods_not_allowed), screen.binding.viewPager.adapter!!.getPageTitle(0))
        assertEquals(0, screen.binding.viewPager.currentItem)
        tabs.getTabAt(1)!!.select()
        // The pager change from the tab selection runs as posted work, so the looper is idled
        // before currentItem is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, screen.binding.viewPager.currentItem)
        // The pager's pages are added to the screen's child fragment manager, so that is where the
        // allowed fragment is looked for.
        assertTrue(screen.childFragmentManager.fragments.any { it is DangerousGoodsAllowedFragment })
    }
}
