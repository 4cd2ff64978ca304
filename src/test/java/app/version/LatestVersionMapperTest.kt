/*
 * Each test decodes a JSON literal with Gson into LatestVersionResponse and runs
 * LatestVersionMapper.map on it. The tests cover a forced update, an optional update, and an
 * answer that lacks required keys, which must fail with MissingFieldsException.
 */
package app.version

import com.google.gson.Gson
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.version.entity.LatestVersionResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

/**
 * The app-update check at the start of MainActivity: a forced update in the server's answer
 * becomes isShouldUpdate, which makes MainViewModel ask for the immediate update flow.
 */
class LatestVersionMapperTest {

  /**
   * A new Gson is made for each call, so the tests share no state.
   */
  private fun response(json: String): LatestVersionResponse =
    Gson().fromJson(json, LatestVersionResponse::class.java)

  @Test
  fun forcedUpdateAsksForTheImmediateFlow() {
    val version = LatestVersionMapper().map(
      response(
        """{"url":"https://play.example/app","recommend_version":"2.90.0","is_update":true,""" +
          """"force_version":"2.85.0","is_force_update":true}"""
      )
    )
    // With is_force_update true the mapper sets isShouldUpdate, and both versions pass through
    // unchanged.
    assertTrue(version.isShouldUpdate)
    assertEquals("2.90.0", version.recommendVersion)
    assertEquals("2.85.0", version.forceVersion)
  }

  @Test
  fun optionalUpdateDoesNotForce() {
    val version = LatestVersionMapper().map(
      response(
        """{"url":"u","recommend_version":"2.82.0","is_update":true,"force_version":"2.0.0",""" +
          """"is_force_update":false}"""
      )
    )
    // With is_update true but is_force_update false, an update is offered but not forced.
    assertFalse(version.isShouldUpdate)
    assertTrue(version.isUpdate)
  }

  @Test
  fun missingFieldsAreNamedByTheirKeys() {
    try {
      // This JSON lacks recommend_version, force_version and is_force_update. fail runs only if
      // map returns instead of throwing.
      LatestVersionMapper().map(response("""{"url":"u","is_update":false}"""))
      fail("expected MissingFieldsException")
    } catch (e: MissingFieldsException) {
      // Message and toString are joined so each key may appear in either.
      val text = e.message.orEmpty() + e.toString()
      listOf("recommend_version", "force_version", "is_force_update").forEach {
        assertTrue("$it in $text", text.contains(it))
      }
    }
  }
}
