/*
 * Shows a tabbed pager of public vouchers and handles redeeming a typed voucher code in two modes,
 * chosen by the "VOUCHER_PROMO_TYPE" intent extra: the payment flow ("VOUCHER_PROMO_PAYMENT_TYPE")
 * and a default flow. A code submitted from the bottom dialog goes to the activity-scoped
 * PublicVoucherViewModel. The result comes back through redeemCodeResultLiveData, is tracked,
 * reloads the history view model and opens a result dialog. From that dialog, the payment flow
 * either recalculates the invoice and finishes the activity with the result, or finishes at once,
 * while the default flow navigates to transaction selection. Network failures keep the code in
 * voucherCode so an observer can offer a retry, and other failures reopen the input dialog with
 * the error message.
 */
package com.quavivik.services.consumer.view.voucher.home.promo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messaging.RemoteMessage
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.common.exceptions.NoNetworkException
import com.quavivik.services.consumer.data.shipment.entity.VoucherPurposeType
import com.quavivik.services.consumer.domain.shipment.entity.ActiveVoucher
import com.quavivik.services.consumer.domain.shipment.entity.CalculateInvoiceUsingVoucher
import app.ui3.MemoryStore
import app.ui3.StatusResult as Resource
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BasePagerFragment
import com.quavivik.services.consumer.view.voucher.home.AddPublicVoucherBottomDialogFragment
import app.analytics4.MixpanelTracker
import app.ui4.BasePagerAdapter
import app.ui4.ViewBindingProvider
import app.ui.binding.DaldaZaPagerBinding
import app.voucher.event.VoucherPublicSuccessEvent
import app.voucher.event.VoucherScreenEvent
import app.util.orZero
import app.util.observeNonNull as observeNotNull
import dimension.dpToPx
import syvovel.SyvoVelViewModel
import syvovel.SyvoVelViewModelFactory
import app.voucher3.DaldaZaPagerAdapter
import app.voucher3.PublicVoucherViewModel
import app.voucher3.PublicVoucherViewModelFactory
import app.domain.voucher.RedeemVoucher
import java.net.ConnectException
import java.net.SocketTimeoutException
import javax.inject.Inject

