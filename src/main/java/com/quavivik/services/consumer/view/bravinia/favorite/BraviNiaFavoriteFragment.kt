/*
 * Runs the screen where a user drops off a package at their first saved favorite post, picks a
 * quantity, or changes that favorite with a reason. Dependencies are injected in onCreate, the
 * view is built in onCreateView, and initLiveDataObservers wires the view model's LiveData to
 * handlers. An account result starts the location permission request, and each location fix feeds
 * searchRouteByLatLng. Submitting creates a shipment for the first post's agentId, and success is
 * tracked and then navigated from. The isInitialEmptyCheck flag decides whether an empty list
 * opens the partner picker or shows the empty state, and several trackers read the view model's
 * current LiveData values directly.
 */
package com.quavivik.services.consumer.view.bravinia.favorite

import analytics.AnalyticsTracker
import analyticsevents.ShipmentCreatedEvent
import android.app.Activity
import android.content.Intent
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import app.ui4.ViewBindingProvider as ViewBindingHost
import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.Glide
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quavivik.commonandroid.walkthrough.WalkThroughSequence
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.SysaLinList
import com.quavivik.services.consumer.domain.shipment.entity.Shipment
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.view.app.App
import app.ui3.LocationLiveData
import app.ui3.StatusResult as Resource
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.Screen
import com.quavivik.services.consumer.view.common.dialog.BottomSheetWithOption
import com.quavivik.services.consumer.view.common.dialog.NumberSelectorDialogFragment
import com.quavivik.services.consumer.view.common.exceptions.EmptyListException
import com.quavivik.services.consumer.view.common.extensions.toIntOrDefault
import com.quavivik.services.consumer.view.favoritepostpartners.FavoritePostPartnersActivity
import databinding.FragmentDropPackageFavoriteBinding
import dialogs.ImageActionDialog
import dropoff.DropPackageFavoriteFragmentDirections
import dropoff.DropPackageFavoriteViewModelFactory
import favoriteevents.ChangeFavoritePosEvent as FavoritePostEvent
import insider.FavoriteTrackEvent as InsiderShipmentData
import app.insider.tracking.TrackingView
import insiderevents.ChangeSysaLinInsiderEvent as FavoritePostInsiderEvent
import javax.inject.Inject
import mixpanelevents.DropOffEvent
import mixpanelevents.RequestOrderBookEvent
import formatter.SpannableHelper
import app.analytics4.MixpanelTracker
import app.util.isLocationEnabled
import app.util.hasLocationPermission
import app.util.observeLiveData as observeEvent
import walkthrough.WalkThroughCallback
import walkthrough.WalkThroughStep
import analytics3.WalkthroughDoneEvent as WalkThroughFinishedEvent
import analytics3.WalkthroughNextEvent as WalkThroughFinishedEvent2
import analytics3.WalkthroughClosedEvent as WalkThroughSkippedEvent

/**
 * The fragment is its own binding holder. binding is assigned inside inflateBinding, so the view
 * accessors and click handlers can only use it after onCreateView has run.
 */
