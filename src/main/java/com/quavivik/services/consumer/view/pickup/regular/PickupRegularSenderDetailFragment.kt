/*
 * Hosts the first step of a regular pickup flow, where the sender's name, address, note, schedule
 * and drop-shipper details are filled in through views that the base sender fragment reaches via
 * the overridden properties below. The view model is built by a factory and scoped to the host
 * activity. The layout comes from a view binding inflated in onCreateView, so every view getter
 * works only after that call. Moving on saves a draft, then either goes to the receiver list or
 * first shows a dialog, depending on distance and the drop-ship checkbox. A delayed three-step
 * walkthrough fills the form with sample content and a mock package list, then clears them when it
 * finishes or is skipped.
 */
package com.quavivik.services.consumer.view.pickup.regular

import analytics.AnalyticsTracker
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.location.Geocoder
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.quavivik.commonandroid.walkthrough.WalkThrough
import com.quavivik.commonandroid.walkthrough.WalkThroughSequence
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.preference.entity.DraftShipmentData
import com.quavivik.services.consumer.domain.shipment.entity.PackageData
import com.quavivik.services.consumer.domain.shipment.entity.ReceiverData
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentData
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.view.common.base.BaseSenderFragment
import com.quavivik.services.consumer.view.common.dialog.SuccessDialogFragment
import com.quavivik.services.consumer.view.main.MainNavBarMenu
import com.quavivik.services.consumer.view.pickup.newdetail.PickupStepIndicator
import app.insider.tracking.TrackingView
import viewmodelfactory.PickupRegularViewModelFactory
import analytics3.WalkthroughDoneEvent as WalkThroughFinishedEvent
import analytics3.WalkthroughNextEvent as WalkThroughNextClickedEvent
import analytics3.WalkthroughClosedEvent as WalkThroughSkippedEvent
import javax.inject.Inject
import app.ui4.ViewBindingProvider as ViewBindingHost
import walkthrough.WalkThroughCallback
import walkthrough.WalkThroughStep
import oe.PickupRegularSenderFragmentDirections
import app.ui.binding.PickupRegularSenderDetailBinding
import app.analytics4.MixpanelTracker
import shipment.ShipmentEventSender

class PickupRegularSenderDetailFragment : BaseSenderFragment<PickupRegularImprovementViewModel>(), ViewBindingHost<PickupRegularSenderDetailBinding> {

    /**
     * Assigned in inflateBinding; because the property is lateinit, reading it earlier throws, and
     * so does any getter below that goes through it.
     */
    override lateinit var binding: PickupRegularSenderDetailBinding

    /**
     * Injected in onCreate and also returned through analyticsTracker; every tracking call made in
     * this fragment goes through it.
     */
    @Inject
    lateinit var mixpanelTracker: MixpanelTracker

    @Inject
    lateinit var insiderTracker: TrackingView

    @Inject
    override lateinit var eventTracker: AnalyticsTracker

    override val analyticsTracker: MixpanelTracker
        get() = mixpanelTracker

    /**
     * Holds the running walkthrough sequence, replaced each time the delayed block in
     * showWalkThrough runs; null until then.
     */
    override var walkThrough: WalkThrough? = null

    val walkThroughHost: WalkThrough?
        get() = walkThrough

    /**
     * No layout id is given because the view is inflated from the binding in onCreateView instead.
     */
    override fun getLayoutId(): Int = -1

    override val shipmentType: ShipmentType
        get() = ShipmentType.PICKUP

    val stepTitleText: TextView?
        get() = binding.header.txtStepTitle

    val draftDateText: TextView?
        get() = binding.clDraftSection.txtDraftDate

    val draftPackageText: TextView?
        get() = binding.clDraftSection.txtDraftPackage

    val draftTitleText: TextView?
        get() = binding.clDraftSection.txtDraftTitle

    override val draftSenderText: TextView?
        get() = binding.clDraftSection.txtDraftSender

    val draftReceiverText: TextView?
        get() = binding.clDraftSection.txtDraftReceiver

    val draftIcon: ImageView?
        get() = binding.clDraftSection.imgDraft

    val deleteDraftButton: View?
        get() = binding.clDraftSection.btnDeleteDraft

    override val draftContainer: View?
        get() = binding.clDraftSection.container

    override val nextButton: Button
        get() = binding.btnNext

    override val pickContactButton: Button
        get() = binding.dropShipperSection.btnPickContact

    override fun getErrorView(): View = binding.pageErrorView.clErrorPageContainer

    override fun getContentView(): View = binding.pageContentView

    override val senderNameEditText: TextInputEditText
        get() = binding.edtSenderName

