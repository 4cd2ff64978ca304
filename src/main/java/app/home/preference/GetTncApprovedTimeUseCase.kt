/*
 * Reads back a stored Date under a caller-supplied key, the counterpart of
 * SetTncApprovedTimeUseCase.
 */
package app.home.preference

import app.preference.PreferenceDataSource
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle
import java.util.Date

class GetTncApprovedTimeUseCase(
        private val sessionRepository: PreferenceDataSource,
        errorTransformer: ErrorHandlingSingle<Date>
) : TypedSingleUseCase<Date>(errorTransformer) {
  override fun buildSingle(data: Map<String, Any?>): Single<Date> {
    // The map must hold a String under KEY_TNC_APPROVED_TIME, or the cast throws; it must equal
    // the key used when saving.
    val key = data["KEY_TNC_APPROVED_TIME"] as String
    return sessionRepository.observeTimestamp(key)
  }
}
