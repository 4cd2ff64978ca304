/*
 * Supplies a two-page tab pager: page 0 is the outstanding-payment fragment, built with the
 * pending payment and the tab-change callback, and page 1 is the COD fragment. Page titles come
 * from string resources, and createView inflates a tab view that shows the matching title.
 * Whenever the pager makes a different page primary, the adapter passes that fragment's view to
 * the WrapContentHeightViewPager container so the pager can size itself to it. Any position other
 * than 0 or 1 throws IndexOutOfBoundsException.
 */
package app.payment.tabs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.ui.binding.RelativeTitleBinding
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.payment.entity.Payment
import com.quavivik.services.consumer.view.common.WrapContentHeightViewPager
import com.quavivik.services.consumer.view.payment.outstanding.cod.OutstandingPaymentCODFragment
import com.quavivik.services.consumer.view.payment.outstanding.overview.OutstandingPaymentFragment
import app.ui4.BasePagerAdapter

internal class OutstandingPaymentPagerAdapter(
    fragmentManager: FragmentManager,
    private val context: Context,
    private val pendingPayment: Payment?,
    private val changePaymentTabCallback: (Int) -> Unit
) : BasePagerAdapter(fragmentManager, 1) {

    // Variables
    private var selectedPosition = -1

    override fun getCount(): Int {
        return 2
    }

    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            0 -> context.getString(R.string.sub_payment_pager_tab_unpaid)
            1 -> context.getString(R.string.sub_payment_pager_tab_cod)
            else -> throwInvalidPosition(position)
        }
    }

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> OutstandingPaymentFragment.newInstance(
                pendingPayment,
                changePaymentTabCallback,
                false
            )
            1 -> OutstandingPaymentCODFragment()
            else -> throwInvalidPosition(position)
        }
    }

    /**
     * selectedPosition starts at -1, so the first call always goes through. It is updated only
     * once the fragment's view exists, so a null view is retried on the next call: if page 1
     * arrives with no view yet, selectedPosition stays -1 and the next call for page 1 tries
     * again.
     */
    override fun setPrimaryItem(container: ViewGroup, position: Int, item: Any) {
        super.setPrimaryItem(container, position, item)
        if (position != selectedPosition) {
            val fragment = item as Fragment
            val pager = container as WrapContentHeightViewPager
            val view = fragment.view
            if (view != null) {
                selectedPosition = position
                pager.setContentView(view)
            }
        }
    }

    override fun createView(position: Int, root: ViewGroup): View {
        val view = LayoutInflater.from(context).inflate(R.layout.notification_tab_layout_view, root, false)
        val binding = RelativeTitleBinding.bind(view)
        binding.txtTitle.text = getPageTitle(position)
        return view
    }

    /**
     * Returning Nothing lets this call stand in the when branches that must yield a Fragment or a
     * CharSequence; count is 2 here, so the message reads "size is 2".
     */
    private fun throwInvalidPosition(position: Int): Nothing {
        throw IndexOutOfBoundsException("Invalid position $position, size is $count")
    }

    companion object
}
