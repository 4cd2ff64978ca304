/*
 * Drives a two-tab parcel point history pager: each position yields a ParcelPointHistoryFragment
 * built with that same index, a localized title, and an inflated tab view showing the title. Only
 * positions 0 and 1 are valid, and every lookup sends any other position to throwInvalidPosition.
 */
package app.navigation.parcelpoint

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.ui.binding.ViewHistoryItemBinding
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.balance.parcel.history.ParcelPointHistoryFragment
import app.ui4.BasePagerAdapter

class ParcelPointHistoryPagerAdapter(
  fragmentManager: FragmentManager,
  private val context: Context
) : BasePagerAdapter(fragmentManager, 1) {

  override fun getItem(position: Int): Fragment {
    return when (position) {
      TAB_MUTATION -> ParcelPointHistoryFragment.newInstance(0)
      TAB_DELAYED -> ParcelPointHistoryFragment.newInstance(1)
      else -> throwInvalidPosition(position)
    }
  }

  override fun getPageTitle(position: Int): CharSequence? {
    return when (position) {
      TAB_MUTATION -> context.getString(R.string.parcel_point_history_tab_title)
      TAB_DELAYED -> context.getString(R.string.parcel_point_point_delayed_tab_title)
      else -> throwInvalidPosition(position)
    }
  }

  override fun createView(position: Int, root: ViewGroup): View {
    // attachToRoot is false, so root only lends layout params and the caller attaches the returned
    // view.
    val binding =
      ViewHistoryItemBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.balance_tab_layout_view, root, false)
      )
    // Reuses getPageTitle, so a bad position throws here too.
    binding.txtTitle.text = getPageTitle(position)
    return binding.root
  }

  override fun getCount(): Int = TAB_COUNT

  /**
   * Returns Nothing, so it fits any when branch; position 2 gives "Tab position is 2 when the tabs
   * count is 2".
   */
  fun throwInvalidPosition(position: Int): Nothing {
    throw IndexOutOfBoundsException(
      "Tab position is $position when the tabs count is $count"
    )
  }

  companion object {
    private const val TAB_COUNT = 2
    private const val TAB_MUTATION = 0
    private const val TAB_DELAYED = 1
  }
}
