/*
 * Shows one claim's details and collects and sends a rating-based feedback for that claim. The
 * claim id comes from the hosting activity's intent extras and goes to the view model factory. The
 * view model's live data then drives the loading, error and content states through
 * handleClaimDetail. Each successful load, and each new dateTimeNowLiveData value, rebuilds every
 * claim section in buildDefaultViews, whose click callbacks open dialogs or other screens. The
 * feedback draft lives in feedbackState: an emotion tap opens the feedback dialog, and send builds
 * a request and shows a result dialog. On a network failure the error page offers a retry that
 * resubmits the request the view model stored.
 */
package com.quavivik.services.consumer.view.claim.detail

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.common.exceptions.NoNetworkException
import com.quavivik.services.consumer.data.shipment.entity.SubmitClaimFeedbackRequest
import com.quavivik.services.consumer.domain.claim.entity.ClaimDetail
import com.quavivik.services.consumer.domain.claim.entity.ClaimStatus
import com.quavivik.services.consumer.domain.claim.entity.ClaimType
import com.quavivik.services.consumer.domain.payment.entity.PaymentStatus
import com.quavivik.services.consumer.view.balance.BalanceActivity
import com.quavivik.services.consumer.view.claim.detail.utils.ClaimDetailOrderStatusHelper
import com.quavivik.services.consumer.view.claim.detail.utils.ClaimDetailSectionHelper
import com.quavivik.services.consumer.view.claim.termscondition.TermsConditionClaimActivity
import com.quavivik.services.consumer.view.claim.termscondition.TermsConditionClaimPageType
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.broadcastreceiver.RemoteConfigUpdateBroadcastReceiver
import com.quavivik.services.consumer.view.common.dialog.SuccessDialogFragment
import com.quavivik.services.consumer.view.main.MainActivity
import com.quavivik.services.consumer.view.pickup.improvement.PickupImprovementActivity
import com.quavivik.services.consumer.view.shipment.detail.ixnoto.entity.UrlImages
import com.quavivik.services.consumer.view.shipment.detail.deliveryproof.DeliveryProofActivity
import app.claim.ClaimDetailArgs
import app.claim.Navigation
import app.claim.ClaimDetailViewModelFactory
import app.claim.ClaimFeedbackEntity
import app.ui.binding.FragmentClaimDetailBinding
import app.ui.binding.ResultDialogBinding
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.Locale
import javax.inject.Inject
import app.analytics4.MixpanelTracker
import app.insider.tracking.TrackingView
import app.ui3.NotificationNavigator
import app.ui3.StatusResult as Resource
import app.ui4.BaseResourceFragment
import app.ui4.ViewBindingProvider
import app.navigation.DeliveryProofArgs
import app.args.TermsConditionClaimActivityArgs
import app.tracking.claim.ClaimDetailEvent
import app.analytics.claim.ClaimDetailOpenedEvent
import app.dialog.BottomInfoDialogFragment
import app.util.observeNonNull
import app.util.orFalse

/**
 * Hands its view model, layout, binding and the content and error views to BaseResourceFragment
 * through the overrides below.
 */
