/*
 * Drives home's yearly-recap banner into the recap screen, after two drop-offs are booked on a
 * local API server. The test opens MainActivity and dismisses the Setuju and Lewati prompts. It
 * then taps the banner page on show. On the recap it checks the first slide's package count,
 * labels and weight. Next it taps the right-edge view to reach the cities slide, and finally
 * closes the recap.
 */
package com.quavivik.services.consumer.view.yearlyrecap

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.Screens
import com.quavivik.services.consumer.view.main.MainActivity
import com.quavivik.services.consumer.view.home.HomeLoads
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/** J23: home's yearly-recap banner opens the recap, which counts this year's packages, their cities and weight. */
@RunWith(RobolectricTestRunner::class)
class YearlyRecapViewModelJobTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun bannerOpensTheRecap() {
        // Two drop-offs, to Bandung and to Surabaya, lead the recap below to expect 2 packages, 2
        // destination cities and a total weight of 5.
        Screens.dropOff("Bandung", 2)
        Screens.dropOff("Surabaya", 3)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        Jobs.tap(Screens.awaitText(main, "Setuju"))
        Jobs.tap(Screens.awaitText(main, "Lewati"))
        val banners = main.findViewById<ViewPager2>(R.id.ivDiscountBanner)!!
        // ViewPager2 holds its pages in an inner RecyclerView as child 0, so page views are found
        // there by adapter position.
        val pages = banners.getChildAt(0) as RecyclerView
        // This waits until the current banner's view holder is bound, since banners come in after
        // home starts loading.
        Screens.waitFor("the banners") { banners.isShown && pages.findViewHolderForAdapterPosition(banners.currentItem) != null }
        Screens.tapMidScreen(pages.findViewHolderForAdapterPosition(banners.currentItem)!!.itemView)
        val recap = Screens.next(main, YearlyRecapActivity::class.java)
        // The first slide: its title, and this year's packages, weight and cost under their labels.
        Screens.awaitText(recap, "Pengirimanmu Tahun Ini")
        // Waiting for the package count to read 2 also waits for the recap's data, so the weight
        // read after it is the loaded value.
        Screens.waitFor("the recap") { recap.findViewById<TextView>(R.id.tvTotalShipment)?.text?.toString() == "2" }
        Screens.awaitText(recap, "Paket dikirim")
        Screens.awaitText(recap, "Total berat (kg)")
        assertEquals("5", recap.findViewById<TextView>(R.id.tvTotalWeight)!!.text.toString())
        assertTrue(recap.findViewById<TextView>(R.id.tvTotalWeight)!!.isShown)
        // A tap on the right edge goes on to the cities.
        Jobs.tap(recap.findViewById(R.id.vRight)!!)
        Screens.awaitText(recap, "Ke Mana Saja Paketmu")
        Screens.awaitText(recap, "Kota tujuan")
        assertEquals("2", recap.findViewById<TextView>(R.id.tvNumberOfCity)!!.text.toString())
        assertTrue(recap.findViewById<TextView>(R.id.tvNumberOfCity)!!.isShown)
        Jobs.tap(recap.findViewById(R.id.ivClose)!!)
        // Tapping the close view must finish the recap activity.
        assertTrue(recap.isFinishing)
        // Home's loading is let to end before tearDown stops the server.
        HomeLoads.awaitEnded(main)
    }
}
