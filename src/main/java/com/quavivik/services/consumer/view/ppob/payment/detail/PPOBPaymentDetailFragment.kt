/*
 * Shows the payment detail of one digital-product order and collects a rating for it. The order id
 * comes from the activity's intent extras or the fragment arguments and is passed to the view
 * model through its factory. Each order-detail emission from the view model fills in the amounts,
 * the ids, the token or serial number, the status and the icon, plus either a refund block for
 * failed orders or the paid-payment section. A three-button rating card, shown when
 * showFeedbackEvent emits true, opens a feedback dialog. The chosen rating, reasons and note stay
 * in feedbackState between openings and are sent through viewModel.submitFeedback. The resulting
 * status LiveData drives the loading view, analytics, the success dialog and the connection-error
 * page.
 */
package com.quavivik.services.consumer.view.ppob.payment.detail

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.analytics.ppob.PpobFeedbackIntentEvent
import app.analytics.ppob.PpobFeedbackSubmittedEvent
import app.ui.args.PaymentDetailFragmentArgs
import app.ui.args.PaymentDetailViewModelFactory
import app.ui4.ViewBindingProvider
import app.claim.ClaimFeedbackEntity
import databinding.FragmentPpobPaymentDetailBinding
import app.dialog.BottomInfoDialogFragment
import util.DimensionUtils
import androidx.core.content.res.ResourcesCompat
import app.format.CurrencyFormatter
import app.format.TextSpanHelper
import app.analytics4.MixpanelTracker
import app.order.OrderDetailStatusStyler
import payment.summary.PaymentInfoBinder
import app.ui.binding.PaymentInfoBinding
import app.melsato.PpobActivityArgs
import app.ui3.StatusResult as Resource
import app.util2.ScheduleUtils
import app.util.copyToClipboard
import app.util.observeLiveData as observeData
import app.util.setStrikeThrough
import app.util.showIconCloseSnackbar
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.common.exceptions.NoNetworkException
import com.quavivik.services.consumer.data.shop.entity.SubmitFeedbackRequest
import com.quavivik.services.consumer.domain.payment.entity.PaymentInvoiceType
import com.quavivik.services.consumer.domain.shop.entity.OrderDetailStatus
import com.quavivik.services.consumer.domain.shop.entity.OrderDigitalProductDetail
import com.quavivik.services.consumer.view.balance.BalanceActivity
import com.quavivik.services.consumer.view.claim.detail.FeedbackClaimDialogFragment
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.dialog.SuccessDialogFragment
import com.quavivik.services.consumer.view.common.extensions.addSpace
import com.quavivik.services.consumer.view.common.extensions.getPrefixBeforeDash
import com.quavivik.services.consumer.view.common.widget.StatusStepper
import com.quavivik.services.consumer.view.help.home.HelpCenterActivity
import com.quavivik.services.consumer.view.main.MainActivity
import com.quavivik.services.consumer.view.ppob.home.ProductTypeName
import java.net.ConnectException
import java.net.UnknownHostException
import javax.inject.Inject

