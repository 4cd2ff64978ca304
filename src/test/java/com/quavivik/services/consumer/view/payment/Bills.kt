package com.quavivik.services.consumer.view.payment

import app.payment.view.PaymentDetailsViewModelFactory
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.quavivik.services.consumer.domain.payment.entity.Payment
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.payment.detail.PaymentDetailsViewModel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import stubs.server.ApiServer

/**
 * Test setup for the payment jobs: opens bills for the seed user straight on the API server
 * stand-in (as the booking screens would), so a payment screen has something to show.
 */
internal object Bills {

    private val client = OkHttpClient()

    private fun post(path: String, json: String, token: String? = null): JsonObject {
        val request = Request.Builder().url("http://127.0.0.1:18080/v1/$path")
            .post(json.toRequestBody("application/json".toMediaType()))
        token?.let { request.header("Authorization", "Bearer $it") }
        return JsonParser.parseString(client.newCall(request.build()).execute().body!!.string()).asJsonObject
    }

    private fun token() = post(
        "account/auth/login",
        "{\"phone_number\":\"${ApiServer.seedPhone()}\",\"password\":\"${ApiServer.seedPassword()}\"}"
    )["token"].asString

    /** Charges a bill as the payment screen does ([method]: BALANCE, or the JSON of its method flags); answers the charge. */
    fun pay(invoiceId: String, method: String = "BALANCE"): JsonObject {
        val body = JsonObject().apply {
            addProperty("custom_field2", method)
            addProperty("custom_field3", invoiceId)
        }
        return post("shipment/payment/me/charge", body.toString(), token())
    }

    /** Books a shipment of [kg] kg from Kebayoran Baru to Bandung; answers its unpaid invoice id. */
    fun open(type: String = "pickup", kg: Int = 2, codValue: Int = 0): String {
        val token = token()
        val body = "{\"shipment_type\":\"${type.uppercase()}${if (codValue > 0) "_COD" else ""}\"," +
            "\"detail_sender\":{\"origin\":\"KEBAYORAN BARU, JAKARTA SELATAN\"}," +
            "\"detail_shipment\":[{\"destination\":\"BANDUNG\",\"gross_weight\":$kg,\"product_type\":\"REGPACK\"," +
            "\"recipient_name\":\"Sari\",\"recipient_phone_number\":\"081298765432\",\"address\":\"Jl. Dago 1\"," +
            "\"cod_value\":$codValue}]}"
        return post("shipment/me/$type", body, token)["invoice_id"].asString
    }

    /** Books a guest pickup for [phone] (no login); answers the invoice id and the hash of its payment link. */
    fun guest(phone: String): Pair<String, String> {
        val body = "{\"detail_sender\":{\"origin\":\"KEBAYORAN BARU, JAKARTA SELATAN\",\"phone_number\":\"$phone\",\"fullname\":\"Tamu\"}," +
            "\"detail_shipment\":[{\"destination\":\"BANDUNG\",\"gross_weight\":1,\"product_type\":\"REGPACK\"}]}"
        val answer = post("shipment/guest/pickup", body)
        return answer["invoice_id"].asString to answer["hash_invoice"].asString
    }

    /** The bill as the payment detail screen loads it ([status] "PAID" reads it by id, else from the outstanding list). */
    fun load(invoiceId: String, status: String = "UNPAID"): Payment {
        val vm = PaymentDetailsViewModelFactory(invoiceId, null, status, false, null, null, null)
            .create(PaymentDetailsViewModel::class.java)
        vm.loadPage()
        val result = Jobs.await(vm.paymentLiveData) { it.status != Status.LOADING }
        return result.data ?: throw AssertionError("no bill $invoiceId", result.error)
    }
}
