/*
 * Fetches one page of active vouchers from the shipment repository. buildSingle reads the page,
 * the page size and four optional filters from the untyped data map and passes them on in a fixed
 * order.
 */
package shipment.usecase

import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.shipment.entity.ActiveVoucher
import error.handler.ErrorHandlingSingle

class ActiveVouchersRequest(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<List<ActiveVoucher>>
) : TypedSingleUseCase<List<ActiveVoucher>>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<List<ActiveVoucher>> {
        // PAGE and PER_PAGE must be present Ints, and a missing or null value throws inside
        // buildSingle before any Single exists. The next four keys may be absent and then arrive
        // as null.
        val page = data["PAGE"] as Int
        val perPage = data["PER_PAGE"] as Int
        val invoiceId = data["INVOICE_ID"] as String?
        val voucherPurpose = data["VOUCHER_PURPOSE"] as String?
        val sort = data["SORT"] as String?
        val orderBy = data["ORDER_BY"] as String?

        return shipmentRepository.getActiveVouchers(
            page,
            perPage,
            invoiceId,
            voucherPurpose,
            sort,
            orderBy
        )
    }
}
