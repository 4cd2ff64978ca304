/*
 * Builds ShipmentSearchHistoryViewModel for a ViewModelProvider. component.inject in init fills
 * the six lateinit use-case fields. create passes them in the order of the view model's
 * constructor.
 */
package com.quavivik.services.consumer.view.shipment.search.history

import androidx.lifecycle.ViewModel
import app.auth2.Logout
import app.config.ConfigSnapshotUseCase
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import javax.inject.Inject
import shipment.usecase.ClearIxnoToUseCase
import shipment.usecase.ClearShipmentDraftUseCase
import shipment.usecase.GetIxnoToListUseCase
import shipment.usecase.IxnoToUseCase

class ShipmentSearchHistoryViewModelFactory : BaseViewModelFactory() {

    @Inject
    lateinit var logoutUseCase: Logout

    @Inject
    lateinit var storeIxnoToUseCase: IxnoToUseCase

    @Inject
    lateinit var getPromoInfoTrackingPageUseCase: ConfigSnapshotUseCase

    @Inject
    lateinit var retrieveAirWayBillsUseCase: GetIxnoToListUseCase

    @Inject
    lateinit var deleteIxnoToHistoryUseCase: ClearIxnoToUseCase

    @Inject
    lateinit var deleteIxnoToHistoriesUseCase: ClearShipmentDraftUseCase

    /**
     * Injection runs here so every lateinit field is set before create.
     */
    init {
        component.inject(this)
    }

    /**
     * Whatever class is asked for, a new ShipmentSearchHistoryViewModel is built, and its init
     * starts loading history and promo at once. modelClass.cast throws ClassCastException when the
     * requested class cannot hold that type.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.cast(
            ShipmentSearchHistoryViewModel(
                logoutUseCase,
                storeIxnoToUseCase,
                getPromoInfoTrackingPageUseCase,
                retrieveAirWayBillsUseCase,
                deleteIxnoToHistoryUseCase,
                deleteIxnoToHistoriesUseCase,
            )
        )
    }
}
