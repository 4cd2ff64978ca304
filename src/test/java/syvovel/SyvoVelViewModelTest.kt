/*
 * Runs the voucher flow end to end against a local API server. A bill is opened, voucher 2 is
 * applied through VoucherViewModel, and the bill is paid over plain HTTP. SyvoVelViewModel must
 * then list exactly that voucher with a discount of 5000. setUp starts the server and signs in
 * before each test, and tearDown stops the server afterwards.
 */
package syvovel

import app.voucher3.VoucherViewModel
import app.voucher3.VoucherViewModelFactory
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.payment.Bills
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/** J91: a voucher used on a paid bill leaves the active list and shows in the voucher history. */
@RunWith(RobolectricTestRunner::class)
class SyvoVelViewModelTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun usedVoucherShowsInHistory() {
        val invoiceId = Bills.open()
        val vouchers = VoucherViewModelFactory(invoiceId, null).create(VoucherViewModel::class.java)
        vouchers.calculateInvoice(invoiceId, 2L)
        // The calculation is awaited until it leaves LOADING and must end in SUCCESS, so the
        // voucher is applied before the bill is paid.
        assertEquals(Status.SUCCESS, Jobs.await(vouchers.calculateResultLiveData) { it.status != Status.LOADING }.status)
        pay(invoiceId)

        val vm = SyvoVelViewModelFactory().create(SyvoVelViewModel::class.java)
        vm.loadPage()
        // Takes the first value that is no longer LOADING. The data!! fails the test if that value
        // carries no list.
        val history = Jobs.await(vm.syvoVelLiveData) { it.status != Status.LOADING }.data!!
        assertEquals(listOf(2L), history.map { it.voucherId })
        // single() also fails the test unless the history holds exactly one entry.
        assertEquals(5000L, history.single().voucherData.discountAmount)
    }

    /** Pays the bill from the balance, as the payment screen would. */
    private fun pay(invoiceId: String) {
        val client = OkHttpClient()
        // Logs in with the seeded account's phone number and password. The token field of the JSON
        // reply is sent as the bearer token on the charge request below.
        val login = client.newCall(Request.Builder().url("http://127.0.0.1:18080/v1/account/auth/login")
            .post("{\"phone_number\":\"${ApiServer.seedPhone()}\",\"password\":\"${ApiServer.seedPassword()}\"}"
                .toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()
        val token = com.google.gson.JsonParser.parseString(login).asJsonObject["token"].asString
        // The charge names BALANCE in custom_field2 and the bill in custom_field3. Any status
        // other than 200 fails the test.
        val paid = client.newCall(Request.Builder().url("http://127.0.0.1:18080/v1/shipment/payment/me/charge")
            .header("Authorization", "Bearer $token")
            .post("{\"custom_field2\":\"BALANCE\",\"custom_field3\":\"$invoiceId\"}"
                .toRequestBody("application/json".toMediaType())).build()).execute()
        assertEquals(200, paid.code)
    }
}
