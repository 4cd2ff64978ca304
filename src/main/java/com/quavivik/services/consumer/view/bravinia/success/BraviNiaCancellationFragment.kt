/*
 * Lets the user pick a reason for cancelling a shipment, optionally redirects some choices to
 * editing the shipment, and submits the cancellation. Reasons arrive through the view model's
 * reasons result and refill the adapter's list. A tap either opens a reschedule sheet or marks the
 * reason selected and enables the submit button. Submitting checks the description field and calls
 * cancelPickup; the cancel result drives loading, error display, or a success dialog plus a
 * Mixpanel event. The adapter's selectedReason is the shared state read by selection, validation,
 * submission and tracking.
 */
package com.quavivik.services.consumer.view.bravinia.success

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.shipment.DropoffCancelledEvent
import com.quavivik.services.consumer.R
import app.pickup4.PickupCancellationReason
import com.quavivik.services.consumer.domain.shipment.entity.Shipment
import com.quavivik.services.consumer.domain.shipment.entity.TalvoTixStatus
import app.ui3.StatusResult as Resource
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.dialog.AlertDialogFragment
import com.quavivik.services.consumer.view.common.extensions.hideKeyboard
import com.quavivik.services.consumer.view.common.extensions.navigateActivityNewTask
import com.quavivik.services.consumer.view.common.extensions.showSimpleSnackbar as showErrorSnackbar
import validation.PhoneInputValidations
import validation.FieldValidation as Validation
import com.quavivik.services.consumer.view.pickup.cancellation.PickupCancellationViewModel
import com.quavivik.services.consumer.view.pickup.findingcourier.PickupCancellationPageType
import androidx.core.content.ContextCompat
import app.ui.binding.BraviNiaCancellationBinding
import ui.recycler.decor.DividerDecoration
import app.dialog.BottomConfirmationSheet
import app.ui4.ViewBindingProvider
import javax.inject.Inject
import app.cyvivia.BraviNiaCancellationArgs
import app.navigation.MainActivityDirections
import app.pickup3.CancellationReasonAdapter
import app.pickup3.PickupCancellationViewModelFactory
import app.analytics4.MixpanelTracker
import app.util.observeLiveData as observeResult

