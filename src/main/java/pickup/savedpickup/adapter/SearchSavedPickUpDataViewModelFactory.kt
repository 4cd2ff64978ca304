/*
 * Builds a SearchSavedPickUpDataViewModel for one page type, passing it that page type and sixteen
 * use cases. The use cases are lateinit fields that component.inject fills in the init block, so
 * they are ready once the factory is constructed, and create only reads them. Each create call
 * makes a new view model from the same field values.
 */
package pickup.savedpickup.adapter

import androidx.lifecycle.ViewModel
import app.config.ProductTypesUseCase
import app.usecase.routes.RouteCatalogQuery
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.pickup.savedpickupdata.SearchSavedPickUpDataPageType
import com.quavivik.services.consumer.view.pickup.savedpickupdata.SearchSavedPickUpDataViewModel
import javax.inject.Inject
import shipment.usecase.DeleteAddress
import shipment.usecase.GetPackageSearchHistoryUseCase
import shipment.usecase.GetReceiverDataSearchHistory
import shipment.usecase.PackageSearchHistoryUseCase
import shipment.usecase.PackageUseCase
import shipment.usecase.ReceiverSearchHistoryUseCase
import shipment.usecase.ResetShipments
import shipment.usecase.SavePackageDataSearchHistory
import shipment.usecase.SavePickUpData
import shipment.usecase.SaveReceiverSearchHistory
import shipment.usecase.SavedPickupDataUseCase
import shipment.usecase.SearchPageUseCase
import shipment.usecase.SearchShipmentsRequest
import shipment.usecase.SyncShipments

/**
 * pageType is fixed per factory instance, so every view model this factory creates gets the same
 * page type.
 */
class SearchSavedPickUpDataViewModelFactory constructor(
    private val pageType: SearchSavedPickUpDataPageType,
) : BaseViewModelFactory() {

    /**
     * None of these fields is set in the constructor; reading one before component.inject has run
     * would throw UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var getDestinationRoutesUseCase: RouteCatalogQuery

    @Inject
    lateinit var getListReceiverDataUseCase: SearchShipmentsRequest

    @Inject
    lateinit var getReceiverDataSearchHistoryUseCase: GetReceiverDataSearchHistory

    @Inject
    lateinit var saveReceiverDataSearchHistoryUseCase: ReceiverSearchHistoryUseCase

    @Inject
    lateinit var deleteReceiverDataSearchSearchHistoryUseCase: SaveReceiverSearchHistory

    @Inject
    lateinit var deleteAllReceiverDataSearchHistoryUseCase: ResetShipments

    @Inject
    lateinit var deleteReceiverDataUseCase: DeleteAddress

    @Inject
    lateinit var checkLimitReceiverDataUseCase: SavedPickupDataUseCase

    @Inject
    lateinit var getListPackageDataUseCase: SearchPageUseCase

    @Inject
    lateinit var deletePackageDataUseCase: PackageUseCase

    @Inject
    lateinit var getPackageDataSearchHistoryUseCase: GetPackageSearchHistoryUseCase

    @Inject
    lateinit var deletePackageDataSearchHistoryUseCase: PackageSearchHistoryUseCase

    @Inject
    lateinit var deleteAllPackageDataSearchHistoryUseCase: SyncShipments

    @Inject
    lateinit var savePackageDataSearchHistoryUseCase: SavePackageDataSearchHistory

    @Inject
    lateinit var savePickUpDataUseCase: SavePickUpData

    @Inject
    lateinit var getProductTypeUseCase: ProductTypesUseCase

    init {
        // Runs during construction, before any caller can reach create, which reads every injected
        // field.
        component.inject(this)
    }

    /**
     * modelClass.cast throws ClassCastException unless modelClass is
     * SearchSavedPickUpDataViewModel or one of its supertypes.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Arguments bind by position, so this order must match the view model constructor and
        // field names play no part; for example, deleteReceiverDataSearchSearchHistoryUseCase is
        // typed SaveReceiverSearchHistory and goes in as the sixth argument.
        return modelClass.cast(
            SearchSavedPickUpDataViewModel(
                pageType,
                getDestinationRoutesUseCase,
                getListReceiverDataUseCase,
                getReceiverDataSearchHistoryUseCase,
                saveReceiverDataSearchHistoryUseCase,
                deleteReceiverDataSearchSearchHistoryUseCase,
                deleteAllReceiverDataSearchHistoryUseCase,
                deleteReceiverDataUseCase,
                checkLimitReceiverDataUseCase,
                getListPackageDataUseCase,
                deletePackageDataUseCase,
                getPackageDataSearchHistoryUseCase,
                deletePackageDataSearchHistoryUseCase,
                deleteAllPackageDataSearchHistoryUseCase,
                savePackageDataSearchHistoryUseCase,
                savePickUpDataUseCase,
                getProductTypeUseCase
            )
        )
    }
}
