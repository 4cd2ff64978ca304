package com.quavivik.services.consumer.testing

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import analytics.AnalyticsTracker
import app.analytics3.AppsFlyerTracker
import app.analytics4.MixpanelTracker
import app.injection.LoginViewModelFactory
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.view.authentication.login.LoginViewModel
import com.quavivik.services.consumer.view.common.Status
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import route.cache.RouteCache
import stubs.server.ApiServer
import tracking.InsiderTracker

/**
 * What the job tests share (they run under Robolectric, so App.onCreate has built the app's
 * component): waiting for the app's background work, and the seed user signed in through the
 * app's own login. The API server stand-in answers on the app's base URL, 127.0.0.1:18080.
 */
object Jobs {

    fun startServer(): ApiServer {
        // Robolectric keeps statics between tests: a route load that an earlier test's app left
        // running would hold RouteCache, so each test starts as a fresh process would.
        RouteCache::class.java.getDeclaredField("repository").apply { isAccessible = true }.set(null, null)
        return ApiServer.start(18080)
    }

    /**
     * Runs the main looper until [live] holds a value that [until] accepts (the use cases work on
     * Schedulers.io() and deliver on the main thread); fails after 30 s.
     */
    fun <T> await(live: LiveData<T>, until: (T) -> Boolean = { true }): T {
        var seen: T? = null
        val observer = Observer<T> { if (it != null && until(it)) seen = it }
        live.observeForever(observer)
        try {
            for (i in 0 until 600) {
                shadowOf(Looper.getMainLooper()).idle()
                seen?.let { return it }
                Thread.sleep(50)
            }
        } finally {
            live.removeObserver(observer)
        }
        throw AssertionError("no value came within 30 s")
    }

    /** Signs the seed user in with phone and password, as the login screen does. */
    fun signIn(phone: String = ApiServer.seedPhone()) {
        val context = RuntimeEnvironment.getApplication()
        val viewModel = LoginViewModelFactory(AppsFlyerTracker(context), MixpanelTracker(), AnalyticsTracker(), InsiderTracker())
            .create(LoginViewModel::class.java)
        viewModel.login(PhoneNumber(phone), ApiServer.seedPassword())
        assertEquals(Status.SUCCESS, await(viewModel.loginStatus) { it.status != Status.LOADING }.status)
    }
}
