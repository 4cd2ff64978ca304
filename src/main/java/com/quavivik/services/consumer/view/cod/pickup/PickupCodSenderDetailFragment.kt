/*
 * Runs the sender-detail step of a pickup cash-on-delivery shipment and maps its view binding onto
 * the hooks of the base sender fragment, so the shared base logic drives this form. The view model
 * is scoped to the activity and is built by a factory from a geocoder, a tour preference key, the
 * shipment type, the edit group and the edited shipment ids taken from the activity intent. On
 * resume, a one-shot schedule argument can open pickup scheduling. Pressing next saves the draft,
 * records an event and moves to package detail, in some cases only after a phone-callable dialog.
 * A walkthrough fills the form with sample data while it is shown, then clears the form and marks
 * the tour as seen when it finishes or is skipped.
 */
package com.quavivik.services.consumer.view.cod.pickup

import analytics.AnalyticsTracker
import app.insider.tracking.TrackingView
import android.location.Geocoder
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.quavivik.commonandroid.walkthrough.WalkThrough
import com.quavivik.commonandroid.walkthrough.WalkThroughSequence
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.view.common.base.BaseSenderFragment
import com.quavivik.services.consumer.view.common.dialog.SuccessDialogFragment
import com.quavivik.services.consumer.view.main.MainNavBarMenu
import com.quavivik.services.consumer.view.pickup.newdetail.PickupStepIndicator

import analytics3.WalkthroughDoneEvent as WalkThroughFinishedEvent
import analytics3.WalkthroughClosedEvent as WalkThroughSkippedEvent

import shipmentevent.ShipmentDetailEvent

import factory.PickupCodViewModelFactory

import app.ui4.ViewBindingProvider as ViewBindingHost

import walkthrough.WalkThroughCallback
import walkthrough.WalkThroughStep

import common.NavGraphDirections
import com.quavivik.services.consumer.R.id as ViewIds

import app.ui.binding.PickupCodSenderDetailBinding

import app.analytics4.MixpanelTracker

import javax.inject.Inject

/**
 * Acts as its own binding host: inflateBinding assigns binding, and every view getter below reads
 * it, so none of them may be used before onCreateView.
 */
class PickupCodSenderDetailFragment : BaseSenderFragment<PickupCodViewModel>(), ViewBindingHost<PickupCodSenderDetailBinding> {
    override lateinit var binding: PickupCodSenderDetailBinding

    /**
     * Set by component.inject in onCreate, and also handed out as analyticsTracker.
     */
    @Inject
    lateinit var mixpanelTracker: MixpanelTracker


    @Inject

    override lateinit var eventTracker: AnalyticsTracker


    /**
     * Gives the base class the same tracker instance that this fragment uses for its timed events.
     */
    override val analyticsTracker: MixpanelTracker

        get() = mixpanelTracker

    @Inject
    lateinit var insiderTracker: TrackingView

    /**
     * Stays null until showWalkThrough runs, and each call to that method replaces it; the first
     * step's callback dismisses the tour through this reference.
     */
    override var walkThrough: WalkThrough? = null

    /**
     * Returns an empty list when the fragment is detached from its activity. The sequence always
     * has five steps, but only the first one has a title, a target and an action.
     */
    private fun getWalkThroughSteps(): List<WalkThroughStep> {
        val activity = activity ?: return emptyList()

        val draftShipmentStep = WalkThroughStep(activity)
            .setTitle(getString(R.string.cod_pickup_walk_through_1_title))
            .setDescription(getString(R.string.cod_pickup_walk_through_1_subtitle))
            .setTarget(binding.vWalkThroughCod)
            .setTargetArrow(binding.vWalkThroughCod)
            .setActionListener(object : WalkThroughCallback {
                // Pressing next on the first step counts as finishing the tour, so it runs the
                // same proceedToNextStep as the form's next button.
                override fun onNext() {
                    mixpanelTracker.trackAnalyticsEvent(WalkThroughFinishedEvent("pickup_cod"))
                    proceedToNextStep()
                    // Takes the tour's overlay off the screen.
                    walkThrough?.dismiss()
                }
            })

        // These four steps have no text, target or listener of their own; they only hold places in
        // the sequence.
        val contactListStep = WalkThroughStep(activity).setPlaceholder(true)
        val saveDataStep = WalkThroughStep(activity).setPlaceholder(true)
        val senderAddressStep = WalkThroughStep(activity).setPlaceholder(true)
        val clearDataStep = WalkThroughStep(activity).setPlaceholder(true)

        return listOf(
            draftShipmentStep,
            contactListStep,
            saveDataStep,
            senderAddressStep,
            clearDataStep
        )
    }

