package app.config

import android.app.Application
import app.config.repository.ConfigDataRepository
import app.preferences.PreferenceStore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import configsource.RemoteConfigSource
import error.handler.ErrorHandlingSingle
import error.handler.ErrorResponseMapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * Config use cases read their values through ConfigDataRepository and the Remote Config
 * stand-in: a JSON value becomes its config entity and then the app's entity.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConfigUseCaseRemoteConfigTest {

    private val gson = Gson()

    // The config reads here never touch the preference store.
    private val preference = Proxy.newProxyInstance(
        PreferenceStore::class.java.classLoader,
        arrayOf(PreferenceStore::class.java)
    ) { _, method, _ -> throw UnsupportedOperationException(method.name) } as PreferenceStore

    /** Remote Config holding only the given fetched values. */
    private class FetchedRemoteConfig(private val fetched: Map<String, String>) : FirebaseRemoteConfig() {
        override fun getString(key: String): String = fetched[key] ?: ""
    }

    private fun repository(remoteConfig: FirebaseRemoteConfig) =
        ConfigDataRepository(RemoteConfigSource(remoteConfig), preference, gson)

    private fun <T> errors() = ErrorHandlingSingle<T>(ErrorResponseMapper(gson))

    @Test
    fun pickupScheduleJsonIsParsedIntoSlots() {
        val remoteConfig = FetchedRemoteConfig(
            mapOf(
                "pickup_schedule" to """[{"start":"08:00","end":"12:00"},{"start":"13:00","end":"17:00"}]"""
            )
        )

        val schedule = GetPickupScheduleUseCase(repository(remoteConfig), errors())
            .buildSingle()
            .blockingGet()

        assertEquals(listOf("08:00" to "12:00", "13:00" to "17:00"), schedule.map { it.start to it.end })
    }
}
