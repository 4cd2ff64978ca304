package app.home.preference

import app.preference.PreferenceDataSource
import app.usecase.TypedSingleUseCase
import c10.w_2
import error.handler.ErrorHandlingSingle
import java.util.Date

class GetTncApprovedTimeUseCase(
        private val sessionRepository: PreferenceDataSource,
        errorTransformer: ErrorHandlingSingle<Date>
) : TypedSingleUseCase<Date>(errorTransformer) {
  override fun buildSingle(data: Map<String, Any>): w_2<Date> {
    // Same key SetTncApprovedTimeUseCase writes; a missing or non-String entry throws before
    // reading.
    val key = data["KEY_TNC_APPROVED_TIME"] as String
    return sessionRepository.observeTimestamp(key)
  }
}
