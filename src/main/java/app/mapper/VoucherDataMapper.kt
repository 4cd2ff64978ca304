/*
 * Copies a voucher response into VoucherData field by field, with no presence checks, defaults or
 * conversions.
 */
package app.mapper

import com.quavivik.services.consumer.data.shipment.entity.VoucherDataResponse
import com.quavivik.services.consumer.domain.shipment.entity.VoucherData
import app.base.Mapper

class VoucherDataMapper : Mapper<VoucherDataResponse, VoucherData>() {
    override fun map(item: VoucherDataResponse): VoucherData {
        // Unlike the other mappers, nothing here throws MissingFieldsException. A null in the
        // response reaches VoucherData unchanged, so whether it is accepted depends only on
        // VoucherData's own property types. productType also stays in its response form instead of
        // being looked up in TariffProductType, and any new response field has to be added here by
        // hand.
        return VoucherData(
            publicVoucherCode = item.publicVoucherCode,
            invoiceId = item.invoiceId,
            invoiceType = item.invoiceType,
            pointAmount = item.pointAmount,
            discountAmount = item.discountAmount,
            actualDiscountAmount = item.actualDiscountAmount,
            discountAmountMinimumTransaction = item.discountAmountMinimumTransaction,
            pointPurpose = item.pointPurpose,
            pointPurposeWording = item.pointPurposeWording,
            invoiceTypeWording = item.invoiceTypeWording,
            cashBackPercentage = item.cashBackPercentage,
            cashBackPercentageMinimumTransaction = item.cashBackPercentageMinimumTransaction,
            cashBackPercentageMaximumPointAmount = item.cashBackPercentageMaximumPointAmount,
            discountPercentage = item.discountPercentage,
            discountPercentageMinimumTransaction = item.discountPercentageMinimumTransaction,
            discountPercentageMaximumAmount = item.discountPercentageMaximumAmount,
            pointExpiryDay = item.pointExpiryDay,
            wordingTitle = item.wordingTitle,
            wordingDescription = item.wordingDescription,
            wordingDetail = item.wordingDetail,
            loyaltyPointHistoryId = item.loyaltyPointHistoryId,
            productType = item.productType,
            productTypeWording = item.productTypeWording
        )
    }
}