    /**
     * Passing requireActivity() as the store shares one instance among the fragments of that
     * activity, and the factory is used only when no instance exists there yet.
     */
    override fun createViewModel(): PickupCodViewModel {
        val geocoder = Geocoder(requireContext())
        // If the activity, its intent or the extra is missing, the edit ids become an empty list.
        val factory = PickupCodViewModelFactory(
            geocoder,
            "KEY_HAS_TOUR_BEEN_SHOW_PICKUP_COD",
            ShipmentType.PICKUP_COD,
            editGroupId,
            activity?.intent?.getStringArrayExtra("EDIT_SHIPMENT_IDS")?.toList() ?: emptyList()
        )
        return ViewModelProvider(requireActivity(), factory).get(PickupCodViewModel::class.java)
    }

    /**
     * Keeps the binding in the field as well as returning it, because all the getters read the
     * field.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): PickupCodSenderDetailBinding {
        binding = PickupCodSenderDetailBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection comes after super.onCreate, so reading any lateinit tracker before this line
        // throws.
        component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Sets rootView from the same inflation rather than inflating a second time.
        rootView = inflateBinding(inflater, container).root
        return rootView
    }

    override fun initViews() {
        super.initViews()

        // The flag is overwritten only when the activity and its intent exist; an intent without
        // the extra sets it to false.
        activity?.intent?.getBooleanExtra("IS_FROM_COD_MENU_KEY", false)?.let { isCod ->
            viewModel.isCodEnabled = isCod
        }

        // This must come after the flag is set, because the event names in trackPageOpened depend
        // on isCodEnabled.
        trackPageOpened()

        val activity = requireActivity()
        // These toolbar views are looked up in the hosting activity's layout, not in this
        // fragment's binding.
        activity.findViewById<ImageView>(ViewIds.imgAppBarInfo).visibility = View.VISIBLE
        activity.findViewById<TextView>(ViewIds.txtToolbarTitle).visibility = View.VISIBLE
        activity.findViewById<TextView>(ViewIds.txtToolbarTitle).text = activity.getString(R.string.pickup_receiver_detail_title)

        activity.findViewById<ImageView>(ViewIds.imgAppBarInfo).setOnClickListener {
            showTermsAndConditions()
        }

        // Loads the info drawable into the same toolbar icon that opens the terms.
        Glide.with(activity)
            .load(R.drawable.ics_o_info_circle)
            .into(activity.findViewById<ImageView>(ViewIds.imgAppBarInfo))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, but the argument is removed after the first read, so scheduling
        // opens at most once for each argument.
        checkScheduleArgument()
    }

    fun onLocationPermissionRationale() {
        // This is posted to the main looper and runs 500 ms later, after this callback returns.
        // It does nothing once the view is gone.
        Handler(Looper.getMainLooper()).postDelayed({ if (view != null) showWalkThrough() }, 500)
    }

    /**
     * These are the content and error views given to the base class.
     */
    override fun getContentView(): View = binding.pageContentView

    override fun getErrorView(): View = binding.pageErrorView.clErrorPageContainer

    override val senderNameEditText: TextInputEditText

        get() = binding.edtSenderName

    override val senderNameInputLayout: TextInputLayout

        get() = binding.tflSenderName

    override val addressInput: TextInputEditText?

        get() = binding.edtAddress

    override val addressLayout: TextInputLayout?

        get() = binding.tflAddress

    fun getAddressText(): TextView? = binding.tvAddressText

    fun getChangeAddressView(): TextView? = binding.tvChangeAddress

    override val scheduleButton: TextView?
        get() = binding.tvScheduleLabel

    override val scheduleText: TextView?
        get() = binding.tvSchedule

    /**
     * The address picker and addressLayout return the same layout view.
     */
    override val addressPickerView: View?
        get() = binding.tflAddress

    fun getLandmarkContainer(): View? = binding.clDraftSection.landmarkContainer

    override val noteInput: TextInputEditText?

        get() = binding.edtNote

    override val pickupStepIndicator: PickupStepIndicator

