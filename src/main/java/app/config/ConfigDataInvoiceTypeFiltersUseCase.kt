/*
 * Fetches the InvoiceTypeFilters list from ConfigDataRepository, whereas
 * InvoiceTypeFilterListUseCase returns the same element type from ConfigRepository.
 */
package app.config

import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.data.config.entity.InvoiceTypeFilters
import app.config.repository.ConfigDataRepository
import error.handler.ErrorHandlingSingle

class ConfigDataInvoiceTypeFiltersUseCase(
  private val configDataRepository: ConfigDataRepository,
  errorTransformer: ErrorHandlingSingle<List<InvoiceTypeFilters>>
) : TypedSingleUseCase<List<InvoiceTypeFilters>>(errorTransformer) {

  /**
   * The data map is ignored, so every caller gets the same repository call.
   */
  override fun buildSingle(
    data: Map<String, Any?>
  ): Single<List<InvoiceTypeFilters>> {
    return configDataRepository.getInvoiceTypeFilters()
  }
}
