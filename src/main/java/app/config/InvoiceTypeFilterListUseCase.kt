/*
 * Fetches the InvoiceTypeFilters list from ConfigRepository, while
 * ConfigDataInvoiceTypeFiltersUseCase returns the same type from ConfigDataRepository, so pick the
 * class by the repository needed.
 */
package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.data.config.entity.InvoiceTypeFilters
import error.handler.ErrorHandlingSingle

class InvoiceTypeFilterListUseCase(
  private val configRepository: ConfigRepository,
  errorTransformer: ErrorHandlingSingle<List<InvoiceTypeFilters>>
) : TypedSingleUseCase<List<InvoiceTypeFilters>>(errorTransformer) {

  /**
   * The data argument is not read.
   */
  override fun buildSingle(
    data: Map<String, Any?>
  ): Single<List<InvoiceTypeFilters>> {
    return configRepository.getInvoiceTypeFilterList()
  }
}
