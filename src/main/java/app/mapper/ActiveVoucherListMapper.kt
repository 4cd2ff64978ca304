/*
 * Turns an ActiveVoucherListResponse into a list of ActiveVoucher domain objects. verify runs
 * first and throws MissingFieldsException naming each absent top-level field, which is what lets
 * map assert data with !!. Each entry is then copied field by field, and its nested voucher data
 * is rebuilt as a VoucherData with the same values.
 */
package app.mapper

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.ActiveVoucherListResponse
import com.quavivik.services.consumer.domain.shipment.entity.ActiveVoucher
import com.quavivik.services.consumer.domain.shipment.entity.VoucherData
import app.base.Mapper

class ActiveVoucherListMapper : Mapper<ActiveVoucherListResponse, List<ActiveVoucher>>() {
  /**
   * Pagination must be present to pass verify but is not carried into the result. An empty data
   * list gives an empty list of vouchers.
   */
  override fun map(item: ActiveVoucherListResponse): List<ActiveVoucher> {
    verify(item)
    // The assertion holds because verify has already thrown for a null data. Each entry's
    // voucherData is read directly, with no null handling of its own.
    return item.data!!.map {
      ActiveVoucher(
        voucherId = it.voucherId,
        customerId = it.customerId,
        voucherPurpose = it.voucherPurpose,
        voucherData = VoucherData(
          publicVoucherCode = it.voucherData.publicVoucherCode,
          invoiceId = it.voucherData.invoiceId,
          invoiceType = it.voucherData.invoiceType,
          pointAmount = it.voucherData.pointAmount,
          discountAmount = it.voucherData.discountAmount,
          actualDiscountAmount = it.voucherData.actualDiscountAmount,
          discountAmountMinimumTransaction = it.voucherData.discountAmountMinimumTransaction,
          pointPurpose = it.voucherData.pointPurpose,
          pointPurposeWording = it.voucherData.pointPurposeWording,
          invoiceTypeWording = it.voucherData.invoiceTypeWording,
          cashBackPercentage = it.voucherData.cashBackPercentage,
          cashBackPercentageMinimumTransaction = it.voucherData.cashBackPercentageMinimumTransaction,
          cashBackPercentageMaximumPointAmount = it.voucherData.cashBackPercentageMaximumPointAmount,
          discountPercentage = it.voucherData.discountPercentage,
          discountPercentageMinimumTransaction = it.voucherData.discountPercentageMinimumTransaction,
          discountPercentageMaximumAmount = it.voucherData.discountPercentageMaximumAmount,
          pointExpiryDay = it.voucherData.pointExpiryDay,
          wordingTitle = it.voucherData.wordingTitle,
          wordingDescription = it.voucherData.wordingDescription,
          wordingDetail = it.voucherData.wordingDetail,
          loyaltyPointHistoryId = it.voucherData.loyaltyPointHistoryId,
          productType = it.voucherData.productType,
          productTypeWording = it.voucherData.productTypeWording
        ),
        createdAt = it.createdAt,
        limitUsage = it.limitUsage,
        currentUsage = it.currentUsage,
        expiredAt = it.expiredAt,
        voucherName = it.voucherName,
        availableVoucher = it.availableVoucher
      )
    }
  }

  /**
   * All checks run before the throw, so when both pagination and data are null, one exception
   * lists both names, pagination first.
   */
  private fun verify(item: ActiveVoucherListResponse) {
    val missingFields = arrayListOf<String>()
    if (item.pagination == null) missingFields.add("pagination")
    if (item.data == null) missingFields.add("data")
    if (missingFields.isNotEmpty()) throw MissingFieldsException(missingFields)
  }
}
