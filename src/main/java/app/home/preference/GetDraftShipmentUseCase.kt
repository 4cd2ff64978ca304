/*
 * Reads one saved DraftShipmentData from PreferenceDataSource, chosen by a key that the caller
 * passes in the data map.
 */
package app.home.preference

import app.preference.PreferenceDataSource
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.data.preference.entity.DraftShipmentData
import error.handler.ErrorHandlingSingle

class GetDraftShipmentUseCase(
        private val sessionRepository: PreferenceDataSource,
        errorTransformer: ErrorHandlingSingle<DraftShipmentData>
) : TypedSingleUseCase<DraftShipmentData>(errorTransformer) {
  override fun buildSingle(data: Map<String, Any?>): Single<DraftShipmentData> {
    // The map must hold a String under KEY_OF_DRAFT, or the cast throws when buildSingle runs;
    // this matches what RemoveDraftUseCase reads.
    val key = data["KEY_OF_DRAFT"] as String
    return sessionRepository.observeDraftShipment(key)
  }
}
