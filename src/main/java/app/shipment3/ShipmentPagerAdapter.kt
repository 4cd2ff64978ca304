/*
 * Supplies a two-tab pager whose titles, fragments and tab views are chosen by position. The
 * fragment for tab 0 depends on pageType, either the active list or the history list, while tab 1
 * hands pageType to ShipmentToMeListFragment.newInstance. Any position outside 0..1 goes to
 * throwInvalidPosition. createView reuses getPageTitle for its label.
 */
package app.shipment3

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.ui.binding.RelativeTitleBinding
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.shipment.history.TalvoTixListFragment
import com.quavivik.services.consumer.view.shipment.list.ShipmentListFragment
import com.quavivik.services.consumer.view.shipment.list.ShipmentListPageType
import com.quavivik.services.consumer.view.shipment.shipmenttome.ShipmentToMeListFragment
import app.ui4.BasePagerAdapter

class ShipmentPagerAdapter(
    fragmentManager: FragmentManager,
    private val context: Context,
    private val pageType: ShipmentListPageType
) : BasePagerAdapter(fragmentManager, 1) {
    companion object {
        const val TAB_COUNT = 2
    }

    override fun getPageTitle(position: Int): CharSequence? =
        when (position) {
            0 -> context.getString(R.string.shipment_sub_category_pager_1)
            1 -> context.getString(R.string.shipment_sub_category_pager_2)
            else -> throwInvalidPosition(position = position)
        }

    override fun getItem(position: Int): Fragment =
        when (position) {
            0 -> when (pageType) {
                ShipmentListPageType.ACTIVE -> ShipmentListFragment()
                ShipmentListPageType.HISTORY -> TalvoTixListFragment()
            }
            1 -> pageType.let(ShipmentToMeListFragment.Companion::newInstance)
            else -> throwInvalidPosition(position = position)
        }

    /**
     * Returns Nothing, so it can serve as a branch in both the CharSequence and the Fragment when
     * expressions. For example, position 2 throws "Tab position is 2 when the tabs count is 2".
     */
    private fun throwInvalidPosition(position: Int): Nothing {
        throw IndexOutOfBoundsException("Tab position is $position when the tabs count is $count")
    }

    override fun getCount(): Int = TAB_COUNT

    /**
     * The view is inflated against root without being attached to it (the false flag), so adding
     * the view to a parent is left to the caller.
     */
    override fun createView(position: Int, root: ViewGroup): View = RelativeTitleBinding.bind(LayoutInflater.from(context).inflate(R.layout.notification_tab_layout_view, root, false)).apply {
        txtTitle.text = getPageTitle(position)
    }.root
}
