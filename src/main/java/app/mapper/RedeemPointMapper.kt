/*
 * Copies the six redeem fields from RedeemPointResponse into RedeemPoint unchanged, with no
 * missing-field check and no defaults, so the response's values reach the domain object as they
 * are.
 */
package app.mapper

import com.quavivik.services.consumer.data.shipment.entity.RedeemPointResponse
import com.quavivik.services.consumer.domain.shipment.entity.RedeemPoint
import app.base.Mapper

class RedeemPointMapper : Mapper<RedeemPointResponse, RedeemPoint>() {
  override fun map(item: RedeemPointResponse): RedeemPoint {
    return RedeemPoint(
      packageRedeemHistoryId = item.packageRedeemHistoryId,
      redeemStatus = item.redeemStatus,
      pointId = item.pointId,
      pointAmount = item.pointAmount,
      pointExpiredAt = item.pointExpiredAt,
      pointPurpose = item.pointPurpose
    )
  }
}
