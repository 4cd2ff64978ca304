/*
 * Runs the first step of the pickup flow, where the user picks a pickup point on a map. The point
 * can come from a keyword search, from moving the camera, from a saved sender chip, from a stored
 * draft, or from a cancelled or re-ordered shipment in the activity's intent. Results from the
 * fragment-scoped ChooseLocationImprovementViewModel reach the handlers through the LiveData
 * observers set up in initLiveDataObservers. The handlers write origin, route, schedule and draft
 * data into the activity-scoped PickupImprovementViewModel and ShipmentViewModel, which the later
 * sender, receiver, package and summary steps read. Committing a point sets pendingNavigation or
 * draftPending, and handleCourierAvailability consumes those flags only once the landmark status
 * reports a courier available. On a first online visit a walkthrough fills dummy layouts with
 * sample data, and until it ends the real location tracking and the eligibility checks are held
 * back.
 */
package com.quavivik.services.consumer.view.pickup.improvement.chooselocation

import android.app.TaskStackBuilder
import android.content.Intent
import android.graphics.Color
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.maps.model.LatLng
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.config.entity.HeaderContent
import com.quavivik.services.consumer.data.preference.entity.DraftShipmentData
import com.quavivik.services.consumer.domain.account.entity.Account
import com.quavivik.services.consumer.domain.payment.entity.PaymentStatus
import com.quavivik.services.consumer.domain.place.entity.Place
import com.quavivik.services.consumer.domain.shipment.entity.EditShipmentDetail
import com.quavivik.services.consumer.domain.shipment.entity.GuestShipmentCreated
import com.quavivik.services.consumer.domain.shipment.entity.ReorderDetail
import com.quavivik.services.consumer.domain.shipment.entity.SenderData
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.view.app.App
import com.quavivik.services.consumer.view.authentication.AuthenticationActivity
import com.quavivik.services.consumer.view.authentication.login.LoginPageType
import com.quavivik.services.consumer.view.common.AuthenticationType
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.Screen
import com.quavivik.services.consumer.view.common.dialog.BottomConfirmationV3DialogFragment
import com.quavivik.services.consumer.view.common.dialog.DialogUtils
import com.quavivik.services.consumer.view.common.exceptions.AlgoError404Exception
import com.quavivik.services.consumer.view.common.exceptions.ShopOrShipmentInvalidException
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import com.quavivik.services.consumer.view.common.extensions.showSimpleSnackbar as showErrorSnackbar
import com.quavivik.services.consumer.view.common.widget.walkthrough.WalkThrough
import com.quavivik.services.consumer.view.common.widget.walkthrough.WalkThroughSequence
import com.quavivik.services.consumer.view.bravinia.improvement.BraviNiaImprovementActivity
import com.quavivik.services.consumer.view.main.MainActivity
import com.quavivik.services.consumer.view.main.MainNavBarMenu
import com.quavivik.services.consumer.view.map.BaseInitiateMapFragment
import com.quavivik.services.consumer.view.payment.detail.PaymentDetailsActivity
import com.quavivik.services.consumer.view.payment.outstanding.OutstandingGuestShipmentType
import com.quavivik.services.consumer.view.pickup.improvement.PickupImprovementViewModel
import com.quavivik.services.consumer.view.pickup.improvement.ShipmentViewModel
import com.quavivik.services.consumer.view.pickup.improvement.sender.PickupSenderDetailPageType
import com.quavivik.services.consumer.view.pickup.improvement.sender.SenderListPageType
import com.quavivik.services.consumer.view.shipment.exceptions.OngoingShipmentException
import app.ui.binding.FragmentPickupChooseLocationImprovementBinding
import app.dialog.BottomConfirmationSheet
import dimension.dpToPx
import analytics3.DraftEvent
import pickup2.PickupImprovementViewModelFactory
import app.insider.tracking.TrackingView
import analytics.event3.ShipmentDraftEvent
import analytics.events.PickupEvent as InsiderPickupEvent
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.analytics4.MixpanelTracker
import app.navigation.PickupImprovementDirections
import ui.payment.outstanding.OutstandingPaymentSheet
import app.payment10.PendingPayment
import app.payment.view.PaymentDetailsActivityArgs
import pickup.chooselocation.ChooseLocationViewModelFactory
import pickup.chooselocation.PlaceListAdapter
import app.analytics.event3.PickupEvent
import app.ui3.StatusResult
import io.reactivex.android.schedulers.AndroidSchedulers
import app.format.SignatureHelper
import com.jakewharton.rxbinding2.widget.RxTextView as TextChangeEvents
import app.format.LatLngUtils
import app.util.startMainWithExtras
import app.util.highlightStrings
import app.util.isEllipsized
import app.util.observeLiveData
import app.util.isNetworkConnected
import app.ui4.ViewBindingProvider
import app.ui.walkthrough.StepListener
import app.ui.walkthrough.WalkThroughBuilder

/**
 * Binds the map screen's view model through createViewModel and the layout binding through
 * inflateBinding. The base map fragment calls the overridden hooks for the camera, the device
 * location, the network state and the permission dialogs.
 */