        get() = binding.header.idcFirst

    fun getWalkThroughView(): WalkThrough? = walkThrough

    fun getDraftLabel(): TextView? = binding.header.tvDraftLabel

    fun getClearDraftButton(): TextView? = binding.clDraftSection.btnClearDraft

    override val draftContainer: View?

        get() = binding.clDraftSection.container

    fun getSenderNameText(): TextView? = binding.clDraftSection.tvSenderName

    override val draftRecipientNameText: TextView?

        get() = binding.clDraftSection.tvReceiverName

    override val closeDraftIcon: ImageView?

        get() = binding.clDraftSection.ivClearIcon

    override val draftSenderText: TextView?

        get() = binding.clDraftSection.tvSenderDetail

    override val otherRecipientText: TextView?

        get() = binding.clDraftSection.tvOtherRecipient

    override val nextButton: Button

        get() = binding.btnNext

    /**
     * Fixed to PICKUP_COD, the same type passed to the view model factory.
     */
    override val shipmentType: ShipmentType

        get() = ShipmentType.PICKUP_COD

    override val saveDropShipperCheckBox: CheckBox

        get() = binding.dropShipperSection.cbSaveDropShipper

    override val saveDropShipperContainer: View

        get() = binding.dropShipperSection.llSaveDropShipperDataSection

    fun getToolbarMenuId(): Int = -1

    override val dropShipperHistoryContainer: View

        get() = binding.dropShipperSection.llDropShipperHistory

    override val dropShipperHistoryRecyclerView: RecyclerView

        get() = binding.dropShipperSection.rvDropShipper

    override val dropShipperCheckBox: CheckBox

        get() = binding.dropShipperSection.cbDropShip

    override val dropShipInfoButton: View

        get() = binding.dropShipperSection.imgDropShipInfo

    override val dropShipSenderNameEditText: TextInputEditText

        get() = binding.dropShipperSection.edtDropShipSenderName

    override val dropShipSenderNameInputLayout: TextInputLayout

        get() = binding.dropShipperSection.tflDropShipSenderName

    override val dropShipSenderPhoneEditText: TextInputEditText

        get() = binding.dropShipperSection.edtDropShipSenderPhone

    override val dropShipSenderPhoneInputLayout: TextInputLayout

        get() = binding.dropShipperSection.tflDropShipSenderPhone

    override val pickContactButton: Button

        get() = binding.dropShipperSection.btnPickContact

    override fun handleOngoingShipmentExist() {
        val description = getString(R.string.pickup_initiate_warning_shipment_dialog_message)
        val buttonText = getString(R.string.pickup_initiate_warning_shipment_dialog_button)
        // The dialog button sends the user to the main nav bar's track tab, which is passed by its
        // ordinal.
        showWarningShipmentDialog(description, buttonText) {
            openMainNavBarMenu(MainNavBarMenu.TRACK.ordinal)
        }
    }

    override fun fetchCurrentLocation() {
        // Here, fetching the location is handed to the view model's shipment data load.
        viewModel.loadShipmentData()
    }

    override fun loadPackageDetail() {
        findNavController().navigate(NavGraphDirections.actionToPackageData())
    }

    private fun checkScheduleArgument() {
        // A null arguments bundle and a missing key both read as false.
        val shouldSchedule = arguments?.getBoolean(ARGUMENT_SHOULD_SCHEDULE_KEY, false) ?: false
        // Removing the key is what makes this one-shot; without it, every later onResume would
        // open scheduling again.
        arguments?.remove(ARGUMENT_SHOULD_SCHEDULE_KEY)

        if (shouldSchedule) {
            openSchedulePickup()
        }
    }

    override fun proceedToNextStep() {
        // The draft is saved before any navigation, so it is kept even when the dialog is closed
        // and the user stays here.
        viewModel.saveDraftShipmentData()
        // This event uses the same names that trackPageOpened passes to timeEvent, chosen by
        // isCodEnabled.
        mixpanelTracker.trackEvent(
            if (viewModel.isCodEnabled) {
                "sender_detail_cod_pu"
            } else {
                "sender_detail_pu_cod"
            }
        )
        // The callable-phone dialog appears only outside the pickup distance and with drop-ship
        // unchecked. Navigation then waits for the primary button, and closing the dialog stays on
        // this screen.
        if (viewModel.isWithinMaxDistance()) {
            navigateToPackageDetail()
        } else {
            // The drop-ship state is read straight from the check box, not from the view model.
            // For example, being outside the distance with the box checked still navigates
            // directly.
            if (!binding.dropShipperSection.cbDropShip.isChecked) {
                showPhoneNumberCallableDialog()
            } else {
                navigateToPackageDetail()
            }
        }
    }

