/*
 * Supplies the point-detail view model. The component fills the seven use-case fields when the
 * factory is built, and every create passes those same instances to a new PointDetailViewModel. No
 * screen values go in, so two view models made by one factory differ only as object instances.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import app.balance.usecase.GetBalance
import app.config.CodMenuEntriesUseCase
import app.config.GetIndopaketInfoUseCase
import app.config.HomeMenuListQuery
import app.config.ShipmentServicesUseCase
import balance.GetPointDetailUseCase
import com.quavivik.services.consumer.view.balance.detail.poin.PointDetailViewModel
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import shipment.usecase.ServerTimeUseCase
import javax.inject.Inject

class ViewModelFactory : BaseViewModelFactory() {

    /**
     * No field here carries a qualifier and all seven types differ, so each field is matched to
     * its binding by its type alone.
     */
    @Inject
    lateinit var getBalanceUseCase: GetBalance

    @Inject
    lateinit var getPointDetailUseCase: GetPointDetailUseCase

    @Inject
    lateinit var getHomeMenusUseCase: HomeMenuListQuery

    @Inject
    lateinit var getShipmentServicesUseCase: ShipmentServicesUseCase

    @Inject
    lateinit var getCodMenuEntryUseCase: CodMenuEntriesUseCase

    @Inject
    lateinit var getIndopaketInfoUseCase: GetIndopaketInfoUseCase

    @Inject
    lateinit var getDateTimeNowUseCase: ServerTimeUseCase

    /**
     * Injection runs at construction, because create reads every lateinit field.
     */
    init {
        component.inject(this)
    }

    /**
     * Always builds a PointDetailViewModel, whatever modelClass asks for.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // These arguments are positional, so their order must follow PointDetailViewModel's
        // constructor exactly; a modelClass that cannot hold a PointDetailViewModel makes cast
        // throw ClassCastException.
        return modelClass.cast(
            PointDetailViewModel(
                getBalanceUseCase,
                getPointDetailUseCase,
                getHomeMenusUseCase,
                getShipmentServicesUseCase,
                getCodMenuEntryUseCase,
                getIndopaketInfoUseCase,
                getDateTimeNowUseCase
            )
        )
    }
}
