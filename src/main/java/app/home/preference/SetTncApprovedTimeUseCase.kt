/*
 * Stores the current time as a Date under a caller-supplied key, for GetTncApprovedTimeUseCase to
 * read back.
 */
package app.home.preference

import app.preference.PreferenceDataSource
import app.usecase.SingleUseCase
import io.reactivex.Completable
import error.handler.ErrorHandlingCompletable
import java.util.Date

class SetTncApprovedTimeUseCase(
        private val sessionRepository: PreferenceDataSource,
        errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {
  override fun buildSingle(data: Map<String, Any?>): Completable {
    // The map must hold a String under KEY_TNC_APPROVED_TIME, or the cast throws.
    val key = data["KEY_TNC_APPROVED_TIME"] as String
    // Date() is taken when buildSingle runs, not when the Completable is subscribed.
    return sessionRepository.saveTimestamp(key, Date())
  }
}
