/*
 * Returns the AddressFilters from ConfigRepository as a Single with no input needed. buildSingle
 * ignores the data map and passes the repository's Single through unchanged.
 */
package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.data.config.entity.AddressFilters
import error.handler.ErrorHandlingSingle

class AddressFiltersUseCase(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<AddressFilters>
) : TypedSingleUseCase<AddressFilters>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<AddressFilters> {
        return configRepository.getAddressFilters()
    }
}
