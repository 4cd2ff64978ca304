package com.quavivik.services.consumer.view.payment.howtopay

import android.content.Intent
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.navigation.payment.HowToPayActivityArgs
import app.paymentdetail.PaymentDetailViewModelFactory
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.payment.entity.PaymentMethodType
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.payment.Bills
import com.quavivik.services.consumer.view.payment.paymentmethod.va.PaymentDetailVAViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.ApiServer

/** J76: the how-to-pay page of a BCA virtual-account bill shows the BCA steps of the Remote Config instructions. */
@RunWith(RobolectricTestRunner::class)
class HowToPayJobTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("how_to_pay_contents" to ""))
        server.stop()
    }

    @Test
    fun bcaVirtualAccountShowsTheBcaSteps() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("how_to_pay_contents" to """{"data":[
            {"type":"PERMATA","content_list":[{"title":"ATM Permata","content":["Pilih transfer"]}]},
            {"type":"BCA","content_list":[{"title":"m-BCA","content":["Buka m-BCA","Pilih m-Transfer"]},{"title":"ATM BCA","content":["Masukkan kartu"]}]}]}"""))
        val invoiceId = Bills.open(kg = 2)
        Bills.pay(invoiceId, "{\"bca_va\":true}")
        val detail = PaymentDetailViewModelFactory(null, null, invoiceId).create(PaymentDetailVAViewModel::class.java).also { it.loadPage() }
        val payment = Jobs.await(detail.getPaymentLiveData())

        val intent = Intent(RuntimeEnvironment.getApplication(), HowToPayActivity::class.java)
            .putExtras(HowToPayActivityArgs.Builder(payment, PaymentMethodType.BCA_VA.type).build().toBundle())
        val activity = Robolectric.buildActivity(HowToPayActivity::class.java, intent).setup().visible().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.contentFragment) as HowToPayFragment
        val rows = fragment.requireView().findViewById<RecyclerView>(R.id.rvHowToPay)
        Jobs.await(fragment.viewModel.contents) { rows.adapter!!.itemCount > 0 }
        val titles = (0 until rows.adapter!!.itemCount).map {
            rows.adapter!!.createViewHolder(FrameLayout(activity), 0).also { h -> rows.adapter!!.bindViewHolder(h, it) }
                .itemView.findViewById<TextView>(R.id.txtTitleSection).text.toString()
        }
        assertEquals(listOf("m-BCA", "ATM BCA"), titles)
    }
}
