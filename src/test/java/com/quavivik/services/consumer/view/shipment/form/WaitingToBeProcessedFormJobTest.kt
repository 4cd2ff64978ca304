package com.quavivik.services.consumer.view.shipment.form

import adapter.PickupPackageDetailViewModelFactory
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.place.entity.Place
import com.quavivik.services.consumer.domain.shipment.entity.PackageData
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.pickup.Pickups
import com.quavivik.services.consumer.view.pickup.improvement.PickupImprovementViewModel
import com.quavivik.services.consumer.view.pickup.improvement.ShipmentViewModel
import com.quavivik.services.consumer.view.pickup.improvement.packagedetail.PickupPackageDetailViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pickup2.PickupImprovementViewModelFactory
import solronor.WaitingToBeProcessedFormViewModelFactory
import stubs.server.ApiServer
import java.util.Date

/** J43: a consignee form the receiver filled in waits to be processed; it can be deleted. */
@RunWith(RobolectricTestRunner::class)
class WaitingToBeProcessedFormJobTest {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Pickups.syncRoutes()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun filledFormIsListedAndDeleted() {
        // a link sent from the package step (J42), which the receiver then fills in on the web form
        val shipment = ShipmentViewModel()
        val flow = PickupImprovementViewModelFactory(shipment).create(PickupImprovementViewModel::class.java)
        flow.origin = Place("p1", "Melawai", "Jl. Melawai Raya No. 12", "JAKARTA SELATAN", -6.2443, 106.8007, Date())
        var routed = false
        flow.setOriginRoute("KEBAYORAN BARU, JAKARTA SELATAN") { routed = true }
        Pickups.until { routed }
        shipment.setSenderName("Budi Santoso")
        shipment.setSenderPhone(PhoneNumber("081234567890"))
        shipment.savePackageData(PackageData(categoryId = 1, weight = 2.0, goodsValue = 150_000), false) {}
        val step = PickupPackageDetailViewModelFactory().create(PickupPackageDetailViewModel::class.java)
        step.submitCreateFormLink(flow.buildCreateFormLinkRequest())
        val link = Jobs.await(step.getCreateFormLinkResult()) { it.status != Status.LOADING }.data!!.formLink!!
        server.submitConsigneeForm(link.substringAfterLast("/"), "Siti", "081298765432", "Jl. Dago 1", "COBLONG, BANDUNG")

        val vm = WaitingToBeProcessedFormViewModelFactory().create(WaitingToBeProcessedFormViewModel::class.java)
        vm.loadConsigneeForms(isQueryChange = true)
        val forms = Jobs.await(vm.consigneeFormsLiveData) { it.status != Status.LOADING }
        assertEquals(forms.error?.toString(), Status.SUCCESS, forms.status)
        val filled = forms.data!!.single()
        assertEquals(listOf("Siti" to "COBLONG, BANDUNG"), filled.detailShipment!!.map { it.recipientName to it.destination })
        // priced from the sender's origin to the receiver's destination (12,000 per kg, 2 kg)
        assertEquals(24000.0, filled.detailShipment!!.single().estimatePrice!!, 0.0)

        vm.deleteConsigneeForm(filled)
        assertEquals(Status.SUCCESS, Jobs.await(vm.deleteResultLiveData) { it.status != Status.LOADING }.status)
        vm.loadConsigneeForms(isQueryChange = true)
        val after = Jobs.await(vm.consigneeFormsLiveData) { it.status != Status.LOADING }
        assertTrue(after.data.isNullOrEmpty())
    }
}
