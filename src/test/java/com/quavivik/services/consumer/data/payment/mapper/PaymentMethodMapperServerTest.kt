/*
 * Each test starts the API server on port 18080 and logs the seed user in over HTTP to get a
 * bearer token. The post and get helpers send JSON requests to /v1 with that token and parse the
 * reply as an object. The first test pays a subscription from balance, finds that invoice in the
 * payment history, decodes its payment with the app's Gson, and maps it. The second test checks
 * how method names are formatted and how missing fields are reported.
 */
package com.quavivik.services.consumer.data.payment.mapper

import app.gson.GsonProvider
import app.mapper.CalculateInvoiceUsingVoucherResponseMapper
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.payment.entity.PaymentMethodResponse
import com.quavivik.services.consumer.domain.payment.entity.PaymentMethodType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import payment.mapper.PaymentActionMapper
import stubs.server.ApiServer

/**
 * J70/J79: a bill paid from balance comes back from the API server stand-in with its payment
 * method, and PaymentMethodMapper turns that into the method the payment screens show.
 */
class PaymentMethodMapperServerTest {

  private lateinit var server: ApiServer
  private lateinit var token: String
  private val client = OkHttpClient()
  /**
   * The mapper is built with its two collaborating mappers; JUnit makes a fresh instance, and so a
   * fresh mapper, for each test.
   */
  private val mapper = PaymentMethodMapper(CalculateInvoiceUsingVoucherResponseMapper(), PaymentActionMapper())

  @Before
  fun setUp() {
    // The port must match the one in the URLs that post and get build.
    server = ApiServer.start(18080)
    val login = post(
      "account/auth/login",
      "{\"phone_number\":\"${ApiServer.seedPhone()}\",\"password\":\"${ApiServer.seedPassword()}\"}"
    )
    // The token field is set only after the login reply is parsed.
    token = login["token"].asString
  }

  @After
  fun tearDown() {
    server.stop()
  }

  private fun call(builder: Request.Builder): JsonObject {
    // The isInitialized check matters during setUp, where the login call runs before token exists,
    // so no header is sent for it.
    if (this::token.isInitialized) builder.header("Authorization", "Bearer $token")
    // Every reply is expected to have a body whose JSON is an object; anything else throws here.
    val body = client.newCall(builder.build()).execute().body!!.string()
    return JsonParser().parse(body).asJsonObject
  }

  private fun post(path: String, json: String) = call(
    Request.Builder().url("http://127.0.0.1:18080/v1/$path")
      .post(json.toRequestBody("application/json".toMediaType()))
  )

  private fun get(path: String) = call(Request.Builder().url("http://127.0.0.1:18080/v1/$path"))

  @Test
  fun billPaidFromBalanceMapsToBalanceMethod() {
    // A 49,000 subscription bill paid from the seeded 50,000 balance.
    val charge = post("account/subscription/me", "{\"payment\":{\"payment_method\":\"BALANCE\"}}")
    // The invoice_id links this charge to its entry in the payment history.
    val invoiceId = charge["invoice_id"].asString

    // single fails if no entry, or more than one, has this invoice id.
    val paid = get("shipment/payment/me?history=1")["subscription"].asJsonArray
      .map { it.asJsonObject }
      .single { it["invoice_id"].asString == invoiceId }
    assertEquals("PAID", paid["status_id"].asString)

    // GsonProvider's Gson decodes the payment object, as the app itself decodes it.
    val response = GsonProvider().createGson().fromJson(paid["payment"], PaymentMethodResponse::class.java)
    val method = mapper.map(response)
    assertEquals(PaymentMethodType.BALANCE, method.method)
    assertTrue(method.balance)
    assertEquals("PAID", method.status)
    assertEquals("Balance", method.type)
  }

  @Test
  fun methodTypeWordsAndMissingFields() {
    // The expected words show the formatting: in "dana_saldo,voucher" the underscore becomes a
    // space, a space follows the comma and "dana" becomes "DANA". In "bca va" only the first
    // letter is capitalized.
    assertEquals("DANA Saldo, voucher", mapper.mapPaymentMethodType("dana_saldo,voucher"))
    assertEquals("Bca va", mapper.mapPaymentMethodType("bca va"))

    // Only method is set, so the exception lists type, card, bank and status in that order.
    val error = runCatching { mapper.map(PaymentMethodResponse(method = "BALANCE")) }.exceptionOrNull()
    assertTrue(error is MissingFieldsException)
    assertEquals("Some fields are missing: [type, card, bank, status]", error!!.message)
  }
}
