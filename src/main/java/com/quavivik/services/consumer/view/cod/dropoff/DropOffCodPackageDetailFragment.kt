/*
 * Shows the package-detail screen for a drop-off cash-on-delivery shipment. It supplies the base
 * package fragment with its views, shipment type, intent extras and an activity-scoped view model,
 * and adds a five-step guided tour on top. The view model's tour-shown LiveData drives the tour:
 * handleWalkThrough either starts it after a 500 ms delay on the main looper or dismisses an open
 * one. While the tour runs, its callbacks fill two sample layouts from the fixed sampleShipment
 * and switch which one is visible. The walkThrough and walkThroughDismissed fields are shared by
 * the tour callbacks, handleWalkThrough and onBackPressed, which decides whether Back closes the
 * activity, returns an edited shipment or defers to the base class.
 */
package com.quavivik.services.consumer.view.cod.dropoff

import android.app.Activity
import android.content.Intent
import android.location.Geocoder
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quavivik.commonandroid.walkthrough.WalkThrough
import com.quavivik.commonandroid.walkthrough.WalkThroughSequence
import com.quavivik.services.consumer.R
import app.content.CodValue
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.shipment.entity.PackageData
import com.quavivik.services.consumer.domain.shipment.entity.ReceiverData
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentData
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.domain.tariff.TariffServiceType
import com.quavivik.services.consumer.domain.tariff.entity.Tariff
import com.quavivik.services.consumer.view.claim.termscondition.TermsConditionClaimPageType
import com.quavivik.services.consumer.view.common.base.BasePackageFragment
import com.quavivik.services.consumer.view.main.MainNavBarMenu
import app.navigation.ClaimDirections2
import com.quavivik.services.consumer.R.id as ViewIds
import databinding.DropPackageRegularBinding
import analytics3.WalkthroughDoneEvent as WalkThroughFinishedEvent
import analytics3.WalkthroughClosedEvent as WalkThroughSkippedEvent
import factory.DropOffCodViewModelFactory
import app.format.CurrencyFormatter
import app.insider.tracking.TrackingView
import javax.inject.Inject
import app.analytics4.MixpanelTracker
import shipment.ShipmentEventSender
import util.NumberFormatter
import app.util.observeLiveData as observeData
import app.ui4.ViewBindingProvider as ViewBindingHost
import walkthrough.WalkThroughCallback
import walkthrough.WalkThroughStep

/**
 * Fragment for drop off cod package detail
 */
class DropOffCodPackageDetailFragment : BasePackageFragment<DropOffCodViewModel>(), ViewBindingHost<DropPackageRegularBinding> {

    /**
     * The view getters below all read binding, so they only work after onCreateView has run
     * inflateBinding; reading them earlier throws because binding is lateinit.
     */
    override val pageContentView: View
        get() = binding.pageContentView

    override val totalPriceView: TextView
        get() = binding.txtEstimatedTotalPrice

    override val errorPageView: View
        get() = binding.pageErrorView.clErrorPageContainer

    override val shipmentType: ShipmentType = ShipmentType.DROPOFF_COD

    /**
     * Returns -1 rather than a layout resource; the view is built from DropPackageRegularBinding
     * in onCreateView instead.
     */
    override fun getLayoutId(): Int = -1

    /**
     * An edited shipment passed by the launching activity under EDITED_SHIPMENT_DATA; null when
     * the extra is absent or there is no activity.
     */
    override fun getSingleShipmentData(): ShipmentData? =
        activity?.intent?.getParcelableExtra("EDITED_SHIPMENT_DATA")

    /**
     * Current value of the view model's COD LiveData, so it is null until a value has been set.
     */
    override val codValue: CodValue?
        get() = viewModel.getCodValueData().value

    /**
     * A non-null PACKAGE_ID extra marks the reorder flow: it keeps handleWalkThrough from starting
     * the tour and makes onBackPressed return the shipment to the caller.
     */
    override val reorderId: String?
        get() = activity?.intent?.getStringExtra("PACKAGE_ID")

    override val recyclerView: RecyclerView
        get() = binding.rvPackage

    /**
     * Filled by appComponent.inject in onCreate; as lateinit fields they throw if read before
     * that.
     */
    @Inject
    override lateinit var insiderTracker: TrackingView

    @Inject
    override lateinit var mixpanelTracker: MixpanelTracker

    override val submitButton: Button
        get() = binding.btnNext

    /**
     * The current tour sequence, assigned only when the delayed start in showWalkThrough runs;
     * null means no tour has started, which both handleWalkThrough and onBackPressed check.
     */
    private var walkThrough: WalkThrough? = null

