package app.shipment.injection

import app.main.TabHolderFragment
import com.quavivik.services.consumer.R

/**
 * The TRACK tab when logged in: the shipment lists.
 */
class ShipmentsTabFragment : TabHolderFragment() {

    override fun getNavGraphResource(): Int = R.navigation.shipment_tab_navigation
}
