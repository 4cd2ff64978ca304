package com.quavivik.services.consumer.view.shipment

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import stubs.server.ApiServer

/**
 * Test setup for the shipment jobs: books shipments straight on the API server stand-in (as the
 * booking screens would), so the TRACK screens have something to show.
 */
internal object Parcels {

    private val client = OkHttpClient()

    private fun post(path: String, json: String, token: String? = null): JsonObject {
        val request = Request.Builder().url("http://127.0.0.1:18080/v1/$path")
            .post(json.toRequestBody("application/json".toMediaType()))
        token?.let { request.header("Authorization", "Bearer $it") }
        return JsonParser.parseString(client.newCall(request.build()).execute().body!!.string()).asJsonObject
    }

    private fun get(path: String, token: String): JsonObject {
        val request = Request.Builder().url("http://127.0.0.1:18080/v1/$path").header("Authorization", "Bearer $token")
        return JsonParser.parseString(client.newCall(request.build()).execute().body!!.string()).asJsonObject
    }

    /** Whether the seed user's rating of the courier of [shipmentId] reached the server. */
    fun courierRated(shipmentId: String): Boolean = get("shipment/courier-rating/status/$shipmentId", token())["is_rated"].asBoolean

    /** Whether the seed user's feedback on [packageId] reached the server. */
    fun packageRated(packageId: String): Boolean = get("shipment/feedback/package/check/$packageId", token())["status_feedback"].asBoolean

    private fun body(type: String, senderPhone: String, recipientPhone: String, destination: String = "BANDUNG", kgs: List<Int> = listOf(2)) =
        "{\"shipment_type\":\"${type.uppercase()}\"," +
            "\"detail_sender\":{\"origin\":\"KEBAYORAN BARU, JAKARTA SELATAN\",\"fullname\":\"Rina\",\"phone_number\":\"$senderPhone\"}," +
            "\"detail_shipment\":[" + kgs.joinToString(",") { kg -> "{\"destination\":\"$destination\",\"gross_weight\":$kg,\"product_type\":\"REGPACK\"," +
            "\"recipient_name\":\"Sari\",\"recipient_phone_number\":\"$recipientPhone\",\"address\":\"Jl. Dago 1\"}" } + "]}"

    /**
     * The seed user books a [type] ("pickup" or "dropoff") to [destination] (Bandung), a package to Sari of each weight
     * in [kgs]; answers the server's answer (group_id, list_shipment_id, package_ids, invoice_id).
     */
    fun book(type: String = "pickup", destination: String = "BANDUNG", kgs: List<Int> = listOf(2)): JsonObject =
        post("shipment/me/$type", body(type, ApiServer.seedPhone(), "081298765432", destination, kgs), token())

    /** The seed user cancels the shipment, as the pickup screens would. */
    fun cancel(booked: JsonObject) {
        post("shipment/me/cancel", "{\"shipment_id\":\"${shipmentId(booked)}\",\"reason_id\":\"R01\"}", token())
    }

    /** Moves the server's package [id] along until the receiver has it (POD). */
    fun deliver(server: ApiServer, id: String) {
        while (server.advance(id) != "POD") Unit
    }

    private fun token() = post(
        "account/auth/login",
        "{\"phone_number\":\"${ApiServer.seedPhone()}\",\"password\":\"${ApiServer.seedPassword()}\"}"
    )["token"].asString

    /** A guest (081355500011) sends a pickup to the seed user; answers the server's answer. */
    fun sendToSeedUser(): JsonObject = post("shipment/guest/pickup", body("pickup", "081355500011", ApiServer.seedPhone()))

    /** A guest (081355500011) books a pickup to Bandung; answers the server's answer (ids, hashes and keys). */
    fun bookAsGuest(): JsonObject = post("shipment/guest/pickup", body("pickup", "081355500011", "081298765432"))

    fun packageId(booked: JsonObject): String = booked["package_ids"].asJsonArray[0].asString

    fun shipmentId(booked: JsonObject): String = booked["list_shipment_id"].asJsonArray[0].asString
}