    override val senderNameInputLayout: TextInputLayout
        get() = binding.tflSenderName

    override val addressInput: TextInputEditText?
        get() = binding.addressInput

    override val addressLayout: TextInputLayout?
        get() = binding.addressLayout

    override val noteInput: TextInputEditText?
        get() = binding.packageNoteInput

    override val scheduleText: TextView?
        get() = binding.tvSchedule

    /**
     * Returns the same view as addressLayout, so the address input layout itself serves as the
     * picker view.
     */
    override val addressPickerView: View?
        get() = binding.addressLayout

    override val saveDropShipperCheckBox: CheckBox
        get() = binding.dropShipperSection.cbSaveDropShipper

    override val saveDropShipperContainer: View
        get() = binding.dropShipperSection.llSaveDropShipperDataSection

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

    override val pickupStepIndicator: PickupStepIndicator
        get() = binding.header.idcFirst

    val addressText: TextView?
        get() = binding.addressText

    override val senderNameLabel: TextView?
        get() = binding.senderNameLabel

    val noteLabel: TextView?
        get() = binding.noteLabel

    override val dropShipperHistoryRecyclerView: RecyclerView
        get() = binding.dropShipperSection.rvDropShipper

    override val dropShipperHistoryContainer: View
        get() = binding.dropShipperSection.llDropShipperHistory

    /**
     * The dialog's button continues to the receiver list, like the other branches of
     * proceedToNextStep, while cancelling only dismisses it and keeps the user on this screen.
     */
    private fun showPhoneNumberCallableDialog() {
        showDialog(
            CALLABLE_DIALOG_TAG,
            SuccessDialogFragment.create(
                title = getString(R.string.pickup_detail_phone_number_callable_title),
                message = getString(R.string.pickup_detail_phone_number_callable_message),
                buttonMessage = getString(R.string.general_understand),
                buttonOnClick = {
                    it.dismiss()
                    loadPackageDetail()
                },
                onCancelDialogListener = {
                    it.dismiss()
                },
                isUseImageClose = true
            )
        )
    }

    private fun handleScheduleArgument() {
        // The flag is read once and then removed from the arguments before it is acted on, so a
        // later onResume of the same fragment does not reopen the schedule picker; a missing flag
        // counts as false.
        arguments?.let { args ->
            val shouldSchedule = args.getBoolean(KEY_SHOULD_SCHEDULE, false)
            arguments?.remove(KEY_SHOULD_SCHEDULE)
            if (shouldSchedule) {
                openSchedulePickup()
            }
        }
    }

    override fun createViewModel(): PickupRegularImprovementViewModel {
        // The geocoder, tour key, shipment type, edit group id and edit shipment ids are all
        // handed to the factory; when the activity intent has no id array, an empty list is
        // passed.
        val geocoder = Geocoder(requireContext())
        val args = PickupRegularViewModelFactory(
            geocoder,
            KEY_HAS_TOUR_BEEN_SHOWN,
            ShipmentType.PICKUP,
            editGroupId,
            activity?.intent?.getStringArrayExtra(KEY_EDIT_SHIPMENT_IDS)?.toList() ?: emptyList()
        )
        // Scoped to the activity rather than the fragment, so other fragments in the same activity
        // that request this view model class get the same instance, and its state outlives this
        // fragment's view.
        return ViewModelProvider(requireActivity(), args).get(PickupRegularImprovementViewModel::class.java)
    }

    /**
     * Marks the first step indicator as active and hides the third indicator and its separator,
     * leaving a two-step header, then shows the activity's toolbar title.
     */
    override fun initViews() {
        super.initViews()
        mixpanelTracker.trackEvent("sender_detail_pu_reguler")
        with(binding.header) {
            idcFirst.setState(true)
            idcThird.isVisible = false
            vSeparator2.isVisible = false
        }
        with(requireActivity()) {
            findViewById<TextView>(R.id.txtToolbarTitle).isVisible = true
            findViewById<TextView>(R.id.txtToolbarTitle).text =
                getString(R.string.pickup_receiver_detail_title)
        }
    }

    /**
     * The draft is saved before any branch runs. A sender within the maximum distance always
     * navigates; one beyond it with drop-ship unchecked sees the callable dialog first; the same
     * sender with drop-ship checked navigates at once.
     */
    override fun proceedToNextStep() {
        mixpanelTracker.trackEvent("sender_detail_pu_reguler")
        viewModel.saveDraftShipmentData()
        if (viewModel.isWithinMaxDistance()) {
            loadPackageDetail()
        } else if (!binding.dropShipperSection.cbDropShip.isChecked) {
            showPhoneNumberCallableDialog()
        } else {
            loadPackageDetail()
        }
    }

