package com.quavivik.services.consumer.view.pickup.improvement.packagedetail

import adapter.PickupPackageDetailViewModelFactory
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.place.entity.Place
import com.quavivik.services.consumer.domain.shipment.entity.PackageData
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.pickup.improvement.PickupImprovementViewModel
import com.quavivik.services.consumer.view.pickup.improvement.ShipmentViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pickup2.PickupImprovementViewModelFactory
import solronor.WaitingToBeFilledFormViewModel
import solronor.WaitingToBeFilledFormViewModelFactory
import stubs.server.ApiServer
import java.util.Date

/** J42: send a consignee-form link from the package step; it waits in the Form tab to be filled. */
@RunWith(RobolectricTestRunner::class)
class FormLinkJobTest {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun formLinkIsCreatedAndWaitsToBeFilled() {
        val shipment = ShipmentViewModel()
        val flow = PickupImprovementViewModelFactory(shipment).create(PickupImprovementViewModel::class.java)
        flow.origin = Place("p1", "Melawai", "Jl. Melawai Raya No. 12", "JAKARTA SELATAN", -6.2443, 106.8007, Date())
        shipment.setSenderName("Budi Santoso")
        shipment.setSenderPhone(PhoneNumber("081234567890"))
        shipment.savePackageData(PackageData(categoryId = 1, categoryName = "Pakaian", weight = 2.0, goodsValue = 150_000), false) {}

        val step = PickupPackageDetailViewModelFactory().create(PickupPackageDetailViewModel::class.java)
        step.submitCreateFormLink(flow.buildCreateFormLinkRequest())
        val link = Jobs.await(step.getCreateFormLinkResult()) { it.status != Status.LOADING }
        assertEquals(link.error?.toString(), Status.SUCCESS, link.status)

        val tab = WaitingToBeFilledFormViewModelFactory().create(WaitingToBeFilledFormViewModel::class.java)
        tab.loadPage(isQueryChange = true)
        val forms = Jobs.await(tab.getListResult()) { it.status != Status.LOADING }
        assertEquals(forms.error?.toString(), Status.SUCCESS, forms.status)
        assertEquals(forms.error?.toString(), link.data!!.formLink, forms.data!!.single().formLink)
        assertEquals("Budi Santoso" to 2.0, forms.data!!.single().let { it.senderName to it.grossWeight })
    }
}
