/*
 * Carries the screen's shipmentId, cancellationPageType and groupId from construction to create,
 * and adds the two use cases that the component sets on its lateinit fields in init. Each create
 * call builds a new view model from these same values.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import app.auth2.Logout
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.pickup.findingcourier.PickupCancellationPageType
import javax.inject.Inject
import shipment.usecase.ShipmentByIdAndGroup

/**
 * Builds FailedFindingCourierPickupViewModel from the values the screen passes in and the use
 * cases that the component injects into this factory.
 */
class FailedFindingCourierPickupViewModelFactory(
    private val shipmentId: String,
    private val cancellationPageType: PickupCancellationPageType,
    private val groupId: String?
) : BaseViewModelFactory() {

    @Inject
    lateinit var logoutUseCase: Logout

    @Inject
    lateinit var getShipmentDetailUseCase: ShipmentByIdAndGroup

    init {
        // Must run before create, which reads both lateinit fields.
        component.inject(this)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // cast throws ClassCastException if modelClass cannot hold a
        // FailedFindingCourierPickupViewModel.
        return modelClass.cast(
            FailedFindingCourierPickupViewModel(
                logoutUseCase = logoutUseCase,
                getShipmentDetailUseCase = getShipmentDetailUseCase,
                shipmentId = shipmentId,
                cancellationPageType = cancellationPageType,
                groupId = groupId
            )
        )
    }
}
