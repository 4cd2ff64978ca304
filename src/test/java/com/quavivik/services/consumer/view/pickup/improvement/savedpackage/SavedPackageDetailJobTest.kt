package com.quavivik.services.consumer.view.pickup.improvement.savedpackage

import app.injector.component.SavedPackageDetailViewModelFactory
import com.quavivik.services.consumer.domain.shipment.entity.PackageData
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.common.Status
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/** J33: manage saved package presets (save, pick from the list, delete). */
@RunWith(RobolectricTestRunner::class)
class SavedPackageDetailJobTest {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun presetIsSavedListedAndDeleted() {
        val vm = SavedPackageDetailViewModelFactory().create(SavedPackageDetailViewModel::class.java)
        vm.loadPage()
        val first = Jobs.await(vm.getPackageDataState()) { it.status != Status.LOADING }
        assertEquals(first.error?.toString(), Status.SUCCESS, first.status)
        assertTrue(vm.getPackageDataList().isEmpty())

        vm.savePickUpData(PackageData(categoryId = 2, packageLabel = "Laptop kantor", weight = 3.0, goodsValue = 5_000_000))
        assertEquals(Status.SUCCESS, Jobs.await(vm.getSavePickUpState()) { it.status != Status.LOADING }.status)
        val reloaded = Jobs.await(vm.getPackageDataState()) { it.status != Status.LOADING }
        assertEquals(reloaded.error?.toString(), 1, vm.getPackageDataList().size)
        val saved = vm.getPackageDataList().single()
        assertEquals("Laptop kantor" to 3.0, saved.packageLabel to saved.weight)
        assertEquals(5_000_000L, saved.goodsValue)

        vm.deletePackageData(saved.packageId)
        assertEquals(Status.SUCCESS, Jobs.await(vm.getDeletePackageDataState()) { it.status != Status.LOADING }.status)
        Jobs.await(vm.getPackageDataState()) { it.status != Status.LOADING }
        assertTrue(vm.getPackageDataList().isEmpty())
    }
}
