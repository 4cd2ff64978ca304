package app.payment3

import app.main.TabHolderFragment
import com.quavivik.services.consumer.R

/**
 * The PAYMENT tab when logged in: the outstanding and paid payments.
 */
class OrdersTabFragment : TabHolderFragment() {

    override fun getNavGraphResource(): Int = R.navigation.payment_tab_navigation
}