class DaldaZaPagerFragment :
    BasePagerFragment<PublicVoucherViewModel>(),
    ViewBindingProvider<DaldaZaPagerBinding> {

    /**
     * Field-injected in onCreate through component().inject(this); reading it before that throws,
     * since it is lateinit.
     */
    @Inject
    lateinit var mixpanelTracker: MixpanelTracker

    override lateinit var binding: DaldaZaPagerBinding
    /**
     * Each of these lazy values reads the hosting activity's intent on first access and keeps that
     * result, including a null one, for the fragment's lifetime.
     */
    private val invoiceId by lazy {
        activity?.intent?.getStringExtra("KEY_INVOICE_ID_ARG")
    }
    private val shipmentType by lazy {
        activity?.intent?.getStringExtra("KEY_SHIPMENT_TYPE_ARG")
    }
    /**
     * Compared against "VOUCHER_PROMO_PAYMENT_TYPE" throughout to pick payment-flow behaviour; any
     * other value, null included, selects the default flow.
     */
    private val daldaZaType by lazy {
        activity?.intent?.getStringExtra("VOUCHER_PROMO_TYPE")
    }
    /**
     * orEmpty means a missing extra still gives the analytics event a non-null screen name.
     */
    private val previousScreen by lazy {
        activity?.intent?.getStringExtra("PREVIOUS_SCREEN").orEmpty()
    }

    /**
     * Built once per fragment instance and reused for every show, dismiss and showError call. The
     * submit lambda reads viewModel only when a code is submitted, which is after the view model
     * exists.
     */
    private val addPublicVoucherDialogFragment: AddPublicVoucherBottomDialogFragment =
        AddPublicVoucherBottomDialogFragment.newInstance(
            onCodeSubmitListener = { redeemCode ->
                viewModel.redeemPublicVoucher(redeemCode)
            }
        )

    /**
     * Scoped to the activity, so any fragment of the same activity that asks for this class gets
     * the same instance; reloadPage after a successful redeem refreshes it.
     */
    private val historyViewModel: SyvoVelViewModel by viewModels(
        ownerProducer = { requireActivity() },
        factoryProducer = { SyvoVelViewModelFactory() }
    )

    /**
     * Used only as the tab spacing returned by getTabSpacing.
     */
    private val cornerRadius: Float = 8f

    /**
     * Stores the binding in the field before returning it, so the view getters below work only
     * after this has run.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DaldaZaPagerBinding {
        binding = DaldaZaPagerBinding.inflate(inflater, container, false)
        return binding
    }

    override fun getContentView(): View = binding.pageContentView

    override fun getErrorView(): View = binding.pageErrorView.root

    override fun getViewPager(): ViewPager = binding.vpDaldaZa
    override fun getTabLayout(): TabLayout = binding.tlDaldaZa
    override fun getTabSpacing(): Float = cornerRadius

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflateBinding(inflater, container).root
        return rootView
    }

    /**
     * Activity-scoped, so hasRedeemed, voucherCode and the live data survive recreation of this
     * fragment's view.
     */
    override fun createViewModel() =
        ViewModelProvider(requireActivity(), PublicVoucherViewModelFactory())[PublicVoucherViewModel::class.java]

    override fun createViewPagerAdapter(): BasePagerAdapter {
        return DaldaZaPagerAdapter(childFragmentManager, requireContext())
    }

    /**
     * Restyles every tab title at 12sp semi-bold, making the selected one blue3 and the rest
     * shades5. For example, with three tabs and selectedIndex 1, tab 1 turns blue and tabs 0 and 2
     * grey. Tabs without a custom view or txtTitle are skipped by the safe calls, and
     * requestLayout lets the pager remeasure for the new page.
     */
    override fun onPageSelected(selectedIndex: Int) {
        super.onPageSelected(selectedIndex)
        getViewPager().requestLayout()
        for (index in 0 until getTabLayout().tabCount) {
            getTabLayout().getTabAt(index)?.customView?.findViewById<TextView>(R.id.txtTitle)?.apply {
                textSize = 12f
                if (index == selectedIndex) {
                    typeface = ResourcesCompat.getFont(requireContext(), R.font.montserrat_semi_bold)
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.blue3))
                } else {
                    typeface = ResourcesCompat.getFont(requireContext(), R.font.montserrat_semi_bold)
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.shades5))
                }
            }
        }
    }

    override fun handleNotification(remoteMessage: RemoteMessage) {
    }

    /**
     * Only errors act here. The pair's second element is the reload action, which the error page's
     * retry runs after switching back to content. An error status with a null error does nothing.
     */
    private fun handleDaldaZaResourceStatusLiveData(response : Pair<Resource<List<ActiveVoucher>>, () -> Unit>) {
        when (response.first.status) {
            Status.LOADING -> {}
            Status.SUCCESS -> {}
            Status.ERROR -> {
                response.first.error?.let {
                    showErrorPage(binding.pageErrorView.root, it)
                    handleGenericPageError(binding.pageErrorView.root, it, null) {
                        showContentPage()
                        response.second.invoke()
                    }
                }
            }

            else -> {}
        }
    }

    private fun handleVoucherRedeemResource(resource: Resource<Pair<String, RedeemVoucher?>>) {
        // hideLoading runs first so every status except LOADING clears a spinner left by an
        // earlier emission.
        hideLoading()
        when (resource.status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> {
                // Success needs both the code and the response; if either is null the emission is
                // ignored and the input dialog stays open.
                val voucherCode = resource.data?.first ?: return
                val redeemVoucherResponse = resource.data?.second ?: return
                addPublicVoucherDialogFragment.dismiss()
                // Clearing the kept code keeps the payment-flow observer from showing a retry
                // page.
                viewModel.voucherCode.setValue(null)
                trackVoucherApplied(
                    voucherCode = voucherCode,
                    voucherValue = redeemVoucherResponse.publicVoucherData?.discountAmount.orZero()
                )
                if (daldaZaType == "VOUCHER_PROMO_PAYMENT_TYPE") {
                    // hasRedeemed is sent back as the refresh-balance extra when
                    // returnVoucherResult finishes the activity.
                    viewModel.hasRedeemed = true
                }
                historyViewModel.reloadPage()
                showVoucherRedeemResult(redeemVoucherResponse)
            }

            Status.ERROR -> {
                val error = resource.error ?: return
                // An error without the code in data is dropped, because the retry path needs that
                // code.
                val voucherCode = resource.data?.first ?: return
                handleVoucherError(
                    throwable = error,
                    voucherCode = voucherCode
                )
            }

            else -> {}
        }
    }

    private fun handleVoucherError(throwable: Throwable, voucherCode: String) {
        when (throwable) {
            // Connection problems keep the code so the observer can offer a retry
            is NoNetworkException, is SocketTimeoutException -> {
                addPublicVoucherDialogFragment.dismiss()
                // The voucherCode observer exists only in the payment flow, so in the default flow
                // the code is stored and no retry page appears.
                viewModel.voucherCode.setValue(voucherCode)
            }

            else -> {
                if (daldaZaType == "VOUCHER_PROMO_PAYMENT_TYPE") {
                    showContentPage()
                }
                viewModel.voucherCode.setValue(null)
                val message = throwable.message
                if (message != null) {
                    // Reshows the dialog only when it has no live Dialog, so the same fragment is
                    // not shown twice under the tag.
                    if (addPublicVoucherDialogFragment.dialog == null) {
                        showDialogFragment(
                            "ADD_PUBLIC_VOUCHER_DIALOG",
                            addPublicVoucherDialogFragment
                        )
                    }
                    // The 100 ms delay gives a freshly shown dialog time to build its views before
                    // showError. A throwable without a message only clears the code.
                    Handler(Looper.getMainLooper()).postDelayed({
                        addPublicVoucherDialogFragment.showError(message)
                    }, 100)
                }
            }
        }
    }

    /**
     * The Long in the pair is not used; only the calculation reaches the result intent.
     */
    private fun handleCalculateInvoiceSuccess(item: Pair<CalculateInvoiceUsingVoucher?, Long?>) {
        hideLoading()
        returnVoucherResult(item.first)
    }

    /**
     * Each refresh repeats the payment-only view tracking, the tab margin and the redeem button
     * listener.
     */
    override fun onRefresh() {
        super.onRefresh()
        if (daldaZaType == "VOUCHER_PROMO_PAYMENT_TYPE") {
            trackVoucherViewed()
        }

        // The payment flow shows the tabs without a top margin
        binding.tlDaldaZa.apply {
            val params = layoutParams as ConstraintLayout.LayoutParams
            val topMargin = if (daldaZaType == "VOUCHER_PROMO_PAYMENT_TYPE") {
                0
            } else {
                dpToPx(24)
            }
            params.setMargins(
                params.leftMargin,
                topMargin,
                params.rightMargin,
                params.bottomMargin
            )
            // Reassigning layoutParams is what makes the tab layout apply the changed margin.
            this.layoutParams = params
        }
        binding.btnRedeemPublicVoucher.setOnClickListener {
            showAddPublicVoucherDialog()
        }

    }

    /**
     * In the payment flow, a percentage voucher needs the invoice recalculated before returning,
     * and that happens only when invoiceId and voucherId are both non-null. Otherwise nothing
     * happens and the activity stays open. Other purposes return at once with no payment data.
     */
    private fun handleRedeemVoucherNext(item: RedeemVoucher?) {
        if (daldaZaType == "VOUCHER_PROMO_PAYMENT_TYPE") {
            if (item?.voucherPurpose == VoucherPurposeType.DISCOUNT_BY_PERCENTAGE) {
                invoiceId?.let { invoiceId ->
                    item?.voucherId?.toLong()?.let { voucherId ->
                        viewModel.calculateInvoice(invoiceId, voucherId)
                    }
                }
            } else {
                returnVoucherResult()
            }
        } else {
            // Records the previous screen in MemoryStore before navigating to transaction
            // selection.
            MemoryStore.put("previous_screen", "voucher_input")
            when (item?.voucherPurpose) {
                VoucherPurposeType.DISCOUNT_BY_PERCENTAGE -> {
                    findNavController().navigate(R.id.action_from_voucher_to_selectTransactionFragment)
                }

                else -> {
                    findNavController().navigate(R.id.action_from_voucher_to_selectTransactionFragment)
                }

            }
        }
    }

    /**
     * Success continues through handleCalculateInvoiceSuccess to finishing the activity. On error,
     * the page's retry only returns to content and does not recalculate.
     */
    private fun handleCalculateInvoiceUsingVoucher(resource: Resource<Pair<CalculateInvoiceUsingVoucher?, Long?>>) {
        when (resource.status) {
            Status.LOADING -> {
                showLoading()
            }

            Status.SUCCESS -> {
                resource.data?.let { item -> handleCalculateInvoiceSuccess(item) }
            }

            Status.ERROR -> {
                hideLoading()
                // The error page appears whenever the resource carries an error.
                val error = resource.error
                if (error != null) {
                    showErrorPage(binding.pageErrorView.root, error)
                    handleGenericPageError(
                        binding.pageErrorView.root,
                        error,
                        null
                    ) {
                        showContentPage()
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Sets RESULT_OK before finish so the caller receives both extras. voucherPayment is null
     * unless a percentage calculation succeeded. If the fragment has no activity, nothing happens.
     */
    private fun returnVoucherResult(voucherPayment: CalculateInvoiceUsingVoucher? = null) {
        val intent = Intent()
            .putExtra("KEY_VOUCHER_PAYMENT_ARG", voucherPayment)
            .putExtra("KEY_REFRESH_BALANCE_ARG", viewModel.hasRedeemed)
        this.activity?.setResult(Activity.RESULT_OK, intent)
        this.activity?.finish()
    }

    private fun showAddPublicVoucherDialog() {
        showDialogFragment("ADD_PUBLIC_VOUCHER_DIALOG", addPublicVoucherDialogFragment)
    }

    /**
     * The first callback reloads the view model and republishes the response as SUCCESS on
     * publicRedeemResult. The second runs the next-step handling and then dismisses this dialog by
     * its tag.
     */
    private fun showVoucherRedeemResult(redeemVoucherResponse: RedeemVoucher) {
        val voucherResultDialogFragment = VoucherRedeemResultDialogFragment(
            redeemVoucherResponse,
            daldaZaType,
            null,
            {
                viewModel.reloadPage()
                viewModel.publicRedeemResult.setValue(
                    Resource(Status.SUCCESS, redeemVoucherResponse)
                )
            },
            { item ->
                handleRedeemVoucherNext(item)
                dismissDialog("VOUCHER_REDEEM_RESULT_DIALOG")
            }
        )
        showDialogFragment("VOUCHER_REDEEM_RESULT_DIALOG", voucherResultDialogFragment)
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so it stops with the view. Null
     * pendingVouchers emissions are skipped.
     */
    override fun initLiveDataObservers() {
        super.initLiveDataObservers()
        viewModel.redeemCodeResultLiveData.observe(viewLifecycleOwner) { resource ->
            handleVoucherRedeemResource(resource)
        }
        viewModel.pendingVouchers.observe(viewLifecycleOwner) { response ->
            response?.let { handleDaldaZaResourceStatusLiveData(it) }
        }
        if (daldaZaType == "VOUCHER_PROMO_PAYMENT_TYPE") {
            // A kept voucher code means the last redeem failed on the network; offer a retry
            viewModel.voucherCode.observe(viewLifecycleOwner) { voucherCode ->
                voucherCode?.let {
                    // A new ConnectException selects the generic connection-error page. Its retry
                    // returns to content and resubmits the kept code.
                    showErrorPage(binding.pageErrorView.root, ConnectException())
                    handleGenericPageError(
                        binding.pageErrorView.root,
                        ConnectException(),
                        null
                    ) {
                        showContentPage()
                        viewModel.redeemPublicVoucher(it)
                    }
                }
            }
        }
        // observeNotNull passes on only non-null calculation results.
        viewModel.calculateResultLiveData.observeNotNull(
            viewLifecycleOwner,
            ::handleCalculateInvoiceUsingVoucher
        )
    }

    /**
     * The success event is sent only outside the payment flow. A null discount amount becomes 0
     * through orZero.
     */
    private fun trackVoucherApplied(voucherCode: String, voucherValue: Long) {
        if (daldaZaType != "VOUCHER_PROMO_PAYMENT_TYPE") {
            mixpanelTracker.trackAnalyticsEvent(
                VoucherPublicSuccessEvent(
                    voucherCode = voucherCode,
                    voucherValue = voucherValue
                )
            )
        }
    }

    /**
     * Called only from onRefresh, and only in the payment flow.
     */
    private fun trackVoucherViewed() {
        mixpanelTracker.trackAnalyticsEvent(VoucherScreenEvent(previousScreen, 0))
    }

    companion object {
    }
}
