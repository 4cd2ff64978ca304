/*
 * Supplies a fixed two-page pager for referral bonus details. Position 0 is the invitee fragment
 * and position 1 the inviter fragment. Each page has a title string, and createView inflates a tab
 * view whose text comes from getPageTitle. Any other position throws through throwInvalidPosition.
 */
package app.referral2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.ui.binding.HistoryBadgeBinding
import app.ui4.BasePagerAdapter
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.referral.detail.invitee.ReferralBonusDetailInviteeFragment
import com.quavivik.services.consumer.view.referral.detail.inviter.ReferralBonusDetailInviterFragment

class ReferralBonusPagerAdapter(
    fragmentManager: FragmentManager,
    private val context: Context
) : BasePagerAdapter(fragmentManager, 1) {

    /**
     * getItem and getPageTitle must handle exactly positions 0 up to this count minus one, or
     * pages without a matching branch will throw.
     */
    override fun getCount() = 2

    /**
     * Returns a new fragment instance on every call.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> ReferralBonusDetailInviteeFragment()
            1 -> ReferralBonusDetailInviterFragment()
            else -> throwInvalidPosition(position)
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            0 -> context.getString(R.string.referral_from_your_friend_bonus_title_label)
            1 -> context.getString(R.string.referral_from_your_transaction_title_label)
            else -> throwInvalidPosition(position)
        }
    }

    /**
     * Inflates with attachToRoot false, so the view is not added to parent and the caller must
     * attach it.
     */
    override fun createView(position: Int, parent: ViewGroup): View {
        val tabView = HistoryBadgeBinding.bind(
            LayoutInflater.from(context)
                .inflate(R.layout.referral_bonus_detail_tab_layout_view, parent, false)
        )
        tabView.titleText.text = getPageTitle(position)
        return tabView.root
    }

    /**
     * Returning Nothing lets this call stand as a branch of a when that must yield a Fragment or a
     * CharSequence; the message reports the count of 2.
     */
    private fun throwInvalidPosition(position: Int): Nothing {
        throw IndexOutOfBoundsException("Tab position is $position when the tabs count is $count")
    }
}