    private fun buildWalkThroughSteps(): List<WalkThroughStep> {
        // Returns an empty list when the fragment is not attached to an activity.
        val context = activity ?: return emptyList()

        // The steps are returned in order: the first highlights vWalkThrough, and the second and
        // third highlight vWalkThrough2 and vWalkThrough3, looked up from the root view.
        val firstStep = WalkThroughStep(context)
            .setTitle(getString(R.string.pickup_walk_through_title_first))
            .setDescription(getString(R.string.pickup_walk_through_message_first))
            .setTarget(binding.vWalkThrough)
            .setTargetArrow(binding.vWalkThrough)
            .setActionListener(object : WalkThroughCallback {
                // Moving past the first step shows the mock package section, which the second and
                // third steps then highlight.
                override fun onNext() {
                    mixpanelTracker.trackAnalyticsEvent(WalkThroughNextClickedEvent("pickup_reguler"))
                    setDummyStep2()
                }
            })

        val secondStep = WalkThroughStep(context)
            .setTitle(getString(R.string.pickup_walk_through_title_second))
            .setDescription(getString(R.string.pickup_walk_through_message_second))
            .setTarget(requireView().findViewById<View>(R.id.vWalkThrough2))
            .setTargetArrow(requireView().findViewById<View>(R.id.vWalkThrough2))
            .setActionListener(object : WalkThroughCallback {
                // Going back from the second step hides the mock section again and hides the
                // toolbar title; the cast assumes the host is PickupRegularActivity.
                override fun onPrevious() {
                    binding.dummyStep2.clContainer.isVisible = false
                    val context = activity as PickupRegularActivity
                    context.findViewById<TextView>(R.id.txtToolbarTitle).isVisible = false
                }
            })

        val thirdStep = WalkThroughStep(context)
            .setTitle(getString(R.string.pickup_walk_through_title_third))
            .setDescription(getString(R.string.pickup_walk_through_message_third))
            .setTarget(requireView().findViewById<View>(R.id.vWalkThrough3))
            .setTargetArrow(requireView().findViewById<View>(R.id.vWalkThrough3))
            .setActionListener(object : WalkThroughCallback {
                // Hides the mock section and records through the view model that the tour has been
                // shown.
                override fun onFinish() {
                    binding.dummyStep2.clContainer.isVisible = false
                    viewModel.setWalkThroughHasBeenShow()
                }
            })

        return listOf(firstStep, secondStep, thirdStep)
    }

    override fun showWalkThrough() {
        // Posted to the main looper 500 ms later; the fragment's view may be destroyed by then,
        // and buildWalkThroughSteps calls requireView, so the block returns early when view is
        // null.
        Handler(Looper.getMainLooper()).postDelayed({
            if (view == null) return@postDelayed
            walkThrough = WalkThroughSequence()
                .addWalkThroughBuilders(buildWalkThroughSteps())
                .setBeforeShowingListener { position, _ ->
                    // Fill the form with sample data while the first step is shown
                    if (position == 0) {
                        with(binding) {
                            edtSenderName.setText("Lion Ranger")
                            addressInput.setText(getString(R.string.pickup_walk_through_sender_address))
                            addressLayout.helperText = getString(R.string.pickup_walk_through_sender_city)
                            // The draft banner is hidden while the sample data is shown; resetForm
                            // decides whether it comes back.
                            binding.clDraftSection.container.isVisible = false
                        }
                    }
                }
                .setFinishListener {
                    // Finishing and skipping both clear the sample data through resetForm before
                    // logging their own event.
                    resetForm()
                    mixpanelTracker.trackAnalyticsEvent(WalkThroughFinishedEvent("pickup_reguler"))
                }
                .setSkipListener {
                    resetForm()
                    mixpanelTracker.trackAnalyticsEvent(WalkThroughSkippedEvent("pickup_reguler"))
                }
                .start("production")
        }, DELAY_TO_SHOW_WALKTHROUGH_MS)
    }

    /**
     * Clears the sample name, address and helper text, records that the tour was shown, and hides
     * the mock section, whichever way the walkthrough ended.
     */
    private fun resetForm() {
        with(binding) {
            edtSenderName.setText("")
            addressInput.setText("")
            addressLayout.helperText = ""
            viewModel.setWalkThroughHasBeenShow()
            dummyStep2.clContainer.isVisible = false
        }
        // The draft banner returns only when the draft live data currently holds a value with
        // non-null data; a null value or null data keeps it hidden.
        binding.clDraftSection.container.isVisible =
            viewModel.getDraftShipmentLiveData().value?.data != null
    }

