/*
 * Supplies the InvoiceTypeFilters list as a TypedSingleUseCase, reading from ConfigDataRepository
 * rather than the ConfigRepository the other fetchers in this package use.
 */
package app.config

import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.data.config.entity.InvoiceTypeFilters
import app.config.repository.ConfigDataRepository
import error.handler.ErrorHandlingSingle

class InvoiceTypeFiltersListFetcher(
    private val configDataRepository: ConfigDataRepository,
    errorTransformer: ErrorHandlingSingle<List<InvoiceTypeFilters>>
) : TypedSingleUseCase<List<InvoiceTypeFilters>>(errorTransformer) {

    /**
     * The data map is not read; the result is exactly the Single from getInvoiceTypeFilters.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<List<InvoiceTypeFilters>> {
        return configDataRepository.getInvoiceTypeFilters()
    }

}
