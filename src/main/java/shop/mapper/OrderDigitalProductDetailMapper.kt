/*
 * Builds the domain OrderDigitalProductDetail from a detail response by checking the top-level
 * fields and then handing off each nested part. The invoice and the last status go to this class's
 * own helpers. The order goes to OrderDigitalProductOrderMapper, the order detail to
 * OrderDetailMapper and detailInvoice to DetailInvoiceMapper. Checks happen in layers: each nested
 * mapper runs its own checks after the top-level ones pass. So one response can fail at the outer
 * level or later inside a nested part.
 */
package shop.mapper

import app.mapper.DetailInvoiceMapper
import app.util.orZero
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shop.entity.OrderDigitalProductDetailResponse
import com.quavivik.services.consumer.domain.shop.entity.OrderDigitalProductDetail
import app.base.Mapper

class OrderDigitalProductDetailMapper(
    private val orderMapper: OrderDigitalProductOrderMapper,
    private val orderDetailMapper: OrderDetailMapper,
    private val detailInvoiceMapper: DetailInvoiceMapper
) : Mapper<OrderDigitalProductDetailResponse, OrderDigitalProductDetail>() {

    override fun map(item: OrderDigitalProductDetailResponse): OrderDigitalProductDetail {
        // totalRefund is the only field read below that is not listed here. When it is null, it is
        // mapped through orZero instead of raising.
        val missingFields = arrayListOf<String>()
        if (item.invoice == null) missingFields.add("invoice")
        if (item.order == null) missingFields.add("order")
        if (item.orderDetail == null) missingFields.add("orderDetail")
        if (item.orderDetailStatus == null) missingFields.add("orderDetailStatus")
        if (item.detailInvoice == null) missingFields.add("detailInvoice")
        if (item.isFeedbackSubmitted == null) missingFields.add("isFeedbackSubmitted")
        if (item.orderDetailStatusLast == null) missingFields.add("orderDetailStatusLast")
        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        return OrderDigitalProductDetail(
            invoice = item.invoice?.run {
                // invoice was confirmed non-null above, so mapInvoice always runs here. Its own
                // MissingFieldsException, which lists only invoice fields, comes out of map.
                mapInvoice(this)
            }!!,
            order = item.order!!.let(orderMapper::map),
            orderDetail = item.orderDetail!!.let(orderDetailMapper::map),
            orderDetailStatus = item.orderDetailStatus ?: emptyList(),
            detailInvoice = item.detailInvoice!!.let(detailInvoiceMapper::map),
            totalRefund = item.totalRefund.orZero(),
            isFeedbackSubmitted = item.isFeedbackSubmitted!!,
            orderDetailStatusLast = item.orderDetailStatusLast!!.let(::mapOrderDetailStatusLast)
        )
    }

    /**
     * Checks the five invoice fields and copies them unchanged into the domain Invoice. Any
     * missing ones are reported together in one exception.
     */
    fun mapInvoice(invoice: OrderDigitalProductDetailResponse.InvoiceResponse): OrderDigitalProductDetail.Invoice {
        val missingFields = arrayListOf<String>()
        if (invoice.invoiceId == null) missingFields.add("invoiceId")
        if (invoice.totalAmount == null) missingFields.add("totalAmount")
        if (invoice.totalDiscount == null) missingFields.add("totalDiscount")
        if (invoice.actualAmount == null) missingFields.add("actualAmount")
        if (invoice.createdAt == null) missingFields.add("createdAt")
        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        return OrderDigitalProductDetail.Invoice(
            invoiceId = invoice.invoiceId!!,
            totalAmount = invoice.totalAmount!!,
            actualAmount = invoice.actualAmount!!,
            totalDiscount = invoice.totalDiscount!!,
            createdAt = invoice.createdAt!!
        )
    }

    /**
     * Requires both status and vendor_status and copies vendor_status into vendorStatus. It is
     * used through a function reference from map, after orderDetailStatusLast has passed the outer
     * null check.
     */
    fun mapOrderDetailStatusLast(order: OrderDigitalProductDetailResponse.OrderDetailStatusLast): OrderDigitalProductDetail.OrderDetailStatusLast {
        val missingFields = arrayListOf<String>()
        if (order.status == null) missingFields.add("status")
        if (order.vendor_status == null) missingFields.add("vendor")
        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        return OrderDigitalProductDetail.OrderDetailStatusLast(
            status = order.status!!,
            vendorStatus = order.vendor_status!!,
        )
    }
}
