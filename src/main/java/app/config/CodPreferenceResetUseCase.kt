package app.config

import app.preferences.PreferenceStore
import app.usecase.SingleUseCase
import c10.a_2
import error.handler.ErrorHandlingCompletable

class CodPreferenceResetUseCase(
  private val preference: PreferenceStore,
  errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {

  override fun buildSingle3(data: Map<String, Any>): a_2 {
    // The preference write runs only when a_2.i invokes this lambda, not when buildSingle3 builds
    // it.
    return a_2.i {
      preference.setShowCodNeedToKnowFalse()
    }
  }
}
