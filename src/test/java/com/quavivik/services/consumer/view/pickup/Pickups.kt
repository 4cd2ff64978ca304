package com.quavivik.services.consumer.view.pickup

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.analytics4.MixpanelTracker
import app.splash.SplashViewModelFactory
import app.ui.injector.BarcodeListViewModelFactory
import com.quavivik.services.consumer.domain.shipment.entity.Shipment
import com.quavivik.services.consumer.domain.route.entity.Route
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.Screens
import com.quavivik.services.consumer.testing.view
import com.quavivik.services.consumer.view.common.dialog.ChooseScheduleDialog
import com.quavivik.services.consumer.view.pickup.category.CategoryPackageActivity
import com.quavivik.services.consumer.view.pickup.improvement.PickupImprovementActivity
import com.quavivik.services.consumer.view.pickup.improvement.summary.PickupSummaryFragment
import com.quavivik.services.consumer.view.pickup.schedule.SchedulePickupActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.time.Duration
import java.time.Instant
import java.text.SimpleDateFormat
import java.time.ZoneOffset
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/** Test setup for the tariff and pickup jobs. */
internal object Pickups {

    /**
     * Fills the app's route table from the API server stand-in, as the splash screen does at
     * start (its route use case); answers the routes.
     */
    fun syncRoutes(): List<Route> {
        val routes = MutableLiveData<List<Route>>()
        SplashViewModelFactory(MixpanelTracker()).getRoutesUseCase.execute().subscribe({ routes.value = it }, { throw it })
        return Jobs.await(routes)
    }

    /** Opens the pickup flow from its link as a returning user at Dago, Bandung, who has seen the pickup tour. */
    fun openAtDago(): PickupImprovementActivity {
        standAtDago()
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("com.quavivik.services.consumer", Context.MODE_PRIVATE).edit()
            .putBoolean("KEY_HAS_REVAMP_PICKUP_TOUR_BEEN_SHOWN", true).commit()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://app/pickupfirstscreen")).setClass(app, PickupImprovementActivity::class.java)
        return Robolectric.buildActivity(PickupImprovementActivity::class.java, link).setup().visible().get()
    }

    /**
     * Sets the device's zone so that its clock reads past 20:00, after the hours a courier picks up today (a sender
     * step's "now" then asks for another slot); answers the zone it had, for the test's end.
     */
    fun clockPastEight(): TimeZone {
        val zone = TimeZone.getDefault()
        val hours = Math.floorMod(20 - Instant.now().atZone(ZoneOffset.UTC).hour, 24).let { if (it > 12) it - 24 else it }
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", hours)))
        return zone
    }

