/*
 * Fetches one page of the referral invitees rank list, which can be filtered by the
 * TRANSACTION_DONE string.
 */
package shipment.usecase

import app.domain.voucher.ReferralInviteesRank
import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class TransactionDoneRequest(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<ReferralInviteesRank>
) : TypedSingleUseCase<ReferralInviteesRank>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<ReferralInviteesRank> {
        // PAGE and PER_PAGE must be present Ints and are passed by position together with the
        // filter. A missing filter reaches the repository as null.
        val page = data["PAGE"] as Int
        val perPage = data["PER_PAGE"] as Int
        val transactionDone = data["TRANSACTION_DONE"] as String?

        return shipmentRepository.getTransactionsList(page, perPage, transactionDone)
    }
}
