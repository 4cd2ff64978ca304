package reorder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.ui4.BasePagerAdapter
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.view.reorder.ReorderAllListFragment

/**
 * One tab per shipment type, PACKAGE (every item) first. The second type is the history's own type
 * (PICKUP or DROPOFF), which every tab loads its pages with.
 */
class ReorderPagerAdapter(
    fragmentManager: FragmentManager,
    private val context: Context,
    private val shipmentTypes: List<ShipmentType>
) : BasePagerAdapter(fragmentManager) {

    private val generalShipmentType: ShipmentType
        get() = shipmentTypes.getOrElse(1) { ShipmentType.PICKUP }

    override fun getCount(): Int = shipmentTypes.size

    override fun getItem(position: Int): Fragment =
        ReorderAllListFragment.newInstance(shipmentTypes[position], generalShipmentType)

    override fun getPageTitle(position: Int): CharSequence {
        val shipmentType = shipmentTypes[position]
        // A type without a label (-1) shows its value instead.
        val titleRes = shipmentType.getShipmentTypeCategoryStringRes()
        return if (titleRes == -1) shipmentType.value else context.getString(titleRes)
    }

    override fun createView(position: Int, root: ViewGroup): View {
        val view = LayoutInflater.from(context).inflate(R.layout.reorder_tab_view, root, false)
        view.findViewById<TextView>(R.id.tvTabTitle).text = getPageTitle(position)
        return view
    }
}
