/*
 * Supplies the two voucher tabs, promo at position 0 and history at 1, each as a fresh fragment.
 * Each tab gets a custom view whose badge visibility comes from showPromoBadge.
 */
package app.voucher2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.ui.binding.NavHistoryItemBinding
import app.ui4.BasePagerAdapter
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.voucher.home.history.SyvoVelFragment
import com.quavivik.services.consumer.view.voucher.home.promo.DaldaZaPagerFragment

class VoucherTabAdapter(
  fragmentManager: FragmentManager,
  private val context: Context,
  private val showPromoBadge: () -> Boolean
) : BasePagerAdapter(fragmentManager) {

  companion object {
    /**
     * Must match the positions handled in getPageTitle and getItem.
     */
    private const val TABS_COUNT = 2
  }

  /**
   * Positions outside 0 and 1 get an empty title, whereas getItem throws for them.
   */
  override fun getPageTitle(position: Int): CharSequence? = when (position) {
    0 -> context.getString(R.string.voucher_pager_tab_promo)
    1 -> context.getString(R.string.voucher_pager_tab_history)
    else -> ""
  }

  /**
   * Each call constructs a new fragment instance.
   */
  override fun getItem(position: Int): Fragment = when (position) {
    0 -> DaldaZaPagerFragment()
    1 -> SyvoVelFragment()
    else -> throw IndexOutOfBoundsException("Tab position is $position while the tabs count is $count")
  }

  override fun createView(position: Int, root: ViewGroup): View {
    // The view is inflated against root for its layout params but is not attached to it.
    val binding = NavHistoryItemBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.tab_layout_view, root, false)
    )
    binding.txtTitle.text = getPageTitle(position)
    // The badge is only shown on the promo tab
    binding.viewNavHistoryBadge.visibility = if (position == 0 && showPromoBadge() == true) View.VISIBLE else View.GONE
    return binding.root
  }

  override fun getCount(): Int = TABS_COUNT
}
