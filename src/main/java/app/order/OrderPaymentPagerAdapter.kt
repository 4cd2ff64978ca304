/*
 * Supplies a three-tab pager: outstanding payments, in-process orders and completed orders.
 * getItem, getPageTitle and createView all map positions 0 to 2, and any other position throws
 * through throwTabOutOfRange. Each tab's label view is inflated from a custom layout and titled
 * with getPageTitle, so the label and the page title always match.
 */
package app.order

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shop.entity.OrderDetailStatus
import com.quavivik.services.consumer.view.payment.outstanding.overview.OutstandingPaymentFragment
import com.quavivik.services.consumer.view.ppob.payment.PPOBPaymentFragment
import app.ui4.BasePagerAdapter
import app.ui.binding.ViewHistoryItemBinding

class OrderPaymentPagerAdapter(
    fragmentManager: FragmentManager,
    private val context: Context,
    private val changePaymentTabCallback: (Int) -> Unit
) : BasePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Only the first tab receives changePaymentTabCallback. The other two get a
     * PPOBPaymentFragment for a status value.
     */
    override fun getItem(position: Int): Fragment = when (position) {
        0 -> OutstandingPaymentFragment.newInstance(
            changePaymentTabCallback = changePaymentTabCallback,
            isPPOBPage = true
        )
        1 -> PPOBPaymentFragment.newInstance(OrderDetailStatus.IN_PROCESS.value)
        2 -> PPOBPaymentFragment.newInstance(OrderDetailStatus.COMPLETED.value)
        else -> throwTabOutOfRange(position)
    }

    /**
     * This count must match the three branches handled in getItem and getPageTitle.
     */
    override fun getCount(): Int = 3

    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            0 -> "Belum Bayar"
            1 -> "Pesanan Diproses"
            2 -> "Selesai"
            else -> throwTabOutOfRange(position)
        }
    }

    override fun createView(position: Int, root: ViewGroup): View {
        val binding = ViewHistoryItemBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.balance_tab_layout_view, root, false)
        )
        binding.txtTitle.text = getPageTitle(position)
        return binding.root
    }

    /**
     * Returning Nothing lets this be used as a when branch whatever type the other branches have.
     */
    fun throwTabOutOfRange(position: Int): Nothing {
        throw IndexOutOfBoundsException("Tab position is $position when the tabs count is ${getCount()}")
    }

    companion object
}
