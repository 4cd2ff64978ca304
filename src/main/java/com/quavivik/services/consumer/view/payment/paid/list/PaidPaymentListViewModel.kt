/*
 * Loads a paginated, filterable history of paid payments and publishes it as LiveData with
 * loading, success and error states. onInitialLoad fetches the subscription and both filter lists.
 * onLoadFinished either clears the filters and restarts paging or, after the flag was cleared,
 * keeps them. Each requestPaymentHistory call sends the current page, filters and date range,
 * appends the result to a running list and emits the whole list. resetPaymentHistory disposes any
 * request still running before it clears the list and page, so a late response cannot land in the
 * new list.
 */
package com.quavivik.services.consumer.view.payment.paid.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth2.Logout
import app.ui4.ResourceViewModel
import com.quavivik.services.consumer.data.config.entity.InvoiceTypeFilters
import com.quavivik.services.consumer.data.config.entity.PaymentMethodFilters
import com.quavivik.services.consumer.domain.payment.entity.Payment
import com.quavivik.services.consumer.view.balance.parcel.history.DateType
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.extensions.subscribeSingle
import app.content.Subscription
import app.di.injector.ParcelPointHistoryDateFilter
import app.payment.usecase.GetFilteredPaymentsUseCase
import app.ui3.NonEmptyListTransformer
import app.ui3.StatusResult
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import app.home.preference.IsUserLoggedUseCase
import app.config.SubscriptionUseCase
import app.config.InvoiceTypeFiltersListFetcher
import app.config.PaymentMethodFiltersUseCase
import app.util2.ScheduleUtils

