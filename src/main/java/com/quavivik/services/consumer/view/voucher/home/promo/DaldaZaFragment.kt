/*
 * Shows a paged list of active vouchers and lets the user open a voucher's detail sheet, redeem
 * it, or apply it to an invoice. configureRecyclerView installs the adapter whose claim and item
 * callbacks feed selectVoucher. initObservers routes the view model's list, redeem and calculate
 * results into handlers that update the list or show result and error dialogs. promoType decides
 * the path: with "VOUCHER_PROMO_PAYMENT_TYPE" a selection is priced against invoiceId and reported
 * through onVoucherSelected; otherwise the user is sent to transaction selection. The two
 * activity-scoped view models share reload requests, pending list errors and the hasRedeemed flag
 * with other screens of the same activity.
 */
package com.quavivik.services.consumer.view.voucher.home.promo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics4.MixpanelTracker
import app.dialog.BottomInfoDialogFragment
import app.domain.voucher.RedeemVoucher
import app.domain.voucher.VoucherDetail
import app.ui.binding.DaldaZaFragmentBinding
import app.ui3.MemoryStore
import app.ui3.StatusResult
import app.ui4.ViewBindingProvider
import app.util.observeNonNull
import app.util.orZero
import app.voucher.event.VoucherOpenedEvent
import app.voucher.event.VoucherRedeemedEvent
import app.voucher3.PublicVoucherViewModel
import app.voucher3.PublicVoucherViewModelFactory
import app.voucher3.VoucherDetailSheet
import app.voucher3.VoucherViewModel
import app.voucher3.VoucherViewModelFactory
import syvovel.SyvoVelViewModel
import syvovel.SyvoVelViewModelFactory
import com.bumptech.glide.Glide
import com.google.firebase.messaging.RemoteMessage
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.common.exceptions.QuaviVikHttpException
import com.quavivik.services.consumer.domain.shipment.entity.ActiveVoucher
import com.quavivik.services.consumer.domain.shipment.entity.CalculateInvoiceUsingVoucher
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.base.Screen
import com.quavivik.services.consumer.view.common.widget.AppLoadingPage
import java.util.Locale
import javax.inject.Inject

/**
 * createViewModel reads invoiceId and purpose, so create must set them before the view model is
 * first built.
 */
