/*
 * A tab pager for saved senders, receivers and drop shippers. When fromCreateShipment is set, it
 * has a single page that is always the receiver tab. Titles and fragments come from the same
 * position constants. createView inflates a custom tab view titled with getPageTitle.
 */
package app.pickup6

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.ui.binding.ViewHistoryItemBinding
import app.ui4.BasePagerAdapter
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.pickup.improvement.savedaddress.SavedDropShipperFragment
import com.quavivik.services.consumer.view.pickup.improvement.savedaddress.SavedReceiverFragment
import com.quavivik.services.consumer.view.pickup.improvement.savedaddress.SavedSenderFragment

class SavedAddressPagerAdapter(
  fragmentManager: FragmentManager,
  private val context: Context,
  private val fromCreateShipment: Boolean
) : BasePagerAdapter(fragmentManager) {

  companion object {
    const val COUNT = 3
  }

  /**
   * Create-shipment mode shows one tab; otherwise three, matching the three Constants values.
   */
  override fun getCount(): Int = if (fromCreateShipment) 1 else COUNT

  override fun getPageTitle(position: Int): CharSequence {
    // In create-shipment mode every position gets the receiver title, so position is never
    // checked.
    return if (fromCreateShipment) context.getString(R.string.shipment_detail_receiver_label) else when (position) {
      Constants.TAB_SENDER -> context.getString(R.string.pickup_detail_sender_title)
      Constants.TAB_RECEIVER -> context.getString(R.string.shipment_detail_receiver_label)
      Constants.TAB_DROP_SHIPPER -> context.getString(R.string.general_dropshipper)
      else -> throwInvalidPosition(position)
    }
  }

  /**
   * Each call builds a new fragment instance.
   */
  override fun getItem(position: Int): Fragment = if (fromCreateShipment) {
    SavedReceiverFragment()
  } else {
    when (position) {
      Constants.TAB_SENDER -> SavedSenderFragment()
      Constants.TAB_RECEIVER -> SavedReceiverFragment()
      Constants.TAB_DROP_SHIPPER -> SavedDropShipperFragment()
      else -> throwInvalidPosition(position)
    }
  }

  override fun createView(position: Int, root: ViewGroup): View {
    val layoutInflater = LayoutInflater.from(context)
    val view = layoutInflater.inflate(
        R.layout.balance_tab_layout_view,
        root,
        false
    )

    // The binding wraps the view just inflated, so this.root is that same view, now carrying the
    // title.
    with(ViewHistoryItemBinding.bind(view)) {
      txtTitle.text = getPageTitle(position)
      return this.root
    }
  }

  /**
   * Positions run 0 to 2, as sender, receiver, drop shipper, and these must stay below COUNT.
   */
  object Constants {
    const val TAB_DROP_SHIPPER = 2
    const val TAB_SENDER = 0
    const val TAB_RECEIVER = 1
  }

  /**
   * Returning Nothing lets this serve as a when branch of any type. For example, position 3 with
   * three tabs gives "Tab position is 3 when the tabs count is 3".
   */
  private fun throwInvalidPosition(position: Int): Nothing {
    throw IndexOutOfBoundsException(
        "Tab position is $position when the tabs count is $count")
  }
}
