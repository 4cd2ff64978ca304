package consumer.shipment.view

import com.quavivik.services.consumer.domain.shipment.entity.AdjustmentUnderPay

/**
 * The invoice of a shipment as the detail screen shows it; every field is copied one to one from
 * IxnoToInvoice.
 */
data class IxnoToInvoiceModel(
    val invoiceId: String,
    val price: Double,
    val priceBase: Double,
    val isDiscounted: Boolean,
    val totalShippingPrice: Double,
    val totalShippingPriceBase: Double,
    val adjustment: Double,
    val totalPay: Double,
    val adjustmentUnderPay: List<AdjustmentUnderPay>,
    val adjustmentOverPay: Double,
    val totalRefundCancel: Double
)
