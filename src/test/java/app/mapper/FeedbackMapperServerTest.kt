package app.mapper

import app.gson.GsonProvider
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.FeedbackReasonResponse
import io.reactivex.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path
import stubs.server.ApiServer

/**
 * J68: the rating screen's reasons come from the API server stand-in as FeedbackReasonResponse and
 * FeedbackMapper turns each category into a Feedback with its reasons; a category without its
 * required fields is refused with the fields named.
 */
class FeedbackMapperServerTest {

  /** The one call of ShipmentApi that this rule needs, under the same path. */
  private interface FeedbackReasonApi {
    @GET("shipment/feedback/reason/{shipmentType}")
    fun getFeedbackReasons(@Path("shipmentType") shipmentType: String): Single<FeedbackReasonResponse>
  }

  private lateinit var server: ApiServer
  private lateinit var api: FeedbackReasonApi
  private val mapper = FeedbackMapper(FeedbackReasonMapper())

  @Before
  fun setUp() {
    server = ApiServer.start(18080)
    api = Retrofit.Builder()
      .baseUrl("http://127.0.0.1:18080/v1/")
      .addConverterFactory(GsonConverterFactory.create(GsonProvider().createGson()))
      .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
      .build()
      .create(FeedbackReasonApi::class.java)
  }

  @After
  fun tearDown() {
    server.stop()
  }

  @Test
  fun reasonsMapIntoStarCategoriesAndDropOffHasNoCourierReasons() {
    val pickup = mapper.mapList(api.getFeedbackReasons("PICKUP").blockingGet().feedbackItems)
    val dropOff = mapper.mapList(api.getFeedbackReasons("DROPOFF").blockingGet().feedbackItems)

    // One category for each star count: the rating screens look a category up by the stars given.
    assertEquals(listOf("1", "2", "3", "4", "5"), pickup.map { it.feedbackCategoryId })
    val poor = pickup[0]
    assertEquals(listOf("Paket rusak", "Paket terlambat", "Kurir tidak sopan"), poor.feedbackReason.map { it.feedbackReasonName })
    // What the screen sends back on submit is the category's and the chosen reasons' enc values.
    assertEquals("FBC1", poor.feedbackCategoryEnc)
    assertFalse(poor.feedbackReason.any { it.isSelected })

    assertEquals(listOf("Paket rusak", "Paket terlambat"), dropOff[0].feedbackReason.map { it.feedbackReasonName })
  }

  @Test
  fun categoryWithoutRequiredFieldsIsRefusedAndMissingReasonsBecomeEmpty() {
    val missing = runCatching {
      mapper.map(FeedbackReasonResponse.FeedbackItems(null, "Paket", null, null))
    }.exceptionOrNull()
    assertTrue(missing is MissingFieldsException)
    assertTrue(missing!!.message!!.contains("feedbackCategoryId"))
    assertTrue(missing.message!!.contains("feedbackCategoryEnc"))

    val noReasons = mapper.map(FeedbackReasonResponse.FeedbackItems("FBC9", "Lain", "FBC9", null))
    assertEquals(emptyList<Any>(), noReasons.feedbackReason)
  }
}
