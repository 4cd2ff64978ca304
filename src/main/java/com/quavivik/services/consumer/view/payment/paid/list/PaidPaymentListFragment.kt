/*
 * Shows a paginated list of paid payments and loads the next page when the user scrolls to the
 * last row. State comes from the view model's paymentHistory status, which drives the loading,
 * content, error and empty views. The adapter's item list is shared state that every handler
 * rewrites: five loading placeholders are appended for pages after the first, stripped again on
 * error, and the whole list is replaced on success. onRefresh wires the list, tracks an event and
 * may jump straight to a detail screen from the activity intent. The filter and date dialogs push
 * filters into the view model, and the applied-filter count they update decides which empty state
 * is shown.
 */
package com.quavivik.services.consumer.view.payment.paid.list

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics4.MixpanelTracker
import analytics3.GenericTrackingEvent
import com.google.firebase.messaging.RemoteMessage
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.common.exceptions.NoNetworkException
import com.quavivik.services.consumer.domain.payment.entity.Payment
import com.quavivik.services.consumer.domain.payment.entity.PaymentStatus
import com.quavivik.services.consumer.view.balance.detail.poin.DatePickerDialogFragment
import com.quavivik.services.consumer.view.balance.parcel.history.DateType
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.exceptions.EmptyListException
import com.quavivik.services.consumer.view.notification.NotificationEvent
import app.content.Subscription
import app.ui.binding.PaidPaymentListBinding
import datetime.DateFormatter
import util.DateUtils2
import analytics.payment.PaymentHistoryDetailEvent
import analytics.payment.PaymentHistoryEvent
import app.di.injector.ParcelPointHistoryDateFilter
import app.util.observeNonNull as observeNotNull
import app.navigation.AppNavDirections
import app.ui3.StatusResult
import app.analytics3.AppsFlyerTracker
import app.ui4.BaseResourceFragment
import app.ui4.ViewBindingProvider
import paymentlist.viewmodel.PaidPaymentListViewModelFactory
import java.net.ConnectException
import java.net.UnknownHostException
import javax.inject.Inject

