/*
 * Supplies a pager with two tabs: position 0 shows the active claim list and position 1 shows the
 * claim history, each with its own string title. createView inflates the tab layout and sets its
 * title from getPageTitle. It shows the badge only on the history tab, and only when the given
 * lambda returns true. Any other position throws.
 */
package claim

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.ui.binding.NavHistoryItemBinding
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.claim.history.ClaimHistoryListFragment
import com.quavivik.services.consumer.view.claim.list.ClaimListFragment
import app.ui4.BasePagerAdapter

class ClaimPagerAdapter(
    private val context: Context,
    fragmentManager: FragmentManager,
    private val showClaimApprovalBadge: () -> Boolean?
) : BasePagerAdapter(fragmentManager) {

    override fun getPageTitle(position: Int): CharSequence = when (position) {
        0 -> context.getString(R.string.claim_pager_active_title)
        1 -> context.getString(R.string.claim_pager_history_title)
        else -> throwTabIndexOutOfBounds(position)
    }

    override fun getItem(position: Int): Fragment = when (position) {
        0 -> ClaimListFragment()
        1 -> ClaimHistoryListFragment()
        else -> throwTabIndexOutOfBounds(position)
    }

    override fun createView(position: Int, root: ViewGroup): View {
        val tabView = NavHistoryItemBinding.bind(LayoutInflater.from(context).inflate(R.layout.tab_layout_view, root,false))
        tabView.txtTitle.text = getPageTitle(position)
        // The lambda may return null. Comparing with true treats null like false, so the badge
        // stays hidden in that case.
        tabView.viewNavHistoryBadge.isVisible = position == 1 && showClaimApprovalBadge() == true
        return tabView.root
    }

    /**
     * Returns Nothing, so each when branch that calls it still types as CharSequence or Fragment.
     * For position 2 the message reads "Tab position is 2 when the tabs count is 2".
     */
    private fun throwTabIndexOutOfBounds(position: Int): Nothing = throw IndexOutOfBoundsException("Tab position is $position when the tabs count is $count")

    companion object {
        private const val TABS_COUNT = 2
    }

    override fun getCount() = TABS_COUNT
}
