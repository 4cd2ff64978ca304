/*
 * Declares the payment data operations as RxJava types. Methods returning Single emit one result
 * or an error, and those returning Completable signal only completion or failure. The interface
 * covers e-wallet listing and OVO binding, invoice lookup, charging and cancelling, payment
 * history and guest shipments. Which source serves each call is left to the implementation.
 */
package app.payment8

import app.payment10.OvoTopUpInstruction
import app.payment10.PendingPayment
import io.reactivex.Completable
import io.reactivex.Single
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

    fun sendMessage(message: String): Completable

    fun listEWallets(): Single<List<EWallet>>

    fun getOvoToken(): Single<String>

    fun getBindingOvo(): Single<BindingOVOResponse>

    fun bindOvo(bindingOVORequest: BindingOVORequest): Single<BindingOVOResponse>

    /**
     * Only invoiceId is required. The second element of the pair may be null, so callers must
     * handle a Payment that arrives without a GuestShipmentCreated.
     */
    fun getGuestPayment(invoiceId: String, hash: String?, key: String?): Single<Pair<Payment, GuestShipmentCreated?>>

    fun checkPhoneNumberOvo(phoneNumber: String): Single<CheckPhoneNumberOVOResponse>

    fun getOvoAccount(phoneNumber: String): Single<PendingPayment>

    fun callbackOvo(callbackUrl: String): Single<CallbackOVOResponse>

    fun getPayment(invoiceId: String): Single<Payment>

    fun isPaymentMethodAvailable(paymentMethodType: PaymentMethodType): Single<Boolean>

    fun isOvoLinked(): Single<Boolean>

    /**
     * Apart from page and perPage every filter is nullable, so implementations must accept null
     * for any of them.
     */
    fun getPaymentHistory(page: Int, perPage: Int, invoiceType: String?, startDate: String?, endDate: String?, paymentMethod: String?): Single<List<Payment>>

    fun getPaymentsByShipment(page: Int, perPage: Int, shipmentType: String?, sort: String?): Single<List<Payment>>

    fun getPendingPayments(): Single<List<Payment>>

    fun getCompletedPayments(): Single<List<Payment>>

    fun cancelPayment(invoiceId: String): Completable

    fun payInvoice(invoiceId: String): Completable

    /**
     * balance and point travel as separate Double amounts next to the chosen method. pin is
     * nullable, so a charge can be requested without one.
     */
    fun chargePayment(paymentMethodRequest: PaymentChargeRequest.PaymentMethodRequest, paymentInvoiceId: String, balance: Double, point: Double, pin: String?): Single<PaymentCharge>

    /**
     * Both inputs are nullable, and the result arrives as a single Double.
     */
    fun getGroupPaymentAmount(groupId: String?, packageIds: List<String>?): Single<Double>

    fun listWalletBalances(): Single<List<OvoTopUpInstruction>>

    fun setBadgeVisible(showBadge: Boolean): Completable

    fun getGuestShipments(): Single<List<GuestShipmentCreated>>
}
