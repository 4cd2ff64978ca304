package app.home.preference

import app.preference.PreferenceDataSource
import app.usecase.TypedSingleUseCase
import c10.w_2
import error.handler.ErrorHandlingSingle

class GetLoggedInUseCase(
        private val sessionRepository: PreferenceDataSource,
        errorTransformer: ErrorHandlingSingle<Boolean>
) : TypedSingleUseCase<Boolean>(errorTransformer) {
  override fun buildSingle(data: Map<String, Any>): w_2<Boolean> {
    // No input is read; the login state comes straight from observeLoggedIn.
    return sessionRepository.observeLoggedIn()
  }

}
