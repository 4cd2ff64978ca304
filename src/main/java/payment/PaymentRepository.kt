/*
 * Wraps four PaymentApi clients and a PreferenceStore behind the PaymentRepository interface,
 * returning RxJava Single or Completable streams. Remote responses pass through the injected
 * mappers into domain entities. Three methods share the same outstanding-payment request on
 * paymentApiV2 and differ only in how they filter the mapped list. Local values such as the badge
 * flag, message, language, access token and guest shipments are read from or written to the
 * preference store. Some reads run when a method is called and others only on subscription.
 */
package payment

import android.content.res.Resources
import app.payment.PaymentApi
import app.payment10.OvoTopUpInstruction
import app.payment10.PendingPayment
import app.preferences.PreferenceStore
import app.util.orZero
import io.reactivex.Completable
import io.reactivex.Single
import com.appsflyer.AppsFlyerLib
import com.google.gson.Gson
import com.quavivik.services.consumer.data.common.entity.CallbackOVOResponse
import com.quavivik.services.consumer.data.payment.entity.BindingOVORequest
import com.quavivik.services.consumer.data.payment.entity.BindingOVOResponse
import com.quavivik.services.consumer.data.payment.entity.CancelPaymentRequest
import com.quavivik.services.consumer.data.payment.entity.CheckPhoneNumberOVOResponse
import com.quavivik.services.consumer.data.payment.entity.GetEstimationPath
import com.quavivik.services.consumer.data.payment.entity.GetEstimationPointRequest
import com.quavivik.services.consumer.data.payment.entity.PaymentChargeRequest
import com.quavivik.services.consumer.domain.payment.entity.EWallet
import com.quavivik.services.consumer.domain.payment.entity.Payment
import com.quavivik.services.consumer.domain.payment.entity.PaymentCharge
import com.quavivik.services.consumer.domain.payment.entity.PaymentHistoryType
import com.quavivik.services.consumer.domain.payment.entity.PaymentInvoiceType
import com.quavivik.services.consumer.domain.payment.entity.PaymentMethodType
import com.quavivik.services.consumer.domain.payment.entity.PaymentStatus
import com.quavivik.services.consumer.domain.shipment.entity.GuestShipmentCreated
import com.quavivik.services.consumer.view.app.App
import payment.mapper.EWalletMapper
import payment.mapper.OvoTopUpMenuMapper
import payment.mapper.PaymentChargeMapper
import payment.mapper.PaymentCodResponseMapper
import payment.mapper.PaymentDataMapper
import payment.mapper.PaymentHistoryMapper
import payment.mapper.PaymentMapper
import payment.mapper.PendingPaymentMapper
import app.payment8.PaymentRepository
import java.util.TimeZone

/**
 * All four API parameters have the same PaymentApi type, so swapping two constructor arguments
 * still compiles but silently routes each method to a different client.
 */
