/*
 * Checks the claim terms screen against terms supplied as Remote Config defaults: JSON with a data
 * array whose entries pair a claim_type with description contents. Two tests build
 * TermsConditionClaimActivity from an explicit intent carrying a termsType extra for one claim
 * type. The two others open it through Router.openLink and build whatever intent the host activity
 * recorded as started, which gives the tabbed pager. Assertions cover the listed terms, tab titles
 * and order, the page header, the button label and the claimType extra of the ClaimPagerActivity
 * the button starts. One tab test also survives a recreate. Since the terms arrive after layout,
 * shownTerms polls the list until rows appear.
 */
package com.quavivik.services.consumer.view.claim.termscondition

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.core.view.allViews
import com.google.android.material.tabs.TabLayout
import android.widget.TextView
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.Screens
import com.quavivik.services.consumer.view.claim.pager.ClaimPagerActivity
import com.quavivik.services.consumer.view.common.Router
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** J95: the claim terms, as Remote Config gives them, per claim type; a type's terms lead to filing that claim. */
@RunWith(RobolectricTestRunner::class)
class TermsConditionClaimJobTest {

    /**
     * The defaults live on the object getInstance returns, so resetting tnc_claim_content here
     * keeps one test's JSON from reaching the next.
     */
    @After
    fun tearDown() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("tnc_claim_content" to ""))
    }

    @Test
    fun lostParcelTermsShowTheirContentAndOpenTheClaimForm() {
        // Two claim types are given, so the expected list shows that only the lost entry's two
        // contents, in their JSON order, reach the screen.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("tnc_claim_content" to """{"data":[
            {"claim_type":"damaged","contents":[{"description":"Foto kerusakan paket"}]},
            {"claim_type":"lost","contents":[{"description":"Paket tidak sampai 7 hari"},{"description":"Siapkan nomor resi"}]}]}"""))
        val intent = Intent(RuntimeEnvironment.getApplication(), TermsConditionClaimActivity::class.java)
            .putExtra("termsType", TermsConditionClaimPageType.TERMS_CONDITION_CLAIM_LOST as Parcelable)
        // visible() attaches the window so views get measured and laid out; the width and isShown
        // checks below depend on it.
        val activity = Robolectric.buildActivity(TermsConditionClaimActivity::class.java, intent).setup().visible().get()
        // The bar's title reads beside the up arrow.
        val title = com.quavivik.services.consumer.testing.Screens.shownText(activity.requireViewById(R.id.toolbar), "Syarat & Ketentuan Klaim")
        assertTrue("the bar's title is ${title?.width} px wide", title != null && title.width > 0)
        assertEquals(listOf("Paket tidak sampai 7 hari", "Siapkan nomor resi"), shownTerms(activity.requireViewById(R.id.rvTermsContent)))
        // The claim type's title and subtitle head the page, and no line it shows is blank.
        val lines = (activity.requireViewById<View>(R.id.mcvButton).parent as View).allViews.filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }.toList()
        // allViews walks the header's parent depth first, so the first two shown texts are the
        // title and then the subtitle.
        assertEquals(listOf("Klaim Paket Hilang", "Ajukan klaim jika paketmu hilang selama pengiriman."), lines.take(2))
        assertEquals(emptyList<String>(), lines.filter { it.isBlank() })

        val button = activity.requireViewById<TextView>(R.id.btnUnderstand)
        assertEquals(activity.getString(R.string.claim_terms_condition_lost_button_label), button.text.toString())
        Jobs.tap(button)
        val started = com.quavivik.services.consumer.testing.Screens.started(activity, ClaimPagerActivity::class.java)
        // The extra is upper case "LOST" although the JSON key is lower case "lost".
        assertEquals("LOST", started.getStringExtra("claimType"))
    }

    @Test
    fun claimTermsLinkOpensATabPerClaimTypeWithItsOwnTerms() {
        // No lost entry is given, yet three tabs are expected below, so the tab set does not
        // follow the JSON.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("tnc_claim_content" to """{"data":[
            {"claim_type":"overdue","contents":[{"description":"Lewat estimasi"}]},
            {"claim_type":"damaged","contents":[{"description":"Foto kerusakan paket"}]}]}"""))
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // openLink only records the start on the host; the next line builds the recorded intent as
        // a real activity.
        Router.openLink(host, "exampleapp://app/termsconditionclaim")
        val activity = Robolectric.buildActivity(TermsConditionClaimActivity::class.java, shadowOf(host).nextStartedActivity).setup().visible().get()
        val pager = activity.requireViewById<ViewPager>(R.id.vpTermsConditionClaim)
        assertEquals(listOf("Keterlambatan", "Rusak", "Hilang"), (0 until pager.adapter!!.count).map { pager.adapter!!.getPageTitle(it) })

        val tabs = activity.requireViewById<TabLayout>(R.id.tlTermsConditionClaim)
        // A TabLayout's child 0 is its strip of tab views, and child 1 of that strip is the second
        // tab, "Rusak".
        Jobs.tap((tabs.getChildAt(0) as ViewGroup).getChildAt(1))
        assertEquals(1, pager.currentItem)
        // For a FragmentStatePagerAdapter, instantiateItem returns the fragment already made for
        // that position, so this is the page on screen, not a fresh one.
        val damaged = (pager.adapter as FragmentStatePagerAdapter).instantiateItem(pager, 1) as TermsConditionClaimFragment
        assertEquals(listOf("Foto kerusakan paket"), shownTerms(damaged.requireView().requireViewById(R.id.rvTermsContent)))
    }

    /** Turning the phone on the claim terms' "Rusak" tab keeps the tab's own terms and button, which still opens a damaged claim. */
    @Test
    fun claimTermsTabKeepsItsTermsWhenThePhoneTurns() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("tnc_claim_content" to """{"data":[
            {"claim_type":"overdue","contents":[{"description":"Lewat estimasi"}]},
            {"claim_type":"damaged","contents":[{"description":"Foto kerusakan paket"}]}]}"""))
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        Router.openLink(host, "exampleapp://app/termsconditionclaim")
        // The controller is kept so the same activity can be recreated below.
        val screen = Robolectric.buildActivity(TermsConditionClaimActivity::class.java, shadowOf(host).nextStartedActivity).setup().visible()
        val tabs = screen.get().requireViewById<TabLayout>(R.id.tlTermsConditionClaim)
        Jobs.tap((tabs.getChildAt(0) as ViewGroup).getChildAt(1))
        val before = screen.get().requireViewById<ViewPager>(R.id.vpTermsConditionClaim)
        val shown = (before.adapter as FragmentStatePagerAdapter).instantiateItem(before, 1) as TermsConditionClaimFragment
        assertEquals(listOf("Foto kerusakan paket"), shownTerms(shown.requireView().requireViewById(R.id.rvTermsContent)))

        // After recreate, the pager and its fragments are new objects, so every view is looked up
        // again rather than reused.
        screen.recreate()
        val pager = screen.get().requireViewById<ViewPager>(R.id.vpTermsConditionClaim)
        // The restored pager may reach item 1 only after further main-thread work, hence the wait
        // rather than a direct check.
        Screens.waitFor("the Rusak tab again") { pager.currentItem == 1 }
        val damaged = (pager.adapter as FragmentStatePagerAdapter).instantiateItem(pager, 1) as TermsConditionClaimFragment
        assertEquals(listOf("Foto kerusakan paket"), shownTerms(damaged.requireView().requireViewById(R.id.rvTermsContent)))
        val button = damaged.requireView().requireViewById<TextView>(R.id.btnUnderstand)
        assertEquals(screen.get().getString(R.string.claim_terms_condition_damaged_button_label), button.text.toString())
        Jobs.tap(button)
        assertEquals("DAMAGED", Screens.started(screen.get(), ClaimPagerActivity::class.java).getStringExtra("claimType"))
    }

    /** A claim type that Remote Config gives no terms for lists none, and handling the answer throws nothing. */
    @Test
    fun claimTypeWithoutTermsListsNone() {
        // Only damaged terms exist, so the lost page has nothing to list.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("tnc_claim_content" to """{"data":[
            {"claim_type":"damaged","contents":[{"description":"Foto kerusakan paket"}]}]}"""))
        val intent = Intent(RuntimeEnvironment.getApplication(), TermsConditionClaimActivity::class.java)
            .putExtra("termsType", TermsConditionClaimPageType.TERMS_CONDITION_CLAIM_LOST as Parcelable)
        val activity = Robolectric.buildActivity(TermsConditionClaimActivity::class.java, intent).setup().visible().get()
        val page = Screens.fragments(activity).filterIsInstance<TermsConditionClaimFragment>().single()
        // Waiting for the view model's value means the answer has been handled, so zero rows below
        // means no terms rather than not loaded yet.
        Screens.waitFor("the terms from Remote Config") { page.viewModel.tncClaimContent.value != null }
        assertEquals(0, activity.requireViewById<RecyclerView>(R.id.rvTermsContent).childCount)
        // The app's Rx error handler reports what the page throws to Crashlytics, whose stand-in logs it.
        assertEquals(emptyList<Throwable>(), ShadowLog.getLogsForTag("Crashlytics").mapNotNull { it.throwable }
            .filter { generateSequence(it) { e -> e.cause }.any { e -> e is NoSuchElementException } })
    }

    /**
     * Tries up to 600 times, idling the main looper and then sleeping 50 ms, which is about 30 s
     * at most; it stops at the first bound row and returns an empty list if none ever appears.
     */
    private fun shownTerms(content: RecyclerView): List<String> {
        for (i in 0 until 600) {
            shadowOf(Looper.getMainLooper()).idle()
            if (content.childCount > 0) break
            Thread.sleep(50)
        }
        // Every row must hold a txtContent view; requireViewById throws if one does not.
        return (0 until content.childCount).map { content.getChildAt(it).requireViewById<TextView>(R.id.txtContent).text.toString() }
    }
}
