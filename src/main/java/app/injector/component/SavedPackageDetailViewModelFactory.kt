/*
 * Builds SavedPackageDetailViewModel from ten use cases that the dependency component injects into
 * this factory's fields. Injection runs inside init, so it happens on construction, before create
 * can read any of the fields.
 */
package app.injector.component

import androidx.lifecycle.ViewModel
import app.config.GoodsValueAmountUseCase
import app.config.ShipmentCategoryItemUseCase
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.pickup.improvement.savedpackage.SavedPackageDetailViewModel
import javax.inject.Inject
import shipment.usecase.GetPackageSearchHistoryUseCase
import shipment.usecase.PackageSearchHistoryUseCase
import shipment.usecase.PackageUseCase
import shipment.usecase.SavePackageDataSearchHistory
import shipment.usecase.SavePickUpData
import shipment.usecase.SavedPickupDataUseCase
import shipment.usecase.SearchPageUseCase
import shipment.usecase.SyncShipments

class SavedPackageDetailViewModelFactory : BaseViewModelFactory() {

    init {
        component.inject(this)
    }

    @Inject
    lateinit var getListPackageDataUseCase: SearchPageUseCase

    @Inject
    lateinit var deletePackageDataUseCase: PackageUseCase

    @Inject
    lateinit var savePickUpDataUseCase: SavePickUpData

    @Inject
    lateinit var checkLimitReceiverDataUseCase: SavedPickupDataUseCase

    @Inject
    lateinit var getPackageDataSearchHistoryUseCase: GetPackageSearchHistoryUseCase

    @Inject
    lateinit var deletePackageDataSearchHistoryUseCase: PackageSearchHistoryUseCase

    @Inject
    lateinit var deleteAllPackageDataSearchHistoryUseCase: SyncShipments

    @Inject
    lateinit var savePackageDataSearchHistoryUseCase: SavePackageDataSearchHistory

    @Inject
    lateinit var getGoodsValueAmountUseCase: GoodsValueAmountUseCase

    @Inject
    lateinit var getCommoditySuggestionUseCase: ShipmentCategoryItemUseCase

    /**
     * modelClass is not used to choose a type: each call builds the same view model and casts it,
     * which throws ClassCastException when modelClass cannot hold it. Arguments are positional, so
     * their order must match the view model's constructor parameters.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.cast(
        SavedPackageDetailViewModel(
            getListPackageDataUseCase,
            deletePackageDataUseCase,
            savePickUpDataUseCase,
            checkLimitReceiverDataUseCase,
            getPackageDataSearchHistoryUseCase,
            deletePackageDataSearchHistoryUseCase,
            deleteAllPackageDataSearchHistoryUseCase,
            savePackageDataSearchHistoryUseCase,
            getGoodsValueAmountUseCase,
            getCommoditySuggestionUseCase
        )
    )
}
