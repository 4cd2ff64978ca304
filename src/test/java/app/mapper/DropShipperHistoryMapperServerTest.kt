/*
 * Tests the dropshipper list round trip over plain HTTP against a local server on port 18080.
 * setUp logs in with the seeded account and builds a client that adds the bearer token to each
 * call. send issues a JSON request, and list reads the first page through
 * DropShipperHistoryMapper. One test walks through empty, save, edit and delete, and the other
 * checks that a list without its exceed-limit flag is refused.
 */
package app.mapper

import app.gson.GsonProvider
import com.google.gson.JsonParser
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.DropShipperHistoryResponse
import com.quavivik.services.consumer.data.shipment.entity.SaveDropShipperRequest
import com.quavivik.services.consumer.data.shipment.entity.UpdateDropShipperRequest
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import stubs.server.ApiServer

/**
 * J119: a dropshipper saved with a name and phone (POST shipment/dropshipper) comes back in the
 * saved list (GET shipment/dropshipper) that DropShipperHistoryMapper turns into the management
 * page's rows; an edit keeps its id and a delete removes it.
 */
class DropShipperHistoryMapperServerTest {

  private lateinit var server: ApiServer
  private lateinit var client: OkHttpClient
  private val gson = GsonProvider().createGson()
  private val json = "application/json".toMediaType()
  private val mapper = DropShipperHistoryMapper(DropShipperHistoryItemMapper())

  @Before
  fun setUp() {
    server = ApiServer.start(18080)
    val login = OkHttpClient().newCall(
      Request.Builder()
        .url("http://127.0.0.1:18080/v1/account/auth/login")
        .post("{\"phone_number\":\"${ApiServer.seedPhone()}\",\"password\":\"${ApiServer.seedPassword()}\"}".toRequestBody(json))
        .build()
    ).execute()
    // The token is read from the login answer's token field. The client built next sends it on
    // every request, so login has to happen before any send.
    val token = JsonParser().parse(login.body!!.string()).asJsonObject["token"].asString
    client = OkHttpClient.Builder()
      .addInterceptor { chain ->
        chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
      }
      .build()
  }

  @After
  fun tearDown() {
    server.stop()
  }

  private fun send(method: String, path: String, body: Any? = null): String {
    // A null body sends no request body, which the GET and DELETE calls rely on; any other body is
    // serialized with the test's Gson.
    val request = Request.Builder().url("http://127.0.0.1:18080/v1/$path")
      .method(method, body?.let { gson.toJson(it).toRequestBody(json) })
    return client.newCall(request.build()).execute().body!!.string()
  }

  /**
   * A page size of 10 is more than enough for the single row this test saves.
   */
  private fun list() =
    mapper.map(gson.fromJson(send("GET", "shipment/dropshipper?per_page=10"), DropShipperHistoryResponse::class.java))

  @Test
  fun savedDropShipperIsListedEditedAndDeleted() {
    // The list must start empty, so each later count comes from this test's own calls.
    assertEquals(0, list().data.size)

    send("POST", "shipment/dropshipper", SaveDropShipperRequest("Toko Maju", "081211112222"))
    val saved = list()
    assertFalse(saved.isExceedLimit)
    val row = saved.data.single()
    assertEquals("Toko Maju", row.name)
    assertEquals("081211112222", row.phoneNumber.value)

    // The update uses the same POST path as a save but carries the row's id. The list must then
    // hold exactly one row, with that id and the new name.
    send("POST", "shipment/dropshipper", UpdateDropShipperRequest(row.id, "Toko Maju Jaya", "081211112222"))
    assertEquals(listOf(row.id to "Toko Maju Jaya"), list().data.map { it.id to it.name })

    send("DELETE", "shipment/dropshipper/${row.id}")
    assertEquals(0, list().data.size)
  }

  @Test(expected = MissingFieldsException::class)
  fun listWithoutExceedLimitFlagIsMissingFields() {
    // The JSON has data but no exceed-limit field, so mapping must throw instead of giving the
    // flag a default.
    mapper.map(gson.fromJson("{\"data\":[]}", DropShipperHistoryResponse::class.java))
  }
}
