/*
 * Carries a redemption result in which every field is nullable, so callers must handle absent
 * values.
 */
package app.domain.voucher

import com.quavivik.services.consumer.data.shipment.entity.VoucherPurposeType
import com.quavivik.services.consumer.domain.shipment.entity.VoucherData

data class RedeemVoucher(
  val success: Boolean?,
  val voucherPurpose: VoucherPurposeType?,
  val publicVoucherData: VoucherData?,
  val voucherId: Long?,
  val voucherName: String?
)
