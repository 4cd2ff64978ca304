package com.quavivik.services.consumer.testing

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import stubs.server.ApiServer

/**
 * Reads what the API server stand-in keeps for the seed user through its own API, as another device of the
 * user would; [post] sets up what the user did before a test's job (a filled cart, ...).
 */
object ServerReads {

    private val http = OkHttpClient()

    fun get(path: String): JsonElement = call(Request.Builder().url("http://127.0.0.1:18080/v1/$path"))

    fun post(path: String, json: String): JsonElement =
        call(Request.Builder().url("http://127.0.0.1:18080/v1/$path").post(json.toRequestBody("application/json".toMediaType())))

    /** The seed user's Saldo and points as the stand-in keeps them. */
    fun balanceAndPoints(): Pair<Double, Double> = get("shipment/balance/current").asJsonObject.let {
        it["balance"].asJsonObject["balance_total_current_amount"].asDouble to it["point"].asJsonObject["point_total_current_amount"].asDouble
    }

    private fun call(request: Request.Builder): JsonElement {
        val login = http.newCall(Request.Builder().url("http://127.0.0.1:18080/v1/account/auth/login")
            .post("""{"phone_number":"${ApiServer.seedPhone()}","password":"${ApiServer.seedPassword()}"}""".toRequestBody("application/json".toMediaType()))
            .build()).execute().use { it.body!!.string() }
        val token = JsonParser.parseString(login).asJsonObject["token"].asString
        return http.newCall(request.header("Authorization", "Bearer $token").build()).execute().use { JsonParser.parseString(it.body!!.string()) }
    }
}
