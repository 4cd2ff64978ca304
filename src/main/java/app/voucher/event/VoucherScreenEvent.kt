/*
 * Analytics event named voucher that records the previous screen and the selected tab.
 */
package app.voucher.event

import app.analytics4.TrackableEvent

class VoucherScreenEvent(private val previousScreen: String, private val selectedIndex: Int) : TrackableEvent {
  /**
   * Index 0 maps to promo; any other index, negative ones included, maps to riwayat.
   */
  override fun getParameters(): MutableMap<String, Any> {
    return mutableMapOf(
      "previous_screen" to previousScreen,
      "tab" to (if (selectedIndex == 0) "promo" else "riwayat")
    )
  }

  override fun getEventName(): String {
    return "voucher"
  }
}
