/*
 * Builds a SavedDropShipperViewModel from three use cases that the base factory's component
 * injects into this factory's fields during construction; create passes them to the view model's
 * constructor in declared order and casts the result to the requested class.
 */
package app.pickup6

import androidx.lifecycle.ViewModel
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.pickup.improvement.savedaddress.SavedDropShipperViewModel
import javax.inject.Inject
import shipment.usecase.CreateDropShipper
import shipment.usecase.DropShipperListUseCase
import shipment.usecase.DropShipperUseCase

class SavedDropShipperViewModelFactory : BaseViewModelFactory() {
    init {
        // Injection runs in init so the lateinit fields are set before create reads them; reading
        // an uninjected one throws UninitializedPropertyAccessException.
        component.inject(this)
    }

    @Inject
    lateinit var getDropShipperHistoryUseCase: DropShipperListUseCase

    @Inject
    lateinit var saveDropShipperUseCase: CreateDropShipper

    @Inject
    lateinit var deleteDropShipperUseCase: DropShipperUseCase

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.cast(
            SavedDropShipperViewModel(
                getDropShipperHistoryUseCase,
                saveDropShipperUseCase,
                deleteDropShipperUseCase
            )
        )
    }
}
