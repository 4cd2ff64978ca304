/*
 * Wraps ShipmentRepository.getCurrentRankBoard as a typed Single use case, reading its two paging
 * arguments from an untyped map.
 */
package app.shipment5

import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.shipment.entity.CurrentRankCalreZa
import error.handler.ErrorHandlingSingle

class CurrentRankBoardUseCase(
  private val shipmentRepository: ShipmentRepository,
  errorTransformer: ErrorHandlingSingle<CurrentRankCalreZa>
) : TypedSingleUseCase<CurrentRankCalreZa>(errorTransformer) {

  override fun buildSingle(data: Map<String, Any?>): Single<CurrentRankCalreZa> {
    // LIMIT must be present and boxed as an Int, or the cast throws; a missing CURSOR gives a null
    // cursor.
    val limit = data["LIMIT"] as Int
    val cursor = data["CURSOR"] as Long?
    return shipmentRepository.getCurrentRankBoard(limit, cursor)
  }
}
