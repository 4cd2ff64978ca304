/*
 * Lets a user rate a courier for one shipment, reading the courier model, a preselected star value
 * and a shipment id from the hosting activity's intent, then sending the rating, chosen reasons
 * and a comment through the view model. When no courier model is in the intent, it loads the
 * rating status by shipment id and fills the same courier views from that result. An already-rated
 * status shows a snackbar and closes the activity after two seconds. Picking a star value reveals
 * a reason list built from the view model's feedback category whose id equals that value. A
 * successful submit is tracked, then a success dialog finishes with RESULT_OK; backing out with a
 * rating set asks for confirmation and can finish with RESULT_CANCELED.
 */
package com.quavivik.services.consumer.view.rating.courier

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.analytics4.MixpanelTracker
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.RenriTo
import com.quavivik.services.consumer.domain.shipment.entity.RatingCourierStatus
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.dialog.SuccessDialogFragment
import com.quavivik.services.consumer.view.common.extensions.showSimpleSnackbar as showErrorSnackbar
import com.quavivik.services.consumer.view.common.extensions.ellipsize as truncateWithEllipsis
import renrito.RenriToViewModelFactory
import app.ui.binding.RatingFragmentBinding
import app.util2.ScheduleUtils as DateTimeUtils
import app.rating.FeedbackReasonAdapter
import app.ui3.StatusResult
import app.ui4.ViewBindingProvider
import javax.inject.Inject
import app.analytics.rating.RatingCourierSubmittedEvent
import app.util.orZero
import app.util.observe

