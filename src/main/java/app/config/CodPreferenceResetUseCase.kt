package app.config

import app.preferences.PreferenceStore
import app.usecase.SingleUseCase
import io.reactivex.Completable
import error.handler.ErrorHandlingCompletable

class CodPreferenceResetUseCase(
  private val preference: PreferenceStore,
  errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {

  override fun buildSingle(data: Map<String, Any?>): Completable {
    // The preference write runs only when Completable.fromCallable invokes this lambda, not when buildSingle builds
    // it.
    return Completable.fromCallable {
      preference.setShowCodNeedToKnowFalse()
    }
  }
}
