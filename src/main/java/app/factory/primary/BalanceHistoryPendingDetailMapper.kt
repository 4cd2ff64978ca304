/*
 * Turns a pending balance history detail response into a BalanceHistoryPendingDetail with a nested
 * PackageData, in which every value is required. It checks all top-level and package fields first,
 * gathering the names of those that are absent, and throws once. Only then does it build the
 * result with !! reads, each made non-null by that check.
 */
package app.factory.primary

import app.balance2.BalanceHistoryPendingDetail
import com.quavivik.services.consumer.data.balance.entity.BalanceHistoryPendingDetailResponse
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import app.base.Mapper

class BalanceHistoryPendingDetailMapper :
    Mapper<BalanceHistoryPendingDetailResponse, BalanceHistoryPendingDetail>() {

    /**
     * Every field is required; all absent fields, the package's included, are named in one
     * exception.
     */
    override fun map(item: BalanceHistoryPendingDetailResponse): BalanceHistoryPendingDetail {
        // Names of absent fields, collected so that a single exception lists every one of them.
        val missingFields: MutableList<String> = ArrayList()
        if (item.balanceGracePeriodId == null) missingFields.add("balanceGracePeriodId")
        if (item.balanceId == null) missingFields.add("balanceId")
        if (item.createdAt == null) missingFields.add("createdAt")
        if (item.customerId == null) missingFields.add("customerId")
        if (item.invoiceType == null) missingFields.add("invoiceType")
        if (item.isDisbursed == null) missingFields.add("isDisbursed")
        // The top-level packageId is checked apart from packageData.packageId. Both must be
        // present, and they are copied into different fields.
        if (item.packageId == null) missingFields.add("packageId")
        val packageData = item.packageData
        // When packageData itself is absent, its inner fields are not listed, only "packageData".
        // For example, a response missing balanceId and packageData reports [balanceId,
        // packageData].
        if (packageData == null) {
            missingFields.add("packageData")
        } else {
            if (packageData.codFee == null) missingFields.add("codFee")
            if (packageData.codValue == null) missingFields.add("codValue")
            // Prefixed with "packageData." to tell it apart from the top-level createdAt;
            // packageData.packageId below is prefixed the same way.
            if (packageData.createdAt == null) missingFields.add("packageData.createdAt")
            if (packageData.destination == null) missingFields.add("destination")
            if (packageData.goodsValue == null) missingFields.add("goodsValue")
            if (packageData.minCodFee == null) missingFields.add("minCodFee")
            if (packageData.packageId == null) missingFields.add("packageData.packageId")
            if (packageData.percentageCodFee == null) missingFields.add("percentageCodFee")
            if (packageData.quantity == null) missingFields.add("quantity")
            if (packageData.recipientName == null) missingFields.add("recipientName")
            if (packageData.shippingPrice == null) missingFields.add("shippingPrice")
        }
        // Past this throw, every value read with !! below is non-null, packageData included.
        if (missingFields.isNotEmpty()) throw MissingFieldsException(missingFields)

        return BalanceHistoryPendingDetail(
            balanceGracePeriodId = item.balanceGracePeriodId!!,
            balanceId = item.balanceId!!,
            createdAt = item.createdAt!!,
            customerId = item.customerId!!,
            invoiceType = item.invoiceType!!,
            isDisbursed = item.isDisbursed!!,
            packageData = BalanceHistoryPendingDetail.PackageData(
                codFee = packageData!!.codFee!!,
                codValue = packageData.codValue!!,
                createdAt = packageData.createdAt!!,
                destination = packageData.destination!!,
                goodsValue = packageData.goodsValue!!,
                minCodFee = packageData.minCodFee!!,
                packageId = packageData.packageId!!,
                percentageCodFee = packageData.percentageCodFee!!,
                quantity = packageData.quantity!!,
                recipientName = packageData.recipientName!!,
                shippingPrice = packageData.shippingPrice!!
            ),
            packageId = item.packageId!!
        )
    }
}
