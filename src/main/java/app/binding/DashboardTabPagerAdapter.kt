/*
 * Supplies the dashboard's three tabs. For each position from 0 to 2 it gives the shipment,
 * performance or transaction fragment, a matching localized title, and a tab view that shows that
 * title. Any position outside that range throws IndexOutOfBoundsException.
 */
package app.binding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.ui4.BasePagerAdapter
import app.ui.binding.TitleOnlyBinding
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.dashboard.performance.DashboardPerformanceFragment
import com.quavivik.services.consumer.view.dashboard.shipment.DashboardShipmentFragment
import com.quavivik.services.consumer.view.dashboard.transaction.DashboardTransactionFragment

class DashboardTabPagerAdapter(fragmentManager: FragmentManager,
                               private val context: Context) : BasePagerAdapter(fragmentManager) {

    /**
     * Must match the branches in getItem and getPageTitle, which cover positions 0 to 2
     * only.
     */
    override fun getCount(): Int = 3

    /**
     * A new fragment instance is created on every call. Nothing is cached here.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> DashboardShipmentFragment()
            1 -> DashboardPerformanceFragment()
            2 -> DashboardTransactionFragment()
            else -> throwInvalidPosition(position)
        }
    }

    override fun createView(position: Int, root: ViewGroup): View {
        // attachToRoot is false, so root only supplies layout parameters, and the view is returned
        // for the caller to attach.
        val tabViewBinding = LayoutInflater.from(context).inflate(R.layout.dashboard_tab_view, root, false).let {
            TitleOnlyBinding.bind(it)
        }
        // The label reuses getPageTitle, so tab text and page titles share one mapping. For
        // example, position 1 shows general_performance.
        tabViewBinding.txtTitle.text = getPageTitle(position)
        
        return tabViewBinding.root
    }

    override fun getPageTitle(position: Int): CharSequence = when (position) {
        0 -> context.getString(R.string.general_shipping)
        1 -> context.getString(R.string.general_performance)
        2 -> context.getString(R.string.general_transaction_label)
        else -> throwInvalidPosition(position)
    }

    /**
     * Its return type is Nothing, so the call can stand as a when branch in both getItem and
     * getPageTitle.
     */
    private fun throwInvalidPosition(position: Int): Nothing {
        // count resolves to getCount(), so position 3 gives "Tab position is 3 when the tabs count
        // is 3".
        throw IndexOutOfBoundsException("Tab position is $position when the tabs count is $count")
    }

    companion object
}
