package app.mapper

import app.gson.GsonProvider
import com.google.gson.JsonParser
import com.quavivik.services.consumer.data.shipment.entity.PerformanceDashboardResponse
import com.quavivik.services.consumer.data.shipment.entity.TransactionDashboardBalancePointResponse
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
 * J118: the sender dashboard's performance tab (GET shipment/summary/performance) and its balance
 * and points card (GET shipment/saldo-point) are computed by the API server stand-in from the
 * user's shipments and ledger in the chosen period, and PerformanceDashboardMapper /
 * TransactionDashboardBalancePointMapper turn them into what the tabs show.
 */
class DashboardMapperServerTest {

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

  @Test
  fun periodSummariesFollowTheUsersShipmentsAndLedger() {
    val today = LocalDate.now(ZoneOffset.UTC)
    val period = "channel=ALL&start_date=${today.withDayOfMonth(1)}&end_date=$today"
    val empty = PerformanceDashboardMapper(StatusReportMapper()).map(
      gson.fromJson(call("shipment/summary/performance?$period"), PerformanceDashboardResponse::class.java)
    )
    assertEquals(0, empty.totalPackage)

    call(
      "shipment/me/dropoff",
      """{"detail_sender":{"origin":"Jakarta Selatan"},"detail_shipment":[
        {"destination":"Bandung","recipient_name":"Siti","recipient_phone_number":"081298765432",
         "gross_weight":2,"pieces":1,"product_type":"REGPACK"}]}"""
    )

    val performance = PerformanceDashboardMapper(StatusReportMapper()).map(
      gson.fromJson(call("shipment/summary/performance?$period"), PerformanceDashboardResponse::class.java)
    )
    assertEquals(1, performance.totalPackage)
    assertEquals("Dalam proses", performance.status!!.single().name)
    assertEquals(1, performance.status!!.single().packageQuantity)
    assertEquals(0, performance.totalPackageDelivered)

    // The seeded top-up (50,000) and starting points (1,200) fall in this month.
    val balancePoint = TransactionDashboardBalancePointMapper().map(
      gson.fromJson(call("shipment/saldo-point?$period"), TransactionDashboardBalancePointResponse::class.java)
    ).data!!
    assertEquals(50000.0, balancePoint.totalBalanceIn, 0.0)
    assertEquals(1200.0, balancePoint.parcelPointIn, 0.0)
    assertEquals(1200.0, balancePoint.totalParcelPointNet, 0.0)

    // A period before the seed holds nothing.
    val before = "channel=ALL&start_date=2020-01-01&end_date=2020-01-31"
    assertEquals(0.0, TransactionDashboardBalancePointMapper().map(
      gson.fromJson(call("shipment/saldo-point?$before"), TransactionDashboardBalancePointResponse::class.java)
    ).data!!.totalBalanceIn, 0.0)
  }
}
