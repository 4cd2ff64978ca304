/*
 * Supplies SenderDataViewModel instances: the base factory's component fills the three injected
 * use-case fields in init, and create hands them to the view model's constructor in declared
 * order, casting the new instance to the requested class.
 */
package app.pickup6

import androidx.lifecycle.ViewModel
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import javax.inject.Inject
import shipment.usecase.GetSenderDataUseCase
import shipment.usecase.SelectSenderAddress
import shipment.usecase.ShipmentSummaryRequest

class SenderDataViewModelFactory : BaseViewModelFactory() {
    init {
        component.inject(this)
    }

    @Inject
    lateinit var getSenderDataListUseCase: GetSenderDataUseCase

    @Inject
    lateinit var checkSenderDataLimitUseCase: ShipmentSummaryRequest

    @Inject
    lateinit var deleteSenderDataUseCase: SelectSenderAddress

    /**
     * Each call builds a new view model sharing the same injected use cases.
     */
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
