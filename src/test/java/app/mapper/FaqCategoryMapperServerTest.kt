package app.mapper

import app.gson.GsonProvider
import com.google.gson.reflect.TypeToken
import com.quavivik.services.consumer.data.faq.entity.FaqResponseCategory
import com.quavivik.services.consumer.data.faq.entity.FaqResponseItem
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import stubs.server.ApiServer

/**
 * J120: the help centre's FAQ (GET shipment/faq/list) and its starred questions
 * (GET shipment/faq/star/active) come from the API server stand-in as the app's response entities,
 * and FaqCategoryMapper / FaqItemMapper turn them into the categories and questions the help pages
 * list.
 */
class FaqCategoryMapperServerTest {

  private lateinit var server: ApiServer
  private val gson = GsonProvider().createGson()

  @Before
  fun setUp() {
    server = ApiServer.start(18080)
  }

  @After
  fun tearDown() {
    server.stop()
  }

  private fun get(path: String): String =
    OkHttpClient().newCall(Request.Builder().url("http://127.0.0.1:18080/v1/$path").build())
      .execute().body!!.string()

  @Test
  fun faqListMapsToCategoriesWithTheirQuestions() {
    val response: List<FaqResponseCategory> =
      gson.fromJson(get("shipment/faq/list"), object : TypeToken<List<FaqResponseCategory>>() {}.type)
    val itemMapper = FaqItemMapper()
    val categories = FaqCategoryMapper(itemMapper, FaqSubCategoryMapper(itemMapper)).mapList(response)

    assertEquals(listOf("Pengiriman", "Pembayaran"), categories.map { it.categoryName })
    val shipping = categories[0]
    // Without sub-categories the questions are listed flat under the category.
    assertFalse(shipping.withSubCategory)
    assertEquals(2, shipping.data.size)
    assertEquals("Bagaimana cara meminta penjemputan?", shipping.data[0].question)
    assertEquals("Pengiriman", shipping.data[0].categoryName)

    val starred: List<FaqResponseItem> =
      gson.fromJson(get("shipment/faq/star/active"), object : TypeToken<List<FaqResponseItem>>() {}.type)
    val favourites = itemMapper.mapList(starred)
    assertTrue(favourites.isNotEmpty())
    assertTrue(favourites.all { it.isStar == true })
  }
}
