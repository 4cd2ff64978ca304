/*
 * Hosts the sender-details step of a drop-off shipment form: the shared base sender fragment
 * handles the form logic, and this class hands it the views from the generated binding. The view
 * model is scoped to the activity, so the next screen reached through navigation works on the same
 * shipment state. When the sender step is done, the draft is saved before navigating onward, and
 * several analytics events are sent to a single injected tracker. A three-step guided tour fills
 * the form with demo values and shows a sample shipment row and price. When the tour finishes, is
 * skipped or moves past its first step, the form is reset and the tour is marked as shown.
 */
package com.quavivik.services.consumer.view.bravinia.regular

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
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui4.ViewBindingProvider as ViewBindingHost
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.quavivik.commonandroid.walkthrough.WalkThrough
import com.quavivik.commonandroid.walkthrough.WalkThroughSequence
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentData
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.view.common.base.BaseSenderFragment
import com.quavivik.services.consumer.view.common.widget.lion.LionAppCompatAutoCompleteTextView
import com.quavivik.services.consumer.view.pickup.newdetail.PickupStepIndicator
import databinding.FragmentDropOffCodSenderDetailBinding
import app.format.CurrencyFormatter
import app.insider.tracking.TrackingView
import io.DropShipperSenderEvent
import io.SolroNorEvent
import io.ShipmentTypeEvent
import javax.inject.Inject
import app.analytics4.MixpanelTracker
import app.util.observeNonNull
import app.util.showIconSnackbar
import shipment.ShipmentEventSender
import walkthrough.WalkThroughCallback
import walkthrough.WalkThroughStep
import viewmodelfactory.DropPackageViewModelFactory
import analytics3.WalkthroughDoneEvent as WalkThroughFinishedEvent
import analytics3.WalkthroughClosedEvent as WalkThroughSkippedEvent
import analytics3.WalkthroughNextEvent as WalkThroughStepFinishedEvent

