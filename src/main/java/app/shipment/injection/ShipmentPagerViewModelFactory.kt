/*
 * Supplies the shipment pager's view model. Its constructor asks the injection component to fill
 * six lateinit use-case fields. create then passes them, in a fixed order, to
 * ShipmentPagerViewModel.
 */
package app.shipment.injection

import androidx.lifecycle.ViewModel
import app.config.InvoiceTypeFilterListUseCase
import app.home.preference.IsUserLoggedUseCase
import app.home.preference.GetTourFlagUseCase
import app.home.preference.RemoveTourUseCase
import app.home.preference.SaveWalkthroughShownUseCase
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.shipment.pager.ShipmentPagerViewModel
import shipment.usecase.ShipmentToMeUseCase

class ShipmentPagerViewModelFactory : BaseViewModelFactory() {
    lateinit var isUserLoggedUseCase: IsUserLoggedUseCase
    lateinit var getShipmentToMeUseCase: ShipmentToMeUseCase
    lateinit var hasTourBeenShownUseCase: GetTourFlagUseCase
    lateinit var setTourShownUseCase: RemoveTourUseCase
    lateinit var getShipmentTransactionTypeFiltersUseCase: InvoiceTypeFilterListUseCase
    lateinit var setSenderFormWalkthroughLastShown: SaveWalkthroughShownUseCase

    /**
     * Injection runs in init so the fields are set before create reads them. Reading an unset
     * lateinit field throws UninitializedPropertyAccessException.
     */
    init {
        component.inject(this)
    }

    /**
     * Always builds a ShipmentPagerViewModel, whatever class is asked for. cast throws
     * ClassCastException if modelClass cannot hold that type.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.cast(
            ShipmentPagerViewModel(
                isUserLoggedUseCase,
                getShipmentToMeUseCase,
                hasTourBeenShownUseCase,
                setTourShownUseCase,
                getShipmentTransactionTypeFiltersUseCase,
                setSenderFormWalkthroughLastShown
            )
        )
    }
}