    /** The user stands at Dago, Bandung, with location allowed (the device's last fix). */
    fun standAtDago() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = -6.885; longitude = 107.613; time = System.currentTimeMillis() })
    }

    /**
     * Opens the signed-in home as a user does (privacy consent agreed, its first-run tours skipped), taps the menu tile
     * [title] and opens the screen [type] that the tile's link starts, laid out in a window.
     */
    fun <T : android.app.Activity> fromHomeTile(title: String, type: Class<T>): T {
        val main = com.quavivik.services.consumer.view.shipment.Screens.openHome()
        var tile: View? = null
        until {
            tile = main.findViewById<androidx.recyclerview.widget.RecyclerView?>(com.quavivik.services.consumer.R.id.rvMenus)
                ?.let { menus -> (0 until menus.childCount).map { menus.getChildAt(it) } }
                ?.firstOrNull { row -> texts(row).contains(title) }
            tile != null
        }
        com.quavivik.services.consumer.testing.Screens.tapMidScreen(tile!!)
        return com.quavivik.services.consumer.testing.Screens.next(main, type)
    }

    /**
     * Goes through the pickup tour that a first start of the pickup flow shows over [root]'s screen: each step's bubble
     * in the dimmed overlay goes on with "Lanjut", the fifth ends it with "Selesai"; waits until the overlay is gone.
     */
    fun passPickupTour(root: View) {
        // WalkThrough's BACKGROUND_LAYOUT_ID: the dimmed overlay that holds the step's bubble
        val overlay = 731
        for (step in 1..5) {
            val button = if (step < 5) "Lanjut" else "Selesai"
            var next: View? = null
            until { next = root.findViewById<View?>(overlay)?.let { com.quavivik.services.consumer.testing.Screens.shownText(it, button) }; next != null }
            Jobs.tap(next!!)
        }
        until { root.findViewById<View?>(overlay)?.isShown != true }
    }

    /**
     * The first two steps of the pickup flow in [activity] for the user at Dago: the pickup point "POS Dago" from the
     * place search, then the sender Budi Santoso with his note and phone; answers when the receiver step shows.
     */
    fun senderAtDago(activity: FragmentActivity) {
        val root = activity.window.decorView
        Jobs.type(root.findViewById(com.quavivik.services.consumer.R.id.edtAddress), "Dago")
        Jobs.tap(shown(root, "POS Dago"))
        until { root.findViewById<View>(com.quavivik.services.consumer.R.id.btnNext).isEnabled }
        Jobs.tap(root.findViewById(com.quavivik.services.consumer.R.id.btnNext))
        until { root.findViewById<View>(com.quavivik.services.consumer.R.id.edtSenderName)?.isShown == true }
        Jobs.type(root.findViewById(com.quavivik.services.consumer.R.id.edtSenderName), "Budi Santoso")
        Jobs.type(root.findViewById(com.quavivik.services.consumer.R.id.edtAddressNote), "Pagar hitam")
        Jobs.type(activity.findViewById<View>(com.quavivik.services.consumer.R.id.tfpSenderPhone)
            .findViewById(com.quavivik.services.consumer.R.id.edtPhoneNumber), "81234567890")
        Jobs.tap(root.findViewById(com.quavivik.services.consumer.R.id.btnConfirmation))
        until { root.findViewById<View>(com.quavivik.services.consumer.R.id.tfbReceiverName)?.isShown == true }
    }

    /** The screen that [activity] opened covers it, as on a phone: it pauses and stops until [back]. */
    fun cover(activity: android.app.Activity) {
        ReflectionHelpers.callInstanceMethod<Unit>(android.app.Activity::class.java, activity, "performPause")
        ReflectionHelpers.callInstanceMethod<Unit>(android.app.Activity::class.java, activity, "performStop",
            ClassParameter.from(Boolean::class.javaPrimitiveType, true), ClassParameter.from(String::class.java, "covered"))
    }

    /** The covering screen closed: [activity] starts again, takes that screen's [result] and resumes. */
    fun back(activity: android.app.Activity, result: () -> Unit) {
        ReflectionHelpers.callInstanceMethod<Unit>(android.app.Activity::class.java, activity, "performRestart",
            ClassParameter.from(Boolean::class.javaPrimitiveType, true))
        result()
        ReflectionHelpers.callInstanceMethod<Unit>(android.app.Activity::class.java, activity, "performResume",
            ClassParameter.from(Boolean::class.javaPrimitiveType, true), ClassParameter.from(String::class.java, "back"))
    }

    /**
     * The schedule screen that the sender step of [activity] opened covers it; tomorrow's slot [index] is chosen there and
     * the step shows it. The slot's start, as the sender request carries it ("yyyy-MM-ddTHH:mm:00").
     */
    fun pickTomorrowSlot(activity: android.app.Activity, index: Int): String {
        val picker = shadowOf(activity).nextStartedActivityForResult
        cover(activity)
        val schedule = Robolectric.buildActivity(SchedulePickupActivity::class.java, picker.intent).setup().visible().get()
        val tomorrow = schedule.findViewById<RecyclerView>(com.quavivik.services.consumer.R.id.rvSchedulePickerTomorrow)!!
        until { tomorrow.isShown && tomorrow.childCount > index }
        val slot = texts(tomorrow.getChildAt(index)).first()
        Jobs.tap(tomorrow.getChildAt(index))
        until { schedule.isFinishing }
        back(activity) { shadowOf(activity).receiveResult(picker.intent, shadowOf(schedule).resultCode, shadowOf(schedule).resultIntent) }
        until { texts(activity.window.decorView).any { it.endsWith(slot) } }
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1) }.time)
        return "${day}T${slot.substringBefore(" - ").trim()}:00"
    }

    /** The shipment of a group as the app reads it (shipment detail use case), as the booking screens hand it on. */
    fun shipment(groupId: String): Shipment {
        val shipment = MutableLiveData<Shipment>()
        BarcodeListViewModelFactory(null).getShipmentDetailUseCase
            .execute(mapOf("SHIPMENT_ID" to groupId, "IS_BY_GROUP_ID" to true))
            .subscribe({ shipment.value = it }, { throw it })
        return Jobs.await(shipment)
    }

    /**
     * Runs the main looper, its clock moving on with the wall clock, until [done] holds (a step that reports
     * through a callback or shows after a delay); fails after 30 s.
     */
    fun until(done: () -> Boolean) {
        for (i in 0 until 600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("the step did not finish within 30 s")
    }

    /**
     * Picks [text] from the drop-down that typing into [field] opened, as a finger would: the list may be laid out anew
     * just after it shows (the route search answers while the field's own filter, on its own thread, shows it again),
     * which drops a tap made then, so while the list stays open the user taps the route again; waits until it closes.
     */
    fun chooseFromDropDown(field: AutoCompleteTextView, text: String) {
        var tapped = false
        until {
            if (field.isPopupShowing) {
                Screens.windows().reversed().filter { it !== field.rootView }
                    .firstNotNullOfOrNull { Screens.shownText(it, text) }?.let {
                        Jobs.tap(it)
                        tapped = true
                        // the list answers a tap once its pressed state has shown
                        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
                    }
            }
            tapped && !field.isPopupShowing
        }
    }

    /**
     * Closes the drop-down of [field] with back, as a user does when the route search's answer opens it over the step
     * (an edited receiver's route is searched again); waits a second for a late answer first.
     */
    fun closeDropDown(field: AutoCompleteTextView) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        until {
            if (field.isPopupShowing) {
                val list = Screens.windows().last { it !== field.rootView }
                list.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
                list.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            }
            !field.isPopupShowing
        }
    }

    /**
     * Waits until the pickup summary of [activity] has taken the booking's answer: it clears the booked packages from
     * the flow and opens the bill, so that no answer reaches the app after the stand-in stops.
     */
    fun awaitSummaryBooked(activity: PickupImprovementActivity) {
        val summary = activity.getNavHostFragment().childFragmentManager.primaryNavigationFragment
            as PickupSummaryFragment
        until { summary.shipmentViewModel.getShipmentList().isEmpty() }
    }

    /**
     * On the pickup summary of [activity], the "Jadwal Penjemputan" row's "Ubah" opens the slot sheet; tomorrow's last
     * slot is chosen there and the row shows it. What the row reads then ("Besok  ·  (HH:mm - HH:mm)").
     */
    fun chooseTomorrowsLastSlot(activity: FragmentActivity): String {
        val root = activity.window.decorView
        Jobs.tap(root.view(R.id.txtChangeSchedule))
        // the server's time loads under a loading dialog first
        var sheet: ChooseScheduleDialog? = null
        until { sheet = dialog(activity) as? ChooseScheduleDialog; sheet != null }
        val sheetRoot = sheet!!.requireView()
        Jobs.tap(sheetRoot.view(R.id.optTomorrow))
        val slots = sheetRoot.view<RecyclerView>(R.id.rvSchedule)
        until { slots.isShown && slots.childCount > 0 }
        val slot = slots.getChildAt(slots.childCount - 1)
        val chosen = "Besok  \u00b7  (${texts(slot).single()})"
        Jobs.tap(slot.view(R.id.llOption))
        Jobs.tap(sheetRoot.view(R.id.btnChoose))
        until { sheet!!.dialog?.isShowing != true }
        val row = root.view<TextView>(R.id.txtSchedule)
        until { row.isShown && row.text.toString() == chosen }
        return chosen
    }

    /**
     * The pickup time that a summary's "Jadwal Penjemputan" row [label] stands for ("Hari ini  ·  (HH:mm - HH:mm)" or
     * "Besok  ·  (...)"): that day at the slot's start, as a booking keeps it; null for a row that names no slot.
     */
    fun startOf(label: CharSequence): Instant? {
        val (day, hour) = Regex("(Hari ini|Besok)  \u00b7  \\((\\d\\d):\\d\\d - \\d\\d:\\d\\d\\)").matchEntire(label)?.destructured ?: return null
        return Calendar.getInstance().apply {
            if (day == "Besok") add(Calendar.DAY_OF_YEAR, 1)
            set(Calendar.HOUR_OF_DAY, hour.toInt())
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.toInstant()
    }

    /**
     * Picks the category [name] on the category screen that the package step of [activity] has just started for
     * its result, as a user does, and hands the answer back to the package step.
     */
    fun pickCategory(activity: FragmentActivity, name: String) {
        val started = shadowOf(activity).nextStartedActivityForResult
        val screen = Robolectric.buildActivity(CategoryPackageActivity::class.java, started.intent).setup().visible()
        Jobs.tap(shown(screen.get().window.decorView, name))
        until { screen.get().isFinishing }
        shadowOf(activity).receiveResult(started.intent, shadowOf(screen.get()).resultCode, shadowOf(screen.get()).resultIntent)
        screen.pause().stop().destroy()
    }

    /** The texts shown under [root], in order (what a user reads on the screen). */
    fun texts(root: View): List<String> = when {
        !root.isShown -> emptyList()
        root is TextView -> listOf(root.text.toString()).filter { it.isNotBlank() }
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    /** The shown view under [root] whose text is [text]; fails after 30 s. */
    fun shown(root: View, text: String): View {
        var found: View? = null
        until { found = find(root.rootView) { it is TextView && it.isShown && it.text.toString() == text }; found != null }
        return found!!
    }

    private fun find(root: View, match: (View) -> Boolean): View? = if (match(root)) root
        else (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), match) } }

    /** The dialog fragment that shows now under [activity] (its own or a fragment's); fails after 30 s. */
    fun dialog(activity: FragmentActivity): DialogFragment {
        var found: DialogFragment? = null
        until { found = Screens.fragments(activity).filterIsInstance<DialogFragment>().firstOrNull { it.dialog?.isShowing == true }; found != null }
        return found!!
    }

    /** Home's regular product card, then its info dialog's pickup button: the pickup types screen that opens. */
    fun typesFromProductCard(): com.quavivik.services.consumer.view.pickup.initiate.favreg.InitiatePickupFavRegActivity {
        val main = com.quavivik.services.consumer.view.shipment.Screens.openHome()
        Jobs.tap(com.quavivik.services.consumer.testing.Screens.awaitText(main, "Pengiriman reguler ke seluruh Indonesia"))
        var info: DialogFragment? = null
        until { info = productInfo(main.supportFragmentManager); info?.view?.isShown == true }
        Jobs.tap(info!!.requireView().findViewById<View>(com.quavivik.services.consumer.R.id.btnPickup)!!)
        return com.quavivik.services.consumer.testing.Screens.next(main, com.quavivik.services.consumer.view.pickup.initiate.favreg.InitiatePickupFavRegActivity::class.java)
    }

    /** The product info dialog that [fm] or a fragment in it holds. */
    fun productInfo(fm: FragmentManager): DialogFragment? =
        fm.findFragmentByTag("PRODUCT_TYPE_INFO_DIALOG") as? DialogFragment ?: fm.fragments.firstNotNullOfOrNull { productInfo(it.childFragmentManager) }
}

/**
 * Robolectric records no screen that a TaskStackBuilder starts (its startActivities goes to the system's task manager,
 * which Robolectric leaves out), so a test of a screen that opens the next one that way (the pickup summary opens the
 * bill over the main screen) names this shadow in its @Config: each screen of the stack is then started from the
 * builder's context, in order, and the test finds them among the screens started, as on the phone.
 */
@org.robolectric.annotation.Implements(android.app.TaskStackBuilder::class)
class ShadowStackStarts {
    @org.robolectric.annotation.RealObject
    private lateinit var builder: android.app.TaskStackBuilder

    @org.robolectric.annotation.Implementation
    protected fun startActivities(options: android.os.Bundle?, user: android.os.UserHandle) {
        val source = android.app.TaskStackBuilder::class.java.getDeclaredField("mSourceContext")
            .apply { isAccessible = true }.get(builder) as Context
        builder.intents.forEach { source.startActivity(it, options) }
    }
}
