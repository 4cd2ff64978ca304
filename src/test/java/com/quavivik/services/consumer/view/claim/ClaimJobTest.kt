package com.quavivik.services.consumer.view.claim

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.claim4.ClaimablePackageViewModel
import app.claim4.ClaimablePackageViewModelFactory
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.claim.entity.ClaimablePackage
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.Screens
import com.quavivik.services.consumer.testing.ServerReads
import com.quavivik.services.consumer.testing.UiSteps
import com.quavivik.services.consumer.view.claim.termscondition.TermsConditionClaimActivity
import com.quavivik.services.consumer.view.common.Router
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.quavivik.services.consumer.view.claim.detail.ClaimDetailActivity
import com.quavivik.services.consumer.view.claim.pager.ClaimPagerActivity
import com.quavivik.services.consumer.view.claim.selectstt.damagedorlost.SelectSttDamagedOrLostFragment
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.payment.Bills
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubs.server.ApiServer
import java.io.File
import java.time.Duration

/**
 * J92 from the claim terms link: a delivered package is claimed as damaged through every step of the claim screens
 * (package photos from the gallery in the photo step, the invoice, WhatsApp number, KTP and saving-book photos), and
 * a package on its way as lost (proof and invoice photos); the claim pager that opens afterwards lists each claim
 * (J93), and its "Ajukan Klaim" leads past the first-visit tour to choosing a claim type again. J94: once the claim
 * is approved, its row opens the detail, where the handling is rated and the server keeps the rating.
 */
@RunWith(RobolectricTestRunner::class)
class ClaimJobTest {

    private lateinit var server: ApiServer

