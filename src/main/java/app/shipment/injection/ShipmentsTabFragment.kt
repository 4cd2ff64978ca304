package app.shipment.injection

import androidx.fragment.app.Fragment
import app.main.TabHolderFragment
import com.quavivik.services.consumer.view.shipment.pager.ShipmentPagerFragment

/**
 * The TRACK tab when logged in: the shipment lists.
 */
class ShipmentsTabFragment : TabHolderFragment() {

    override fun createContentFragment(): Fragment = ShipmentPagerFragment()
}
