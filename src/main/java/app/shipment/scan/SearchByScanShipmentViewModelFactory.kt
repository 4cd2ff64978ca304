/*
 * Supplies the scan-based shipment search view model with a logout use case and a logged-in check,
 * which init hands to the component for injection before create uses them.
 */
package app.shipment.scan

import androidx.lifecycle.ViewModel
import app.auth2.Logout
import app.home.preference.IsUserLoggedUseCase
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.shipment.search.scan.SearchByScanShipmentViewModel

class SearchByScanShipmentViewModelFactory :
    BaseViewModelFactory() {

    lateinit var logoutUseCase: Logout
    lateinit var isUserLoggedUseCase: IsUserLoggedUseCase


    init {
        component.inject(this)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Returns this one view model type for any modelClass; cast throws ClassCastException when
        // modelClass cannot hold it.
        return modelClass.cast(SearchByScanShipmentViewModel(logoutUseCase, isUserLoggedUseCase))
    }
}
