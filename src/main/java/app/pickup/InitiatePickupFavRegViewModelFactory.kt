/*
 * Supplies InitiatePickupFavRegViewModel with seven use cases from the dependency graph. The init
 * block has the component inherited from BaseViewModelFactory fill the lateinit fields while the
 * factory is built. create then hands those fields to the view model's constructor, so every
 * create returns a new view model that shares the same use case instances.
 */
package app.pickup

import androidx.lifecycle.ViewModel
import app.config.CodMenuEntriesUseCase
import app.config.FaqCategoryLinkUseCase
import app.config.ShipmentServicesUseCase
import app.home.preference.GetTourFlagUseCase
import app.home.preference.IsUserLoggedUseCase
import app.home.preference.RemoveTourUseCase
import app.payment.usecase.GetAllPaymentsUseCase
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.pickup.initiate.favreg.InitiatePickupFavRegViewModel
import javax.inject.Inject

class InitiatePickupFavRegViewModelFactory : BaseViewModelFactory() {
    init {
        // This must run before create, because a field left unfilled would throw
        // UninitializedPropertyAccessException when create reads it.
        component.inject(this)
    }

    @Inject
    lateinit var getOutstandingPaymentUseCase: GetAllPaymentsUseCase

    @Inject
    lateinit var isUserLoggedUseCase: IsUserLoggedUseCase

    @Inject
    lateinit var getShipmentServicesUseCase: ShipmentServicesUseCase

    @Inject
    lateinit var hasTourBeenShownUseCase: GetTourFlagUseCase

    @Inject
    lateinit var setTourShownUseCase: RemoveTourUseCase

    @Inject
    lateinit var getCodMenuEntryUseCase: CodMenuEntriesUseCase

    @Inject
    lateinit var getFaqCategoryLinkUseCase: FaqCategoryLinkUseCase

    /**
     * Always builds InitiatePickupFavRegViewModel; cast throws ClassCastException if any other
     * modelClass is asked for.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Arguments go by position, so their order must follow the view model's constructor. Field
        // names are no guide here, since getOutstandingPaymentUseCase holds a
        // GetAllPaymentsUseCase.
        return modelClass.cast(
            InitiatePickupFavRegViewModel(
                getOutstandingPaymentUseCase,
                isUserLoggedUseCase,
                getShipmentServicesUseCase,
                hasTourBeenShownUseCase,
                setTourShownUseCase,
                getCodMenuEntryUseCase,
                getFaqCategoryLinkUseCase
            )
        )
    }
}
