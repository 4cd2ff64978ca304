package phonecode

import android.content.Intent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.PhoneCode
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.pickup.Pickups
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
}
