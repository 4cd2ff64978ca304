/*
 * Requests one page of channel transactions over a date range. Unlike the map-driven use cases,
 * buildSingle ignores its map and reads five fields that setFilter stores. So setFilter must run
 * before the Single is built, and the last values set are reused by every later build.
 */
package shipment.usecase

import app.domain.voucher.TopRecipientRank
import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class GetPagedShipmentsByDate(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<TopRecipientRank>
) : TypedSingleUseCase<TopRecipientRank>(errorTransformer) {

    /**
     * Until setFilter is called, these fields keep their initial values and are sent as they are.
     */
    private var channel: String = ""
    private var startDate: String = ""
    private var endDate: String = ""
    private var page: Int = 0
    private var perPage: Int = 0

    override fun buildSingle(data: Map<String, Any?>): Single<TopRecipientRank> {
        return shipmentRepository.getChannelTransactions(
            channel,
            startDate,
            endDate,
            page,
            perPage
        )
    }

    /**
     * Overwrites all five fields at once. Nothing is validated, so a negative page or perPage
     * reaches the repository unchanged.
     */
    fun setFilter(channel: String, startDate: String, endDate: String, page: Int, perPage: Int) {
        this.channel = channel
        this.startDate = startDate
        this.endDate = endDate
        this.page = page
        this.perPage = perPage
    }
}
