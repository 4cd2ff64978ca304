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
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.claim4.ClaimablePackageViewModel
import app.claim4.ClaimablePackageViewModelFactory
import app.claim.form.FormPackageImage
import com.quavivik.services.consumer.view.claim.form.FormClaimViewModel
import com.quavivik.services.consumer.view.claim.form.FormClaimViewModelFactory
import claim.ClaimPagerArgs
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.claim.entity.ClaimablePackage
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.claim.detail.ClaimDetailActivity
import com.quavivik.services.consumer.view.claim.pager.ClaimPagerActivity
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.payment.Bills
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
import org.robolectric.shadows.ShadowDialog
import stubs.server.ApiServer
import java.io.File
import java.time.Duration

/**
 * J92: a delivered package is claimed as damaged through every step of the claim screens (package photos from the
 * gallery in the photo step, the invoice, WhatsApp number, KTP and saving-book photos), and a package on its way as
 * lost (proof and invoice photos); the claim pager that opens afterwards lists each claim (J93); J94: the claim list opens the claim's detail, where the handling is rated.
 */
@RunWith(RobolectricTestRunner::class)
class ClaimJobTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, "android.permission.READ_MEDIA_IMAGES")
    }

    @After
    fun tearDown() = server.stop()

    private fun idleUntil(what: String, check: () -> Boolean) {
        for (i in 0 until 600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (check()) return
            Thread.sleep(50)
        }
        throw AssertionError("$what did not come")
    }

    private fun texts(root: View, id: Int): List<String> = when {
        root.id == id && root is TextView && root.isShown -> listOf(root.text.toString())
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it), id) }
        else -> emptyList()
    }

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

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
        idleUntil("the gallery") { shadowOf(activity).peekNextStartedActivityForResult() != null }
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
        idleUntil("the personal data step") { activity.findViewById<View>(R.id.tfpWhatsAppPhoneNumber)?.isShown == true }
        Jobs.type(activity.requireViewById<View>(R.id.tfpWhatsAppPhoneNumber).requireViewById<EditText>(R.id.edtPhoneNumber), "81234567")
        fromGallery(activity, activity.requireViewById(R.id.includeKtpPhoto))
        fromGallery(activity, activity.requireViewById(R.id.includeSavingBookPhoto))
        Jobs.tap(activity.requireViewById(R.id.btnApply))
        idleUntil("the confirmation") { all(activity.supportFragmentManager).any { it.tag == "FORM_CLAIM_CONFIRMATION_DIALOG" } }
        Jobs.tap(all(activity.supportFragmentManager).first { it.tag == "FORM_CLAIM_CONFIRMATION_DIALOG" }.requireView().requireViewById(R.id.btnPositive))
        var next: Intent? = null
        idleUntil("the claim pager") {
            next = shadowOf(activity).nextStartedActivity?.takeIf { it.component?.className == ClaimPagerActivity::class.java.name } ?: next
            next != null
        }
        return Robolectric.buildActivity(ClaimPagerActivity::class.java, next).setup().visible().get()
    }

    private fun claimPagerAt(type: String): FragmentActivity {
        // The claim terms' "Rusak"/"Hilang" button opens the pager at the package list.
        val intent = Intent(RuntimeEnvironment.getApplication(), ClaimPagerActivity::class.java)
            .putExtras(ClaimPagerArgs.Builder().setClaimType(type).setDestination(R.id.selectSttDamagedOrLostFragment).build().toBundle())
        val activity = Robolectric.buildActivity(ClaimPagerActivity::class.java, intent).setup().visible().get()
        idleUntil("the package list") { activity.findViewById<View>(R.id.btnChoose)?.isShown == true }
        Jobs.tap(activity.requireViewById(R.id.btnChoose))
        return activity
    }

    @Test
    fun damagedClaimFiledThroughEveryStepAndListed() {
        val pkg = deliveredPackage()
        val activity = claimPagerAt("DAMAGED")

        idleUntil("the damage form") { activity.findViewById<RecyclerView>(R.id.rvPackageImages)?.childCount == 2 }
        Jobs.tap(activity.requireViewById<RecyclerView>(R.id.rvPackageImages).getChildAt(0))
        idleUntil("the photo step") { activity.findViewById<View>(R.id.llGalleryImage)?.isShown == true }
        repeat(2) {
            Jobs.tap(activity.requireViewById(R.id.llGalleryImage))
            pickPhoto(activity)
        }
        Jobs.tap(activity.requireViewById(R.id.flTakePicture))
        idleUntil("the damage form again") { activity.findViewById<View>(R.id.includeInvoiceItemPhoto)?.isShown == true }
        fromGallery(activity, activity.requireViewById(R.id.includeInvoiceItemPhoto))
        Jobs.tap(activity.requireViewById(R.id.btnApply))

        val list = fillPersonalDataAndSend(activity)
        idleUntil("the claim in the list") { texts(list.window.decorView, R.id.txtSttCode).isNotEmpty() }
        assertEquals(listOf(pkg.packageId), texts(list.window.decorView, R.id.txtSttCode))
        assertEquals(listOf("Paket Rusak"), texts(list.window.decorView, R.id.txtClaimType))
    }

    @Test
    fun lostClaimFiledWithItsProofPhotos() {
        Bills.open()
        val activity = claimPagerAt("LOST")
        idleUntil("the lost form") { activity.findViewById<View>(R.id.includeLostPhoto)?.isShown == true }
        fromGallery(activity, activity.requireViewById(R.id.includeLostPhoto))
        fromGallery(activity, activity.requireViewById(R.id.includeInvoiceItemPhoto))
        Jobs.tap(activity.requireViewById(R.id.btnApply))
        val list = fillPersonalDataAndSend(activity)
        idleUntil("the claim in the list") { texts(list.window.decorView, R.id.txtClaimType).isNotEmpty() }
        assertEquals(listOf("Paket Hilang"), texts(list.window.decorView, R.id.txtClaimType))
    }

    @Test
    fun claimListOpensTheDetailWhereHandlingIsRated() {
        val pkg = deliveredPackage()
        val photo = File.createTempFile("claim", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val form = FormClaimViewModelFactory(pkg).create(FormClaimViewModel::class.java)
        form.setPackageImageItems(listOf(FormPackageImage(1, photo), FormPackageImage(2, photo)))
        form.submitClaim(pkg.packageId, "budi@example.com", photo, "DAMAGED")
        val filed = Jobs.await(form.submitResult) { it.status != Status.LOADING }.data!!

        val claims = Robolectric.buildActivity(ClaimPagerActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ClaimPagerActivity::class.java)).setup().visible().get()
        idleUntil("the claim list") { claims.findViewById<View>(R.id.mainContent)?.isShown == true }
        Jobs.tap(claims.requireViewById(R.id.mainContent))
        val opened = com.quavivik.services.consumer.testing.Screens.started(claims, ClaimDetailActivity::class.java)

        val detail = Robolectric.buildActivity(ClaimDetailActivity::class.java, opened).setup().visible().get()
        idleUntil("the claim detail") { texts(detail.window.decorView, R.id.txtClaimNumber).isNotEmpty() }
        assertEquals(listOf(filed.externalClaimId), texts(detail.window.decorView, R.id.txtClaimNumber))
        // A config push (as the messaging service relays it) lets the page offer the rating.
        detail.sendBroadcast(Intent("com.quavivik.services.consumer.REMOTE_CONFIG_UPDATE").setPackage(detail.packageName))
        idleUntil("the rating card") { detail.findViewById<View>(R.id.mcvFeedback)?.isShown == true }
        Jobs.tap(detail.requireViewById(R.id.llGood))
        var sheet: View? = null
        idleUntil("the rating sheet") {
            sheet = all(detail.supportFragmentManager).firstOrNull { it.tag == "CLAIM_FEEDBACK_DIALOG" }?.view
            sheet?.findViewById<RecyclerView>(R.id.rvListFeedbackClaim)?.childCount ?: 0 > 0
        }
        Jobs.tap(sheet!!.requireViewById<RecyclerView>(R.id.rvListFeedbackClaim).getChildAt(0).requireViewById(R.id.mcvFeedbackReason))
        Jobs.tap(sheet!!.requireViewById(R.id.btnSend))
        idleUntil("the thanks") { all(detail.supportFragmentManager).any { it.tag == "SUBMIT_FEEDBACK_CLAIM_DIALOG" && it.view != null } }
    }
}
