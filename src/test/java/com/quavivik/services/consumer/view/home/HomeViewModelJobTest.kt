package com.quavivik.services.consumer.view.home

import app.home.viewmodel.HomeViewModelFactory
import com.google.gson.JsonParser
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.common.Status
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/** J16, J18, J19: the home tab of a signed-in user; its ongoing shipment and the reorder of a package. */
@RunWith(RobolectricTestRunner::class)
class HomeViewModelJobTest {

    private lateinit var server: ApiServer
    private lateinit var vm: HomeViewModel

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
        vm = HomeViewModelFactory().create(HomeViewModel::class.java)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /** J16: balance and points, membership level, unread notifications and the home banners. */
    @Test
    fun dashboardShowsBalancePointsMembershipAndBanners() {
        vm.loadPage()
        val balance = Jobs.await(vm.balance) { it.status != Status.LOADING }
        assertEquals(balance.error?.toString(), 50000.0, balance.data!!.balanceTotalCurrentAmount, 0.0)
        assertEquals(1200.0, Jobs.await(vm.parcelPoint).totalPoint, 0.0)
        assertEquals("BASIC", Jobs.await(vm.membershipMaster) { it.status != Status.LOADING }.data!!.levelName)
        assertEquals(listOf("Kirim Hemat", "Titip di POS"), Jobs.await(vm.banners) { it.status == Status.SUCCESS }.data!!.map { it.name })
        assertEquals(true, Jobs.await(vm.countdown) > 0)
    }

    /** J18, J19: a booked drop-off shows as ongoing, opens its detail, and its package reorders with the same receiver. */
    @Test
    fun ongoingShipmentOpensItsDetailAndItsPackageReorders() {
        val created = createDropOff()
        vm.fetchOngoingShipments()
        val ongoing = Jobs.await(vm.ongoingShipments) { it.status != Status.LOADING }.data!!.single()
        assertEquals(created.first, ongoing.groupId)

        vm.fetchShipmentDetail(ongoing.id, ongoing.groupId)
        val detail = Jobs.await(vm.shipmentDetail) { it.status != Status.LOADING }
        assertEquals(detail.error?.toString(), ShipmentType.DROPOFF, detail.data!!.shipmentType)


        // The last-shipment card is switched off by remote config here, so its package id is read from the stand-in.
        vm.fetchReorderDetail(created.second, ShipmentType.DROPOFF)
        val reorder = Jobs.await(vm.reorderDetail) { it.status != Status.LOADING }
        assertEquals(reorder.error?.toString(), "Siti", reorder.data!!.recipient.name)
        assertEquals(2.0, reorder.data!!.weight, 0.0)
    }

    /** Books a drop-off for the seed user straight on the API stand-in (the booking flow is another job); its group and package ids. */
    private fun createDropOff(): Pair<String, String> {
        val http = OkHttpClient()
        val json = "application/json".toMediaType()
        fun post(path: String, body: String?, token: String?) = http.newCall(
            Request.Builder().url("http://127.0.0.1:18080/v1/$path").apply { body?.let { post(it.toRequestBody(json)) } }
                .apply { token?.let { header("Authorization", "Bearer $it") } }.build()
        ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        val token = post("account/auth/login", """{"phone_number":"${ApiServer.seedPhone()}","password":"${ApiServer.seedPassword()}"}""", null)["token"].asString
        val group = post("shipment/me/dropoff", """{"detail_sender":{"origin":"Jakarta Selatan"},"detail_shipment":[{"destination":"Bandung",
            "recipient_name":"Siti","recipient_phone_number":"081298765432","gross_weight":2,"pieces":1,"product_type":"REGPACK"}]}""", token)["group_id"].asString
        return group to post("shipment/reorder/last-shipment", null, token)["data"].asJsonArray[0].asJsonObject["package_id"].asString
    }
}
