/*
 * Builds SavedReceiverViewModel from five use cases that component injects in init. They are
 * passed to the constructor in the order it declares, which is also the order of the fields here.
 */
package app.pickup6

import androidx.lifecycle.ViewModel
import app.usecase.routes.RouteKeywordSearchQuery
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.pickup.improvement.savedaddress.SavedReceiverViewModel
import javax.inject.Inject
import shipment.usecase.DeleteAddress
import shipment.usecase.SavedPickupDataUseCase
import shipment.usecase.SavePickUpData
import shipment.usecase.SearchShipmentsRequest

class SavedReceiverViewModelFactory : BaseViewModelFactory() {

    @Inject lateinit var getListReceiverDataUseCase: SearchShipmentsRequest
    @Inject lateinit var deleteReceiverDataUseCase: DeleteAddress
    @Inject lateinit var checkLimitReceiverDataUseCase: SavedPickupDataUseCase
    @Inject lateinit var savePickUpDataUseCase: SavePickUpData
    @Inject lateinit var getDestinationSearchRoutesUseCase: RouteKeywordSearchQuery

    init {
        component.inject(this)
    }

    /**
     * A modelClass that cannot hold a SavedReceiverViewModel makes the cast throw.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.cast(SavedReceiverViewModel(
            getListReceiverDataUseCase,
            deleteReceiverDataUseCase,
            checkLimitReceiverDataUseCase,
            savePickUpDataUseCase,
            getDestinationSearchRoutesUseCase
        ))
    }
}
