/*
 * Backs a subscription detail screen. It loads the subscription offer along with the user's active
 * and latest subscription, then gathers payment methods, balance, points and PIN status into one
 * checkout state, and sends a purchase with the chosen payment flags. Loading starts in
 * onLoadFinished, which checks login state; for a logged-in user it fetches the account and
 * outstanding payments before the subscription data. loadDetail builds the checkout state:
 * loadCheckoutData zips four emitter-backed sources, and the separate load methods then push into
 * those emitters, so the zip must be subscribed first. Payment choices sit in mutable fields that
 * the request builders read at purchase time.
 */
package com.quavivik.services.consumer.view.subscription.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.config.SubscriptionUseCase
import app.config.PinStatusQuery
import app.content.Subscription
import app.dana.usecase.GetDanaAuthUrlUseCase
import app.dana.usecase.GetDanaBindingUrlUseCase
import app.home.preference.IsUserLoggedUseCase
import app.master.usecase.GetMasterPaymentMethodsUseCase
import app.payment.usecase.GetAllPaymentsUseCase
import app.subscription.SubscriptionPurchaseNeeds
import app.ui3.SingleLiveEvent
import app.ui3.StatusResult
import account2.GetMyAccountUseCase
import account2.GetActiveSubscriptionUseCase
import account2.GetSubscriptionMeUseCase
import account2.PurchaseSubscriptionUseCase
import shipment.usecase.GetAvailableBalanceUseCase
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import app.util.groupPaymentMethods
import app.util.orZero
import com.quavivik.services.consumer.data.account.entity.PurchaseSubscriptionRequest
import com.quavivik.services.consumer.data.config.entity.PinStatus
import com.quavivik.services.consumer.data.payment.entity.PaymentChargeRequest
import com.quavivik.services.consumer.data.shipment.entity.CreateSameDayShipmentRequest
import com.quavivik.services.consumer.data.shipment.entity.GetAvailableBalanceRequest
import com.quavivik.services.consumer.domain.account.entity.Account
import com.quavivik.services.consumer.domain.account.entity.SubscriptionActive
import com.quavivik.services.consumer.domain.account.entity.SubscriptionMe
import com.quavivik.services.consumer.domain.master.entity.MasterPaymentMethod
import com.quavivik.services.consumer.domain.payment.entity.PaymentCharge
import com.quavivik.services.consumer.domain.payment.entity.PaymentInvoiceType
import com.quavivik.services.consumer.domain.payment.entity.PaymentMethodType
import com.quavivik.services.consumer.domain.shipment.entity.AvailableBalanceAndPoint
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.subscribeSuccess
import com.quavivik.services.consumer.view.payment.paymentmethod.PaymentMethodGroup

/**
 * Each use case is held for the life of the view model; the balance and purchase use cases get
 * their request data through setters just before each execute.
 */
