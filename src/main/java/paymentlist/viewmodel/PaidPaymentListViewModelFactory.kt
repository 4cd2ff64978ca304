/*
 * Builds the paid-payment list view model. When the factory is constructed, the base factory's
 * component fills six use-case fields by field injection. create then passes those fields to the
 * view model's constructor in a fixed order.
 */
package paymentlist.viewmodel

import androidx.lifecycle.ViewModel

import app.home.preference.IsUserLoggedUseCase
import app.config.SubscriptionUseCase
import app.config.InvoiceTypeFiltersListFetcher
import app.config.PaymentMethodFiltersUseCase
import app.auth2.Logout
import app.payment.usecase.GetFilteredPaymentsUseCase

import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.payment.paid.list.PaidPaymentListViewModel

import javax.inject.Inject

class PaidPaymentListViewModelFactory : BaseViewModelFactory() {

    @Inject
    lateinit var logoutUseCase: Logout

    @Inject
    lateinit var isUserLoggedUseCase: IsUserLoggedUseCase

    @Inject
    lateinit var getInvoiceTypeFiltersUseCase: InvoiceTypeFiltersListFetcher

    @Inject
    lateinit var getPaymentHistoryPaginate: GetFilteredPaymentsUseCase

    @Inject
    lateinit var getPaymentMethodFiltersUseCase: PaymentMethodFiltersUseCase

    @Inject
    lateinit var getSubscriptionUseCase: SubscriptionUseCase

    /**
     * Injection must run here, before any call to create, because create reads every lateinit
     * field and an unset one throws UninitializedPropertyAccessException.
     */
    init {
        component.inject(this)
    }

    /**
     * Always builds this one view model, whatever class is requested; cast throws
     * ClassCastException if modelClass is not a supertype of it.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.cast(
            PaidPaymentListViewModel(
                logoutUseCase,
                isUserLoggedUseCase,
                getInvoiceTypeFiltersUseCase,
                getPaymentHistoryPaginate,
                getPaymentMethodFiltersUseCase,
                getSubscriptionUseCase
            )
        )
    }
}
