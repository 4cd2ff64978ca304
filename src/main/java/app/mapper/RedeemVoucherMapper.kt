/*
 * Copies a RedeemVoucherResponse into a RedeemVoucher field by field, with no required-field
 * check. Only publicVoucherData is converted, through the injected VoucherDataMapper, and only
 * when it is present.
 */
package app.mapper

import com.quavivik.services.consumer.data.shipment.entity.RedeemVoucherResponse
import app.domain.voucher.RedeemVoucher
import app.base.Mapper

class RedeemVoucherMapper(
    private val voucherDataMapper: VoucherDataMapper
) : Mapper<RedeemVoucherResponse, RedeemVoucher>() {

    override fun map(item: RedeemVoucherResponse): RedeemVoucher {
        return RedeemVoucher(
            success = item.success,
            voucherPurpose = item.voucherPurpose,
            publicVoucherData = item.publicVoucherData?.let { voucherDataMapper.map(it) },
            voucherId = item.voucherId,
            voucherName = item.voucherName
        )
    }
}