class BraviNiaCancellationFragment :
    BaseSimpleFragment<PickupCancellationViewModel>(),
    ViewBindingProvider<BraviNiaCancellationBinding> {

    /**
     * These views come from binding, so they can only be read after inflateBinding has assigned
     * it.
     */
    override fun getContentView(): View =
        binding.pageContentView
    override fun getErrorView(): View =
        binding.pageErrorView.root
    override fun getLoadingView(): View =
        binding.pageLoadingView

    override fun getLayoutId(): Int =
        -1

    /**
     * Filled by the inject call in onCreate and used only when a successful cancellation is
     * tracked.
     */
    @Inject
    internal lateinit var mixpanelTracker: MixpanelTracker

    override lateinit var binding: BraviNiaCancellationBinding

    /**
     * Read from the fragment arguments on first use; requireArguments throws if the fragment has
     * none. createViewModel reads it too, so the arguments must be present before the view model
     * is created.
     */
    private val shipment by lazy { BraviNiaCancellationArgs.fromBundle(requireArguments()).shipment }
    /**
     * Starts with an empty ArrayList that updateReasons clears and refills in place, so the
     * adapter keeps this same list instance throughout.
     */
    private val reasonsAdapter by lazy {
        CancellationReasonAdapter(cancellationReasons = ArrayList(), onItemClicked = ::onReasonSelected)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate so the injected tracker is ready before any cancellation
        // result can be tracked.
        appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // inflateBinding also stores the binding, so every later binding access relies on this
        // call having run.
        rootView = inflateBinding(inflater, container).root
        return rootView
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun onReasonSelected(cancellationReason: PickupCancellationReason) {
        hideKeyboard()

        // Some reasons are intercepted with the reschedule sheet and are not marked selected until
        // the user confirms in that sheet.
        if (shouldShowRescheduleDialog(cancellationReason)) {
            showConfirmationDialog(cancellationReason)
        } else {
            reasonsAdapter.apply {
                selectedReason = cancellationReason
                notifyDataSetChanged()
            }

            // Submit is enabled only when the chosen reason carries a non-null id; a reason with a
            // null id leaves the button disabled.
            binding.btnSubmitCancellation.isEnabled =
                reasonsAdapter.selectedReason?.id != null

            // The description field is shown only for id "ZZZZZ". It is cleared on every tap, so
            // text typed for one reason is not carried over to the next.
            binding.tflDescription.isVisible = cancellationReason.id == "ZZZZZ"
            binding.edtDescription.setText("")
        }
    }

    // Reschedule is offered for pickup shipments in SHPSCD or CRRNFD
    // and for drop-off shipments in DRPCRT.
    private fun shouldShowRescheduleDialog(
        cancellationReason: PickupCancellationReason
    ): Boolean {
        // Only these two reason ids can lead to the sheet, and only when
        // isEditShipmentAfterPayment is true. A missing last history entry, or a type that is
        // neither pickup nor drop-off, gives false.
        if (cancellationReason.id == "MGDLP" ||
            cancellationReason.id == "PRPAL"
        ) {
            if (viewModel.isEditShipmentAfterPayment()) {
                return if (shipment.shipmentType.isPickupPia) {
                    shipment.lastHistory?.let { history ->
                        history.statusCode == TalvoTixStatus.SHPSCD ||
                            history.statusCode == TalvoTixStatus.CRRNFD
                    } ?: false
                } else if (shipment.shipmentType.isDropOffPia) {
                    shipment.lastHistory?.let { history ->
                        history.statusCode == TalvoTixStatus.DRPCRT
                    } ?: false
                } else false
            } else return false
        } else return false
    }

    private fun showConfirmationDialog(
        cancellationReason: PickupCancellationReason
    ) {
        val title = getString(R.string.pickup_reschedule_title)
        val message = getString(R.string.pickup_reschedule_message)
        val button1 = getString(R.string.pickup_reschedule_cancel)
        val button2 = getString(R.string.pickup_reschedule_change)
        val imageId = R.drawable.ill_spot_batalkan_pickup

        // The fixed tag lets onDismiss and onReasonConfirmed close this same sheet. The negative
        // button still cancels with the tapped reason, and the positive button opens shipment
        // editing.
        showDialog(
            "CONFIRMATION_DIALOG_KEY",
            BottomConfirmationSheet.AlertDialogBuilder.create(
                title = title,
                message = message,
                imageRes = imageId,
                negativeButtonMessage = button1,
                negativeButtonOnClick = { onReasonConfirmed(cancellationReason) },
                positiveButtonMessage = button2,
                positiveButtonOnClick = { openEditShipment() },
                onDismiss = {
                    dismissDialog("CONFIRMATION_DIALOG_KEY")
                },
                isUseImageClose = true
            )
        )
    }

    private fun onReasonConfirmed(
        cancellationReason: PickupCancellationReason
    ) {
        // The selection is set directly, without refreshing the list or the button, because
        // onSubmitCancellation runs next and reads selectedReason. The assignment must therefore
        // come before that call.
        dismissDialog(tag = "CONFIRMATION_DIALOG_KEY")
        reasonsAdapter.selectedReason = cancellationReason
        onSubmitCancellation()
    }

    private fun openEditShipment() {
        // Does nothing when the fragment has no context or the shipment type yields no intent. The
        // extra carries groupId, or the shipment id when groupId is null.
        context?.let { ctx ->
            shipment.shipmentType.getIntent(ctx)?.let { intent ->
                startActivity(
                    intent.putExtra(
                        "EDIT_SHIPMENT_GROUP_ID",
                        shipment.groupId ?: shipment.id
                    )
                )
            }
        }
    }

    /**
     * Inflates without attaching to the container and stores the result in binding before
     * returning it to onCreateView.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        BraviNiaCancellationBinding.inflate(inflater, container, false)
            .also {
                binding = it
            }

    override fun onRefresh() {
        super.onRefresh()
        setupToolbar(binding.incToolbar.toolbar, false, false)
        binding.rvCancellationReasons.adapter = reasonsAdapter
        binding.rvCancellationReasons.layoutManager = LinearLayoutManager(context)
        // The divider is added only when no DividerDecoration is already on the list, so repeated
        // refreshes do not stack dividers.
        ContextCompat.getDrawable(requireContext(), R.drawable.divider_horizontal)?.let {
            DividerDecoration(it)
        }?.takeIf {
            (0 until binding.rvCancellationReasons.itemDecorationCount).none { i ->
                binding.rvCancellationReasons.getItemDecorationAt(i) is DividerDecoration
            }
        }?.let {
            binding.rvCancellationReasons.addItemDecoration(it)
        }
        binding.rvCancellationReasons.isNestedScrollingEnabled = true

        binding.btnSubmitCancellation.setOnClickListener { onSubmitCancellation() }
        // The description field starts hidden until the reason with id "ZZZZZ" is selected.
        binding.tflDescription.visibility = View.GONE
    }

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()
        // Both observers are tied to viewLifecycleOwner, so their callbacks stop when the view is
        // destroyed.
        viewModel.getCancellationReasonsResult().observeResult(
            owner = viewLifecycleOwner, observer = ::handlePickupCancellationReasons
        )
        viewModel.getCancelPickupResult().observeResult(
            owner = viewLifecycleOwner, ::handleCancelPickup
        )
    }

    override fun handleThrowable(throwable: Throwable, removeOldView: Boolean) {
        super.handleThrowable(throwable, removeOldView)
        // After the base handling, the error view shows a generic page error under the
        // cancellation title.
        handleGenericPageError(getErrorView(), throwable, getString(R.string.pickup_cancellation_title))
    }

    private fun handleCancelPickup(result: Resource<Unit>) {
        when (result.status) {
            Status.SUCCESS -> handleCancelPickupSuccess()
            // An ERROR result with a null error is ignored.
            Status.ERROR -> result.error?.let(::handleCancelPickupError)
            Status.LOADING -> showLoadingState()
        }
    }

    private fun handleCancelPickupSuccess() {
        hideLoading()
        // When the note is blank, the reason's own text is used, but only for tracking. For
        // example, a blank note with a selected reason whose text is "X" is tracked with the note
        // "X".
        var description = binding.edtDescription.text.toString()

        if (description.isBlank()) {
            description = reasonsAdapter.selectedReason?.reason.orEmpty()
        }

        AlertDialogFragment.newInstance(
            iconResId = R.drawable.ill_badge_success,
            title = getString(R.string.drop_package_cancellation_success_title),
            message = getString(R.string.drop_package_cancellation_success_message)
        ) {
            // Dismissing the success dialog opens the main activity as a new task.
            findNavController().navigateActivityNewTask(
                context,
                MainActivityDirections.actionToMainActivity()
            )
        }.also {
            it.titleColor = R.color.shades5
        }.also {
            showDialog("DIALOG_CANCELLATION_SUCCESS", it)
        }

        // Tracked after the dialog is shown. A missing selection is tracked with an empty reason
        // id.
        trackPickupCancellation(
            cancelledShipment = shipment,
            pickupCancellationReason = reasonsAdapter.selectedReason?.id.orEmpty(),
            pickupCancellationDescription = description
        )
    }

    private fun handleCancelPickupError(error: Throwable) {
        hideLoading()
        showError(error)
    }

    private fun showLoadingState() {
        showLoading()
    }

    private fun trackPickupCancellation(
        cancelledShipment: Shipment,
        pickupCancellationReason: String,
        pickupCancellationDescription: String
    ) {
        mixpanelTracker.trackAnalyticsEvent(
            event = DropoffCancelledEvent(
                shipment = cancelledShipment,
                cancellationId = pickupCancellationReason,
                cancellationNote = pickupCancellationDescription
            )
        )
    }

    private fun onSubmitCancellation() {
        // With no selection, only a snackbar is shown. Otherwise the validations run, and
        // cancelPickup receives the selected id and the raw field text, not the tracking fallback.
        if (reasonsAdapter.selectedReason != null) {
            val validation = createValidations()

            PhoneInputValidations.handleValidationResults(
                validations = validation,
                eventValidationCallback = ::onSingleEventValidation,
                validationValidCallback = {
                    val id = reasonsAdapter.selectedReason?.id.orEmpty()
                    val description = binding.edtDescription.text.toString()
                    viewModel.cancelPickup(id, description)
                }
            )
        } else {
            showErrorSnackbar(getString(R.string.pickup_cancellation_no_reason_selected_error_message))
        }
    }

    /**
     * A single validation on the description field. The map gives the input layout that shows the
     * error and the messages for the valid and invalid states.
     */
    private fun createValidations(): List<Validation<*>> {
        val invalidMessage = getString(R.string.pickup_cancellation_reason_cannot_be_empty_message)
        return listOf(
            Validation(
                binding.edtDescription,
                validateOtherReasonDescriptionIsNotEmpty(),
                mapOf(
                    "ERROR_INPUT_LAYOUT" to binding.tflDescription,
                    "VALID_MESSAGE" to "",
                    "INVALID_MESSAGE" to invalidMessage
                )
            )
        )
    }

    // A description is required only when the "other" reason is selected.
    private fun validateOtherReasonDescriptionIsNotEmpty(): (TextView) -> Boolean = { textView ->
        reasonsAdapter.selectedReason?.id != "ZZZZZ" || !textView.text.isBlank()
    }

    /**
     * Replaces the adapter's contents in place and redraws the whole list, because the adapter is
     * given no finer change information.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun updateReasons(cancellationReasons: List<PickupCancellationReason>) {
        reasonsAdapter.apply {
            this.cancellationReasons.also {
                it.clear()
                it.addAll(cancellationReasons)
            }
            notifyDataSetChanged()
        }
    }

    override fun createViewModel(): PickupCancellationViewModel {
        // Passes the shipment's id and group id, the FROM_CREATING_SHIPMENT page type, empty
        // strings for two arguments, and the shipment itself.
        val factory = PickupCancellationViewModelFactory(
            shipment.id,
            shipment.groupId,
            "",
            PickupCancellationPageType.FROM_CREATING_SHIPMENT,
            "",
            shipment,
        )
        // Scoped to this fragment, so the same view model instance is returned while the fragment
        // exists, including across configuration changes.
        return ViewModelProvider(this, factory).get(PickupCancellationViewModel::class.java)
    }

    private fun handlePickupCancellationReasons(result: Resource<List<PickupCancellationReason>>) {
        // Only a SUCCESS with non-null data updates the list. Loading and error states for the
        // reasons are not handled here.
        if (result.status == Status.SUCCESS) {
            result.data?.let(::updateReasons)
        }
    }

    companion object
}
