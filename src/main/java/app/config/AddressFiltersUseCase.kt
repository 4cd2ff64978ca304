package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import c10.w_2
import com.quavivik.services.consumer.data.config.entity.AddressFilters
import error.handler.ErrorHandlingSingle

class AddressFiltersUseCase(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<AddressFilters>
) : TypedSingleUseCase<AddressFilters>(errorTransformer) {

    /**
     * The data map is unused; AddressFilters comes straight from ConfigRepository without
     * transformation.
     */
    override fun buildSingle(data: Map<String, Any?>): w_2<AddressFilters> {
        return configRepository.getAddressFilters()
    }
}
