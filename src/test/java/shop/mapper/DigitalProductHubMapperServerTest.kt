package shop.mapper

import app.factory3.ShopApi
import app.gson.GsonProvider
import com.google.gson.JsonParser
import com.quavivik.services.consumer.domain.shop.entity.OrderDetailStatus
import com.quavivik.services.consumer.view.ppob.home.PPOBMenu
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import stubs.server.ApiServer

/**
 * J113: the digital-products hub asks ShopApi for the TOP_UP menu and the last completed orders (5,
 * newest first, as PPOBHomeViewModel asks) and maps them with the app's mappers; an order that is
 * not paid yet is not among them.
 */
class DigitalProductHubMapperServerTest {

  private lateinit var server: ApiServer
  private lateinit var api: ShopApi
  private val base = "http://127.0.0.1:18080/v1/"
  private val gson = GsonProvider().createGson()
  private var token = ""

  @Before
  fun setUp() {
    server = ApiServer.start(18080)
    token = JsonParser.parseString(
      post("account/auth/login", "{\"phone_number\":\"${ApiServer.seedPhone()}\",\"password\":\"${ApiServer.seedPassword()}\"}")
    ).asJsonObject.get("token").asString
    val client = OkHttpClient.Builder()
      .addInterceptor { chain -> chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build()) }
      .build()
    api = Retrofit.Builder()
      .baseUrl(base)
      .client(client)
      .addConverterFactory(GsonConverterFactory.create(gson))
      .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
      .build()
      .create(ShopApi::class.java)
  }

  @After
  fun tearDown() {
    server.stop()
  }

  private fun post(path: String, json: String): String {
    val request = Request.Builder().url(base + path)
      .header("Authorization", "Bearer $token")
      .post(json.toRequestBody("application/json".toMediaType()))
      .build()
    return OkHttpClient().newCall(request).execute().use { it.body!!.string() }
  }

  @Test
  fun hubShowsTopUpMenuAndOnlyCompletedOrders() {
    val menus = PPOBMenuMapper().mapList(api.getPpobMenus("TOP_UP").blockingGet())
    assertEquals(listOf("Pulsa", "Paket Data", "Listrik PLN"), menus.map { it.productTypeName })
    assertEquals(PPOBMenu.Status.ACTIVE, menus.first().status)

    // A new order waits for payment, so the hub's completed list still holds only the seeded one.
    post("order/request/digital-product", "{\"product_id\":102,\"qty\":1,\"account_number\":\"081299990000\"}")
    val response = api.getOrderDigitalProducts(1, 5, OrderDetailStatus.COMPLETED.value, "o.created_at", "desc").blockingGet()
    val lastTransactions = OrderDigitalProductPagingMapper(OrderDigitalProductPagingDetailMapper())
      .mapList(response.data.orEmpty().requireNoNulls())
    assertEquals(listOf("Token PLN 20.000"), lastTransactions.map { it.productName })
    assertEquals(21_500.0, lastTransactions.single().totalAmount, 0.0)
    assertEquals("Listrik PLN", lastTransactions.single().detail?.productType)
  }
}
