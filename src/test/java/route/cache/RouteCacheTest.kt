/*
 * Checks that RouteCache recovers from a failed load. The first init runs while no server is
 * reachable, and the test waits for its error. A second init with the same repository, run against
 * a live server, must then deliver a non-empty route list. runMainLooperUntil drives queued
 * main-looper work so the callbacks delivered there can run.
 */
package route.cache

import android.os.Looper
import app.di2.AppComponent
import com.quavivik.services.consumer.domain.route.entity.Route
import com.quavivik.services.consumer.testing.Jobs
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RouteCacheTest {

    /**
     * J24, J25 and the bookings read the route list through RouteCache: a load that failed because
     * the server was unreachable must not keep the next load's routes from arriving.
     */
    @Test
    fun theLoadAfterAFailedOneDelivers() {
        val repository = (AppComponent.builder().build() as AppComponent.AppComponentImpl).routeRepositoryProvider.get()
        // Starting a server and stopping it at once leaves nothing to answer, so the first load
        // fails.
        Jobs.startServer().stop()
        var failure: Throwable? = null
        RouteCache.init(repository)
        RouteCache.routesSubject.subscribe({}, { failure = it })
        // The test waits for the error so that the second load begins only after the first one has
        // failed.
        runMainLooperUntil { failure != null }

        val server = Jobs.startServer()
        try {
            var routes: List<Route>? = null
            // init is called again before fetching, and the assertion below only counts routes
            // from this second load.
            RouteCache.init(repository)
            RouteCache.fetchRoutes().subscribe({ routes = it }, {})
            runMainLooperUntil { routes != null }
            assertTrue(routes!!.isNotEmpty())
        } finally {
            server.stop()
        }
    }

    /**
     * Polls every 20 ms, idling the main looper each time, until done() holds or 30 s pass. It
     * then fails the test if done() is still false.
     */
    private fun runMainLooperUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("nothing arrived in 30 s", done())
    }
}
