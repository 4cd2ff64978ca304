/*
 * Checks SameDayPickupFeeResponseMapper in three ways. A hand-built answer's fields must carry
 * over, a local server on port 18080 must answer a request for five packages, and an answer with
 * both fields null must fail naming each field. The server test starts and stops its own server in
 * try/finally, so the port is freed even when an assertion fails.
 */
package app.mapper

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.SameDayPickupFeeResponse
import com.quavivik.services.consumer.data.shipment.entity.GetSameDayPickupFeeRequest
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.server.ApiServer

/**
 * J56: the same-day pickup fee answer of POST shipment/product/SAMEDAY/fee becomes the fee shown
 * on the same-day screen.
 */
class SameDayPickupFeeResponseMapperTest {

    private val mapper = SameDayPickupFeeResponseMapper(SameDayPickupFeeMapper())

    @Test
    fun mapsProductTypeAndCurrentFee() {
        val fee = mapper.map(
            SameDayPickupFeeResponse(
                "SAMEDAY",
                SameDayPickupFeeResponse.Fee(2, 15000.0, 5000.0, "Min. 2 paket")
            )
        )
        // The string SAMEDAY becomes the TariffProductType enum value, while the minimum package
        // count, fee, discount and label pass through unchanged.
        assertEquals(TariffProductType.SAMEDAY, fee.productType)
        assertEquals(2, fee.currentFee.minPackage)
        assertEquals(15000.0, fee.currentFee.pickupFee, 0.0)
        assertEquals(5000.0, fee.currentFee.pickupFeeDiscount, 0.0)
        assertEquals("Min. 2 paket", fee.currentFee.label)
    }

    @Test
    fun mapsTheServersFeeForFivePackages() {
        val server = ApiServer.start(18080)
        try {
            val gson = Gson()
            // The request body carries the package count 5, and the server's answer decides the
            // fee tier that comes back.
            val body = gson.toJson(GetSameDayPickupFeeRequest(5)).toRequestBody("application/json".toMediaType())
            val json = OkHttpClient().newCall(
                Request.Builder().url("http://127.0.0.1:18080/v1/shipment/product/SAMEDAY/fee").post(body).build()
            ).execute().use { it.body!!.string() }
            val fee = mapper.map(gson.fromJson(json, SameDayPickupFeeResponse::class.java))
            assertEquals(TariffProductType.SAMEDAY, fee.productType)
            assertEquals(5, fee.currentFee.minPackage)
            // Five packages reach the top tier, whose discount covers the whole pickup fee.
            assertEquals(fee.currentFee.pickupFee, fee.currentFee.pickupFeeDiscount, 0.0)
        } finally {
            server.stop()
        }
    }

    @Test
    fun namesEveryMissingField() {
        // The try gives null when no exception is thrown, so the !! below then fails the test
        // instead of letting it pass.
        val error = try {
            mapper.map(SameDayPickupFeeResponse(null, null))
            null
        } catch (e: MissingFieldsException) {
            e
        }
        // Both names must appear in the one message, so the mapper has to report every missing
        // field together and not stop at the first.
        assertTrue(error!!.message!!.contains("productType"))
        assertTrue(error.message!!.contains("currentFee"))
    }
}
