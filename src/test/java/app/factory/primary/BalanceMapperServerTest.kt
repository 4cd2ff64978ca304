package app.factory.primary

import app.balance4.BalanceApi
import app.gson.GsonProvider
import com.quavivik.services.consumer.data.balance.entity.BalanceWithdrawalRequest
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import stubs.server.ApiServer

/**
 * J82: the balance page's current balance and its history come through BalanceApi from the API
 * server stand-in, and BalanceMapper / BalanceHistoryMapper turn them into what the page shows.
 */
class BalanceMapperServerTest {

  private lateinit var server: ApiServer
  private lateinit var api: BalanceApi

  @Before
  fun setUp() {
    server = ApiServer.start(18080)
    val login = OkHttpClient().newCall(
      Request.Builder()
        .url("http://127.0.0.1:18080/v1/account/auth/login")
        .post(
          "{\"phone_number\":\"${ApiServer.seedPhone()}\",\"password\":\"${ApiServer.seedPassword()}\"}"
            .toRequestBody("application/json".toMediaType())
        )
        .build()
    ).execute()
    val token = JsonParser().parse(login.body!!.string()).asJsonObject["token"].asString
    val client = OkHttpClient.Builder()
      .addInterceptor { chain ->
        chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
      }
      .build()
    api = Retrofit.Builder()
      .baseUrl("http://127.0.0.1:18080/v1/")
      .client(client)
      .addConverterFactory(GsonConverterFactory.create(GsonProvider().createGson()))
      .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
      .build()
      .create(BalanceApi::class.java)
  }

  @After
  fun tearDown() {
    server.stop()
  }

  @Test
  fun mapsSeededBalanceAndItsTopUpHistory() {
    val balance = BalanceMapper().map(api.getCurrentBalance().blockingGet())
    // The seeded user has topped up 50,000 and holds 1,200 points.
    assertEquals(50000.0, balance.balanceTotalCurrentAmount, 0.0)
    assertEquals(1200.0, balance.pointTotalCurrentAmount, 0.0)

    val mapper = BalanceHistoryMapper(BalanceHistoryItemMapper())
    val history = mapper.map(api.getBalanceHistory(1, 10, "", "", "Asia/Jakarta", null, null).blockingGet())
    assertEquals(1, history.totalItem)
    val topUp = history.balanceHistorySaldoItem.single()
    assertEquals(50000.0, topUp.delta, 0.0)
    assertEquals("Isi saldo", topUp.note)
    assertEquals("IN", topUp.historyType)

    // Money in is a CREDIT; asking for DEBIT only leaves nothing.
    val debits = mapper.map(api.getBalanceHistory(1, 10, "", "", "Asia/Jakarta", "DEBIT", null).blockingGet())
    assertEquals(0, debits.balanceHistorySaldoItem.size)
  }

  @Test
  fun withdrawalLowersTheBalanceAndShowsAsADebit() {
    val request = BalanceWithdrawalRequest("1234567890", 20000L, "BCA", "budi@example.com", "Budi Santoso")
    // Below a million no OTP is needed, so the PIN alone sends the request.
    assertFalse(api.validateWithdrawal(request).blockingGet().requireOtp!!)
    api.createWithdrawal(request, ApiServer.seedPin(), null, null).blockingAwait()

    val balance = BalanceMapper().map(api.getCurrentBalance().blockingGet())
    assertEquals(30000.0, balance.balanceTotalCurrentAmount, 0.0)

    val mapper = BalanceHistoryMapper(BalanceHistoryItemMapper())
    val debits = mapper.map(api.getBalanceHistory(1, 10, "", "", "Asia/Jakarta", "DEBIT", null).blockingGet())
    val withdrawal = debits.balanceHistorySaldoItem.single()
    assertEquals(-20000.0, withdrawal.delta, 0.0)
    assertEquals("WITHDRAWAL", withdrawal.balanceType)
    assertEquals("OUT", withdrawal.historyType)
  }
}