class ChooseLocationImprovementFragment :
    BaseInitiateMapFragment<ChooseLocationImprovementViewModel>(),
    ViewBindingProvider<FragmentPickupChooseLocationImprovementBinding> {

    /**
     * Assigned in inflateBinding during onCreateView, so any access before the view exists throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var binding: FragmentPickupChooseLocationImprovementBinding

    /**
     * Both trackers are filled by component.inject in onCreate, so no tracking call may run before
     * onCreate has returned.
     */
    @Inject
    lateinit var mixpanelTracker: MixpanelTracker

    @Inject
    lateinit var insiderTracker: TrackingView

    override val screen: Screen
        get() = Screen.PICKUP_ENTRY_MAP

    /**
     * Holds the running tour. While it is non-null, checkShipmentEligibility returns early and
     * startLocationTracking shows a fixed sample position instead of real tracking. The skip and
     * finish listeners set it back to null.
     */
    private var walkThrough: WalkThrough? = null

    /**
     * Scoped to the host activity, so the later pickup steps share this same instance.
     * NewInstanceFactory builds it through its no-argument constructor.
     */
    private val shipmentViewModel: ShipmentViewModel by activityViewModels {
        ViewModelProvider.NewInstanceFactory()
    }
    /**
     * The factory takes shipmentViewModel, so the first read of pickupViewModel also creates
     * shipmentViewModel in the activity's store if it does not exist yet.
     */
    private val pickupViewModel: PickupImprovementViewModel by activityViewModels {
        PickupImprovementViewModelFactory(shipmentViewModel)
    }

    /**
     * Stays true until the first camera report arrives with no pickup place. applyInitialLocation
     * then takes that position and clears the flag, and later camera stops show the
     * choose-location row instead.
     */
    private var centerOnFirstLocation: Boolean = true
    /**
     * Passed to updateRouteState as its isExpand argument. Starting at true means the first
     * chevron tap expands the description to 5 lines.
     */
    private var descriptionCollapsed: Boolean = true

    /**
     * Read once and then cached by lazy. API 33 (TIRAMISU) and later use the typed
     * getParcelableExtra overload, and older releases use the deprecated untyped one. The value is
     * null when there is no activity or no such extra.
     */
    private val cancelledShipmentData: EditShipmentDetail? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity?.intent?.getParcelableExtra(
                "CANCELLED_SHIPMENT_DATA",
                EditShipmentDetail::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            activity?.intent?.getParcelableExtra("CANCELLED_SHIPMENT_DATA")
        }
    }
    /**
     * Cached by lazy in the same way as cancelledShipmentData. A non-null value sends
     * proceedAfterReorder down the re-order path and stops the walkthrough from starting.
     */
    private val reorderDetailData: ReorderDetail? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity?.intent?.getParcelableExtra(
                "REORDER_DETAIL_DATA",
                ReorderDetail::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            activity?.intent?.getParcelableExtra("REORDER_DETAIL_DATA")
        }
    }

    /**
     * Set by handleUseSuggestionData and cleared by the next available result in
     * handleCourierAvailability, which then opens the sender detail step.
     */
    private var pendingNavigation: Boolean = false
    /**
     * Set with pendingDraft by applyDraftShipment. It is cleared when a courier is available, by
     * the cancel button of the schedule dialog, or by navigateToBraviNia, which also forwards
     * pendingDraft.
     */
    private var draftPending: Boolean = false
    private var pendingDraft: DraftShipmentData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The injection comes after super.onCreate, so the injected trackers are ready before any
        // view or observer code runs.
        component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding's root becomes the base class's rootView, and that same view is returned to
        // the fragment manager.
        setRootView(inflateBinding(inflater, container).root)
        return rootView
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPickupChooseLocationImprovementBinding {
        // attachToParent is false because the fragment manager attaches the returned view to the
        // container itself.
        val viewBinding = FragmentPickupChooseLocationImprovementBinding.inflate(inflater, container, false)
        this.binding = viewBinding
        return this.binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
        removeLiveDataObservers()
    }

    override fun onResume() {
        super.onResume()
        // A sender picked on the sender list screen comes back through shipmentViewModel. It is
        // reset to null after use so that a later resume does not select it again, and the result
        // arrives through the getSenderDataUpdate observer.
        val senderData = shipmentViewModel.getSenderData()
        if (senderData != null) {
            viewModel.selectSenderData(senderData)
            shipmentViewModel.setSenderData(null)
        }
    }

    /**
     * Builds the factory from the maps key, the package name and the package's signature hash, and
     * a null hash becomes an empty string. ViewModelProvider(this) scopes this view model to the
     * fragment, unlike the two activity-scoped ones.
     */
    override fun createViewModel(): ChooseLocationImprovementViewModel {
        val mapsKey = App.instance.getString(R.string.google_maps_key)
        val packageName = App.instance.packageName
        val signature = SignatureHelper.getSignatureHash(App.instance.packageManager, packageName)
        val factory = ChooseLocationViewModelFactory(false, mapsKey, packageName, signature ?: "")
        return ViewModelProvider(this, factory)[ChooseLocationImprovementViewModel::class.java]
    }

    /**
     * Gives the helper classes of this screen the view model, which the base class keeps protected.
     */
    internal fun bridgeGetChooseLocationViewModel(): ChooseLocationImprovementViewModel = viewModel

    override fun onCompleteState() {
    }

    override fun getMenuResId(): Int {
        return -1
    }

    /**
     * Each refresh restores the header and binds the click listeners and the debounced search on
     * edtAddress again.
     */
    override fun onRefresh() {
        super.onRefresh()
        restoreHeaderContent()
        bindClickListeners()
        handleTextChangedListener()
    }

    /**
     * Restyles the map's own my-location button, which is found by its view tag. It is resized to
     * 28 dp and moved from the top corner to the bottom right, with margins taken from dimension
     * resources.
     */
    override fun initiateMapView(mapView: View) {
        val locationButton = mapView.findViewWithTag<ImageView>("GoogleMapMyLocationButton")
        locationButton.setBackgroundColor(Color.TRANSPARENT)
        locationButton.setImageResource(R.drawable.ics_f_current_loc)
        locationButton.layoutParams.height = dpToPx(28)
        locationButton.layoutParams.width = dpToPx(28)

        // This hook runs before the layout rules change, and this screen's override does nothing.
        onLocationButtonReady(locationButton)

        val layoutParams = locationButton.layoutParams as RelativeLayout.LayoutParams
        // Passing 0 removes the top alignment rule, so the bottom rule added next controls the
        // position.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)

        val rightMargin = resources.getDimensionPixelSize(R.dimen.map_my_location_button_right_margin)
        val bottomMargin = resources.getDimensionPixelSize(R.dimen.dp_216)
        layoutParams.setMargins(0, 0, rightMargin, bottomMargin)

        locationButton.layoutParams = layoutParams
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so the observers go away with the view and
     * are registered again when the view is recreated.
     */
    override fun initLiveDataObservers() {
        super.initLiveDataObservers()
        viewModel.getPlaceResult().observeLiveData(viewLifecycleOwner, ::handleSearchPlaceResource)
        // Each new map point is passed straight into a landmark lookup for that point.
        viewModel.getMapLatLng().observeLiveData(viewLifecycleOwner, viewModel::getLandmark)
        viewModel.getSearchResults().observeLiveData(viewLifecycleOwner, ::handleSearchPlaceList)
        viewModel.getPickupHeaderContentResult().observeLiveData(viewLifecycleOwner, ::bindHeaderContent)
        viewModel.getSenderDataListResult().observeLiveData(viewLifecycleOwner, ::showSavedSenders)
        viewModel.getAccount().observeLiveData(viewLifecycleOwner, ::onAccountChanged)
        viewModel.getDraftShipmentResult().observeLiveData(viewLifecycleOwner, ::handleDraftResource)
        viewModel.getMinCharForLandmarkResult().observeLiveData(viewLifecycleOwner, ::setSearchMinChar)
        // Guest mode is on only while the user is not logged in.
        viewModel.getUserLoggedState().observeLiveData(viewLifecycleOwner) { isLoggedIn ->
            pickupViewModel.isGuestMode = !isLoggedIn
            // While a walkthrough is running this returns early. The tour-shown observer below
            // runs the check again once the tour is no longer shown.
            checkShipmentEligibility(isLoggedIn)
        }
        // This observer uses viewLifecycleOwner as lifecycle owner.
        pickupViewModel.getCheckoutLiveData().observeLiveData(viewLifecycleOwner, ::handleShipmentResult)
        // The walkthrough shows only on first visit and only while online. Otherwise the schedule
        // flag is reset and tracking starts. The eligibility check needs userLoggedLive to have
        // emitted, and it passes the login state.
        viewModel.getHasTourBeenShownResult().observeLiveData(viewLifecycleOwner) { hasTourBeenShown ->
            if (!hasTourBeenShown && requireContext().isNetworkConnected()) {
                showWalkThrough()
            } else {
                pickupViewModel.isScheduleAvailable = false
                startLocationTracking()
                // A null value means the login state has not been emitted yet. In that case the
                // login observer runs the check itself when the state arrives, so it is not run
                // twice here.
                if (viewModel.getUserLoggedState().value != null) {
                    checkShipmentEligibility(viewModel.getUserLoggedState().value == true)
                }
            }
        }
        pickupViewModel.getShipmentDetailLiveData().observeLiveData(viewLifecycleOwner, ::handleEditShipmentResource)
        // These four schedule values are only copied into pickupViewModel, and requestCheckTariff
        // passes them back into loadPickupSchedule.
        viewModel.getPickupScheduleResult().observeLiveData(viewLifecycleOwner) {
            pickupViewModel.availableSchedules = it
        }
        viewModel.getPickupScheduleBufferResult().observeLiveData(viewLifecycleOwner) {
            pickupViewModel.timeLimitMinutes = it
        }
        viewModel.getDynamicPickupScheduleActive().observeLiveData(viewLifecycleOwner) {
            pickupViewModel.isSameDayBlocked = it
        }
        viewModel.getDynamicPickupScheduleResult().observeLiveData(viewLifecycleOwner) {
            pickupViewModel.dynamicPickupSchedule = it
        }
        viewModel.getLandmarkStatus().observeLiveData(viewLifecycleOwner) {
            handleCourierAvailability(it)
        }
        viewModel.getSenderDataUpdate().observeLiveData(viewLifecycleOwner) { result ->
            hideLoading()
            if (result.first) {
                result.second?.let { senderData ->
                    handleUseSuggestionData(null, senderData)
                }
            } else {
                showRouteNotAvailableDialog()
            }
        }
        viewModel.getPendingPaymentResult().observeLiveData(viewLifecycleOwner, ::handlePendingPaymentResult)
    }

    private fun removeLiveDataObservers() {
        viewModel.getPlaceResult().removeObserver { }
        viewModel.getSearchResults().removeObserver { }
        viewModel.getPickupHeaderContentResult().removeObserver { }
        viewModel.getSenderDataListResult().removeObserver { }
        viewModel.getAccount().removeObserver { }
        viewModel.getDraftShipmentResult().removeObserver { }
        viewModel.getMinCharForLandmarkResult().removeObserver { }
        viewModel.getUserLoggedState().removeObserver { }
        pickupViewModel.getCheckoutLiveData().removeObserver { }
        viewModel.getHasTourBeenShownResult().removeObserver { }
        pickupViewModel.getShipmentDetailLiveData().removeObserver { }
        viewModel.getPickupScheduleResult().removeObserver { }
        viewModel.getPickupScheduleBufferResult().removeObserver { }
        viewModel.getDynamicPickupScheduleActive().removeObserver { }
        viewModel.getDynamicPickupScheduleResult().removeObserver { }
        viewModel.getLandmarkStatus().removeObserver { }
        viewModel.getSenderDataUpdate().removeObserver { }
    }

    private fun bindClickListeners() {
        // Back leaves the screen, Next commits the current place result, and the sender link opens
        // the saved sender list.
        binding.clButtonBack.setOnClickListener { navigateBack() }
        binding.btnNext.setOnClickListener { proceedWithSelectedPlace() }
        binding.llToSenderList.setOnClickListener { navigateToSenderList() }
        binding.ivCurrentLocation.setOnClickListener {
            // Tapping the current-location icon dismisses a draft summary if one is showing, then
            // checks the tariff again.
            showLocationDetailSection()
            pickupViewModel.checkTariff()
        }
        binding.btnNextDraft.setOnClickListener {
            // The draft is marked as restored even when no draft data is loaded. In that case only
            // the flag and the tracking call happen, with isDelete false.
            pickupViewModel.isDraftRestored = true
            val draft = viewModel.getDraftShipmentResult().value?.data
            if (draft != null) {
                applyDraftShipment(draft)
            }
            trackPickupEvent(false)
        }
        binding.ivChevron.setOnClickListener {
            // descriptionCollapsed is true when collapsed, so a tap expands it, and the flag flips
            // inside updateRouteState.
            updateRouteState(
                descriptionCollapsed,
                binding.tvLocationDetailDescription
            )
        }
    }

    private fun handleTextChangedListener() {
        binding.apply {
            // The debounce waits until 1 second passes with no new text change, so quickly typing
            // "jalan" gives one search, not five. The text is read when the debounced event fires,
            // after the switch to the main thread, and the disposable goes to the base class
            // through addDisposable.
            addDisposable(
                TextChangeEvents.afterTextChangeEvents(edtAddress)
                    .debounce(1L, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .safeSubscribe { searchPlaceByKeyword(edtAddress.text.toString()) }
            )
        }
    }

    private fun getWalkThroughItems(): List<WalkThroughBuilder> {
        // With no activity the tour gets no steps. Otherwise the steps run in list order, and each
        // step's listener swaps which dummy layout is visible.
        val activity = activity ?: return emptyList()
        return listOf(
            createSearchWalkThrough(activity),
            createSenderDetailWalkThrough(activity),
            createReceiverHeaderWalkThrough(activity),
            createReceiverWalkThrough(activity),
            createPackageWalkThrough(activity)
        )
    }

    /**
     * Used as the click callback of the search results adapter. With a null place no pickup data
     * changes, but the result list is still hidden and the detail and button sections are still
     * shown.
     */
    fun setSelectedPlace(place: Place?) {
        place?.let {
            // Setting the pickup place means the next onCameraPositionReady call takes the
            // handleSelectedPlaceIsNotNull branch, not the initial-location or manual-selection
            // branch.
            viewModel.setPickupPlace(it)
            viewModel.setMarkerLatLng(LatLng(it.latitude, it.longitude))
            moveCameraToLatLng(
                LatLng(
                    it.latitude,
                    it.longitude
                )
            )
        }
        binding.rvSearchResult.isVisible = false
        binding.clLocationDetailSection.isVisible = true
        binding.llButtonSection.isVisible = true
        binding.clDraftSection.isVisible = false
    }

    /**
     * Setting edtAddress to the chosen place's name, or its address when the name is blank, in
     * handleSearchPlaceResource fires another text event. Comparing the keyword with that text
     * stops the field from searching for itself.
     * Keywords shorter than 3 characters are ignored; for example "ab" never reaches searchPlaces.
     */
    fun searchPlaceByKeyword(keyword: String) {
        val latestKeyword = viewModel.getPlaceResult().value?.data?.let { it.name.ifBlank { null } ?: it.address }
        if (keyword != latestKeyword && keyword.length >= 3) {
            viewModel.searchPlace(keyword)
        }
    }

    /**
     * Does nothing while the origin is null. Writing mapLatLng starts a landmark lookup through
     * the observer in initLiveDataObservers, and the camera move waits until the map is ready.
     */
    private fun updateSenderLocation() {
        pickupViewModel.origin?.let {
            val senderLatLng = LatLng(it.latitude, it.longitude)
            viewModel.getMapLatLng().value = senderLatLng
            viewModel.getMapCamera().recordSecondLocation(senderLatLng)
            runIfMapReady {
                moveCameraToLatLng(senderLatLng)
            }
        }
    }

    /**
     * Both checks require no ongoing shipment. proceedAfterReorder tests the cancelled shipment
     * first, so it wins when both extras are present.
     */
    private fun hasCancelledShipmentToUse(): Boolean {
        return cancelledShipmentData != null && !pickupViewModel.hasOngoingShipment()
    }

    private fun hasReorderToUse(): Boolean {
        return reorderDetailData != null && !pickupViewModel.hasOngoingShipment()
    }

    private fun navigateToSenderList() {
        // The sender picked on that screen returns through shipmentViewModel and is applied in
        // onResume.
        val action = PickupImprovementDirections.actionToSenderList()
            .setSenderListPageType(SenderListPageType.PICKUP)

        findNavController().navigate(action)
    }

    /**
     * Forwards the pending draft only while draftPending is set, then clears that flag. The host
     * activity finishes, so back does not return to this screen.
     */
    private fun navigateToBraviNia() {
        val intent = Intent(requireContext(), BraviNiaImprovementActivity::class.java)
        if (draftPending) {
            pendingDraft?.let { draft ->
                intent.putExtra("PICKUP_DRAFT_DATA", draft)
            }
            draftPending = false
        }
        startActivity(intent)
        activity?.finish()
    }

    /**
     * Shares its text with showRationaleLocationDialog, and the two differ only in the positive
     * action. This one opens the location settings, the other opens the app's settings, and each
     * dialog has its own tag.
     */
    override fun showNoLocationDialog() {
        val title = getString(R.string.choose_location_pickup_no_location_provider_title)
        val message = getString(R.string.choose_location_pickup_no_location_provider_message)
        val positiveLabel = getString(R.string.general_button_activate_location)
        val dialogFragment = BottomConfirmationV3DialogFragment.newInstance(
            title = title,
            message = message,
            illustrationRes = R.drawable.ill_spot_lokasi_belum_tersedia_a,
            positiveButtonText = positiveLabel,
            onPositiveButtonClick = { openLocationSettings() },
            isCancelOnTouchOutside = false
        )

        showDialogFragment(TAG_DIALOG_NO_LOCATION_PROVIDER, dialogFragment)
    }

    override fun showRationaleLocationDialog() {
        val title = getString(R.string.choose_location_pickup_no_location_provider_title)
        val message = getString(R.string.choose_location_pickup_no_location_provider_message)
        val positiveLabel = getString(R.string.general_button_activate_location)
        val dialogFragment = BottomConfirmationV3DialogFragment.newInstance(
            title = title,
            message = message,
            illustrationRes = R.drawable.ill_spot_lokasi_belum_tersedia_a,
            positiveButtonText = positiveLabel,
            onPositiveButtonClick = { openAppSettings() },
            isCancelOnTouchOutside = false
        )

        showDialogFragment(TAG_DIALOG_RATIONALE_LOCATION_PROVIDER, dialogFragment)
    }

    private fun hideDummyContainers() {
        binding.apply {
            dummyReceiverDetail.contentLayout.isVisible = false
            dummySenderDetail.contentLayout.isVisible = false
            dummyPackageDetail.contentLayout.isVisible = false
        }
    }

    /**
     * Built 500 ms later on the main looper. Skip and finish both hide every dummy container, end
     * the dummy location and mark the tour as shown, which starts the real location and checks.
     * A re-order goes on to the summary by itself, whenever its answers come, so it has no screen
     * here to tour: none starts, and the tour waits for a pickup begun on this screen.
     */
    private fun showWalkThrough() {
        Handler(Looper.getMainLooper()).postDelayed({
            // These conditions are checked when the delayed block runs, not when it is posted. A
            // view that was destroyed during the 500 ms therefore stops the tour.
            if (view == null || cancelledShipmentData != null || reorderDetailData != null) return@postDelayed
            val walkThroughItems = getWalkThroughItems()
            // walkThrough receives the value returned by start. From then until a listener sets it
            // back to null, eligibility checks and real tracking stay held back.
            walkThrough = WalkThroughSequence()
                .addWalkThroughBuilders(walkThroughItems)
                .setSkipListener {
                    walkThrough = null
                    WalkThroughDummyHider(this).hideDummyDetails()
                }
                .setFinishListener {
                    walkThrough = null
                    WalkThroughDummyHiderSecond(this).hideDummyDetails()
                }
                .start("production")
        }, 500L)
    }

    // The walkthrough steps fill the dummy layouts with sample data
    private fun createSearchWalkThrough(act: FragmentActivity): WalkThroughBuilder {
        return WalkThroughBuilder(act)
            .setTitle(getString(R.string.wt_rev_pickup_title_1))
            .setSubtitle(getString(R.string.wt_rev_pickup_subtitle_1))
            .setTargetView(binding.clSearchLocation)
            .setTargetArrowView(binding.vArrowWt)
            .setPadding(
                -15,
                -15,
                15,
                15
            )
            .setRoundedCorner(
                8
            )
            .setListener(object : StepListener {
                override fun onPrevious() {
                    super.onPrevious()
                    // Shows the sender dummy with sample text and turns on its promotion block,
                    // because the receiver header step targets llPromotion and txtStartSubscribe
                    // inside that block.
                    binding.dummySenderDetail.apply {
                        contentLayout.isVisible = true
                        dummyContent.edtSenderName.setText("Sample Pickup Point")
                        dummyContent.tvLocationDetailDescription.text = "Jl. Contoh No.1, Kelurahan Contoh, Kota Contoh"
                        // The dummy confirmation button is disabled so that the sample layout
                        // cannot act during the tour.
                        dummyContent.btnConfirmation.isEnabled = false
                        dummyContent.emptyFavorite.llPromotion.isVisible = true
                    }
                }
            })
    }

    private fun createSenderDetailWalkThrough(act: FragmentActivity): WalkThroughBuilder {
        return WalkThroughBuilder(act)
            .setTitle(getString(R.string.wt_rev_pickup_title_2))
            .setSubtitle(getString(R.string.wt_rev_pickup_subtitle_2))
            .setTargetView(binding.dummySenderDetail.vWalkThrough2)
            .setTargetArrowView(binding.dummySenderDetail.vWalkThrough2Arrow)
            .setRoundedCorner(
                8
            )
            .setListener(object : StepListener {
                override fun onSkip() {
                    super.onSkip()
                    // On skip at this step the sender dummy is hidden again.
                    binding.dummySenderDetail.contentLayout.isVisible = false
                }
            })
    }

    private fun createReceiverHeaderWalkThrough(act: FragmentActivity): WalkThroughBuilder {
        return WalkThroughBuilder(act)
            .setTitle(getString(R.string.wt_rev_pickup_title_3))
            .setSubtitle(getString(R.string.wt_rev_pickup_subtitle_3))
            .setTargetView(binding.dummySenderDetail.dummyContent.emptyFavorite.llPromotion)
            .setTargetArrowView(binding.dummySenderDetail.dummyContent.emptyFavorite.txtStartSubscribe)
            .setRoundedCorner(8)
            .setPadding(-15, -15, 15, 15)
            .setListener(object : StepListener {
                override fun onPrevious() {
                    super.onPrevious()
                    // Swaps the sender dummy for the receiver dummy and fills the receiver dummy's
                    // home option, maps button and header image.
                    binding.apply {
                        dummyReceiverDetail.contentLayout.isVisible = true
                        dummySenderDetail.contentLayout.isVisible = false
                        dummyReceiverDetail.dummyReceiver.homeOption.setState(
                            true
                        )
                        dummyReceiverDetail.dummyReceiver.addressMapsField.setButtonMapsVisibility(true)
                    }
                    Glide.with(act).load(
                        R.drawable.receiver_detail_header
                    ).into(
                        binding.dummyReceiverDetail.dummyReceiver.receiverDetailHeaderImage
                    )
                }
            })
    }

    private fun createReceiverWalkThrough(act: FragmentActivity): WalkThroughBuilder {
        return WalkThroughBuilder(act)
            .setTitle(getString(R.string.wt_rev_pickup_title_4))
            .setSubtitle(getString(R.string.wt_rev_pickup_subtitle_4))
            .setTargetView(binding.dummyReceiverDetail.walkThrough4View)
            .setTargetArrowView(binding.dummyReceiverDetail.walkThrough4ArrowView)
            .setRoundedCorner(8)
            .setListener(object : StepListener {
                override fun onPrevious() {
                    super.onPrevious()
                    // Swaps the receiver dummy for the package dummy and fills it with fixed
                    // sample values. The suggestion and discount rows are hidden, and the package
                    // button is disabled.
                    binding.apply {
                        dummyReceiverDetail.contentLayout.isVisible = false
                        dummyPackageDetail.contentLayout.isVisible = true
                        dummyPackageDetail.dummyContent.tvPackageRecipient.text = "Sample Receiver - 080000000000"
                        dummyPackageDetail.dummyContent.tvPackageAddress.text = "Jl. Contoh No.1, Kelurahan Contoh, Kota Contoh"
                        dummyPackageDetail.dummyContent.tvPackagePrice.text = "Rp7.500"
                        dummyPackageDetail.dummyContent.tvPackagePriceValue.text = "Rp7.500"
                        dummyPackageDetail.dummyContent.tvPackageEta.text = "2-3 hari"
                        dummyPackageDetail.dummyContent.llPackageSuggestion.isVisible = false
                        dummyPackageDetail.dummyContent.txtPriceDiscount.isVisible = false
                        dummyPackageDetail.dummyContent.llProductShortMessage.isVisible = true
                        dummyPackageDetail.dummyContent.btnPackage.isEnabled = false
                        dummyPackageDetail.dummyContent.tvProductFirst.setText("Pakaian")
                        dummyPackageDetail.dummyContent.tvProductSecond.setText("Makanan Kering")
                    }
                    Glide.with(act).load(
                        R.drawable.ic_regpack
                    ).into(
                        binding.dummyPackageDetail.dummyContent.ivPackage
                    )
                }

                override fun onSkip() {
                    super.onSkip()
                    // Skip at this step reverses the swap: the receiver dummy is hidden and the
                    // sender dummy shown again.
                    binding.dummyReceiverDetail.contentLayout.isVisible = false
                    binding.dummySenderDetail.contentLayout.isVisible = true
                }
            })
    }

    private fun createPackageWalkThrough(act: FragmentActivity): WalkThroughBuilder {
        return WalkThroughBuilder(act)
            .setTitle(getString(R.string.wt_rev_pickup_title_5))
            .setSubtitle(getString(R.string.wt_rev_pickup_subtitle_5))
            .setTargetView(binding.dummyPackageDetail.walkThroughView)
            .setTargetArrowView(binding.dummyPackageDetail.walkThroughArrow)
            .setRoundedCorner(8)
            .setListener(object : StepListener {
                override fun onSkip() {
                    super.onSkip()
                    binding.apply {
                        // Skip at the last step hides the package dummy and shows the receiver
                        // dummy.
                        dummyPackageDetail.contentLayout.isVisible = false
                        dummyReceiverDetail.contentLayout.isVisible = true
                    }
                }
            })
    }

    /**
     * Acts only while the draft summary is visible. It then replaces the summary with the location
     * detail and buttons, clears the draft and the selected place, and sends the tracking event
     * with isDelete true.
     */
    private fun showLocationDetailSection() {
        binding.apply {
            if (clDraftSection.isVisible) {
                clDraftSection.isVisible = false
                clLocationDetailSection.isVisible = true
                llButtonSection.isVisible = true

                pickupViewModel.isDraftRestored = true
                pickupViewModel.clearDraftShipment()
                pickupViewModel.selectedPlace = null

                trackPickupEvent(true)
            }
        }
    }

    /**
     * Writing mapLatLng starts a landmark lookup for the first camera position. Clearing
     * centerOnFirstLocation sends later camera stops to showPickupLocationSelection.
     */
    private fun applyInitialLocation(latLng: LatLng) {
        viewModel.getMapCamera().recordSecondLocation(latLng)
        viewModel.getMapLatLng().value = latLng
        centerOnFirstLocation = false
    }

    /**
     * While the walkthrough shows its dummy location, both checks are skipped.
     */
    private fun checkShipmentEligibility(isLoggedIn: Boolean) {
        if (walkThrough != null) {
            return
        }
        if (isLoggedIn) {
            // A logged-in user gets the full setup in pickupViewModel. A guest only gets the saved
            // sender list loaded.
            pickupViewModel.setupViewModelData()
        } else {
            viewModel.getSenderDataList()
        }
    }

    /**
     * While the walkthrough shows its dummy location, real tracking is replaced by a fixed camera
     * position and sample texts.
     */
    override fun startLocationTracking() {
        if (walkThrough == null) {
            super.startLocationTracking()
        } else {
            moveCameraToLatLng(
                LatLng(
                    -6.189344970118818,
                    106.76536902455037
                )
            )
            binding.apply {
                tvLocationDetailTitle.text = "Sample Pickup Point"
                tvLocationDetailDescription.text = "Jl. Contoh No.1, Kelurahan Contoh, Kota Contoh"
            }
        }
    }

    /**
     * Returns early until handleMyLocation has stored a device position in selectedLatLngLive.
     * After that there are three cases: a picked place, the first position, or a manual camera
     * selection.
     */
    override fun onCameraPositionReady(latLng: LatLng) {
        val currentLatLng = viewModel.selectedLatLngLive.value ?: return
        if (viewModel.getPickupPlace() != null) {
            handleSelectedPlaceIsNotNull(currentLatLng, latLng)
        } else if (centerOnFirstLocation) {
            applyInitialLocation(latLng)
        } else {
            showPickupLocationSelection(latLng, currentLatLng)
        }
    }

    /**
     * Cancel only closes the dialog and leaves the map as it is. Confirm commits the far point to
     * mapLatLng and dismisses any draft summary.
     */
    private fun showSelectedLocationTooFarFromCurrentLocationDialog(latLng: LatLng) {
        val title = getString(R.string.choose_location_pickup_is_too_far_title)
        val message = getString(R.string.choose_location_pickup_is_too_far_message)
        val negativeText = getString(R.string.general_change_location)
        val positiveText = getString(R.string.general_button_ok_understand3)

        val dialogFragment = BottomConfirmationSheet.create(
            title = title,
            message = message,
            imageRes = R.drawable.ill_spot_ganti_alamat_kirim,
            negativeButtonMessage = negativeText,
            negativeButtonOnClick = {
                dismissDialogFragment(TAG_SELECTED_LOCATION_TOO_FAR_TO_CURRENT_LOCATION)
            },
            positiveButtonMessage = positiveText,
            positiveButtonOnClick = {
                dismissDialogFragment(TAG_SELECTED_LOCATION_TOO_FAR_TO_CURRENT_LOCATION)
                viewModel.getMapLatLng().value = latLng
                showLocationDetailSection()
            }
        )
        showDialogFragment(TAG_SELECTED_LOCATION_TOO_FAR_TO_CURRENT_LOCATION, dialogFragment)
    }

    private fun showLocationNotSupportedDialog() {
        val title = getString(R.string.choose_location_pickup_not_supported_title)
        val message = getString(R.string.choose_location_pickup_not_supported_message)
        val positiveText = getString(R.string.alternative_shipment_positive_button_label)
        val negativeText = getString(R.string.general_button_cancel)

        // Cancel restores the previously selected place as the pickup place and moves the camera
        // back to it. Confirm opens the alternative shipment activity, which finishes this one.
        val dialogFragment = BottomConfirmationSheet.create(
            title = title,
            message = message,
            imageRes = R.drawable.ill_spot_oops,
            negativeButtonMessage = negativeText,
            negativeButtonOnClick = {
                dismissDialogFragment(TAG_LOCATION_NOT_SUPPORTED_DIALOG)
                viewModel.getSelectedPlace()?.let { place ->
                    viewModel.setPickupPlace(place)
                    viewModel.setMarkerLatLng(LatLng(place.latitude, place.longitude))
                    moveCameraToLatLng(LatLng(place.latitude, place.longitude))
                }
            },
            positiveButtonMessage = positiveText,
            positiveButtonOnClick = {
                navigateToBraviNia()
                dismissDialogFragment(TAG_LOCATION_NOT_SUPPORTED_DIALOG)
            }
        )

        showDialogFragment(TAG_LOCATION_NOT_SUPPORTED_DIALOG, dialogFragment)
    }

    private fun navigateToPickupSummary() {
        findNavController().navigate(PickupImprovementDirections.actionToPickupSummary())
    }

    /**
     * Reads the last entry of draft.list, so an empty list throws NoSuchElementException. Each
     * navigate pushes one destination, so back walks the steps in turn. For example, receiver name
     * "A" with an empty address and an empty note opens the sender step and then the receiver
     * step.
     */
    private fun navigateAfterDraft(draft: DraftShipmentData) {
        val packageData = draft.list.last().packageData
        val receiverName = draft.list.last().receiverData.name
        val receiverAddress = draft.list.last().receiverData.address
        val senderDetailDestination = PickupImprovementDirections.actionToPickupImprovementSenderDetail()
        val receiverDetailDestination = PickupImprovementDirections.actionToPickupImprovementReceiverDetail()
        val packageDetailDestination = PickupImprovementDirections.actionToPickupImprovementPackageDetail()
        val summaryDestination = PickupImprovementDirections.actionToPickupSummary()

        when {
            // A non-empty package note is the condition for pushing all four steps up to the
            // summary.
            packageData.note.isNotEmpty() -> {
                findNavController().navigate(senderDetailDestination)
                findNavController().navigate(receiverDetailDestination)
                findNavController().navigate(packageDetailDestination)
                findNavController().navigate(summaryDestination)
            }
            receiverName.isEmpty() && receiverAddress.isEmpty() -> {
                findNavController().navigate(senderDetailDestination)
            }
            else -> {
                findNavController().navigate(senderDetailDestination)
                findNavController().navigate(receiverDetailDestination)
            }
        }
    }

    private fun navigateToMainMenu(navbarMenu: Int) {
        // The tab is passed as the enum's ordinal, so reordering MainNavBarMenu changes which tab
        // opens.
        activity?.startMainWithExtras(
            mapOf(
                "MAIN_NAV_BAR_MENU_NAVIGATE_FLAG" to navbarMenu
            )
        )
        activity?.finish()
    }

    /**
     * The page type is set before the delayed navigation reads it. Navigation runs 500 ms later,
     * only while this screen still has its view and is still the current destination.
     */
    private fun navigateToSenderDetailDelayed() {
        pickupViewModel.pageType = PickupSenderDetailPageType.DEFAULT
        val direction = PickupImprovementDirections.actionToPickupImprovementSenderDetail()
        val navController = findNavController()
        // The destination is captured before the delay. If the user has moved to another
        // destination within the 500 ms, the ids differ and the action is dropped, because
        // Navigation throws when the current destination does not have the action.
        val destinationId = navController.currentDestination?.id
        Handler(Looper.getMainLooper()).postDelayed({
            if (view != null && navController.currentDestination?.id == destinationId) {
                navController.navigate(direction)
            }
        }, 500L)
    }

    private fun navigateToPickupFlow() {
        // The flag is set before the pushes, and then the sender, receiver, package and summary
        // steps are pushed in that order so back walks them in reverse.
        pickupViewModel.isSummaryVisible = true
        findNavController().navigate(PickupImprovementDirections.actionToPickupImprovementSenderDetail())
        findNavController().navigate(PickupImprovementDirections.actionToPickupImprovementReceiverDetail())
        findNavController().navigate(PickupImprovementDirections.actionToPickupImprovementPackageDetail())
        navigateToPickupSummary()
    }

    private fun proceedWithSelectedPlace() {
        // Does nothing until a place result exists. For a usable cancelled shipment, the origin
        // and route are copied as handleUseSuggestionData does, but the flow opens straight away
        // without waiting for a tariff or courier check.
        val selectedPlace = viewModel.getPlaceResult().value?.data
        if (selectedPlace != null) {
            if (cancelledShipmentData != null && !pickupViewModel.hasOngoingShipment()) {
                viewModel.getSelectedRoute()?.let { selectedRoute ->
                    shipmentViewModel.setSenderId(0L)
                    pickupViewModel.origin = selectedPlace
                    pickupViewModel.selectedRoute = selectedRoute
                    shipmentViewModel.setReceiverPrefilled(false)
                }
                navigateToPickupFlow()
            } else {
                handleUseSuggestionData(selectedPlace)
            }
        }
    }

    /**
     * With isExpand true the chevron turns to 180 degrees and the description shows 5 lines,
     * otherwise 0 degrees and 2 lines. The stored flag becomes the opposite of isExpand, so taps
     * toggle between the two.
     */
    private fun updateRouteState(isExpand: Boolean, tvChevron: TextView) {
        if (isExpand) {
            binding.ivChevron.animate().rotation(180F).start()
            tvChevron.maxLines = 5
        } else {
            binding.ivChevron.animate().rotation(0F).start()
            tvChevron.maxLines = 2
        }
        descriptionCollapsed = !isExpand
    }

    private fun handleUseSuggestionData(
        place: Place? = null,
        data: SenderData? = null
    ) {
        // The origin and route are copied only when a route exists, but pendingNavigation is set
        // in both cases. The move to the sender step then waits for handleCourierAvailability to
        // report an available courier.
        place?.let {
            viewModel.getSelectedRoute()?.let { selectedRoute ->
                shipmentViewModel.setSenderId(0L)
                pickupViewModel.origin = it
                pickupViewModel.selectedRoute = selectedRoute
                shipmentViewModel.setReceiverPrefilled(false)
            }
            pendingNavigation = true
            requestCheckTariff()
        }
        data?.let { senderData ->
            pendingNavigation = true
            // Choosing a saved sender dismisses any draft summary before the sender is applied.
            showLocationDetailSection()
            // For a saved sender, the tariff check waits until setViewModelDataBySenderData has
            // applied the sender, and includes the sender's additionalAddressId.
            pickupViewModel.setViewModelDataBySenderData(senderData) {
                requestCheckTariff()
            }
        }
    }

    // The pickup schedule's availability reaches handleCourierAvailability through landmarkStatus.
    private fun requestCheckTariff() {
        pickupViewModel.checkTariff()
        // Passes the schedule values that the observers copied into pickupViewModel earlier. The
        // route id is null when no route has been selected.
        viewModel.loadPickupSchedule(
            pickupViewModel.availableSchedules,
            pickupViewModel.timeLimitMinutes,
            pickupViewModel.isSameDayBlocked,
            viewModel.getSelectedRoute()?.id
        )
    }

    private fun handleOngoingShipmentExist() {
        val message = getString(R.string.pickup_initiate_warning_shipment_dialog_message)
        val buttonMessage = getString(R.string.pickup_initiate_warning_shipment_dialog_button)

        // The button closes this flow and opens the main screen on the track tab.
        showWarningShipmentDialog(
            message = message,
            buttonMessage = buttonMessage,
            buttonOnClick = {
                navigateToMainMenu(MainNavBarMenu.TRACK.ordinal)
            }
        )
    }

    private fun handleOutstandingPaymentExist() {
        val message = getString(R.string.pickup_initiate_warning_payment_dialog_message)
        val buttonMessage = getString(R.string.pickup_initiate_warning_payment_dialog_button)

        // The button closes this flow and opens the main screen on the payment tab.
        showWarningShipmentDialog(
            message = message,
            buttonMessage = buttonMessage,
            buttonOnClick = {
                navigateToMainMenu(MainNavBarMenu.PAYMENT.ordinal)
            }
        )
    }

    private fun showWarningShipmentDialog(
        message: String,
        buttonMessage: String,
        buttonOnClick: () -> Unit
    ) {
        // Both warnings use the same dialog tag, whichever message they carry.
        DialogUtils.getPickupRegularInfoDialog(
            requireContext(),
            message,
            buttonMessage,
            buttonOnClick
        ).run {
            showDialogFragment(TAG_WARNING_SHIPMENT_DIALOG, this)
        }
    }

    private fun trackPickupEvent(isDelete: Boolean) {
        val screenName = screenName()
        // Serviceability is true when pickupViewModel has an origin. Mixpanel receives the screen
        // name, and Insider receives the lowercase pickup shipment type.
        val isServiceability = !pickupViewModel.isOriginEmpty()
        mixpanelTracker.trackAnalyticsEvent(
            DraftEvent(
                isDelete,
                screenName,
                isServiceability
            )
        )

        insiderTracker.showEvent(
            ShipmentDraftEvent(
                isDelete,
                ShipmentType.PICKUP.value.lowercase()
            )
        )
    }

    override fun onCameraIdle() {
        // The draft summary is hidden each time the map camera stops moving.
        binding.clDraftSection.isVisible = false
    }

    /**
     * The draft is stored even when shouldShowDraft then hides its summary.
     */
    fun handleDraftResource(resource: StatusResult<DraftShipmentData>) {
        when (resource.status) {
            Status.SUCCESS -> {
                resource.data?.let { data ->
                    pickupViewModel.draftShipmentData = data
                    // shouldShowDraft decides whether the summary shows. Either way,
                    // draftShipmentData is kept for the restore button and the pending payment
                    // handlers.
                    if (pickupViewModel.shouldShowDraft()) {
                        showDraftSummary(data)
                    }
                }
            }
            else -> Unit
        }
    }

    private fun showDraftSummary(draft: DraftShipmentData) {
        // Reads the first entry of draft.list, while navigateAfterDraft reads the last one. Both
        // throw on an empty list.
        val receiverName = draft.list.first().receiverData.name
        val receiverAddress = draft.list.first().receiverData.address
        val size = draft.list.size
        binding.apply {
            clLocationDetailSection.isVisible = false
            llButtonSection.isVisible = false
            clDraftSection.isVisible = true

            // The receiver is shown when it has a name or an address. Otherwise the sender's
            // address details and route code are shown.
            if (receiverName.isNotEmpty() || receiverAddress.isNotEmpty()) {
                tvSenderOrReceiverName.highlightStrings(
                    getString(
                        R.string.shipment_draft_receiver_name_template,
                        receiverName
                    ),
                    arrayOf(receiverName)
                )
                tvSenderOrReceiverRoute.text = receiverAddress.uppercase()
            } else {
                tvSenderOrReceiverName.highlightStrings(
                    getString(
                        R.string.shipment_draft_sender_name_template,
                        draft.senderData.addressDetails
                    ),
                    arrayOf(draft.senderData.addressDetails)
                )
                tvSenderOrReceiverRoute.text =
                    draft.senderData.route.code.uppercase()
            }

            tvOtherReceiver.apply {
                // The count leaves out the receiver already shown. For example, 3 entries give 2
                // and the row is visible, while 1 entry gives 0 and the row is hidden.
                val hasMultipleReceivers = size >= 2
                tvOtherReceiver.text = getString(R.string.pickup_draft_other_receiver_format, size - 1)
                isVisible = hasMultipleReceivers
            }
        }
    }

    override fun handleMyLocation(location: Location) {
        // Only the first fix is passed to the base class and stored. Once selectedLatLngLive has a
        // value, later fixes are ignored here.
        if (viewModel.selectedLatLngLive.value == null) {
            super.handleMyLocation(location)
            viewModel.selectedLatLngLive.value = LatLng(location.latitude, location.longitude)
        }
    }

    override fun onLocationReceived(latLng: LatLng) {
        // The device position is recorded as the first location. applyInitialLocation,
        // updateSenderLocation and the manual selection record the second one.
        viewModel.getMapCamera().recordFirstLocation(latLng)
    }

    override fun onLocationButtonReady(locationButton: ImageView) {
    }

    fun onAccountChanged(account: Account) {
        pickupViewModel.account = account
    }

    fun handleSearchPlaceList(resource: StatusResult<List<Place>>) {
        // Loading is ignored. A success fills the result list, and an error goes to the base
        // class's handleThrowable.
        when (resource.status) {
            Status.SUCCESS -> {
                resource.data?.also {
                    handleSearchPlaceSuccess(it)
                }
            }
            Status.ERROR -> {
                resource.error?.also {
                    handleThrowable(it)
                }
            }
            else -> Unit
        }
    }

    private fun trackPlaceSelection(place: Place) {
        // The city comes from the selected route when there is one, otherwise from the place
        // itself.
        val cityName = pickupViewModel.selectedRoute?.city ?: place.city
        val isServiceability: Boolean = !pickupViewModel.isOriginEmpty()
        val pageSource: String = screenName()

        mixpanelTracker.trackAnalyticsEvent(
            PickupEvent(
                cityName,
                isServiceability,
                pageSource
            )
        )
        insiderTracker.showEvent(
            InsiderPickupEvent()
        )
    }

    fun handleSearchPlaceResource(resource: StatusResult<Place>) {
        // The result list is hidden for every status.
        binding.rvSearchResult.isVisible = false
        when (resource.status) {
            Status.LOADING -> showSearchLoading()
            Status.SUCCESS -> {
                // On success the place becomes the destination place, and the pickup place is
                // cleared, so the next camera report does not take the picked-place branch.
                resource.data?.let { data ->
                    bindPlaceDetail(data)
                    viewModel.setDestinationPlace(data)
                    viewModel.setPickupPlace(null)

                    // This text change fires the debounced search again. searchPlaceByKeyword
                    // ignores it because the keyword equals this place's name or address.
                    binding.edtAddress.setText(data.name.ifBlank { null } ?: data.address)
                    if (pickupViewModel.shouldRefreshSender()) {
                        trackPlaceSelection(data)
                        pickupViewModel.firstPlaceHandled = false
                    }

                    // The tariff and schedule are checked again for each newly resolved place. The
                    // Next button is re-enabled through handleCourierAvailability.
                    requestCheckTariff()
                }
            }
            Status.ERROR -> {
                // On error the previously selected place is shown again, and a null place hides
                // the detail section.
                bindPlaceDetail(viewModel.getSelectedPlace())
                showLocationNotSupportedDialog()
            }
            else -> Unit
        }
    }

    private fun showSearchLoading() {
        binding.apply {
            clLocationDetailSection.isVisible = true
            // isInvisible keeps the detail's space in the layout while the shimmer shows. Next
            // stays disabled until an availability result enables it.
            clLocationDetail.isInvisible = true
            llShimmerLocationDetail.isVisible = true
            sflShimmerLocationDetail.startShimmer()
            btnNext.isEnabled = false
        }
    }

    fun bindPlaceDetail(place: Place?) {
        if (place != null) {
            binding.apply {
                llShimmerLocationDetail.isInvisible = true
                sflShimmerLocationDetail.stopShimmer()
                llChooseLocation.isInvisible = true
                clLocationDetailSection.isVisible = true
                clLocationDetail.isVisible = true
                llButtonSection.isVisible = true
                clDraftSection.isVisible = false

                edtAddress.setText(place.name.ifBlank { null } ?: place.address)
                tvLocationDetailTitle.text = place.name.ifBlank { null } ?: place.address
                tvLocationDetailDescription.text = place.address
                // The chevron appears only when the address does not fit in its line limit.
                // Otherwise it is made invisible, which keeps its space.
                if (tvLocationDetailDescription.isEllipsized) {
                    ivChevron.isVisible = true
                } else {
                    ivChevron.isInvisible = true
                }
            }
        } else {
            binding.clLocationDetailSection.isVisible = false
        }
    }

    fun bindHeaderContent(content: HeaderContent) {
        // Caching the content in pickupViewModel lets restoreHeaderContent reuse it without
        // fetching again.
        pickupViewModel.headerContent = content
        binding.apply {
            Glide.with(requireContext())
                .load(content.receiverPageImage)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(ivHeaderBackground)
            tvChooseLocationTitle.text = content.receiverPageTitle
            tvChooseLocationSubtitle.text = content.receiverPageSubtitle
        }
    }

    private fun restoreHeaderContent() {
        // With nothing cached the content is fetched. Otherwise only the title and subtitle are
        // set again, and the header image is not reloaded here.
        if (pickupViewModel.headerContent == null) {
            viewModel.getPickupHeaderContent(true)
        } else {
            binding.apply {
                tvChooseLocationTitle.text = pickupViewModel.headerContent?.receiverPageTitle
                tvChooseLocationSubtitle.text = pickupViewModel.headerContent?.receiverPageSubtitle
            }
        }
    }

    fun setSearchMinChar(minChar: Int) {
        pickupViewModel.minChar = minChar
    }

    fun formatSenderName(sender: String): String {
        // Names longer than 8 characters are cut to their first 8 and put into a template. For
        // example, "Warehouse A" (11 characters) becomes "Warehous" inside the template, while
        // "Home" or a name of exactly 8 characters is shown as is.
        return if (sender.length > 8) {
            getString(
                R.string.choose_location_pickup_sender_address_template,
                sender.take(8)
            )
        } else {
            sender
        }
    }

    fun showSavedSenders(list: List<SenderData>) {
        binding.apply {
            // At most three chips exist. Entries past index 2 match no branch below and are never
            // shown, and an empty list hides the whole saved sender row.
            optSender1.isVisible = list.size >= 1
            optSender2.isVisible = list.size >= 2
            optSender3.isVisible = list.size >= 3
            clSavedSender.isVisible = list.isNotEmpty()
        }
        if (list.isNotEmpty()) {
            list.forEachIndexed { index, sender ->
                when (index) {
                    0 -> {
                        binding.apply {
                            optSender1.setText(formatSenderName(sender.name))
                            optSender1.setOnClickListener {
                                navigateToSavedSender(list, index, it)
                            }
                        }
                    }
                    1 -> {
                        binding.apply {
                            optSender2.setText(formatSenderName(sender.name))
                            optSender2.setOnClickListener {
                                navigateToSavedSender(list, index, it)
                            }
                        }
                    }
                    2 -> {
                        binding.apply {
                            optSender3.setText(formatSenderName(sender.name))
                            optSender3.setOnClickListener {
                                navigateToSavedSender(list, index, it)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun navigateToSavedSender(list: List<SenderData>, index: Int, it: View) {
        // The loading started here is hidden by the getSenderDataUpdate observer when the sender
        // update arrives.
        showLoading()
        viewModel.selectSenderData(list[index])
    }

    private fun handleSearchPlaceSuccess(items: List<Place>) {
        binding.rvSearchResult.apply {
            val context = context
            layoutManager = LinearLayoutManager(context)
            // The adapter needs the device position. While selectedLatLngLive is null, the adapter
            // is set to null.
            adapter = viewModel.selectedLatLngLive.value?.let { latLng ->
                PlaceListAdapter(latLng, items) { place ->
                    setSelectedPlace(place)
                }
            }
        }
        binding.clLocationDetailSection.isVisible = false
        binding.llButtonSection.isVisible = false
        binding.clDraftSection.isVisible = pickupViewModel.shouldShowDraft()
        // Exactly one of the result list and the not-found view is visible, depending on whether
        // any items came back.
        binding.rvSearchResult.isVisible = items.isNotEmpty()
        binding.clSearchNotFound.isVisible = items.isEmpty()
    }

    fun handlePendingPaymentResult(resources: StatusResult<PendingPayment>) {
        // Loading is hidden first for every status, and the LOADING case shows it again. Any other
        // status therefore ends with loading hidden.
        hideLoading()
        when (resources.status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> {
                resources.data?.let { pendingPayment ->
                    handlePendingPaymentSuccess(pendingPayment)
                }
            }
            Status.ERROR -> {
                resources.error?.let { error ->
                    handlePendingPaymentError(error)
                }
            }
            else -> Unit
        }
    }

    fun handleShipmentResult(res: StatusResult<Unit>) {
        // Each status starts from hidden loading. A success goes on to the cancelled-shipment,
        // re-order or sender list path, and each of the two known errors gets its own warning
        // dialog.
        hideLoading()
        when (res.status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> {
                proceedAfterReorder()
            }
            Status.ERROR -> {
                res.error?.let { error ->
                    when (error) {
                        is OngoingShipmentException -> {
                            handleOngoingShipmentExist()
                        }
                        is ShopOrShipmentInvalidException -> {
                            handleOutstandingPaymentExist()
                        }
                        else -> {
                            handleThrowable(error, true)
                        }
                    }
                }
            }
            else -> Unit
        }
    }

    private fun showScheduleNotAvailableDialog() {
        val title = getString(R.string.choose_location_courier_not_available_title)
        val message = getString(R.string.choose_location_courier_not_available_message)

        val dialogFragment = BottomConfirmationSheet.create(
            title = title,
            message = message,
            imageRes = R.drawable.ill_spot_oops,
            negativeButtonMessage = getString(R.string.general_button_cancel),
            negativeButtonOnClick = {
                if (draftPending) {
                    draftPending = false
                    pickupViewModel.selectedPlace = null
                    pickupViewModel.checkTariff()
                }
                dismissDialogFragment(TAG_COURIER_NOT_AVAILABLE_DIALOG)
            },
            positiveButtonMessage = getString(R.string.alternative_shipment_positive_button_label),
            positiveButtonOnClick = {
                navigateToBraviNia()
                dismissDialogFragment(TAG_COURIER_NOT_AVAILABLE_DIALOG)
            }
        )
        showDialogFragment(TAG_COURIER_NOT_AVAILABLE_DIALOG, dialogFragment)
    }

    private fun showOutstandingPaymentGuestDialog(
        pendingPayment: PendingPayment,
        createdGuestShipment: List<GuestShipmentCreated>
    ) {
        // A non-guest outcome opens login, a same-id outcome opens that invoice's payment details,
        // and a different-id outcome only closes the sheet.
        val dialogFragment = OutstandingPaymentSheet.create(
            pendingPayment,
            createdGuestShipment,
            false
        ) { outstandingGuestShipmentType, invoiceId ->
            when (outstandingGuestShipmentType) {
                OutstandingGuestShipmentType.NOT_GUEST -> {
                    openLoginPage()
                    dismissDialogFragment(TAG_OUTSTADING_PAYMENT_GUEST_BOTTOM_DIALOG)
                }
                OutstandingGuestShipmentType.SAME_ID -> {
                    openPaymentDetails(invoiceId)
                    dismissDialogFragment(TAG_OUTSTADING_PAYMENT_GUEST_BOTTOM_DIALOG)
                }
                OutstandingGuestShipmentType.DIFFERENT_ID -> {
                    dismissDialogFragment(TAG_OUTSTADING_PAYMENT_GUEST_BOTTOM_DIALOG)
                }
                else -> Unit
            }
        }
        showDialogFragment(TAG_OUTSTADING_PAYMENT_GUEST_BOTTOM_DIALOG, dialogFragment)
    }

    private fun openPaymentDetails(invoiceId: String) {
        val paymentDetailIntent = Intent(
            requireContext(),
            PaymentDetailsActivity::class.java
        ).apply {
            PaymentDetailsActivityArgs.Builder(PaymentStatus.PENDING.value, invoiceId).build()
                .toBundle().also { bundle ->
                    putExtras(bundle)
                }
        }
        val mainActivityIntent = Intent(requireContext(), MainActivity::class.java)
        // Starting through a task stack puts MainActivity under the payment details screen, so
        // back from payment details lands on MainActivity.
        TaskStackBuilder.create(requireContext())
            .addNextIntent(mainActivityIntent)
            .addNextIntent(paymentDetailIntent)
            .startActivities()
    }

    private fun openLoginPage() {
        startActivity(
            AuthenticationActivity.createIntent(
                requireContext(),
                LoginPageType.PICKUP_PAGE,
                AuthenticationType.LOGIN
            )
        )
    }

    fun handlePendingPaymentError(throwable: Throwable) {
        // An AlgoError404Exception leads on to the loaded draft, just as a success without
        // drop-off orders does. Any other error shows its localized message in a snackbar.
        if (throwable is AlgoError404Exception) {
            viewModel.getDraftShipmentResult().value?.data?.let { draft ->
                applyDraftShipment(draft)
            }
        } else {
            showErrorSnackbar(throwable.localizedMessage)
        }
    }

    fun handlePendingPaymentSuccess(pendingPayment: PendingPayment) {
        // Any drop-off entry blocks the draft with the outstanding payment sheet. Guest shipments
        // default to an empty list when none are loaded.
        val hasDropOffOrders = pendingPayment.dropOff.isNotEmpty()
        val guestShipments = viewModel.getGuestShipments().value ?: emptyList()
        if (hasDropOffOrders) {
            showOutstandingPaymentGuestDialog(pendingPayment, guestShipments)
        } else {
            viewModel.getDraftShipmentResult().value?.data?.let { draft ->
                applyDraftShipment(draft)
            }
        }
    }

    fun handleCourierAvailability(resource: StatusResult<Boolean>) {
        when (resource.status) {
            Status.LOADING -> {
                // Next stays disabled while availability is being resolved.
                binding.btnNext.isEnabled = false
            }
            Status.SUCCESS -> {
                resource.data?.let { isAvailable ->
                    hideLoading()
                    binding.btnNext.isEnabled = isAvailable

                    if (isAvailable) {
                        // An open not-available dialog from an earlier result is closed once a
                        // courier is available.
                        dismissDialogFragment(TAG_COURIER_NOT_AVAILABLE_DIALOG)

                        // The pending navigation and the pending draft are checked one after the
                        // other, so when both are set, both navigations run.
                        if (pendingNavigation) {
                            pendingNavigation = false
                            // A prefilled receiver moves the map to the sender origin before the
                            // delayed move to the sender step.
                            if (shipmentViewModel.isReceiverPrefilled()) {
                                updateSenderLocation()
                            }
                            navigateToSenderDetailDelayed()
                        }

                        if (draftPending) {
                            draftPending = false
                            pendingDraft?.let { draft ->
                                updateSenderLocation()
                                navigateAfterDraft(draft)
                            }
                        }
                    } else {
                        // The pending flags stay set here. pendingNavigation is consumed by the
                        // next available result. draftPending is cleared by the dialog's cancel
                        // button or by navigateToBraviNia.
                        showScheduleNotAvailableDialog()
                    }
                }
            }
            Status.ERROR -> {
                resource.error?.let { err ->
                    hideLoading()
                    // The error is shown through the base class with false as the second argument,
                    // while the shipment result handler passes true.
                    handleThrowable(err, false)
                }
            }
            else -> Unit
        }
    }

    fun handleEditShipmentResource(resource: StatusResult<EditShipmentDetail>) {
        when (resource.status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> {
                hideLoading()
                val editShipmentDetail = resource.data
                if (editShipmentDetail != null) {
                    val sender = editShipmentDetail.detailSender
                    // The edit opens only when both sender coordinates are non-zero. A value of
                    // exactly 0.0 in either one leaves the user on this screen, while null data
                    // opens the flow anyway.
                    val hasValidLatLng = sender.longitude != 0.0 && sender.latitude != 0.0
                    if (hasValidLatLng) {
                        updateSenderLocation()
                        navigateToPickupFlow()
                    }
                } else {
                    updateSenderLocation()
                    navigateToPickupFlow()
                }
            }
            Status.ERROR -> hideLoading()
            else -> Unit
        }
    }

    private fun proceedAfterReorder() {
        hideLoading()
        // The cancelled shipment is checked first and the re-order second. With neither, the saved
        // senders are loaded only when no draft summary should show.
        when {
            hasCancelledShipmentToUse() -> {
                cancelledShipmentData?.let(::handleUsingReorderBeforeBkd)
            }
            hasReorderToUse() -> {
                reorderDetailData?.let(::handleUsingReorderAfterBkd)
            }
            else -> {
                if (!pickupViewModel.shouldShowDraft()) {
                    viewModel.getSenderDataList()
                }
            }
        }
    }

    private fun handleUsingReorderBeforeBkd(cancelledShipmentData: EditShipmentDetail) {
        // Re-order mode is set before the data is applied. Destination routes load in the
        // callback, after setViewModelDataByEditShipment has finished.
        pickupViewModel.isReorderMode = true
        pickupViewModel.setViewModelDataByEditShipment(cancelledShipmentData, true) {
            pickupViewModel.loadDestinationRoutes(cancelledShipmentData)
        }
    }

    private fun handleUsingReorderAfterBkd(reorderDetail: ReorderDetail) {
        pickupViewModel.isReorderMode = true
        // Same order as the cancelled-shipment path, except the routes load with no edit detail.
        pickupViewModel.setViewModelDataByReorder(reorderDetail) {
            pickupViewModel.loadDestinationRoutes(null)
        }
    }

    /**
     * Stores the draft and marks it pending, then checks the tariff. navigateAfterDraft runs
     * later, from handleCourierAvailability, once a courier is reported available.
     */
    fun applyDraftShipment(draft: DraftShipmentData) {
        pickupViewModel.draftShipmentData = draft
        draftPending = true
        pendingDraft = draft
        pickupViewModel.checkTariff()
    }

    override fun onNetworkChange(connected: Boolean) {
        binding.apply {
            // Offline hides the content and shows the error page. Reload refreshes only if the
            // device is online at the moment of the tap, and otherwise does nothing.
            pageErrorView.clErrorPageContainer.isVisible = !connected
            clContent.isVisible = connected
            if (!connected) {
                Glide.with(this@ChooseLocationImprovementFragment).load(R.drawable.ic_no_connection)
                    .into(pageErrorView.ivErrorIllustration)
                pageErrorView.apply {
                    txtErrorPageMessageTitle.text = getString(R.string.general_no_internet_error_title)
                    txtErrorMessage.text = getString(R.string.general_no_internet_error_message)
                    btnErrorPageRetry.isVisible = false
                    btnReload.isVisible = true
                    btnReload.setOnClickListener {
                        if (requireContext().isNetworkConnected()) {
                            viewModel.onRefresh()
                        }
                    }
                }
            }
        }
    }

    private fun showPickupLocationSelection(latLng: LatLng, userLocation: LatLng) {
        binding.apply {
            llChooseLocation.isVisible = true
            clLocationDetailSection.isVisible = false
            llButtonSection.isVisible = false
            clDraftSection.isVisible = pickupViewModel.shouldShowDraft()
            rvSearchResult.isVisible = false
            clSearchNotFound.isVisible = false
            // The listener captures this camera stop's position and is replaced at every stop, so
            // a tap commits the latest position.
            llChooseLocation.setOnClickListener {
                // distanceKm is in kilometres, so it is multiplied by 1000 before being compared
                // with getDistanceDeviation. For example, 0.35 km becomes 350 and is compared
                // directly against that value.
                if (LatLngUtils.distanceKm(latLng, userLocation) * 1000 > viewModel.getDistanceDeviation()) {
                    showSelectedLocationTooFarFromCurrentLocationDialog(latLng)
                } else {
                    // Within the allowed distance the position is recorded and committed straight
                    // away, and any draft summary is dismissed.
                    viewModel.getMapCamera().recordSecondLocation(latLng)
                    viewModel.getMapLatLng().value = latLng

                    showLocationDetailSection()
                }
            }
        }
    }

    /**
     * The distance is measured from the picked place, but the too-far dialog receives the camera
     * position. When the place is close enough, the camera moves to the place and mapLatLng takes
     * the reported camera position.
     */
    private fun handleSelectedPlaceIsNotNull(
        userLocation: LatLng,
        latLng: LatLng
    ) {
        viewModel.getPickupPlace()?.let {
            val placeLatLng = LatLng(it.latitude, it.longitude)
            if (LatLngUtils.distanceKm(placeLatLng, userLocation) * 1000 > viewModel.getDistanceDeviation()) {
                showSelectedLocationTooFarFromCurrentLocationDialog(latLng)
            } else {
                runIfMapReady {
                    moveCameraToLatLng(placeLatLng)
                    viewModel.getMapLatLng().value = latLng
                }
            }
        }
    }

    private fun showRouteNotAvailableDialog() {
        val title = getString(R.string.route_not_available_title)
        val message = getString(R.string.route_not_available_description)
        val positiveLabel = getString(R.string.general_button_understand)

        val dialogFragment = BottomConfirmationV3DialogFragment.newInstance(
            title = title,
            message = message,
            illustrationRes = R.drawable.ill_spot_oops,
            positiveButtonText = positiveLabel,
            onPositiveButtonClick = {
                dismiss()
            }
        )

        showDialogFragment(TAG_ROUTE_NOT_AVAILABLE_DIALOG_KEY, dialogFragment)
    }

    /**
     * Each tag names one dialog, and its show and dismiss calls must use the same tag to reach the
     * same instance.
     */
    companion object {
        private const val TAG_OUTSTADING_PAYMENT_GUEST_BOTTOM_DIALOG =
            "OUTSTADING_PAYMENT_GUEST_BOTTOM_DIALOG"
        private const val TAG_WARNING_SHIPMENT_DIALOG = "WARNING_SHIPMENT_DIALOG"
        private const val TAG_DIALOG_NO_LOCATION_PROVIDER = "DIALOG_NO_LOCATION_PROVIDER"
        private const val TAG_DIALOG_RATIONALE_LOCATION_PROVIDER =
            "DIALOG_RATIONALE_LOCATION_PROVIDER"
        private const val TAG_COURIER_NOT_AVAILABLE_DIALOG = "COURIER_NOT_AVAILABLE_DIALOG"
        private const val TAG_SELECTED_LOCATION_TOO_FAR_TO_CURRENT_LOCATION =
            "SELECTED_LOCATION_TOO_FAR_TO_CURRENT_LOCATION"
        private const val TAG_LOCATION_NOT_SUPPORTED_DIALOG = "LOCATION_NOT_SUPPORTED_DIALOG"
        private const val TAG_ROUTE_NOT_AVAILABLE_DIALOG_KEY =
            "ROUTE_NOT_AVAILABLE_DIALOG_KEY"
    }
}
