/*
 * Saves a Boolean taken from the data map through saveShowPopUp and returns a Completable.
 */
package app.home.preference

import app.preference.PreferenceDataSource
import app.usecase.SingleUseCase
import io.reactivex.Completable
import error.handler.ErrorHandlingCompletable

class SetShowMainProductUseCase(
        private val sessionRepository: PreferenceDataSource,
        errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {
  override fun buildSingle(data: Map<String, Any?>): Completable {
    // The map must hold a Boolean under IS_SHOW_MAIN_PRODUCT; a missing entry or another type
    // makes the cast throw.
    val isShow = data["IS_SHOW_MAIN_PRODUCT"] as Boolean
    return sessionRepository.saveShowPopUp(isShow)
  }
}
