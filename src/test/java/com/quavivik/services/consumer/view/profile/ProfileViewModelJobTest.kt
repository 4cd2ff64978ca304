package com.quavivik.services.consumer.view.profile

import com.google.gson.JsonParser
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
import profile.ProfileViewModelFactory
import stubs.server.ApiServer

/** J117: the profile tab shows the account card, balance and points, membership, data completion and the monthly report. */
@RunWith(RobolectricTestRunner::class)
class ProfileViewModelJobTest {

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
    fun profileShowsAccountBalanceMembershipAndMonthlyReport() {
        createDropOff()
        val vm = ProfileViewModelFactory().create(ProfileViewModel::class.java)
        vm.loadPage()
        val account = Jobs.await(vm.accountState) { it.status != Status.LOADING }
        assertEquals(account.error?.toString(), "Budi Santoso", account.data!!.fullname)
        assertEquals(50000.0, Jobs.await(vm.balanceState) { it.status != Status.LOADING }.data!!.balanceTotalCurrentAmount, 0.0)
        assertEquals(1200.0, Jobs.await(vm.parcelPointState).totalPoint, 0.0)
        assertEquals("BASIC", Jobs.await(vm.membershipMasterState) { it.status != Status.LOADING }.data?.levelName)
        val progress = Jobs.await(vm.personalDataProgressState)
        assertEquals(progress.totalValue, progress.currentValue)
        val report = Jobs.await(vm.monthlyReportState) { it.status != Status.LOADING }
        assertEquals(report.error?.toString(), 1, report.data!!.totalPackage)
        assertEquals(listOf("Dalam Proses"), report.data!!.listStatusReport.map { it.name })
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
