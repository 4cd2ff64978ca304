/*
 * Builds an OutstandingPaymentViewModel from injected use cases plus two values passed in by the
 * caller. The init block fills the @Inject fields through the base factory's component. create
 * then passes them positionally into the view model's constructor, together with the invoice id
 * and the page flag.
 */
package app.payment2

import androidx.lifecycle.ViewModel
import app.auth2.Logout
import app.home.preference.IsUserLoggedUseCase
import app.config.SubscriptionUseCase
import app.config.EditShipmentStateListFetcher
import app.config.InvoiceTypeFiltersListFetcher
import app.insider.tracking.TrackingView
import app.payment.usecase.GetAllPaymentsUseCase
import app.payment.usecase.GetPaymentIdUseCase
import app.payment.usecase.GetPaymentsUseCase
import app.payment.usecase.PayInvoiceUseCase
import app.payment.usecase.ShowMessageUseCase
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.payment.outstanding.overview.OutstandingPaymentViewModel
import javax.inject.Inject

class OutstandingPaymentViewModelFactory (
    private val invoiceIdUnpaidPickup: String?,
    private val isPPOBPage: Boolean,
    ) : BaseViewModelFactory() {

    @Inject lateinit var logoutUseCase: Logout
    @Inject lateinit var isUserLoggedUseCase: IsUserLoggedUseCase
    @Inject lateinit var getOutstandingPaymentUseCase: GetAllPaymentsUseCase
    @Inject lateinit var cancelPaymentUseCase: PayInvoiceUseCase
    @Inject lateinit var getInvoiceTypeFiltersUseCase: InvoiceTypeFiltersListFetcher
    @Inject lateinit var insiderTracker: TrackingView
    @Inject lateinit var getEditShipmentStateUseCase: EditShipmentStateListFetcher
    @Inject lateinit var setShowOVOPaymentErrorUseCase: ShowMessageUseCase
    @Inject lateinit var getShowOVOPaymentErrorUseCase: GetPaymentIdUseCase
    @Inject lateinit var getCODPaymentUseCase: GetPaymentsUseCase
    @Inject lateinit var getSubscriptionUseCase: SubscriptionUseCase

    init {
        // Must run before create, since reading any unset lateinit field throws
        // UninitializedPropertyAccessException.
        component.inject(this)
    }

    /**
     * Returns a new view model on each call. The argument order must match the constructor, with
     * the invoice id in fifth place and isPPOBPage in eighth among the use cases. Class.cast
     * throws if the requested class cannot hold the result.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.cast(OutstandingPaymentViewModel(
            logoutUseCase,
            isUserLoggedUseCase,
            getOutstandingPaymentUseCase,
            cancelPaymentUseCase,
            invoiceIdUnpaidPickup,
            getInvoiceTypeFiltersUseCase,
            insiderTracker,
            isPPOBPage,
            getEditShipmentStateUseCase,
            setShowOVOPaymentErrorUseCase,
            getShowOVOPaymentErrorUseCase,
            getCODPaymentUseCase,
            getSubscriptionUseCase
    ))
}
