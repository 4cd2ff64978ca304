/*
 * Turns the repository's CodMenuEntry list into a use case result, with the error transformer
 * typed for the whole list rather than for single entries.
 */
package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.data.config.entity.CodMenuEntry
import error.handler.ErrorHandlingSingle

class CodMenuEntriesUseCase(
  private val configRepository: ConfigRepository,
  errorTransformer: ErrorHandlingSingle<List<CodMenuEntry>>
) : TypedSingleUseCase<List<CodMenuEntry>>(errorTransformer) {

  /**
   * None of the keys in data are read here.
   */
  override fun buildSingle(data: Map<String, Any?>): Single<List<CodMenuEntry>> {
    return configRepository.getCodMenuEntries()
  }
}
