/*
 * Shows a rating screen for a shipment or package and sends the chosen feedback. Shipment details
 * come from the host activity's intent. Picking a star shows that rating's feedback reasons and
 * the send button, and sending posts the chosen reasons through a RatingViewModel shared with the
 * activity. Both view-model streams are status resources that switch the page between loading,
 * error and content. A successful send opens a success dialog whose buttons, dismissal or cancel
 * finish the activity with RESULT_OK; ratings above 3 also offer the Play Store page.
 */
package com.quavivik.services.consumer.view.rating

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.rating.FeedbackReasonAdapter
import app.rating.RatingViewModel
import app.rating.FeedbackViewModelFactory
import app.ui.binding.RatingFragmentBinding
import app.ui4.ViewBindingProvider
import app.util.*
import app.util2.ScheduleUtils
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexboxLayoutManager
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.Feedback
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import app.ui3.StatusResult as Resource
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.dialog.ConfirmationDialog
import com.quavivik.services.consumer.view.common.dialog.SuccessDialogFragment
import com.quavivik.services.consumer.view.shipment.detail.pickup.entity.ShipmentModel
import app.analytics4.MixpanelTracker
import javax.inject.Inject

class RatingFragment : BaseSimpleFragment<RatingViewModel>(), ViewBindingProvider<RatingFragmentBinding> {

    companion object {}

    /**
     * Only markRatingGiven sets this, and this class never resets it to false.
     */
    private var ratingGiven : Boolean = false
    /**
     * Set only when loading the feedback categories fails, so the next retry reloads them instead
     * of running the base retry; onRetry clears it once used.
     */
    private var pendingRetry : Boolean = false

