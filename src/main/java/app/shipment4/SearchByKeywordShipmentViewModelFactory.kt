/*
 * Creates the keyword shipment search view model from nine injected use cases. The constructor
 * injects all fields through the inherited component, and create then passes them to a new
 * SearchByKeywordShipmentViewModel. The arguments are positional, so they follow the view model's
 * constructor order rather than the order the fields are declared in. For example, logoutUseCase
 * comes first even though it is declared second.
 */
package app.shipment4

import androidx.lifecycle.ViewModel
import app.auth2.Logout
import app.config.ConfigSnapshotUseCase
import app.config.FaqCategoryLinkUseCase
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.shipment.search.keyword.SearchByKeywordShipmentViewModel
import javax.inject.Inject
import shipment.usecase.IxnoToSearchUseCase
import shipment.usecase.IxnoToUseCase
import shipment.usecase.ClearIxnoToUseCase
import shipment.usecase.ClearShipmentDraftUseCase
import shipment.usecase.GetIxnoToListUseCase
import shipment.usecase.SearchIxnoToUseCase

class SearchByKeywordShipmentViewModelFactory : BaseViewModelFactory() {

    @Inject
    lateinit var getShipmentOrPackageSearchUseCase: IxnoToSearchUseCase

    @Inject
    lateinit var logoutUseCase: Logout

    @Inject
    lateinit var getAuthlessShipmentOrPackageSearchUseCase: SearchIxnoToUseCase

    @Inject
    lateinit var storeIxnoToUseCase: IxnoToUseCase

    @Inject
    lateinit var getFaqCategoryLinkUseCase: FaqCategoryLinkUseCase

    @Inject
    lateinit var getPromoInfoTrackingPageUseCase: ConfigSnapshotUseCase

    @Inject
    lateinit var retrieveAirWayBillsUseCase: GetIxnoToListUseCase

    @Inject
    lateinit var deleteIxnoToHistoryUseCase: ClearIxnoToUseCase

    @Inject
    lateinit var deleteIxnoToHistoriesUseCase: ClearShipmentDraftUseCase

    init {
        // Injection has to finish here, before create reads any lateinit field, since reading an
        // unset one throws UninitializedPropertyAccessException.
        component.inject(this)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The requested class is used only to cast the result, and the cast throws if that class
        // is not compatible with SearchByKeywordShipmentViewModel.
        return modelClass.cast(
            SearchByKeywordShipmentViewModel(
                logoutUseCase,
                getShipmentOrPackageSearchUseCase,
                getAuthlessShipmentOrPackageSearchUseCase,
                storeIxnoToUseCase,
                getFaqCategoryLinkUseCase,
                getPromoInfoTrackingPageUseCase,
                retrieveAirWayBillsUseCase,
                deleteIxnoToHistoryUseCase,
                deleteIxnoToHistoriesUseCase,
            )
        )
    }
}
