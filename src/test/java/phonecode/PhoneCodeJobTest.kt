package phonecode

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.PhoneCode
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.pickup.Pickups
import com.quavivik.services.consumer.view.pickup.improvement.PickupImprovementActivity
import com.quavivik.services.consumer.view.shipment.phonecode.PhoneCodeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import stubs.server.ApiServer

/** J36: pick a phone country code on the screen a sender form opens (search by country). */
@RunWith(RobolectricTestRunner::class)
class PhoneCodeJobTest {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun countryCodeIsFoundByKeywordAndPicked() {
        // as BraviNiaSenderFragment opens it, with the code the field holds
        val intent = Intent(RuntimeEnvironment.getApplication(), PhoneCodeActivity::class.java)
            .putExtra("SELECTED_PHONE_CODE", PhoneCode(1, "Indonesia", "+62", "ID"))
        val activity = Robolectric.buildActivity(PhoneCodeActivity::class.java, intent).setup().visible().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvContent)!!
        Pickups.until { list.isShown && list.childCount == 3 }

        Jobs.type(activity.findViewById<EditText>(R.id.edtCategorySearch)!!, "sing")
        Pickups.until { list.childCount == 1 }
        assertEquals(listOf("Singapore (+65)"), Pickups.texts(list))
        Jobs.tap(list.getChildAt(0))
        val picked = shadowOf(activity).resultIntent.getParcelableExtra<PhoneCode>("PHONE_CODE_RESULT")!!
        assertEquals("+65", picked.countryCode)
    }

    /** From home's Pickup tile to the sender step: its +62 opens the same screen and the pick shows in the field. */
    @Test
    fun pickupSenderTakesThePickedCode() {
        Pickups.syncRoutes()
        Jobs.signIn()
        Pickups.standAtDago()
        val activity = Pickups.fromHomeTile("Pickup", PickupImprovementActivity::class.java)
        val root = activity.window.decorView
        Pickups.passPickupTour(root)
        Jobs.type(root.findViewById(R.id.edtAddress)!!, "Dago")
        Jobs.tap(Pickups.shown(root, "POS Dago"))
        Pickups.until { root.findViewById<View>(R.id.btnNext)!!.isEnabled }
        Jobs.tap(root.findViewById(R.id.btnNext)!!)
        Pickups.until { root.findViewById<View>(R.id.tfpSenderPhone)?.isShown == true }
        pickMalaysia(activity, root.findViewById(R.id.tfpSenderPhone)!!)
    }

    /**
     * The pickup receiver step's +62 opens the same screen, which covers the step as on a phone; the pick shows in the
     * receiver's phone field once the step is back.
     */
    @Test
    fun pickupReceiverTakesThePickedCode() {
        Pickups.syncRoutes()
        Jobs.signIn()
        Pickups.standAtDago()
        val activity = Pickups.fromHomeTile("Pickup", PickupImprovementActivity::class.java)
        Pickups.passPickupTour(activity.window.decorView)
        Pickups.senderAtDago(activity)
        pickMalaysia(activity, activity.findViewById(R.id.tfpPhoneCode)!!, covered = true)
    }

    /**
     * Taps the "+62" of [phone], finds Malaysia on the screen it opens (which pauses and stops [activity] when
     * [covered]) and hands the pick back; waits until it shows.
     */
    private fun pickMalaysia(activity: PickupImprovementActivity, phone: View, covered: Boolean = false) {
        Jobs.tap(Pickups.shown(phone, "+62"))

        var request: ShadowActivity.IntentForResult? = null
        Pickups.until {
            request = generateSequence { shadowOf(activity).nextStartedActivityForResult }
                .firstOrNull { it.intent.component?.className == PhoneCodeActivity::class.java.name }
            request != null
        }
        if (covered) Pickups.cover(activity)
        val picker = Robolectric.buildActivity(PhoneCodeActivity::class.java, request!!.intent).setup().visible().get()
        val list = picker.findViewById<RecyclerView>(R.id.rvContent)!!
        Pickups.until { list.isShown && list.childCount == 3 }
        Jobs.type(picker.findViewById<EditText>(R.id.edtCategorySearch)!!, "mal")
        Pickups.until { list.childCount == 1 }
        Jobs.tap(list.getChildAt(0))
        Pickups.until { picker.isFinishing }
        val result = { shadowOf(activity).receiveResult(request!!.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent) }
        if (covered) Pickups.back(activity, result) else result()
        Pickups.until { "+60" in Pickups.texts(phone) }
    }
}
