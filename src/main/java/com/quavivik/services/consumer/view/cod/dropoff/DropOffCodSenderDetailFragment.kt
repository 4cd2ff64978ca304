/*
 * Drives the sender-details form of a drop-off cash-on-delivery shipment. Its many overridden
 * properties hand this layout's views to BaseSenderFragment, which works on them through those
 * getters. onCreate injects the trackers, onCreateView inflates the binding, and initViews sets up
 * the host activity's toolbar and starts timing the screen. The view model is scoped to the
 * activity, so its draft and flags outlive this fragment. A one-step walk through fills the form
 * with sample values, and either moving on or skipping it ends the sequence.
 */
package com.quavivik.services.consumer.view.cod.dropoff

import analytics.AnalyticsTracker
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

import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.quavivik.commonandroid.walkthrough.WalkThrough
import com.quavivik.commonandroid.walkthrough.WalkThroughSequence
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.view.common.base.BaseSenderFragment
import com.quavivik.services.consumer.view.common.widget.lion.LionAppCompatAutoCompleteTextView
import com.quavivik.services.consumer.view.main.MainNavBarMenu
import com.quavivik.services.consumer.view.pickup.newdetail.PickupStepIndicator

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import databinding.FragmentDropOffCodSenderDetailBinding
import factory.DropOffCodViewModelFactory
import app.insider.tracking.TrackingView
import javax.inject.Inject
import app.analytics4.MixpanelTracker
import navigation.SenderDirections
import shipmentevent.ShipmentDetailEvent
import app.ui4.ViewBindingProvider as ViewBindingHost
import walkthrough.WalkThroughCallback
import walkthrough.WalkThroughStep
import analytics3.WalkthroughDoneEvent as WalkThroughFinishedEvent
import analytics3.WalkthroughClosedEvent as WalkThroughSkippedEvent

