package app.config

import app.preferences.PreferenceStore
import app.usecase.SingleUseCase
import io.reactivex.Completable
import error.handler.ErrorHandlingCompletable

class CodPreferenceResetUseCase(
  private val preference: PreferenceStore,
  errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {

  override fun buildSingle3(data: Map<String, Any>): Completable {
    // The preference write runs only when Completable.fromCallable invokes this lambda, not when buildSingle3 builds
    // it.
    return Completable.fromCallable {
      preference.setShowCodNeedToKnowFalse()
    }
  }
}