class BraviNiaFavoriteFragment :
    BaseSimpleFragment<BraviNiaFavoriteViewModel>(),
    ViewBindingHost<FragmentDropPackageFavoriteBinding> {

    override lateinit var binding: FragmentDropPackageFavoriteBinding

    /**
     * The three trackers are lateinit and filled by component().inject in onCreate, so reading any
     * of them before onCreate throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mixpanelTracker: MixpanelTracker

    @Inject
    lateinit var insiderTracker: TrackingView

    @Inject
    lateinit var firebaseAnalytics: AnalyticsTracker

    /**
     * Built lazily on first access, which happens when initLiveDataObservers observes it. It takes
     * the application context rather than the fragment's, and the interval arguments are passed as
     * they stand. Updates are requested only after initClient is called from the permission flow
     * or the location dialog.
     */
    private val myLocationLiveData: LocationLiveData by lazy {
        LocationLiveData(
            App.instance.applicationContext,
            9999999999L,
            9999999999L
        )
    }

    // The first empty result sends the user to pick a favorite post instead of showing the empty state
    private var isInitialEmptyCheck = true

    override fun getContentView(): View = binding.pageContentView

    override fun getErrorView(): View = binding.pageErrorView.clErrorPageContainer

    override fun getLoadingView(): View = binding.pageLoadingView

    /**
     * The factory receives the AppsFlyer device id, or an empty string when that call returns
     * null. Passing this to ViewModelProvider scopes the view model to the fragment, so it
     * outlives configuration changes.
     */
    override fun createViewModel(): BraviNiaFavoriteViewModel {
        val factory = DropPackageFavoriteViewModelFactory(
            AppsFlyerLib.getInstance().getAppsFlyerUID(App.instance.applicationContext).orEmpty()
        )
        return ViewModelProvider(this, factory)[BraviNiaFavoriteViewModel::class.java]
    }

    override val screen: Screen get() {
        return Screen.DROP_PACKAGE_FAVORITE
    }

    override fun getLayoutResId(): Int = -1

    /**
     * Inflates without attaching to the parent (false) and stores the result in binding before
     * returning it, so every later accessor sees this same instance.
     */
    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): FragmentDropPackageFavoriteBinding {
        return FragmentDropPackageFavoriteBinding.inflate(inflater, group, false).apply {
            binding = this
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This local shadows the property but refers to the same object, because inflateBinding
        // has already assigned it; setRootView gives the base class that root.
        val binding = inflateBinding(inflater, container)
        setRootView(binding.root)
        return binding.root
    }

    /**
     * Order matters here. setupEmptyState fills the empty panel before showError can reveal it,
     * and logScreenView sends the DropOffEvent and calls timeEvent on the same event name that
     * clearRequestTracking later sends on submit.
     */
    override fun setupViews() {
        super.setupViews()
        setupEmptyState()
        logScreenView()
        setupClickListeners()
    }

    override fun handlePageSuccess(pageContentView: View?) {
        super.handlePageSuccess(pageContentView)
        // showEmptyState makes this panel visible, and nothing else hides it when data arrives, so
        // a later success must hide it here.
        binding.emptyStateView.clEmptyState.visibility = View.GONE
    }

    /**
     * Runs on every return to the screen, including after the partner picker closes, so the
     * favorite list can be reloaded once the first empty check is over.
     */
    override fun onResume() {
        super.onResume()
        resetPendingState()
        refreshData()
    }

    fun resetPendingState() {

    }

    /**
     * Has three paths. The first EmptyListException clears the flag and opens the partner picker
     * without showing any error. A later empty result calls the base handler and then
     * showEmptyState, which hides both the content and the error container. Any other error hides
     * the empty panel and shows the error page. For example, the first load is empty, so the
     * picker opens; the user comes back, onResume reloads because the flag is now false, the list
     * is still empty, and the empty state appears.
     */
    override fun showError(view: View?, e: Throwable) {
        if (e is EmptyListException) {
            if (isInitialEmptyCheck) {
                isInitialEmptyCheck = false
                navigateToFavoritePostPartners()
            } else {
                super.showError(view, e)
                showEmptyState()
            }
        } else {
            binding.emptyStateView.clEmptyState.visibility = View.GONE
            showErrorPage(view, e)
            super.showError(view, e)
        }
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so the handlers stop when the view is
     * destroyed and are attached again when a new view is created.
     */
    override fun initLiveDataObservers() {
        super.initLiveDataObservers()

        // Favorite POS State
        viewModel.getFavoritePostsLiveData()
            .observeEvent(viewLifecycleOwner, ::handleSysaLin)

        // Drop Off
        viewModel.getShipmentLiveData()
            .observeEvent(viewLifecycleOwner, ::handleDropOff)

        // Walkthrough
        viewModel.getCanShowTourLiveData().observeEvent(viewLifecycleOwner) {
            // The tour is only scheduled when the view model emits true.
            if (it) {
                scheduleWalkThrough()
            }
        }

        // Change favorite POS
        viewModel.getDeleteResultLiveData()
            .observeEvent(viewLifecycleOwner) { state ->
                handleSubmitResult(state)
            }

        // Account
        viewModel.getAccountLiveData().observeEvent(viewLifecycleOwner) { state ->
            if (state.status == Status.ERROR) {
                // An account error takes the same path as page errors. Every account emission
                // whose status is not ERROR starts the location permission request.
                state.error?.let {
                    showError(getErrorView(), it)
                }
            } else {
                requestLocationPermission()
            }
        }

        // Each location update is routed to handleMyLocation.
        myLocationLiveData.observeEvent(viewLifecycleOwner, ::handleMyLocation)
    }

    /**
     * Even after the grant callback, both the permission and the device location switch are
     * checked again. Location updates start only when both hold; every other outcome shows the
     * same dialog.
     */
    private fun requestLocationPermission() {
        permissionHelper.requestPermissions(
            permissions = arrayOf(
                "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION"
            ),
            onPermissionGranted = {
                if (!requireContext().hasLocationPermission() || !requireContext().isLocationEnabled()) {
                    showLocationNotPermittedDialog()
                    return@requestPermissions
                }

                myLocationLiveData.initClient()
            },
            onNeverAskAgain = {
                showLocationNotPermittedDialog()
            },
            onPermissionDenied = {
                showLocationNotPermittedDialog()
            }
        )
    }

    /**
     * The message styles the activate-location phrase with its own color and bold font. The
     * primary button asks for permission again or starts updates, depending on the same two
     * checks. The secondary button opens settings. Closing the dialog finishes the whole activity,
     * so the screen cannot stay open without this step resolved.
     */
    private fun showLocationNotPermittedDialog() {
        val clickAbleSpan = SpannableHelper.createSpannable(
            requireContext(),
            getString(R.string.general_no_location_provider_error_description),
            listOf(
                mapOf(
                    "SPAN_STRING" to getString(R.string.general_button_activate_location),
                    "SPAN_COLOR" to R.color.shades4,
                    "SPAN_FACE" to R.font.montserrat_bold
                )
            )
        )

        showDialog(
            "LOCATION_NOT_PERMITTED_DIALOG",
            ImageActionDialog.newInstance(
                title = getString(R.string.general_no_location_provider_error_title),
                subtitle = "",
                message = clickAbleSpan,
                imageRes = R.drawable.ic_location_inactive,
                primaryButtonLabel = getString(R.string.general_try_again),
                onPrimaryButtonClicked = {
                    it.dismiss()
                    if (!requireContext().hasLocationPermission() || !requireContext().isLocationEnabled()) {
                        requestLocationPermission()
                    } else {
                        myLocationLiveData.initClient()
                    }
                },
                secondaryButtonLabel = getString(R.string.general_button_activate_location),
                onSecondaryButtonClicked = {
                    this.openLocationSettings()
                },
                onClose = { requireActivity().finish() }
            )
        )
    }

    // Location on but permission missing opens the app settings, otherwise the location settings
    private fun openLocationSettings() {
        val intent = if (requireContext().isLocationEnabled()) {
            Intent("android.settings.APPLICATION_DETAILS_SETTINGS").apply {
                data = Uri.parse("package:" + requireContext().packageName)
            }
        } else {
            Intent("android.settings.LOCATION_SOURCE_SETTINGS")
        }
        startActivity(intent)
    }

    private fun handleMyLocation(location: Location) {
        // Passes this fix to route search together with a Geocoder built on the current context.
        // When the fragment is detached, context is null and the search is skipped.
        val latLng = LatLng(location.latitude, location.longitude)
        context?.let {
            viewModel.searchRouteByLatLng(
                latLng,
                Geocoder(it)
            )
        }
    }

    /**
     * An EmptyListException is skipped here so handleError does not run for it; the empty case has
     * its own path in showError. LOADING and any other status change nothing.
     */
    private fun handleSysaLin(state: Resource<List<SysaLinList>>) {
        when (state.status) {
            Status.SUCCESS -> {
                state.data?.let { sysaLin ->
                    displaySysaLin(sysaLin)
                }
            }

            Status.ERROR -> {
                state.error?.let {
                    if (it !is EmptyListException) {
                        handleError(it)
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * On success the shipment is tracked twice and passed to the success screen before loading is
     * hidden. On error the submit button is enabled again, because its click handler disabled it.
     */
    private fun handleDropOff(state: Resource<Shipment>) {
        when (state.status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> {
                state.data?.let { shipment ->
                    trackDropOff(shipment)
                    trackInsiderDropOff()
                    navigateToDropOffSuccess(shipment)
                    hideLoading()
                }
            }
            Status.ERROR -> {
                state.error?.let {
                    handleError(it, true)
                    hideLoading()
                    binding.btnSubmit.isEnabled = true
                }
            }
            else -> {}
        }
    }

    private fun handleSubmitResult(state: Resource<String>) {
        // Loading is hidden first, and a LOADING state then shows it again.
        hideLoading()

        when (state.status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> {
                // This follows a successful deleteFavoritePost. Resetting the flag makes the
                // showError call below take its first branch, so it clears the flag again and
                // opens the partner picker for a new favorite. The returned string is passed on as
                // the reason, which lets the Insider event fire.
                isInitialEmptyCheck = true // Reset since we're in success state
                showError(getErrorView(), EmptyListException())
                state.data?.let { submitFavorite(it) }
            }
            Status.ERROR -> state.error?.let { handleError(it, true) }
            else -> {}
        }
    }

    /**
     * Nothing is tracked unless both the first favorite post name and the account name are known.
     * The Insider event also needs a non-null reason. The value named shipmentId holds the account
     * name.
     */
    private fun submitFavorite(reason: String? = null) {
        val sysaLin = viewModel.getFavoritePostsLiveData().value?.data?.first()?.postName
        val shipmentId = viewModel.getAccountLiveData().value?.data?.fullname

        if (sysaLin != null && shipmentId != null) {
            mixpanelTracker.trackAnalyticsEvent(FavoritePostEvent(shipmentId, sysaLin, reason))

            reason?.run {
                insiderTracker.showEvent(
                    FavoritePostInsiderEvent(
                        shipmentId,
                        sysaLin,
                        this
                    )
                )
            }
        }
    }

    private fun refreshData() {
        // After a delete succeeds, the flag is reset to true but is set back to false by showError
        // before the picker opens. So when the user returns, onResume reloads the list.
        if (!isInitialEmptyCheck) {
            viewModel.loadFavoritePosts()
        }
    }

    private fun displaySysaLin(sysaLin: List<SysaLinList>) {
        // first() requires a non-empty list, because it throws NoSuchElementException on an empty
        // one. Only the first favorite post's name is shown.
        sysaLin.first().postName.let {
            binding.tvSysaLin.text = it
        }
    }

    private fun showEmptyState() {
        // Switches the page to the empty panel alone by hiding both the content and the error
        // container.
        with(binding) {
            emptyStateView.clEmptyState.visibility =
                View.VISIBLE
            pageContentView.visibility =
                View.GONE
            pageErrorView.clErrorPageContainer.visibility =
                View.GONE
        }
    }

    private fun setupEmptyState() {
        // Runs once per created view from setupViews. Glide.with(this fragment) ties the image
        // load to the fragment's lifecycle.
        with(binding.emptyStateView) {
            tvTitle.text = getString(R.string.drop_package_favorite_title)
            tvDescription.text = getString(R.string.favorite_post_empty_list)
            btnAction.text = getString(R.string.pickup_favorite_cta_empty_error)

            Glide.with(this@BraviNiaFavoriteFragment)
                .load(R.drawable.bg_drop_paket_favorit_empty)
                .into(ivImage)
        }
    }

    private fun setupClickListeners() {
        with(binding) {
            quantityInput.setOnClickListener {
                showQuantitySelector()
            }

            btnSubmit.setOnClickListener {
                // Disabling the button right away stops repeated taps from starting more than one
                // shipment. It is enabled again only on the error path in handleDropOff.
                btnSubmit.isEnabled = false
                selectSysaLin()
                clearRequestTracking()
            }

            btnChangeFavPos.setOnClickListener {
                showChangeFavPosReasonDialog()
                // Tracked here with no reason, so only the Mixpanel event can fire. The event with
                // a reason is sent after deleteFavoritePost succeeds.
                submitFavorite()
            }

            emptyStateView.btnAction.setOnClickListener {
                openFavoritePostPartners()
            }
        }
    }

    private fun showQuantitySelector() {
        // Falls back to 1 when the field is not a number. The selector allows 1 up to
        // maxShipmentQuantity inclusive, so a max of 5 gives choices 1 to 5.
        val initialValue = binding.quantityInput.text
            .toString().toIntOrDefault(1)

        // The same tag is used to dismiss the dialog after a pick. The chosen quantity is stored
        // in the view model and written back into the field, so the next opening starts from it.
        showDialog(
            "qty_dialog",
            NumberSelectorDialogFragment.newInstance(
                title = getString(
                    R.string.drop_package_favorite_qty_dialog_title
                ),
                format = R.plurals.general_quantity,
                maxRangeValue = viewModel.maxShipmentQuantity,
                defaultNumber = initialValue,
                onNumberSelected = { quantity ->
                    viewModel.shipmentQuantity = quantity
                    binding.quantityInput.text = quantity.toString()
                    dismissDialog("qty_dialog")
                }
            )
        )
    }

    private fun selectSysaLin() {
        // Creates the shipment for the first favorite post's agentId. The result arrives through
        // getShipmentLiveData and is handled in handleDropOff.
        viewModel.getFavoritePostsLiveData()
            .value?.data?.first()?.let {
                viewModel.createShipment(it.agentId)
            }
    }

    private fun navigateToDropOffSuccess(shipment: Shipment) {
        // Hands the created shipment to the success activity as a navigation argument.
        findNavController().navigate(
            DropPackageFavoriteFragmentDirections.actionToBraviNiaSuccessActivity().setShipment(
                shipment
            )
        )
    }

    // Set from the result of FavoritePostPartnersActivity
    private var shouldContinueWalkthrough = true
    /**
     * Registered as a property initializer, so registration happens while the fragment is
     * constructed, before it is created, as the Activity Result API requires.
     */
    private val favoritePartnersLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleWalkThroughResult(result)
    }

    private fun handleWalkThroughResult(result: ActivityResult) {
        // Only RESULT_OK with a data intent changes the flag; a missing extra defaults to true.
        // Any other result leaves the previous value unchanged.
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let {
                shouldContinueWalkthrough = it.getBooleanExtra(
                    "KEY_SHOULD_CONTINUE_WALKTHROUGH",
                    true
                )
            }
        }
    }

    /**
     * The empty-state button opens the partner picker for a result. The automatic path in
     * navigateToFavoritePostPartners goes through the navigation graph instead and reads no
     * result.
     */
    private fun openFavoritePostPartners() {
        context?.let { context ->
            favoritePartnersLauncher.launch(
                Intent(context, FavoritePostPartnersActivity::class.java)
            )
        }
    }

    private fun navigateToFavoritePostPartners() {
        findNavController().navigate(R.id.action_to_favoritePostPartnersActivity)
    }

    private fun scheduleWalkThrough() {
        // Waits 500 ms on the main thread before building the tour, whose steps target views held
        // in binding.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                showWalkThroughBraviNiaFavorite()
            },
            500L
        )
    }

    /**
     * Finishing and skipping both call markTourShown with the same "dropoff_favorite" tag; they
     * differ only in which event is logged.
     */
    private fun showWalkThroughBraviNiaFavorite() {
        WalkThroughSequence()
            .addWalkThroughBuilders(createWalkThroughItems())
            .setFinishListener {
                viewModel.markTourShown()
                mixpanelTracker.trackAnalyticsEvent(WalkThroughFinishedEvent("dropoff_favorite"))
            }
            .setSkipListener {
                viewModel.markTourShown()
                mixpanelTracker.trackAnalyticsEvent(WalkThroughSkippedEvent("dropoff_favorite"))
            }
            .start("production")
    }

    /**
     * Builds three steps in order: the post section, the quantity section, and the button row.
     * When the fragment has no activity, the list stays empty.
     */
    private fun createWalkThroughItems(): List<WalkThroughStep> {
        val items: MutableList<WalkThroughStep> = mutableListOf()
        activity?.let { activity ->
            items.add(
                WalkThroughStep(activity)
                    .setTitle(getString(R.string.walkthrough_drop_package_favorite_1_title))
                    .setDescription(getString(R.string.walkthrough_drop_package_favorite_1_message))
                    .setTarget(binding.clPosSection)
                    .setActionListener(object : WalkThroughCallback {
                        // Sent when the first step's next button is pressed, not when the tour
                        // ends.
                        override fun onNext() {
                            mixpanelTracker.trackAnalyticsEvent(
                                WalkThroughFinishedEvent2("dropoff_favorite")
                            )
                        }
                    })
            )

            items.add(
                WalkThroughStep(activity)
                    .setTitle(getString(R.string.walkthrough_drop_package_favorite_2_title))
                    .setDescription(getString(R.string.walkthrough_drop_package_favorite_2_message))
                    .setTarget(binding.cvQuantitySection)
            )

            items.add(
                WalkThroughStep(activity)
                    .setTitle(getString(R.string.walkthrough_drop_package_favorite_3_title))
                    .setDescription(getString(R.string.walkthrough_drop_package_favorite_3_message))
                    .setTarget(binding.llBtnNext)
            )
        }
        return items
    }

    // The page that opened this screen, as the starting activity named it; empty when none did.
    private fun getSource(): String =
        activity?.intent?.getStringExtra("SHIPMENT_SOURCE").orEmpty()

    /**
     * The name passed to timeEvent is the same one that clearRequestTracking sends when the user
     * submits. dropoffType carries the source from getSource, which may be empty.
     */
    private fun logScreenView() {
        mixpanelTracker.timeEvent("request_do_favorite")
        mixpanelTracker.trackAnalyticsEvent(
            DropOffEvent(
                option = "favorite",
                dropoffType = getSource(),
                flowRequestDrop = true
            )
        )
    }

    private fun clearRequestTracking() {
        // Called right after selectSysaLin on submit, so these events are sent whether or not the
        // shipment is created later.
        mixpanelTracker.trackEvent("request_do_favorite")
        mixpanelTracker.trackEvent("full_create_do_favorite")
    }

    private fun trackDropOff(doOrder: Shipment) {
        // Both events are logged only when the account, the first favorite post's name and the
        // route all have data. If any is missing, nothing is sent. The route's city is sent as
        // shipperAddress.
        viewModel.getAccountLiveData().value?.data?.let { account ->
            viewModel.getFavoritePostsLiveData().value?.data?.first()?.postName?.let { favoritePostName ->
                viewModel.getRouteLiveData().value?.data?.let { route ->
                    mixpanelTracker.trackAnalyticsEvent(
                        RequestOrderBookEvent(
                            account = account,
                            doOrder = doOrder,
                            dropoffFavoritePartnerName = favoritePostName,
                            dropoffType = "dropoff_favorite"
                        )
                    )

                    firebaseAnalytics.logEvent(
                        ShipmentCreatedEvent(
                            doOrder = doOrder,
                            shipperAddress = route.city
                        )
                    )
                }
            }
        }
    }

    private fun trackInsiderDropOff() {
        // Only serviceType carries a value, the DROPOFF_FAVORITE type's Mixpanel value. The order
        // number, flag and zip code are empty strings and the weight is 0.0.
        val insiderProps = InsiderShipmentData(
            shipmentOrderNo = "",
            flag = "",
            serviceType = listOf(ShipmentType.DROPOFF_FAVORITE.shipmentTypeMixpanelEventValue),
            shipmentAddressZipCode = "",
            shipmentWeightInKg = 0.0
        )

        insiderTracker.trackShipment(insiderProps)
    }

    private fun showChangeFavPosReasonDialog() {
        // Uses whatever reasons the view model holds at this moment, or an empty list if none have
        // loaded. The picked answer is passed to deleteFavoritePost, whose result reaches
        // handleSubmitResult; the negative button only dismisses the sheet.
        val reasonList = viewModel.getReasonsLiveData().value.orEmpty()
        showDialog(
            "CHANGE_FAV_POS_REASON_DIALOG",
            BottomSheetWithOption.create(
                title = getString(R.string.pickup_favorite_change_fav_pos_dialog_title),
                options = reasonList,
                useButton = true,
                useRadioButton = true,
                useAdditionalOption = true,
                onNegativeButtonClick = { bottomSheet: BottomSheetDialogFragment ->
                    bottomSheet.dismiss()
                },
                onPositiveButtonClick = { answer: String ->
                    dismissDialog("CHANGE_FAV_POS_REASON_DIALOG")
                    viewModel.deleteFavoritePost(answer)
                },
                negativeButtonLabel = getString(R.string.general_cancel),
                positiveButtonLabel = getString(R.string.general_change),
                useFixedSize = true
            )
        )
    }
}
