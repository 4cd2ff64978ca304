/*
 * Runs a package rating end to end against a local server on port 18080, through a Retrofit
 * interface with Gson conversion and RxJava 2 call adapters. The steps are: log in, create a
 * pickup to get a package id, read the feedback check through StatusFeedbackMapper, submit a
 * rating, read the check again, and submit the same rating once more. Each Single or Completable
 * is awaited with a blocking call, so every step finishes before the next one starts.
 */
package app.mapper

import app.gson.GsonProvider
import com.google.gson.JsonObject
import com.quavivik.services.consumer.data.shipment.entity.FeedbackPackageRequest
import com.quavivik.services.consumer.data.shipment.entity.StatusFeedbackResponse
import io.reactivex.Completable
import io.reactivex.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import stubs.server.ApiServer

/**
 * J68: a delivered package's rating is sent once as a FeedbackPackageRequest; the rating screen's
 * check reads StatusFeedbackResponse through StatusFeedbackMapper, false before and true after,
 * and a second rating of the same package is refused.
 */
class StatusFeedbackMapperServerTest {

  /** The calls of the account and shipment APIs that this rule needs, under the same paths. */
  private interface Api {
    /**
     * Returns the raw JSON object, so the token field can be read without a response class.
     */
    @POST("account/auth/login")
    fun login(@Body body: Map<String, String>): Single<JsonObject>

    /**
     * The Authorization header is passed on each call, because this Retrofit client has no
     * interceptor to add it.
     */
    @POST("shipment/me/pickup")
    fun createPickup(@Header("Authorization") auth: String, @Body body: JsonObject): Single<JsonObject>

    @GET("shipment/feedback/package/check/{packageId}")
    fun checkPackageFeedbackStatus(
      @Header("Authorization") auth: String,
      @Path("packageId") packageId: String
    ): Single<StatusFeedbackResponse>

    @POST("shipment/feedback/package")
    fun submitPackageFeedback(@Header("Authorization") auth: String, @Body request: FeedbackPackageRequest): Completable
  }

  private lateinit var server: ApiServer
  private lateinit var api: Api

  @Before
  fun setUp() {
    server = ApiServer.start(18080)
    api = Retrofit.Builder()
      .baseUrl("http://127.0.0.1:18080/v1/")
      .addConverterFactory(GsonConverterFactory.create(GsonProvider().createGson()))
      .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
      .build()
      .create(Api::class.java)
  }

  @After
  fun tearDown() {
    server.stop()
  }

  @Test
  fun packageIsRatedOnceAndTheCheckFollows() {
    val token = api.login(mapOf("phone_number" to "081234567890", "password" to "Rahasia123"))
      .blockingGet().get("token").asString
    val auth = "Bearer $token"
    val created = api.createPickup(auth, GsonProvider().createGson().fromJson(
      """{"detail_sender":{"origin":"Jakarta Selatan","address":"Jl. Mawar 1"},
         "detail_shipment":[{"destination":"Bandung","gross_weight":2,"recipient_name":"Ani",
         "recipient_phone_number":"08111","address":"Jl. Melati"}]}""", JsonObject::class.java
    )).blockingGet()
    // Only one shipment is sent, so the first entry of package_ids is taken as its package.
    val packageId = created.getAsJsonArray("package_ids")[0].asString
    val mapper = StatusFeedbackMapper()

    // Before any rating, the check must map to status false.
    assertFalse(mapper.map(api.checkPackageFeedbackStatus(auth, packageId).blockingGet()).status)

    val request = FeedbackPackageRequest(packageId, "FBC2", listOf("FBR21", "FBR22"), "Agak lama",
      "Pixel 7", "Android 14", "1.0.0")
    api.submitPackageFeedback(auth, request).blockingAwait()
    assertTrue(mapper.map(api.checkPackageFeedbackStatus(auth, packageId).blockingGet()).status)

    // A repeat submission must be refused with HTTP 422. runCatching keeps the error so its code
    // can be read, and the cast fails the test if nothing, or some other exception, was thrown.
    val again = runCatching { api.submitPackageFeedback(auth, request).blockingAwait() }.exceptionOrNull()
    assertEquals(422, (again as HttpException).code())
  }
}
