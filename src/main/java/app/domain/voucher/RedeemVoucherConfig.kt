/*
 * Wraps one nullable Int setting, redeemVoucherMinRequireOtp.
 */
package app.domain.voucher

data class RedeemVoucherConfig(
  val redeemVoucherMinRequireOtp: Int?
)
