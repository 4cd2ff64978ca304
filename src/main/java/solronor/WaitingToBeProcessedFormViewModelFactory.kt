/*
 * Builds WaitingToBeProcessedFormViewModel from five injected use cases, passing them to its
 * constructor in the same order as the fields below.
 */
package solronor

import androidx.lifecycle.ViewModel
import app.auth2.Logout
import app.config.GetMaximumShipmentOneShipmentUseCase
import app.home.preference.IsUserLoggedUseCase
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.shipment.form.WaitingToBeProcessedFormViewModel
import javax.inject.Inject
import shipment.usecase.PagedShipmentSearch
import shipment.usecase.RemoveConsignee

class WaitingToBeProcessedFormViewModelFactory : BaseViewModelFactory() {

    @Inject
    lateinit var logoutUseCase: Logout

    @Inject
    lateinit var isUserLoggedUseCase: IsUserLoggedUseCase

    @Inject
    lateinit var getConsigneeFormRequestUseCase: PagedShipmentSearch

    @Inject
    lateinit var deleteConsigneeFormResponseUseCase: RemoveConsignee

    @Inject
    lateinit var getMaximumShipmentOneShipmentUseCase: GetMaximumShipmentOneShipmentUseCase

    init {
        // Injection runs at construction, so every lateinit field is set before create reads it;
        // without it, create would throw UninitializedPropertyAccessException.
        component.inject(this)
    }

    /**
     * modelClass is only used to check the result through Class.cast; any other requested class
     * fails with ClassCastException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.cast(WaitingToBeProcessedFormViewModel(
            logoutUseCase,
            isUserLoggedUseCase,
            getConsigneeFormRequestUseCase,
            deleteConsigneeFormResponseUseCase,
            getMaximumShipmentOneShipmentUseCase
        ))
    }
}