class DaldaZaFragment :
    BaseSimpleFragment<VoucherViewModel>(),
    ViewBindingProvider<DaldaZaFragmentBinding> {

    /**
     * Activity-scoped, so the same instance is shared with other fragments in the activity; its
     * reloadPage runs after a point or parcel point redemption and on a bad-request result.
     */
    private val historyViewModel by activityViewModels<SyvoVelViewModel> {
        SyvoVelViewModelFactory()
    }
    /**
     * Also activity-scoped; it holds the hasRedeemed flag passed to onVoucherSelected, the
     * publicRedeemResult stream and the pendingVouchers slot that receives list errors.
     */
    private val daldaZaPagerViewModel by activityViewModels<PublicVoucherViewModel> {
        PublicVoucherViewModelFactory()
    }
    private var purpose: String? = null
    /**
     * Kept from selectVoucher when a redemption starts, because the redeem result comes back later
     * and onResultDialogDismissed needs the same source for navigation.
     */
    private var sourceScreen: String? = null
    /**
     * Compared with "VOUCHER_PROMO_PAYMENT_TYPE" in selection, redeem success, dialog dismissal
     * and tracking; any other value, null included, takes the non-payment path.
     */
    private var promoType: String? = null
    /**
     * Receives hasRedeemed and the priced invoice; the invoice is null when the user cancels or
     * when a redeem result dialog is dismissed.
     */
    private var onVoucherSelected: ((Boolean, CalculateInvoiceUsingVoucher?) -> Unit)? = null

    @Inject
    lateinit var mixpanelTracker: MixpanelTracker

    /**
     * When null, calculateInvoice is never called, so a payment-type selection and its retry do
     * nothing.
     */
    private var invoiceId: String? = null
    private var shipmentType: String? = null
    /**
     * Passed to the adapter; create stores a null id as 0.
     */
    private var voucherId: Long? = null
    private var voucherCode = ""
    override lateinit var binding: DaldaZaFragmentBinding

    /**
     * Assigning binding here is needed because every view getter below reads binding, not the
     * returned value.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DaldaZaFragmentBinding {
        return DaldaZaFragmentBinding.inflate(inflater, container, false).also {
            binding = it
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // rootView is kept by the base class; the binding is set as a side effect of
        // inflateBinding.
        rootView = inflateBinding(inflater, container).root
        return rootView
    }

    override fun getLayoutId(): Int {
        return R.layout.voucher_promo_fragment
    }

    override fun getContentView(): View {
        return binding.llDaldaZaContent
    }

    override fun getErrorView(): View {
        return binding.pageErrorView.root
    }

    override fun getLoadingView(): AppLoadingPage {
        return binding.alpActiveVoucher
    }

    override val screen: Screen
        get() {
            return Screen.VOUCHER
        }

    /**
     * Scoped to this fragment, unlike the two activity-scoped models, so its list and results are
     * dropped when the fragment is destroyed.
     */
    override fun createViewModel(): VoucherViewModel {
        return ViewModelProvider(this, VoucherViewModelFactory(invoiceId, purpose)).get(
            VoucherViewModel::class.java
        )
    }

    override fun handleNotification(remoteMessage: RemoteMessage) {
        // no-op
    }

    override fun onRefresh() {
        super.onRefresh()
        // Each refresh builds a new adapter, so rows shown earlier disappear until the next list
        // result is set.
        configureRecyclerView()
    }

    private fun configureRecyclerView() {
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rvVoucherList.apply {

            // handleVoucherListResource and showVoucherList cast this adapter to
            // DaldaZaAdapter, so this method must run before the first list result arrives.
            val adapter = DaldaZaAdapter(
                onClaimButtonClicked = { data, isCancel ->
                    if (!isDialogShowing("DIALOG_LOADING")) {
                        // Taps are ignored while the "DIALOG_LOADING" dialog is up, so a second
                        // tap during a request cannot start another redeem or invoice calculation.
                        selectVoucher(data, "voucher_list", isCancel)
                    }
                },
                onItemClicked = { resource, _ ->
                    resource.data?.let {
                        // Tracking and the detail sheet need data; a placeholder row with no data
                        // opens nothing.
                        trackVoucherSelected(it)
                        showVoucherDetailDialog(it)
                    }
                    voucherCode = resource.data?.voucherData?.publicVoucherCode ?: ""
                },
                voucherId = voucherId
            )
            this.adapter = adapter
            this.layoutManager = layoutManager
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Runs on every scroll event; loadMoreIfNeeded decides whether a request is
                    // sent.
                    loadMoreIfNeeded(layoutManager.itemCount, layoutManager.findLastVisibleItemPosition())
                }
            })
        }
    }

    override fun initObservers() {
        super.initObservers()
        viewModel.apply {
            // Observing with viewLifecycleOwner stops delivery when the view is destroyed, so the
            // handlers never touch a stale binding.
            activeVouchersLiveData.observe(viewLifecycleOwner, ::handleVoucherListResource)
            redeemResultLiveData.observe(viewLifecycleOwner, ::handleRedeemResource)
            // observeNonNull skips null emissions, so handleCalculateInvoiceUsingVoucher always
            // gets a result object.
            calculateResultLiveData.observeNonNull(viewLifecycleOwner, ::handleCalculateInvoiceUsingVoucher)
        }
        daldaZaPagerViewModel.publicRedeemResult.observe(viewLifecycleOwner, ::handleRedeemStatus)
    }

    /**
     * A successful redemption reported through the shared view model reloads this list so the
     * redeemed voucher's state is refreshed; other statuses are ignored.
     */
    private fun handleRedeemStatus(redeemVoucherResponse: StatusResult<RedeemVoucher>?) {
        when (redeemVoucherResponse?.status) {
            Status.SUCCESS -> {
                viewModel.reloadPage()
            }

            else -> {}
        }
    }

    private fun handleRedeemResource(
        redeemVoucherResponse: StatusResult<Pair<VoucherDetail, RedeemVoucher?>>
    ) {
        // Loading is hidden on every status first; the LOADING branch shows it again.
        hideLoading()
        when (redeemVoucherResponse.status) {
            Status.SUCCESS -> redeemVoucherResponse.data?.let { data ->
                handleRedeemVoucherSuccess(data)
            }
            // The error dialog needs both the voucher detail (for retry) and the error; if either
            // is null, no dialog is shown.
            Status.ERROR -> redeemVoucherResponse.data?.let { data ->
                redeemVoucherResponse.error?.let {
                    showRedeemVoucherError(it, data.first)
                }
            }
            Status.LOADING -> showLoading()
            else -> {}
        }
    }

    private fun handleRedeemVoucherSuccess(data: Pair<VoucherDetail, RedeemVoucher?>) {
        val (voucherDetail, redeemVoucher) = data
        // A success without a redeem body returns here with loading already hidden and no dialog.
        if (redeemVoucher == null) return
        if (promoType == "VOUCHER_PROMO_PAYMENT_TYPE") {
            // The flag is read later by notifySelection, so the caller learns a voucher was
            // redeemed even though no invoice is passed.
            daldaZaPagerViewModel.hasRedeemed = true
        } else {
            if (voucherDetail.voucherPurpose.isVoucherRedeemPointOrParcelPoint()) {
                historyViewModel.reloadPage()
            }
            // A null discount is tracked as 0.
            trackVoucherValue(voucherDetail.voucherData.discountAmount.orZero())
        }
        // The copy adds the detail's purpose, voucher data and id to the redeem response before it
        // is shown.
        showRedeemResult(
            redeemVoucher.copy(
                voucherPurpose = voucherDetail.voucherPurpose,
                publicVoucherData = voucherDetail.voucherData,
                voucherId = voucherDetail.voucherId
            )
        )
    }

    private fun handleVoucherListResource(resource: StatusResult<List<ActiveVoucher>>) {
        when (resource.status) {
            Status.SUCCESS -> resource.data?.let { showVoucherList(it) }
            // List errors are not shown here; the result and a retry lambda that reloads active
            // vouchers are handed to the shared view model.
            Status.ERROR -> daldaZaPagerViewModel.pendingVouchers.setValue(Pair(resource) {
                viewModel.loadActiveVouchers()
            })
            Status.LOADING -> {
                (binding.rvVoucherList.adapter as DaldaZaAdapter).addPlaceholders()
            }
            else -> {}
        }
    }

    private fun handleCalculateInvoiceUsingVoucher(
        calculateResultResponse: StatusResult<Pair<CalculateInvoiceUsingVoucher?, Long?>>
    ) {
        when (calculateResultResponse.status) {
            Status.SUCCESS -> calculateResultResponse.data?.let {
                handleCalculateInvoiceSuccess(it)
            }
            Status.ERROR -> calculateResultResponse.data?.let { data ->
                calculateResultResponse.error?.let {
                    // The second value is the voucher id used by retry; null becomes 0.
                    showCalculateInvoiceError(data.second.orZero(), it)
                }
            }
            Status.LOADING -> showLoading()
            else -> {}
        }
    }

    override fun showErrorPage(pageRetry: View?, throwable: Throwable) {
        super.showErrorPage(pageRetry, throwable)
        // The base error page is shown first, then the generic handler runs with the same retry
        // view and throwable.
        handleGenericPageError(pageRetry, throwable, null)
    }

    /**
     * Example: a point or parcel point voucher is redeemed right away; in a non-payment promo any
     * other voucher opens transaction selection; in the payment promo a cancel reports null and a
     * claim prices the invoice with voucher.voucherId.
     */
    private fun selectVoucher(voucher: ActiveVoucher, source: String? = null, isCancel: Boolean = false) {
        if (voucher.voucherPurpose.isVoucherRedeemPointOrParcelPoint()) {
            sourceScreen = source
            viewModel.redeemVoucher(voucher)
        } else if (promoType != "VOUCHER_PROMO_PAYMENT_TYPE") {
            navigateToTransactionSelection(source)
        } else {
            if (isCancel) {
                notifySelection()
            } else {
                invoiceId?.let { viewModel.calculateInvoice(it, voucher.voucherId) }
            }
        }
    }

    private fun handleCalculateInvoiceSuccess(data: Pair<CalculateInvoiceUsingVoucher?, Long?>) {
        // Only the first value of the pair is needed; the voucher id is used just for error retry.
        val (voucher) = data
        hideLoading()
        notifySelection(voucher)
    }

    private fun notifySelection(voucher: CalculateInvoiceUsingVoucher? = null) {
        // hasRedeemed is read at call time, so a redemption made earlier in the payment flow is
        // reported here.
        onVoucherSelected?.invoke(daldaZaPagerViewModel.hasRedeemed, voucher)
    }

    private fun navigateToTransactionSelection(source: String?) {
        // Nothing is written to MemoryStore when source is null.
        source?.let {
            MemoryStore.put("previous_screen", source)
        }
        findNavController().navigate(
            R.id.action_from_voucher_to_selectTransactionFragment
        )
    }

    private fun showVoucherList(voucherList: List<ActiveVoucher>) {
        showEmptyState(voucherList.isEmpty())

        // Each voucher is wrapped as a SUCCESS result because the adapter's rows are StatusResult
        // items, which also cover placeholders.
        val resourceList = voucherList.map { voucher ->
            StatusResult(Status.SUCCESS, voucher)
        }

        (binding.rvVoucherList.adapter as DaldaZaAdapter).setItems(resourceList)
    }

    private fun loadMoreIfNeeded(
        total: Int,
        lastVisibleItemPosition: Int
    ) {
        // Example: with 10 items, a load can start only when position 9 is the last visible one
        // and no list load is already running.
        val isLoading = viewModel.activeVouchersLiveData.value?.status == Status.LOADING
        if (!viewModel.hasMore && !isLoading && total > 0 && total - 1 == lastVisibleItemPosition) {
            viewModel.loadActiveVouchers()
        }
    }

    private fun showEmptyState(show: Boolean) {
        binding.apply {
            // Visibility is set on every call, but the texts and image are set only when the empty
            // state is shown.
            EmptyErrorView.root.visibility = if (show) View.VISIBLE else View.GONE

            if (show) {
                with(EmptyErrorView) {
                    txtErrorPageMessageTitle.visibility = View.VISIBLE
                    txtErrorPageMessageTitle.setText(R.string.voucher_empty_message)
                    btnErrorPageRetry.visibility = View.GONE
                    btnReload.visibility = View.GONE
                    txtErrorPageMessage.setText(R.string.voucher_empty_description)
                }
                // The context may be null once the fragment is detached, and then the image load
                // is skipped.
                context?.let {
                    Glide.with(it).load(R.drawable.ic_no_active_voucher)
                        .into(binding.EmptyErrorView.imgErrorPageIcon)
                }
            }
        }
    }

    private fun showVoucherDetailDialog(voucher: ActiveVoucher) {
        showDialog(
            "VOUCHER_DETAIL_DIALOG",
            VoucherDetailSheet(voucher) {
                // The sheet is dismissed before selection so the redeem or calculation dialogs are
                // not shown over it; detail selections never pass isCancel.
                it.dismiss()
                selectVoucher(voucher, "voucher_detail")
            }
        )
    }

    private fun showResultDialog(
        title: String,
        image: Int,
        button: String,
        buttonOnClick: (() -> Unit)? = null,
        description: String
    ) {
        // Both the dismiss listener and the button dismiss by the same tag; the optional button
        // action runs only after the dialog is dismissed.
        showDialog(
            "RESULT_VOUCHER_PAYMENT_DIALOG",
            BottomInfoDialogFragment.create(
                title = title,
                message = description,
                buttonMessage = button,
                imageRes = image,
                isCanceledOnTouchOutside = true,
                onDismissListener = {
                    dismissDialog("RESULT_VOUCHER_PAYMENT_DIALOG")
                },
                isUsingCloseButton = true,
                buttonOnClick = { _ ->
                    dismissDialog("RESULT_VOUCHER_PAYMENT_DIALOG")
                    buttonOnClick?.invoke()
                }
            )
        )
    }

    private fun showExpiredDialog() {
        showResultDialog(
            title = getString(R.string.voucher_payment_redeem_expired_error_title),
            image = R.drawable.claim_voucher_expired,
            button = getString(R.string.general_button_ok_understand),
            description = getString(R.string.voucher_redeem_expired_error_description)
        )
    }

    private fun showPaymentFailedDialog(buttonOnClick: () -> Unit) {
        showResultDialog(
            title = getString(R.string.voucher_payment_redeem_failed_general_error_title),
            image = R.drawable.claim_voucher_failed,
            button = getString(R.string.general_try_again),
            buttonOnClick = buttonOnClick,
            description = getString(R.string.voucher_redeem_failed_general_error_description)
        )
    }

    private fun showCalculateInvoiceError(voucherId: Long, throwable: Throwable) {
        hideLoading()
        // dispatch picks one of three callbacks for the throwable; only the last one offers a
        // retry, which prices the same invoice again with the same voucher id.
        VoucherRedeemResultDialogFragment.dispatch(
            throwable,
            callBackUniqueError = {
                showExpiredDialog()
            },
            callBackBadRequest = {
                showResultDialog(
                    title = getString(R.string.voucher_payment_redeem_limit_error_title),
                    image = R.drawable.claim_voucher_failed,
                    button = getString(R.string.general_button_ok_understand),
                    description = getString(R.string.voucher_payment_redeem_limit_error_description)
                )
            },
            callBackElse = {
                showPaymentFailedDialog {
                    invoiceId?.let {
                        viewModel.calculateInvoice(it, voucherId)
                    }
                }
            }
        )
    }

    private fun showRedeemVoucherError(throwable: Throwable, voucherDetail: VoucherDetail) {
        // Same routing as invoice errors, but a bad request is shown as already claimed and the
        // retry redeems the same voucher detail again.
        VoucherRedeemResultDialogFragment.dispatch(
            throwable,
            callBackUniqueError = {
                showExpiredDialog()
            },
            callBackBadRequest = {
                showResultDialog(
                    title = getString(R.string.voucher_redeem_already_claimed_error_title),
                    image = R.drawable.ic_voucher_already_claimed,
                    button = getString(R.string.general_button_ok_understand),
                    description = getString(R.string.voucher_redeem_already_claimed_error_description)
                )
            },
            callBackElse = {
                showPaymentFailedDialog {
                    viewModel.redeemVoucher(voucherDetail)
                }
            }
        )
    }

    private fun showRedeemResult(redeemVoucherResponse: RedeemVoucher?) {
        showVoucherRedeemResult(redeemVoucherResponse)
    }

    private fun showVoucherRedeemResult(
        redeemVoucherResponse: RedeemVoucher? = null,
        error: Throwable? = null
    ) {
        showDialog(
            "VOUCHER_REDEEM_RESULT_DIALOG",
            VoucherRedeemResultDialogFragment(
                redeemVoucherResponse,
                promoType,
                error,
                onNextCallback = {
                    if (it != null) {
                        // A non-null argument reloads the list; with null, a stored error goes to
                        // handleBadRequestError.
                        viewModel.reloadPage()
                    } else {
                        if (error != null) {
                            handleBadRequestError(error)
                        }
                    }
                },
                onDismissCallback = {
                    onResultDialogDismissed()
                }
            )
        )
    }

    /**
     * Only a bad-request HTTP error reloads both this list and the history list; any other error
     * leaves them as they are.
     */
    private fun handleBadRequestError(error: Throwable?) {
        when (error) {
            is QuaviVikHttpException.BadRequestHttpException -> {
                viewModel.reloadPage()
                historyViewModel.reloadPage()
            }
            else -> {
                // no-op
            }
        }
    }

    /**
     * Closing the redeem result continues the flow: non-payment promos navigate with the source
     * kept in selectVoucher, while the payment promo reports through onVoucherSelected with no
     * invoice.
     */
    private fun onResultDialogDismissed() {
        if (promoType != "VOUCHER_PROMO_PAYMENT_TYPE") {
            navigateToTransactionSelection(sourceScreen)
        } else {
            notifySelection()
        }
        dismissDialog("VOUCHER_REDEEM_RESULT_DIALOG")
    }

    private fun trackVoucherSelected(voucher: ActiveVoucher) {
        // Opening a voucher is tracked only outside the payment promo.
        if (promoType != "VOUCHER_PROMO_PAYMENT_TYPE") {
            // Locale.ROOT keeps the lowercase form the same on every device locale, so event
            // values do not vary with language settings.
            val voucherPurpose = voucher.voucherPurpose.value.lowercase(Locale.ROOT)
            mixpanelTracker.trackAnalyticsEvent(
                VoucherOpenedEvent(voucherPurpose)
            )
        }
    }

    private fun trackVoucherValue(voucherValue: Long) {
        // Called only on a non-payment redemption, with the discount from the voucher detail.
        mixpanelTracker.trackAnalyticsEvent(
            VoucherRedeemedEvent(voucherValue)
        )
    }

    companion object {
        /**
         * Values are set directly on the new instance's fields; all are optional and a null
         * voucherId is kept as 0.
         */
        fun create(
            voucherPurpose: String? = null,
            daldaZaType: String? = null,
            invoiceId: String? = null,
            shipmentType: String? = null,
            voucherId: Long? = null,
            onSelectedVoucher: ((hasRedeem: Boolean, voucher: CalculateInvoiceUsingVoucher?) -> Unit)? = null
        ) = DaldaZaFragment().apply {
            purpose = voucherPurpose
            promoType = daldaZaType
            this.invoiceId = invoiceId
            this.shipmentType = shipmentType
            this.voucherId = voucherId.orZero()
            onVoucherSelected = onSelectedVoucher
        }
    }
}
