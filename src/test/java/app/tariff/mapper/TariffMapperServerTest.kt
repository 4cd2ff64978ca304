package app.tariff.mapper

import app.mapper.NearestAgentMapper2
import app.tariff.TariffApi
import com.quavivik.services.consumer.data.tariff.entity.CheckTariffRequest
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.domain.tariff.TariffServiceType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import stubs.server.ApiServer

/**
 * J24: the check-tariff request goes through TariffApi to the API server stand-in, and
 * TariffMapper turns each returned line into a Tariff with its price and ETA.
 */
class TariffMapperServerTest {

  private lateinit var server: ApiServer
  private lateinit var api: TariffApi

  @Before
  fun setUp() {
    server = ApiServer.start(18080)
    api = Retrofit.Builder()
      .baseUrl("http://127.0.0.1:18080/v5/")
      .client(OkHttpClient())
      .addConverterFactory(GsonConverterFactory.create())
      .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
      .build()
      .create(TariffApi::class.java)
  }

  @After
  fun tearDown() {
    server.stop()
  }

  @Test
  fun mapsPerProductPricesForJakartaToBandung() {
    val request = CheckTariffRequest(
      origin = "JAKARTA SELATAN",
      destination = "BANDUNG",
      weight = 2.0,
      woodPackage = false,
      hasInsurance = false,
      goodsValue = 0L,
      commodity = "",
      length = null,
      width = null,
      height = null,
      checkTariffPage = true,
      pageType = "check tariff",
      codValue = 0L
    )
    val mapper = TariffMapper(NearestAgentMapper2())
    val tariffs = api.checkTariff(request).blockingGet().tariffItems.orEmpty().map { mapper.map(it) }

    assertTrue(tariffs.all { it.serviceType == TariffServiceType.PACKAGE })
    val regpack = tariffs.first { it.productType == TariffProductType.REGPACK }
    // Jakarta to Bandung costs 12,000 per kg; 2 kg rounds to 2 chargeable kg.
    assertEquals(2.0, regpack.chargableWeight, 0.0)
    assertEquals(24000.0, regpack.price, 0.0)
    assertEquals(24000.0, regpack.totalEstimatePrice, 0.0)
    assertEquals("2 - 3 Hari", regpack.eta)
    val onepack = tariffs.first { it.productType == TariffProductType.ONEPACK }
    assertEquals(19200.0 * 2, onepack.price, 0.0)
  }
}
