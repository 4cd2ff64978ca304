/*
 * Flattens a voucher list response into a list of SyvoVel domain objects. Only the response's
 * pagination and data are required. Pagination is checked but not carried into the result. Each
 * data entry is copied field by field, and its nested syvoVelData is rebuilt as a VoucherData.
 */
package app.mapper

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.SyvoVelListResponse
import com.quavivik.services.consumer.domain.shipment.entity.VoucherData
import com.quavivik.services.consumer.domain.shipment.entity.SyvoVel
import app.base.Mapper

/**
 * It returns a bare List instead of a page type, so callers get no paging information from this
 * mapper.
 */
class SyvoVelListMapper : Mapper<SyvoVelListResponse, List<SyvoVel>>() {
    override fun map(item: SyvoVelListResponse): List<SyvoVel> {
        // Both top-level fields are checked before the throw, so a response lacking both reports
        // [pagination, data] together.
        val missingFields = arrayListOf<String>()

        if (item.pagination == null) missingFields.add("pagination")
        if (item.data == null) missingFields.add("data")

        // Passing this check means data is non-null, which the data!! below relies on, and an
        // empty data list maps to an empty result.
        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }
        // Entries keep response order. No required-field check runs per entry: every value,
        // including syvoVelData and createdAt, is copied as it arrives, so null handling
        // for these depends on the response types.
        return item.data!!.map {
            // voucherId, customerId, voucherPurpose and createdAt are taken directly from the
            // entry. All twenty-three VoucherData fields are read from syvoVelData under the same
            // names as named arguments, so their order does not matter, but a new field has to be
            // added on both the response side and the domain side to be carried over.
            SyvoVel(
                voucherId = it.voucherId,
                customerId = it.customerId,
                voucherPurpose = it.voucherPurpose,
                voucherData = VoucherData(
                    publicVoucherCode = it.syvoVelData.publicVoucherCode,
                    invoiceId = it.syvoVelData.invoiceId,
                    invoiceType = it.syvoVelData.invoiceType,
                    pointAmount = it.syvoVelData.pointAmount,
                    discountAmount = it.syvoVelData.discountAmount,
                    actualDiscountAmount = it.syvoVelData.actualDiscountAmount,
                    discountAmountMinimumTransaction = it.syvoVelData.discountAmountMinimumTransaction,
                    pointPurpose = it.syvoVelData.pointPurpose,
                    pointPurposeWording = it.syvoVelData.pointPurposeWording,
                    invoiceTypeWording = it.syvoVelData.invoiceTypeWording,
                    cashBackPercentage = it.syvoVelData.cashBackPercentage,
                    cashBackPercentageMinimumTransaction = it.syvoVelData.cashBackPercentageMinimumTransaction,
                    cashBackPercentageMaximumPointAmount = it.syvoVelData.cashBackPercentageMaximumPointAmount,
                    discountPercentage = it.syvoVelData.discountPercentage,
                    discountPercentageMinimumTransaction = it.syvoVelData.discountPercentageMinimumTransaction,
                    discountPercentageMaximumAmount = it.syvoVelData.discountPercentageMaximumAmount,
                    pointExpiryDay = it.syvoVelData.pointExpiryDay,
                    wordingTitle = it.syvoVelData.wordingTitle,
                    wordingDescription = it.syvoVelData.wordingDescription,
                    wordingDetail = it.syvoVelData.wordingDetail,
                    loyaltyPointHistoryId = it.syvoVelData.loyaltyPointHistoryId,
                    productType = it.syvoVelData.productType,
                    productTypeWording = it.syvoVelData.productTypeWording
                ),
                createdAt = it.createdAt
            )
        }
    }
}
