/*
 * Drives a three-tab pager for shipments: ongoing, history and a form. The first two tabs reuse
 * fragments passed in by the caller, while the form tab gets a new fragment on each getItem call.
 * createView builds each custom tab header with its title and an optional badge on the history
 * tab. Any position outside 0 to 2 throws through throwInvalidTabPosition.
 */
package app.shipment.injection

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.ui.binding.ViewHistoryItemBinding
import app.ui4.BasePagerAdapter
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.shipment.form.SubCategoryFormFragment

class ShipmentPagerAdapter(
    private val context: Context,
    fragmentManager: FragmentManager,
    private val subCategoryListFragmentActive: Fragment,
    private val subCategoryListFragmentHistory: Fragment,
    private val showRedeemAbleBadge: () -> Boolean?,
) : BasePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    companion object ShipmentPagerCompanion

    /**
     * This fixed count must match the branches in getPageTitle and getItem, or valid positions
     * would reach the throwing branch.
     */
    override fun getCount(): Int = 3

    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            0 -> context.getString(R.string.shipment_pager_ongoing_title)
            1 -> context.getString(R.string.shipment_pager_history_title)
            2 -> context.getString(R.string.shipment_pager_form_title)
            else -> throwInvalidTabPosition(position)
        }
    }

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> subCategoryListFragmentActive
            1 -> subCategoryListFragmentHistory
            // A fresh instance is created on every call, unlike the two injected list fragments.
            2 -> SubCategoryFormFragment()
            else -> throwInvalidTabPosition(position)
        }
    }

    override fun createView(position: Int, root: ViewGroup): View {
        val tabView = ViewHistoryItemBinding.bind(
            LayoutInflater.from(context).inflate(
                R.layout.balance_tab_layout_view, root, false
            )
        )
        // The label reuses getPageTitle, so tab headers and page titles stay in step. The badge
        // lambda is read only when the view is created, and a null answer counts as hidden.
        tabView.txtTitle.text = getPageTitle(position)
        // The badge is only shown on the history tab
        tabView.viewHistoryBadge.isVisible = position == 1 && showRedeemAbleBadge() == true

        return tabView.root
    }

    /**
     * Its Nothing return type lets it stand as a when branch of any type. The message reports
     * count, which is 3.
     */
    fun throwInvalidTabPosition(position: Int): Nothing {
        throw IndexOutOfBoundsException(
            "Tab position is $position when the tabs count is $count"
        )
    }
}
