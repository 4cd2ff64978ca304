package com.quavivik.services.consumer.view.notification.all

import com.google.gson.JsonParser
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.Screens
import com.quavivik.services.consumer.view.balance.BalanceActivity
import com.quavivik.services.consumer.view.balance.parcel.ParcelPointActivity
import com.quavivik.services.consumer.view.main.MainActivity
import com.quavivik.services.consumer.view.notification.NotificationActivity
import com.quavivik.services.consumer.view.home.HomeLoads
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/** J22: home's bell opens the notifications; a category shows its notifications, and "mark all" marks them read (every one once the category is cleared), and a points notification opens the points and a balance one the balance. */
@RunWith(RobolectricTestRunner::class)
class NotificationAllListViewModelJobTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /** Home's bell tapped, once the first (all-categories) page shows. */
    private fun openNotifications(): Pair<MainActivity, NotificationActivity> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        Jobs.tap(Screens.awaitText(main, "Setuju"))
        Jobs.tap(Screens.awaitText(main, "Lewati"))
        Jobs.tap(main.findViewById(R.id.imgNotification)!!)
        val screen = Screens.next(main, NotificationActivity::class.java)
        // As a user does, pick the category once the first (all-categories) page shows: a page still loading is appended after the category's own.
        Screens.awaitText(screen, "Poin bertambah 1200")
        return main to screen
    }

    private fun unread(category: String): Long =
        JsonParser.parseString(Screens.call("GET", "notification/history/me/unread", null, Screens.token())).asJsonObject[category].asLong

    @Test
    fun bellOpensTheCategoriesThenMarkAllRead() {
        val (main, screen) = openNotifications()
        Jobs.tap(Screens.awaitText(screen, "Saldo"))
        Screens.awaitText(screen, "Saldo bertambah 50000")
        Jobs.tap(Screens.awaitText(screen, "Tandai Semua Dibaca"))
        Screens.waitFor("the balance notifications to be read") {
            unread("balance") == 0L
        }
        // the screen marks its rows read once the server's answer comes (it redraws the list and hides the button):
        // a row tapped while the list redraws may hold another notification by then
        Screens.waitFor("the rows marked read") { Screens.windows().none { Screens.shownText(it, "Tandai Semua Dibaca") != null } }
        Jobs.tap(Screens.awaitText(screen, "Poin bertambah 1200"))
        Screens.started(screen, ParcelPointActivity::class.java)
        // The balance notice opens the balance.
        Jobs.tap(Screens.awaitText(screen, "Saldo bertambah 50000"))
        Screens.started(screen, BalanceActivity::class.java)
        HomeLoads.awaitEnded(main)
    }

    @Test
    fun clearedCategoryMarksEveryNotificationRead() {
        val (main, screen) = openNotifications()
        // A category picked, then tapped again to clear it: the list is every category's again.
        Jobs.tap(Screens.awaitText(screen, "Saldo"))
        Screens.waitFor("the balance notifications alone") { Screens.windows().none { Screens.shownText(it, "Poin bertambah 1200") != null } }
        Jobs.tap(Screens.awaitText(screen, "Saldo"))
        Screens.awaitText(screen, "Poin bertambah 1200")
        Jobs.tap(Screens.awaitText(screen, "Tandai Semua Dibaca"))
        Screens.waitFor("every notification to be read") { unread("total") == 0L }
        HomeLoads.awaitEnded(main)
    }
}
