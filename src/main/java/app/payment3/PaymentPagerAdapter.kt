/*
 * Builds a two-tab payments pager, with outstanding at position 0 and paid at position 1. getItem
 * creates each tab's fragment and passes the pending payment and the tab-change callback only to
 * the outstanding tab. createView inflates a custom tab header: the title comes from getPageTitle,
 * and the badge's visibility comes from the two badge lambdas, which are called again each time a
 * header is built. Any position other than 0 or 1 reaches throwInvalidTab and fails with
 * IndexOutOfBoundsException.
 */
package app.payment3

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.payment.entity.Payment
import com.quavivik.services.consumer.view.payment.outstanding.subcategory.SubOutstandingPaymentPagerFragment
import com.quavivik.services.consumer.view.payment.paid.list.PaidPaymentListFragment
import app.ui.binding.ViewHistoryItemBinding
import app.ui4.BasePagerAdapter

/**
 * The badge lambdas may return null, and null hides the badge in the same way as false or a count
 * of 0.
 */
class PaymentPagerAdapter(
    fragmentManager: FragmentManager,
    private val context: Context,
    private val pendingPayment: Payment?,
    private val showPaymentSuccessBadge: () -> Boolean?,
    private val showOutstandingPaymentBadge: () -> Int?,
    private val changePaymentTabCallback: (Int) -> Unit
) : BasePagerAdapter(fragmentManager) {

    /**
     * The count must match the positions handled in getPageTitle and getItem; any other
     * position throws.
     */
    override fun getCount(): Int = TAB_SIZE

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            TAB_OUTSTANDING_POSITION -> context.getString(R.string.payment_pager_tab_outstanding)
            TAB_PAID_POSITION -> context.getString(R.string.payment_pager_tab_paid)
            else -> throwInvalidTab(position)
        }
    }

    override fun getItem(position: Int): Fragment {
        return when (position) {
            TAB_OUTSTANDING_POSITION -> {
                SubOutstandingPaymentPagerFragment.newInstance(
                    pendingPayment,
                    changePaymentTabCallback
                )
            }
            TAB_PAID_POSITION -> {
                PaidPaymentListFragment()
            }
            else -> {
                throwInvalidTab(position)
            }
        }
    }

    override fun createView(position: Int, root: ViewGroup): View {
        with(ViewHistoryItemBinding.bind(LayoutInflater.from(context).inflate(R.layout.balance_tab_layout_view, root, false))) {
            this.txtTitle.text = getPageTitle(position)

            // The success badge shows only on the paid tab and only when the lambda returns
            // exactly true.
            val hasPaymentSuccessBadge = position == TAB_PAID_POSITION && showPaymentSuccessBadge() == true
            this.viewHistoryBadge.visibility = if (hasPaymentSuccessBadge) View.VISIBLE else View.GONE

            // The outstanding count is requested only for the outstanding tab, and null is treated
            // as 0: a count of 3 shows the badge, while 0 or null hides it.
            val badgeCount = if (position == TAB_OUTSTANDING_POSITION) showOutstandingPaymentBadge() else 0
            val hasOutstandingBadge = (badgeCount ?: 0) != 0
            // Both kinds of badge share one viewHistoryBadge view, so this assignment makes it
            // visible when either condition holds and decides its final state.
            this.viewHistoryBadge.visibility = if (hasPaymentSuccessBadge || hasOutstandingBadge) View.VISIBLE else View.GONE

            return this.root
        }
    }

    /**
     * The return type Nothing lets the when branches above use this call as a String or a
     * Fragment; count here comes from getCount, so it is 2.
     */
    private fun throwInvalidTab(position: Int): Nothing {
        throw IndexOutOfBoundsException("Tab position is $position when the tabs count is $count")
    }

    companion object {
        /**
         * Only the outstanding position is public, so code outside this class can refer to it.
         */
        const val TAB_OUTSTANDING_POSITION = 0
        private const val TAB_PAID_POSITION = 1

        private const val TAB_SIZE = 2
    }
}
