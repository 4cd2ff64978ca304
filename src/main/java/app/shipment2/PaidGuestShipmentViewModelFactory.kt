/*
 * Builds the paid guest shipment view model from the created guest shipment and from use cases
 * injected into this factory. Injection runs in init, so every lateinit field is set before create
 * can be called.
 */
package app.shipment2

import androidx.lifecycle.ViewModel
import app.auth2.Logout
import app.config.FlagConfigQuery
import app.home.preference.IsUserLoggedUseCase
import com.quavivik.services.consumer.domain.shipment.entity.GuestShipmentCreated
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.shipment.guest.shipment.paid.PaidGuestShipmentViewModel
import javax.inject.Inject
import shipment.usecase.SaveGuestShipment
import shipment.usecase.ShipmentByIdAndGroup

class PaidGuestShipmentViewModelFactory(
    private val guestShipmentCreated: GuestShipmentCreated
) : BaseViewModelFactory() {

    @Inject
    lateinit var logoutUseCase: Logout

    @Inject
    lateinit var isUserLoggedUseCase: IsUserLoggedUseCase

    @Inject
    lateinit var getBenefitSectionGuestShipmentBannerUseCase: FlagConfigQuery

    @Inject
    lateinit var getShipmentDetailGuestShipmentUseCase: SaveGuestShipment

    @Inject
    lateinit var getShipmentDetailUseCase: ShipmentByIdAndGroup

    init {
        // If this injection step were skipped, create would throw
        // UninitializedPropertyAccessException on the first lateinit field it reads.
        component.inject(this)
    }

    /**
     * Every requested class gets the same view model type, and cast throws ClassCastException when
     * modelClass cannot hold it.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.cast(
            PaidGuestShipmentViewModel(
                logoutUseCase,
                isUserLoggedUseCase,
                guestShipmentCreated,
                getBenefitSectionGuestShipmentBannerUseCase,
                getShipmentDetailGuestShipmentUseCase,
                getShipmentDetailUseCase
            )
        )
    }
}