class PPOBPaymentDetailFragment : BaseSimpleFragment<PPOBPaymentDetailViewModel>(),
    ViewBindingProvider<FragmentPpobPaymentDetailBinding> {

    companion object {
        /**
         * Tag for the success dialog after submitting. It is shown, dismissed and used for the
         * retry under this same tag, including from the connection-error path.
         */
        const val SUBMIT_FEEDBACK_CLAIM_DIALOG_TAG = "SUBMIT_FEEDBACK_CLAIM_DIALOG"
        private const val CLAIM_FEEDBACK_DIALOG_TAG = "CLAIM_FEEDBACK_DIALOG"
        /**
         * The two TEXT constants are only clipboard labels, so the copied value is the argument
         * and not this string.
         */
        private const val INVOICE_ID_TEXT = "INVOICE_ID_TEXT"
        private const val TOKEN_NUMBER_TEXT = "TOKEN_NUMBER_TEXT"
        private const val REFUND_INFO_DIALOG_TAG = "REFUND_INFO_DIALOG"
        /**
         * Keys stored in feedbackState.feedbackEmotion by the three rating buttons.
         * getFeedbackEmotionCode maps each one to its tracking code.
         */
        private const val CLAIM_EMOTION_BAD = "BAD"
        private const val CLAIM_EMOTION_ORDINARY = "ORDINARY"
        private const val CLAIM_EMOTION_GOOD = "GOOD"
    }

    /**
     * Filled by component.inject in onCreate, which runs before any click can reach
     * trackFeedbackOpened or trackFeedbackSubmitted.
     */
    @Inject
    lateinit var mixpanelTracker: MixpanelTracker

    /**
     * Assigned in inflateBinding, which onCreateView calls. Reading it earlier throws, and that
     * includes the base class asking for the loading, error or content views.
     */
    override lateinit var binding: FragmentPpobPaymentDetailBinding

    /**
     * Lazily resolved on first use in createViewModel. When the hosting activity's intent has
     * extras, PpobActivityArgs is read from them. Otherwise the fragment's own arguments are
     * required and parsed.
     */
    private val orderId: String by lazy {
        (activity?.intent?.extras?.let { PpobActivityArgs.fromBundle(it).orderId }
            ?: PaymentDetailFragmentArgs.fromBundle(requireArguments()).orderId)
    }

    /**
     * An empty emotion means no rating has been picked yet. The state lives only in this fragment
     * instance, so reopening the dialog restores earlier reasons and note.
     */
    private var feedbackState =
        ClaimFeedbackEntity(
            feedbackEmotion = "",
            feedbackReasons = emptyList(),
            note = ""
        )

    /**
     * Copies under the INVOICE_ID_TEXT label, then shows a closable snackbar attached to the
     * binding root as confirmation.
     */
    private fun copyInvoiceId(invoiceId: String) {
        requireContext().copyToClipboard(INVOICE_ID_TEXT, invoiceId)
        requireContext().showIconCloseSnackbar(
            message = getString(R.string.ppob_payment_detail_invoice_copy_success),
            viewGroup = binding.root
        )
    }

    private fun copyTokenNumber(tokenNumber: String) {
        requireContext().copyToClipboard(TOKEN_NUMBER_TEXT, tokenNumber)
        requireContext().showIconCloseSnackbar(
            message = getString(R.string.ppob_payment_token_number_copy_success_message),
            viewGroup = binding.root
        )
    }

    /**
     * Inflates without attaching to the container and keeps the binding, so every later binding
     * access depends on this call having run first.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentPpobPaymentDetailBinding.inflate(inflater, container, false).also {
            binding = it
        }

    /**
     * These three views are the ones the base class switches between for the loading, error and
     * content states.
     */
    override fun getLoadingView(): View = binding.pageLoadingView

    override fun getErrorView(): View = binding.pageErrorView

    override fun getContentView(): View = binding.pageContentView

    /**
     * No layout resource is used. The view is produced by the binding in onCreateView instead.
     */
    override fun getLayoutId(): Int = -1

    /**
     * The factory carries orderId, which forces the lazy lookup here. ViewModelProvider scoped to
     * this fragment returns the same instance for the same owner.
     */
    override fun createViewModel(): PPOBPaymentDetailViewModel {
        val factory = PaymentDetailViewModelFactory(orderId)
        val viewModelProvider = ViewModelProvider(this, factory)
        return viewModelProvider[PPOBPaymentDetailViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs after super.onCreate and before any view or click exists.
        component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // rootView is set for the base class before being returned as the fragment's view.
        rootView = inflateBinding(inflater, container).root
        return rootView
    }

    /**
     * Click handlers are wired on every refresh. setOnClickListener replaces any earlier listener,
     * so repeated refreshes do not stack handlers.
     */
    override fun onRefresh() {
        super.onRefresh()
        binding.btnHelpCenter.setOnClickListener {
            openHelpCenter()
        }
        binding.btnCopyToken.setOnClickListener {
            copyTokenNumber(binding.txtTokenNumber.text.toString())
        }
        binding.btnBad.setOnClickListener {
            selectEmotion(CLAIM_EMOTION_BAD)
        }
        binding.btnOrdinary.setOnClickListener {
            selectEmotion(CLAIM_EMOTION_ORDINARY)
        }
        binding.btnGood.setOnClickListener {
            selectEmotion(CLAIM_EMOTION_GOOD)
        }
        binding.txtGoodLabel.text = getString(R.string.general_cool)
    }

    /**
     * Picking a different rating clears the reasons and note, while tapping the same rating keeps
     * them. For example, BAD with one reason and note "x", then tapping GOOD, gives GOOD with no
     * reasons and an empty note. Tapping GOOD again leaves that state as it is. Either way the
     * dialog opens.
     */
    private fun selectEmotion(feedbackEmotion: String) {
        if (feedbackState.feedbackEmotion != feedbackEmotion) {
            feedbackState = feedbackState.copy(
                feedbackEmotion = feedbackEmotion,
                feedbackReasons = emptyList(),
                note = ""
            )
        }
        showFeedbackClaimDialog()
    }

    private fun openHelpCenter() {
        val intent = Intent(activity, HelpCenterActivity::class.java)
        startActivity(intent)
    }

    /**
     * Tracks the opening with the rating selectEmotion just stored, then builds the dialog from
     * feedbackState. Sending first dismisses the dialog and saves its emotion and reasons, then
     * submits. Cancelling saves the emotion, the reasons and the typed note, so the next opening
     * starts from them. The reason list comes from the same resource array that mapReasonsToCodes
     * indexes.
     */
    private fun showFeedbackClaimDialog() {
        trackFeedbackOpened()
        showDialogFragment(
            CLAIM_FEEDBACK_DIALOG_TAG,
            FeedbackClaimDialogFragment.create(
                claimFeedbackEntity = feedbackState,
                onButtonSendClicked = {
                    dismissDialogFragment(CLAIM_FEEDBACK_DIALOG_TAG)
                    feedbackState = feedbackState.copy(
                        feedbackEmotion = it.claimFeedback?.feedbackEmotion.orEmpty(),
                        feedbackReasons = it.feedbackAdapter.selectedReasons
                    )
                    submitFeedback(it)
                },
                onCancelDialogCallBack = {
                    feedbackState = feedbackState.copy(
                        feedbackEmotion = it.claimFeedback?.feedbackEmotion.orEmpty(),
                        feedbackReasons = it.feedbackAdapter.selectedReasons,
                        note = it.binding.edtSomethingToFix.text.toString()
                    )
                },
                feedbackReasons = resources.getStringArray(R.array.feedback_ppob_reasons).toMutableList(),
                isPPOB = true
            )
        )
    }

    /**
     * Returns without sending, and without the success dialog, when no order detail has been
     * loaded. Emotion, reasons and note are read from the dialog itself, not from feedbackState.
     * The status fields come from the order's last status entry.
     */
    private fun submitFeedback(feedbackClaimDialogFragment: FeedbackClaimDialogFragment) {
        val orderDetailData = viewModel.orderDetail.value ?: return
        val feedbackReasonSelected =
            feedbackClaimDialogFragment.feedbackAdapter.selectedReasons
        val feedbackEmotion = feedbackClaimDialogFragment.claimFeedback?.feedbackEmotion.orEmpty()
        val subcategory = mapReasonsToCodes(feedbackReasonSelected)
        val text =
            feedbackClaimDialogFragment.binding.edtSomethingToFix.text.toString()
        // The request is kept by the view model, and the success dialog's retry and the error page
        // both resend it from there.
        viewModel.submitFeedback(
            SubmitFeedbackRequest(
                appVersion = "2.81.0".getPrefixBeforeDash(),
                deviceName = Build.MANUFACTURER + " " + Build.MODEL,
                feedback = subcategory,
                feedbackCategoryId = "DIGITAL_PRODUCT",
                invoiceId = orderDetailData.invoice.invoiceId,
                notes = text,
                os = "android",
                osVersion = Build.VERSION.SDK_INT.toString(),
                overall = feedbackEmotion,
                status = orderDetailData.orderDetailStatusLast.status,
                vendorStatus = orderDetailData.orderDetailStatusLast.vendorStatus
            )
        )

        // The success dialog opens right away and follows submitFeedbackStatus for the loading,
        // success and error display.
        showSubmitFeedbackDialog()
    }

    /**
     * Maps a rating key to the code sent with analytics events. An empty or unknown emotion yields
     * an empty string.
     */
    private fun getFeedbackEmotionCode() = when (feedbackState.feedbackEmotion) {
        CLAIM_EMOTION_ORDINARY -> "biasa"
        CLAIM_EMOTION_GOOD -> "keren"
        CLAIM_EMOTION_BAD -> "buruk"
        else -> ""
    }

    /**
     * Compares the selection against the first three entries of the resource array, by position.
     * Codes are added in the fixed order EASY, FAST, CLEAR, whatever order they were selected in.
     * For example, a selection of [entry 2, entry 0] yields ["EASY", "CLEAR"], and a selection
     * matching none of them yields an empty list.
     */
    private fun mapReasonsToCodes(feedbackReasonSelected: List<String>): List<String> {
        val reasons = resources.getStringArray(R.array.feedback_ppob_reasons)
        return mutableListOf<String>().apply {
            if (feedbackReasonSelected.firstOrNull { it == reasons[0] } != null) {
                add("EASY")
            }
            if (feedbackReasonSelected.firstOrNull { it == reasons[1] } != null) {
                add("FAST")
            }
            if (feedbackReasonSelected.firstOrNull { it == reasons[2] } != null) {
                add("CLEAR")
            }
        }
    }

    /**
     * No event is sent while the order detail LiveData has no value.
     */
    private fun trackFeedbackOpened() {
        val orderDetailData = viewModel.orderDetail.value ?: return
        mixpanelTracker.trackAnalyticsEvent(
            PpobFeedbackIntentEvent(
                ppobFeedback = getFeedbackEmotionCode(),
                orderDetail = orderDetailData
            )
        )
    }

    /**
     * The free text comes from the request the view model last sent. The checked reasons come from
     * feedbackState, which the send callback updated just before submitting.
     */
    private fun trackFeedbackSubmitted() {
        val orderDetailData = viewModel.orderDetail.value ?: return
        val feedbackNotes = viewModel.feedbackRequest?.notes.orEmpty()
        mixpanelTracker.trackAnalyticsEvent(
            PpobFeedbackSubmittedEvent(
                ppobFeedback = getFeedbackEmotionCode(),
                feedbackChecked = mapReasonsToCodes(feedbackState.feedbackReasons),
                feedbackFreeText = feedbackNotes,
                orderDetail = orderDetailData
            )
        )
    }

    /**
     * Changes only the bottom padding, converted from dp to pixels, and keeps the other three
     * sides as they are.
     */
    private fun applyBottomPadding(paddingBottom: Int) {
        binding.layoutContainer.setPadding(
            binding.layoutContainer.paddingLeft,
            binding.layoutContainer.paddingTop,
            binding.layoutContainer.paddingRight,
            DimensionUtils.dpToPx(paddingBottom)
        )
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so none of them outlives the fragment's view.
     */
    override fun initLiveDataObservers() {
        super.initLiveDataObservers()
        viewModel.orderDetail.observeData(viewLifecycleOwner, { data ->
            handleOrderDigitalProductDetail(data)
        })

        // true gives 200dp of bottom padding and a visible rating card. false gives 12dp and hides
        // the card.
        viewModel.showFeedbackEvent.observeData(viewLifecycleOwner, { isShow ->
            if (isShow) applyBottomPadding(200) else applyBottomPadding(12)
            binding.mcvFeedback.isVisible = isShow
        })

        viewModel.submitFeedbackStatus.observeData(viewLifecycleOwner, { result ->
            handleSubmitFeedback(result)
        })
    }

    /**
     * Runs on every emission and rewrites each view from that emission, so the screen always
     * reflects the latest order detail.
     */
    private fun handleOrderDigitalProductDetail(orderDetail: OrderDigitalProductDetail) {
        // The date and time are joined by a middle dot, for example "05 Mar 2024 · 14:30".
        binding.txtTransactionDate.text = ScheduleUtils.formatDate(
            orderDetail.invoice.createdAt,
            "dd MMM yyyy \u00b7 HH:mm"
        )
        // The shown amount, the price and the total payment all use actualAmount. The
        // struck-through original and the total bill use totalAmount.
        binding.txtActualAmount.text = CurrencyFormatter.formatWithCurrency(getString(R.string.general_rupiah_symbol), orderDetail.invoice.actualAmount)
        binding.txtInvoiceId.text = orderDetail.invoice.invoiceId
        binding.txtProductType.text = orderDetail.orderDetail.productTypeName
        binding.txtProductName.text = orderDetail.getDisplayName(requireContext())

        binding.txtPrice.text = CurrencyFormatter.formatWithCurrency(getString(R.string.general_rupiah_symbol), orderDetail.invoice.actualAmount)
        binding.txtOrderNumber.text = orderDetail.orderDetail.orderId

        // The discount text is always prefixed with "-". The four views below copy this view's
        // current visibility rather than checking the discount value.
        binding.txtDiscountVoucher.text = "-" + CurrencyFormatter.formatWithCurrency(getString(R.string.general_rupiah_symbol), orderDetail.invoice.totalDiscount)
        binding.txtDiscountVoucherLabel.isVisible = binding.txtDiscountVoucher.isVisible
        binding.txtTotalBillLabel.isVisible = binding.txtDiscountVoucher.isVisible
        binding.vLinePriceDetail.isVisible = binding.txtDiscountVoucher.isVisible
        binding.txtTotalBill.text = CurrencyFormatter.formatWithCurrency(getString(R.string.general_rupiah_symbol), orderDetail.invoice.totalAmount)
        binding.txtTotalBill.isVisible = binding.txtDiscountVoucher.isVisible

        binding.txtTotalPayment.text = CurrencyFormatter.formatWithCurrency(getString(R.string.general_rupiah_symbol), orderDetail.invoice.actualAmount)
        // The original total appears, struck through, only when totalDiscount is above zero. For
        // example, with totalAmount 50000 and totalDiscount 5000 the line shows 50000 struck out
        // next to the actual amount. With a discount of 0 it is hidden.
        binding.txtOriginalTotal.apply {
            isVisible = orderDetail.invoice.totalDiscount > 0
            text = CurrencyFormatter.formatWithCurrency(getString(R.string.general_rupiah_symbol), orderDetail.invoice.totalAmount)
            setStrikeThrough(strikeThrough = true)
        }
        // The icon is looked up through the TOP_UP invoice type, keyed by this order's product
        // type name.
        binding.imgProductType.setImageResource(PaymentInvoiceType.TOP_UP.getInvoiceTypeIconRes(orderDetail.orderDetail.productTypeName))

        // The meter-token block appears only for completed orders whose product type is
        // LISTRIK_PLN.
        binding.clNoMeterPLN.isVisible =
            orderDetail.orderDetail.orderDetailStatus == OrderDetailStatus.COMPLETED.value &&
            orderDetail.orderDetail.productTypeName == ProductTypeName.LISTRIK_PLN.value

        // Becomes null when the order has no detail.
        binding.txtTokenNumber.text = orderDetail.order.detail
            ?.serialNumber?.addSpace()

        // PLN products get the meter label, and every other product gets the phone-number label.
        binding.txtTokenNumberLabel.text = getString(
            if (orderDetail.orderDetail.productTypeName == ProductTypeName.LISTRIK_PLN.value)
                R.string.ppob_pln_meter_2_label else
                R.string.pickup_detail_set_phonenumber_receiver
        )

        // The serial number row is the reverse case: completed orders of any non-PLN product. The
        // value is shown as it arrives, without the spacing applied to the token.
        binding.txtSerialNumberLabel.isVisible =
            orderDetail.orderDetail.productTypeName != ProductTypeName.LISTRIK_PLN.value &&
            orderDetail.orderDetail.orderDetailStatus == OrderDetailStatus.COMPLETED.value

        binding.txtSerialNumber.text = orderDetail.order.detail?.serialNumber
        binding.txtSerialNumber.isVisible = binding.txtSerialNumberLabel.isVisible

        bindStatus(orderDetail)
        loadProductImage(orderDetail)

        val statusStepper = StatusStepper(orderDetail, binding.llClaimStatus)
        binding.llClaimStatus.addView(statusStepper)

        // The listener captures this emission's invoice id, and a later emission replaces it.
        binding.btnCopyInvoice.setOnClickListener {
            copyInvoiceId(orderDetail.invoice.invoiceId)
        }

        // Failed orders show the refund block and hide the paid-payment section. Every other
        // status binds that section from detailInvoice through the PaymentInfoBinder extension.
        if (orderDetail.orderDetail.orderDetailStatus == OrderDetailStatus.FAILED.value) {
            handleRefund(orderDetail)
            binding.iPaidPaymentDetailSection.visibility = View.GONE
        } else {
            with(PaymentInfoBinder) {
                PaymentInfoBinding.bind(binding.iPaidPaymentDetailSection).bindPaymentInfo(
                    orderDetail.detailInvoice.invoiceId,
                    orderDetail.detailInvoice.paymentMethod,
                    orderDetail.detailInvoice.bank,
                    orderDetail.detailInvoice.finishedAt,
                    orderDetail.detailInvoice.paymentBalance,
                    orderDetail.detailInvoice.paymentPoint,
                    false,
                    isUsingQris = false
                )
            }
        }
    }

    /**
     * Finds the enum entry whose value matches the order's status string. When nothing matches,
     * the status text is not styled and the description is set to empty.
     */
    private fun bindStatus(orderDetail: OrderDigitalProductDetail) {
        val status = OrderDetailStatus.values().firstOrNull {
            it.value == orderDetail.orderDetail.orderDetailStatus
        }

        status?.let {
            OrderDetailStatusStyler.bindStatus(it, binding.txtStatus)
        }

        binding.txtStatusDescription.text = status?.let { getString(it.getStringRes()) }.orEmpty()
    }

    /**
     * Searches the cellular provider prefixes for an entry whose type equals the order's product
     * type. On a match, Glide loads its icon as a bitmap with a placeholder and full disk caching,
     * and sets the bitmap when it is ready. When there is no match, or the prefixes have no value
     * yet, the product image is hidden.
     */
    private fun loadProductImage(orderDetail: OrderDigitalProductDetail) {
        var hasIcon = false

        viewModel.cellularProviderPrefixes.value?.firstOrNull {
            it.type == orderDetail.order.detail?.productType
        }?.also { cellularHolder ->
            hasIcon = true
            Glide.with(binding.imgProduct)
                .asBitmap()
                .load(cellularHolder.icon)
                .placeholder(R.drawable.image_empty)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        binding.imgProduct.setImageBitmap(resource)
                    }

                    // Nothing is shown in the cleared placeholder's place, so the last bitmap
                    // stays in the view.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        // no-op
                    }
                })
        }

        if (!hasIcon) binding.imgProduct.visibility = View.GONE
    }

    /**
     * Switches the total-payment label and value to the regular font, then shows the refund block,
     * its divider and the refund amount from totalRefund. The warning text is built by
     * TextSpanHelper from one span description whose click opens BalanceActivity.
     */
    private fun handleRefund(orderDetail: OrderDigitalProductDetail) {
        val montserratFont = ResourcesCompat.getFont(requireContext(), R.font.montserrat_regular)
        binding.txtTotalPaymentLabel.typeface = montserratFont
        binding.txtTotalPayment.typeface = montserratFont
        binding.clRefund.visibility = View.VISIBLE
        binding.vLineRefund.isVisible = binding.clRefund.isVisible
        binding.txtRefundAmount.text = CurrencyFormatter.formatWithCurrency(getString(R.string.general_rupiah_symbol), orderDetail.totalRefund)

        binding.btnRefundInfo.setOnClickListener {
            showRefundInfoDialog()
        }

        val parts = mutableListOf<Map<String, Any>>()
        parts.add(mapOf(
            "SPAN_STRING" to getString(R.string.home_balance_see_detail),
            "SPAN_FACE" to R.font.montserrat_regular,
            "SPAN_COLOR" to R.color.interpack7,
            "SPAN_ONCLICK" to fun() {
                val intent = Intent(requireContext(), BalanceActivity::class.java)
                startActivity(intent)
            }))

        val refundText = TextSpanHelper.buildSpannableText(
            requireContext(),
            getString(R.string.ppob_payment_detail_refund_warning_description),
            parts
        )

        binding.txtRefundWarning.apply {
            // A TextView needs LinkMovementMethod for its clickable spans to react to taps, which
            // is what makes the balance link work.
            movementMethod = LinkMovementMethod.getInstance()
            setText(refundText, TextView.BufferType.SPANNABLE)
        }
    }

    /**
     * A bottom sheet that closes from its button, its close icon, or a touch outside.
     */
    private fun showRefundInfoDialog() {
        val title = getString(R.string.ppob_payment_detail_refund_warning_dialog_title)
        val bottomSheetText = getString(R.string.ppob_payment_detail_refund_warning_dialog_desc)

        showDialogFragment(
            REFUND_INFO_DIALOG_TAG,
            BottomInfoDialogFragment.create(
                title = title,
                message = bottomSheetText,
                buttonMessage = getString(R.string.general_button_ok),
                buttonOnClick = {
                    dismissDialogFragment(REFUND_INFO_DIALOG_TAG)
                },
                isCanceledOnTouchOutside = true,
                isUsingCloseButton = true
            )
        )
    }

    /**
     * The dialog watches submitFeedbackStatus and gets an error message to show. Its button leaves
     * for the main screen only while the button still shows the success text. Any other button
     * text makes the click resend the stored request instead.
     */
    private fun showSubmitFeedbackDialog() {
        val successString = getString(R.string.feedback_claim_success_button_message)
        showDialogFragment(
            SUBMIT_FEEDBACK_CLAIM_DIALOG_TAG,
            SuccessDialogFragment.create(
                lottieRes = R.raw.ill_popup_success,
                title = getString(R.string.feedback_claim_success_title),
                message = getString(R.string.feedback_claim_success_message),
                onCancelDialogListener = {
                    dismissDialogFragment(SUBMIT_FEEDBACK_CLAIM_DIALOG_TAG)
                },
                buttonMessage = successString,
                buttonOnClick = {
                    if (it.binding.btnPositive.text == successString) {
                        dismissDialogFragment(SUBMIT_FEEDBACK_CLAIM_DIALOG_TAG)
                        openMainActivity()
                    } else {
                        viewModel.feedbackRequest?.let { data -> viewModel.submitFeedback(data) }
                    }
                },
                isUseImageClose = true,
                stateViewLiveData = viewModel.submitFeedbackStatus,
                messageError = getString(R.string.feedback_ppob_failed_message)
            )
        )
    }

    /**
     * NEW_TASK combined with CLEAR_TASK clears the current task, so the main activity becomes its
     * only root.
     */
    private fun openMainActivity() {
        startActivity(
            Intent(requireContext(), MainActivity::class.java).addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
        )
    }

    /**
     * Error, loading and success are the only statuses handled, and any other status is ignored.
     */
    private fun handleSubmitFeedback(result: Resource<Unit>) {
        when (result.status) {
            Status.ERROR -> {
                // An error result without a throwable returns here and changes nothing on screen.
                handleSubmitFeedbackError(result.error ?: return)
            }
            Status.LOADING -> {
                showLoading()
            }
            Status.SUCCESS -> {
                hideLoading()
                // Hiding the card through the view model lets the showFeedbackEvent observer also
                // shrink the bottom padding to 12dp.
                viewModel.showFeedback(false)
                // The event is tracked only after the server accepts the submission.
                trackFeedbackSubmitted()
            }
            else -> {}
        }
    }

    /**
     * After the base class handles the page error, the generic handler runs with an empty string
     * as its last argument.
     */
    override fun showErrorPage(pageErrorView: View?, throwable: Throwable) {
        super.showErrorPage(pageErrorView, throwable)
        handleGenericPageError(pageErrorView, throwable, "")
    }

    /**
     * Only no-network, unknown-host and connect failures swap in the full-page error view. Its
     * retry resubmits the stored request and reopens the result dialog. Every other error only
     * calls hideLoading.
     */
    private fun handleSubmitFeedbackError(throwable: Throwable) {
        if (throwable is NoNetworkException ||
            throwable is UnknownHostException ||
            throwable is ConnectException
        ) {
            // The two page views are switched here directly, not through showErrorPage, and the
            // success dialog is closed before the retry reopens one.
            binding.pageErrorView.visibility = View.VISIBLE
            binding.pageContentView.visibility = View.GONE
            dismissDialogFragment(SUBMIT_FEEDBACK_CLAIM_DIALOG_TAG)
            handleNoConnectionPageError(binding.pageErrorView, callBackRetry = {
                viewModel.feedbackRequest?.let {
                    viewModel.submitFeedback(it)
                }
                showSubmitFeedbackDialog()
            })
        } else {
            // For other errors the success dialog stays open with its own error message, and only
            // the loading state is cleared.
            hideLoading()
        }
    }
}
