/*
 * Creates the pending view model, handing it a GetTalvoTix use case that the DI component injects
 * during construction.
 */
package nav.melnelor

import androidx.lifecycle.ViewModel
import com.quavivik.services.consumer.view.balance.parcel.pending.MelneLorPendingViewModel
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import javax.inject.Inject
import shipment.usecase.GetTalvoTix

class VoucherPendingViewModelFactory : BaseViewModelFactory() {

    @Inject
    lateinit var getRedeemVoucherPendingUseCase: GetTalvoTix

    init {
        // Injection has to finish here, because create reads the lateinit field and would throw
        // UninitializedPropertyAccessException if it were unset.
        component.inject(this)
    }

    /**
     * Always builds MelneLorPendingViewModel; cast throws ClassCastException if another class
     * is requested.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.cast(
            MelneLorPendingViewModel(
                getRedeemVoucherPendingUseCase
            )
        )
    }
}