class BraviNiaRegularSenderDetailFragment : BaseSenderFragment<BraviNiaRegularViewModel>(),
    ViewBindingHost<FragmentDropOffCodSenderDetailBinding> {
    /**
     * Assigned only in inflateBinding, so every view getter below throws if it is read before
     * onCreateView has run.
     */
    override lateinit var binding: FragmentDropOffCodSenderDetailBinding

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDropOffCodSenderDetailBinding {
        binding =
            FragmentDropOffCodSenderDetailBinding.inflate(inflater, container, false)
        return binding
    }

    @Inject
    lateinit var mixpanelTracker: MixpanelTracker


    /**
     * The base class receives this tracker as an override, while analyticsTracker below returns
     * the Mixpanel tracker, so base-class analytics and this class's own events go to that one
     * instance.
     */
    @Inject

    override lateinit var eventTracker: AnalyticsTracker


    override val analyticsTracker: MixpanelTracker

        get() = mixpanelTracker

    @Inject
    lateinit var insiderTracker: TrackingView

    override var walkThrough: WalkThrough? = null

    /**
     * Injection runs in the constructor, so every injected field is set before any lifecycle
     * callback reads it.
     */
    init {
        component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // rootView is kept because onResume casts it to ViewGroup to anchor the snackbar.
        rootView = inflateBinding(inflater, container).root
        return rootView
    }

    /**
     * The view comes from the binding in onCreateView instead, so no layout id is returned.
     */
    override fun getLayoutResId(): Int = -1

    override fun initViews() {
        super.initViews()
        with(binding) {
            // These views belong only to the tour or to other flows, so they start hidden; the
            // tour shows the sample block again through setupDummyStep2.
            dummyStep2.clContainer.isVisible = false
            header.idcThird.isVisible = false
            header.vSeparator2.isVisible = false
        }

        // The view model reports submissions straight to the Mixpanel tracker.
        viewModel.submitListener = mixpanelTracker

        trackSenderDetailEvents()
    }

    override fun getContentView(): View = binding.pageContentView
    override fun getErrorView(): View = binding.pageErrorView.clErrorPageContainer
    override val nextButton: Button
        get() = binding.btnNext
    override val senderNameEditText: TextInputEditText
        get() = binding.edtSenderName
    override val senderNameInputLayout: TextInputLayout
        get() = binding.tflSenderName
    override val noteInput: TextInputEditText?
        get() = binding.edtNote
    override val shipmentType: ShipmentType
        get() = ShipmentType.DROPOFF
    override val draftRecipientNameText: TextView?
        get() = binding.clDraftSection.tvReceiverName
    fun getSenderNameText(): TextView? = binding.clDraftSection.tvSenderName
    override val draftSenderText: TextView?
        get() = binding.clDraftSection.tvSenderDetail
    override val otherRecipientText: TextView?
        get() = binding.clDraftSection.tvOtherRecipient
    fun getClearDraftButton(): TextView? = binding.clDraftSection.tvChangeDraft
    override val draftContainer: View?
        get() = binding.clDraftSection.container
    fun getLandmarkContainer(): View? = binding.clDraftSection.llLandmark
    override val closeDraftIcon: ImageView?
        get() = binding.clDraftSection.ivClear
    fun getDraftLabel(): TextView? = binding.header.tvDraftLabel
    override val pickupStepIndicator: PickupStepIndicator
        get() = binding.header.idcFirst
    override val pickContactButton: Button
        get() = binding.dropShipperSection.btnPickContact
    override val saveDropShipperCheckBox: CheckBox
        get() = binding.dropShipperSection.cbSaveDropShipper

    override val dropShipperCheckBox: CheckBox

        get() = binding.dropShipperSection.cbDropShip
    override val dropShipInfoButton: View
        get() = binding.dropShipperSection.imgDropShipInfo
    override val dropShipSenderNameInputLayout: TextInputLayout
        get() = binding.dropShipperSection.tflDropShipSenderName

    override val dropShipSenderNameEditText: TextInputEditText

        get() = binding.dropShipperSection.edtDropShipSenderName

    override val dropShipSenderPhoneInputLayout: TextInputLayout

        get() = binding.dropShipperSection.tflDropShipSenderPhone

    override val dropShipSenderPhoneEditText: TextInputEditText

        get() = binding.dropShipperSection.edtDropShipSenderPhone

    override val dropShipperHistoryContainer: View

        get() = binding.dropShipperSection.llDropShipperHistory

    override val saveDropShipperContainer: View

        get() = binding.dropShipperSection.llSaveDropShipperDataSection

    override val dropShipperHistoryRecyclerView: RecyclerView

        get() = binding.dropShipperSection.rvDropShipper
    /**
     * The factory receives the preference key that records whether the tour was shown, the
     * shipment type, the group being edited and the shipment ids from the launching intent. When
     * that extra is missing, the id list is empty.
     */
    override fun createViewModel(): BraviNiaRegularViewModel {
        val geocoder = Geocoder(requireContext())
        val factory = DropPackageViewModelFactory(
            geocoder,
            "KEY_HAS_TOUR_BEEN_SHOWN_REVAMP_DROP_PACKAGE",
            ShipmentType.DROPOFF,
            editGroupId,
            activity?.intent?.getStringArrayExtra(
                "EDIT_SHIPMENT_IDS"
            )?.toList().orEmpty()
        )
        val activity = requireActivity()
        // Using the activity as owner means that later fragments in this activity asking for the
        // same class get this instance instead of a new one.
        return ViewModelProvider(activity, factory)
            .get(BraviNiaRegularViewModel::class.java)
    }

    fun trackSenderDetailSubmitted() {
        // The phone number falls back to an empty string while the account has not loaded, and the
        // sender name is read straight from the field at the moment of the call.
        mixpanelTracker.trackAnalyticsEvent(
            DropShipperSenderEvent(
                true,
                viewModel.getAccountLiveData().value?.phoneNumber?.value.orEmpty(),
                binding.edtSenderName.text.toString()
            )
        )
    }

    override fun loadPackageDetail() {
        findNavController().navigate(R.id.action_to_braviNiaRegularReceiverAndPackageFragment)
    }

    /**
     * The draft is saved before navigating so the next screen, which shares this view model, sees
     * the data. Clearing tutorialPending makes onResume show the data-saved snackbar when the user
     * comes back.
     */
    override fun proceedToNextStep() {
        mixpanelTracker.trackEvent("sender_detail_do_reguler")
        viewModel.tutorialPending = false
        viewModel.saveDraftShipmentData()
        findNavController().navigate(R.id.action_to_braviNiaRegularReceiverAndPackageFragment)
    }

    override fun fetchCurrentLocation() {
        // Shipment data loads only while no origin route is known yet, so repeated calls after the
        // first successful load do nothing.
        if (viewModel.getOriginRouteLiveData().value == null) {
            viewModel.loadShipmentData()
        }
    }

    override val routeAutoComplete: LionAppCompatAutoCompleteTextView?

        get() = binding.actvRoute

    override val routeLayout: TextInputLayout?

        get() = binding.tflRoute

    override fun onResume() {
        super.onResume()

        // The toolbar belongs to the activity, so the title is set again on each resume in case
        // another screen changed it.
        requireActivity().findViewById<TextView>(R.id.txtToolbarTitle)
            .isVisible = true
        requireActivity().findViewById<TextView>(R.id.txtToolbarTitle)
            .text = requireActivity().getString(R.string.general_package_delivery_details)

        // The snackbar appears only after proceedToNextStep has cleared the flag, which means the
        // user is returning to a form whose draft was already saved.
        if (!viewModel.tutorialPending) {
            context?.showIconSnackbar(
                rootView as ViewGroup,
                getString(R.string.drop_off_regular_data_saved_message)
            )
        }

        // Check if tour is required and not yet shown
        val needsShow = viewModel.getTourShownLiveData().value == false
        // A null value (tour state not yet loaded) counts as not needing the tour. Within this
        // class walkThrough is only assigned in showWalkThrough, so this branch restarts an
        // existing tour, dropping its current message first.
        if (needsShow && walkThrough != null && userVisibleHint) {
            walkThrough?.removeMessage()
            showWalkThrough()
        }
    }

    override fun showWalkThrough() {
        // The sequence is built after a fixed 500 ms delay on the main thread. The view is checked
        // again when it runs because the fragment's view may have been destroyed in the meantime,
        // and the binding would then be stale.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                if (view == null) return@postDelayed
                with(binding) {
                    // Before each step the fields are filled with demo values and the draft
                    // section is hidden, so the highlighted views look like a completed form. At
                    // index 0 the sample shipment block is also hidden.
                    walkThrough = WalkThroughSequence()
                        .addWalkThroughBuilders(createWalkThroughSteps())
                        .setBeforeShowingListener { index, _ ->
                            edtSenderName.setText("Demo Sender")
                            actvRoute.setText("Kebon Jeruk, Jakarta Barat (CGK)")
                            binding.clDraftSection.container.isVisible = false

                            if (index == 0) {
                                binding.dummyStep2.clContainer.isVisible = false
                            }
                        }
                        .setFinishListener {
                            // Finishing and skipping both clear the demo values and mark the tour
                            // as shown. They differ only in the analytics event sent.
                            resetForm()
                            mixpanelTracker.trackAnalyticsEvent(
                                WalkThroughFinishedEvent("dropoff_reguler")
                            )
                        }
                        .setSkipListener {
                            resetForm()
                            mixpanelTracker.trackAnalyticsEvent(
                                WalkThroughSkippedEvent("dropoff_reguler")
                            )
                        }
                        .start("production")
                }
            },
            500
        )
    }

    private fun resetForm() {
        // Called at the first step transition as well as on finish or skip, so the tour counts as
        // shown as soon as the user leaves step one.
        viewModel.setWalkThroughHasBeenShow()
        with(binding) {
            edtSenderName.setText("")
            actvRoute.setText("")
            dummyStep2.clContainer.isVisible = false
        }
        // The draft section comes back only when the view model holds draft data. For example, a
        // null draft value or null data leaves it hidden after the demo.
        binding.clDraftSection.container.isVisible =
            viewModel.getDraftShipmentLiveData().value?.data != null
        walkThrough?.removeMessage()
    }

    /**
     * Steps one and two install callbacks; step three has none, so completing it triggers only the
     * sequence's own finish listener.
     */
    private fun createWalkThroughSteps(): List<WalkThroughStep> {
        val step1 = WalkThroughStep(requireActivity())
            .setTitle(getString(R.string.drop_off_regular_walk_through_title_1))
            .setDescription(getString(R.string.drop_off_regular_walk_through_message_1))
            .setTarget(binding.vWalkThrough)
            .setTargetArrow(binding.vWalkThrough)
            .setActionListener(object : WalkThroughCallback {
                // Leaving step one clears the demo values and then fills the sample shipment block
                // that step two points at.
                override fun onNext() {
                    super.onNext()
                    resetForm()
                    setupDummyStep2()
                }

                override fun onFinish() {
                    super.onFinish()
                    mixpanelTracker.trackAnalyticsEvent(
                        WalkThroughStepFinishedEvent("dropoff_reguler")
                    )
                    // The sample block is filled here too, so it is present however step one ends.
                    setupDummyStep2()
                }
            })

        val step2 = WalkThroughStep(requireActivity())
            .setTitle(getString(R.string.drop_off_regular_walk_through_title_2))
            .setDescription(getString(R.string.drop_off_regular_walk_through_message_2))
            .setTarget(binding.dummyStep2.vWalkThrough22)
            .setTargetArrow(binding.dummyStep2.vWalkThrough22)
            .setActionListener(object : WalkThroughCallback {
                override fun onNext() {
                    super.onNext()
                    resetForm()
                    // The sample block stays visible for step three, whose target is inside it.
                    binding.dummyStep2.clContainer.isVisible = true
                }

                override fun onSkip() {
                    super.onFinish()
                    // Skipping from step two hides the sample block again.
                    binding.dummyStep2.clContainer.isVisible = false
                }
            })

        val step3 = WalkThroughStep(requireActivity())
            .setTitle(getString(R.string.drop_off_regular_walk_through_title_3))
            .setDescription(getString(R.string.drop_off_regular_walk_through_message_3))
            .setTarget(binding.dummyStep2.vWalkThrough3)
            .setTargetArrow(binding.dummyStep2.vWalkThrough3)

        return listOf(step1, step2, step3)
    }

    private fun setupDummyStep2() {
        binding.dummyStep2.clContainer.isVisible = true
        // Every callback is a no-op, so touching the sample row does nothing. The adapter exists
        // only to draw the list during the tour.
        val adapter = ShipmentEventSender(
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
            ShipmentType.DROPOFF,
            { _, _ -> },
            {},
            {},
            {},
            null
        )
        binding.dummyStep2.rvDummy.apply {
            this.adapter = adapter
            this.layoutManager = LinearLayoutManager(context)
        }
        // A single default ShipmentData gives exactly one sample row. The null second argument is
        // passed through as is.
        adapter.setShipmentList(
            listOf(
                ShipmentData()
            ),
            null
        )
        // The sample price is a fixed amount formatted with the currency symbol resource, shown
        // only inside the tour's sample block.
        binding.dummyStep2.tvDummyPrice.text = CurrencyFormatter.format(
            getString(R.string.general_rupiah_symbol),
            110419.97
        )
    }

    /**
     * These four events are sent from initViews and again on each non-null account update, so a
     * single visit can report them more than once.
     */
    private fun trackSenderDetailEvents() {
        mixpanelTracker.trackEvent("sender_detail_do_reguler")
        mixpanelTracker.trackEvent("full_create_do_reguler")
        // shipmentSource is sent with both form events.
        mixpanelTracker.trackAnalyticsEvent(SolroNorEvent("reguler", shipmentSource, true))
        mixpanelTracker.trackAnalyticsEvent(ShipmentTypeEvent(shipmentSource))
    }

    // The page that opened the form, as the starting activity named it; empty when none did.
    private val shipmentSource: String
        get() = activity?.intent?.getStringExtra("SHIPMENT_SOURCE").orEmpty()

    override fun initObservers() {
        super.initObservers()
        // Each non-null account emission while the view is alive sends the sender-detail events
        // again.
        viewModel.getAccountLiveData().observeNonNull(viewLifecycleOwner) {
            trackSenderDetailEvents()
        }
    }

    companion object {
    }
}
