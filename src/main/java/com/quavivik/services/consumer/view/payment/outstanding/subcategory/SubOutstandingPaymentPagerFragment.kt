/*
 * Shows outstanding payments as a tabbed pager plus a list of pending payments, backed by an
 * OutstandingPaymentViewModel scoped to this fragment. Each row action in the pending-payment
 * adapter calls back into a method here, which opens a screen, web view, navigation destination or
 * dialog. LiveData observers then redraw the list, the empty state, the COD page state and
 * cancellation results. Filter and sort choices are stored in the view model. On tab index 1 a
 * change resets pagination, and on any other tab it re-filters unpaid payments directly. Each
 * action that leaves for another screen first sets isInitialLoad to false, so the next onResume
 * keeps the filters once instead of clearing them.
 */
package com.quavivik.services.consumer.view.payment.outstanding.subcategory

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import app.dialog.BottomInfoDialogFragment
import app.dialog.ConfirmationSheet
import app.navigation.AppNavDirections
import app.navigation.payment.HowToPayActivityArgs
import app.payment.args.PaymentActivityArgs
import app.payment.binding.PaymentMethodActivityArgs
import app.payment.event.PaymentCancellationEvent
import app.payment.tabs.OutstandingPaymentPagerAdapter
import app.payment.view.PaymentDetailsActivityArgs
import app.payment10.isDanaFamily
import app.payment10.isGopayFamily
import app.payment10.isMidtransFamily
import app.payment10.isOvoFamily
import app.payment10.isVirtualAccount
import app.payment10.stripSuffixTypes
import app.payment10.toDisplayBase
import app.payment2.MidtransColorTheme
import app.payment2.OutstandingPaymentViewModelFactory
import app.ui.binding.OutstandingPaymentPagerBinding
import app.ui4.BasePagerAdapter
import app.ui4.ViewBindingProvider
import app.util.isPackageInstalled
import app.util.observe
import app.util.orFalse
import app.util.showIconSnackbar
import app.analytics4.MixpanelTracker
import analytics3.GenericTrackingEvent
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messaging.RemoteMessage
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.common.exceptions.NoNetworkException
import com.quavivik.services.consumer.domain.payment.entity.Payment
import com.quavivik.services.consumer.domain.payment.entity.PaymentInvoiceType
import com.quavivik.services.consumer.domain.payment.entity.PaymentMethod
import com.quavivik.services.consumer.domain.payment.entity.PaymentStatus
import app.ui3.StatusResult as Resource
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BasePagerFragment
import com.quavivik.services.consumer.view.common.dialog.DialogUtils
import com.quavivik.services.consumer.view.common.dialog.SuccessDialogFragment
import com.quavivik.services.consumer.view.common.extensions.showSimpleSnackbar as showSimpleSnackbarInView
import com.quavivik.services.consumer.view.common.extensions.showSuccessSnackbar
import com.quavivik.services.consumer.view.dana.DanaWebViewActivity
import com.quavivik.services.consumer.view.dana.DanaWebViewType
import com.quavivik.services.consumer.view.main.MainActivity
import com.quavivik.services.consumer.view.main.MainNavBarMenu
import com.quavivik.services.consumer.view.ovo.OVOWebViewActivity
import com.quavivik.services.consumer.view.ovo.OVOWebViewType
import com.quavivik.services.consumer.view.payment.BottomFilterTransactionDialogFragment
import com.quavivik.services.consumer.view.payment.PaymentActivity
import com.quavivik.services.consumer.view.payment.detail.PaymentDetailsActivity
import com.quavivik.services.consumer.view.payment.howtopay.HowToPayActivity
import com.quavivik.services.consumer.view.payment.outstanding.overview.OutstandingPaymentViewModel
import com.quavivik.services.consumer.view.payment.outstanding.overview.PendingPaymentsAdapter
import com.quavivik.services.consumer.view.payment.outstanding.overview.SortingOutstandingDialogFragment
import com.quavivik.services.consumer.view.payment.paymentmethod.PaymentMethodActivity
import com.quavivik.services.consumer.view.payment.paymentmethod.PaymentMethodPageType
import com.midtrans.sdk.corekit.core.MidtransSDK
import java.net.ConnectException
import java.net.UnknownHostException
import javax.inject.Inject

