package app.payment3

import androidx.fragment.app.Fragment
import app.main.TabHolderFragment
import com.quavivik.services.consumer.view.payment.pager.PaymentPagerFragment

/**
 * The PAYMENT tab when logged in: the outstanding and paid payments.
 */
class OrdersTabFragment : TabHolderFragment() {

    override fun createContentFragment(): Fragment = PaymentPagerFragment()
}
