/*
 * Supplies a list of strings from ConfigRepository.getStringListConfig as a typed use case, and it
 * ignores any data passed to buildSingle.
 */
package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class StringListConfigUseCase(
  private val configRepository: ConfigRepository,
  errorTransformer: ErrorHandlingSingle<List<String>>
) : TypedSingleUseCase<List<String>>(errorTransformer) {

  override fun buildSingle(
    data: Map<String, Any?>
  ): Single<List<String>> {
    return configRepository.getStringListConfig()
  }
}