class RenriToFragment : BaseSimpleFragment<RenriToViewModel>(),
    ViewBindingProvider<RatingFragmentBinding> {

    companion object {}

    /**
     * Assigned only in inflateBinding, so any access before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var binding: RatingFragmentBinding

    @Inject
    lateinit var mixpanelTracker: MixpanelTracker

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): RatingFragmentBinding {
        // Passing false keeps the view out of the container, because the fragment hands the root
        // back from onCreateView; storing it in binding lets every later method reach the views.
        binding = RatingFragmentBinding.inflate(inflater, container, false)
        return binding
    }

    override fun getRequestedOrientation(): Int {
        return -1
    }

    /**
     * Rating model from intent
     */
    private val renriTo by lazy {
        // The typed getParcelableExtra overload exists from API 33, and older versions use the
        // reified form. Either branch yields null when there is no activity or intent, or when the
        // extra is missing.
        if (Build.VERSION.SDK_INT >= 33) {
            activity?.intent?.getParcelableExtra(
                    "COURIER_RATING", RenriTo::class.java
            )
        } else {
            activity?.intent?.getParcelableExtra<RenriTo>("COURIER_RATING")
        }
    }

    /**
     * Rating pre selected from previous screen
     */
    private val chosenRating: Int? by lazy { activity?.intent?.getIntExtra("CHOSEN_RATING", 0) }

    /**
     * Shipment Identifier provided from intent
     */
    private val shipmentIdentifier: String? by lazy {
        // When this is null and no courier model exists, bindCourierViews starts no status load
        // and the courier views stay empty.
        activity?.intent?.getStringExtra("SHIPMENT_IDENTIFIER")
    }

    /**
     * Previous screen provided from intent
     */
    private val previousScreen: String? by lazy { activity?.intent?.getStringExtra("PREVIOUS_SCREEN") }

    /**
     * One instance is shared: setupReasonList attaches it, bindFeedbackReasons refills it, and
     * onSubmitRating reads its selected reasons.
     */
    private val adapter = FeedbackReasonAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection runs here, so mixpanelTracker is set well before any submit result can reach
        // trackRatingSubmitted.
        getComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root of the freshly inflated binding is stored in the inherited rootView and also
        // returned as the fragment's view.
        rootView = inflateBinding(inflater, container).rootLayout
        return rootView
    }

    override fun createViewModel(): RenriToViewModel {
        val factory = RenriToViewModelFactory()

        // Scoping the provider to this fragment keeps the same RenriToViewModel across
        // configuration changes while the fragment lives.
        return ViewModelProvider(this, factory).get(RenriToViewModel::class.java)
    }

    override fun onRefresh() {
        super.onRefresh()
        // Courier views are bound first, which may start the status load, before the reason list
        // is attached and the listeners are wired.
        bindCourierViews()
        setupReasonList()
        initListener()
    }

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()

        with(viewModel) {
            // Applying the preselected rating waits for feedback reasons to arrive, because
            // showRatingDetails can only fill the list once a matching category exists.
            observe(feedbackReasons, viewLifecycleOwner) { applyChosenRating() }
            observe(ratingStatus, viewLifecycleOwner, ::handleCourierStatus)
            observe(submitResult, viewLifecycleOwner, ::handleSubmitResource)
        }
    }

    override fun onBackPressed() {
        // A rating of 0 means no star is chosen, so leaving needs no confirmation.
        if (binding.ratingView.rating == 0) {
            super.onBackPressed()
        } else {
            showExitConfirmation()
        }
    }

    /**
     * Only LOADING, ERROR and SUCCESS are handled. An error with no throwable still hides the
     * loader but shows no message.
     */
    private fun handleSubmitResource(resource: StatusResult<Unit>) {
        when (resource.status) {
            Status.LOADING -> showLoading()
            Status.ERROR -> {
                hideLoading()

                resource.error?.let {
                    showErrorSnackbar(it.localizedMessage)
                }
            }
            Status.SUCCESS -> {
                hideLoading()

                // Tracking runs before the dialog opens, so it is recorded even if the user
                // dismisses the dialog at once.
                trackRatingSubmitted()

                showSuccessSubmitDialog()
            }
            else -> Unit
        }
    }

    /**
     * On SUCCESS with null data the loader is hidden and nothing else changes.
     */
    private fun handleCourierStatus(resource: StatusResult<RatingCourierStatus>) {
        when (resource.status) {
            Status.LOADING -> showLoading()
            Status.ERROR -> {
                hideLoading()

                resource.error?.let {
                    // Show snackbar error
                    showErrorSnackbar(it.localizedMessage)
                }
            }
            Status.SUCCESS -> {
                hideLoading()

                // Show courier status
                resource.data?.let { status ->
                    showCourierStatus(status)
                }
            }
            else -> Unit
        }
    }

    private fun initListener() {
        with(binding) {
            // Every change of star value rebuilds the reasons for the new value and drops earlier
            // selections.
            ratingView.setOnRatingChange {
                showRatingDetails(it)
            }

            btnSend.setOnClickListener {
                onSubmitRating()
            }
        }
    }

    /**
     * Nothing in this class hides these views again once a rating has been picked.
     */
    private fun showRatingDetails(rating: Int) {
        // Show all details
        binding.clRatingReason.visibility = View.VISIBLE
        binding.btnSend.visibility = View.VISIBLE

        // Bind feedback reasons
        bindFeedbackReasons(rating)
    }

    private fun setupReasonList() {
        // ROW with WRAP lets the reason chips flow left to right and break onto new lines when a
        // row is full.
        val flexboxLayoutManager = FlexboxLayoutManager(context).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
        }

        binding.rvRatingReason.apply {
            adapter = this@RenriToFragment.adapter
            layoutManager = flexboxLayoutManager
        }
    }

    private fun bindFeedbackReasons(rating: Int) {
        // For example, a rating of 4 picks the category whose id is "4". If reasons are not loaded
        // yet or no category matches, the title, list and question keep their previous content.
        // Selection flags are cleared on the matching category's reason objects, so returning to a
        // star value starts unselected.
        viewModel.feedbackReasons.value?.find {
            it.feedbackCategoryId == rating.toString()
        }?.let { data ->
            data.feedbackReason.forEach { it.isSelected = false }

            binding.txtRating.text = getString(R.string.general_inside_bracket_template, data.feedbackCategoryName)
            adapter.updateReasons(data.feedbackReason)

            // The category name is lowercased to sit inside the question sentence.
            binding.txtReason.text = getString(
                    R.string.rating_courier_detail_question_template, data.feedbackCategoryName.lowercase()
            )
        }
    }

    /**
     * The extra defaults to 0 when absent, and 0 leaves the rating view untouched. Null occurs
     * only when there is no activity or intent.
     */
    private fun applyChosenRating() {
        chosenRating?.let { initialRate ->
            if (chosenRating != 0) {
                binding.ratingView.rating = initialRate
                showRatingDetails(initialRate)
            }
        }
    }

    private fun showExitConfirmation() {
        val title = getString(R.string.rating_courier_exit_dialog_title)
        val message = getString(R.string.rating_courier_exit_dialog_message)
        val buttonMessage2 =
                getString(R.string.rating_courier_exit_dialog_button_finish_message)
        val buttonMessage = getString(R.string.profile_logout)
        // Only the buttonMessage button finishes the activity as cancelled; the second button, the
        // close image and cancelling the dialog just dismiss it.
        showDialog(
                "EXIT_CONFIRMATION_DIALOG",
                SuccessDialogFragment.create(
                        title = title,
                        message = message,
                        buttonMessage2 = buttonMessage2,
                        buttonOnClick2 = { dialog -> dialog.dismiss() },
                        buttonMessage = buttonMessage,
                        buttonOnClick = { dialog ->
                            dialog.dismiss()

                            finishCancelled()
                        },
                        onCancelDialogListener = { dialog -> dialog.dismiss() },
                        isUseImageClose = true,
                        autoDismiss = true
                )
        )
    }

    /**
     * Rating and comment are read from the views at the moment Send is tapped.
     */
    private fun onSubmitRating() {
        // For example, selected reasons named "Late" and "Rude" become "Late,Rude"; no selection
        // gives an empty string.
        val reasons = adapter.selectedReasons.joinToString(",") { it.feedbackReasonName }
        // The shipment id comes from the RenriTo extra first, then the SHIPMENT_IDENTIFIER
        // extra, then an empty string. The courier id comes from the extra model first, then the
        // loaded rating status via longOrZero.
        viewModel.submitRenriTo(
                shipmentIdentifier = renriTo?.shipmentId ?: shipmentIdentifier.orEmpty(),
                courierId = renriTo?.courierId
                        ?: viewModel.ratingStatus.value?.data?.courierId.orZero(),
                rating = binding.ratingView.rating,
                reason = reasons,
                comment = binding.edtRatingMessage.text.toString()
        )
    }

    private fun showSuccessSubmitDialog() {
        // Despite the name, this holds a drawable resource id and is passed as imageRes.
        val iconUrl = R.drawable.ic_success_illustration
        val title = getString(R.string.rating_courier_success_dialog_title)
        val message = getString(R.string.rating_courier_success_dialog_message)
        val buttonMessage2 = getString(R.string.general_button_finish)
        // The finish button and cancelling the dialog both lead to RESULT_OK.
        showDialog(
                "SUCCESS_SUBMIT_RATING_DIALOG",
                SuccessDialogFragment.create(
                        imageRes = iconUrl,
                        title = title,
                        message = message,
                        buttonMessage2 = buttonMessage2,
                        buttonOnClick2 = {
                            finishWithSuccess()
                        },
                        onCancelDialogListener = { finishWithSuccess() },
                        autoDismiss = true
                )
        )
    }

    private fun bindCourierViews() {
        // Remove shipment related views
        binding.clCourierDetail.visibility = View.VISIBLE
        binding.clShipmentDetail.visibility = View.GONE

        // Rebind courier related views
        binding.txtRatingTitle.text = getString(R.string.rating_courier_detail_feedback_title)
        binding.edtRatingMessage.hint = getString(R.string.rating_courier_detail_message_hint)
        binding.tlRatingMessage.isCounterEnabled = false
        // The counter is hidden, but input is still capped at 500 characters. Assigning a new
        // array replaces any filters set on the field before.
        binding.edtRatingMessage.filters = arrayOf(InputFilter.LengthFilter(500))

        // Parse courier to show in courier views
        if (renriTo != null) {
            // Courier Rating model is exist, bind to views
            renriTo?.let { courier ->
                binding.tvCourierName.text = courier.courierName
                // The address goes through the ellipsize extension with a limit of 18, the same as
                // in showCourierStatus.
                binding.tvPickupAddress.text = courier.pickupAddress.truncateWithEllipsis(18)
                binding.tvPickupTime.text = courier.pickupTime?.let {
                    // A null pickup time sets the text to null, leaving the field empty.
                    DateTimeUtils.formatDate(it, "dd MMM, hh:mm aa")
                }
            }
        } else {
            // Courier Rating model is not exist, get status
            shipmentIdentifier?.let {
                // The result comes back through the ratingStatus observer into
                // handleCourierStatus, which fills the same views.
                viewModel.loadRatingStatus(
                    shipmentIdentifier = it
                )
            }
        }
    }

    private fun showCourierStatus(ratingCourierStatus: RatingCourierStatus) {
        with(binding) {
            tvCourierName.text = ratingCourierStatus.courierName
            tvPickupAddress.text = ratingCourierStatus.pickupAddress.truncateWithEllipsis(18)
            tvPickupTime.text = ratingCourierStatus.pickupTime?.let {
                DateTimeUtils.formatDate(it, "dd MMM, hh:mm aa")
            }
        }
        if (ratingCourierStatus.isRated) {
            // Show snackbar
            showErrorSnackbar(getString(R.string.rating_courier_user_already_rated))

            // The 2000 ms delay on the main thread leaves the snackbar visible before closing.
            // activity?. skips the finish if the fragment is detached by then.
            Handler(Looper.getMainLooper()).postDelayed({
                activity?.finish()
            }, 2000L)
        }
    }

    private fun trackRatingSubmitted() {
        // Submissions are only tracked when a RenriTo extra exists. Ratings reached through
        // the loaded status are not sent to Mixpanel.
        renriTo?.shipmentId?.let { shipmentId ->
            val event = RatingCourierSubmittedEvent(shipmentId)
            mixpanelTracker.trackAnalyticsEvent(event)
        }
    }

    private fun finishCancelled() {
        // The result code is set before finish so the calling screen receives it.
        activity?.setResult(Activity.RESULT_CANCELED)
        activity?.finish()
    }

    private fun finishWithSuccess() {
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }
}
