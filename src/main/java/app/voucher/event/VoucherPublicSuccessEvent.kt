/*
 * Analytics event voucher_public_success that reports the voucher code and its Long value under
 * voucher_code and voucher_value.
 */
package app.voucher.event

import app.analytics4.TrackableEvent

class VoucherPublicSuccessEvent(private val voucherCode: String, private val voucherValue: Long) : TrackableEvent {
  override fun getParameters(): MutableMap<String, Any> {
    return mutableMapOf(
      "voucher_code" to voucherCode,
      "voucher_value" to voucherValue
    )
  }

  override fun getEventName(): String {
    return "voucher_public_success"
  }
}
