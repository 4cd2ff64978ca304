/*
 * Shows the pickup-COD package detail screen and runs a guided tour over placeholder views filled
 * from a fixed sample shipment. It also returns edited data and closes the activity when
 * reordering. The flow runs as follows: onCreate injects the trackers, onCreateView inflates and
 * stores the binding, and initLiveDataObservers feeds the tour-shown flag into handleWalkThrough.
 * handleWalkThrough either dismisses a running tour or calls scheduleWalkThrough, which starts it
 * 500 ms later. The step callbacks switch between showPackageDetailStep and showPriceDetailStep.
 * The fields walkThrough, walkThroughCompleted and walkThroughHandler carry the tour state between
 * these calls and onBackPressed.
 */
package com.quavivik.services.consumer.view.cod.pickup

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
import factory.PickupCodViewModelFactory
import app.format.CurrencyFormatter
import app.insider.tracking.TrackingView
import app.analytics4.MixpanelTracker
import shipment.ShipmentEventSender
import analytics3.WalkthroughDoneEvent as WalkThroughFinishedEvent
import analytics3.WalkthroughClosedEvent as WalkThroughSkippedEvent
import util.NumberFormatter
import app.util.observeLiveData as observeData
import app.ui4.ViewBindingProvider as ViewBindingHost
import walkthrough.WalkThroughCallback
import walkthrough.WalkThroughStep

/**
 * The base class receives its views through the overridden properties below, each of which reads
 * binding. Those properties are only valid after inflateBinding has run.
 */
