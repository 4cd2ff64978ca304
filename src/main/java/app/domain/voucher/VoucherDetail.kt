/*
 * Declares, as abstract properties, the id, purpose and data that every voucher detail subtype
 * must provide.
 */
package app.domain.voucher

import com.quavivik.services.consumer.data.shipment.entity.VoucherPurposeType
import com.quavivik.services.consumer.domain.shipment.entity.VoucherData

abstract class VoucherDetail {
  abstract val voucherId: Long
  abstract val voucherPurpose: VoucherPurposeType
  abstract val voucherData: VoucherData
}
