/*
 * Analytics event named voucher_opened whose only parameter, voucher_type, carries the
 * constructor's voucher type string.
 */
package app.voucher.event

import app.analytics4.TrackableEvent

class VoucherOpenedEvent(private val voucherType: String) : TrackableEvent {
  override fun getParameters(): MutableMap<String, Any> {
    return mutableMapOf(
      "voucher_type" to voucherType
    )
  }

  override fun getEventName(): String {
    return "voucher_opened"
  }
}
