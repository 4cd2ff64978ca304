package app.mapper

import app.gson.GsonProvider
import com.google.gson.JsonParser
import com.quavivik.services.consumer.data.shipment.entity.TopRouteDashboardResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import stubs.server.ApiServer
import java.time.LocalDate
import java.time.ZoneOffset

/**
 * The sender dashboard's shipment tab (GET shipment/summary/shipment) lists the user's top routes,
 * computed by the API server stand-in from the shipments of the period; TopRouteDashboardMapper
 * turns each entry into the route, count, tariff and weight the tab shows.
 */
class TopRouteDashboardMapperServerTest {

  private lateinit var server: ApiServer
  private lateinit var client: OkHttpClient
  private val gson = GsonProvider().createGson()
  private val json = "application/json".toMediaType()

  @Before
  fun setUp() {
    server = ApiServer.start(18080)
    val login = OkHttpClient().newCall(
      Request.Builder()
        .url("http://127.0.0.1:18080/v1/account/auth/login")
        .post("{\"phone_number\":\"${ApiServer.seedPhone()}\",\"password\":\"${ApiServer.seedPassword()}\"}".toRequestBody(json))
        .build()
    ).execute()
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

  private fun call(path: String, body: String? = null): String {
    val request = Request.Builder().url("http://127.0.0.1:18080/v1/$path")
    if (body != null) request.post(body.toRequestBody(json))
    return client.newCall(request.build()).execute().body!!.string()
  }

  private fun topRoutes(period: String) =
    JsonParser().parse(call("shipment/summary/shipment?$period")).asJsonObject["top_route"].asJsonArray
      .map { TopRouteDashboardMapper().map(gson.fromJson(it, TopRouteDashboardResponse::class.java)) }

  @Test
  fun topRoutesCountTheUsersShipmentsPerRoute() {
    val today = LocalDate.now(ZoneOffset.UTC)
    val period = "channel=ALL&start_date=${today.withDayOfMonth(1)}&end_date=$today"
    val before = topRoutes(period).associate { it.route to it.quantity }

    repeat(2) {
      call(
        "shipment/me/dropoff",
        """{"detail_sender":{"origin":"Jakarta Selatan"},"detail_shipment":[
          {"destination":"Bandung","recipient_name":"Siti","recipient_phone_number":"081298765432",
           "gross_weight":2,"pieces":1,"product_type":"REGPACK"}]}"""
      )
    }

    // The two drop-offs share one route, whose count grows by two.
    val route = topRoutes(period).single { it.quantity - (before[it.route] ?: 0) == 2 }
    assertEquals(true, route.route.contains("Bandung", ignoreCase = true))
    assertEquals(100, route.accuracy)
  }
}
