/*
 * Links a TariffProductType to its quantity and DashboardRank.
 */
package app.domain.voucher

import com.quavivik.services.consumer.domain.shipment.entity.DashboardRank
import com.quavivik.services.consumer.domain.tariff.TariffProductType

/**
 * A plain class, so equality compares references, not fields.
 */
class ProductRankEntry(
  val productType: TariffProductType,
  val quantity: Int,
  val rank: DashboardRank
)