class PaidPaymentListViewModel(
  logoutUseCase: Logout,
  private val isUserLoggedUseCase: IsUserLoggedUseCase,
  private val getInvoiceTypeFiltersUseCase: InvoiceTypeFiltersListFetcher,
  private val getPaymentHistoryPaginate: GetFilteredPaymentsUseCase,
  private val getPaymentMethodFiltersUseCase: PaymentMethodFiltersUseCase,
  private val getSubscriptionUseCase: SubscriptionUseCase,
) : ResourceViewModel(logoutUseCase) {

  private val paymentHistoryState = MutableLiveData<StatusResult<List<Payment>>>()

  private val invoiceTypeFilterData = MutableLiveData<List<InvoiceTypeFilters>>()

  private val dateFilterData: MutableLiveData<ParcelPointHistoryDateFilter> = MutableLiveData(
    ParcelPointHistoryDateFilter(null, null, DateType.SEE_ALL),
  )

  private val subscriptionData = MutableLiveData<Subscription>()

  val dateFilter: LiveData<ParcelPointHistoryDateFilter> = dateFilterData

  val subscription: LiveData<Subscription> = subscriptionData

  val invoiceTypeFilters: LiveData<List<InvoiceTypeFilters>> = invoiceTypeFilterData

  val paymentHistory: LiveData<StatusResult<List<Payment>>> = paymentHistoryState

  /**
   * One-based number of the next page to request; it only moves forward after a non-empty
   * response.
   */
  var page: Int = 1
    private set

  /**
   * Set once a page comes back empty, and read through hasReachedEndValue to tell whether more
   * pages can be asked for.
   */
  private var hasReachedEnd: Boolean = false

  /**
   * Collects every page loaded since the last reset; the same list is emitted on each success.
   */
  private var payments: MutableList<Payment> = mutableListOf()

  /**
   * Kept apart from the other disposables so resetPaymentHistory can cancel just the running
   * history request.
   */
  private var paymentHistoryDisposable: Disposable? = null

  var isFirstVisit: Boolean = true

  var selectedInvoiceTypes: List<InvoiceTypeFilters> = emptyList()

  var selectedPaymentMethods: List<PaymentMethodFilters.PaymentMethodFilterItem> = emptyList()

  var paymentMethodFilters: List<PaymentMethodFilters> = emptyList()
    private set

  companion object {
    private const val PER_PAGE = 20
    private const val REQUEST_DATE_FORMAT = "yyyy-MM-dd"
  }

  override fun onInitialLoad() {
    super.onInitialLoad()
    setRetryEnabled(false)

    requestSubscription()
    requestInvoiceTypeFilters()
    requestPaymentMethodFilters()
  }

  override fun onLoadFinished() {
    super.onLoadFinished()

    // A cleared flag only skips this reset and is set again for the next one
    if (!isFirstVisit) {
      isFirstVisit = !isFirstVisit
    } else {
      selectedInvoiceTypes = emptyList()
      selectedPaymentMethods = emptyList()

      // The date filter must be set before resetPaymentHistory, which reads dateFilter when it
      // builds the request.
      setDateFilter(ParcelPointHistoryDateFilter.createFilter(DateType.SEE_ALL))
      resetPaymentHistory()
    }
  }

  fun isUserLogged(): Boolean = isUserLoggedUseCase.isUserLoggedBlocking()

  fun resetPaymentHistory() {
    paymentHistoryDisposable?.dispose()
    payments = mutableListOf()
    page = 1
    hasReachedEnd = false
    requestPaymentHistory()
  }

  fun setDateFilter(parcelPointHistoryDateFilter: ParcelPointHistoryDateFilter) {
    dateFilterData.value = parcelPointHistoryDateFilter
  }

  private fun requestInvoiceTypeFilters() {
    addDisposable(
      subscribeSingle(getInvoiceTypeFiltersUseCase.execute()) {
        invoiceTypeFilterData.value = it
      },
    )
  }

  private fun requestPaymentMethodFilters() {
    addDisposable(
      subscribeSingle(getPaymentMethodFiltersUseCase.execute()) {
        // Payment method filters are kept in a plain property rather than LiveData, so readers see
        // an empty list until this request completes.
        paymentMethodFilters = it
      },
    )
  }

  private fun requestSubscription() {
    addDisposable(
      subscribeSingle(getSubscriptionUseCase.execute()) {
        subscriptionData.value = it
      },
    )
  }

  fun requestPaymentHistory() {
    val filter = dateFilter.value
    val startDate: String =
      filter?.startDate?.let { ScheduleUtils.formatDate(it, REQUEST_DATE_FORMAT) } ?: ""
    // Without an end date the range ends on the start date
    val endDate: String =
      filter?.endDate?.let { ScheduleUtils.formatDate(it, REQUEST_DATE_FORMAT) } ?: startDate

    paymentHistoryState.value = StatusResult(Status.LOADING)

    // Selected filters are sent comma-joined, so invoice types "A" and "B" go out as "A,B".
    getPaymentHistoryPaginate.execute(
      data = mapOf(
        "PAGE" to page,
        "PER_PAGE" to PER_PAGE,
        "INVOICE_TYPE" to selectedInvoiceTypes.joinToString(",") { it.type },
        "PAYMENT_METHOD_TYPE" to selectedPaymentMethods.joinToString(",") { it.method },
        "START_DATE" to startDate,
        "END_DATE" to endDate,
      ),
    ).flatMap {
      // Each response is appended, so pages of 20 and then 5 items leave 25 in the list; an empty
      // page leaves page unchanged and marks the end.
      payments.addAll(it)

      if (it.isNotEmpty()) {
        page++
      }

      hasReachedEnd = it.isEmpty()
      Single.just(payments)
    }
      .compose(NonEmptyListTransformer())
      .subscribe(
        {
          paymentHistoryState.value = StatusResult(Status.SUCCESS, it)
        },
        {
          paymentHistoryState.value = StatusResult(Status.ERROR, it)
        },
      )
      .let {
        // Stored for resetPaymentHistory and also handed to addDisposable, like the filter
        // requests.
        paymentHistoryDisposable = it
        addDisposable(it)
      }
  }

  fun hasReachedEndValue(): Boolean = hasReachedEnd
}
