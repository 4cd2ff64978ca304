/*
 * Creates a RatingViewModel for the single shipment type given to this factory and passes it the
 * two feedback use cases that component.inject sets in the init block; every create call builds a
 * new view model.
 */
package app.rating

import androidx.lifecycle.ViewModel
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import shipment.usecase.GetFeedbackByShipmentType
import shipment.usecase.SubmitFeedbackCommand

class FeedbackViewModelFactory(
    private val shipmentType: ShipmentType
) : BaseViewModelFactory() {

    lateinit var getFeedbackPackageReasonUseCase: GetFeedbackByShipmentType

    lateinit var submitFeedbackPackageUseCase: SubmitFeedbackCommand

    init {
        component.inject(this)
    }

    /**
     * cast throws ClassCastException unless modelClass is RatingViewModel or a supertype of it.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.cast(
            RatingViewModel(shipmentType, getFeedbackPackageReasonUseCase, submitFeedbackPackageUseCase)
        )
    }
}
