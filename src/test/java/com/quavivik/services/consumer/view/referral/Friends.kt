package com.quavivik.services.consumer.view.referral

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import stubs.server.ApiServer

/**
 * Test setup for the referral jobs: a friend signs up straight on the API server stand-in with the
 * seed user's referral code (as the friend's own app would) and sends one 2 kg pickup, paid.
 */
internal object Friends {

    private val client = OkHttpClient()

    private fun post(path: String, json: String, token: String? = null): JsonObject {
        val request = Request.Builder().url("http://127.0.0.1:18080/v1/$path")
            .post(json.toRequestBody("application/json".toMediaType()))
        token?.let { request.header("Authorization", "Bearer $it") }
        return JsonParser.parseString(client.newCall(request.build()).execute().body!!.string()).asJsonObject
    }

    /** Registers Rina Wati (081277770001) with the seed user's code BUDI01 and pays her pickup. */
    fun inviteAndShip(server: ApiServer) = join(server, "081277770001", "Rina Wati", ships = true)

    /** Registers [name] on [phone] with the seed user's code BUDI01; when [ships], she sends a 2 kg pickup and pays it (its group id is answered). */
    fun join(server: ApiServer, phone: String, name: String, ships: Boolean): String? {
        val otpId = post("account/auth/otp/request", "{\"otp_type\":\"REGISTER\",\"phone_number\":\"$phone\"}")["otp_id"].asString
        val proof = post("account/auth/otp/exchange", "{\"otp_id\":\"$otpId\",\"otp\":\"${server.lastOtp(phone)}\"}")["token"].asString
        val token = post("account/auth/customer/register", "{\"phone_number\":\"$phone\",\"token\":\"$proof\",\"fullname\":\"$name\"," +
            "\"password\":\"Rahasia123\",\"password_confirm\":\"Rahasia123\"}")["token"].asString
        post("account/customer/referral", "{\"referral_code\":\"BUDI01\"}", token)
        if (!ships) return null
        val body = "{\"shipment_type\":\"PICKUP\",\"detail_sender\":{\"origin\":\"KEBAYORAN BARU, JAKARTA SELATAN\"}," +
            "\"detail_shipment\":[{\"destination\":\"BANDUNG\",\"gross_weight\":2,\"product_type\":\"REGPACK\"," +
            "\"recipient_name\":\"Sari\",\"recipient_phone_number\":\"081298765432\",\"address\":\"Jl. Dago 1\"}]}"
        val pickup = post("shipment/me/pickup", body, token)
        server.completePayment(pickup["invoice_id"].asString)
        return pickup["group_id"].asString
    }
}
