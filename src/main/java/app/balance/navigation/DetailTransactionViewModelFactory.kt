/*
 * Builds a DetailTransactionViewModel from four use cases that injection fills in while the
 * factory is being constructed. The init block must complete before create runs, because create
 * reads all four lateinit fields. Reading any of those fields before injection throws
 * UninitializedPropertyAccessException.
 */
package app.balance.navigation

import androidx.lifecycle.ViewModel
import app.config.CodMenuEntriesUseCase
import app.config.HomeMenuListQuery
import app.config.ShipmentServicesUseCase
import account2.GetReferralDetailUseCase
import com.quavivik.services.consumer.view.balance.detail.poin.transaction.DetailTransactionViewModel
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import javax.inject.Inject

class DetailTransactionViewModelFactory : BaseViewModelFactory() {

    @Inject
    lateinit var getHomeMenusUseCase: HomeMenuListQuery

    @Inject
    lateinit var getShipmentServicesUseCase: ShipmentServicesUseCase

    @Inject
    lateinit var getCodMenuEntryUseCase: CodMenuEntriesUseCase

    @Inject
    lateinit var getReferralDetailUseCase: GetReferralDetailUseCase

    init {
        // Fills the injected use cases above
        component.inject(this)
    }

    /**
     * Every call builds a new view model whatever modelClass is given. cast then returns it typed
     * as T, or throws ClassCastException when modelClass is neither DetailTransactionViewModel nor
     * one of its supertypes.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return DetailTransactionViewModel(
            getHomeMenusUseCase,
            getShipmentServicesUseCase,
            getCodMenuEntryUseCase,
            getReferralDetailUseCase
        ).run { modelClass.cast(this) }
    }
}
