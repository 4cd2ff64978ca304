/*
 * Creates SelectTransactionViewModel from use cases that component.inject sets in init, which must
 * run before create reads the lateinit fields.
 */
package app.selecttransaction

import androidx.lifecycle.ViewModel
import app.config.ServiceListQuery
import app.home.preference.IsUserLoggedUseCase
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import javax.inject.Inject

class SelectTransactionViewModelFactory : BaseViewModelFactory() {
    @Inject
    lateinit var getTransactionMenuListUseCase: ServiceListQuery

    @Inject
    lateinit var isUserLoggedUseCase: IsUserLoggedUseCase

    init {
        component.inject(this)
    }

    /**
     * Casts the new view model to the requested class; Class.cast throws ClassCastException if
     * modelClass is incompatible.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.cast(
            SelectTransactionViewModel(
                getTransactionMenuListUseCase,
                isUserLoggedUseCase,
            )
        )!!
    }
}