    /**
     * Set when the tour is closed from code (the first step's onFinish or handleWalkThrough) and
     * never reset, so onBackPressed then falls through to the base behaviour instead of finishing
     * the activity.
     */
    private var walkThroughDismissed: Boolean = false

    /**
     * Main-looper handler that holds the delayed tour start; onDestroyView clears it.
     */
    private val walkThroughHandler = Handler(Looper.getMainLooper())

    override lateinit var binding: DropPackageRegularBinding

    /**
     * Navigates to the return-package detail destination rather than reloading data on this
     * screen.
     */
    override fun refreshShipmentData() {
        findNavController().navigate(R.id.action_to_dropOffCodReturnPackageDetailFragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection follows super.onCreate and comes before onCreateView, so the trackers are set
        // before any view code uses them.
        appComponent.inject(this)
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
     * When loading completes, opens the general claim terms-and-conditions screen.
     */
    override fun onLoadCompleted() {
        findNavController().navigate(
            ClaimDirections2.actionToTermsConditionClaim(TermsConditionClaimPageType.TERMS_CONDITION_CLAIM_GENERAL)
        )
    }

    override fun onDestroyView() {
        // Drops any pending delayed tour start, so its runnable cannot build steps against or read
        // the binding of a destroyed view.
        walkThroughHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * Also stores the inflated binding in the lateinit binding field, which every view getter and
     * tour step reads.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DropPackageRegularBinding = DropPackageRegularBinding.inflate(inflater, container, false).also {
        binding = it
    }

    /**
     * Scoped to the activity, so fragments of the same activity share one DropOffCodViewModel, and
     * the factory arguments only matter when that instance is first created. A missing
     * EDIT_SHIPMENT_IDS extra becomes an empty list.
     */
    override fun createViewModel(): DropOffCodViewModel = ViewModelProvider(
        requireActivity(),
        DropOffCodViewModelFactory(
            geocoder = Geocoder(requireContext()),
            tourKey = "KEY_HAS_TOUR_BEEN_SHOW_DROP_OFF_COD",
            shipmentType = ShipmentType.DROPOFF_COD,
            editingGroupId = activity?.intent?.getStringExtra("EDIT_SHIPMENT_GROUP_ID"),
            editingShipmentIds = activity?.intent?.getStringArrayExtra("EDIT_SHIPMENT_IDS")?.toList()
                ?: emptyList()
        )
    )[DropOffCodViewModel::class.java]

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()
        // Every emitted tour-shown value goes to handleWalkThrough, observed with the view
        // lifecycle owner.
        viewModel.getTourShownLiveData().observeData(viewLifecycleOwner, ::handleWalkThrough)
    }

    private fun showWalkThrough() {
        val listWalkThrough = createWalkThroughSteps()
        // The list is empty when the fragment has no activity, and then no tour is scheduled.
        if (listWalkThrough.isEmpty()) return

        // Each call creates and assigns a new sequence after 500 ms, replacing any earlier
        // reference in walkThrough. Before a step shows, the fixed sample shipment is sent to
        // packageAdapter.
        walkThroughHandler.postDelayed({
            walkThrough = WalkThroughSequence()
                .addWalkThroughBuilders(listWalkThrough)
                .setBeforeShowingListener { _, _ ->
                    ShipmentEventSender.send(packageAdapter, listOf(getSampleShipment()), null, null, false)
                }
                .setFinishListener {
                    // Finishing and skipping both record the tour as shown in the view model; they
                    // differ only in the analytics event sent with the dropoff_cod label.
                    viewModel.setWalkThroughHasBeenShow()
                    mixpanelTracker.trackAnalyticsEvent(WalkThroughFinishedEvent("dropoff_cod"))
                }
                .setSkipListener {
                    viewModel.setWalkThroughHasBeenShow()
                    mixpanelTracker.trackAnalyticsEvent(WalkThroughSkippedEvent("dropoff_cod"))
                }
                .start("production")
        }, 500L)
    }

    /**
     * The sequence has five steps in this fixed order. The second has no target; its card shows
     * centred over the dimmed background. Callbacks on the first and third steps swap the sample
     * views shown beneath the next step.
     */
    private fun createWalkThroughSteps(): MutableList<WalkThroughStep> {
        // Steps are built only when the fragment is attached to an activity; otherwise the list
        // stays empty.
        val result = mutableListOf<WalkThroughStep>()

        activity?.let { currentActivity ->
            result.addAll(
                listOf(
                    WalkThroughStep(currentActivity)
                        .setTitle(getString(R.string.cod_pickup_walk_through_2_title))
                        .setDescription(getString(R.string.cod_pickup_walk_through_2_subtitle))
                        .setTarget(binding.vWalkThroughCod2)
                        .setTargetArrow(binding.vWalkThroughCod2)
                        .setStep(1, 5)
                        .setActionListener(object : WalkThroughCallback {
                            // Moving past step 1 reveals the package-detail sample so the
                            // following steps have it on screen.
                            override fun onNext() {
                                showPackageDetail()
                            }

                            override fun onFinish() {
                                // The flag is set before onBackPressed, so outside the reorder
                                // flow Back takes the base-class path instead of finishing the
                                // activity.
                                walkThroughDismissed = true
                                onBackPressed()
                            }
                        }),
                    WalkThroughStep(currentActivity)
                        .setDimBackground(true),
                    WalkThroughStep(currentActivity)
                        .setTitle(getString(R.string.cod_pickup_walk_through_3_title))
                        .setDescription(getString(R.string.cod_pickup_walk_through_3_subtitle))
                        .setTarget(binding.bottomSheetDummy.vWalkThroughCod3)
                        .setTargetArrow(binding.bottomSheetDummy.vWalkThroughCod3)
                        .setActionListener(object : WalkThroughCallback {
                            // Moving past step 3 swaps the package-detail sample for the
                            // return-page sample that steps 4 and 5 target.
                            override fun onNext() {
                                showCodValue()
                            }

                            override fun onFinish() {
                                // Hides the package-detail sample, dismisses this sequence and
                                // schedules a fresh one from step 1 after the same 500 ms delay;
                                // walkThroughDismissed is left unchanged here.
                                binding.bottomSheetDummy.container.isVisible = false
                                walkThrough?.dismiss()
                                showWalkThrough()
                            }
                        }),
                    WalkThroughStep(currentActivity)
                        .setTitle(getString(R.string.cod_pickup_walk_through_4_title))
                        .setDescription(getString(R.string.cod_pickup_walk_through_4_subtitle))
                        .setTarget(binding.returnPackageDummy.vWalkThroughCod4)
                        .setTargetArrow(binding.returnPackageDummy.vWalkThroughCod4)
                        .setActionListener(object : WalkThroughCallback {
                            // Brings back the package-detail sample, which also hides the
                            // return-page sample.
                            override fun onFinish() {
                                showPackageDetail()
                            }
                        }),
                    WalkThroughStep(currentActivity)
                        .setTitle(getString(R.string.cod_pickup_walk_through_5_title))
                        .setDescription(getString(R.string.cod_pickup_walk_through_5_subtitle))
                        .setTarget(binding.returnPackageDummy.clFooterReturnPage)
                        .setTargetArrow(binding.returnPackageDummy.clFooterReturnPage)
                )
            )
        }

        return result
    }

    private fun handleWalkThrough(handleWalkThrough: Boolean) {
        // Worked case: a value of false, no PACKAGE_ID extra and isRemoveData true start the tour.
        // A value of true with an open tour dismisses it and, outside the reorder flow, calls
        // onBackPressed, which goes to the base class because the flag is already set.
        val isReorderFlow = reorderId != null
        if (!handleWalkThrough && !isReorderFlow && isRemoveData) {
            showWalkThrough()
        } else {
            // When no tour has started yet, this branch does nothing.
            walkThrough?.let {
                walkThroughDismissed = true
                it.dismiss()

                if (!isReorderFlow) {
                    onBackPressed()
                }
            }
        }
    }

    private fun showPackageDetail() {
        // Shows only the package-detail sample: quantity rows hidden, price row shown, dimensional
        // weight switched on with its fields visible. With sampleShipment the weight field gets
        // 2.0 through CurrencyFormatter, and length, width and height get 10.0 each through
        // NumberFormatter.
        binding.returnPackageDummy.container.isVisible = false
        binding.bottomSheetDummy.apply {
            container.isVisible = true
            llIndopaketQuantity.isVisible = false
            clQuantity.isVisible = false
            clPrice.isVisible = true
            weightInput.textInputEditText.setText(CurrencyFormatter.format(sampleShipment.packageData.weight))
            switchDimensionalWeight.isChecked = true
            clDimensionalWeight.isVisible = true
            inputLength.setText(NumberFormatter.format(sampleShipment.packageData.length))
            inputWidth.setText(NumberFormatter.format(sampleShipment.packageData.width))
            inputHeight.setText(NumberFormatter.format(sampleShipment.packageData.height))
            inputContent.setText(sampleShipment.packageData.content)
            txtPackageDetailHint.text = getString(R.string.pickup_detail_package_detail_hint)
        }
        // The footer is shown here and hidden by showCodValue, so it follows which sample is
        // displayed.
        binding.clFooter.isVisible = true
    }

    private fun showCodValue() {
        // Mirrors showPackageDetail: only the return-page sample is visible, filled with the
        // sample receiver's name and phone.
        binding.bottomSheetDummy.container.isVisible = false
        binding.returnPackageDummy.apply {
            container.isVisible = true
            inputReceiverName.setText(sampleShipment.receiverData.name)
            inputReceiverPhone.setText(sampleShipment.receiverData.phone.value)
            // first() takes the single tariff in sampleShipment, and its estimated total is
            // formatted with the rupiah symbol string.
            txtPrice.text = CurrencyFormatter.formatWithSymbol(getString(R.string.general_rupiah_symbol), sampleShipment.listTariff.first().totalEstimatePrice)
            returnOption.apply {
                // The return-option chooser is hidden, but its default option is still set
                // selected and the other cleared.
                container.isVisible = false
                optionDefault.setState(true)
                optionOther.setState(false)
            }
        }
        binding.clFooter.isVisible = false
    }

    override fun setupView() {
        binding.clEstimationPrice.isVisible = false
        binding.btnNext.isVisible = true

        // The toolbar title and info icon belong to the host activity, not this fragment's
        // binding, so they are looked up with findViewById on the activity.
        requireActivity().run {
            findViewById<ImageView>(ViewIds.imgAppBarInfo).isVisible = true
            findViewById<TextView>(ViewIds.txtToolbarTitle).isVisible = true
            findViewById<TextView>(ViewIds.txtToolbarTitle).text = getString(R.string.drop_package_detail_title)
            findViewById<ImageView>(ViewIds.imgAppBarInfo).setOnClickListener { openTermsAndConditions() }
            Glide.with(this)
                .load(R.drawable.ics_o_info_circle)
                .into(findViewById<ImageView>(ViewIds.imgAppBarInfo))
        }

        super.setupView()
    }

    /**
     * Does nothing when the terms LiveData has no value yet or its shipment field is null.
     */
    private fun openTermsAndConditions() {
        (viewModel.getCodTermsAndConditionsData().value)
            ?.shipment
            ?.let { showTermsAndConditionDialog(it) }
    }

    override fun onBackPressed() {
        // Reorder flow: returns the view model's first shipment to the caller as RESULT_OK under
        // EDITED_SHIPMENT_DATA and finishes, whatever the tour state.
        reorderId?.let {
            activity?.setResult(
                Activity.RESULT_OK,
                Intent().putExtra("EDITED_SHIPMENT_DATA", viewModel.shipments.first())
            )
            activity?.finish()
        } ?: run {
            // Outside the reorder flow, Back while a started tour has not been closed from code
            // finishes the activity; otherwise the base class handles it.
            if (walkThrough != null && !walkThroughDismissed) {
                activity?.finish()
            } else {
                super.onBackPressed()
            }
        }
    }

    override fun showOngoingShipmentDialog() {
        // The dialog's button goes to the main menu's TRACK tab, passed by its enum ordinal.
        showWarningShipmentDialog(
            message = getString(R.string.drop_package_initiate_ongoing_shipment_error_message),
            buttonMessage = getString(R.string.pickup_initiate_warning_shipment_dialog_button)
        ) {
            navigateToMainMenu(MainNavBarMenu.TRACK.ordinal)
        }
    }

    companion object {

        /**
         * Exposed so the tour's before-showing listener can send this same fixed shipment to
         * packageAdapter.
         */
        fun getSampleShipment(): ShipmentData = sampleShipment

        // Dummy shipment shown on the sample views during the walk through
        private val sampleShipment: ShipmentData = ShipmentData(
            receiverData = ReceiverData(
                name = "Sari",
                address = "Jalan Contoh 1",
                phone = PhoneNumber("081234567890")
            ),
            packageData = PackageData(
                content = "Tanaman",
                weight = 2.0,
                length = 10.0,
                width = 10.0,
                height = 10.0,
                goodsValue = 10000000L,
                isInsured = true
            ),
            listTariff = listOf(
                Tariff(
                    TariffServiceType.PACKAGE,
                    TariffProductType.ONEPACK,
                    String(),
                    true,
                    0.0,
                    0.0,
                    0.0,
                    0.0,
                    0.0,
                    0.0,
                    0.0,
                    0.0,
                    500000.0,
                    500000.0,
                    "1",
                    500000.0,
                    false,
                    String(),
                    0,
                    0.0,
                    0.0,
                    0.0,
                    0.0,
                    0.0,
                    false,
                    null,
                    String()
                )
            )
        )
    }
}
