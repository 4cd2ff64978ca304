/*
 * Shows outstanding COD payments held by a view model shared with the parent fragment, and loads
 * more as the parent's scroll view reaches its bottom. The view model's codPayments LiveData
 * drives the screen. Loading hides the empty state. Success fills the adapter and toggles the
 * empty state. Error clears the list and shows the empty state. onRefresh wires the RecyclerView
 * and attaches a scroll listener to the parent's pageContentView; that listener is tracked so it
 * can be detached before being reattached and again in onDestroyView. Tapping a row opens
 * PaymentDetailsActivity.
 */
package com.quavivik.services.consumer.view.payment.outstanding.cod

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ScrollView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics4.MixpanelTracker
import app.ui4.ViewBindingProvider
import com.google.firebase.messaging.RemoteMessage
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.payment.entity.Payment
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.main.MainActivity
import com.quavivik.services.consumer.view.main.MainNavBarMenu
import com.quavivik.services.consumer.view.payment.detail.PaymentDetailsActivity
import com.quavivik.services.consumer.view.payment.outstanding.overview.OutstandingPaymentViewModel
import app.ui.binding.OutstandingPaymentCodBinding
import javax.inject.Inject
import app.util.observeNonNull
import app.payment.view.PaymentDetailsActivityArgs
import app.ui3.StatusResult
import analytics3.GenericTrackingEvent
import app.payment2.OutstandingPaymentViewModelFactory

