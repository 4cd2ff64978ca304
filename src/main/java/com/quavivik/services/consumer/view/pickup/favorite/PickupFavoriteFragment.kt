/*
 * Runs the screen for booking a pickup from the user's favorite post: it shows that post and its
 * couriers on duty, resolves the pickup address from GPS or a searched place, and enables the
 * request button only when every condition holds. Each view model stream is observed in
 * initLiveDataObservers and routed to a handle* method that switches on LOADING, SUCCESS or ERROR.
 * A request checks for an ongoing shipment, may show an info dialog, then submits and jumps to the
 * found-courier screen. Changing the post deletes the favorite and reopens the partners picker.
 * The flags isEmptyListPending and shouldUpdateLocation decide how errors and location fixes are
 * handled.
 */
package com.quavivik.services.consumer.view.pickup.favorite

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
import android.widget.CheckBox
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import app.ui4.ViewBindingProvider as ViewBindingHost
import com.bumptech.glide.Glide
import com.google.android.gms.maps.model.LatLng
import com.jakewharton.rxbinding2.view.RxView
import com.quavivik.commonandroid.walkthrough.WalkThroughSequence
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.common.entity.Role
import com.quavivik.services.consumer.domain.place.entity.Place
import com.quavivik.services.consumer.domain.shipment.entity.DetailSender
import com.quavivik.services.consumer.domain.shipment.entity.SysaLinList
import com.quavivik.services.consumer.domain.shipment.entity.NewShipmentRequest
import com.quavivik.services.consumer.domain.shipment.entity.Pickup
import com.quavivik.services.consumer.domain.shipment.entity.Shipment
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.view.app.App
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.Screen
import com.quavivik.services.consumer.view.common.dialog.BottomSheetWithOption
import com.quavivik.services.consumer.view.common.dialog.NumberSelectorDialogFragment
import com.quavivik.services.consumer.view.common.exceptions.EmptyListException
import com.quavivik.services.consumer.view.common.extensions.showActionSnackbar
import com.quavivik.services.consumer.view.common.extensions.showSimpleSnackbar as showMessage
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe as subscribeSafely
import com.quavivik.services.consumer.view.common.extensions.toIntOrDefault
import com.quavivik.services.consumer.view.favoritepostpartners.FavoritePostPartnersActivity
import com.quavivik.services.consumer.view.main.MainActivity
import com.quavivik.services.consumer.view.main.MainNavBarMenu
import com.quavivik.services.consumer.view.pickup.findingcourier.PickupCancellationPageType
import com.quavivik.services.consumer.view.pickup.foundcourier.FoundCourierPickupActivity
import com.quavivik.services.consumer.view.pickup.foundcourier.FoundCourierPickupPageType
import com.quavivik.services.consumer.view.pickup.searchplace.SearchPlacePickupActivity
import com.quavivik.services.consumer.view.shipment.exceptions.NoShipmentException
import app.ui.binding.PickupFavoriteBinding
import datetime.DateFormatter
import dialogs.ImageActionDialog
import app.dialog.InfoDialog
import events.PickupLocationEvent
import events.ShipmentRequestEvent
import factory.GeocoderWrapper
import favoriteevents.ChangeFavoritePosEvent
import com.quavivik.services.consumer.view.common.PlaceHelper
import formatter.SpannableHelper
import app.util.hasLocationPermission
import app.util.isLocationEnabled
import app.util.observeNonNull
import insider.FavoriteTrackEvent
import app.insider.tracking.TrackingView
import insiderevents.ChangeSysaLinInsiderEvent
import app.analytics4.MixpanelTracker
import app.pickup.args.FoundCourierPickupActivityArgs
import com.quavivik.services.consumer.R.id as ViewIds
import app.ui3.LocationLiveData
import app.ui3.StatusResult as Resource
import routeevents.PickupRouteEvent
import walkthrough.WalkThroughCallback
import walkthrough.WalkThroughStep
import analytics3.WalkthroughDoneEvent as WalkThroughFinishedEvent
import analytics3.WalkthroughNextEvent as WalkThroughNextEvent
import analytics3.WalkthroughClosedEvent as WalkThroughSkippedEvent
import java.util.Date
import javax.inject.Inject

class PickupFavoriteFragment : BaseSimpleFragment<PickupFavoriteViewModel>(), ViewBindingHost<PickupFavoriteBinding> {

    override lateinit var binding: PickupFavoriteBinding

    /**
     * Set by getAppComponent().inject in onCreate, so it is ready before initViews and the
     * observers use it.
     */
    @Inject
    lateinit var insiderTracker: TrackingView

    @Inject
    lateinit var mixpanelTracker: MixpanelTracker

