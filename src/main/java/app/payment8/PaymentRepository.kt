package app.payment8

import app.payment10.OvoTopUpInstruction
import app.payment10.PendingPayment
import c10.a_2
import c10.w_2
import com.quavivik.services.consumer.data.common.entity.CallbackOVOResponse
import com.quavivik.services.consumer.data.payment.entity.BindingOVORequest
import com.quavivik.services.consumer.data.payment.entity.BindingOVOResponse
import com.quavivik.services.consumer.data.payment.entity.CheckPhoneNumberOVOResponse
import com.quavivik.services.consumer.data.payment.entity.PaymentChargeRequest
import com.quavivik.services.consumer.domain.payment.entity.EWallet
import com.quavivik.services.consumer.domain.payment.entity.Payment
import com.quavivik.services.consumer.domain.payment.entity.PaymentCharge
import com.quavivik.services.consumer.domain.payment.entity.PaymentMethodType
import com.quavivik.services.consumer.domain.shipment.entity.GuestShipmentCreated

interface PaymentRepository {

    fun sendMessage(message: String): a_2

    fun listEWallets(): w_2<List<EWallet>>

    fun getOvoToken(): w_2<String>

    fun getBindingOvo(): w_2<BindingOVOResponse>

    fun bindOvo(bindingOVORequest: BindingOVORequest): w_2<BindingOVOResponse>

    /**
     * Yields the payment paired with its guest shipment; hash and key may be null.
     */
    fun getGuestPayment(invoiceId: String, hash: String?, key: String?): w_2<Pair<Payment, GuestShipmentCreated>>

    fun checkPhoneNumberOvo(phoneNumber: String): w_2<CheckPhoneNumberOVOResponse>

    fun getOvoAccount(phoneNumber: String): w_2<PendingPayment>

    fun callbackOvo(callbackUrl: String): w_2<CallbackOVOResponse>

    fun getPayment(invoiceId: String): w_2<Payment>

    fun isPaymentMethodAvailable(paymentMethodType: PaymentMethodType): w_2<Boolean>

    fun isOvoLinked(): w_2<Boolean>

    /**
     * page and perPage select one page of results; the four remaining filters are nullable and may
     * each be omitted.
     */
    fun getPaymentHistory(page: Int, perPage: Int, invoiceType: String?, startDate: String?, endDate: String?, paymentMethod: String?): w_2<List<Payment>>

    /**
     * page and perPage select one page; shipmentType and sort may be null.
     */
    fun getPaymentsByShipment(page: Int, perPage: Int, shipmentType: String?, sort: String?): w_2<List<Payment>>

    fun getPendingPayments(): w_2<List<Payment>>

    fun getCompletedPayments(): w_2<List<Payment>>

    fun cancelPayment(invoiceId: String): a_2

    fun payInvoice(invoiceId: String): a_2

    /**
     * pin is nullable, so a charge may be requested without one.
     */
    fun chargePayment(paymentMethodRequest: PaymentChargeRequest.PaymentMethodRequest, paymentInvoiceId: String, balance: Double, point: Double, pin: String?): w_2<PaymentCharge>

    /**
     * Either argument may be null; the caller chooses which one identifies the group.
     */
    fun getGroupPaymentAmount(groupId: String?, packageIds: List<String>?): w_2<Double>

    fun listWalletBalances(): w_2<List<OvoTopUpInstruction>>

    fun setBadgeVisible(showBadge: Boolean): a_2

    fun getGuestShipments(): w_2<List<GuestShipmentCreated>>
}
