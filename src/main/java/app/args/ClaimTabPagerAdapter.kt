/*
 * Supplies the three claim tabs (late, damaged, lost) to a pager. Each position from 0 to 2 maps
 * to a title, to a new TermsConditionClaimFragment for the matching page type, and to a tab view
 * showing that title. Any other position throws IndexOutOfBoundsException through
 * throwInvalidPosition.
 */
package app.args

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.ui.binding.ViewHistoryItemBinding
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.claim.termscondition.TermsConditionClaimFragment
import com.quavivik.services.consumer.view.claim.termscondition.TermsConditionClaimPageType
import app.ui4.BasePagerAdapter

class ClaimTabPagerAdapter(fragmentManager: FragmentManager, private val context: Context) :
    BasePagerAdapter(fragmentManager) {

    /**
     * This count must match the TAB_ positions. Raising it without adding a branch to getPageTitle
     * and getItem makes the new positions throw.
     */
    override fun getCount(): Int = 3

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            TAB_CLAIM_LATE -> TAB_CLAIM_LATE_TITLE
            TAB_CLAIM_DAMAGED -> TAB_CLAIM_DAMAGED_TITLE
            TAB_CLAIM_LOST -> TAB_CLAIM_LOST_TITLE
            else -> throwInvalidPosition(position)
        }
    }

    /**
     * Creates a new fragment on each call; for example, position 1 gives one for
     * TERMS_CONDITION_CLAIM_DAMAGED.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            TAB_CLAIM_LATE -> TermsConditionClaimFragment.newInstance(TermsConditionClaimPageType.TERMS_CONDITION_CLAIM_LATE)
            TAB_CLAIM_DAMAGED -> TermsConditionClaimFragment.newInstance(TermsConditionClaimPageType.TERMS_CONDITION_CLAIM_DAMAGED)
            TAB_CLAIM_LOST -> TermsConditionClaimFragment.newInstance(TermsConditionClaimPageType.TERMS_CONDITION_CLAIM_LOST)
            else -> throwInvalidPosition(position)
        }
    }

    /**
     * Inflates the tab layout without attaching it to root, binds it, and takes its title from
     * getPageTitle, so an invalid position throws here too.
     */
    override fun createView(position: Int, root: ViewGroup): View {
        val tabView = ViewHistoryItemBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.balance_tab_layout_view, root, false)
        )
        tabView.txtTitle.text = getPageTitle(position)
        return tabView.root
    }

    /**
     * Returns Nothing, so it fits any when branch. For position 5 the message reads "Tab position
     * is 5 when the tabs count is 3".
     */
    private fun throwInvalidPosition(position: Int): Nothing {
        throw IndexOutOfBoundsException("Tab position is $position when the tabs count is $count")
    }

    companion object {
        const val TAB_CLAIM_LATE = 0
        const val TAB_CLAIM_DAMAGED = 1
        const val TAB_CLAIM_LOST = 2

        const val TAB_CLAIM_LATE_TITLE = "Keterlambatan"
        const val TAB_CLAIM_DAMAGED_TITLE = "Rusak"
        const val TAB_CLAIM_LOST_TITLE = "Hilang"
    }
}
