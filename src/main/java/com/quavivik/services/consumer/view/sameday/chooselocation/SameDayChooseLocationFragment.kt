/*
 * Lets the user pick a same-day pickup location, either by settling the map camera on a spot or by
 * searching places by text. A settled camera or a chosen place goes to the fragment's view model
 * as a landmark request. The answer comes back through addressLiveData to handleLandMark and then
 * showPlaceDetail, which checks the selected route against the activity-scoped SameDayViewModel
 * and may open one of two dialogs. Search text is debounced into searchPlaces, and its results
 * come back through placesLiveData as a list whose rows call selectPlace. The Save button copies
 * the chosen place and route into SameDayViewModel, then navigates to the sender detail step.
 */
package com.quavivik.services.consumer.view.sameday.chooselocation

import pickup.chooselocation.PlaceListAdapter
import app.analytics4.MixpanelTracker
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.model.LatLng
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.place.entity.Place
import com.quavivik.services.consumer.view.app.App
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.dialog.BottomConfirmationV3DialogFragment
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import com.quavivik.services.consumer.view.map.BaseInitiateMapFragment
import com.quavivik.services.consumer.view.pickup.improvement.PickupImprovementActivity
import com.quavivik.services.consumer.view.sameday.SameDayViewModel
import app.ui3.MemoryStore
import app.ui3.StatusResult as Resource
import app.ui.binding.ChooseSenderLocationBinding
import analytics.sameday.SamedayOriginAddressEvent
import app.sameday.SameDayViewModelFactory
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.navigation.PaymentNavDirections
import app.format.SignatureHelper
import app.util.isEllipsized
import app.util.orZero
import app.util.observe
import app.util.startMainWithIntents
import app.ui4.ViewBindingProvider
import app.sameday2.SameDayChooseLocationViewModelFactory

/**
 * The base map fragment drives the map callbacks overridden below; several of them are
 * deliberately left empty here.
 */