    /** The claim pager that [claimPagerFromLink] opened last, to turn the phone on it. */
    private lateinit var pagerScreen: ActivityController<ClaimPagerActivity>

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, "android.permission.READ_MEDIA_IMAGES")
    }

    @After
    fun tearDown() = server.stop()

    private fun texts(root: View, id: Int): List<String> = when {
        root.id == id && root is TextView && root.isShown -> listOf(root.text.toString())
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it), id) }
        else -> emptyList()
    }

    /** A booked pickup taken to delivery on the API server stand-in. */
    private fun deliveredPackage(): ClaimablePackage {
        Bills.open()
        val vm = ClaimablePackageViewModelFactory("LOST").create(ClaimablePackageViewModel::class.java)
        vm.loadPage()
        val booked = Jobs.await(vm.paginatedClaimPackages) { it.status != Status.LOADING }.data!!.single()
        while (server.advance(booked.packageId) != "POD") Unit
        return booked
    }

    /** Answers the gallery that the screen opened with a picture, as the user picking one. */
    private fun pickPhoto(activity: Activity) {
        Screens.waitFor("the gallery") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val photo = File.createTempFile("foto", ".png").apply { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, outputStream()) }
        val gallery = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, gallery.intent.action)
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    private fun fromGallery(activity: Activity, box: View) {
        Jobs.tap(box.requireViewById(R.id.llEmptyPhoto))
        Jobs.tap((ShadowDialog.getLatestDialog() as AlertDialog).listView.getChildAt(1))
        pickPhoto(activity)
    }

    /** The personal-data step, the confirmation, and the claim pager that the form opens afterwards. */
    private fun fillPersonalDataAndSend(activity: FragmentActivity): Activity {
        Screens.waitFor("the personal data step") { activity.findViewById<View>(R.id.tfpWhatsAppPhoneNumber)?.isShown == true }
        Jobs.type(activity.requireViewById<View>(R.id.tfpWhatsAppPhoneNumber).requireViewById<EditText>(R.id.edtPhoneNumber), "81234567")
        fromGallery(activity, activity.requireViewById(R.id.includeKtpPhoto))
        fromGallery(activity, activity.requireViewById(R.id.includeSavingBookPhoto))
        Jobs.tap(activity.requireViewById(R.id.btnApply))
        Screens.waitFor("the confirmation") { Screens.fragments(activity).any { it.tag == "FORM_CLAIM_CONFIRMATION_DIALOG" } }
        Jobs.tap(Screens.fragments(activity).first { it.tag == "FORM_CLAIM_CONFIRMATION_DIALOG" }.requireView().requireViewById(R.id.btnPositive))
        var next: Intent? = null
        Screens.waitFor("the claim pager") {
            next = shadowOf(activity).nextStartedActivity?.takeIf { it.component?.className == ClaimPagerActivity::class.java.name } ?: next
            next != null
        }
        val pager = Robolectric.buildActivity(ClaimPagerActivity::class.java, next).setup().visible().get()
        // The list opens with the filed claim's notice over it: the user closes it.
        Jobs.tap(Screens.awaitText(pager, "OK"))
        return pager
    }

    /** The claim terms link opened as the app opens links, on the tab [tab]; its button opens the claim pager at the package list. */
    private fun claimPagerFromLink(tab: String): FragmentActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        Router.openLink(host, "exampleapp://app/termsconditionclaim")
        val terms = Robolectric.buildActivity(TermsConditionClaimActivity::class.java, shadowOf(host).nextStartedActivity).setup().visible().get()
        val tabs = terms.requireViewById<TabLayout>(R.id.tlTermsConditionClaim)
        Jobs.tap((0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text.toString() == tab }.view)
        val pager = terms.requireViewById<ViewPager>(R.id.vpTermsConditionClaim)
        var button: View? = null
        Screens.waitFor("the terms' button") {
            UiSteps.frames(terms.window.decorView)
            button = shown(terms.window.decorView, R.id.btnUnderstand).firstOrNull { it.isEnabled }
            pager.scrollX == pager.currentItem * pager.width && button != null
        }
        Jobs.tap(button!!)
        pagerScreen = Robolectric.buildActivity(ClaimPagerActivity::class.java, Screens.started(terms, ClaimPagerActivity::class.java)).setup().visible()
        val activity = pagerScreen.get()
        // The start is kept in the app's shared record of screens started for a result too: the gallery's comes next.
        while (shadowOf(terms).nextStartedActivityForResult != null) Unit
        Screens.waitFor("the package list") { activity.findViewById<View>(R.id.btnChoose)?.isShown == true }
        Jobs.tap(activity.requireViewById(R.id.btnChoose))
        return activity
    }

    /** The views with [id] under [root] that are shown inside the window (a pager keeps its other pages beside it). */
    private fun shown(root: View, id: Int): List<View> = when {
        !root.isShown -> emptyList()
        root.id == id -> listOf(root).filter { IntArray(2).also { at -> it.getLocationInWindow(at) }[0] in 0 until it.rootView.width }
        root is ViewGroup -> (0 until root.childCount).flatMap { shown(root.getChildAt(it), id) }
        else -> emptyList()
    }

    @Test
    fun damagedClaimFiledThroughEveryStepListedApprovedAndRated() {
        val pkg = deliveredPackage()
        val activity = damagedFormWithPhotos()
        Jobs.tap(activity.requireViewById(R.id.btnApply))

        val list = fillPersonalDataAndSend(activity)
        Screens.waitFor("the claim in the list") { texts(list.window.decorView, R.id.txtSttCode).isNotEmpty() }
        assertEquals(listOf(pkg.packageId), texts(list.window.decorView, R.id.txtSttCode))
        assertEquals(listOf("Paket Rusak"), texts(list.window.decorView, R.id.txtClaimType))

        // The claims team reviews the claim and approves it while the list is open; the user then opens its row.
        val claimId = ServerReads.get("shipment/claim/me").asJsonObject["data"].asJsonArray.single().asJsonObject["external_claim_id"].asString
        assertEquals("ONPROGRESS", server.advanceClaim(claimId))
        assertEquals("APPROVED", server.advanceClaim(claimId))
        val row = shown(list.window.decorView, R.id.mainContent).single()
        Jobs.tap(row)
        val detail = Robolectric.buildActivity(ClaimDetailActivity::class.java, Screens.started(list, ClaimDetailActivity::class.java)).setup().visible().get()
        Screens.waitFor("the claim detail") { texts(detail.window.decorView, R.id.txtClaimNumber).isNotEmpty() }
        assertEquals(listOf(claimId), texts(detail.window.decorView, R.id.txtClaimNumber))
        Screens.waitFor("the rating card") { detail.findViewById<View>(R.id.mcvFeedback)?.isShown == true }
        Jobs.tap(detail.requireViewById(R.id.llGood))
        var sheet: View? = null
        Screens.waitFor("the rating sheet") {
            sheet = Screens.fragments(detail).firstOrNull { it.tag == "CLAIM_FEEDBACK_DIALOG" }?.view
            sheet?.findViewById<RecyclerView>(R.id.rvListFeedbackClaim)?.childCount ?: 0 > 2
        }
        // The reasons say what the rating sends: a fast claim process, an easy submission, clear information.
        assertEquals(listOf("Proses klaim cepat", "Pengajuan klaim mudah", "Informasi klaim jelas"),
            UiSteps.texts(sheet!!.requireViewById(R.id.rvListFeedbackClaim)))
        // The sheet's cards, each under its word, change the rating: "Biasa" asks what to mend.
        Jobs.tap(UiSteps.withText(sheet!!, "Biasa"))
        // the picked card is filled apart from the other two
        UiSteps.assertPickedCard(sheet!!, R.id.llNormal)
        UiSteps.withText(sheet!!, "Apa yang perlu kami perbaiki?")
        Jobs.tap(sheet!!.requireViewById<RecyclerView>(R.id.rvListFeedbackClaim).getChildAt(0).requireViewById(R.id.mcvFeedbackReason))
        Jobs.tap(sheet!!.requireViewById(R.id.btnSend))
        Screens.waitFor("the thanks") { Screens.fragments(detail).any { it.tag == "SUBMIT_FEEDBACK_CLAIM_DIALOG" && it.view != null } }
        Screens.waitFor("the rating kept") { ServerReads.get("shipment/claim/me/$claimId").asJsonObject["is_feedback_submitted"].asBoolean }
    }

    /** The lost form's "Hapus" on the chosen invoice photo turns its next button off again, the invoice being required, and offers the slot to pick another. */
    @Test
    fun removingTheInvoicePhotoTurnsTheLostFormsNextButtonOff() {
        Bills.open()
        val activity = claimPagerFromLink("Hilang")
        Screens.waitFor("the lost form") { activity.findViewById<View>(R.id.includeLostPhoto)?.isShown == true }
        val invoice = activity.requireViewById<View>(R.id.includeInvoiceItemPhoto)
        fromGallery(activity, invoice)
        assertTrue(activity.requireViewById<View>(R.id.btnApply).isEnabled)

        Jobs.tap(invoice.requireViewById(R.id.txtPhotoAction))
        assertFalse(activity.requireViewById<View>(R.id.btnApply).isEnabled)
        assertTrue("the slot to pick another photo", invoice.requireViewById<View>(R.id.llEmptyPhoto).isShown)
    }

    /**
     * The phone turns while the gallery is open for the lost form's invoice: the picture picked comes to the invoice
     * slot, the lost-package photo chosen before stays, and the next button is on.
     */
    @Test
    fun pickedPhotoReachesTheLostFormWhenThePhoneTurns() {
        Bills.open()
        val activity = claimPagerFromLink("Hilang")
        Screens.waitFor("the lost form") { activity.findViewById<View>(R.id.includeLostPhoto)?.isShown == true }
        fromGallery(activity, activity.requireViewById(R.id.includeLostPhoto))
        Jobs.tap(activity.requireViewById<View>(R.id.includeInvoiceItemPhoto).requireViewById(R.id.llEmptyPhoto))
        Jobs.tap((ShadowDialog.getLatestDialog() as AlertDialog).listView.getChildAt(1))
        Screens.waitFor("the gallery") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val gallery = shadowOf(activity).nextStartedActivityForResult

        pagerScreen.recreate()
        val turned = pagerScreen.get()
        val photo = File.createTempFile("foto", ".png").apply { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, outputStream()) }
        shadowOf(turned).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        Screens.waitFor("both photos on the turned form") {
            listOf(R.id.includeInvoiceItemPhoto, R.id.includeLostPhoto).all { turned.findViewById<View>(it)?.findViewById<TextView>(R.id.txtPhotoName)?.text?.isNotEmpty() == true }
        }
        assertTrue(turned.requireViewById<View>(R.id.btnApply).isEnabled)
    }

    /** The phone turns on a lost claim's personal-data step: the KTP photo chosen there stays. */
    @Test
    fun ktpPhotoStaysWhenThePhoneTurnsAfterTheLostForm() {
        Bills.open()
        val activity = claimPagerFromLink("Hilang")
        Screens.waitFor("the lost form") { activity.findViewById<View>(R.id.includeLostPhoto)?.isShown == true }
        fromGallery(activity, activity.requireViewById(R.id.includeInvoiceItemPhoto))
        Jobs.tap(activity.requireViewById(R.id.btnApply))
        Screens.waitFor("the personal data step") { activity.findViewById<View>(R.id.includeKtpPhoto)?.isShown == true }
        fromGallery(activity, activity.requireViewById(R.id.includeKtpPhoto))

        pagerScreen.recreate()
        val turned = pagerScreen.get()
        Screens.waitFor("the personal data step again") { turned.findViewById<View>(R.id.includeKtpPhoto)?.isShown == true }
        UiSteps.settle(1000)
        assertTrue("the KTP photo is gone", turned.requireViewById<View>(R.id.includeKtpPhoto).requireViewById<TextView>(R.id.txtPhotoName).let { it.isShown && it.text.isNotEmpty() })
    }

    /** The damage form, once [deliveredPackage] has made a package to claim, with its package photos, up to the invoice photo chosen there. */
    private fun damagedFormWithPhotos(): FragmentActivity {
        val activity = claimPagerFromLink("Rusak")
        Screens.waitFor("the damage form") { activity.findViewById<RecyclerView>(R.id.rvPackageImages)?.childCount == 2 }
        Jobs.tap(activity.requireViewById<RecyclerView>(R.id.rvPackageImages).getChildAt(0))
        Screens.waitFor("the photo step") { activity.findViewById<View>(R.id.llGalleryImage)?.isShown == true }
        repeat(2) {
            Jobs.tap(activity.requireViewById(R.id.llGalleryImage))
            pickPhoto(activity)
        }
        Jobs.tap(activity.requireViewById(R.id.flTakePicture))
        Screens.waitFor("the damage form again") { activity.findViewById<View>(R.id.includeInvoiceItemPhoto)?.isShown == true }
        fromGallery(activity, activity.requireViewById(R.id.includeInvoiceItemPhoto))
        return activity
    }

    /** The phone turns on the damage form: the invoice photo chosen there stays, and so does its next button, which needs the package photos too. */
    @Test
    fun photosStayWhenThePhoneTurnsOnTheDamagedForm() {
        deliveredPackage()
        damagedFormWithPhotos()

        pagerScreen.recreate()
        val turned = pagerScreen.get()
        Screens.waitFor("the damage form again") { turned.findViewById<View>(R.id.includeInvoiceItemPhoto)?.isShown == true }
        UiSteps.settle(1000)
        assertTrue("the invoice photo is gone", turned.requireViewById<View>(R.id.includeInvoiceItemPhoto).requireViewById<TextView>(R.id.txtPhotoName).let { it.isShown && it.text.isNotEmpty() })
        assertTrue(turned.requireViewById<View>(R.id.btnApply).isEnabled)
    }

    /** The phone turns on a damaged claim's personal-data step: the claim sent afterwards still has both package photos. */
    @Test
    fun packagePhotosAreSentWhenThePhoneTurnsOnTheDamagedClaimsPersonalDataStep() {
        deliveredPackage()
        Jobs.tap(damagedFormWithPhotos().requireViewById(R.id.btnApply))
        Screens.waitFor("the personal data step") { pagerScreen.get().findViewById<View>(R.id.tfpWhatsAppPhoneNumber)?.isShown == true }

        pagerScreen.recreate()
        fillPersonalDataAndSend(pagerScreen.get())
        val claimId = ServerReads.get("shipment/claim/me").asJsonObject["data"].asJsonArray.single().asJsonObject["external_claim_id"].asString
        assertEquals(2, ServerReads.get("shipment/claim/me/$claimId").asJsonObject["package_images"].asJsonArray.size())
    }

    @Test
    fun lostClaimFiledThenAnotherStartedFromTheList() {
        Bills.open()
        val activity = claimPagerFromLink("Hilang")
        Screens.waitFor("the lost form") { activity.findViewById<View>(R.id.includeLostPhoto)?.isShown == true }
        fromGallery(activity, activity.requireViewById(R.id.includeLostPhoto))
        fromGallery(activity, activity.requireViewById(R.id.includeInvoiceItemPhoto))
        Jobs.tap(activity.requireViewById(R.id.btnApply))
        val list = fillPersonalDataAndSend(activity)
        Screens.waitFor("the claim in the list") { texts(list.window.decorView, R.id.txtClaimType).isNotEmpty() }
        assertEquals(listOf("Paket Hilang"), texts(list.window.decorView, R.id.txtClaimType))

        // "Ajukan Klaim" leads to choosing a claim type; its first-visit tour goes over each type's card.
        Jobs.tap(shown(list.window.decorView, R.id.btnClaim).single())
        Screens.waitFor("the claim types") { shown(list.window.decorView, R.id.btnApplyDamage).isNotEmpty() }
        val buttons = listOf(R.string.general_button_skip, R.string.general_button_next, R.string.general_button_finish).map { list.getString(it) }
        Screens.waitFor("the tour") { buttons.any { UiSteps.texts(list.window.decorView).contains(it) } }
        while (buttons.any { UiSteps.texts(list.window.decorView).contains(it) }) {
            Jobs.tap(UiSteps.withText(list.window.decorView, buttons.first { UiSteps.texts(list.window.decorView).contains(it) }))
            UiSteps.settle(800)
        }
        assertEquals(listOf("Klaim Paket Terlambat", "Klaim Paket Rusak", "Klaim Paket Hilang"),
            listOf(R.id.txtClaimTypeMBG, R.id.txtClaimTypeDamage, R.id.txtClaimTypeLost).map { (shown(list.window.decorView, it).single() as TextView).text.toString() })
        Jobs.tap(shown(list.window.decorView, R.id.btnApplyDamage).single())
        Screens.waitFor("the package list for a damaged claim") {
            UiSteps.current(list as FragmentActivity, R.id.contentFragment).javaClass.simpleName == "SelectSttDamagedOrLostFragment"
        }
        // the list's own load ends before the stand-in stops: a load failing after the test would post its error
        // (a snackbar) to the next test's main looper
        Screens.waitFor("the damaged claim's package list loaded") {
            (UiSteps.current(list as FragmentActivity, R.id.contentFragment) as SelectSttDamagedOrLostFragment)
                .viewModel.paginatedClaimPackages.value?.status.let { it != null && it != Status.LOADING }
        }
    }
}
