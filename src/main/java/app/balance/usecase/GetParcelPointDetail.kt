/*
 * Loads the detail of one parcel point history entry by its numeric id.
 */
package app.balance.usecase

import app.balance.BalanceService
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.balance.entity.ParcelPointDetail
import error.handler.ErrorHandlingSingle

class GetParcelPointDetail(
    private val balanceRepository: BalanceService,
    errorTransformer: ErrorHandlingSingle<ParcelPointDetail>
) : TypedSingleUseCase<ParcelPointDetail>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<ParcelPointDetail> {
        // The id must be boxed as a Long: an Int such as 5 stored under HISTORY_ID fails the cast
        // with ClassCastException.
        val id = data["HISTORY_ID"] as Long
        return balanceRepository.getParcelPointDetail(id)
    }
}