class DropOffCodSenderDetailFragment : BaseSenderFragment<DropOffCodViewModel>(),
    ViewBindingHost<FragmentDropOffCodSenderDetailBinding> {

    /**
     * Assigned only in inflateBinding, so every view getter below throws
     * UninitializedPropertyAccessException if read before onCreateView runs.
     */
    override lateinit var binding: FragmentDropOffCodSenderDetailBinding

    @Inject
    lateinit var mixpanelTracker: MixpanelTracker

    @Inject
    lateinit var insiderTracker: TrackingView

    /**
     * Null until showWalkThrough builds a sequence; kept so the first step's onNext callback can
     * dismiss it.
     */
    override var walkThrough: WalkThrough? = null

    override val nextButton: Button
        get() = binding.btnNext

    override fun getContentView(): View = binding.pageContentView

    override fun getErrorView(): View = binding.pageErrorView.clErrorPageContainer

    @Inject
    override lateinit var eventTracker: AnalyticsTracker

    /**
     * Backed by the injected mixpanelTracker, so it is usable only after component.inject in
     * onCreate.
     */
    override val analyticsTracker: MixpanelTracker
        get() = mixpanelTracker

    override val closeDraftIcon: ImageView?
        get() = binding.clDraftSection.imgClear

    val draftLabel: TextView?
        get() = binding.header.txtDraftLabel

    override val pickupStepIndicator: PickupStepIndicator
        get() = binding.header.idcFirst

    val routeSubject: TrackingView
        get() = insiderTracker

    val toolbarMenuId: Int
        get() = -1

    override val senderNameEditText: TextInputEditText
        get() = binding.edtSenderName

    override val draftSenderText: TextView?
        get() = binding.clDraftSection.txtSenderDetail

    override val draftContainer: View?
        get() = binding.clDraftSection.container

    val senderNameText: TextView?
        get() = binding.clDraftSection.txtSenderName

    override val draftRecipientNameText: TextView?
        get() = binding.clDraftSection.txtReceiverName

    override val saveDropShipperContainer: View
        get() = binding.dropShipperSection.llSaveDropShipperDataSection

    val landmarkContainer: View?
        get() = binding.clDraftSection.landmarkContainer

    override val otherRecipientText: TextView?
        get() = binding.clDraftSection.txtOtherRecipient

    val clearDraftButton: TextView?
        get() = binding.clDraftSection.txtClearDraft

    override val saveDropShipperCheckBox: CheckBox
        get() = binding.dropShipperSection.cbSaveDropShipper

    override val dropShipperHistoryContainer: View
        get() = binding.dropShipperSection.llDropShipperHistory

    override val dropShipSenderNameInputLayout: TextInputLayout
        get() = binding.dropShipperSection.tflDropShipSenderName

    override val dropShipSenderPhoneInputLayout: TextInputLayout
        get() = binding.dropShipperSection.tflDropShipSenderPhone

    override val dropShipInfoButton: View
        get() = binding.dropShipperSection.imgDropShipInfo

    override val dropShipSenderNameEditText: TextInputEditText
        get() = binding.dropShipperSection.edtDropShipSenderName

    override val dropShipSenderPhoneEditText: TextInputEditText
        get() = binding.dropShipperSection.edtDropShipSenderPhone

    override val dropShipperCheckBox: CheckBox
        get() = binding.dropShipperSection.cbDropShip

    override val noteInput: TextInputEditText?
        get() = binding.edtNote

    override val dropShipperHistoryRecyclerView: RecyclerView
        get() = binding.dropShipperSection.rvDropShipper

    /**
     * Fixed for this screen and also passed into the ShipmentDetailEvent sent from
     * trackScreenView.
     */
    override val shipmentType: ShipmentType
        get() = ShipmentType.DROPOFF_COD

    override val routeLayout: TextInputLayout?
        get() = binding.tflRoute

    override val routeAutoComplete: LionAppCompatAutoCompleteTextView?
        get() = binding.actvRoute

    override val senderNameInputLayout: TextInputLayout
        get() = binding.tflSenderName

    override val pickContactButton: Button
        get() = binding.dropShipperSection.btnPickContact

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fills the @Inject fields once super.onCreate has run; reading either tracker before this
        // throws.
        component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root is kept in the inherited rootView field as well as being returned to the
        // framework.
        rootView = inflateBinding(inflater, container).root
        return rootView
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentDropOffCodSenderDetailBinding.inflate(inflater, container, false).also { binding = it }

    override fun initViews() {
        super.initViews()
        // With a null activity or intent the flag keeps its current value. When an intent exists
        // but lacks the extra, the flag is set to false.
        activity?.intent?.getBooleanExtra("IS_FROM_COD_MENU_KEY", false)?.let { viewModel.isCodEnabled = it }

        val hostActivity = requireActivity()
        // These are views of the host activity's toolbar, not of this layout, so the changes stay
        // on the activity after this fragment leaves.
        hostActivity.findViewById<ImageView>(R.id.imgAppBarInfo).visibility = View.VISIBLE

        hostActivity.findViewById<TextView>(R.id.txtToolbarTitle).visibility = View.VISIBLE
        hostActivity.findViewById<TextView>(R.id.txtToolbarTitle).text =
            hostActivity.getString(R.string.general_package_delivery_details)

        hostActivity.findViewById<ImageView>(R.id.imgAppBarInfo).setOnClickListener {
            // Opens the dialog only once the terms data has loaded (see showTermsAndConditions).
            showTermsAndConditions()
        }

        Glide.with(hostActivity)
            .load(R.drawable.ics_o_info_circle)
            .into(hostActivity.findViewById<ImageView>(R.id.imgAppBarInfo))

        // The route field can't be tapped or focused, so its text only changes from code, as the
        // walk through does.
        binding.actvRoute.apply {
            isClickable = false
            isFocusable = false
        }

        binding.dummyStep2.clContainer.visibility = View.GONE

        // Must follow the isCodEnabled assignment above, because the timed event names are chosen
        // from that flag.
        trackScreenView()
    }

    /**
     * The factory receives a Geocoder, the preference key for the tour-shown flag, the shipment
     * type, the edit group and the ids of shipments being edited.
     */
    override fun createViewModel(): DropOffCodViewModel {
        val factory = DropOffCodViewModelFactory(
            Geocoder(requireContext()),
            "KEY_HAS_TOUR_BEEN_SHOW_DROP_OFF_COD",
            ShipmentType.DROPOFF_COD,
            editGroupId,
            activity?.intent?.getStringArrayExtra("EDIT_SHIPMENT_IDS")?.toList().orEmpty()
        )

        // ViewModelProvider uses the factory only when the activity has no DropOffCodViewModel
        // yet; otherwise the existing instance and its state are returned.
        return ViewModelProvider(requireActivity(), factory).get(DropOffCodViewModel::class.java)
    }

    fun showLocationPermissionRationale() {
        // Waits 500 ms and then shows the walk through only if the fragment still has a view; the
        // posted callback is never removed.
        Handler(Looper.getMainLooper()).postDelayed({ if (view != null) showWalkThrough() }, 500L)
    }

    override fun showWalkThrough() {
        val walkThroughSteps = createWalkThroughSteps()

        walkThrough = WalkThroughSequence()
            .addWalkThroughBuilders(walkThroughSteps)
            .setBeforeShowingListener { _, _ ->
                binding.edtSenderName.setText("Demo Sender")
                binding.actvRoute.setText("Kebon Jeruk, Jakarta Barat (CGK)")
                binding.clDraftSection.container.visibility = View.GONE
            }
            .setSkipListener {
                // Skipping marks the tour as shown, empties the sample fields and shows the draft
                // card again only when the draft live data holds data.
                viewModel.setWalkThroughHasBeenShow()
                binding.edtSenderName.setText("")
                binding.actvRoute.setText("")
                binding.clDraftSection.container.visibility =
                    if (viewModel.getDraftShipmentLiveData().value?.data != null) View.VISIBLE else View.GONE
                analyticsTracker.trackAnalyticsEvent(WalkThroughSkippedEvent("dropoff_cod"))
            }
            .start("production")
    }

    @Suppress("MagicNumber")
    fun createWalkThroughSteps(): List<WalkThroughStep> {
        return listOf(
            WalkThroughStep(requireActivity())
                .setTitle(getString(R.string.cod_pickup_walk_through_1_title))
                .setDescription(getString(R.string.cod_drop_off_walk_through_1_subtitle))
                .setTargetArrow(binding.vWalkThrough)
                .setTarget(binding.vWalkThrough)
                .setActionListener(
                    object : WalkThroughCallback {
                        override fun onNext() {
                            // Saves the draft and navigates to package details before the overlay
                            // is dismissed, so finishing the walk through leaves this screen.
                            proceedToNextStep()

                            // The sample text from the before-showing listener is not cleared on this path, unlike
                            // the skip listener.
                            walkThrough?.dismiss()
                            analyticsTracker.trackAnalyticsEvent(WalkThroughFinishedEvent("dropoff_cod"))
                        }
                    }
                ),
            WalkThroughStep(requireActivity())
                .setPlaceholder(true),
            WalkThroughStep(requireActivity())
                .setPlaceholder(true),
            WalkThroughStep(requireActivity())
                .setPlaceholder(true),
            WalkThroughStep(requireActivity())
                .setPlaceholder(true)
        )
    }

    override fun loadPackageDetail() {
        // Navigates through the generated SenderDirections action, a different route from the
        // explicit action id used in proceedToNextStep.
        val direction = SenderDirections.actionNext()

        findNavController().navigate(direction)
    }

    override fun proceedToNextStep() {
        // The draft is stored in the activity-scoped view model before navigation leaves this
        // screen.
        viewModel.saveDraftShipmentData()

        // Uses the same name that trackScreenView timed. For example, with isCodEnabled true both
        // use "sender_detail_cod_do".
        val eventName = if (viewModel.isCodEnabled) "sender_detail_cod_do" else "sender_detail_do_cod"
        analyticsTracker.trackEvent(eventName)

        findNavController().navigate(R.id.action_to_dropOffCodPackageDetailFragment)
    }

    override fun fetchCurrentLocation() {
        // Here the location request only loads shipment data through the view model.
        viewModel.loadShipmentData()
    }

    fun trackScreenView() {
        val eventName = if (viewModel.isCodEnabled) "sender_detail_cod_do" else "sender_detail_do_cod"
        // Starts two timers: one for this screen and one for the whole creation flow, each named
        // by the COD flag.
        analyticsTracker.timeEvent(eventName)

        val fullEventName = if (viewModel.isCodEnabled) "full_create_cod_do" else "full_create_do_cod"
        analyticsTracker.timeEvent(fullEventName)

        // A user who has already seen this form's walk through counts as experienced.
        val event = ShipmentDetailEvent(
            shipmentType,
            viewModel.getTourShownLiveData().value == true
        )

        analyticsTracker.trackAnalyticsEvent(event)
    }

    fun showTermsAndConditions() {
        // Does nothing while the terms data, or its shipment part, is still null.
        viewModel.getCodTermsAndConditionsData().value?.shipment?.let { showTermsAndConditionDialog(it) }
    }

    override fun handleOngoingShipmentExist() {
        val message =
            getString(R.string.drop_package_initiate_ongoing_shipment_error_message)
        val buttonText = getString(R.string.pickup_initiate_warning_shipment_dialog_button)

        // The dialog button opens the main navigation at the TRACK entry, passing its ordinal as
        // the tab index.
        showWarningShipmentDialog(message, buttonText) { openMainNavBarMenu(MainNavBarMenu.TRACK.ordinal) }
    }

    companion object
}
