/*
 * Creates ParcelPointHistoryViewModel instances for one history tab. The factory injects its four
 * use cases into itself when it is constructed, and each call to create passes them into a new
 * view model together with the tab number. Injection must finish before create runs, because
 * reading a lateinit field that was never set throws.
 */
package app.di.injector

import androidx.lifecycle.ViewModel
import app.balance.usecase.GetParcelPointHistoryPagination
import app.config.ConfigDataInvoiceTypeFiltersUseCase
import app.config.LoyaltyPointExpirationDaysNoticeQuery
import app.config.LoyaltyPointsFilterListQuery
import com.quavivik.services.consumer.view.balance.parcel.history.ParcelPointHistoryViewModel
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import javax.inject.Inject

class ParcelPointHistoryViewModelFactory(
    val parcelPointHistoryTab: Int
) : BaseViewModelFactory() {

    @Inject
    lateinit var getParcelPointHistoryUseCase: GetParcelPointHistoryPagination

    @Inject
    lateinit var invoiceTypeLoyaltyPointFiltersUseCase: ConfigDataInvoiceTypeFiltersUseCase

    @Inject
    lateinit var getLoyaltyPointsTransactionTypeFilterUseCase: LoyaltyPointsFilterListQuery

    @Inject
    lateinit var getLoyaltyPointExpirationDaysNoticeUseCase: LoyaltyPointExpirationDaysNoticeQuery

    init {
        // Fills the lateinit fields from the component inherited from BaseViewModelFactory. This
        // happens in the constructor, so the factory is ready as soon as it exists.
        component.inject(this)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // Class.cast throws a ClassCastException if the requested class cannot hold a
        // ParcelPointHistoryViewModel, so this factory serves only that view model or its
        // supertypes.
        return modelClass.cast(
            ParcelPointHistoryViewModel(
                parcelPointHistoryTab,
                getParcelPointHistoryUseCase,
                invoiceTypeLoyaltyPointFiltersUseCase,
                getLoyaltyPointsTransactionTypeFilterUseCase,
                getLoyaltyPointExpirationDaysNoticeUseCase
            )
        )
    }
}