    /**
     * From API 33 the typed getParcelableExtra overload is used, otherwise the untyped one. The
     * value is null when the activity is gone or the extra is absent, and every use below handles
     * that null.
     */
    private val shipment: ShipmentModel? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity?.intent?.getParcelableExtra("SHIPMENT_MODEL", ShipmentModel::class.java)
        } else {
            activity?.intent?.getParcelableExtra("SHIPMENT_MODEL")
        }
    }

    /**
     * Falls back to an empty string when the extra is missing; it is sent as the package id on
     * submit and shown when no shipment is present.
     */
    private val packageId by lazy {
        activity?.intent?.getStringExtra("PACKAGE_ID") ?: ""
    }

    /**
     * Created once with the fragment; submitFeedback later reads the reasons the user selected in
     * it.
     */
    private val reasonAdapter = FeedbackReasonAdapter()

    override lateinit var binding: RatingFragmentBinding

    @Inject
    lateinit var mixpanelTracker: MixpanelTracker

    /**
     * Binds the header first, then attaches the reason list, then the listeners, so a rating
     * change always finds the adapter in place.
     */
    override fun onRefresh() {
        super.onRefresh()
        bindShipmentDetails()
        setupReasonList()
        setupListeners()
    }

    override fun initObservers() {
        super.initObservers()
        // Both streams are tied to the view lifecycle, so updates stop when the view is destroyed.
        observe(viewModel.getFeedback(), viewLifecycleOwner, ::handleFeedback)
        observe(viewModel.getSubmitResult(), viewLifecycleOwner, ::handleSubmitFeedback)
    }

    override fun onBackPressed() {
        // A rating of 0 means no star is picked yet, so the user leaves without a prompt.
        // Otherwise leaving waits for the confirmation dialog.
        if (binding.ratingView.rating == 0) {
            super.onBackPressed()
        } else {
            showBackConfirmation {
                super.onBackPressed()
            }
        }
    }

    override fun onRetry() {
        // A submit error leaves pendingRetry false, so that retry goes to the base handler instead
        // of reloading reasons.
        if(pendingRetry){
            pendingRetry = false
            viewModel.loadReasons()
        } else {
            super.onRetry()
        }
    }

    override fun createViewModel(): RatingViewModel {
        // Without a shipment in the intent the factory gets PICKUP. Scoping to the activity means
        // every fragment of the same activity gets the same instance.
        val shippingType = shipment?.shipmentType ?: ShipmentType.PICKUP
        val factory = FeedbackViewModelFactory(shippingType)
        return ViewModelProvider(requireActivity(), factory).get(RatingViewModel::class.java)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): RatingFragmentBinding {
        // Stores the binding in the property before returning it; every view accessor here reads
        // that property, so they work only after onCreateView.
        binding = RatingFragmentBinding.inflate(inflater, container, false)
        return binding
    }

    /**
     * Opens the store page through a view intent, then finishes the host activity with RESULT_OK.
     */
    private fun openPlayStore() {
        markRatingGiven(true)
        val uri = Uri.parse("https://play.google.com/store/apps/details?id=com.quavivik.services.consumer")
        startActivity(Intent(Intent.ACTION_VIEW, uri))
        finishWithResult()
    }

    private fun finishWithResult() {
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    /**
     * Only the error branch sets pendingRetry, and only when the resource carries a throwable; an
     * error without one changes nothing on screen.
     */
    private fun handleFeedback(resource: Resource<List<Feedback>>) {
        when (resource.status) {
            Status.LOADING -> {
                showLoadingPage()
                binding.pageLoadingView.startShimmer()
            }
            Status.ERROR -> {
                resource.error?.let {
                    pendingRetry = true
                    handleThrowable(it, true)
                }
            }
            Status.SUCCESS -> {
                showContentPage()
            }
            else -> {}
        }
    }

    private fun handleSubmitFeedback(resource: Resource<Unit>) {
        // Loading is hidden on every emission, so the LOADING branch shows it again and the others
        // leave it hidden.
        hideLoading()
        when (resource.status) {
            Status.LOADING -> showLoading()
            Status.ERROR -> resource.error?.let { handleThrowable(it, true) }
            Status.SUCCESS -> {
                showContentPage()
                showSuccessDialog(binding.ratingView.rating)
            }
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs here so mixpanelTracker is set before any view code runs.
        appComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflateBinding(inflater, container).root
        return rootView
    }

    override fun getContentView(): View = binding.pageContentView

    override fun getErrorView(): View = binding.pageErrorView.clErrorPageContainer

    override fun getLoadingView(): View = binding.pageLoadingView

    private fun bindShipmentDetails() {
        with(binding) {

            // The first package's product type wins when packages exist, otherwise the shipment's
            // shipping type. No icon is loaded when both are null.
            val type = if (shipment?.detailPackages?.isNotEmpty() == true) {
                shipment?.detailPackages?.first()?.productType
            } else {
                shipment?.shippingType
            }

            type?.let { productType ->
                Glide.with(this@RatingFragment).load(productType.drawableResourceId).into(imgProductType)
            }

            txtShipmentType.text = shipment?.shipmentType?.getShipmentTypeCategoryStringRes()?.let {
                getString(it)
            }
            txtShipmentDate.text =  shipment?.let {
                ScheduleUtils.formatDate(it.createdAt, "dd MMM yyyy \u00b7 HH:mm")
            }
            // The review push sends only the package's id, with no shipment.
            txtShipmentId.text = getString(R.string.shipment_list_shipment_id, shipment?.shipmentId ?: packageId)
        }
    }

    private fun setupListeners() {
        with(binding) {
            // The reason area and send button stay hidden until the first star change, and each
            // change then refills the reasons.
            ratingView.setOnRatingChange { rating ->
                clRatingReason.isVisible = true
                btnSend.isVisible = true

                showReasonForRating(rating)
            }
            btnSend.setOnClickListener { submitFeedback() }
        }
    }

    private fun showReasonForRating(rating: Int) {
        with(binding) {
            val feedbackData = viewModel.getFeedback().value?.data
            // feedbackCategoryId holds the star count as text, so a rating of 4 matches "4". Without a
            // match, or before data loads, the reasons and texts stay as they were.
            val item = feedbackData?.find { it.feedbackCategoryId == rating.toString() }
            item?.run {
                txtRating.text = getString(R.string.general_inside_bracket_template, feedbackCategoryName)
                reasonAdapter.updateReasons(item.feedbackReason)
                // For example, 2 picks the question for 1 and 2 stars, while 4 or 5 fall to the
                // last branch.
                txtReason.text = getString(when (rating) {
                    1, 2 -> R.string.rate_1_and_2_question
                    3 -> R.string.rate_3_question
                    else -> R.string.rate_4_and_5_question
                })
            }
        }
    }

    private fun setupReasonList() {
        // Lays the reason items out with flexbox so they flow and wrap across lines instead of a
        // single column or row.
        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.setFlexDirection(0)
        layoutManager.setFlexWrap(1)
        binding.rvRatingReason.adapter = reasonAdapter
        binding.rvRatingReason.layoutManager = layoutManager
    }

    private fun submitFeedback() {
        // At least one reason must be chosen; otherwise only a snackbar is shown and nothing is
        // sent.
        if (reasonAdapter.selectedReasons.isEmpty()) {
            context?.let {
                it.showIconSnackbar(
                    binding.pageContentView,
                    getString(R.string.rate_should_choose_reason_message)
                )
            }
        } else {
            val feedbackData = viewModel.getFeedback().value?.data
            val feedback = feedbackData?.find { it.feedbackCategoryId == binding.ratingView.rating.toString() }
            // The category is matched by the star count as text, the same way as in
            // showReasonForRating. Without a match the encoded category is sent as an empty
            // string.
            val categoryEnc = feedback?.feedbackCategoryEnc.orEmpty()
            // Read from the installed package info; empty when the fragment has no context or no
            // version name is set.
            val appVersion = context?.let {
                it.packageManager.getPackageInfo(it.packageName, 0).versionName
            }.orEmpty()

            val selectedReasonsEnc = reasonAdapter.selectedReasons.map { it.feedbackReasonEnc }
            viewModel.submitFeedback(
                packageId,
                categoryEnc,
                selectedReasonsEnc,
                binding.edtRatingMessage.text.toString(),
                appVersion
            )
        }
    }

    private fun showBackConfirmation(callback: () -> Unit) {
        val title = getString(R.string.rate_back_confirmation_title)
        val subtitle = getString(R.string.rate_back_confirmation_subtitle)
        val negativeText = getString(R.string.rate_back_negative_button)
        val positiveText = getString(R.string.profile_logout)

        // The negative button runs the callback that leaves the screen, while the positive button
        // is given no action here.
        val confirmationDialog = ConfirmationDialog.newInstance(
            tittle = title,
            message = subtitle,
            negativeLabel = negativeText,
            positiveLabel = positiveText,
            onNegativeButtonClick = callback,
            onPositiveButtonClick = {}
        )

        showDialog("BACK_CONFIRMATION_DIALOG", confirmationDialog)

    }

    private fun showSuccessDialog(rating: Int) {
        // Ratings of 3 or less count as negative: 3 gets a single finish button, while 4 gets a
        // rating button that opens the Play Store and a later button. Dismissing or cancelling
        // always finishes the activity, and for ratings above 3 also marks the rating.
        val isNegativeRating = (rating <= 3)
        val positiveText = if (isNegativeRating) getString(R.string.general_button_finish) else getString(R.string.general_give_rating)
        val title = getString(R.string.rate_success_popup_title)
        val message = if (isNegativeRating) getString(R.string.rate_success_popup_message_3_star_bellow) else getString(R.string.rate_success_popup_message_4_star_above)
        val negativeText = if (isNegativeRating) null else getString(R.string.general_later)
        showDialog(
            tag = "SUCCESS_DIALOG",
            dialogFragment = SuccessDialogFragment.create(
                lottieRes = R.raw.ill_popup_success,
                title = title,
                message = message,
                buttonMessage2 = negativeText,
                buttonOnClick2 = { dialog ->
                    if (!isNegativeRating) {
                        // Runs only for ratings above 3, because the negative layout has no second
                        // button text.
                        markRatingGiven(false)
                        finishWithResult()
                    }
                },
                buttonMessage = positiveText,
                buttonOnClick = { dialog ->
                    if (isNegativeRating) finishWithResult() else openPlayStore()
                },
                onDismissListener = {
                    if (!isNegativeRating) markRatingGiven(false)
                    finishWithResult()
                },
                onCancelDialogListener = { dialog ->
                    if (!isNegativeRating) markRatingGiven(false)
                    finishWithResult()
                },
                isUseImageClose = true,
            )
        )
    }

     private fun markRatingGiven(isGiveRating: Boolean) {
        // Sets the flag the first time this runs; later calls leave it unchanged.
        if (!ratingGiven) {
            ratingGiven = true
        }
     }

    override fun getLayoutResId(): Int {
        // The view is inflated through the binding in onCreateView, not from a layout id.
        return -1
    }
}
