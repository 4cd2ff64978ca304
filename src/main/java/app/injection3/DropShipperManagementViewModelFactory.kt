/*
 * Builds DropShipperManagementViewModel from three use cases, which the dependency component
 * injects into this factory's fields when the factory is constructed.
 */
package app.injection3

import androidx.lifecycle.ViewModel
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import shipment.usecase.CreateDropShipper
import shipment.usecase.DropShipperListUseCase
import shipment.usecase.DropShipperUseCase
import javax.inject.Inject

class DropShipperManagementViewModelFactory : BaseViewModelFactory() {
    @Inject
    lateinit var getDropShipperHistoryUseCase: DropShipperListUseCase

    @Inject
    lateinit var saveDropShipperUseCase: CreateDropShipper

    @Inject
    lateinit var deleteDropShipperUseCase: DropShipperUseCase

    init {
        component.injectDropShipperManagementViewModelFactory(this)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Class.cast throws ClassCastException if modelClass cannot hold a
        // DropShipperManagementViewModel, so this factory serves only that view model.
        return modelClass.cast(
            DropShipperManagementViewModel(
                getDropShipperHistoryUseCase = getDropShipperHistoryUseCase,
                saveDropShipUseCase = saveDropShipperUseCase,
                deleteDropShipperUseCase = deleteDropShipperUseCase
            )
        )
    }
}
