/*
 * Builds AddressesViewModel from the given addressId and three address use cases, which component
 * injects into the fields during init. create does not check modelClass; it casts, so asking for
 * any other ViewModel class throws ClassCastException.
 */
package addressmanager

import androidx.lifecycle.ViewModel
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import javax.inject.Inject

/**
 * addressId is the address the caller had chosen, or null.
 */
class AddressesViewModelFactory(private val addressId: Long?) : BaseViewModelFactory() {

    @Inject
    lateinit var getAddressesUseCase: GetAddressesUseCase

    @Inject
    lateinit var setPrimaryAddressUseCase: SetPrimaryAddressUseCase

    @Inject
    lateinit var deleteAddressUseCase: DeleteAddressUseCase

    init {
        component.inject(this)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.cast(
            AddressesViewModel(addressId, getAddressesUseCase, setPrimaryAddressUseCase, deleteAddressUseCase)
        )
    }
}