    /**
     * Starts two timed events, one for this screen and one for the whole creation flow, then
     * records the detail event. A null tour value counts as the tour not having been shown.
     */
    private fun trackPageOpened() {
        mixpanelTracker.timeEvent(
            if (viewModel.isCodEnabled) {
                "sender_detail_cod_pu"
            } else {
                "sender_detail_pu_cod"
            }
        )

        mixpanelTracker.timeEvent(
            if (viewModel.isCodEnabled) {
                "full_create_cod_pu"
            } else {
                "full_create_pu_cod"
            }
        )

        mixpanelTracker.trackAnalyticsEvent(
            ShipmentDetailEvent(
                shipmentType,
                viewModel.getTourShownLiveData().value == true
            )
        )
    }

    private fun navigateToPackageDetail() {
        findNavController().navigate(R.id.action_to_pickupCodPackageDetailFragment)
    }

    /**
     * Shown under a fixed tag. The primary button dismisses the dialog and then navigates, while
     * closing it through the close image or by cancelling only dismisses it.
     */
    private fun showPhoneNumberCallableDialog() {
        showDialogFragment(
            "PHONE_NUMBER_IS_CALLABLE_DIALOG",
            SuccessDialogFragment.create(
                title = getString(R.string.pickup_detail_phone_number_callable_title),
                message = getString(R.string.pickup_detail_phone_number_callable_message),
                buttonMessage = getString(R.string.general_understand),
                buttonOnClick = {
                    it.dismiss()
                    navigateToPackageDetail()
                },
                onCancelDialogListener = {
                    it.dismiss()
                },
                isUseImageClose = true
            ).apply { isCancelable = true }
        )
    }

    private fun showTermsAndConditions() {
        // Nothing opens if the terms are not loaded yet or have no shipment item.
        val conditions = viewModel.termsAndConditionsData.value

        // Only the shipment part of the terms is passed to the dialog.
        conditions?.shipment?.let { showTermsAndConditionDialog(it) }
    }

    override fun showWalkThrough() {
        // Builds a new sequence on every call and stores it in walkThrough, where the first step's
        // callback can reach it.
        walkThrough = WalkThroughSequence()
            .addWalkThroughBuilders(getWalkThroughSteps())
            .setBeforeShowingListener { _, _ ->
                // Fill the form with sample data while the walkthrough is shown
                binding.edtSenderName.setText(LIONRANGER_NAME)
                binding.edtAddress.setText(LIONRANGER_ADDRESS)
                // The draft section is hidden during the tour; resetSenderForm later sets its
                // visibility from the draft data.
                binding.clDraftSection.container.isVisible = false
            }
            .setFinishListener { resetSenderForm() }
            .setSkipListener {
                // Skipping and finishing both reset the form and mark the tour as seen. Only
                // skipping records the closed event here; the done event comes from the first
                // step's next callback.
                resetSenderForm()
                mixpanelTracker.trackAnalyticsEvent(WalkThroughSkippedEvent("pickup_cod"))
            }
            .start("production")
    }

    private fun resetSenderForm() {
        // Marks the tour as shown before clearing the fields. The draft section comes back only
        // when the draft live data holds non-null data, so a missing value keeps it hidden.
        viewModel.setWalkThroughHasBeenShow()
        binding.edtSenderName.setText(String())
        binding.edtAddress.setText(String())
        binding.clDraftSection.container.isVisible = viewModel.getDraftShipmentLiveData().value?.data != null
    }

    companion object {
        /**
         * Read and removed by checkScheduleArgument on each resume.
         */
        private const val ARGUMENT_SHOULD_SCHEDULE_KEY = "shouldSchedule"
        /**
         * Sample values put into the form while the tour is shown and cleared by resetSenderForm
         * afterwards.
         */
        private const val LIONRANGER_ADDRESS = "Kebon Jeruk, Jakarta Barat (CGK)"
        private const val LIONRANGER_NAME = "Lion Ranger"
    }
}