class OutstandingPaymentCODFragment : BaseSimpleFragment<OutstandingPaymentViewModel>(),
    ViewBindingProvider<OutstandingPaymentCodBinding> {

    @Inject lateinit var mixpanelTracker: MixpanelTracker
    private var hasResumed = false
    /**
     * Kept together with observedScrollView so removeScrollListener can detach the listener from
     * the same tree observer it was added to.
     */
    private var scrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null
    private var observedScrollView: ScrollView? = null
    override lateinit var binding: OutstandingPaymentCodBinding

    /**
     * On RESULT_OK the bottom nav switches to TRACK after 300 ms. Nothing happens if the host
     * activity is no longer a MainActivity by then.
     */
    private val paymentDetailsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        (activity as? MainActivity)?.selectNavItem(MainNavBarMenu.TRACK.ordinal)
                    },
                    300L
                )
            }
        }

    /**
     * Created once with the fragment and reused across refreshes, so each setupRecyclerView
     * attaches the same adapter instance.
     */
    private val codPaymentAdapter = CODPaymentAdapter {
        openPaymentDetails(it)
    }

    /**
     * The view model is scoped to the parent fragment, so siblings under the same parent share
     * this instance and its paging state. The extra is null when absent or when no activity is
     * attached.
     */
    override fun createViewModel(): OutstandingPaymentViewModel {
        val invoiceUnpickedUp = activity?.intent?.getStringExtra("KEY_INVOICE_UNPAID_PICKUP")
        return ViewModelProvider(
            requireParentFragment(),
            OutstandingPaymentViewModelFactory(invoiceUnpickedUp, false)
        )[OutstandingPaymentViewModel::class.java]
    }

    override fun onRefresh() {
        super.onRefresh()
        // Each refresh rebuilds the layout manager and re-registers the scroll listener.
        // setupRecyclerView removes the previous listener first, so listeners do not pile up.
        setupRecyclerView()
    }

    override fun initObservers() {
        super.initObservers()
        // Bound to the view lifecycle, so updates stop once this fragment's view is destroyed.
        viewModel.codPayments.observeNonNull(viewLifecycleOwner) {
            handleCodPaymentsResource(it)
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): OutstandingPaymentCodBinding {
        // Stored in the binding property before returning, because the other methods read binding
        // directly.
        binding = OutstandingPaymentCodBinding.inflate(inflater, container, false)
        return binding
    }

    override fun handleNotification(remoteMessage: RemoteMessage) { }

    override fun getTitleResId(): Int {
        return -1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs after super.onCreate and before onResume, which uses mixpanelTracker.
        appComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The return value is not needed, since inflateBinding has already assigned binding.
        inflateBinding(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        // Detached while observedScrollView is still held, so the listener does not outlive this
        // fragment's view.
        removeScrollListener()
        super.onDestroyView()
    }

    private fun removeScrollListener() {
        scrollChangedListener?.let {
            observedScrollView?.viewTreeObserver?.removeOnScrollChangedListener(it)
        }
        scrollChangedListener = null
        observedScrollView = null
    }

    override fun onResume() {
        hasResumed = true
        super.onResume()
        // Logs the COD page event on every resume, including returns from the details screen.
        mixpanelTracker.trackAnalyticsEvent(
            GenericTrackingEvent("outstanding_payment_cod_page")
        )
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.rvPayments.let {
            it.adapter = codPaymentAdapter
            it.layoutManager = layoutManager
        }

        removeScrollListener()
        // If the parent has no view yet, no listener is registered, and scroll paging stays off
        // until the next refresh.
        requireParentFragment().view?.let {
            val parentScrollView = it.findViewById<ScrollView>(R.id.pageContentView)
            // Requests the next page once the parent scroll view reaches its bottom
            val listener = ViewTreeObserver.OnScrollChangedListener {
                val isLoadingOngoingPayment =
                    viewModel.codPayments.value?.status == Status.LOADING

                // Fires only when the last child's bottom equals the height plus scrollY. For
                // example, with a bottom of 2400, a height of 800 and a scrollY of 1600, the
                // difference is 0 and a page is requested. At a scrollY of 1590 the difference is
                // 10, so nothing happens. Requests are also held back while a load is running or
                // once the end of the list is reached.
                val isLoadMoreTriggered = (
                    viewModel.isEndOfList.not() && !isLoadingOngoingPayment &&
                        (
                            (
                                parentScrollView.getChildAt(
                                    parentScrollView.childCount - 1
                                ).bottom - (
                                    parentScrollView.height + parentScrollView.scrollY
                                    )
                                ) == 0
                            )
                    )

                if (isLoadMoreTriggered) viewModel.requestOutstandingCODPayment()
            }
            // Registers the listener and records it with its scroll view so the next setup or
            // onDestroyView can remove it.
            parentScrollView?.viewTreeObserver?.addOnScrollChangedListener(listener)
            scrollChangedListener = listener
            observedScrollView = parentScrollView
        }
    }

    private fun openPaymentDetails(
        payment: Payment
    ) {
        // This is set on every tap, even when the payment has no status and nothing opens.
        viewModel.isInitialLoad = false
        // Payments without a status are ignored, because the details arguments are built from the
        // status value and the payment ID.
        payment.status?.let { status ->
            val intent = Intent(requireContext(), PaymentDetailsActivity::class.java)
            intent.putExtras(
                PaymentDetailsActivityArgs.Builder(status.value, payment.id)
                    .setPayment(payment.copy(favoriteCod = true))
                    .build()
                    .toBundle()
            )
            paymentDetailsLauncher.launch(intent)
        }
    }

    private fun updateEmptyState(isEmptyPayment: Boolean) {
        // When the invoice type filter is unset or empty, the first illustration and the
        // outstanding_cod strings are used. When any filter is selected, the other set is used.
        val isFilterEmpty = viewModel.selectedInvoiceTypeFilters.value.isNullOrEmpty()
        binding.rvPayments.isVisible = isEmptyPayment.not()
        binding.llEmptyStateUnpaid.isVisible = isEmptyPayment

        binding.imgEmptyStateUnpaid.setImageResource(
            if (isFilterEmpty) R.drawable.ill_spot_pembayaran_riwayat
            else R.drawable.ill_spot_paket_tidak_ada_daftar_paket
        )

        binding.txtEmptyStateUnpaidTitle.text = if (isFilterEmpty) {
            getString(R.string.outstanding_cod_payment_empty_state_unpaid_filter_title)
        } else {
            getString(R.string.outstanding_payment_empty_state_unpaid_filter_title)
        }

        binding.txtEmptyStateUnpaidSubtitle.text = if (isFilterEmpty) {
            getString(R.string.outstanding_cod_payment_empty_state_unpaid_filter_subtitle)
        } else {
            getString(R.string.outstanding_payment_empty_state_unpaid_filter_subtitle)
        }
    }

    private fun handleCodPaymentsResource(codPayments: StatusResult<List<Payment>>) {
        // LOADING only hides the empty state and leaves the current rows in place. ERROR shows the
        // empty state and clears the rows. SUCCESS with null data changes nothing.
        when (codPayments.status) {
            Status.SUCCESS -> codPayments.data?.run { showPayments(this) }
            Status.ERROR -> {
                updateEmptyState(true)
                codPaymentAdapter.setItems(listOf())
            }
            Status.LOADING -> updateEmptyState(false)
            else -> { }
        }
    }

    private fun showPayments(payments: List<Payment>) {
        updateEmptyState(payments.isEmpty())
        // Each payment is wrapped as SUCCESS so its row shows content rather than the shimmer.
        codPaymentAdapter.setItems(payments.map { StatusResult(Status.SUCCESS, it) })
    }
}
