/*
 * Turns a DataClaimable response into a ClaimablePackage. The names of missing required fields are
 * gathered into one list, and any gap raises MissingFieldsException. The creation timestamp string
 * is then parsed into a date.
 */
package app.mapper

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.ClaimablePackageResponse.DataClaimable
import com.quavivik.services.consumer.domain.claim.entity.ClaimablePackage
import app.util2.ScheduleUtils
import app.base.Mapper

class ClaimablePackageMapper : Mapper<DataClaimable, ClaimablePackage>() {
  override fun map(item: DataClaimable): ClaimablePackage {
    val missingFields = arrayListOf<String>()
    item.packageId ?: missingFields.add("packageId")
    item.packageStatusId ?: missingFields.add("packageStatusId")
    item.shipmentId ?: missingFields.add("shipmentId")
    item.recipientName ?: missingFields.add("recipientName")
    item.recipientAddress ?: missingFields.add("recipientAddress")
    // Here the timestamp is only checked for presence. Its format is checked later by
    // ScheduleUtils.parseDate against yyyy-MM-dd'T'HH:mm:ss'Z', where the quoted Z is matched as a
    // literal character.
    item.packageCreatedAt ?: missingFields.add("packageCreatedAt")
    item.packageStatus ?: missingFields.add("packageStatus")
    if (missingFields.isNotEmpty()) throw MissingFieldsException(missingFields)
    // Seven fields were checked above. productType is the only value left unchecked, and it is
    // passed through as received.
    return ClaimablePackage(
      packageId = item.packageId!!,
      packageStatusId = item.packageStatusId!!,
      packageStatus = item.packageStatus!!,
      shipmentId = item.shipmentId!!,
      recipientName = item.recipientName!!,
      recipientAddress = item.recipientAddress!!,
      packageCreatedAt = ScheduleUtils.parseDate(item.packageCreatedAt!!, "yyyy-MM-dd'T'HH:mm:ss'Z'"),
      productType = item.productType
    )
  }
}