class SubscriptionDetailViewModel(
  private val getSubscriptionActiveUseCase: GetActiveSubscriptionUseCase,
  private val getSubscriptionUseCase: SubscriptionUseCase,
  private val getSubscriptionMeLatestUseCase: GetSubscriptionMeUseCase,
  private val isUserLoggedUseCase: IsUserLoggedUseCase,
  private val getMasterPaymentMethodUseCase: GetMasterPaymentMethodsUseCase,
  private val getPinStatusUseCase: PinStatusQuery,
  private val getApplicableBalanceAndPointUseCase: GetAvailableBalanceUseCase,
  private val getMiniDanaUseCase: GetDanaAuthUrlUseCase,
  private val getBindingDanaUseCase: GetDanaBindingUrlUseCase,
  private val getMyAccountUseCase: GetMyAccountUseCase,
  private val purchaseSubscriptionUseCase: PurchaseSubscriptionUseCase,
  private val getOutstandingPaymentUseCase: GetAllPaymentsUseCase
) : BaseViewModel() {

  /**
   * Set by loadMyAccount for logged-in users; it stays null for guests unless setAccount is
   * called.
   */
  private var account: Account? = null
  /**
   * Holds the offer, the active subscription and the latest subscription in that order; the second
   * element's discounted price and id feed the balance request, the checkout price and the
   * purchase.
   */
  private val subscriptionLiveData =
    MutableLiveData<StatusResult<Triple<Subscription, SubscriptionActive, SubscriptionMe>>>()
  private val detailLiveData = MutableLiveData<StatusResult<SubscriptionPurchaseNeeds>>()
  private val miniDanaLiveData = SingleLiveEvent<StatusResult<String>>()
  private val bindingDanaLiveData = SingleLiveEvent<StatusResult<String>>()

  /**
   * Assigned only when loadCheckoutData subscribes its zip, so pushing into any of these before
   * that throws on the unset lateinit field. Each new loadCheckoutData call replaces them, and
   * later pushes go to the newest zip.
   */
  lateinit var pinStatusEmitter: ObservableEmitter<PinStatus>
  lateinit var balanceAndPointMethodEmitter: ObservableEmitter<List<MasterPaymentMethod>>
  lateinit var masterPaymentMethodEmitter: ObservableEmitter<List<PaymentMethodGroup>>
  lateinit var applicableBalanceAndPointEmitter: ObservableEmitter<AvailableBalanceAndPoint>

  /**
   * Read once per loadUserData call; loadDetail uses it to choose between fetching balance and
   * pushing an empty value.
   */
  private var isLoggedIn: Boolean = false
  private var selectedPaymentMethodType: MasterPaymentMethod? = null
  /**
   * Holds a flag, the method type and an optional string exactly as passed to selectPaymentMethod;
   * passing null clears it.
   */
  private val paymentMethodTypeLiveData = MutableLiveData<Triple<Boolean, PaymentMethodType, String?>>()
  private val paymentChargeLiveData = SingleLiveEvent<StatusResult<PaymentCharge>>()
  /**
   * useBalance reaches the isBalance flag through getUseBalanceAndPoint, while useBalanceAndPoint
   * becomes usePoint; either one makes shouldShipmentCheckPin true.
   */
  private var useBalance = false
  private var useBalanceAndPoint = false
  private var chargeInProgress = false
  private var paymentMethodRequest: PaymentChargeRequest.PaymentMethodRequest? = null
  /**
   * True once the outstanding payments include a subscription invoice; set to false if that fetch
   * fails.
   */
  private var hasSubscriptionPayment = false

  fun getSubscriptionLiveData(): LiveData<StatusResult<Triple<Subscription, SubscriptionActive, SubscriptionMe>>> =
    subscriptionLiveData

  fun getDetailLiveData(): LiveData<StatusResult<SubscriptionPurchaseNeeds>> = detailLiveData

  fun getSelectedPaymentMethodTypeLiveData(): LiveData<Triple<Boolean, PaymentMethodType, String?>> =
    paymentMethodTypeLiveData

  fun getPaymentChargeLiveData(): LiveData<StatusResult<PaymentCharge>> =
    paymentChargeLiveData

  fun getAccount() = account

  fun getSelectedPaymentMethodType() = selectedPaymentMethodType

  fun getUseBalanceAndPoint() = useBalance

  fun setUseBalanceAndPoint(isUseBalanceAndPoint: Boolean) {
    useBalanceAndPoint = isUseBalanceAndPoint
  }

  fun setUseBalance(isUseBalance: Boolean) {
    this.useBalance = isUseBalance
  }

  fun setChargeInProgress(chargeInProgress: Boolean) {
    this.chargeInProgress = chargeInProgress
  }

  fun setAccount(account: Account?) {
    this.account = account
  }

  fun setSelectedPaymentMethodType(paymentMethodType: MasterPaymentMethod?) {
    this.selectedPaymentMethodType = paymentMethodType
  }

  fun getPaymentMethodRequest() = paymentMethodRequest

  fun isLoggedIn() = isLoggedIn

  fun hasSubscriptionPayment() = hasSubscriptionPayment

  /**
   * Paying with saldo or points takes the PIN before the purchase.
   */
  val shouldShipmentCheckPin: Boolean
    get() = useBalance || useBalanceAndPoint

  /**
   * The invoice amount is the active subscription's discounted price, or 0 when the subscription
   * data has not loaded yet.
   */
  fun loadApplicableBalanceAndPoint() {
    val subscription = getSubscriptionLiveData().value?.data?.second

    GetAvailableBalanceRequest(
      invoiceAmount = subscription?.discountedPrice.orZero()
    )
      .let { request -> getApplicableBalanceAndPointUseCase.apply { setRequest(request) } }
      .run {
        // The result goes into the zip's third source, so loadCheckoutData must already have run.
        addDisposable(
          execute()
            .subscribe(
              {
                applicableBalanceAndPointEmitter.onNext(it)
              }, {
                applicableBalanceAndPointEmitter.onError(it)
              }
            )
        )
      }
  }

  fun loadUserData() {
    // This blocking call makes the login state known before a branch is chosen.
    isLoggedIn = isUserLoggedUseCase.isUserLoggedBlocking()
    if (isLoggedIn) {
      // Account and outstanding payments load side by side; only the payment fetch chains into
      // loadSubscriptionData.
      loadMyAccount()
      loadOutstandingPayments()
    } else {
      // Guests have no payments to check, so the subscription data loads at once.
      loadSubscriptionData()
    }
  }

  fun loadMyAccount() {
    getMyAccountUseCase.execute()
      .asPageLoadEventSource()
      .subscribeSuccess {
        setAccount(it)
      }
      .run {
        addDisposable(this)
      }
  }

  fun loadOutstandingPayments() {
    getOutstandingPaymentUseCase.execute()
      .subscribe(
        {
          // A single SUBSCRIPTION invoice sets the flag; an empty list gives false.
          hasSubscriptionPayment = it.any { payment ->
            payment.invoiceType == PaymentInvoiceType.SUBSCRIPTION
          }
          loadSubscriptionData()
        }, {
          // The subscription data still loads when the payment fetch fails, so the screen is not
          // blocked by it.
          hasSubscriptionPayment = false
          loadSubscriptionData()
        }
      )
      .run {
        addDisposable(this)
      }
  }

  /**
   * Data loading starts here, after the base class finishes its own load step.
   */
  override fun onLoadFinished() {
    super.onLoadFinished()
    loadUserData()
  }

  /**
   * Each method flag is true only when the selected method's code equals that type's code, so at
   * most one is true, and all are false when nothing is selected. The balance and point flags come
   * from the two toggles instead, so they can be true alongside a method.
   */
  fun buildPaymentMethodRequest(): PaymentChargeRequest.PaymentMethodRequest {
    val isMidtrans =
      getSelectedPaymentMethodType()?.method == PaymentMethodType.MIDTRANS.type
    val isDana = getSelectedPaymentMethodType()?.method == PaymentMethodType.DANA.type
    val isBalance = getUseBalanceAndPoint()
    val isGoPay = getSelectedPaymentMethodType()?.method == PaymentMethodType.GOPAY.type
    val isShopeePay =
      getSelectedPaymentMethodType()?.method == PaymentMethodType.SHOPEEPAY.type
    val isBcaVa = getSelectedPaymentMethodType()?.method == PaymentMethodType.BCA_VA.type
    val isPermataVa =
      getSelectedPaymentMethodType()?.method == PaymentMethodType.PERMATA_VA.type
    val isOtherVa =
      getSelectedPaymentMethodType()?.method == PaymentMethodType.OTHER_VA.type
    val isOvo = getSelectedPaymentMethodType()?.method == PaymentMethodType.OVO.type
    val usePoint = useBalanceAndPoint

    // Arguments are positional; the 0L and false in the fifth and sixth places are fixed for every
    // subscription purchase.
    return PaymentChargeRequest.PaymentMethodRequest(
      isMidtrans,
      isDana,
      isBalance,
      isGoPay,
      0L,
      false,
      isShopeePay,
      isBcaVa,
      isPermataVa,
      isOtherVa,
      isOvo,
      usePoint
    )
  }

  fun loadPinStatus() {
    getPinStatusUseCase.execute()
      .asPageLoadEventSource()
      .subscribe(
        {
          // Feeds the zip's fourth source; an error here fails the whole checkout state.
          pinStatusEmitter.onNext(it)
        }, {
          pinStatusEmitter.onError(it)
        }
      )
      .run {
        addDisposable(this)
      }
  }

  fun buildPurchaseSubscriptionRequest(subscriptionId: Long): PurchaseSubscriptionRequest {
    // Stored as a side effect, so getPaymentMethodRequest returns the flags of the last request
    // built.
    paymentMethodRequest = buildPaymentMethodRequest()

    return PurchaseSubscriptionRequest(
      subscriptionId,
      CreateSameDayShipmentRequest.PaymentMethodRequest(
        paymentMethodRequest!!
      )
    )
  }

  /**
   * zip emits a SubscriptionPurchaseNeeds only after each of the four sources has emitted, pairing
   * values by arrival order; an error from any source ends it with ERROR.
   */
  fun loadCheckoutData() {
    // Each source only captures its emitter; the load methods push values into them later.
    Observable.zip(
      Observable.create<List<MasterPaymentMethod>> {
        balanceAndPointMethodEmitter = it
      },
      Observable.create<List<PaymentMethodGroup>> {
        masterPaymentMethodEmitter = it
      },
      Observable.create<AvailableBalanceAndPoint> {
        applicableBalanceAndPointEmitter = it
      },
      Observable.create<PinStatus> {
        pinStatusEmitter = it
      },
      { balanceMethod, paymentMethods, balanceAndPoint, pinStatus ->
        SubscriptionPurchaseNeeds(
          price = getSubscriptionLiveData().value?.data?.second?.discountedPrice.orZero(),
          balanceAndPointMethodState = balanceMethod,
          masterPaymentMethod = paymentMethods,
          applicableBalanceAndPoint = balanceAndPoint,
          pinStatus = pinStatus
        )
      }
    )
      .subscribe(
        {
          detailLiveData.value = StatusResult(Status.SUCCESS, it)
        }, {
          detailLiveData.value = StatusResult(Status.ERROR, it)
        }
      )
      .run { addDisposable(this) }
  }

  /**
   * Shows LOADING at once, then sends the PIN with a request for the active subscription's id, or
   * 0 when no data is loaded.
   */
  fun purchaseSubscription(pin: String) {
    paymentChargeLiveData.value = StatusResult(Status.LOADING)
    buildPurchaseSubscriptionRequest(
      getSubscriptionLiveData().value?.data?.second?.id.orZero()
    )
      .let {
        purchaseSubscriptionUseCase.setPurchaseDetails(pin, it)
        purchaseSubscriptionUseCase.execute()
          .subscribe(
            {
              // chargeInProgress is cleared on both success and error, so another charge can
              // start.
              chargeInProgress = false
              paymentChargeLiveData.value = StatusResult(Status.SUCCESS, it)
            }, {
              chargeInProgress = false
              paymentChargeLiveData.value = StatusResult(Status.ERROR, it)
            }
          )
      }
      .run { addDisposable(this) }
  }

  /**
   * Follows the same LOADING, SUCCESS or ERROR sequence as loadMiniDana and carries the returned
   * string.
   */
  fun bindDana() {
    bindingDanaLiveData.value = StatusResult(Status.LOADING)
    getBindingDanaUseCase.execute()
      .subscribe({
        bindingDanaLiveData.value = StatusResult(Status.SUCCESS, it)
      }, {
        bindingDanaLiveData.value = StatusResult(Status.ERROR, it)
      })
      .run {
        addDisposable(this)
      }
  }

  /**
   * groupPaymentMethods splits the result into a pair: first goes to the grouped method list,
   * second to the balance and point methods.
   */
  fun loadPaymentMethods() {
    getMasterPaymentMethodUseCase.execute().asPageLoadEventSource()
      .groupPaymentMethods()
      .subscribe(
        {
          balanceAndPointMethodEmitter.onNext(it.second)
          masterPaymentMethodEmitter.onNext(it.first)
        }, {
          // Both emitters get the error, and the zip stops at the first one it receives.
          balanceAndPointMethodEmitter.onError(it)
          masterPaymentMethodEmitter.onError(it)
        }
      )
      .run {
        addDisposable(this)
      }
  }

  fun loadMiniDana() {
    miniDanaLiveData.value = StatusResult(Status.LOADING)
    getMiniDanaUseCase.execute()
      .subscribe({
        miniDanaLiveData.value = StatusResult(Status.SUCCESS, it)
      }, {
        miniDanaLiveData.value = StatusResult(Status.ERROR, it)
      })
      .run {
        addDisposable(this)
      }
  }

  /**
   * Only the offer fetch can fail this zip; the active and latest subscriptions fall back to their
   * EMPTY values, so a user without a subscription still gets SUCCESS.
   */
  fun loadSubscriptionData() {
    subscriptionLiveData.value = StatusResult(Status.LOADING)
    Single.zip(
      getSubscriptionUseCase.execute(),
      getSubscriptionActiveUseCase.execute().onErrorResumeNext {
        Single.just(SubscriptionActive.EMPTY)
      },
      getSubscriptionMeLatestUseCase.execute().onErrorResumeNext {
        Single.just(SubscriptionMe.EMPTY)
      },
      { t1, t2, t3 -> Triple(t1, t2, t3) }
    )
      .subscribe(
        {
          subscriptionLiveData.value = StatusResult(Status.SUCCESS, it)
        },
        {
          subscriptionLiveData.value = StatusResult(Status.ERROR, it)
        }
      )
      .run { addDisposable(this) }
  }

  /**
   * Publishes the choice, then rebuilds the checkout state through loadDetail.
   */
  fun selectPaymentMethod(paymentMethodType: Triple<Boolean, PaymentMethodType, String?>?) {
    paymentMethodTypeLiveData.value = paymentMethodType
    loadDetail()
  }

  /**
   * LOADING is set before the zip starts, and loadCheckoutData must run before the three load
   * calls so their emitters exist.
   */
  fun loadDetail() {
    detailLiveData.value = StatusResult(Status.LOADING)
    loadCheckoutData()
    loadPaymentMethods()
    loadPinStatus()

    // Guests have no balance or points, so an empty value completes the zip.
    if (this.isLoggedIn) loadApplicableBalanceAndPoint()
    else this.applicableBalanceAndPointEmitter.onNext(AvailableBalanceAndPoint.createEmpty())
  }
}