class PaymentRepositoryImpl(
    private val paymentApi: PaymentApi,
    private val paymentApiV2: PaymentApi,
    private val paymentApiV3: PaymentApi,
    private val paymentApiV5: PaymentApi,
    private val preference: PreferenceStore,
    private val paymentHistoryDetailMapper: PaymentHistoryMapper,
    private val combinedPaymentMapper: PaymentDataMapper,
    private val paymentChargeMapper: PaymentChargeMapper,
    private val paymentMapper: PaymentMapper,
    private val eWalletMapper: EWalletMapper,
    private val ovoTopUpInstructionMapper: OvoTopUpMenuMapper,
    private val paymentCodMapper: PaymentCodResponseMapper,
    private val pendingPaymentMapper: PendingPaymentMapper
) : PaymentRepository {

    /**
     * fromCallable defers the preference write until subscription, so nothing is stored if the
     * returned Completable is never subscribed.
     */
    override fun setBadgeVisible(showBadge: Boolean): Completable {
        return Completable.fromCallable { preference.setBadgeVisible(showBadge) }
    }

    /**
     * Single.just reads the preference when this method is called, not on subscription, so a
     * Single built earlier does not see a later setBadgeVisible.
     */
    override fun isOvoLinked(): Single<Boolean> {
        return Single.just(preference.getShowBadge())
    }

    override fun getPaymentHistory(
        page: Int,
        perPage: Int,
        invoiceType: String?,
        startDate: String?,
        endDate: String?,
        paymentMethod: String?
    ): Single<List<Payment>> {
        // The device's default time zone ID is sent with every page request, and a null data list
        // becomes an empty result rather than an error.
        return paymentApi.getPaymentHistoryPaginate(
            page,
            perPage,
            invoiceType,
            startDate,
            endDate,
            paymentMethod,
            timeZone = TimeZone.getDefault().id
        ).map { it.data?.map { data -> paymentMapper.map(data) }.orEmpty() }
    }

    /**
     * Uses the same outstanding request as getPendingPayments and isPaymentMethodAvailable, but
     * keeps only entries whose statusId is PENDING.
     */
    override fun getCompletedPayments(): Single<List<Payment>> {
        return paymentApiV2.getPaymentData(PaymentHistoryType.OUTSTANDING.value)
            .map { combinedPaymentMapper.map(it) }
            .map { it.filter { payment -> payment.statusId == PaymentStatus.PENDING } }
    }

    override fun bindOvo(bindingOVORequest: BindingOVORequest): Single<BindingOVOResponse> {
        return paymentApi.bindOvo(bindingOVORequest)
    }

    override fun getBindingOvo(): Single<BindingOVOResponse> {
        return paymentApi.unbindOvo()
    }

    override fun getPendingPayments(): Single<List<Payment>> {
        return paymentApiV2.getPaymentData(PaymentHistoryType.OUTSTANDING.value)
            .map { combinedPaymentMapper.map(it) }
            .map { paymentList ->
                paymentList.filter {
                    // Takes the groupId of the first shipment, and falls back to an empty string
                    // when there are no shipments or that groupId is null.
                    val awbNumber = if (!it.shipments.isNullOrEmpty()) {
                        it.shipments.getOrNull(0)?.groupId ?: ""
                    } else ""

                    // Starts as included, and each rule below can only clear the flag, so the
                    // order of the checks does not change the result.
                    var statusFilter = true

                    if (it.invoiceType == PaymentInvoiceType.SHOP) {
                        statusFilter = false
                    }

                    if (it.invoiceType == PaymentInvoiceType.PICKUP && awbNumber.isNotEmpty()) {
                        statusFilter = false
                    }

                    if (it.invoiceType == PaymentInvoiceType.DROPOFF && awbNumber.isNotEmpty()) {
                        statusFilter = false
                    }

                    // Cash-on-delivery types and excluded entries are also cleared here, but the
                    // final line can still keep them.
                    if (it.invoiceType == PaymentInvoiceType.DROPOFF_COD || it.invoiceType == PaymentInvoiceType.PICKUP_COD || it.isExcludedFromPending) {
                        statusFilter = false
                    }

                    // Any positive pendingCount or either forced flag overrides all rules above.
                    // For example, a DROPOFF entry with groupId "G1" and pendingCount 0 is
                    // dropped, while the same entry with pendingCount 2 is kept.
                    statusFilter || it.pendingCount > 0 || it.isForcedPending || it.isForcedOutstanding
                }
            }
    }

    override fun getPaymentsByShipment(
        page: Int,
        perPage: Int,
        shipmentType: String?,
        sort: String?
    ): Single<List<Payment>> {
        // A null data list is turned into an empty list before each entry is mapped, so an empty
        // response yields an empty list.
        return paymentApi.getPaymentCod(
            page,
            perPage,
            shipmentType,
            sort
        ).map { it.data ?: listOf() }.map { it.map { paymentCodMapper.map(it) } }
    }

    override fun isPaymentMethodAvailable(paymentMethodType: PaymentMethodType): Single<Boolean> {
        return paymentApiV2.getPaymentData(PaymentHistoryType.OUTSTANDING.value)
            .map { combinedPaymentMapper.map(it) }
            .map { payment -> payment.filter { it.statusId == PaymentStatus.PENDING } }
            .map {
                // If no entry is PENDING, the result is false for every type. Otherwise the two
                // listed groups each need at least one pending entry using one of their eight
                // method values, and any other type returns true without checking.
                if (it.isEmpty()) false else when (paymentMethodType) {
                    PaymentMethodType.DANA -> it.find { data ->
                        data.paymentMethod?.method == PaymentMethodType.DANA || data.paymentMethod?.method == PaymentMethodType.DANASALDO
                                || data.paymentMethod?.method == PaymentMethodType.DANAVOUCHER
                                || data.paymentMethod?.method == PaymentMethodType.DANASALDOVOUCHER
                                || data.paymentMethod?.method == PaymentMethodType.DANAPARCELPOINT
                                || data.paymentMethod?.method == PaymentMethodType.DANAPARCELPOINTSALDO
                                || data.paymentMethod?.method == PaymentMethodType.DANAPARCELPOINTSALDOVOUCHER
                                || data.paymentMethod?.method == PaymentMethodType.DANAPARCELPOINTVOUCHER
                    } != null
                    PaymentMethodType.OVO -> it.find { data ->
                        data.paymentMethod?.method == PaymentMethodType.OVO || data.paymentMethod?.method == PaymentMethodType.OVOSALDO
                                || data.paymentMethod?.method == PaymentMethodType.OVOVOUCHER
                                || data.paymentMethod?.method == PaymentMethodType.OVOSALDOVOUCHER
                                || data.paymentMethod?.method == PaymentMethodType.OVOPARCELPOINT
                                || data.paymentMethod?.method == PaymentMethodType.OVOPARCELPOINTSALDO
                                || data.paymentMethod?.method == PaymentMethodType.OVOPARCELPOINTSALDOVOUCHER
                                || data.paymentMethod?.method == PaymentMethodType.OVOPARCELPOINTVOUCHER
                    } != null
                    else -> true
                }
            }
    }

    override fun checkPhoneNumberOvo(phoneNumber: String): Single<CheckPhoneNumberOVOResponse> {
        return paymentApi.checkOvoPhoneNumber(phoneNumber)
    }

    override fun payInvoice(invoiceId: String): Completable {
        val request = CancelPaymentRequest(invoiceId)
        return paymentApiV2.cancelPayment(request)
    }

    override fun cancelPayment(invoiceId: String): Completable {
        return paymentApi.cancelInvoice(CancelPaymentRequest(invoiceId))
    }

    override fun getGroupPaymentAmount(groupId: String?, packageIds: List<String>?): Single<Double> {
        val request = GetEstimationPointRequest(groupId, packageIds)
        // A null groupId selects the PACKAGE path. Any non-null groupId selects SHIPMENT, even
        // when packageIds is also given.
        val path = if (groupId == null) {
            GetEstimationPath.PACKAGE
        } else GetEstimationPath.SHIPMENT
        return paymentApi.getEstimationPoint(path.value, request)
            .map { it.parcelPoint.orZero() }
    }

    override fun getOvoAccount(phone: String): Single<PendingPayment> {
        return paymentApi.getPendingPayment(phone)
            .map(pendingPaymentMapper::map)
    }

    override fun chargePayment(
        paymentMethodRequest: PaymentChargeRequest.PaymentMethodRequest,
        paymentInvoiceId: String,
        balance: Double,
        point: Double,
        pin: String?
    ): Single<PaymentCharge> {
        // An explicit pin takes precedence. When pin is null, the stored language value is sent in
        // its place as the second chargePayment argument.
        val codeNumber = pin ?: preference.getLanguage()
        // The payment method is sent as a JSON string built by a new Gson instance, not as a
        // nested object.
        val method = Gson().toJson(paymentMethodRequest)
        // The tracking UID and the access token are read when this method is called. A missing UID
        // yields a NullPointerException error, and a missing token or tokenValue yields an
        // IllegalArgumentException error, both delivered through Single.error rather than thrown.
        return AppsFlyerLib.getInstance().getAppsFlyerUID(App.instance.applicationContext)?.let { afID ->
            preference.getAccessToken()?.tokenValue?.let { tokenValue ->
                paymentApiV5.chargePayment(
                    PaymentChargeRequest(
                        token = tokenValue,
                        paymentMethod = method,
                        invoiceId = paymentInvoiceId,
                        appsflyerId = afID,
                        balance = balance,
                        point = point
                    ), codeNumber
                ).map {
                    paymentChargeMapper.map(it)
                }
            } ?: Single.error(IllegalArgumentException())
        } ?: Single.error(NullPointerException())
    }

    override fun listEWallets(): Single<List<EWallet>> {
        // A null data list maps to an empty list of wallets.
        return paymentApi.getEWallets()
            .map { eWalletMapper.mapList(it.data ?: listOf()) }
    }

    override fun callbackOvo(callbackUrl: String): Single<CallbackOVOResponse> {
        return paymentApi.getCallbackOvo(callbackUrl)
    }

    override fun listWalletBalances(): Single<List<OvoTopUpInstruction>> {
        return paymentApi.getOvoTopUpInstruction()
            .map { response ->
                val cash = response.topupDestinations?.find { it.name == "Ovo Cash" }
                // Prefers the destination named exactly "Ovo Cash". If it is absent or its menus
                // are null, the first destination's menus are used, and if those are missing too,
                // the result is an empty list.
                cash?.topupListMenus
                    ?: response.topupDestinations?.firstOrNull()?.topupListMenus
                    ?: listOf()
            }
            .map { destinations ->
                destinations.map { ovoTopUpInstructionMapper.map(it) }
            }
    }

    override fun sendMessage(message: String): Completable {
        // Like setBadgeVisible, the save runs only when the Completable is subscribed.
        return Completable.fromCallable {
            preference.saveMessage(
                message
            )
        }
    }

    override fun getOvoToken(): Single<String> {
        // A null stored user name becomes an empty string, read at subscription time.
        return Single.fromCallable { preference.getUserName() ?: "" }
    }

    override fun getPayment(invoiceId: String): Single<Payment> {
        // Unlike the guest variant, this lookup needs only the invoice ID and no hash or key.
        return paymentApiV3.getPaymentHistoryDetailByInvoice(invoiceId)
            .map { paymentHistoryDetailMapper.map(it) }
    }

    override fun getGuestPayment(
        invoiceId: String,
        hash: String?,
        key: String?
    ): Single<Pair<Payment, GuestShipmentCreated?>> {
        // The stored guest shipment is looked up first, so it can fill in a missing hash or key
        // and is also returned as the second element of the pair.
        val guestShipment = preference.getGuestShipments().find { it.invoiceId == invoiceId }
        // Explicit hash and key win over the stored ones. When both sources are missing,
        // Resources.NotFoundException is thrown synchronously from this call, not emitted through
        // the Single. For example, a given hash with a null key and no stored shipment throws on
        // the key line.
        val targetHash = hash ?: guestShipment?.hashInvoice ?: throw Resources.NotFoundException()
        val targetKey = key ?: guestShipment?.keyInvoice ?: throw Resources.NotFoundException()
        return paymentApiV3.getPaymentHistoryDetail(
            invoiceId = invoiceId,
            hash = targetHash,
            key = targetKey
        ).map { paymentHistoryDetailMapper.map(it) }.map { it to guestShipment }
    }

    override fun getGuestShipments(): Single<List<GuestShipmentCreated>> {
        // The guest shipment list is read once when this method is called, so later changes to the
        // store are not reflected in this Single.
        return Single.just(preference.getGuestShipments())
    }
}