class SameDayChooseLocationFragment : BaseInitiateMapFragment<SameDayChooseLocationViewModel>(),
    ViewBindingProvider<ChooseSenderLocationBinding> {

    /**
     * Filled in by the inject call in onCreate, so it must not be read before onCreate has run.
     */
    @Inject
    lateinit var mixpanelTracker: MixpanelTracker

    /**
     * Assigned in inflateBinding; as a lateinit property, reading it before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var binding: ChooseSenderLocationBinding

    /**
     * Scoped to the activity, so the place and route written here in navigateToNextStep are still
     * there for the next step and when this fragment is shown again.
     */
    private val sameDayViewModel: SameDayViewModel by activityViewModels { SameDayViewModelFactory() }

    /**
     * While true, the first camera-ready callback restores an earlier choice or requests a
     * landmark, and handleMyLocation accepts location fixes; later callbacks only show the
     * choose-location bar.
     */
    private var isFirstLoad = true
    /**
     * Holds the state the next chevron tap acts on: true means the next tap expands the
     * description.
     */
    private var isDescriptionCollapsed = true

    // Central Jakarta until a location fix arrives
    private var lastKnownLatLng = LatLng(-6.175318, 106.827142)

    /**
     * Scoped to this fragment rather than the activity; a null signature hash is passed on as an
     * empty string through orEmpty.
     */
    override fun createViewModel(): SameDayChooseLocationViewModel {
        return ViewModelProvider(
            this,
            SameDayChooseLocationViewModelFactory(
                googleMapsKey = App.instance.getString(R.string.google_maps_key),
                packageName = App.instance.packageName,
                signature = SignatureHelper.getSignatureHash(
                    App.instance.packageManager,
                    App.instance.packageName
                ).orEmpty()
            )
        )[SameDayChooseLocationViewModel::class.java]
    }

    /**
     * Stores the binding as well as returning it, so the handlers below can reach the views
     * through the property.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ChooseSenderLocationBinding {
        binding = ChooseSenderLocationBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before any view exists, so the tracker is ready by the time views are set
        // up.
        getAppComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflateBinding(inflater, container).root
        setRootView(view)
        return getRootView()
    }

    /**
     * The fragment's own selectedPlace comes first, set by a search pick or a dialog revert.
     * Otherwise the first call restores the activity's saved place or asks for a landmark at the
     * camera position. Every later call hides the detail and offers a "choose location" bar
     * instead.
     */
    override fun onCameraPositionReady(latLng: LatLng) {
        if (viewModel.selectedPlace != null) {
            viewModel.selectedPlace?.let { place ->
                moveToPlace(place)
            }
        } else {
            if (isFirstLoad) {
                isFirstLoad = false
                if (sameDayViewModel.selectedPlace != null) {
                    sameDayViewModel.selectedPlace?.let { place ->
                        moveToPlace(place)
                    }
                } else {
                    viewModel.requestLandmark(latLng)
                }
            } else {
                with(binding) {
                    llChooseLocation.visibility = View.VISIBLE
                    clLocationDetailSection.visibility = View.GONE
                    llButtonSection.visibility = View.GONE
                    rvSearchResult.visibility = View.GONE
                    clSearchNotFound.visibility = View.GONE
                    // The listener captures this call's latLng, so each camera move replaces it
                    // and a tap resolves the latest position.
                    llChooseLocation.setOnClickListener {
                        viewModel.requestLandmark(latLng)
                    }
                }
            }
        }
    }

    override fun onLocationReceived(latLng: LatLng) {
        // no-op
    }

    override fun initViews() {
        super.initViews()
        binding.btnSave.setOnClickListener {
            navigateToNextStep()
        }

        // The one-second debounce means quick typing of "Mona" fires a single search after the
        // pause. observeOn moves the work to the main thread because the handler reads the
        // EditText.
        val searchTextChanges = com.jakewharton.rxbinding2.widget.RxTextView.afterTextChangeEvents(binding.edtSearchLocation)
            .debounce(1, TimeUnit.SECONDS)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .safeSubscribe {
                searchKeyword(binding.edtSearchLocation.text.toString())
            }
        // Keeps the subscription under the base fragment's disposable handling.
        addDisposable(searchTextChanges)

        binding.ivChevron.setOnClickListener {
            // Passes the current state in; setDescriptionCollapsed flips the flag after applying
            // it.
            setDescriptionCollapsed(isDescriptionCollapsed, binding.tvLocationDetailDescription)
        }
    }

    fun getMapPaddingBottom(): Int {
        return -1
    }

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()
        // Bound to the view lifecycle, so results that arrive after the view is destroyed are not
        // delivered to dead views.
        observe(viewModel.addressLiveData, viewLifecycleOwner, ::handleLandMark)
        observe(viewModel.placesLiveData, viewLifecycleOwner, ::handleSearchPlace)
    }

    override fun onLocationButtonReady(locationButton: ImageView) {
        // no-op
    }

    override fun onCameraIdle() {
        // no-op
    }

    override fun onCompleteState() {
        // no-op
    }

    /**
     * hideLoading runs for every status, including LOADING, which then shows the shimmer
     * placeholder instead.
     */
    private fun handleLandMark(resource: Resource<Place>) {
        hideLoading()
        when (resource.status) {
            Status.SUCCESS -> {
                resource.data?.let { place ->
                    showPlaceDetail(place)
                    // pickupPlace keeps the last place that loaded successfully; the error path
                    // and the Save fallback return to it.
                    viewModel.pickupPlace = place
                    // Clearing this sends the next onCameraPositionReady past moveToPlace, so the
                    // camera is not pulled back to the search pick.
                    viewModel.selectedPlace = null
                    // setText fires the debounced text watcher as well; searchKeyword skips text
                    // that equals this place's name or address.
                    binding.edtSearchLocation.setText(place.name.takeIf { it.isNullOrBlank().not() } ?: place.address)
                }
            }
            Status.LOADING -> {
                showLoadingState()
            }
            Status.ERROR -> {
                // pickupPlace can be null on a first failure; showPlaceDetail then leaves the
                // views alone but still runs its route checks.
                showPlaceDetail(viewModel.pickupPlace)
                showSameDayNotSupportedDialog(shouldRevertLocation = true)
            }
            else -> Unit
        }
    }

    /**
     * Save stays disabled until showPlaceDetail finds the route in the pin status list and
     * re-enables it.
     */
    private fun showLoadingState() {
        with(binding) {
            clLocationDetailSection.visibility = View.VISIBLE
            clLocationDetail.visibility = View.INVISIBLE
            llShimmerLocationDetail.visibility = View.VISIBLE
            sflShimmerLocationDetail.startShimmer()
            btnSave.isEnabled = false
        }
    }

    /**
     * A null place skips every view update. The route check below runs either way.
     */
    private fun showPlaceDetail(place: Place?) {
        if (place != null) {
            with(binding) {
                llShimmerLocationDetail.visibility = View.INVISIBLE
                sflShimmerLocationDetail.stopShimmer()

                llChooseLocation.visibility = View.INVISIBLE
                clLocationDetailSection.visibility = View.VISIBLE
                clLocationDetail.visibility = View.VISIBLE
                llButtonSection.visibility = View.VISIBLE

                tvLocationDetailTitle.text = place.name.takeIf { it.isNullOrBlank().not() } ?: place.address
                tvLocationDetailDescription.text = place.address

                // The chevron appears only when the address does not fit in the description's line
                // limit.
                ivChevron.visibility = if (tvLocationDetailDescription.isEllipsized) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
            }
        }

        // Nothing happens when no route is selected. With route id 12 in the pin status list, Save
        // is enabled if there is a place. If it is missing there but listed as potential while in
        // the initial state, the coming-soon dialog opens. If it is in neither list, the
        // not-supported dialog opens. Outside the initial state, pickup is marked mandatory and
        // Save keeps its current state.
        viewModel.selectedRoute?.let { route ->
            val pinPointStatus = sameDayViewModel.loadPinStatus().orEmpty()
            val potentialRouteIds = sameDayViewModel.getPotentialRouteIds().orEmpty()

            when {
                pinPointStatus.contains(route.id) -> {
                    binding.btnSave.isEnabled = place != null
                }
                sameDayViewModel.isInitialState -> {
                    if (potentialRouteIds.contains(route.id)) {
                        showSameDayPotentialRouteDialog()
                    } else {
                        showSameDayNotSupportedDialog(shouldRevertLocation = false)
                    }
                }
                else -> {
                    sameDayViewModel.isPickupMandatory = true
                }
            }
        }
    }

    private fun navigateToNextStep() {
        // Prefers the latest landmark result and falls back to pickupPlace when that result has no
        // data, for example after an error.
        val selectedPlaceStatus = viewModel.addressLiveData.value
        val selectedPlace = selectedPlaceStatus?.data ?: viewModel.pickupPlace
        sameDayViewModel.selectedPlace = selectedPlace
        // A null route leaves whatever route SameDayViewModel already holds.
        viewModel.selectedRoute?.let { route ->
            sameDayViewModel.selectedRoute = route
        }
        findNavController().navigate(PaymentNavDirections.toSenderDetail())
    }

    private fun handleSearchPlace(resource: Resource<List<Place>>) {
        // LOADING and any other status are ignored, so the list keeps its old contents while a
        // search is running.
        when (resource.status) {
            Status.SUCCESS -> {
                resource.data?.let { places ->
                    handleSearchPlaceSuccess(places)
                }
            }
            Status.ERROR -> {
                resource.error?.let { handleError(it) }
            }
            else -> Unit
        }
    }

    private fun handleSearchPlaceSuccess(items: List<Place>) {
        with(binding.rvSearchResult) {
            layoutManager = LinearLayoutManager(context)
            // A new adapter is built for each result list, with the device position captured in
            // handleMyLocation (or the default) passed in.
            adapter = PlaceListAdapter(lastKnownLatLng, items) { place ->
                selectPlace(place)
            }
        }
        binding.clLocationDetailSection.visibility = View.GONE
        binding.llButtonSection.visibility = View.GONE
        binding.rvSearchResult.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
        // An empty result hides the list and shows the not-found view in its place.
        binding.clSearchNotFound.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * A null place still hides the list and shows the detail and button sections. A non-null place
     * is stored so that the next camera-ready callback takes the moveToPlace branch.
     */
    private fun selectPlace(place: Place?) {
        place?.let {
            viewModel.selectedPlace = it
            viewModel.selectedLatLng = LatLng(it.latitude, it.longitude)
            moveCameraToLatLng(LatLng(it.latitude, it.longitude))
        }

        with(binding) {
            rvSearchResult.visibility = View.GONE
            clLocationDetailSection.visibility = View.VISIBLE
            llButtonSection.visibility = View.VISIBLE
        }
    }

    /**
     * With isCollapsed true, the chevron turns to 180°, the text allows 5 lines, and the flag
     * becomes false. The next tap turns it back to 0° with 2 lines.
     */
    private fun setDescriptionCollapsed(isCollapsed: Boolean, textView: TextView) {
        if (isCollapsed) {
            binding.ivChevron.animate().rotation(180f).start()
            textView.maxLines = 5
        } else {
            binding.ivChevron.animate().rotation(0f).start()
            textView.maxLines = 2
        }

        isDescriptionCollapsed = isCollapsed.not()
    }

    private fun openPickupImprovementScreen() {
        activity?.let {
            it.startMainWithIntents(Intent(it, PickupImprovementActivity::class.java))
        }
    }

    /**
     * Only fixes that arrive during the first load move the map and update lastKnownLatLng; later
     * fixes neither pull the camera nor change the search origin.
     */
    override fun handleMyLocation(location: Location) {
        if (isFirstLoad) {
            super.handleMyLocation(location)
            lastKnownLatLng = LatLng(location.latitude, location.longitude)
        }
    }

    /**
     * A search needs at least 3 characters: "Mon" searches and "Mo" does not. Text equal to the
     * name of the loaded place, or its address when the name is blank, is skipped, so filling the
     * field after a successful load does not start a search.
     */
    private fun searchKeyword(keyword: String) {
        // This compares against the live result, not pickupPlace, so after an error with no data
        // any keyword of 3 or more characters searches.
        val selectedPlaceName = viewModel.addressLiveData.value?.data?.let { place ->
            place.name.takeIf { it.isNullOrBlank().not() } ?: place.address
        }
        if (keyword != selectedPlaceName && keyword.length >= 3) {
            viewModel.searchPlaces(keyword)
        }
    }

    /**
     * shouldRevertLocation is true only on the landmark error path; the route-check path keeps the
     * current pin when the user picks another address.
     */
    private fun showSameDayNotSupportedDialog(shouldRevertLocation: Boolean) {
        showDialogFragment(
            tag = SAME_DAY_NOT_SUPPORTED_SCREEN_NAME,
            dialogFragment = BottomConfirmationV3DialogFragment.newInstance(
                title = getString(R.string.same_day_not_available_title),
                message = getString(R.string.same_day_not_available_message),
                illustrationRes = R.drawable.ill_spot_location_not_supported,
                positiveButtonText = getString(R.string.same_day_change_address),
                negativeButtonText = getString(R.string.regular_pickup_shipment_type_label),
                onPositiveButtonClick = { _ ->
                    trackSameDayEvent(EVENT_CHOOSE_OTHER_ADDRESS)
                    trackDialogSource(SAME_DAY_NOT_SUPPORTED_SCREEN_NAME)
                    if (shouldRevertLocation) {
                        // Setting selectedPlace sends the next camera-ready callback through
                        // moveToPlace, which requests the landmark for the restored place again.
                        viewModel.pickupPlace?.let { place ->
                            viewModel.selectedPlace = place
                            viewModel.selectedLatLng = LatLng(place.latitude, place.longitude)
                            moveCameraToLatLng(LatLng(place.latitude, place.longitude))
                        }
                    }
                },
                onNegativeButtonClick = {
                    trackSameDayEvent(EVENT_EXIT_TO_REGULAR)
                    openPickupImprovementScreen()
                    trackDialogSource(SAME_DAY_NOT_SUPPORTED_SCREEN_NAME)
                }
            )
        )
    }

    /**
     * Has three buttons: interest stores a flag for a toast and finishes the activity, change
     * address only records tracking, and the other button leaves for regular pickup.
     */
    private fun showSameDayPotentialRouteDialog() {
        showDialogFragment(
            tag = SAME_DAY_POTENTIAL_ROUTE_SCREEN_NAME,
            dialogFragment = BottomConfirmationV3DialogFragment.newInstance(
                title = getString(R.string.same_day_coming_soon_title),
                message = getString(R.string.same_day_potential_route_message),
                illustrationRes = R.drawable.ill_spot_location_not_supported,
                positiveButtonText = getString(R.string.same_day_interest_confirmation),
                negativeButtonText = getString(R.string.same_day_change_address),
                otherButtonText = getString(R.string.regular_pickup_shipment_type_label),
                onPositiveButtonClick = { _ ->
                    trackSameDayEvent(EVENT_INTERESTED_SAMEDAY)
                    MemoryStore.put("SHOULD_SHOW_SAME_DAY_TOAST", true)
                    activity?.finish()
                },
                onNegativeButtonClick = {
                    trackSameDayEvent(EVENT_CHOOSE_OTHER_ADDRESS)
                    trackDialogSource(SAME_DAY_POTENTIAL_ROUTE_SCREEN_NAME)
                },
                onOtherButtonClick = {
                    trackSameDayEvent(EVENT_EXIT_TO_REGULAR)
                    openPickupImprovementScreen()
                    trackDialogSource(SAME_DAY_POTENTIAL_ROUTE_SCREEN_NAME)
                }
            )
        )
    }

    private fun moveToPlace(place: Place) {
        val updatedLatLng = LatLng(place.latitude, place.longitude)
        // Jumps without animation to zoom level 16 around the place.
        googleMap?.moveCamera(
            com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(updatedLatLng, 16f)
        )
        // A one-shot idle listener: the first idle requests the landmark for the place's own
        // coordinates, then swaps itself for refreshMapState so later idles do not request it
        // again.
        googleMap?.setOnCameraIdleListener {
            viewModel.requestLandmark(updatedLatLng)
            googleMap?.setOnCameraIdleListener {
                refreshMapState()
            }
        }
    }

    /**
     * Records the dialog as the previous screen, which the next screen's tracking reads.
     */
    private fun trackDialogSource(screenName: String) {
        MemoryStore.put("previous_screen", screenName)
    }

    /**
     * With no selected route, the origin id becomes 0 and the origin an empty string. The address
     * comes from the search pick if there is one, otherwise from the last loaded place.
     */
    private fun trackSameDayEvent(eventName: String) {
        mixpanelTracker.trackAnalyticsEvent(
            SamedayOriginAddressEvent(
                eventName = eventName,
                originId = viewModel.selectedRoute?.id.orZero(),
                origin = viewModel.selectedRoute?.tariffApiElement.orEmpty(),
                address = (viewModel.selectedPlace ?: viewModel.pickupPlace)?.address.orEmpty()
            )
        )
    }

    /**
     * The two screen-name constants serve both as dialog tags and as the previous-screen value
     * stored by trackDialogSource.
     */
    companion object {
        private const val EVENT_INTERESTED_SAMEDAY = "interest_with_sameday"
        private const val EVENT_EXIT_TO_REGULAR = "choose_pickup_reg_exit_sameday"
        private const val EVENT_CHOOSE_OTHER_ADDRESS = "choose_other_address_on_sameday"
        private const val SAME_DAY_NOT_SUPPORTED_SCREEN_NAME = "SAME_DAY_NOT_SUPPORTED_DIALOG"
        private const val SAME_DAY_POTENTIAL_ROUTE_SCREEN_NAME = "SAME_DAY_POTENTIAL_ROUTE_DIALOG"
    }
}