class PaidPaymentListFragment : BaseResourceFragment<PaidPaymentListViewModel>(),
    ViewBindingProvider<PaidPaymentListBinding> {

    override fun getLoadingView(): View =
        binding.pageLoading.root
    override fun getContentView(): View =
        binding.pageContent
    override fun getErrorView(): View =
        binding.pageError.root

    /**
     * Assigned only inside inflateBinding, which onCreateView calls. The three get*View methods
     * and every view access read it, so touching it earlier throws for an uninitialised lateinit.
     */
    override lateinit var binding: PaidPaymentListBinding

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PaidPaymentListBinding {
        binding = PaidPaymentListBinding.inflate(inflater, container, false)
        return binding
    }

    @Inject
    lateinit var appsFlyerTracker: AppsFlyerTracker

    @Inject
    lateinit var mixpanelTracker: MixpanelTracker

    private val loadingResource = PaidPaymentResource(Status.LOADING)
    /**
     * The same LOADING resource is referenced five times. showLoading appends these rows for later
     * pages, and handleError removes them by filtering on Status.LOADING.
     */
    private val loadingPlaceholders = listOf(
        loadingResource,
        loadingResource,
        loadingResource,
        loadingResource,
        loadingResource
    )

    /**
     * Lazy, so one adapter instance and its items persist across onRefresh calls. A null payment
     * id from a row click is ignored, and the second callback opens the filter dialog.
     */
    private val paidPaymentsListAdapter: PaidPaymentListAdapter by lazy {
        PaidPaymentListAdapter(
            mutableListOf(),
            { paymentId -> paymentId?.let(::gotoPaidPaymentDetail) },
            this::showPaidPaymentFilterDialog
        )
    }

    override fun getMenuResId(): Int {
        return -1
    }

    private fun gotoPaidPaymentDetail(paymentId: String) {
        appsFlyerTracker.trackEvent(
            PaymentHistoryDetailEvent(isLoggedIn = viewModel.isUserLogged())
        )
        val direction = AppNavDirections.toPaymentDetails(
            PaymentStatus.PAID.value,
            paymentId
        )
        findNavController().navigate(direction)
        viewModel.isFirstVisit = false
    }

    override fun onResume() {
        super.onResume()
        mixpanelTracker.trackAnalyticsEvent(
            GenericTrackingEvent(
                eventName = "paid_payment_page"
            )
        )
    }

    override fun createViewModel(): PaidPaymentListViewModel {
        val factory = PaidPaymentListViewModelFactory()
        val viewModelProvider = ViewModelProvider(this, factory)
        return viewModelProvider.get(PaidPaymentListViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // inflateBinding also stores binding as a side effect, so the binding is ready before any
        // view method runs.
        setRootView(inflateBinding(inflater, container).root)
        return rootView
    }

    override fun onRefresh() {
        super.onRefresh()
        setupRecyclerView()
        appsFlyerTracker.trackEvent(
            PaymentHistoryEvent(isLoggedIn = viewModel.isUserLogged())
        )
        handleInvoiceIdFromIntent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)
    }

    private fun handleInvoiceIdFromIntent() {
        // The invoice id extra lets the activity open a specific paid payment's detail directly.
        val invoiceId = requireActivity().intent.getStringExtra(INVOICE_NUMBER_PARAMETER)
        invoiceId?.let {
            gotoPaidPaymentDetail(it)
            // The extra is removed after navigating so that a later onRefresh on the same activity
            // does not open the detail again.
            clearInvoiceIdExtra()
        }
    }

    private fun clearInvoiceIdExtra() {
        requireActivity().intent.removeExtra(INVOICE_NUMBER_PARAMETER)
    }

    private fun setupRecyclerView() {
        val linearLayoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.paidPaymentList.apply {
            adapter = paidPaymentsListAdapter
            layoutManager = linearLayoutManager
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Runs on every scroll event with the current item count, which includes any
                    // loading placeholders, and the index of the last visible row.
                    loadNextPageIfNeeded(
                        linearLayoutManager.itemCount,
                        linearLayoutManager.findLastVisibleItemPosition()
                    )
                }
            })
        }
    }

    // Requests the next page once the last item becomes visible
    private fun loadNextPageIfNeeded(totalItemCount: Int, lastVisibleItemPosition: Int) {
        val isLoading = (viewModel.paymentHistory.value)?.status == Status.LOADING
        // Example: with 20 rows and row 19 visible, a request is made. It is skipped while a page
        // is loading, after the last page is reached, or when the list is empty. The loading check
        // stops repeated scroll events from firing duplicate requests.
        if (!viewModel.hasReachedEndValue() && !isLoading && totalItemCount > 0 && (totalItemCount - 1 == lastVisibleItemPosition)) {
            viewModel.requestPaymentHistory()
        }
    }

    override fun initObservers() {
        super.initObservers()
        // Null emissions are dropped, and every non-null StatusResult goes to handleResource.
        viewModel.paymentHistory.observe(
            viewLifecycleOwner,
            { resource ->
                resource?.let {
                    handleResource(it)
                }
            }
        )
        viewModel.subscription.observeNotNull(viewLifecycleOwner, ::handleSubscription)
    }

    private fun showPaidPayments(payments: List<Payment>) {
        // The filter count is refreshed before rebinding so the adapter has the current value.
        updateResultCount()
        showContentPage()
        // Replacing the whole list also drops any loading placeholders appended by showLoading.
        paidPaymentsListAdapter.items = payments.map { payment ->
            PaidPaymentResource(
                resource = Status.SUCCESS,
                payment = payment
            )
        }.toMutableList()
        paidPaymentsListAdapter.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun handleSubscription(subscription: Subscription) {
        // The subscription is stored on the adapter and a full rebind applies it to every visible
        // row.
        paidPaymentsListAdapter.subscription = subscription
        paidPaymentsListAdapter.notifyDataSetChanged()
    }

    override fun handleNotification(remoteMessage: RemoteMessage) {
        when (NotificationEvent.fromRemoteMessage(remoteMessage)) {
            // When an invoice-paid push arrives, the view model reloads the history. Every other
            // notification type is ignored.
            NotificationEvent.INVOICE_PAID -> viewModel.onRefresh()
            else -> {}
        }
    }

    private fun handleResource(resource: StatusResult<List<Payment>>) {
        // Empty-state views are reset, and the error icon, message and retry are restored, so an
        // earlier empty state never lingers under a new status.
        hideEmptyStates()
        when(resource.status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> resource.data?.let { showPaidPayments(it) }
            Status.ERROR -> resource.error?.let { handleError(it) }
            else -> {}
        }
    }

    private fun handleError(throwable: Throwable) {
        hideEmptyStates()
        // The showErrorPage override already hides empty states and routes the throwable. The when
        // below then applies the case-specific handling.
        showErrorPage(binding.pageError.root, throwable)
        when (throwable) {
            is NoNetworkException, is UnknownHostException, is ConnectException -> {
                // Network failures get the no-connection page, and its retry re-requests the
                // payment history.
                showNoConnectionPage(
                    pageErrorView = binding.pageError.root,
                    callBackRetry = { viewModel.requestPaymentHistory() }
                )
            }
            is EmptyListException -> {
                paidPaymentsListAdapter.items = mutableListOf()
                paidPaymentsListAdapter.notifyDataSetChanged()
                showEmptyState()
                // Returning here skips the placeholder filter below because the list was just
                // cleared.
                return
            }
            else -> {
                handleGenericPageError(
                    pageErrorView = binding.pageError.root,
                    throwable = throwable,
                    pageTitle = ""
                )
            }
        }
        // A failed next-page load keeps the payments already loaded: 20 payments plus 5
        // placeholders become 20 rows.
        paidPaymentsListAdapter.items = paidPaymentsListAdapter.items.filter { paymentResource ->
            paymentResource.resource != Status.LOADING
        }.toMutableList()
        paidPaymentsListAdapter.notifyDataSetChanged()
    }

    private fun showLoading() {
        // The first page uses the full-screen loading view. Later pages keep the list visible and
        // append the placeholders, so 20 rows become 25.
        if (viewModel.page == 1) {
            showLoadingPage()
        } else {
            showContentPage()
            paidPaymentsListAdapter.items = paidPaymentsListAdapter.items + loadingPlaceholders
            paidPaymentsListAdapter.notifyDataSetChanged()
        }
    }

    private fun showPaidPaymentFilterDialog() {
        // When a filter is submitted, the dialog is dismissed, a screen event is logged, the count
        // is recomputed and the view model's history is reset.
        showDialogFragment(
            PAID_PAYMENT_FILTER_DIALOG,
            PaidPaymentFilterDialogFragment.newInstance(
                showDatePickerDialog = {
                    showDatePickerDialog()
                },
                onFilterSubmitted = {
                    dismissDialogFragment(PAID_PAYMENT_FILTER_DIALOG)
                    logScreen(PAID_PAYMENT_FILTER_DIALOG)
                    updateResultCount()
                    viewModel.resetPaymentHistory()
                }
            )
        )
    }

    private fun updateResultCount() {
        var filterAppliedCount = 0
        // A null date filter also counts as one, because null differs from SEE_ALL.
        if (
            viewModel.dateFilter.value?.dateType != DateType.SEE_ALL
        ) {
            filterAppliedCount++
        }
        // Example: a custom date, two invoice types and one payment method give 1 + 2 + 1 = 4.
        filterAppliedCount += viewModel.selectedInvoiceTypes.size
        filterAppliedCount += viewModel.selectedPaymentMethods.size

        paidPaymentsListAdapter.filterAppliedCount = filterAppliedCount
    }

    private fun logScreen(screenName: String) {
        mixpanelTracker.trackAnalyticsEvent(GenericTrackingEvent(eventName = screenName))
    }

    private fun showEmptyState() {
        // When filters are active, the inline empty state appears above the still-visible list.
        // When none are, the error page layout is reused as the no-history state, with its error
        // widgets hidden.
        if (paidPaymentsListAdapter.filterAppliedCount > 0) {
            showContentPage()
            binding.paidPaymentList.isVisible = true
            binding.emptyStatePaid.isVisible = true
            binding.emptyStateTitle.text =
                getString(R.string.paid_payments_filters_empty_list_title)
            binding.emptyStateSubtitle.text =
                getString(R.string.outstanding_payment_empty_state_unpaid_filter_subtitle)
        } else {
            binding.pageError.apply {
                llEmptyStatePayment.isVisible = true
                imgEmptyStatePayment.isVisible = true
                imgEmptyStatePayment.setImageResource(R.drawable.ill_spot_pembayaran_riwayat)
                txtEmptyStatePaymentTitle.isVisible = true
                txtEmptyStatePaymentTitle.text = getString(R.string.paid_payments_empty_title)
                txtEmptyStatePaymentSubtitle.isVisible = true
                txtEmptyStatePaymentSubtitle.text =
                    getString(R.string.paid_payment_no_history_message)
                txtErrorPageMessage.isGone = true
                txtErrorPageMessageTitle.isGone = true
                btnErrorPageRetry.isGone = true
                btnReload.isGone = true
                imgErrorPageIcon.isGone = true
            }
        }
    }

    private fun hideEmptyStates() {
        binding.emptyStatePaid.isGone = true
        binding.pageError.apply {
            llEmptyStatePayment.isGone = true
            imgEmptyStatePayment.isGone = true
            txtEmptyStatePaymentTitle.isGone = true
            txtEmptyStatePaymentSubtitle.isGone = true
            imgErrorPageIcon.isVisible = true
            txtErrorPageMessage.isVisible = true
            btnErrorPageRetry.isVisible = true
        }
    }

    private fun showDatePickerDialog() {
        // The picker is not shown when there is no date filter or no start date.
        val dateFilter = viewModel.dateFilter.value ?: return
        val selectedStartDate = dateFilter.startDate ?: return
        val initialStartDate = DateUtils2.toLocalDate(selectedStartDate)
        val initialEndDate = dateFilter.endDate?.let { DateUtils2.toLocalDate(it) }
        showDialogFragment(
            DATE_PICKER_DIALOG,
            DatePickerDialogFragment.create(
                startDate = initialStartDate,
                endDate = initialEndDate,
                onChooseButtonClicked = { startDate, endDate ->
                    logScreen(DATE_PICKER_DIALOG)
                    val updatedStartDate = DateFormatter.toDate(startDate)
                    val updatedEndDate = endDate?.let { DateFormatter.toDate(it) }
                        ?: DateFormatter.toDate(startDate)
                    viewModel.setDateFilter(
                        ParcelPointHistoryDateFilter(
                            startDate = updatedStartDate,
                            endDate = updatedEndDate,
                            dateType = DateType.CUSTOM
                        )
                    )
                },
                maxRange = 60
            )
        )
    }

    override fun showContentPage(pageContentView: View?) {
        super.showContentPage(pageContentView)
        // The base class shows the content container, and the list inside it is made visible as
        // well.
        binding.paidPaymentList.isVisible = true
    }

    override fun showErrorPage(
        pageErrorView: View?,
        throwable: Throwable
    ) {
        super.showErrorPage(pageErrorView, throwable)
        // Empty-state views are reset first so the branch below starts from the default error
        // layout.
        hideEmptyStates()
        // An EmptyListException is shown as the empty state instead of an error. Any other
        // throwable goes to the generic page error with a null title.
        if (throwable is EmptyListException) showEmptyState()
        else handleGenericPageError(pageErrorView, throwable, null)
    }

    companion object {
        /**
         * This is the key of the activity intent extra read by handleInvoiceIdFromIntent.
         */
        private const val INVOICE_NUMBER_PARAMETER = "INVOICE_ID"
        /**
         * The dialog tags serve both as fragment tags for show and dismiss and as event names in
         * logScreen.
         */
        private const val PAID_PAYMENT_FILTER_DIALOG = "PAID_PAYMENT_FILTER_DIALOG"
        private const val DATE_PICKER_DIALOG = "DATE_PICKER_DIALOG"
    }
}
