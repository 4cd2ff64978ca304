/*
 * Injects GetPhoneCodesUseCase from the shared component at construction. create always returns a
 * PhoneCodeViewModel built with it, and the cast throws if modelClass cannot hold one.
 */
package phonecode

import androidx.lifecycle.ViewModel
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import javax.inject.Inject
import shipment.usecase.GetPhoneCodesUseCase

class PhoneCodeViewModelFactory : BaseViewModelFactory() {

    @Inject
    lateinit var getPhoneCodesUseCase: GetPhoneCodesUseCase

    init {
        component.inject(this)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.cast(PhoneCodeViewModel(getPhoneCodesUseCase))
    }
}
