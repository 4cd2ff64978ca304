/*
 * Returns what observeCurrentDate yields, as a Pair<Int, Int> Single, passing the error
 * transformer up to TypedSingleUseCase.
 */
package app.home.preference

import app.preference.PreferenceDataSource
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class GetPairUseCase(
        private val sessionRepository: PreferenceDataSource,
        errorTransformer: ErrorHandlingSingle<Pair<Int, Int>>
) : TypedSingleUseCase<Pair<Int, Int>>(errorTransformer) {
  /**
   * The data map is ignored because no key is needed.
   */
  override fun buildSingle(data: Map<String, Any?>): Single<Pair<Int, Int>> {
    return sessionRepository.observeCurrentDate()
  }

}
