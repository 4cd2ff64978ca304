package com.quavivik.services.consumer.view.yearlyrecap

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
import stubs.server.ApiServer
import yearlyrecap.YearlyRecapViewModelFactory

/** J23: the yearly recap counts this year's packages, their cities and weight for the signed-in user. */
@RunWith(RobolectricTestRunner::class)
class YearlyRecapViewModelJobTest {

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
    fun recapCountsThisYearsPackages() {
        createDropOff("Bandung", 2)
        createDropOff("Surabaya", 3)
        val vm = YearlyRecapViewModelFactory().create(YearlyRecapViewModel::class.java)
        vm.loadPage()
        assertEquals(true, Jobs.await(vm.isLoggedIn))
        vm.loadRecap()
        val recap = Jobs.await(vm.recapResult) { it.status != Status.LOADING }
        assertEquals(recap.error?.toString(), "Budi Santoso", recap.data!!.name)
        assertEquals(2L, recap.data!!.totalPackage)
        assertEquals(2L, recap.data!!.numberOfCity)
        assertEquals(5L, recap.data!!.totalWeight)
    }

    /** Books a drop-off for the seed user straight on the API stand-in (the booking flow is another job). */
    private fun createDropOff(destination: String, kg: Int) {
        val http = OkHttpClient()
        val json = "application/json".toMediaType()
        fun post(path: String, body: String, token: String?) = http.newCall(
            Request.Builder().url("http://127.0.0.1:18080/v1/$path").post(body.toRequestBody(json))
                .apply { token?.let { header("Authorization", "Bearer $it") } }.build()
        ).execute().use { it.body!!.string() }
        val token = JsonParser.parseString(post("account/auth/login",
            """{"phone_number":"${ApiServer.seedPhone()}","password":"${ApiServer.seedPassword()}"}""", null)).asJsonObject["token"].asString
        post("shipment/me/dropoff", """{"detail_sender":{"origin":"Jakarta Selatan"},"detail_shipment":[{"destination":"$destination",
            "recipient_name":"Siti","recipient_phone_number":"081298765432","gross_weight":$kg,"pieces":1,"product_type":"REGPACK"}]}""", token)
    }
}