class SubOutstandingPaymentPagerFragment :
    BasePagerFragment<OutstandingPaymentViewModel>(),
    ViewBindingProvider<OutstandingPaymentPagerBinding> {

    /**
     * These accessors hand the base pager class views from binding, so they are valid only after
     * onCreateView has inflated it.
     */
    override fun getTabLayout(): TabLayout =
        binding.tlSubcategory
    override fun getViewPager(): ViewPager =
        binding.vpSubCategory
    override fun getContentView(): View =
        binding.pageContentView
    override fun getErrorView(): View =
        binding.pageErrorView.root
    override fun getLoadingView(): View =
        binding.pageLoadingView.root

    /**
     * The optional "KEY_INVOICE_UNPAID_PICKUP" string comes from the host activity's intent and is
     * null when there is no activity or no extra. It is passed to the factory with false, and the
     * provider is keyed on this fragment so the same instance is returned while the fragment
     * lives.
     */
    override fun createViewModel(): OutstandingPaymentViewModel {
        val orderSerialNumbers = activity?.intent?.getStringExtra("KEY_INVOICE_UNPAID_PICKUP")
        return ViewModelProvider(
            this,
            OutstandingPaymentViewModelFactory(
                orderSerialNumbers,
                false
            )
        ).get(OutstandingPaymentViewModel::class.java)
    }

    /**
     * Built on first use, which is onRefresh or an observer, with an empty list. The six function
     * references are positional, so their order must match the adapter's constructor parameters.
     */
    private val pendingPaymentAdapter: PendingPaymentsAdapter by lazy {
        PendingPaymentsAdapter(
            ArrayList(),
            ::gotoPaymentDetails,
            ::showConfirmPaymentMethodDialog,
            ::onCancelPayment,
            ::gotoHowToPayPage,
            ::onPayClicked,
            ::payWithMidtrans
        )
    }

    /**
     * Assigned only in inflateBinding, so reading it before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var binding: OutstandingPaymentPagerBinding

    /**
     * Set only through newInstance. When it is null, tab-switch requests from the pager adapter
     * and from handlePaymentInProgressResult are silently dropped.
     */
    private var changePaymentTabCallback: ((Int) -> Unit)? = null
    /**
     * Set to true when the user confirms cancelling a pickup payment. handlePaymentCancelSuccess
     * checks it to choose the success dialog over a snackbar, and it is cleared when that dialog
     * is dismissed.
     */
    private var cancelPickupPending: Boolean = false

    @Inject
    lateinit var mixpanelTracker: MixpanelTracker

    /**
     * Registered as a property initializer so registration happens before the fragment is created,
     * as the Activity Result API requires. Shared by openPaymentActivity and
     * openPaymentMethodPage; any result other than RESULT_OK is ignored.
     */
    private val paymentResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                handlePaymentInProgressResult(it.data)
            }
        }

    /**
     * Used for the Dana and OVO web views; only an OK result reloads the view model.
     */
    private val webViewResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                viewModel.onRefresh()
            }
        }

    override fun getLayoutId(): Int =
        -1

    /**
     * Arguments may lack "PAYMENT", in which case the adapter gets null. The trailing lambda
     * forwards any tab index the adapter requests to the parent's callback.
     */
    override fun createViewPagerAdapter(): BasePagerAdapter = OutstandingPaymentPagerAdapter(
        childFragmentManager,
        requireContext(),
        arguments?.getParcelable<Payment>("PAYMENT")
    ) {
        changePaymentTabCallback?.invoke(it)
    }

    /**
     * After an OK result, a returned "PAYMENT_IN_PROGRESS" payment starts the view model countdown
     * and opens that payment's details. Without one, the parent is asked to show tab 1.
     */
    private fun handlePaymentInProgressResult(data: Intent?) {
        val paymentInProgress = data?.getParcelableExtra<Payment>("PAYMENT_IN_PROGRESS")
        if (paymentInProgress != null) {
            viewModel.initiateCountDown()
            gotoPaymentDetails(paymentInProgress)
        } else {
            changePaymentTabCallback?.invoke(1)
        }
    }

    /**
     * Returns without navigating when the payment has no method. The title is the QRIS label for
     * QRIS, the bank name for the Midtrans family, and otherwise the method with its suffix types
     * stripped.
     */
    private fun gotoHowToPayPage(payment: Payment) {
        val paymentMethod = payment.paymentMethod ?: return
        var nameTitle = ""
        if (paymentMethod.isQris()) {
            nameTitle = getString(R.string.general_qris_label)
        } else if (paymentMethod.method.isMidtransFamily()) nameTitle = paymentMethod.bank
        else nameTitle = paymentMethod.method.stripSuffixTypes()

        // Keeps the current filters when onResume runs after returning from the how-to-pay screen.
        viewModel.isInitialLoad = false
        val intent = Intent(requireContext(), HowToPayActivity::class.java)
            .putExtras(
                HowToPayActivityArgs.Builder(payment, nameTitle)
                    .build()
                    .toBundle()
            )
        startActivity(intent)
    }

    /**
     * The subscription icon is copied from the view model before the status check, so it is set
     * even when a null status stops navigation. Payments with child payments go through
     * PaymentActivity so its result can be handled; all others open PaymentDetailsActivity with
     * the status value and id.
     */
    private fun gotoPaymentDetails(payment: Payment) {
        payment.subscription?.subscriptionIcon = viewModel.paymentListIcon
        val paymentStatus = payment.status ?: return
        viewModel.isInitialLoad = false
        if (payment.childPayments.isNotEmpty()) {
            openPaymentActivity(payment)
        } else {
            startActivity(
                Intent(requireContext(), PaymentDetailsActivity::class.java).apply {
                    putExtras(
                        PaymentDetailsActivityArgs.Builder(paymentStatus.value, payment.id)
                            .setPayment(payment)
                            .build()
                            .toBundle()
                    )
                }
            )
        }
    }

    /**
     * Child payments are passed as an array, and the OK result is handled by
     * handlePaymentInProgressResult.
     */
    private fun openPaymentActivity(payment: Payment) {
        val bundledArgs = PaymentActivityArgs.Builder().setPayments(
            payment.childPayments.toTypedArray()
        ).build().toBundle()
        paymentResultLauncher.launch(
            Intent(requireContext(), PaymentActivity::class.java)
                .putExtras(bundledArgs)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mixpanelTracker is injected here, so it is ready before onResume tracks the page view.
        component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // inflateBinding also stores the binding field, which the view accessors above depend on.
        setRootView(inflateBinding(inflater, container).root)
        return rootView
    }

    /**
     * The adapter is reattached on every refresh. Clearing itemAnimator stops RecyclerView from
     * playing change animations when items update.
     */
    override fun onRefresh() {
        super.onRefresh()
        getViewPager().offscreenPageLimit = 0
        handleFilterView()
        binding.rvPayments.apply {
            adapter = pendingPaymentAdapter
            itemAnimator = null
        }
    }

    override fun onPageSelected(selectedIndex: Int) {
        super.onPageSelected(selectedIndex)
        // Switching tabs clears any active invoice filter or sort and re-filters unpaid payments
        // with none. Tab 1 additionally restarts its pagination below.
        if (!viewModel.selectedInvoiceTypeFilters.value.isNullOrEmpty() || viewModel.sortingType != null) {
            resetFilters()
            viewModel.handleFilterUnpaidPayment(emptyList(), null)
        }
        getViewPager().requestLayout()
        if (getViewPager().currentItem == 1) {
            viewModel.resetPagination()
        }
        // Highlight the title of the selected tab
        for (index in 0 until getTabLayout().tabCount) {
            val titleView = getTabLayout().getTabAt(index)?.customView
                ?.findViewById<TextView>(R.id.txtTitle) ?: continue
            titleView.textSize = 12f
            if (index == selectedIndex) {
                titleView.setTextColor(ContextCompat.getColor(requireContext(), R.color.blue3))
            } else {
                titleView.setTextColor(ContextCompat.getColor(requireContext(), R.color.shades5))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The "default_current_sub_item" extra is a one-shot tab request. It is clamped to the
        // page range, so 5 with two pages becomes 1. It is removed from the intent so later
        // resumes do not jump back to that tab.
        if (requireActivity().intent.hasExtra("default_current_sub_item")) {
            val defaultSubItem = requireActivity().intent
                .getIntExtra("default_current_sub_item", 0)
                .coerceIn(0, getViewPagerAdapter().count - 1)
            requireActivity().intent.removeExtra("default_current_sub_item")
            getViewPager().setCurrentItem(defaultSubItem, false)
        }
        // A false flag means the user is returning from a screen this fragment opened. The flag is
        // flipped back to true and the filters are kept. A true flag clears the filters and
        // restarts tab 1 pagination.
        if (!viewModel.isInitialLoad) {
            viewModel.isInitialLoad = !viewModel.isInitialLoad
        } else {
            resetFilters()
            if (getViewPager().currentItem == 1) {
                viewModel.resetPagination()
            }
        }
        // Sent on every resume, including returns from other screens.
        mixpanelTracker.trackAnalyticsEvent(GenericTrackingEvent("sub_outstanding_payment_page"))
    }

    override fun onDestroy() {
        // The SDK is a singleton, and the callback set in payWithMidtrans captures this fragment,
        // so it is cleared before destruction.
        MidtransSDK.getInstance().setTransactionFinishedCallback(null)
        super.onDestroy()
    }

    /**
     * Dana and OVO methods open their web views. Any method that is neither virtual account nor
     * Midtrans goes to an external app. For the remaining methods, the QRIS check reads
     * payment.paymentMethod rather than the paymentMethod argument, and picks between the QRIS web
     * page and VA detail.
     */
    private fun onPayClicked(paymentMethod: PaymentMethod, payment: Payment) {
        val method = paymentMethod.method
        viewModel.isInitialLoad = false
        if (method.isDanaFamily()) {
            openDanaWebView(paymentMethod.url)
        } else if (method.isOvoFamily()) {
            openOvoWebView(paymentMethod.url)
        } else if (!(method.isVirtualAccount() || method.isMidtransFamily())) {
            openExternalPaymentApp(paymentMethod)
        } else {
            if (payment.paymentMethod?.isQris() == true) {
                navigateToQrisPage(paymentMethod.url)
            } else {
                navigateToVaDetail(payment)
            }
        }
    }

    /**
     * The GoPay family counts as installed if either the gopay or the gojek package is present.
     * Every other method checks the two Shopee packages. When installed, it opens the URL of the
     * "deeplink-redirect" action. Any exception while parsing or starting that intent, such as no
     * app handling it, shows the generic error snackbar.
     */
    private fun openExternalPaymentApp(paymentMethod: PaymentMethod) {
        var isInstalled = false
        if (paymentMethod.method.isGopayFamily()) {
            val gojekKey = "com.gojek.app"
            val gopayKey = "com.gojek.gopay"
            isInstalled = context?.isPackageInstalled(gopayKey).orFalse() ||
                context?.isPackageInstalled(gojekKey).orFalse()
        } else {
            val shopeeKey = "com.shopee.id"
            val shopeePayKey = "com.shopeepay.id"
            isInstalled = context?.isPackageInstalled(shopeeKey).orFalse() ||
                context?.isPackageInstalled(shopeePayKey).orFalse()
        }
        if (isInstalled) {
            try {
                val uri = paymentMethod.action?.find { it.name == "deeplink-redirect" }?.url
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(uri)
                    )
                )
            } catch (e: Exception) {
                requireContext().showIconSnackbar(binding.root, getString(R.string.general_error_message))
            }
        } else {
            showDialogAppIsNotInstalled()
        }
    }

    /**
     * The OVO result comes back through webViewResultLauncher, which reloads on OK.
     */
    private fun openOvoWebView(url: String) {
        val intent = OVOWebViewActivity.createIntent(requireContext(), url, OVOWebViewType.PAYMENT.value)
        webViewResultLauncher.launch(intent)
    }

    /**
     * Opens the payment method destination for this payment id in its VA detail mode.
     */
    private fun navigateToVaDetail(payment: Payment) {
        findNavController().navigate(
            AppNavDirections.toPaymentMethod(payment.id).setPageType(PaymentMethodPageType.DETAIL_VA)
        )
    }

    /**
     * The QRIS page is a plain web view of the method URL, titled with the QRIS label.
     */
    private fun navigateToQrisPage(url: String) {
        findNavController().navigate(
            AppNavDirections.toSimpleWebView(
                url,
                getString(R.string.general_qris_label)
            )
        )
    }

    private fun openDanaWebView(url: String) {
        val intent = DanaWebViewActivity.createIntent(requireContext(), DanaWebViewType.PAYMENT, url)
        webViewResultLauncher.launch(intent)
    }

    /**
     * A default theme is set only when the SDK has none. The finished callback is replaced on
     * every call and navigates to VA detail for any result with a non-null status. It is installed
     * before the token check, so it stays set even when a missing token means the flow never
     * starts.
     */
    private fun payWithMidtrans(payment: Payment) {
        if (MidtransSDK.getInstance().colorTheme == null) {
            MidtransSDK.getInstance().colorTheme = MidtransColorTheme()
        }

        MidtransSDK.getInstance().setTransactionFinishedCallback { result ->
            if (result.status != null) {
                navigateToVaDetail(payment)
            }
        }

        val methodToken = payment.paymentMethod?.token ?: return
        MidtransSDK.getInstance().startPaymentUiFlow(requireContext(), methodToken)
    }

    /**
     * All observers use viewLifecycleOwner, so they stop when the view is destroyed and are
     * registered again with a new view.
     */
    override fun initLiveDataObservers() {
        super.initLiveDataObservers()
        observe(viewModel.pendingPayments, viewLifecycleOwner, ::handlePendingPayment)
        // Only loaded data affects the empty state; loading and error emissions of unpaid payments
        // are ignored here.
        observe(viewModel.unpaidPayments, viewLifecycleOwner) {
            if (it.data != null) {
                updateEmptyState()
            }
        }
        // Each refresh trigger only advances the adapter's countdowns through
        // clearPendingPayments.
        observe(viewModel.refreshTrigger, viewLifecycleOwner) {
            clearPendingPayments()
        }
        observe(viewModel.cancelPaymentResult, viewLifecycleOwner) {
            // Only cancellations started from this fragment's confirmation sheet set
            // isPaymentSelected, so other cancel results are not shown here.
            if (viewModel.isPaymentSelected) {
                handlePaymentStatus(it)
            }
        }
        observe(viewModel.codPayments, viewLifecycleOwner) {
            handleCodPaymentList(it)
        }
    }

    /**
     * The shimmer and the content swap depend on the view model's page status already being
     * SUCCESS. Before that, COD loading does not replace the page. A successful load always
     * rechecks the empty state.
     */
    private fun handleCodPaymentList(resources: Resource<List<Payment>>) {
        when (resources.status) {
            Status.LOADING -> {
                val isInitialLoad = viewModel.pageStatus.value?.status == Status.SUCCESS
                if (isInitialLoad) showLoadingPage()
            }
            Status.SUCCESS -> {
                val isInitialLoad = viewModel.pageStatus.value?.status == Status.SUCCESS
                if (isInitialLoad) {
                    showContentPage()
                }
                updateEmptyState()
            }
            Status.ERROR -> {
                resources.error?.let(::handleOutstandingCODError)
            }
            else -> Unit
        }
    }

    /**
     * The three connectivity exceptions show the error page, whose retry re-requests only the COD
     * payments. Any other error keeps the content visible and shows its message in a snackbar, but
     * only while tab 1 is current.
     */
    private fun handleOutstandingCODError(throwable: Throwable) {
        when (throwable) {
            is UnknownHostException, is NoNetworkException, is ConnectException -> {
                showErrorPage(binding.pageErrorView.root, throwable)
                showNoConnectionPage(binding.pageErrorView.root) {
                    viewModel.requestOutstandingCODPayment()
                }
            }
            else -> {
                showContentPage()

                if (getViewPager().currentItem == 1) {
                    showSimpleSnackbarInView(throwable.localizedMessage)
                }
            }
        }
    }

    /**
     * The shimmer starts before the base class shows the loading view, and the two overrides below
     * stop it when content or an error replaces that view.
     */
    override fun showLoadingPage() {
        binding.pageLoadingView.root.startShimmer()
        super.showLoadingPage()
    }

    override fun showContentPage(pageContentView: View?) {
        super.showContentPage(pageContentView)
        binding.pageLoadingView.root.stopShimmer()
    }

    /**
     * The error view is switched from its empty-state widgets to its error widgets before the
     * generic handler fills it.
     */
    override fun showErrorPage(pageErrorView: View?, t: Throwable) {
        super.showErrorPage(pageErrorView, t)
        binding.pageLoadingView.root.stopShimmer()
        showErrorPageState()
        handleGenericPageError(pageErrorView, t, null)
    }

    /**
     * Empty-state and error widgets share one included layout, so each error display must hide the
     * former and show the latter.
     */
    private fun showErrorPageState() {
        binding.pageErrorView.apply {
            llEmptyStatePayment.isVisible = false
            imgEmptyStatePayment.isVisible = false
            txtEmptyStatePaymentTitle.isVisible = false
            txtEmptyStatePaymentSubtitle.isVisible = false

            imgErrorPageIcon.isVisible = true
            txtErrorPageMessage.isVisible = true
            btnErrorPageRetry.isVisible = true
        }
    }

    /**
     * Advances the adapter's countdowns; no items are removed here.
     */
    private fun clearPendingPayments() {
        pendingPaymentAdapter.tickCountdowns()
    }

    /**
     * Push messages are ignored by this screen.
     */
    override fun handleNotification(remoteMessage: RemoteMessage) {
    }

    /**
     * attachToRoot is false because onCreateView returns the root itself.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): OutstandingPaymentPagerBinding {
        binding = OutstandingPaymentPagerBinding.inflate(inflater, container, false)
        return binding
    }

    /**
     * Does nothing until the view model has loaded the available invoice types. On a pick, the
     * dialog closes and the selection is stored. Tab 1 then restarts pagination, while other tabs
     * re-filter unpaid payments with the current sort, and finally the filter bar is redrawn.
     */
    private fun showFilterTransactionDialog() {
        viewModel.invoiceTypeFilters.value?.let { invoiceTypeFilters ->
            showDialog(
                "FILTER_TRANSACTION_DIALOG",
                BottomFilterTransactionDialogFragment.newInstance(
                    invoiceTypeFilters,
                    viewModel.selectedInvoiceTypeFilters.value.orEmpty()
                ) {
                    dismissDialog("FILTER_TRANSACTION_DIALOG")
                    viewModel.setSelectedInvoiceTypeFilters(it)
                    if (getViewPager().currentItem == 1) {
                        viewModel.resetPagination()
                    } else {
                        viewModel.handleFilterUnpaidPayment(it, viewModel.sortingType)
                    }
                    handleFilterView()
                }
            )
        }
    }

    /**
     * An unset sort is passed as the empty value. Choosing a sort follows the same tab rule as the
     * invoice filter, and the dialog is dismissed only after the reload starts.
     */
    private fun showFilterSortingDialog() {
        val sortingType = viewModel.sortingType
        showDialog(
            "FILTER_SORTING_DIALOG",
            SortingOutstandingDialogFragment.newInstance(
                sortingType.orEmpty(),
                ::handleResetSorting
            ) {
                viewModel.sortingType = it
                if (getViewPager().currentItem == 1) {
                    viewModel.resetPagination()
                } else {
                    viewModel.handleFilterUnpaidPayment(
                        viewModel.selectedInvoiceTypeFilters.value.orEmpty(),
                        it
                    )
                }
                handleFilterView()
                dismissDialog("FILTER_SORTING_DIALOG")
            }
        )
    }

    /**
     * Reloads only when a sort was actually set; the dialog is dismissed in every case. By the
     * time handleFilterUnpaidPayment runs, sortingType is already null.
     */
    private fun handleResetSorting() {
        if (viewModel.sortingType != null) {
            viewModel.sortingType = null
            if (getViewPager().currentItem == 1) {
                viewModel.resetPagination()
            } else {
                viewModel.handleFilterUnpaidPayment(
                    viewModel.selectedInvoiceTypeFilters.value.orEmpty(),
                    viewModel.sortingType
                )
            }
            handleFilterView()
        }
        dismissDialog("FILTER_SORTING_DIALOG")
    }

    /**
     * Only clears state and redraws the filter bar; callers decide whether to reload data.
     */
    private fun resetFilters() {
        viewModel.sortingType = null
        viewModel.setSelectedInvoiceTypeFilters(emptyList())
        handleFilterView()
    }

    /**
     * An unpaid pickup payment always gets the pickup texts. Otherwise a shop payment (invoice
     * type SHOP or a shop order) whose status is not PENDING gets the shop texts. Everything else,
     * including a PENDING shop order, gets the generic texts.
     */
    private fun onCancelPayment(payment: Payment) {
        val shouldCancelPickupPayment = payment.isPickupPayment() && !payment.isPaidPayment()
        val shouldCancelPayment = !(
            (payment.invoiceType == PaymentInvoiceType.SHOP || payment.isShopOrder()) &&
                payment.status != PaymentStatus.PENDING
            )
        val titleText = when {
            shouldCancelPickupPayment ->
                getString(R.string.outstanding_payment_cancel_pickup_confirmation_dialog_title)
            shouldCancelPayment ->
                getString(R.string.outstanding_payment_cancel_confirmation_dialog_title)
            else -> getString(R.string.outstanding_payment_shop_cancel_confirmation_dialog_title)
        }
        val messageText = when {
            shouldCancelPickupPayment ->
                getString(R.string.outstanding_payment_pickup_cancel_confirmation_dialog_message)
            shouldCancelPayment ->
                getString(R.string.outstanding_payment_cancel_confirmation_dialog_message)
            else -> getString(R.string.outstanding_payment_shop_cancel_confirmation_dialog_message)
        }
        val positiveButtonText =
            getString(R.string.outstanding_payment_cancel_confirmation_dialog_positive_button)
        showDialog(
            "DIALOG_CANCEL_PAYMENT",
            ConfirmationSheet.newInstance(
                titleText,
                messageText,
                positiveButtonText,
                {
                    // Lets the cancelPaymentResult observer handle the outcome. The pickup flag is
                    // set for any pickup payment, paid or not, and is checked again on success.
                    viewModel.isPaymentSelected = true
                    if (payment.isPickupPayment()) cancelPickupPending = true
                    trackCancelPayment(payment)
                    viewModel.cancelPayment(payment)
                    dismissDialog("DIALOG_CANCEL_PAYMENT")
                },
                true,
                true,
                payment.isPickupPayment()
            )
        )
    }

    private fun trackCancelPayment(payment: Payment) {
        mixpanelTracker.trackAnalyticsEvent(PaymentCancellationEvent(payment))
    }

    /**
     * LOADING shows the blocking loader, and both SUCCESS and ERROR hide it in their handlers.
     */
    private fun handlePaymentStatus(status: Resource<Payment>) {
        when (status.status) {
            Status.SUCCESS -> {
                status.data?.let(::handlePaymentCancelSuccess)
            }

            Status.ERROR -> {
                status.error?.let(::handlePaymentError)
            }

            Status.LOADING -> {
                showLoading()
            }

            else -> Unit
        }
    }

    private fun handlePaymentError(throwable: Throwable) {
        hideLoading()
        handleThrowable(throwable, true)
    }

    /**
     * The success dialog depends on the payment returned by the cancel call being an unpaid
     * pickup, not only on the flag. For example, a returned pickup payment that counts as paid
     * falls back to the snackbar even with the flag set.
     */
    private fun handlePaymentCancelSuccess(payment: Payment) {
        hideLoading()
        viewModel.onRefresh()
        if (payment.isPickupPayment() && !payment.isPaidPayment() && cancelPickupPending) {
            showSuccessDialogFragment()
        } else {
            showSuccessSnackbar(getString(R.string.outstanding_payment_cancel_success_message))
        }
    }

    /**
     * The button and a cancel both dismiss and go home, while any dismissal clears
     * cancelPickupPending.
     */
    private fun showSuccessDialogFragment() {
        showDialog(
            "SUCCESS_DIALOG_FRAGMENT",
            SuccessDialogFragment.create(
                lottieRes = R.raw.ill_popup_success,
                title = getString(R.string.outstanding_payment_success_dialog_title),
                message = getString(R.string.outstanding_payment_success_dialog_message),
                buttonMessage = getString(R.string.outstanding_payment_success_dialog_button),
                buttonOnClick = {
                    it.dismiss()
                    navigateToHome()
                },
                onDismissListener = {
                    cancelPickupPending = false
                },
                onCancelDialogListener = {
                    it.dismiss()
                    navigateToHome()
                }
            )
        )
    }

    /**
     * The host must be MainActivity; with any other host, or none, the cast throws.
     */
    private fun navigateToHome() {
        (activity as MainActivity).selectNavItem(MainNavBarMenu.HOME.ordinal)
    }

    /**
     * Loading emissions are ignored, so the current list stays visible while a reload runs.
     */
    private fun handlePendingPayment(resource: Resource<List<Payment>>) {
        when (resource.status) {
            Status.SUCCESS -> {
                resource.data?.let(::showPendingPayments)
            }
            Status.ERROR -> {
                resource.error?.let(::handlePendingPaymentsError)
            }
            else -> Unit
        }
    }

    /**
     * Only a NullPointerException empties the list; any other error leaves the current rows in
     * place.
     */
    private fun handlePendingPaymentsError(throwable: Throwable) {
        if (throwable !is NullPointerException) return
        pendingPaymentAdapter.updateItems(
            emptyList(),
            viewModel.paymentListIcon
        )
    }

    private fun showPendingPayments(payments: List<Payment>) {
        updateEmptyState()
        pendingPaymentAdapter.updateItems(payments, viewModel.paymentListIcon)
    }

    /**
     * Nothing changes until all three lists have data, because each missing one returns early. The
     * empty state appears only when all three are empty. For example, 0 unpaid, 2 pending and 0
     * COD payments keep the content visible.
     */
    private fun updateEmptyState() {
        val unpaidPayments = viewModel.unpaidPayments.value?.data ?: return
        val pendingPayments = viewModel.pendingPayments.value?.data ?: return
        val codPayments = viewModel.codPayments.value?.data ?: return
        if (unpaidPayments.isEmpty() && pendingPayments.isEmpty() && codPayments.isEmpty()) {
            binding.clContent.isVisible = false
            binding.llEmptyStateUnpaid.isVisible = true
        } else {
            binding.clContent.isVisible = true
            binding.llEmptyStateUnpaid.isVisible = false
        }
    }

    /**
     * Selected filters are joined by their display text, so two filters show as "A, B". The badge
     * marks an active sort, and the click callbacks are reassigned on each call.
     */
    private fun handleFilterView() {
        val filters = viewModel.selectedInvoiceTypeFilters.value.orEmpty()
        with(binding.filterPaymentView) {
            if (filters.isEmpty()) {
                resetFilterInvoiceText()
            } else {
                setFilterInvoiceText(filters.joinToString(", ") { it.display })
            }
            setBadgeVisibility(viewModel.sortingType != null)
            callbackOnFilterInvoiceTypeClicked = { showFilterTransactionDialog() }
            callbackOnSortingClicked = { showFilterSortingDialog() }
        }
    }

    /**
     * The button, a touch outside and the close button all dismiss the dialog by the same tag.
     */
    private fun showDialogAppIsNotInstalled() {
        val title = getString(R.string.choose_payment_app_is_not_installed_title)
        val description = getString(R.string.choose_payment_app_is_not_installed_description)
        val buttonTitle = getString(R.string.choose_payment_back_to_payment_page)
        showDialog(
            "APP_NOT_INSTALLED_DIALOG",
            BottomInfoDialogFragment.create(
                title = title,
                message = description,
                buttonMessage = buttonTitle,
                imageRes = R.drawable.ics_something_wrong,
                buttonOnClick = {
                    dismissDialog("APP_NOT_INSTALLED_DIALOG")
                },
                isCanceledOnTouchOutside = true,
                isUsingCloseButton = true,
                onCancelDialog = { dismissDialog("APP_NOT_INSTALLED_DIALOG") }
            )
        )
    }

    /**
     * Uses the payment chosen in the confirmation dialog, then the host intent's
     * "ORDER_DIGITAL_PRODUCT_KEY" payment, and otherwise does nothing. The result returns through
     * paymentResultLauncher, so a payment in progress opens its details.
     */
    private fun openPaymentMethodPage() {
        val payment = viewModel.selectedPayment
            ?: activity?.intent?.getParcelableExtra<Payment>("ORDER_DIGITAL_PRODUCT_KEY")
            ?: return
        val args = PaymentMethodActivityArgs.Builder(payment.id)
            .setPayment(payment)
            .build()
            .toBundle()
        val intent = Intent(requireContext(), PaymentMethodActivity::class.java)
            .putExtras(args)
            .putExtra("IS_PPOB_PAGE_KEY", false)
        viewModel.isInitialLoad = false
        paymentResultLauncher.launch(intent)
    }

    /**
     * Needs a payment method to name in the dialog. Confirming records the payment in the view
     * model so openPaymentMethodPage can read it.
     */
    private fun showConfirmPaymentMethodDialog(payment: Payment) {
        val method = payment.paymentMethod?.method ?: return
        showDialog(
            "CONFIRM_CHANGE_PAYMENT_METHOD_DIALOG",
            DialogUtils.getConfirmChangePaymentMethodDialog(
                requireContext(),
                method.toDisplayBase()
            ) {
                viewModel.selectedPayment = payment
                openPaymentMethodPage()
            }
        )
    }

    companion object {
        /**
         * The payment goes into arguments, which createViewPagerAdapter reads. The callback is
         * only a field, so a fragment the system recreates from arguments has no callback.
         */
        fun newInstance(payment: Payment?, changePaymentTabCallback: (Int) -> Unit) =
            SubOutstandingPaymentPagerFragment().apply {
                arguments = bundleOf("PAYMENT" to payment)
                this.changePaymentTabCallback = changePaymentTabCallback
            }
    }
}
