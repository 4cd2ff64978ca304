/*
 * Retrieves saved pickup data as a DataLimit from ShipmentRepository.getSavedPickUpData for one
 * SearchSavedPickUpDataPageType.
 */
package shipment.usecase

import app.domain.voucher.DataLimit
import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.view.pickup.savedpickupdata.SearchSavedPickUpDataPageType
import error.handler.ErrorHandlingSingle

class SavedPickupDataUseCase(
    private val repository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<DataLimit>
) : TypedSingleUseCase<DataLimit>(errorTransformer) {

    companion object {
        const val SEARCH_SAVED_PICKUP_DATA_PAGE_TYPE = "SEARCH_SAVED_PICKUP_DATA_PAGE_TYPE"
    }

    override fun buildSingle(params: Map<String, Any?>): Single<DataLimit> {
        // The page type is the only input and it is required. A missing entry or a value of
        // another type throws during the cast, before the repository is called.
        return repository.getSavedPickUpData(
            pageType = params[SEARCH_SAVED_PICKUP_DATA_PAGE_TYPE] as SearchSavedPickUpDataPageType)
    }
}
