/*
 * Builds the subscription detail screen's view model from twelve injected use cases. Construction
 * runs the injection first, so every field is filled before create reads them all and passes them
 * on in one fixed positional order.
 */
package app.payment.subscription

import androidx.lifecycle.ViewModel
import app.config.SubscriptionUseCase
import app.config.PinStatusQuery
import app.dana.usecase.GetDanaAuthUrlUseCase
import app.dana.usecase.GetDanaBindingUrlUseCase
import app.home.preference.IsUserLoggedUseCase
import app.master.usecase.GetMasterPaymentMethodsUseCase
import app.payment.usecase.GetAllPaymentsUseCase
import account2.GetMyAccountUseCase
import account2.GetActiveSubscriptionUseCase
import account2.GetSubscriptionMeUseCase
import account2.PurchaseSubscriptionUseCase
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.subscription.detail.SubscriptionDetailViewModel
import shipment.usecase.GetAvailableBalanceUseCase
import javax.inject.Inject

class SubscriptionDetailViewModelFactory : BaseViewModelFactory() {

    @Inject
    lateinit var getSubscriptionActiveUseCase: GetActiveSubscriptionUseCase

    @Inject
    lateinit var getSubscriptionUseCase: SubscriptionUseCase

    @Inject
    lateinit var getSubscriptionMeLatestUseCase: GetSubscriptionMeUseCase

    @Inject
    lateinit var isUserLoggedUseCase: IsUserLoggedUseCase

    @Inject
    lateinit var getMasterPaymentMethodUseCase: GetMasterPaymentMethodsUseCase

    @Inject
    lateinit var getPinStatusUseCase: PinStatusQuery

    @Inject
    lateinit var getApplicableBalanceAndPointUseCase: GetAvailableBalanceUseCase

    @Inject
    lateinit var getMiniDanaUseCase: GetDanaAuthUrlUseCase

    @Inject
    lateinit var getBindingDanaUseCase: GetDanaBindingUrlUseCase

    @Inject
    lateinit var getMyAccountUseCase: GetMyAccountUseCase

    @Inject
    lateinit var purchaseSubscriptionUseCase: PurchaseSubscriptionUseCase

    @Inject
    lateinit var getOutstandingPaymentUseCase: GetAllPaymentsUseCase

    init {
        // This must run in init, before any create call. A lateinit field that is still unset when
        // create reads it throws UninitializedPropertyAccessException.
        component.inject(this)
    }

    /**
     * Every call makes a new SubscriptionDetailViewModel, whatever modelClass asks for.
     * modelClass.cast throws ClassCastException when that class can't hold it, and the outer
     * unchecked cast to T is what the suppression covers. The arguments are positional, so their
     * order must match the view model's constructor parameter order.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>) = modelClass.cast(
        SubscriptionDetailViewModel(
            getSubscriptionActiveUseCase,
            getSubscriptionUseCase,
            getSubscriptionMeLatestUseCase,
            isUserLoggedUseCase,
            getMasterPaymentMethodUseCase,
            getPinStatusUseCase,
            getApplicableBalanceAndPointUseCase,
            getMiniDanaUseCase,
            getBindingDanaUseCase,
            getMyAccountUseCase,
            purchaseSubscriptionUseCase,
            getOutstandingPaymentUseCase,
        ),
    ) as T
}
