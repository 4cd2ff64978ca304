package phonecode

import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.common.Status
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/** J36: pick a phone country code (list, search by country, code or ISO). */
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
    fun countryCodeIsFoundByKeyword() {
        val vm = PhoneCodeViewModelFactory().create(PhoneCodeViewModel::class.java)
        vm.loadPage()
        val all = Jobs.await(vm.getPhoneCodes()) { it.status != Status.LOADING }
        assertEquals(listOf("+62", "+60", "+65"), all.data!!.map { it.countryCode })
        vm.loadPhoneCodes("sing")
        assertEquals(listOf("+65"), vm.getPhoneCodes().value!!.data!!.map { it.countryCode })
        vm.loadPhoneCodes("mys")
        assertEquals(listOf("Malaysia"), vm.getPhoneCodes().value!!.data!!.map { it.country })
    }
}