    @Suppress("LongMethod")
    private fun setDummyStep2() {
        // Every callback is a no-op, so taps inside the mock list do nothing; the adapter only
        // renders sample content.
        val packageAdapter = ShipmentEventSender(
            {},
            {},
            {},
            {},
            {},
            { _, _ -> },
            {},
            {},
            { _, _, _ -> },
            { _, _ -> },
            { _, _ -> },
            { _, _ -> },
            { _, _ -> },
            ShipmentType.PICKUP,
            { _, _ -> },
            {},
            {},
            {},
            null
        )

        with(binding) {
            dummyStep2.clContainer.isVisible = true
            dummyStep2.rvShipmentPackage.run {
                layoutManager = LinearLayoutManager(requireContext())
                setHasFixedSize(true)
                adapter = packageAdapter
            }
        }

        // One default shipment gives the list a single row, which carries the three package and
        // three receiver suggestions set below.
        val shipmentData = listOf(ShipmentData())
        packageAdapter.setShipmentList(shipmentData, null)

        val packageList = listOf(
            PackageData(packageLabel = getString(R.string.pickup_walk_through_package_suggestion_1)),
            PackageData(packageLabel = getString(R.string.pickup_walk_through_package_suggestion_2)),
            PackageData(packageLabel = getString(R.string.pickup_walk_through_package_suggestion_3))
        )
        packageAdapter.setPackageSuggestions(packageList)

        val receiverList = listOf(
            ReceiverData(address = getString(R.string.pickup_walk_through_receiver_suggestion_1)),
            ReceiverData(address = getString(R.string.pickup_walk_through_receiver_suggestion_2)),
            ReceiverData(address = getString(R.string.pickup_walk_through_receiver_suggestion_3))
        )
        packageAdapter.setReceiverSuggestions(receiverList)

        // The cast assumes the host is PickupRegularActivity and throws otherwise; the toolbar
        // title is shown again here because stepping back from the second step hides it.
        val context = activity as PickupRegularActivity
        context.findViewById<TextView>(R.id.txtToolbarTitle).apply {
            isVisible = true
            text = context.getString(R.string.pickup_receiver_detail_title)
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): PickupRegularSenderDetailBinding {
        // Stores the binding before returning it, so the view getters above can use it from this
        // point on.
        binding = PickupRegularSenderDetailBinding.inflate(inflater, container, false)
        return binding
    }

    override fun loadPackageDetail() {
        // Moves to the receiver list and passes packageId as the navigation argument.
        findNavController().navigate(PickupRegularSenderFragmentDirections.actionPickupRegularSenderFragmentToPickupRegularReceiverListFragment(packageId))
    }

    override fun fetchCurrentLocation() {
        // Only asks the view model to load shipment data; this fragment does no location lookup of
        // its own.
        viewModel.loadShipmentData()
    }

    override fun handleOngoingShipmentExist() {
        showWarningShipmentDialog(
            getString(R.string.pickup_initiate_warning_shipment_dialog_message),
            getString(R.string.pickup_initiate_warning_shipment_dialog_button)
        ) {
            // Passes the ordinal of the TRACK entry, so the bottom bar opens by position and
            // depends on the enum's declaration order.
            openMainNavBarMenu(MainNavBarMenu.TRACK.ordinal)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens right after super.onCreate and before any view is created, so the
        // lateinit trackers are set before initViews or any tracking call reads them.
        super.onCreate(savedInstanceState)
        // handle dagger injection
        appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflated root is stored in rootView as well as returned.
        rootView = inflateBinding(inflater, container).root
        return rootView
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, but the flag is consumed on first use, so the schedule picker
        // opens at most once per flag that was set.
        handleScheduleArgument()
    }

    companion object {
        /**
         * Passed to the view model factory as the key under which the tour-shown state is kept.
         */
        private const val KEY_HAS_TOUR_BEEN_SHOWN = "KEY_HAS_TOUR_BEEN_SHOWN_REVAMP_PICKUP"
        private const val KEY_EDIT_SHIPMENT_IDS = "EDIT_SHIPMENT_IDS"
        private const val KEY_SHOULD_SCHEDULE = "shouldSchedule"
        /**
         * Delay in milliseconds before the walkthrough starts, counted from the showWalkThrough
         * call.
         */
        private const val DELAY_TO_SHOW_WALKTHROUGH_MS: Long = 500
        private const val CALLABLE_DIALOG_TAG = "PHONE_NUMBER_IS_CALLABLE_DIALOG"
    }
}