class PickupCodPackageDetailFragment : BasePackageFragment<PickupCodViewModel>(),
    ViewBindingHost<DropPackageRegularBinding> {
    /**
     * This is the same PICKUP_COD value that createViewModel passes to the view model factory.
     */
    override val shipmentType: ShipmentType
        get() = ShipmentType.PICKUP_COD

    /**
     * Assigned only inside inflateBinding. Any getter that reads it before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var binding: DropPackageRegularBinding
    /**
     * Filled by injection. mixpanelTracker also records the tour finish and skip events.
     */
    override lateinit var insiderTracker: TrackingView
    override lateinit var mixpanelTracker: MixpanelTracker

    /**
     * Null until startWalkThrough runs. A non-null value is what handleWalkThrough dismisses and
     * what onBackPressed checks.
     */
    private var walkThrough: WalkThrough? = null
    /**
     * While this is false and a tour exists, back closes the whole activity. It becomes true
     * through the first step's previous action or through handleWalkThrough.
     */
    private var walkThroughCompleted = false

    /**
     * Bound to the main looper so that the delayed tour start runs on the UI thread. onDestroyView
     * clears it.
     */
    private val walkThroughHandler = Handler(Looper.getMainLooper())

    private fun onInfoIconClick(view: View) {
        showTermsAndConditions()
    }

    /**
     * Builds a new sequence each call and replaces any earlier walkThrough reference. Before
     * showing, it pushes the single sample shipment into packageAdapter with preventDuplicate
     * false.
     */
    private fun startWalkThrough() {
        val steps = getWalkThroughSteps()
        walkThrough = WalkThroughSequence()
            .addWalkThroughBuilders(steps)
            .setBeforeShowingListener { _, _ ->
                ShipmentEventSender.send(
                    adapter = packageAdapter,
                    shipments = listOf(sampleShipmentData),
                    preventDuplicate = false
                )
            }
            .setFinishListener {
                // Finish and skip both mark the tour as shown in the view model and log under the
                // id "pickup_cod". They differ only in the event type sent.
                viewModel.setWalkThroughHasBeenShow()
                mixpanelTracker.trackAnalyticsEvent(WalkThroughFinishedEvent(walkThroughId = "pickup_cod"))
            }
            .setSkipListener {
                viewModel.setWalkThroughHasBeenShow()
                mixpanelTracker.trackAnalyticsEvent(WalkThroughSkippedEvent(walkThroughId = "pickup_cod"))
            }
            .start("production")
    }

    /**
     * Reads the current LiveData value directly. If there is no value yet, or it has no shipment
     * part, no dialog appears.
     */
    private fun showTermsAndConditions() {
        val termsAndConditions = viewModel.termsAndConditionsData.value
        termsAndConditions?.shipment?.let { showTermsAndConditionDialog(it) }
    }

    /**
     * This and the next three overrides give the base class the binding's button, price text,
     * content view and error container.
     */
    override val submitButton: Button
        get() = binding.btnNext

    override val totalPriceView: TextView
        get() = binding.txtEstimatedTotalPrice

    override val pageContentView: View
        get() = binding.pageContentView

    override val errorPageView: View
        get() = binding.pageErrorView.clErrorPageContainer

    /**
     * Shows the package bottom-sheet placeholder and hides the return-package one. It is used by
     * step 1's next action and step 4's previous action. For example, goodsValue 10000000L goes
     * through CurrencyFormatter, and each 10.0 dimension goes through NumberFormatter.
     */
    private fun showPackageDetailStep() {
        with(binding) {
            returnPackageDummy.container.visibility = View.GONE
            bottomSheetDummy.container.visibility = View.VISIBLE
            bottomSheetDummy.llIndopaketQuantity.visibility = View.GONE
            bottomSheetDummy.clQuantity.visibility = View.GONE
            bottomSheetDummy.clPrice.visibility = View.VISIBLE

            bottomSheetDummy.inputGoodsPrice.textInputEditText.setText(
                CurrencyFormatter.formatNumber(sampleShipmentData.packageData.goodsValue)
            )
            // The switch is checked and the dimension group is made visible so that the length,
            // width and height fields appear filled during the tour.
            bottomSheetDummy.switchDimensionalWeight.isChecked = true
            bottomSheetDummy.clDimensionalWeight.visibility = View.VISIBLE
            with(bottomSheetDummy) {
                inputLength.setText(NumberFormatter.format(sampleShipmentData.packageData.length))
                inputWidth.setText(NumberFormatter.format(sampleShipmentData.packageData.width))
                inputHeight.setText(NumberFormatter.format(sampleShipmentData.packageData.height))
                inputContent.setText(
                    sampleShipmentData.packageData.content
                )
                txtPackageDetailHint.text = getString(R.string.pickup_detail_package_detail_hint)
            }
            clFooter.visibility = View.VISIBLE
        }
    }

    /**
     * Reverses showPackageDetailStep for step 4. It fills the receiver name and phone, and sets
     * the price from the first tariff, which is 500000.0 with the rupiah symbol. first() cannot
     * throw here because the sample has exactly one tariff.
     */
    private fun showPriceDetailStep() {
        with(binding) {
            bottomSheetDummy.container.visibility = View.GONE
            with(returnPackageDummy) {
                container.visibility = View.VISIBLE
                inputReceiverName.setText(sampleShipmentData.receiverData.name)
                inputReceiverPhone.setText(sampleShipmentData.receiverData.phone.value)
                txtPrice.text = CurrencyFormatter.formatWithSymbol(
                    getString(
                        R.string.general_rupiah_symbol
                    ),
                    sampleShipmentData.listTariff.first().price
                )
                // The return-option group stays hidden, but its default option is set on and the
                // other off.
                with(returnOption) {
                    container.visibility = View.GONE
                    optionDefault.setState(true)
                    optionOther.setState(false)
                }
            }
            clFooter.visibility = View.GONE
        }
    }

    /**
     * getWalkThroughSteps returns an empty list when the fragment has no activity, so nothing is
     * posted in that case. Every call that passes this check posts its own start.
     */
    private fun scheduleWalkThrough() {
        if (getWalkThroughSteps().isEmpty()) {
            return
        }
        walkThroughHandler.postDelayed({
            startWalkThrough()
        }, 500L)
    }

    /**
     * A null token removes every pending post, so a delayed start cannot touch the binding after
     * the view is gone.
     */
    override fun onDestroyView() {
        walkThroughHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * The dialog's action opens the main menu at the TRACK tab, passed by its ordinal.
     */
    override fun showOngoingShipmentDialog() {
        showWarningShipmentDialog(
            getString(R.string.pickup_initiate_warning_shipment_dialog_message),
            getString(R.string.pickup_initiate_warning_shipment_dialog_button)
        ) {
            navigateToMainMenu(MainNavBarMenu.TRACK.ordinal)
        }
    }

    /**
     * Configures the host activity's toolbar views by id, and super.setupView runs only after
     * these changes. Inside the with block, Glide.with(this) receives the activity.
     */
    override fun setupView() {
        with(binding) {
            clEstimationPrice.visibility = View.GONE
            btnNext.visibility = View.VISIBLE
        }

        with(requireActivity()) {
            findViewById<ImageView>(ViewIds.imgAppBarInfo).visibility = View.VISIBLE
            findViewById<TextView>(ViewIds.txtToolbarTitle).visibility = View.VISIBLE
            findViewById<TextView>(ViewIds.txtToolbarTitle).text = getString(
                R.string.pickup_detail_receiver_detail_tittle
            )
            // The info icon opens the shipment terms and conditions, if the view model holds them.
            findViewById<ImageView>(ViewIds.imgAppBarInfo).setOnClickListener { view ->
                onInfoIconClick(view)
            }
            Glide.with(this)
                .load(R.drawable.ics_o_info_circle)
                .into(findViewById<ImageView>(ViewIds.imgAppBarInfo))
        }

        super.setupView()
    }

    /**
     * Moves to the return package detail destination instead of reloading data here.
     */
    override fun refreshShipmentData() {
        findNavController().navigate(R.id.action_to_pickupCodReturnPackageDetailFragment)
    }

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()
        // Bound to viewLifecycleOwner, so handleWalkThrough stops receiving values once the view
        // is destroyed.
        viewModel.getTourShownLiveData().observeData(viewLifecycleOwner, ::handleWalkThrough)
    }

    /**
     * Opens the terms and conditions claim page with the general page type.
     */
    override fun onLoadCompleted() {
        findNavController().navigate(
            ClaimDirections2.actionToTermsConditionClaim(TermsConditionClaimPageType.TERMS_CONDITION_CLAIM_GENERAL)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before the lateinit trackers are read.
        getComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // inflateBinding stores binding as a side effect. Its root is kept with setRootView and
        // returned through getRootView.
        setRootView(
            inflateBinding(inflater, container)
                .root
        )
        return getRootView()
    }

    override fun onBackPressed() {
        // A reorder returns the edited shipment to the caller under the same
        // "EDITED_SHIPMENT_DATA" key that getSingleShipmentData reads. It expects
        // viewModel.shipments to be non-empty, since first() throws on an empty list. If there
        // is no activity, it falls through to the checks below.
        if (reorderId != null) {
            // setResult runs before finish so that the result is attached when the activity
            // closes.
            activity?.setResult(
                Activity.RESULT_OK,
                Intent().putExtra(
                    "EDITED_SHIPMENT_DATA",
                    viewModel.shipments.first()
                )
            )
            activity?.let {
                it.finish()
                return
            }
        }
        // Without a reorder, back during an unfinished tour closes the whole activity. After
        // completion, or when no tour was started, the base back handling applies.
        if ((walkThrough != null) && !walkThroughCompleted) {
            activity?.finish()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Building the provider on requireActivity scopes the view model to the activity, not the
     * fragment. A missing EDIT_SHIPMENT_GROUP_ID gives null, and a missing EDIT_SHIPMENT_IDS array
     * gives an empty list.
     */
    override fun createViewModel(): PickupCodViewModel {
        val factory = PickupCodViewModelFactory(
            geocoder = Geocoder(requireContext()),
            hasTourBeenShownKey = "KEY_HAS_TOUR_BEEN_SHOW_PICKUP_COD",
            shipmentType = ShipmentType.PICKUP_COD,
            editShipmentGroupId = activity?.intent?.getStringExtra("EDIT_SHIPMENT_GROUP_ID"),
            editShipmentIds = activity?.intent?.getStringArrayExtra("EDIT_SHIPMENT_IDS")
                ?.toList() ?: emptyList()
        )
        return ViewModelProvider(requireActivity(), factory).get(PickupCodViewModel::class.java)
    }

    /**
     * Null until codValueData has a value.
     */
    override val codValue: CodValue?
        get() = viewModel.codValueData.value

    /**
     * Reads the same key that onBackPressed writes. It returns null when the intent or the extra
     * is absent.
     */
    override fun getSingleShipmentData(): ShipmentData? {
        return activity?.intent?.getParcelableExtra("EDITED_SHIPMENT_DATA")
    }

    /**
     * Re-read from the intent on every access. A non-null value switches onBackPressed and
     * handleWalkThrough to their reorder behaviour.
     */
    override val reorderId: String?
        get() = activity?.intent?.getStringExtra("PACKAGE_ID")

    /**
     * The binding is not attached to the container. apply assigns the field before returning so
     * that the view getters can read it.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DropPackageRegularBinding {
        return DropPackageRegularBinding.inflate(inflater, container, false).apply {
            binding = this
        }
    }

    /**
     * With an activity, this gives five steps: the first (marked 1 of 5), a placeholder, then
     * targets in the bottom sheet, the return page and its footer. Without an activity it gives an
     * empty list. A new list is built on every call, including the emptiness check in
     * scheduleWalkThrough.
     */
    private fun getWalkThroughSteps(): MutableList<WalkThroughStep> {
        val steps = mutableListOf<WalkThroughStep>()
        activity?.let {
            steps.addAll(
                listOf(
                    WalkThroughStep(it)
                        .setTitle(getString(R.string.cod_pickup_walk_through_2_title))
                        .setDescription(getString(R.string.cod_pickup_walk_through_2_subtitle))
                        .setTarget(binding.vWalkThroughCod2)
                        .setTargetArrow(binding.vWalkThroughCod2)
                        .setStep(1, 5)
                        .setActionListener(
                            object : WalkThroughCallback {
                                override fun onPrevious() {
                                    // Going back from the first step counts as completing the
                                    // tour, so onBackPressed uses the base behaviour rather
                                    // than finishing the activity.
                                    walkThroughCompleted = true
                                    onBackPressed()
                                }

                                // Shows the package placeholder so that the step 3 target is
                                // visible once the placeholder step has passed.
                                override fun onNext() {
                                    showPackageDetailStep()
                                }
                            }
                        ),
                    WalkThroughStep(it).setPlaceholder(true),
                    WalkThroughStep(it)
                        .setTitle(getString(R.string.cod_pickup_walk_through_3_title))
                        .setDescription(getString(R.string.cod_pickup_walk_through_3_subtitle))
                        .setTarget(binding.bottomSheetDummy.vWalkThroughCod3)
                        .setTargetArrow(binding.bottomSheetDummy.vWalkThroughCod3)
                        .setActionListener(
                            object : WalkThroughCallback {
                                // Rather than stepping back one step, this hides the bottom sheet,
                                // dismisses the current tour and schedules a full restart from
                                // step 1 after 500 ms.
                                override fun onPrevious() {
                                    binding.bottomSheetDummy.container.visibility = View.GONE
                                    walkThrough?.dismiss()
                                    scheduleWalkThrough()
                                }

                                override fun onNext() {
                                    // Switches to the return-package placeholder that steps 4 and
                                    // 5 target.
                                    showPriceDetailStep()
                                }
                            }
                        ),
                    WalkThroughStep(it)
                        .setTitle(getString(R.string.cod_pickup_walk_through_4_title))
                        .setDescription(getString(R.string.cod_pickup_walk_through_4_subtitle))
                        .setTarget(binding.returnPackageDummy.vWalkThroughCod4)
                        .setTargetArrow(binding.returnPackageDummy.vWalkThroughCod4)
                        .setActionListener(
                            object : WalkThroughCallback {
                                override fun onPrevious() {
                                    // Restores the package placeholder that step 3 targets.
                                    showPackageDetailStep()
                                }
                            }
                        ),
                    WalkThroughStep(it)
                        .setTitle(getString(R.string.cod_pickup_walk_through_5_title))
                        .setDescription(getString(R.string.cod_pickup_walk_through_5_subtitle))
                        .setTarget(binding.returnPackageDummy.clFooterReturnPage)
                        .setTargetArrow(binding.returnPackageDummy.clFooterReturnPage)
                )
            )
        }
        return steps
    }

    /**
     * Case one: the tour was already shown, a reorder is active, or isRemoveData is false. If a
     * tour exists, it is marked complete and dismissed. Without a reorder, onBackPressed then
     * reaches the base handling, because walkThroughCompleted is now true. If no tour exists,
     * nothing happens. Case two covers everything else, for example a first visit with no reorder
     * and isRemoveData true, which schedules the tour.
     */
    private fun handleWalkThrough(isWalkThroughShown: Boolean) {
        if (isWalkThroughShown || reorderId != null || !isRemoveData) {
            walkThrough?.let {
                walkThroughCompleted = true
                it.dismiss()
                if (reorderId == null) {
                    onBackPressed()
                }
            }
        } else {
            scheduleWalkThrough()
        }
    }

    /**
     * The base class receives the package list through this property.
     */
    override val recyclerView: RecyclerView
        get() = binding.rvPackage

    // -1: no layout resource, the view comes from the binding
    override fun getLayoutId(): Int = -1

    /**
     * The sample has fixed receiver and package values and one tariff priced 500000.0. It only
     * fills the tour placeholders and the adapter row sent before the tour shows.
     */
    companion object {
        private val sampleShipmentData = ShipmentData(
            receiverData = ReceiverData(
                name = "Rina",
                phone = PhoneNumber("081200000000"),
                address = "Jalan Contoh No. 1"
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
                    serviceType = TariffServiceType.PACKAGE,
                    productType = TariffProductType.ONEPACK,
                    forwardArea = "",
                    isCodArea = true,
                    publishRate = 0.0,
                    forwardRate = 0.0,
                    shippingSurcharge = 0.0,
                    commoditySurcharge = 0.0,
                    heavyWeightSurcharge = 0.0,
                    insuranceRate = 0.0,
                    woodPackingRate = 0.0,
                    chargableWeight = 0.0,
                    price = 500000.0,
                    priceBase = 500000.0,
                    eta = "",
                    totalEstimatePrice = 500000.0,
                    upsizeDiscountEnabled = false,
                    membershipLevel = "",
                    membershipExpiredPromo = 0,
                    membershipDiscount = 0.0,
                    volumeWeight = 0.0,
                    grossWeight = 0.0,
                    codValue = 0.0,
                    codFee = 0.0,
                    isEmbargo = false,
                    isFlatRate = null,
                    upsizePromo = ""
                )
            )
        )
    }
}
