/*
 * Builds SenderDataViewModel with its three use cases, which the init block has the inherited
 * component inject into lateinit fields before create reads them. create always builds that one
 * type and casts it to the requested class, so asking for an unrelated class makes the cast throw.
 */
package pickup

import androidx.lifecycle.ViewModel
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import javax.inject.Inject
import shipment.usecase.GetSenderDataUseCase
import shipment.usecase.SelectSenderAddress
import shipment.usecase.ShipmentSummaryRequest

class SenderDataViewModelFactory : BaseViewModelFactory() {
    @Inject
    lateinit var getSenderDataListUseCase: GetSenderDataUseCase

    @Inject
    lateinit var checkSenderDataLimitUseCase: ShipmentSummaryRequest

    @Inject
    lateinit var deleteSenderDataUseCase: SelectSenderAddress

    init {
        component.inject(this)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.cast(
            SenderDataViewModel(
                getSenderDataListUseCase,
                checkSenderDataLimitUseCase,
                deleteSenderDataUseCase
            )
        )
    }
}
