/*
 * Builds WaitingToBeFilledFormViewModel with its four use cases; the component injects these into
 * this factory's fields when the factory is constructed.
 */
package solronor

import androidx.lifecycle.ViewModel
import app.auth2.Logout
import app.home.preference.IsUserLoggedUseCase
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import javax.inject.Inject
import shipment.usecase.ConsigneeShipmentsUseCase
import shipment.usecase.PagedPackageSearch

class WaitingToBeFilledFormViewModelFactory : BaseViewModelFactory() {
    @Inject
    lateinit var logoutUseCase: Logout

    @Inject
    lateinit var isUserLoggedUseCase: IsUserLoggedUseCase

    @Inject
    lateinit var getConsigneeFormUseCase: PagedPackageSearch

    @Inject
    lateinit var deleteConsigneeFormUseCase: ConsigneeShipmentsUseCase

    init {
        component.inject(this)
    }

    /**
     * Builds the same ViewModel whatever class is asked for; Class.cast throws ClassCastException
     * if that ViewModel is not an instance of modelClass.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.cast(
            WaitingToBeFilledFormViewModel(
                logoutUseCase,
                isUserLoggedUseCase,
                getConsigneeFormUseCase,
                deleteConsigneeFormUseCase
            )
        )
    }
}
