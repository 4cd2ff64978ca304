/*
 * Analytics event voucher_redeemed with a single voucher_value parameter holding the constructor's
 * Long value.
 */
package app.voucher.event

import app.analytics4.TrackableEvent

class VoucherRedeemedEvent(private val voucherValue: Long) : TrackableEvent {
  override fun getParameters(): MutableMap<String, Any> {
    return mutableMapOf(
      "voucher_value" to voucherValue
    )
  }

  override fun getEventName(): String {
    return "voucher_redeemed"
  }

}
