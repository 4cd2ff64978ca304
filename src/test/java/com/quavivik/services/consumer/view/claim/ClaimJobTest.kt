package com.quavivik.services.consumer.view.claim

import app.claim.ClaimDetailViewModelFactory
import app.claim.form.FormPackageImage
import app.claim.list.ClaimListViewModelFactory
import app.claim3.ClaimPackageViewModel
import app.claim3.ClaimPackageViewModelFactory
import app.claim4.ClaimablePackageViewModel
import app.claim4.ClaimablePackageViewModelFactory
import app.claim5.SubmitClaim
import app.ui3.StatusResult
import com.quavivik.services.consumer.data.shipment.entity.SubmitClaimFeedbackRequest
import com.quavivik.services.consumer.domain.claim.entity.ClaimablePackage
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.claim.detail.ClaimDetailViewModel
import com.quavivik.services.consumer.view.claim.form.FormClaimViewModel
import com.quavivik.services.consumer.view.claim.form.FormClaimViewModelFactory
import com.quavivik.services.consumer.view.claim.list.ClaimListViewModel
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.exceptions.ValidationErrorException
import com.quavivik.services.consumer.view.payment.Bills
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer
import java.io.File

/**
 * J92: a package is offered for a damage claim once delivered, checked and filed with photos and
 * KTP, and not offered again; J93: the claim list shows the filed claim; J94: its detail opens with
 * the photos and takes the user's feedback.
 */
@RunWith(RobolectricTestRunner::class)
class ClaimJobTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    private fun claimable(type: String): List<ClaimablePackage> {
        val vm = ClaimablePackageViewModelFactory(type).create(ClaimablePackageViewModel::class.java)
        vm.loadPage()
        return Jobs.await(vm.paginatedClaimPackages) { it.status != Status.LOADING }.data!!.toList()
    }

    private fun validate(type: String, packageId: String): StatusResult<Pair<String, String>> {
        val vm = ClaimPackageViewModelFactory(type).create(ClaimPackageViewModel::class.java)
        vm.validatePackage(packageId)
        return Jobs.await(vm.validationResult) { it.status != Status.LOADING }
    }

    /** A booked package taken to delivery; answers it as the damage claim's package list shows it. */
    private fun deliveredPackage(): ClaimablePackage {
        Bills.open()
        val booked = claimable("LOST").single()
        assertTrue(validate("DAMAGED", booked.packageId).error is ValidationErrorException)
        while (server.advance(booked.packageId) != "POD") Unit
        return claimable("DAMAGED").single()
    }

    private fun file(pkg: ClaimablePackage): SubmitClaim {
        val photo = File.createTempFile("claim", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val form = FormClaimViewModelFactory(pkg).create(FormClaimViewModel::class.java)
        form.setPackageImageItems(listOf(FormPackageImage(1, photo), FormPackageImage(2, photo)))
        form.submitClaim(pkg.packageId, "budi@example.com", photo, "DAMAGED")
        return Jobs.await(form.submitResult) { it.status != Status.LOADING }.data!!
    }

    @Test
    fun deliveredPackageIsClaimedOnce() {
        val pkg = deliveredPackage()
        assertEquals(Status.SUCCESS, validate("DAMAGED", pkg.packageId).status)
        file(pkg)
        assertTrue(claimable("DAMAGED").isEmpty())
        assertTrue(validate("DAMAGED", pkg.packageId).error is ValidationErrorException)
    }

    @Test
    fun filedClaimIsListedAndOpens() {
        val pkg = deliveredPackage()
        val filed = file(pkg)

        val list = ClaimListViewModelFactory().create(ClaimListViewModel::class.java)
        list.loadPage()
        val listed = Jobs.await(list.claimListLiveData) { it.status != Status.LOADING }.data!!.data.single()
        assertEquals(filed.externalClaimId to pkg.packageId, listed.externalClaimId to listed.packageId)

        val detail = ClaimDetailViewModelFactory(filed.claimId).create(ClaimDetailViewModel::class.java)
        detail.loadPage()
        val shown = Jobs.await(detail.getClaimDetailLiveData()) { it.status != Status.LOADING }.data!!
        assertEquals(2, shown.packageImages.size)
        detail.submitFeedback(SubmitClaimFeedbackRequest(shown.claimId, "GOOD", SubmitClaimFeedbackRequest.ClaimFeedback(true, true, true), ""))
        assertEquals(Status.SUCCESS, Jobs.await(detail.submitFeedbackStatusLiveData) { it.status != Status.LOADING }.status)
    }
}