class ClaimDetailFragment :
    BaseResourceFragment<ClaimDetailViewModel>(),
    ViewBindingProvider<FragmentClaimDetailBinding> {

    /**
     * Assigned only inside inflateBinding, so anything that reads it before onCreateView runs
     * throws UninitializedPropertyAccessException.
     */
    override lateinit var binding: FragmentClaimDetailBinding

    /**
     * Filled by appComponent().inject in onCreate and read only in trackClaimDetail.
     */
    @Inject
    lateinit var mixpanelTracker: MixpanelTracker

    @Inject
    lateinit var insiderTracker: TrackingView

    override fun getLayoutResId(): Int = R.layout.fragment_claim_detail

    override fun getContentView(): View = binding.pageContent

    override fun getErrorView(): View = binding.pageError.root

    /**
     * Created on first use with the claimInformation container of the binding current at that
     * moment, so it must not be touched before inflation.
     */
    private val claimDetailSectionHelper by lazy {
        ClaimDetailSectionHelper(binding.claimInformation)
    }

    private val claimDetailOrderStatusHelper by lazy {
        ClaimDetailOrderStatusHelper()
    }

    /**
     * Null when the activity, its intent or the extras are missing. Besides the bundle's claimId,
     * it is only read to choose the view model key.
     */
    private val claimDetail by lazy {
        activity?.intent?.extras?.let {
            ClaimDetailArgs.fromBundle(it).claimDetail
        }
    }

    /**
     * Draft feedback of emotion, selected reasons and note, starting empty. It outlives a
     * cancelled dialog, so reopening the dialog restores what the user had entered.
     */
    private var feedbackState = ClaimFeedbackEntity(String(), emptyList(), String())

    /**
     * Inflates without attaching to container and stores the result in binding before returning
     * it.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentClaimDetailBinding {
        FragmentClaimDetailBinding.inflate(inflater, container, false).apply {
            binding = this
        }
        return binding
    }

    /**
     * Prefers a non-empty externalClaimId from the passed claimDetail, then the bundle's claimId,
     * then "". For example, externalClaimId "" and claimId "C1" give "C1". The provider is scoped
     * to this fragment, so the view model is reused for as long as this fragment's ViewModelStore
     * keeps it.
     */
    override fun createViewModel(): ClaimDetailViewModel {
        val claimId = activity?.intent?.extras?.let {
            ClaimDetailArgs.fromBundle(it).claimId
        } ?: ""
        return ViewModelProvider(
            this,
            ClaimDetailViewModelFactory(
                claimDetail?.externalClaimId?.takeIf { it.isNotEmpty() } ?: claimId
            )
        )[ClaimDetailViewModel::class.java]
    }

    /**
     * Each callback from the receiver makes the view model check feedback eligibility again, which
     * can toggle the feedback card.
     */
    private val remoteConfigUpdateBroadcastReceiver by lazy {
        RemoteConfigUpdateBroadcastReceiver(requireContext(), lifecycle) {
            viewModel.checkFeedbackEligibility()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before any tracking call, because the trackers are lateinit.
        appComponent().inject(this)
        // Reading the lazy property is what creates the receiver; nothing else reads it, so
        // without this line it would never exist.
        remoteConfigUpdateBroadcastReceiver
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflating assigns binding. The content and error view getters read binding, so it must
        // be inflated before rootView is set.
        rootView = inflateBinding(inflater, container).root
        return rootView
    }

    /**
     * Runs the base error handling first, then the generic page error handling with an empty extra
     * string.
     */
    override fun showErrorPage(pageErrorView: View?, throwable: Throwable) {
        super.showErrorPage(pageErrorView, throwable)
        handleGenericPageError(pageErrorView, throwable, String())
    }

    /**
     * Each of the three feedback faces selects its emotion and opens the feedback dialog.
     */
    override fun onRefresh() {
        super.onRefresh()
        with(binding) {
            feedbackClaim.badLayout.setOnClickListener {
                selectFeedbackEmotion(EMOTION_BAD)
            }
            feedbackClaim.normalLayout.setOnClickListener {
                selectFeedbackEmotion(EMOTION_ORDINARY)
            }
            feedbackClaim.goodLayout.setOnClickListener {
                selectFeedbackEmotion(EMOTION_GOOD)
            }
        }
    }

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()

        // Every resource state of the claim detail goes through handleClaimDetail.
        viewModel.getClaimDetailLiveData().observeNonNull(viewLifecycleOwner) {
            handleClaimDetail(it)
        }

        // While the feedback card is shown, the claim content gets 170 dp of bottom padding, and 0
        // dp when the card is hidden.
        viewModel.getFeedbackVisibilityLiveData().observeNonNull(viewLifecycleOwner) { displayParticipationCard ->
            if (displayParticipationCard) {
                setContentPaddingBottom(170)
            } else {
                setContentPaddingBottom(0)
            }
            binding.feedbackCard.visibility = if (displayParticipationCard) View.VISIBLE else View.GONE
        }

        viewModel.submitFeedbackStatusLiveData.observeNonNull(viewLifecycleOwner) {
            handleSubmitFeedbackClaim(it)
        }

        // Rebuilds the sections with the last loaded claim whenever the time value changes. If no
        // claim has loaded yet, nothing happens.
        viewModel.dateTimeNowLiveData.observeNonNull(viewLifecycleOwner) {
            viewModel.getClaimDetailLiveData().value?.data?.let { detail ->
                buildDefaultViews(detail)
            }
        }
    }

    /**
     * A SUCCESS without data leaves the loading state as it is. An ERROR without a throwable only
     * hides loading.
     */
    private fun handleClaimDetail(claimDetailResource: Resource<ClaimDetail>) {
        when (claimDetailResource.status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> {
                claimDetailResource.data?.let {
                    hideLoading()
                    trackClaimDetail(it)
                    buildDefaultViews(it)
                }
            }
            Status.ERROR -> {
                hideLoading()
                claimDetailResource.error?.let {
                    handleThrowable(it, true)
                }
            }
            else -> {
            }
        }
    }

    /**
     * LOADING resets the page state and SUCCESS clears the view model's isNotFirstTime flag.
     * Errors go to handleSubmitFeedbackClaimError.
     */
    private fun handleSubmitFeedbackClaim(resource: Resource<Unit>) {
        when (resource.status) {
            Status.LOADING -> resetPageState()
            Status.SUCCESS -> viewModel.isNotFirstTime = false
            Status.ERROR -> {
                resource.error?.let { throwable ->
                    handleSubmitFeedbackClaimError(throwable)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Connection failures replace the content with the error page and close the result dialog. Its
     * retry resubmits the request the view model stored, if there is one, and reopens the result
     * dialog. Any other error only resets the page state.
     */
    private fun handleSubmitFeedbackClaimError(throwable: Throwable) {
        when (throwable) {
            is NoNetworkException, is UnknownHostException, is ConnectException -> {
                with(binding.pageError.root) { visibility = View.VISIBLE }
                with(binding.pageContent) { visibility = View.GONE }
                dismissDialog(SUBMIT_FEEDBACK_CLAIM_DIALOG)
                handleNoConnectionPageError(binding.pageError.root) {
                    viewModel.submitFeedbackRequest?.let {
                        viewModel.submitFeedback(it)
                    }
                    showSubmitFeedbackClaimDialog()
                }
            }
            else -> resetPageState()
        }
    }

    /**
     * LOST claims are reported with the category "missing", and other types with their lowercased
     * value. The claim type, status and product type are lowercased with the default locale, and a
     * missing product type becomes "".
     */
    private fun trackClaimDetail(claimDetail: ClaimDetail) {
        val typeClaim = if (claimDetail.claimType == ClaimType.LOST) {
            MISSING
        } else {
            claimDetail.claimType.value.lowercase(Locale.getDefault())
        }
        // Sends one event to each tracker for every successful load, so a reload tracks the claim
        // again.
        mixpanelTracker.trackAnalyticsEvent(
            ClaimDetailEvent(
                claimId = claimDetail.claimId,
                packageId = claimDetail.packageId,
                email = claimDetail.customerEmail,
                claimCategory = typeClaim,
                claimStatus = claimDetail.claimStatusId.value.lowercase(Locale.getDefault()),
                previousScreen = String(),
                productType = claimDetail.detailShipment?.packageItem?.productType.orEmpty()
            )
        )
        insiderTracker.showEvent(
            ClaimDetailOpenedEvent(
                claimId = claimDetail.claimId.toString(),
                externalClaimId = claimDetail.externalClaimId ?: "",
                claimType = claimDetail.claimType.value.lowercase(Locale.getDefault()),
                claimStatus = claimDetail.claimStatusId.value.lowercase(Locale.getDefault()),
                productType = claimDetail.detailShipment?.packageItem?.productType.orEmpty()
            )
        )
    }

    /**
     * Removing all views first keeps repeated rebuilds from stacking duplicate sections. The add
     * order sets the on-screen order: information, status, history, shipment, then the optional
     * FAQ link.
     */
    private fun buildDefaultViews(claimDetail: ClaimDetail) {
        with(binding.claimInformation) {
            removeAllViews()
            // The first callback opens the delivery proofs directly and the second shows the fund
            // info dialog for the claim.
            claimDetailSectionHelper.buildClaimDetailView(
                claimDetail,
                {
                    gotoDeliveryProof(it)
                }
            ) {
                showClaimInfoFundDialog(it)
            }.also {
                addView(it)
            }
            // Receives the current time value, which may be null before the view model emits one.
            claimDetailSectionHelper.buildClaimStatusView(
                claimDetail,
                {
                    goToBalanceHistory()
                },
                {
                    goToListPickup()
                },
                viewModel.dateTimeNowLiveData.value
            ).also {
                addView(it)
            }
            claimDetailSectionHelper.buildOrderStatusRowClaimHistory(
                claimDetail.claimHistory,
                claimDetailOrderStatusHelper
            ) {
                // Only rejected and paid history rows react to taps: a rejected row opens the
                // terms for this claim type and a paid row opens the balance history.
                when (it.status) {
                    ClaimStatus.REJECT -> {
                        gotoTermsCondition(claimDetail.claimType)
                    }
                    ClaimStatus.PAID -> goToBalanceHistory()
                    else -> { /* do nothing. */ }
                }
            }.also {
                addView(it)
            }
            // The callbacks are, in order, calling the courier, opening the delivery proofs and
            // opening the payment detail.
            claimDetailSectionHelper.buildClaimShipmentDetail(
                claimDetail,
                claimDetailOrderStatusHelper,
                { showCallCourierConfirmationDialog(it) },
                {
                    onDeliveryProofClicked(it)
                }
            ) {
                gotoPaymentDetail(it)
            }.also {
                addView(it)
            }

            // The FAQ view is added only when faqCategoryLinkLiveData says it is shown. With no value yet,
            // it is skipped and faqUrl is "".
            val orFalse = viewModel.faqCategoryLinkLiveData.value?.isActive.orFalse()
            val faqUrl = viewModel.faqCategoryLinkLiveData.value?.claim?.url.orEmpty()
            if (orFalse) {
                claimDetailSectionHelper.buildUrlView(faqUrl).also {
                    addView(it)
                }
            }
        }
    }

    /**
     * A null or empty list shows the expired-proof dialog instead of opening the proofs screen.
     */
    private fun onDeliveryProofClicked(proofs: List<String>?) {
        if (proofs.isNullOrEmpty()) {
            showExpiredProofDeliveryDialog()
        } else {
            gotoDeliveryProof(proofs)
        }
    }

    /**
     * The button and the dismiss listener both close the dialog through the same tag.
     */
    private fun showExpiredProofDeliveryDialog() {
        BottomInfoDialogFragment.create(
            title = getString(R.string.airway_bill_proof_delivery_expired_title),
            message = getString(R.string.airway_bill_proof_delivery_expired_message),
            buttonMessage = getString(R.string.general_button_back),
            imageRes = R.drawable.ic_expired_proof_delivery,
            buttonOnClick = {
                dismissDialog(DIALOG_DELIVERY_PROOF_EXPIRED)
            },
            isCanceledOnTouchOutside = true,
            isUsingCloseButton = true,
            onDismissListener = {
                dismissDialog(DIALOG_DELIVERY_PROOF_EXPIRED)
            }
        ).also { fragment ->
            showDialog(DIALOG_DELIVERY_PROOF_EXPIRED, fragment)
        }
    }

    /**
     * Always navigates with the PAID status value together with the tapped invoice id.
     */
    private fun gotoPaymentDetail(invoiceId: String) {
        findNavController().navigate(
            Navigation.createDetailArgs(PaymentStatus.PAID.value, invoiceId)
        )
    }

    /**
     * Does nothing for a null list. Otherwise it wraps the URLs in UrlImages and passes them in
     * the bundle to DeliveryProofActivity.
     */
    private fun gotoDeliveryProof(proofs: List<String>?) {
        proofs?.let {
            val urlImages = UrlImages(proofs)
            val intent = Intent(requireActivity(), DeliveryProofActivity::class.java)
            val bundle = DeliveryProofArgs.DeliveryProofArgsBuilder(urlImages).build().toBundle()
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    private fun goToBalanceHistory() {
        val intent = Intent(requireContext(), BalanceActivity::class.java)
        startActivity(intent)
    }

    private fun goToListPickup() {
        val intent = Intent(requireContext(), PickupImprovementActivity::class.java)
        startActivity(intent)
    }

    private fun goToMainActivity() {
        val intent = Intent(requireContext(), MainActivity::class.java).apply {
            // NEW_TASK together with CLEAR_TASK clears the existing task, so MainActivity starts
            // as the root of a fresh task.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        startActivity(intent)
    }

    /**
     * Opens the general terms page, and default_current_item selects the pager index that the
     * claim type maps to.
     */
    private fun gotoTermsCondition(claimType: ClaimType) {
        val intent = Intent(requireContext(), TermsConditionClaimActivity::class.java).apply {
            putExtras(
                TermsConditionClaimActivityArgs
                    .Builder(TermsConditionClaimPageType.TERMS_CONDITION_CLAIM_GENERAL)
                    .build()
                    .toBundle()
            )
            putExtra("default_current_item", claimType.getClaimPagerAdapterIndex())
        }
        startActivity(intent)
    }

    /**
     * The number is dialed only from the permission-granted callback. For example, "0812" becomes
     * "tel:0812".
     */
    private fun gotoPhoneCall(phoneNumber: String) {
        permissionHelper.requestPermissions(
            arrayOf(Manifest.permission.CALL_PHONE),
            {
                NotificationNavigator.dialPhoneNumber(
                    requireActivity(),
                    PHONE_NUMBER_TEMPLATE.format(phoneNumber)
                )
            }
        )
    }

    /**
     * The dialog starts from feedbackState. Send closes it, saves the selected reasons and
     * submits. Cancel saves the emotion, reasons and typed note so the next dialog shows them
     * again.
     */
    private fun showFeedbackClaimDialog() {
        val tag = "CLAIM_FEEDBACK_DIALOG"
        FeedbackClaimDialogFragment
            .create(
                claimFeedbackEntity = feedbackState,
                onButtonSendClicked = { feedbackClaimDialogFragment ->
                    dismissDialog(CLAIM_FEEDBACK_DIALOG)

                    feedbackState = feedbackState.copy(
                        feedbackReasons = feedbackClaimDialogFragment.feedbackAdapter.selectedReasons
                    )

                    submitFeedbackClaim(feedbackClaimDialogFragment)
                },
                onCancelDialogCallBack = { feedbackClaimDialogFragment ->
                    feedbackState = feedbackState.copy(
                        feedbackEmotion = feedbackClaimDialogFragment.claimFeedback?.feedbackEmotion ?: "",
                        feedbackReasons = feedbackClaimDialogFragment.feedbackAdapter.selectedReasons,
                        note = feedbackClaimDialogFragment.binding.edtSomethingToFix.text.toString()
                    )
                }
            ).also { fragment ->
                showDialog(tag, fragment)
            }
    }

    /**
     * Tapping the emotion already stored keeps its reasons and note. Tapping a different one
     * clears them: a GOOD draft with two reasons becomes BAD with no reasons and an empty note.
     * The dialog opens in both cases.
     */
    private fun selectFeedbackEmotion(feedbackEmotion: String) {
        if (feedbackState.feedbackEmotion != feedbackEmotion) {
            feedbackState = feedbackState.copy(
                feedbackEmotion = feedbackEmotion,
                feedbackReasons = emptyList(),
                note = String()
            )
        }
        showFeedbackClaimDialog()
    }

    /**
     * Converts dp to pixels with the screen density and truncates the result. For example, density
     * 2.75 × 170 gives 467.5, which becomes 467 px. Only the bottom padding changes.
     */
    private fun setContentPaddingBottom(paddingBottom: Int) {
        val paddingBottomPx = requireContext().resources.displayMetrics.density * paddingBottom
        with(binding) {
            claimInformationContainer.setPadding(
                claimInformationContainer.paddingLeft,
                claimInformationContainer.paddingTop,
                claimInformationContainer.paddingRight,
                paddingBottomPx.toInt()
            )
        }
    }

    /**
     * Confirm closes the dialog and starts the phone call flow, while the second button, back and
     * the close icon only dismiss it.
     */
    fun showCallCourierConfirmationDialog(phoneNumber: String) {
        SuccessDialogFragment.create(
            imageRes = R.drawable.ic_delete_history,
            title = getString(R.string.airway_bill_courier_call_title),
            message = getString(R.string.airway_bill_courier_call_message),
            buttonMessage = getString(R.string.airway_bill_courier_call_button_confirm),
            buttonMessage2 = getString(R.string.general_cancel),
            buttonOnClick = { successDialogFragment ->
                successDialogFragment.dismiss()
                gotoPhoneCall(phoneNumber)
            },
            buttonOnClick2 = { successDialogFragment ->
                successDialogFragment.dismiss()
            },
            onCancelDialogListener = { successDialogFragment ->
                successDialogFragment.dismiss()
            },
            isUseImageClose = true
        ).also {
            showDialog(DIALOG_CALL_COURIER, it)
        }
    }

    /**
     * Does nothing until a claim has loaded. The rating falls back to "" when the dialog has no
     * feedback.
     */
    private fun submitFeedbackClaim(feedbackClaimDialogFragment: FeedbackClaimDialogFragment) {
        val claimDetail = viewModel.getClaimDetailLiveData().value?.data
        claimDetail?.let { detail ->
            val claimId = detail.claimId
            val feedbackReasonsArray = resources.getStringArray(R.array.feedback_claim_reasons)
            val rating = feedbackClaimDialogFragment.claimFeedback?.feedbackEmotion ?: ""
            // Each flag is true when a selected reason equals the string at that index of
            // feedback_claim_reasons, so the array needs at least three entries and its order must
            // match the index constants.
            val feedbackReason = SubmitClaimFeedbackRequest.ClaimFeedback(
                feedbackClaimDialogFragment.feedbackAdapter.selectedReasons
                    .any { it == feedbackReasonsArray[FEEDBACK_REASONIS_FREE_PICKUP_INDEX] },
                feedbackClaimDialogFragment.feedbackAdapter.selectedReasons
                    .any { it == feedbackReasonsArray[FEEDBACK_REASONIS_PACKING_ASSISTANCE_INDEX] },
                feedbackClaimDialogFragment.feedbackAdapter.selectedReasons
                    .any { it == feedbackReasonsArray[FEEDBACK_REASONIS_PACKING_FREE_INDEX] }
            )
            val otherText = feedbackClaimDialogFragment.binding.edtSomethingToFix.text.toString()

            val submitClaimFeedbackRequest = SubmitClaimFeedbackRequest(
                claimId,
                rating,
                feedbackReason,
                otherText
            )

            // Submits first, then opens the result dialog, which observes
            // submitFeedbackStatusLiveData for the outcome.
            viewModel.submitFeedback(submitClaimFeedbackRequest)

            showSubmitFeedbackClaimDialog()
        }
    }

    /**
     * The result dialog's button behaves in two ways. While it shows the success text it closes
     * the dialog and restarts at MainActivity. With any other text it resubmits the stored
     * request.
     */
    private fun showSubmitFeedbackClaimDialog() {
        val tag = SUBMIT_FEEDBACK_CLAIM_DIALOG
        val successString = getString(R.string.feedback_claim_success_button_message)

        SuccessDialogFragment.create(
            imageRes = R.drawable.ill_badge_success,
            title = getString(R.string.feedback_claim_success_title),
            message = getString(R.string.feedback_claim_success_message),
            buttonMessage = successString,
            buttonOnClick = { successDialogFragment ->
                val warningButton = ResultDialogBinding.bind(successDialogFragment.requireView()).btnPositive

                if (warningButton.text == successString) {
                    dismissDialog(SUBMIT_FEEDBACK_CLAIM_DIALOG)
                    goToMainActivity()
                } else {
                    viewModel.submitFeedbackRequest?.let {
                        viewModel.submitFeedback(it)
                    }
                }
            },
            // Back and the close icon both close the dialog.
            onCancelDialogListener = {
                dismissDialog(SUBMIT_FEEDBACK_CLAIM_DIALOG)
            },
            isUseImageClose = true,
            stateViewLiveData = viewModel.submitFeedbackStatusLiveData
        ).also {
            showDialog(tag, it)
        }
    }

    /**
     * Keeps the info entries whose claimType contains this claim's type value, ignoring case.
     * Their descriptions are joined in list order into one list for the dialog.
     */
    private fun showClaimInfoFundDialog(claimDetail: ClaimDetail) {
        val listInfo = viewModel.infoTotalClaimFundsList.filter {
            it.claimType.contains(claimDetail.claimType.value, true)
        }

        val listItem = arrayListOf<String>()
        listInfo.forEach {
            listItem.addAll(it.description)
        }

        ClaimFundInfoDialogFragment
            .newInstance(listItem)
            .also {
                showDialog("CLAIM_FUND_INFO_DIALOG", it)
            }
    }

    /**
     * Dialog tags pair each showDialog with its dismissDialog. The emotion values are what
     * feedbackState stores. The three indexes point into the feedback_claim_reasons array.
     */
    companion object {
        private const val DIALOG_CALL_COURIER = "DIALOG_CALL_COURIER"
        private const val DIALOG_DELIVERY_PROOF_EXPIRED = "DIALOG_DELIVERY_PROOF_EXPIRED"
        private const val CLAIM_FEEDBACK_DIALOG = "CLAIM_FEEDBACK_DIALOG"
        private const val SUBMIT_FEEDBACK_CLAIM_DIALOG = "SUBMIT_FEEDBACK_CLAIM_DIALOG"
        private const val PHONE_NUMBER_TEMPLATE = "tel:%s"
        private const val MISSING = "missing"
        private const val EMOTION_GOOD = "GOOD"
        private const val EMOTION_ORDINARY = "ORDINARY"
        private const val EMOTION_BAD = "BAD"
        private const val FEEDBACK_REASONIS_FREE_PICKUP_INDEX = 0
        private const val FEEDBACK_REASONIS_PACKING_ASSISTANCE_INDEX = 1
        private const val FEEDBACK_REASONIS_PACKING_FREE_INDEX = 2
    }
}
