/*
 * Builds a ChoosePaymentMethodViewModel for one Payment, taking its collaborators from dependency
 * injection instead of from the constructor. The init block fills every @Inject field before any
 * caller can reach create. create then passes the payment and each injected use case by position
 * to the view model constructor. Because of that, the order of the arguments, and not the field
 * names, decides which parameter each one fills.
 */
package app.payment5

import account2.GetMyAccountUseCase
import androidx.lifecycle.ViewModel
import app.config.BalancePointDialogQuery
import app.config.SubscriptionUseCase
import app.config.PaymentInfoUseCase
import app.config.PinStatusQuery
import app.dana.usecase.GetDanaAuthUrlUseCase
import app.dana.usecase.GetDanaBalanceUseCase
import app.dana.usecase.GetDanaBindingUrlUseCase
import app.master.usecase.GetMasterPaymentMethodsUseCase
import app.payment.usecase.ChargePaymentUseCase
import app.payment.usecase.GetBalanceUseCase
import com.quavivik.services.consumer.domain.payment.entity.Payment
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.payment.paymentmethod.choose.ChoosePaymentMethodViewModel
import javax.inject.Inject
import shipment.usecase.CalculateInvoiceUsingVoucherUseCase
import shipment.usecase.GetInvoiceBalanceUseCase
import shipment.usecase.GetVoucherInvoiceCalculation
import shipment.usecase.VoucherActionUseCase
import shipment.usecase.VoucherCodeUseCase

class ChoosePaymentMethodViewModelFactory(
        private val payment: Payment
    ) : BaseViewModelFactory() {

    /**
     * Runs right after the payment property is set. The lateinit fields have no initializers, so
     * the values injected here are not overwritten by later field initialization.
     */
    init {
        component.inject(this)
    }

    /**
     * Every lateinit field stays unset until component.inject runs. Reading one before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var getAvailableBalanceAndPointUseCase: GetInvoiceBalanceUseCase

    @Inject
    lateinit var getPaymentChargeUseCase: ChargePaymentUseCase

    @Inject
    lateinit var getMyAccountUseCase: GetMyAccountUseCase

    @Inject
    lateinit var getMasterPaymentMethodUseCase: GetMasterPaymentMethodsUseCase

    @Inject
    lateinit var getBindingDanaUseCase: GetDanaBindingUrlUseCase

    @Inject
    lateinit var getBalanceDanaUseCase: GetDanaBalanceUseCase

    @Inject
    lateinit var getMiniDanaUseCase: GetDanaAuthUrlUseCase

    @Inject
    lateinit var getRemainingVoucherDetailUseCase: VoucherActionUseCase

    @Inject
    lateinit var getBalancePointDialogUseCase: BalancePointDialogQuery

    @Inject
    lateinit var getPaymentInfoUseCase: PaymentInfoUseCase

    @Inject
    lateinit var getPinStatusUseCase: PinStatusQuery

    @Inject
    lateinit var getEstimationPointUseCase: GetBalanceUseCase

    @Inject
    lateinit var getApplicableLastExpireVoucherUseCase: CalculateInvoiceUsingVoucherUseCase

    @Inject
    lateinit var redeemPublicVoucherUseCase: VoucherCodeUseCase

    @Inject
    lateinit var calculateInvoiceUsingVoucherUseCase: GetVoucherInvoiceCalculation

    @Inject
    lateinit var getSubscriptionUseCase: SubscriptionUseCase

    /**
     * modelClass.cast throws ClassCastException unless the requested class is
     * ChoosePaymentMethodViewModel or a supertype of it.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Each call builds a new view model, and nothing is cached in the factory. The payment
        // given to the factory goes to every instance it creates.
        return modelClass.cast(
            ChoosePaymentMethodViewModel(
                payment,
                getAvailableBalanceAndPointUseCase,
                getPaymentChargeUseCase,
                getMyAccountUseCase,
                getMasterPaymentMethodUseCase,
                getBindingDanaUseCase,
                getBalanceDanaUseCase,
                getMiniDanaUseCase,
            getRemainingVoucherDetailUseCase,
            getBalancePointDialogUseCase,
            getPaymentInfoUseCase,
            getPinStatusUseCase,
            getEstimationPointUseCase,
            getApplicableLastExpireVoucherUseCase,
            redeemPublicVoucherUseCase,
            calculateInvoiceUsingVoucherUseCase,
            getSubscriptionUseCase
        ))

    }
}
