package app.factory.secondary

import app.gson.GsonProvider
import app.master.MasterApi
import com.quavivik.services.consumer.data.master.entity.SubmitFeedbackRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import stubs.server.ApiServer

/**
 * J121: the feedback form's categories come through MasterApi from the API server stand-in and
 * FeedbackCategoryMapper turns them into the spinner's items; a feedback sent under one of them is
 * taken, one under an unknown category is refused.
 */
class FeedbackCategoryMapperServerTest {

  private lateinit var server: ApiServer
  private lateinit var api: MasterApi

  @Before
  fun setUp() {
    server = ApiServer.start(18080)
    api = Retrofit.Builder()
      .baseUrl("http://127.0.0.1:18080/v1/")
      .addConverterFactory(GsonConverterFactory.create(GsonProvider().createGson()))
      .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
      .build()
      .create(MasterApi::class.java)
  }

  @After
  fun tearDown() {
    server.stop()
  }

  @Test
  fun categoriesMapToSpinnerItemsAndFeedbackIsSentUnderOne() {
    val categories = FeedbackCategoryMapper().mapList(api.getFeedbackCategories().blockingGet().items!!)

    assertEquals(3, categories.size)
    // The spinner shows each item by its toString: the category name.
    assertEquals("Aplikasi", categories[0].toString())
    assertEquals("1", categories[0].id)

    val sent = api.submitFeedback(
      SubmitFeedbackRequest("budi@example.com", "Tombol kirim terlalu kecil", categories[0].id,
        "Pixel 7", "Android 14", "1.0.0")
    ).blockingGet()
    assertTrue(sent.isSuccess)

    val refused = runCatching {
      api.submitFeedback(
        SubmitFeedbackRequest("", "Kategori salah", "99", "Pixel 7", "Android 14", "1.0.0")
      ).blockingGet()
    }.exceptionOrNull()
    assertEquals(422, (refused as HttpException).code())
  }
}
