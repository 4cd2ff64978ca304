package com.quavivik.services.consumer.view.payment.adjustment.list

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.dialog.AlertDialogFragment2
import app.payment.args.PaymentActivityArgs
import app.payment.args.RefuseAdjustmentViewModel
import androidx.lifecycle.ViewModelProvider
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.payment.Bills
import com.quavivik.services.consumer.view.payment.PaymentActivity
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

/** J81: on the adjustment list, refusing a bill asks first, then opens the STT choice with the bill's packages. */
@RunWith(RobolectricTestRunner::class)
class PaymentAdjustmentListJobTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun refuseAsksThenOpensTheSttChoice() {
        val payment = Bills.load(Bills.open("pickup", kg = 2))
        val intent = Intent(RuntimeEnvironment.getApplication(), PaymentActivity::class.java)
            .putExtras(PaymentActivityArgs.Builder().setPayments(arrayOf(payment)).build().toBundle())
        val activity = Robolectric.buildActivity(PaymentActivity::class.java, intent).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.contentFragment) as NavHostFragment
        val list = host.childFragmentManager.primaryNavigationFragment as PaymentAdjustmentListFragment

        val rows = list.requireView().findViewById<RecyclerView>(R.id.rvPaymentAdjustments)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnNegative).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val confirm = list.childFragmentManager.findFragmentByTag("CONFIRMATION_DIALOG") as AlertDialogFragment2
        confirm.requireView().findViewById<View>(R.id.btnPositive).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.selectSttAdjustmentFragment, host.navController.currentDestination!!.id)
        val shared = ViewModelProvider(activity)[RefuseAdjustmentViewModel::class.java]
        assertEquals(payment.id, shared.pendingPayment!!.id)
        assertEquals(payment.getDetailNames(), shared.pickupDetails.map { it.ixnoToId })
    }
}