    /**
     * Starts true, so the first EmptyListException opens the partners picker instead of showing
     * the empty state. showError clears it, and handleSubmitResult sets it again after a favorite
     * is deleted. checkTourShown waits until it is false.
     */
    private var isEmptyListPending: Boolean = true
    /**
     * Makes handlePageSuccess send the favorite-location event only once per fragment instance,
     * though page success can fire many times.
     */
    private var isPlaceHandled = false
    /**
     * Cleared when the user picks a place by hand, so later GPS fixes in handleMyLocation no
     * longer replace the chosen address.
     */
    private var shouldUpdateLocation: Boolean = true
    /**
     * Set from the partners screen result. When false, onResume scrolls the content back to the
     * top.
     */
    private var shouldContinueWalkThrough = true
    /**
     * Registered as a field initializer, which happens before the fragment is created, as the
     * Activity Result API needs. Results go to onSearchPlaceResult.
     */
    private val searchPlaceLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onSearchPlaceResult)
    /**
     * Lazy, so the location client is built only when first observed. It uses the application
     * context so it does not hold on to the activity.
     */
    private val myLocationLiveData by lazy {
        LocationLiveData(App.instance.applicationContext, 100000L, 50000L)
    }
    /**
     * Results from the partners picker reach onFavoritePostPartnersResult, and only RESULT_OK is
     * acted on.
     */
    private val favoritePartnersLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onFavoritePostPartnersResult)

    override val screen: Screen get() = Screen.PICKUP_FAVORITE

    override val scrollView: NestedScrollView get() = binding.nsvContent

    override fun getContentView(): View = binding.pageContentView

    override fun getErrorView(): View = binding.pageErrorView.clErrorPageContainer

    override fun getLoadingView(): View = binding.pageLoadingView

    override val toolbarTitleView: TextView get() = binding.txtTitle

    /**
     * Stores the binding before returning it, so every binding-backed getter above depends on this
     * having run in onCreateView.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): PickupFavoriteBinding {
        binding = PickupFavoriteBinding.inflate(inflater, container, false)
        return binding
    }

    /**
     * The GeocoderWrapper, built on a Geocoder for this context, is passed to ViewModelProvider as
     * the factory. The model is scoped to this fragment.
     */
    override fun createViewModel(): PickupFavoriteViewModel {
        val viewModelFactory = GeocoderWrapper(Geocoder(requireContext()))
        return ViewModelProvider(this, viewModelFactory)[PickupFavoriteViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getAppComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root comes from the view binding rather than from getLayoutId, which only returns
        // -1.
        setRootView(inflateBinding(inflater, container).root)
        return getRootView()
    }

    override fun initViews() {
        super.initViews()
        // Starts Mixpanel's timer for "request_pu_favorite". The same event name is tracked when
        // the request button is tapped, so the recorded duration covers the time from opening the
        // screen to that tap.
        mixpanelTracker.timeEvent("request_pu_favorite")
        with(binding) {
            // Both spans make their phrase bold in shades5 and have no-op click handlers, so the
            // warning text is styled but does nothing when tapped.
            txtOnepackWarning.text = SpannableHelper.createSpannable(
                requireContext(),
                getString(R.string.pickup_favorite_onepack_warning),
                listOf(
                    mapOf(
                        "SPAN_STRING" to getString(R.string.pickup_favorite_onepack_warning_onepack_lowercase),
                        "SPAN_COLOR" to R.color.shades5,
                        "SPAN_FACE" to R.font.montserrat_bold,
                        "SPAN_ONCLICK" to {}
                    ),
                    mapOf(
                        "SPAN_STRING" to getString(R.string.pickup_favorite_onepack_warning_clock),
                        "SPAN_COLOR" to R.color.shades5,
                        "SPAN_FACE" to R.font.montserrat_bold,
                        "SPAN_ONCLICK" to {}
                    )
                )
            )
        }

        bindEmptyState()
        initListener()
        // Seeds the quantity field with the singular text for 1. onTapQuantity and
        // submitNewShipment later parse this text back with toIntOrDefault.
        binding.edtQuantity.setText(resources.getString(R.string.general_quantity_single, 1))
        // Runs before any data arrives, so the button starts disabled: there is no place, no
        // favorite list and no location yet.
        updateSubmitButton()
    }

    override fun onResume() {
        super.onResume()
        // Runs again on each resume, because the location or the favorite may have changed while
        // another screen was on top.
        updateSubmitButton()
        scrollToTopIfNeeded()
        checkTourShown()
    }

    private fun scrollToTopIfNeeded() {
        if (!shouldContinueWalkThrough) {
            binding.run {
                // The scroll is posted so it runs after the pending layout pass. An immediate
                // scroll could use stale sizes.
                nsvContent.post {
                    nsvContent.smoothScrollTo(0, 0)
                }
            }
        }
    }

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()
        // Each fix goes to handleMyLocation, and those fixes drive the address lookup until the
        // user picks a place by hand.
        myLocationLiveData.observeNonNull(viewLifecycleOwner, ::handleMyLocation)

        viewModel.getPlace().observeNonNull(viewLifecycleOwner, ::handleLandmark)

        viewModel.getSysaLinList().observeNonNull(viewLifecycleOwner, ::handleSysaLin)

        viewModel.getOngoingShipment().observeNonNull(viewLifecycleOwner, ::handleOngoingShipments)

        viewModel.getShipmentResult().observeNonNull(viewLifecycleOwner, ::handleRequestNewShipment)

        // Part of the request flow. handleShipmentError asks for this flag after finding no
        // ongoing shipment. False shows the info dialog, which then submits; true submits at once.
        viewModel.getHasShownInfo().observeNonNull(viewLifecycleOwner) { isSkipped ->
            if (!isSkipped) {
                showInfoPickupFavoriteDialog()
            } else {
                submitNewShipment()
            }
        }

        // isResumed stops the tour from starting while another screen covers this one. onResume
        // calls checkTourShown, which gives it another chance.
        viewModel.isShipmentAndTourReady().observeNonNull(viewLifecycleOwner) { shouldShow ->
            if (shouldShow && isResumed) showWalkThrough()
        }

        // The result of deleting the favorite in the change-post flow.
        viewModel.getDeleteFavorite().observeNonNull(viewLifecycleOwner, ::handleSubmitResult)
    }

    /**
     * A place with non-empty adminArea, subAdminArea and locality is used as is. Any other place
     * is looked up again from its coordinates. Either way, location updates stop overriding it.
     */
    fun handleSelectedPlace(data: Intent?) {
        // The `let` skips everything when there is no result intent or no KEY_SELECTED_PLACE
        // extra, so shouldUpdateLocation stays true in that case.
        data?.getParcelableExtra<Place>("KEY_SELECTED_PLACE")?.let { place ->
            shouldUpdateLocation = false

            if (place.adminArea.isNotEmpty() && place.subAdminArea.isNotEmpty() && place.locality.isNotEmpty()) {
                viewModel.setPlace(place)
            } else {
                // The lookup is passed only coordinates, with null for the other two arguments.
                // Its result returns through getPlace() to handleLandmark.
                viewModel.requestLandmark(
                    LatLng(place.latitude, place.longitude),
                    null,
                    null
                )
            }
        }
    }

    fun handleWalkthroughResult(data: Intent?) {
        data?.let { intent ->
            shouldContinueWalkThrough = intent.getBooleanExtra("KEY_SHOULD_CONTINUE_WALKTHROUGH", true)
        }
    }

    fun handleSubmitResult(res: Resource<String>) {
        // Hidden first so each state starts clean. LOADING then shows it again.
        hideLoading()
        when (res.status) {
            Status.LOADING -> {
                showLoading()
            }
            Status.SUCCESS -> {
                // Setting the flag and then posting EmptyListException makes showError open
                // the partners screen. The reason in res.data is tracked after that.
                isEmptyListPending = true
                showError(getErrorView(), EmptyListException())
                res.data?.let { reason ->
                    submitSysaLin(reason)
                }
            }
            Status.ERROR -> {
                res.error?.let { throwable ->
                    handleError(throwable, true)
                }
            }
            else -> {}
        }
    }

    override fun handlePageSuccess(pageContentView: View?) {
        super.handlePageSuccess(pageContentView)
        // Reads the current place value directly. Nothing is tracked if the address has not
        // resolved yet, and a later success will try again.
        viewModel.getPlace().value?.data?.let { place ->
            if (!isPlaceHandled) {
                trackFavoriteEvent(place.city)
                isPlaceHandled = true
            }
        }
        // Hidden on success so a leftover empty state does not cover the content.
        binding.emptyStateView.clEmptyState.visibility = View.GONE
    }

    override fun showError(view: View?, throwable: Throwable) {
        // First occurrence while the flag is set: clear the flag and open the partners picker. Any
        // later one: let the base class show the error, then switch to the empty-state layout.
        if (throwable is EmptyListException) {
            if (isEmptyListPending) {
                isEmptyListPending = false
                navigateToFavoritePostPartners()
            } else {
                super.showError(view, throwable)
                showEmptyState()
            }
        } else {
            // Any other error hides the empty state and passes through the generic page-error
            // handler before the base class shows it.
            binding.emptyStateView.clEmptyState.visibility = View.GONE
            handleGenericPageError(view, throwable, null)
            super.showError(view, throwable)
        }
    }

    private fun handleSysaLin(res: Resource<List<SysaLinList>>) {
        when (res.status) {
            Status.SUCCESS -> {
                res.data?.let { data ->
                    bindSysaLin(favorite = data)
                }
            }

            // On error the button is reevaluated, and it stays disabled because there is no data.
            Status.ERROR -> updateSubmitButton()

            else -> {}
        }
    }

    /**
     * Only the first entry of the list is shown, and first() throws if a SUCCESS result holds an
     * empty list. Location permission is requested here, so the prompt appears once a favorite
     * exists.
     */
    fun bindSysaLin(favorite: List<SysaLinList>) {
        requestPermission()

        val estimated = favorite.first().courierOnDuty

        binding.txtPosName.text = favorite.first().postName
        // For example, with courierOnDuty 3 the label is the active-courier text with "3" and a
        // green background. With 0 it is the no-courier text with the other background.
        binding.txtActiveCourier.text = if (estimated > 0L) {
            getString(R.string.list_post_active_courier, "$estimated")
        } else {
            getString(R.string.favorite_post_no_corier_active)
        }

        binding.txtActiveCourier.background = ContextCompat.getDrawable(
            requireContext(),
            if (estimated > 0L) R.drawable.bg_text_green1_solid_rounded else R.drawable.bg_rounded_interpack1_4
        )

        updateSubmitButton()
    }

    private fun handleLandmark(res: Resource<Place>) {
        hideLoading()
        when (res.status) {
            Status.LOADING -> {
                showLoading()
                // Shows placeholder text and disables the button while the address is being
                // resolved.
                showAddressSearching()
            }

            Status.SUCCESS -> {
                res.data?.let { data ->
                    bindPlace(place = data)
                }
            }

            Status.ERROR -> {
                // The `let` means an ERROR with no throwable changes nothing. Otherwise the stale
                // address is cleared so it cannot be submitted.
                res.error?.let { throwable ->
                    updateSubmitButton()
                    clearAddressFields()
                    showError(getErrorView(), throwable)
                }
            }

            else -> {}
        }
    }

    fun showAddressSearching() {
        with(binding) {
            edtAddress.setText(getString(R.string.general_location_address_searching))
            txtAddressDetail.text = ""

            btnRequestPickup.isEnabled = false
        }
    }

    fun bindPlace(place: Place) {
        // Prefers the place name and falls back to the address when the name is blank. The detail
        // line always shows the address.
        binding.edtAddress.setText(place.name.takeIf { it.isNotBlank() } ?: place.address)
        binding.txtAddressDetail.text = place.address
        updateSubmitButton()
    }

    private fun handleMyLocation(location: Location) {
        if (shouldUpdateLocation) {
            val userLatLng = LatLng(location.latitude, location.longitude)
            // The fix is stored before the lookup because updateSubmitButton measures distance
            // from viewModel.latLng, not from the resolved place.
            viewModel.latLng = userLatLng
            viewModel.requestLandmark(userLatLng)
        }
    }

    fun handleShipmentError(throwable: Throwable) {
        hideLoading()
        // NoShipmentException means no ongoing shipment, so the request may go ahead. That
        // continues to the info-dialog check. Any other error stops the request.
        if (throwable is NoShipmentException) {
            viewModel.requestHasShownInfoPickupFavorite()
        } else {
            handleError(throwable)
        }
    }

    private fun handleRequestNewShipment(res: Resource<Shipment>) {
        when (res.status) {
            Status.LOADING -> {
                showLoading()
            }

            Status.SUCCESS -> {
                // handlePageSuccess also sends the one-time favorite-location event if the place
                // is known.
                handlePageSuccess()
                trackPickupFavoriteScreen()
                res.data?.let { shipment ->
                    trackShipmentCreated(shipment)
                    navigateToFoundCourier(shipment, FoundCourierPickupPageType.SHOW_COURIER_FOUND_POPUP)
                }
                hideLoading()
            }

            Status.ERROR -> {
                res.error?.let { throwable ->
                    handleError(throwable, true)
                }
                hideLoading()
                // Re-enabled only on error, so the user can retry after the click listener
                // disabled the button.
                binding.btnRequestPickup.isEnabled = true
            }

            else -> {}
        }
    }

    private fun handleOngoingShipmentsSuccess(shipment: Shipment) {
        hideLoading()
        // An ongoing shipment exists, so no new one is created. The snackbar action opens that
        // shipment and closes this activity.
        showActionSnackbar(
            view as ViewGroup,
            getString(R.string.pickup_initiate_have_ongoing_pickup)
        ) {
            navigateToFoundCourier(shipment, FoundCourierPickupPageType.DEFAULT)
            activity?.finish()
        }
    }

    fun showEmptyState() {
        with(binding) {
            // Hides content and error layers so only the empty state is visible. showError calls
            // this after the base error display.
            emptyStateView.clEmptyState.visibility = View.VISIBLE
            pageContentView.visibility = View.GONE
            pageErrorView.clErrorPageContainer.visibility = View.GONE
        }
    }

    private fun handleOngoingShipments(res: Resource<Shipment>) {
        when (res.status) {
            Status.LOADING -> {
                showLoading()
            }

            Status.SUCCESS -> {
                res.data?.let { shipment ->
                    handleOngoingShipmentsSuccess(shipment)
                }
            }

            Status.ERROR -> {
                res.error?.let {
                    handleShipmentError(it)
                }
            }

            else -> {}
        }
    }

    fun updateSubmitButton() {
        // Needs all four conditions. The address lookup succeeded, a favorite exists, it has
        // couriers on duty, and the user is within range of it.
        val isAddressAvailable = viewModel.getPlace().value?.status == Status.SUCCESS
        // first() throws on an empty list, so a SUCCESS sysaLin must hold at least one item.
        val favPosList = viewModel.getSysaLinList().value?.data?.first()
        val hasActiveCourier = (favPosList?.courierOnDuty ?: 0L) > 0L

        val userLocation = viewModel.latLng
        // False whenever no location fix or no favorite is present yet, so the too-far banner
        // shows before the first fix. For example, a distance of 49.9 enables the button and 50.0
        // does not.
        val isUserLocationWithinFavPos = userLocation != null && favPosList != null &&
                PlaceHelper.distanceMeters(
                    userLocation,
                    LatLng(favPosList.latitude, favPosList.longitude)
                ) < 50.0

        updateLocationTooFar(isUserLocationWithinFavPos)

        binding.btnRequestPickup.isEnabled =
            isAddressAvailable &&
                    favPosList != null &&
                    hasActiveCourier &&
                    isUserLocationWithinFavPos
    }

    private fun onNumberSelectedQuantityDialog(quantity: Int) {
        dismissDialog("QUANTITY_DIALOG")
        binding.edtQuantity.setText(
            getString(
                if (quantity == 1) {
                    R.string.general_quantity_single
                } else {
                    R.string.general_quantity_multiple
                },
                quantity
            )
        )
    }

    fun updateLocationTooFar(isWithinRange: Boolean) {
        with(binding) {
            llLocationToFar.visibility = if (!isWithinRange) View.VISIBLE else View.GONE
            // A blank error keeps the field highlighted without showing a message
            tilAddress.error = if (isWithinRange) "" else " "
        }
    }

    private fun showChangeFavPosReasonDialog() {
        showDialog(
            "CHANGE_FAV_POS_REASON_DIALOG",
            BottomSheetWithOption.create(
                getString(R.string.pickup_favorite_change_fav_pos_dialog_title),
                viewModel.getFavoriteChangeReasons().value ?: emptyList(),
                true,
                true,
                false,
                useAdditionalOption = true,
                onNegativeButtonClick = { it.dismiss() },
                onPositiveButtonClick = { reason ->
                    dismissDialog("CHANGE_FAV_POS_REASON_DIALOG")
                    viewModel.deleteSysaLin(reason)
                },
                negativeButtonLabel = getString(R.string.general_cancel),
                positiveButtonLabel = getString(R.string.general_change)
            )
        )
    }

    private fun showInfoPickupFavoriteDialog() {
        showDialog(
            "PICKUP_FAVORITE_INFO_DIALOG",
            InfoDialog.newInstance(
                { dialog ->
                    if ((dialog.findView(ViewIds.infoCheckBox) as CheckBox).isChecked) {
                        viewModel.setHasShownInfoPickupFavorite()
                    }
                    submitNewShipment()

                    dialog.dismiss()
                },
                getString(R.string.pickup_favorite_dialog_info_title),
                getString(R.string.pickup_favorite_dialog_info_message),
                getString(R.string.pickup_favorite_dialog_info_checkbox_message),
                getString(R.string.general_button_ok)
            )
        )
    }

    private fun showLocationNotPermittedDialog() {
        val errorDescription = SpannableHelper.createSpannable(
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
                getString(R.string.general_no_location_provider_error_title),
                "",
                errorDescription,
                R.drawable.ic_location_inactive,
                getString(R.string.general_try_again),
                { dialog ->
                    dialog.dismiss()

                    // Checks again on retry. If both the permission and location services are now
                    // on, location updates start; otherwise the permission request runs again and
                    // may bring this dialog back.
                    if (requireContext().hasLocationPermission() && requireContext().isLocationEnabled()) {
                        myLocationLiveData.initClient()
                    } else {
                        requestPermission()
                    }
                },
                getString(R.string.general_button_activate_location),
                {
                    openLocationSettings()
                },
                onClose = {
                    requireActivity().finish()
                }
            )
        )
    }

    private fun onFavoritePostPartnersResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            handleWalkthroughResult(result.data)
        }
    }

    private fun onSearchPlaceResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            handleSelectedPlace(result.data)
        }
    }

    private fun trackPickupFavoriteScreen() {
        // The event has empty strings and 0.0 in its other slots. Only the shipment type list
        // carries a value.
        val event = FavoriteTrackEvent(
            "",
            "",
            listOf(
                ShipmentType.PICKUP_FAVORITE.shipmentTypeMixpanelEventValue
            ),
            "",
            0.0
        )

        insiderTracker.showEvent(event)
    }

    private fun onTapQuantity() {
        // Falls back to 1 when the field text does not parse, so the selector opens at a valid
        // value. Its upper bound comes from the view model.
        val currentQuantity = binding.edtQuantity.text.toString().toIntOrDefault(1)
        showDialog(
            "QUANTITY_DIALOG",
            NumberSelectorDialogFragment.newInstance(
                getString(R.string.pickup_calculate_quantity_field_hint),
                R.plurals.general_quantity,
                currentQuantity,
                ::onNumberSelectedQuantityDialog,
                maxRangeValue = viewModel.maxShipmentQuantity
            )
        )
    }

    fun checkTourShown() {
        // Skipped while the partners picker is still due to open, so the tour does not start on a
        // screen the user is about to leave.
        if (!isEmptyListPending && isTourEnabled) {
            viewModel.checkTourShown()
        }
    }

    private fun initListener() {
        with(binding) {
            btnRequestPickup.setOnClickListener {
                // Disabled at once to block double taps. handleRequestNewShipment re-enables it on
                // error.
                btnRequestPickup.isEnabled = false
                // Starts the request chain: ongoing-shipment check, then info dialog or direct
                // submit, then shipment result.
                viewModel.fetchOngoingShipments()
                mixpanelTracker.trackEvent("request_pu_favorite")
                mixpanelTracker.trackEvent("full_create_pu_favorite")
                trackRouteSelected()
            }
            // The Rx subscriptions are passed to addDisposable, which the base class owns.
            addDisposable(RxView.clicks(edtQuantity).subscribeSafely { onTapQuantity() })
            addDisposable(RxView.clicks(edtAddress).subscribeSafely { openSearchPlace() })
            txtChangePos.setOnClickListener {
                showChangeFavPosReasonDialog()
                // Tracks the tap with no reason. handleSubmitResult tracks again with the chosen
                // reason after a successful delete.
                submitSysaLin()
            }
            emptyStateView.btnEmptyStateAction.setOnClickListener {
                openFavoritePostPartners()
            }
        }
    }

    private fun bindEmptyState() {
        with(binding.emptyStateView) {
            txtEmptyStateTitle.text = getString(R.string.pickup_favorite_title)
            txtEmptyStateMessage.text = getString(R.string.favorite_post_empty_list)
            btnEmptyStateAction.text = getString(R.string.pickup_favorite_cta_empty_error)
            // Glide is bound to this fragment, so the load follows its lifecycle.
            Glide.with(this@PickupFavoriteFragment).load(R.drawable.bg_drop_paket_favorit_empty)
                .into(imgEmptyState)
        }
    }

    fun submitSysaLin(reason: String? = null) {
        // Reads the first favorite at call time. Nothing is tracked if the list, the post name or
        // the account name is missing.
        val posList = viewModel.getSysaLinList().value?.data?.first()

        posList?.postName?.let { posName ->
            viewModel.account?.fullname?.let { accountName ->
                mixpanelTracker.trackAnalyticsEvent(
                    ChangeFavoritePosEvent(accountName, posName, reason)
                )
                // The Mixpanel event is always sent with the nullable reason. The Insider event is
                // sent only when a reason exists.
                if (reason != null) {
                    insiderTracker.showEvent(
                        ChangeSysaLinInsiderEvent(accountName, posName, reason)
                    )
                }
            }
        }
    }

    private fun submitNewShipment() {
        // Needs a favorite, a resolved address and an account. A missing favorite or address shows
        // the generic error snackbar, while a missing account returns from this method silently
        // through the non-local return.
        viewModel.getSysaLinList().value?.data?.first()?.let { favPos ->
            viewModel.getPlace().value?.data?.let { address ->
                val account = viewModel.account ?: return

                val sender = DetailSender(
                    account.fullname,
                    address.address,
                    account.phoneNumber,
                    address.latitude,
                    address.longitude
                )

                val shipmentRequest = NewShipmentRequest(
                    ShipmentType.PICKUP_FAVORITE,
                    binding.edtQuantity.text.toString().toIntOrDefault(0),
                    sender,
                    agentId = favPos.agentId
                )

                viewModel.submitNewShipment(shipmentRequest)
            } ?: showMessage(getString(R.string.general_error_message))
        } ?: showMessage(getString(R.string.general_error_message))
    }

    fun trackShipmentCreated(shipment: Shipment) {
        val pickup = shipment.pickup
        // Assignment state and courier id come from the server's shipment, with false and 0 used
        // when there is no pickup.
        val isCourierAssigned = pickup?.autoAssign ?: false
        val courierId = shipment.pickup?.courierId ?: 0L

        // The request built in submitNewShipment, kept by the view model. If it is null the copied
        // shipment below has a null pickup.
        val request = viewModel.pendingShipmentRequest

        val detailSender = request?.detailSender
        // Rebuilds the pickup from the sender details of the request, replacing missing address,
        // note and dispatch time with "" and missing coordinates with 0.0.
        val newShipmentDetailSender = detailSender?.let { detail ->
            Pickup(
                detail.fullname,
                detail.address ?: "",
                detail.phoneNumber,
                detail.latitude ?: 0.0,
                detail.longitude ?: 0.0,
                detail.note ?: "",
                detail.expiredAt,
                isCourierAssigned,
                courierId,
                emptyList(),
                detail.dispatchAt ?: ""
            )
        }

        val shipmentWithDetail = shipment.copy(pickup = newShipmentDetailSender)

        // Uses the "dd MMMM yyyy" pattern: day, full month name, year.
        val formattedNow = DateFormatter.formatDate(Date(), "dd MMMM yyyy")

        viewModel.account?.let { account ->
            mixpanelTracker.trackAccount(account, "android", formattedNow)
        }

        mixpanelTracker.trackAnalyticsEvent(
            ShipmentRequestEvent(
                true,
                shipmentWithDetail,
                viewModel.pendingShipmentRequest?.quantity ?: 1,
                origin = "pickup_favorite",
                favoritePostId = viewModel.getSysaLinList().value?.data?.first()?.postName,
                shipmentIds = listOf(shipment.id),
                routeId = viewModel.getAvailableRoute().value?.data?.id ?: ""
            )
        )
    }

    fun trackFavoriteEvent(city: String) {
        mixpanelTracker.trackAnalyticsEvent(
            PickupLocationEvent("favorite", screenName(), viewModel.isNewUser.value ?: false, city)
        )
    }

    fun trackRouteSelected() {
        viewModel.getAvailableRoute().value?.data?.let { route ->
            insiderTracker.showEvent(PickupRouteEvent(route.id))
        }
    }

    private fun showWalkThrough() {
        // The 500 ms delay lets layout settle before steps are placed on their targets. The check
        // then drops the tour if the fragment was detached or its view destroyed in the meantime.
        Handler(Looper.getMainLooper()).postDelayed({
            if (!isAdded || view == null) return@postDelayed
            WalkThroughSequence()
                .addWalkThroughBuilders(createWalkThroughSequence())
                .setFinishListener {
                    // Finishing and skipping both mark the tour as shown, so it does not start
                    // again. Only the analytics event differs.
                    viewModel.setPickupFavoriteTourHasBeenShown()
                    mixpanelTracker.trackAnalyticsEvent(WalkThroughFinishedEvent("pickup_favorite"))
                }
                .setSkipListener {
                    viewModel.setPickupFavoriteTourHasBeenShown()
                    mixpanelTracker.trackAnalyticsEvent(WalkThroughSkippedEvent("pickup_favorite"))
                }
                .start("production")
        }, 500L)
    }

    private fun createWalkThroughSequence(): List<WalkThroughStep> {
        // Four steps in screen order: post section, location section, quantity section, request
        // button.
        val steps = ArrayList<WalkThroughStep>()
        steps.add(
            WalkThroughStep(requireActivity())
                .setTitle(getString(R.string.walkthrough_pickup_favorite_1_title))
                .setDescription(getString(R.string.walkthrough_pickup_favorite_1_message))
                .setTarget(binding.clPosSection)
                .setActionListener(object : WalkThroughCallback {
                    override fun onNext() {
                        mixpanelTracker.trackAnalyticsEvent(WalkThroughNextEvent("pickup_favorite"))
                    }
                })
        )
        steps.add(
            WalkThroughStep(requireActivity())
                .setTitle(getString(R.string.walkthrough_pickup_favorite_2_title))
                .setDescription(getString(R.string.walkthrough_pickup_favorite_2_message))
                .setTarget(binding.cvLocationSection)
                .setActionListener(object : WalkThroughCallback {
                    override fun onNext() {
                        // 130 = View.FOCUS_DOWN
                        binding.nsvContent.fullScroll(130)
                    }
                })
        )
        steps.add(
            WalkThroughStep(requireActivity())
                .setTitle(getString(R.string.walkthrough_pickup_favorite_3_title))
                .setDescription(getString(R.string.walkthrough_pickup_favorite_3_message))
                .setTarget(binding.cvQuantitySection)
                .setActionListener(object : WalkThroughCallback {
                    override fun onPrevious() {
                        // 33 = View.FOCUS_UP
                        binding.nsvContent.fullScroll(33)
                    }
                })
        )
        steps.add(
            WalkThroughStep(requireActivity())
                .setTitle(getString(R.string.walkthrough_pickup_favorite_4_title))
                .setDescription(getString(R.string.walkthrough_pickup_favorite_4_message))
                .setTarget(binding.llBtnNext)
        )
        return steps
    }

    private fun requestPermission() {
        permissionHelper.requestPermissions(
            arrayOf(
                "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION"
            ),
            {
                // Location updates start only when there is no position yet, so a later grant does
                // not restart them.
                if (requireContext().hasLocationPermission() && requireContext().isLocationEnabled()) {
                    if (viewModel.latLng == null) {
                        myLocationLiveData.initClient()
                    }
                } else {
                    showLocationNotPermittedDialog()
                }
            },
            onPermissionDenied = {
                showLocationNotPermittedDialog()
            },
            onNeverAskAgain = {
                showLocationNotPermittedDialog()
            }
        )
    }

    private fun clearAddressFields() {
        with(binding) {
            // Used when the address lookup fails, so no outdated text remains in the form.
            edtAddress.setText("")
            txtAddressDetail.text = ""
        }
    }

    fun openFavoritePostPartners() {
        favoritePartnersLauncher.launch(
            Intent(requireContext(), FavoritePostPartnersActivity::class.java)
        )
    }

    private fun openSearchPlace() {
        searchPlaceLauncher.launch(
            Intent(activity, SearchPlacePickupActivity::class.java).putExtra(
                "SEARCH_PLACE_TITLE",
                getString(R.string.favorite_pickup_search_location_label)
            )
        )
    }

    private fun navigateToFoundCourier(shipment: Shipment, type: FoundCourierPickupPageType) {
        val courierHistory = shipment.shipmentHistories.firstOrNull { it.actorRole == Role.COURIER }
        // Prefers the actor of the first COURIER history entry and falls back to the pickup's
        // courierId. Either Long is converted with toInt.
        val courierId = courierHistory?.actorId?.toInt() ?: shipment.pickup?.courierId?.toInt()

        if (courierId != null) {
            val intent = Intent(requireContext(), MainActivity::class.java)
                .putExtra("MAIN_NAV_BAR_MENU_NAVIGATE_FLAG", MainNavBarMenu.TRACK.ordinal)
            val direction = Intent(requireContext(), FoundCourierPickupActivity::class.java).putExtras(
                FoundCourierPickupActivityArgs.FoundCourierPickupActivityArgsBuilder(
                    type,
                    PickupCancellationPageType.FROM_PICKUP_FAVORITE,
                    shipment.id,
                    courierId
                ).build().toBundle()
            )
            // Builds a back stack of MainActivity, opened on the TRACK tab through the extra, with
            // the found-courier screen on top. Back from that screen lands on tracking, not here.
            TaskStackBuilder.create(requireContext())
                .addNextIntentWithParentStack(intent)
                .addNextIntent(direction)
                .startActivities()
        } else {
            showMessage(getString(R.string.general_error_message))
        }
    }

    private fun navigateToFavoritePostPartners() {
        openFavoritePostPartners()
    }

    private fun openLocationSettings() {
        // If location services are on, the problem is the app permission, so the app's details
        // page is opened. Otherwise the system location settings are opened.
        val intent = if (requireContext().isLocationEnabled()) {
            Intent("android.settings.APPLICATION_DETAILS_SETTINGS").apply {
                data = Uri.parse("package:" + requireContext().packageName)
            }
        } else {
            Intent("android.settings.LOCATION_SOURCE_SETTINGS")
        }
        startActivity(intent)
    }

    override fun getLayoutId(): Int = -1

    companion object {

        /**
         * A mutable, process-wide flag exposed as a plain static field for Java callers.
         * checkTourShown reads it on every resume.
         */
        @JvmField
        var isTourEnabled = true
    }

}
