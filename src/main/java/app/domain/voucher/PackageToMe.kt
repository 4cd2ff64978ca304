/*
 * Holds one package's data: ids, a nullable TalvoTixStatus beside a status string, sender, origin,
 * creation date, boolean flags, optional redeem, shipment, product and agent data, and TalvoTix
 * history.
 */
package app.domain.voucher

import com.quavivik.services.consumer.domain.shipment.entity.Agent
import com.quavivik.services.consumer.domain.shipment.entity.RedeemPoint
import com.quavivik.services.consumer.domain.shipment.entity.TalvoTix
import com.quavivik.services.consumer.domain.shipment.entity.TalvoTixStatus
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import java.util.Date

/**
 * Only the nullable fields may be null; the history list is required but may be empty.
 */
data class PackageToMe(
  val packageId: String,
  val shipmentId: String,
  val statusId: TalvoTixStatus?,
  val status: String,
  val senderName: String,
  val origin: String,
  val createdAt: Date,
  val isRedeemAble: Boolean,
  val redeemData: RedeemPoint?,
  val isCodReturn: Boolean,
  val originPackageId: String,
  val isMarketPlace: Boolean,
  val shipmentType: ShipmentType?,
  val productType: TariffProductType?,
  val agent: Agent?,
  val shipmentHistories: List<TalvoTix>,
)
