/*
 * Creates IxnoToDetailViewModel for the ViewModel framework, passing it the Logout and
 * IxnoToLookup use cases that component.inject sets when the factory is built.
 */
package app.ixnoto

import androidx.lifecycle.ViewModel
import app.auth2.Logout
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import javax.inject.Inject
import shipment.usecase.IxnoToLookup

class IxnoToViewModelFactory : BaseViewModelFactory() {
    @Inject
    lateinit var getIxnoToDetailUseCase: IxnoToLookup
    @Inject

    lateinit var logoutUseCase: Logout

    init {
        // Must run in init so both lateinit fields are set before create reads them.
        component.inject(this)
    }


    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored; cast throws ClassCastException unless IxnoToDetailViewModel
        // fits it.
        return modelClass.cast(IxnoToDetailViewModel(logoutUseCase, getIxnoToDetailUseCase))
    }

}
