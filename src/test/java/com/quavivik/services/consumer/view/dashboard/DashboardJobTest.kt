package com.quavivik.services.consumer.view.dashboard

import app.binding.DashboardPagerViewModelFactory
import app.dashboard.shipment.DashboardShipmentViewModel
import app.dashboard.shipment.DashboardShipmentViewModelFactory
import app.dashboard.transaction.DashboardTransactionViewModel
import app.dashboard.transaction.DashboardTransactionViewModelFactory
import app.fragment.binding.DashboardPerformanceViewModel
import app.fragment.binding.DashboardPerformanceViewModelFactory
import java.text.SimpleDateFormat
import java.util.Locale
import com.google.gson.JsonParser
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.dashboard.pager.DashboardPagerViewModel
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

/** J118: the sender dashboard's shipment, transaction and performance tabs for the pager's default period (last week). */
@RunWith(RobolectricTestRunner::class)
class DashboardJobTest {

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
    fun tabsSummariseTheUsersShipmentsAndLedgerOfThePeriod() {
        createDropOff()
        // The tabs send the pager's filter as its channel and a "yyyy-MM-dd" range.
        val filter = DashboardPagerViewModelFactory().create(DashboardPagerViewModel::class.java).getFilterValue()!!
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val period = arrayOf(filter.channel.value, day.format(filter.selectedDate.first), day.format(filter.selectedDate.second))

        val shipments = DashboardShipmentViewModelFactory().create(DashboardShipmentViewModel::class.java)
        shipments.loadDashboard(period[0], period[1], period[2])
        val shipmentTab = Jobs.await(shipments.dashboardResult) { it.status != Status.LOADING }
        assertEquals(shipmentTab.error?.toString(), 1, shipmentTab.data!!.totalPackage)
        assertEquals("JAKARTA SELATAN - BANDUNG", shipmentTab.data!!.topRoute.single().route)

        val transactions = DashboardTransactionViewModelFactory().create(DashboardTransactionViewModel::class.java)
        transactions.fetchBalancePoint(period[0], period[1], period[2])
        transactions.refreshTopRecipients(period[0], period[1], period[2])
        val balancePoint = Jobs.await(transactions.getBalancePoint()) { it.status != Status.LOADING }
        assertEquals(balancePoint.error?.toString(), 50000.0, balancePoint.data?.data?.totalBalanceIn)
        val top = Jobs.await(transactions.getTopRecipientRanks()) { it.status != Status.LOADING }
        assertEquals(top.error?.toString(), listOf("Siti" to 1), top.data?.map { it.recipientName to it.rank })

        val performance = DashboardPerformanceViewModelFactory().create(DashboardPerformanceViewModel::class.java)
        performance.loadDashboard(period[0], period[1], period[2])
        val performanceTab = Jobs.await(performance.dashboard) { it.status != Status.LOADING }
        assertEquals(performanceTab.error?.toString(), listOf("Dalam proses"), performanceTab.data!!.status!!.map { it.name })
    }

    /** Books a drop-off for the seed user straight on the API stand-in (the booking flow is another job). */
    private fun createDropOff() {
        val http = OkHttpClient()
        val json = "application/json".toMediaType()
        fun post(path: String, body: String, token: String?) = http.newCall(
            Request.Builder().url("http://127.0.0.1:18080/v1/$path").post(body.toRequestBody(json))
                .apply { token?.let { header("Authorization", "Bearer $it") } }.build()
        ).execute().use { it.body!!.string() }
        val token = JsonParser.parseString(post("account/auth/login",
            """{"phone_number":"${ApiServer.seedPhone()}","password":"${ApiServer.seedPassword()}"}""", null)).asJsonObject["token"].asString
        post("shipment/me/dropoff", """{"detail_sender":{"origin":"Jakarta Selatan"},"detail_shipment":[{"destination":"Bandung",
            "recipient_name":"Siti","recipient_phone_number":"081298765432","gross_weight":2,"pieces":1,"product_type":"REGPACK"}]}""", token)
    }
}
