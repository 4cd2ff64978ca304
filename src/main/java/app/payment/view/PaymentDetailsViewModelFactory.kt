/*
 * Factory that builds PaymentDetailsViewModel from seven per-screen values given to its
 * constructor and thirteen use cases injected during construction. The constructor values describe
 * one payment screen: invoice, optional payment, status, COD flag, and optional shipment type,
 * hash and key. Injection must finish before create is called, because create reads every injected
 * field. Each call to create builds a new view model from the same stored values and use cases.
 */
package app.payment.view

import androidx.lifecycle.ViewModel
import app.config.SubscriptionUseCase
import app.config.CodValueUseCase
import app.config.ConfigRecordListFetcher
import app.config.FaqCategoryLinkUseCase
import app.config.RateConfigQuery
import app.config.GetSameDayTimeLimitUseCase
import app.home.preference.IsUserLoggedUseCase
import app.payment.usecase.GetAllPaymentsUseCase
import app.payment.usecase.GetBalanceUseCase
import app.payment.usecase.GetPaymentAndShipmentUseCase
import app.payment.usecase.GetPaymentUseCase
import app.payment.usecase.GetPaymentsUseCase
import shipment.usecase.ServerTimeUseCase
import com.quavivik.services.consumer.domain.payment.entity.Payment
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.payment.detail.PaymentDetailsViewModel
import javax.inject.Inject

/**
 * payment, shipmentType, hash and key may be null and reach the view model unchanged, while
 * invoiceId, paymentStatus and isCod are always non-null.
 */
class PaymentDetailsViewModelFactory(
    private val invoiceId: String,
    private val payment: Payment?,
    private val paymentStatus: String,
    private val isCod: Boolean,
    private val shipmentType: String?,
    private val hash: String?,
    private val key: String?
) : BaseViewModelFactory() {
    /**
     * This field and the twelve below it are filled only by component.inject in init, never by the
     * constructor.
     */
    @Inject
    lateinit var getPaymentDetailUseCase: GetPaymentUseCase

    @Inject
    lateinit var getOutstandingPaymentUseCase: GetAllPaymentsUseCase

    @Inject
    lateinit var getFaqCategoryLinkUseCase: FaqCategoryLinkUseCase

    @Inject
    lateinit var getCodValueUseCase: CodValueUseCase

    /**
     * Typed as ConfigRecordListFetcher and passed to the view model in the sixth use-case slot.
     */
    @Inject
    lateinit var getCellularProviderPrefixUseCase: ConfigRecordListFetcher

    @Inject
    lateinit var getEstimationPointUseCase: GetBalanceUseCase

    @Inject
    lateinit var getCODPaymentUseCase: GetPaymentsUseCase

    @Inject
    lateinit var getDateTimeNowUseCase: ServerTimeUseCase

    @Inject
    lateinit var getSameDayTimeLimitUseCase: GetSameDayTimeLimitUseCase

    @Inject
    lateinit var getPaymentDetailGuestShipmentUseCase: GetPaymentAndShipmentUseCase

    /**
     * Declared before the last two use cases but passed last, after getSubscriptionUseCase.
     */
    @Inject
    lateinit var isUserLoggedUseCase: IsUserLoggedUseCase

    @Inject
    lateinit var getInfoPotentialDfodFreeUseCase: RateConfigQuery

    @Inject
    lateinit var getSubscriptionUseCase: SubscriptionUseCase

    /**
     * Injection runs during construction, so every lateinit field below is set before create builds the
     * view model. A field read before injection would throw.
     */
    init {
        component.inject(this)
    }

    /**
     * Arguments are positional and follow the constructor order. Class.cast throws unless
     * modelClass accepts PaymentDetailsViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The view model takes isCod third and paymentStatus fifth, which differs from this
        // factory's own parameter order. Among the use cases, the COD value comes before the FAQ
        // link, the reverse of their declaration order.
        return modelClass.cast(
            PaymentDetailsViewModel(
                invoiceId,
                payment,
                isCod,
                shipmentType,
                paymentStatus,
                hash,
                key,
                getPaymentDetailUseCase,
                getOutstandingPaymentUseCase,
                getCodValueUseCase,
                getFaqCategoryLinkUseCase,
                getCellularProviderPrefixUseCase,
                getEstimationPointUseCase,
                getCODPaymentUseCase,
                getDateTimeNowUseCase,
                getSameDayTimeLimitUseCase,
                getPaymentDetailGuestShipmentUseCase,
                getInfoPotentialDfodFreeUseCase,
                getSubscriptionUseCase,
                isUserLoggedUseCase
            )
        )
    }
}
