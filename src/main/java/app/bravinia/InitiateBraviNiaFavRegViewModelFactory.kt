/*
 * Builds an InitiateBraviNiaFavRegViewModel from ten use cases that are injected into this
 * factory's fields. The init block has component.inject fill every @Inject field as soon as the
 * factory is constructed. create then passes those fields to the view model's constructor.
 */
package app.bravinia

import androidx.lifecycle.ViewModel
import app.config.CodMenuEntriesUseCase
import app.config.FaqCategoryLinkUseCase
import app.config.GetIndopaketInfoUseCase
import app.config.ShipmentServicesUseCase
import app.home.preference.GetTourFlagUseCase
import app.home.preference.IsUserLoggedUseCase
import app.home.preference.RemoveTourUseCase
import app.payment.usecase.GetAllPaymentsUseCase
import com.quavivik.services.consumer.view.bravinia.initiate.favreg.InitiateBraviNiaFavRegViewModel
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import shipment.usecase.ServerTimeUseCase
import user.SetBraviNiaBadgeUseCase
import javax.inject.Inject

class InitiateBraviNiaFavRegViewModelFactory : BaseViewModelFactory() {
    init {
        // Runs before the field declarations below. This is harmless because lateinit fields have
        // no initializer that could overwrite the injected values.
        component.inject(this)
    }

    /**
     * Each lateinit field stays unset until injection runs. Reading one before then throws
     * UninitializedPropertyAccessException.
     */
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
    lateinit var getIndopaketInfoUseCase: GetIndopaketInfoUseCase

    @Inject
    lateinit var getDateTimeNowUseCase: ServerTimeUseCase

    @Inject
    lateinit var setBraviNiaBadgeUseCase: SetBraviNiaBadgeUseCase

    @Inject
    lateinit var getCodMenuEntryUseCase: CodMenuEntriesUseCase

    @Inject
    lateinit var getFaqCategoryLinkUseCase: FaqCategoryLinkUseCase

    /**
     * Always builds InitiateBraviNiaFavRegViewModel; cast throws ClassCastException if any other
     * modelClass is asked for.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The arguments are positional, so their order must follow the view model constructor's
        // parameters. Every call builds a new view model.
        return modelClass.cast(
            InitiateBraviNiaFavRegViewModel(
                getOutstandingPaymentUseCase,
                isUserLoggedUseCase,
                getShipmentServicesUseCase,
                hasTourBeenShownUseCase,
                setTourShownUseCase,
                getIndopaketInfoUseCase,
                getDateTimeNowUseCase,
                setBraviNiaBadgeUseCase,
                getCodMenuEntryUseCase,
                getFaqCategoryLinkUseCase
            )
        )
    }
}
