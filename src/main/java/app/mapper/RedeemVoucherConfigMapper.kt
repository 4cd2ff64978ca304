/*
 * Maps the redeem voucher config response to RedeemVoucherConfig with no required-field check: a
 * null data block just gives a null redeemVoucherMinRequireOtp.
 */
package app.mapper

import com.quavivik.services.consumer.data.shipment.entity.RedeemVoucherConfigResponse
import app.domain.voucher.RedeemVoucherConfig
import app.base.Mapper

class RedeemVoucherConfigMapper :
    Mapper<RedeemVoucherConfigResponse, RedeemVoucherConfig>() {
    override fun map(item: RedeemVoucherConfigResponse): RedeemVoucherConfig {
        return RedeemVoucherConfig(
            redeemVoucherMinRequireOtp = item.data?.redeemVoucherMinRequireOtp
        )
    }
}
