/*
 * Lists the user's favorite pickup places from FavoriteLocationViewModel and lets them add, delete
 * or pick one. onRefresh wires the add button and asks for location permission. A granted request
 * starts LocationLiveData, whose updates are stored in viewModel.selectedLocation for the list
 * adapter. initObservers renders each loading, success or error state of the favorites. Adding
 * goes through the search screen and is capped at MAX_FAVORITE_LIST_SIZE, while tapping a place or
 * getting a search result opens PickupImprovementActivity.
 */
package com.quavivik.services.consumer.view.pickup.favorite

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import app.analytics4.MixpanelTracker
import app.favorite.FavoriteLocationViewModel
import app.favorite.FavoriteLocationViewModelFactory
import app.pickup2.PlaceListAdapter
import app.ui.binding.FavoritePickupLocationFragmentBinding
import app.ui3.HtmlFormatter
import app.ui3.LocationLiveData
import app.ui3.StatusResult as Resource
import app.util.observeLiveData as observeValue
import com.google.android.gms.maps.model.LatLng
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.place.entity.Place
import com.quavivik.services.consumer.view.app.App
import com.quavivik.services.consumer.view.common.PermissionHelper
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.base.Screen
import com.quavivik.services.consumer.view.common.dialog.BottomConfirmationDialogFragment
import com.quavivik.services.consumer.view.pickup.improvement.PickupImprovementActivity
import com.quavivik.services.consumer.view.pickup.searchplace.SearchPlacePickupActivity
import app.util.orZero
import app.ui4.ViewBindingProvider
import javax.inject.Inject

class FavoritePickupLocationFragment :
    BaseSimpleFragment<FavoriteLocationViewModel>(),
    ViewBindingProvider<FavoritePickupLocationFragmentBinding> {

    @Suppress("LateinitUsage")
    override lateinit var binding: FavoritePickupLocationFragmentBinding

    @Suppress("LateinitUsage")
    @Inject
    lateinit var mixpanelTracker: MixpanelTracker

    /**
     * Built on first access. Updates only start after initClient is called, which happens only
     * once location permission is granted.
     */
    private val myLocationLiveData: LocationLiveData by lazy {
        LocationLiveData(
            App.instance.applicationContext,
            10000L,
            5000L
        )
    }

    /**
     * Registered in a property initializer because AndroidX requires result launchers to be
     * registered before the fragment reaches the CREATED state.
     */
    private val searchPlaceLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onSearchResult(result)
    }

    override fun getTitleResId(): Int = -1

    override val screen: Screen
        get() = Screen.PROFILE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the lateinit mixpanelTracker, so it must run before anything reads that field.
        component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // inflateBinding also stores the binding, so the binding and rootView refer to the same
        // inflated views.
        setRootView(inflateBinding(inflater, container).root)

        return rootView
    }

    override fun onRefresh() {
        super.onRefresh()

        // Setting the listener again on each refresh replaces the previous one rather than
        // stacking.
        binding.addButton.setOnClickListener(::onAddLocationClick)

        // Both a denial and "never ask again" close the host activity, so the screen stays open
        // only with location permission.
        PermissionHelper.requestPermissions(
            activity = requireActivity(),
            permissions = arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ),
            onPermissionGranted = { myLocationLiveData.initClient() },
            onPermissionDenied = { activity?.finish() },
            onNeverAskAgain = { activity?.finish() }
        )
    }

    override fun initObservers() {
        super.initObservers()

        // Tied to viewLifecycleOwner so the observers stop when the view is destroyed, even if the
        // fragment lives on.
        myLocationLiveData.observeValue(viewLifecycleOwner, ::handleMyLocation)

        viewModel.getFavoritePlaces().observeValue(viewLifecycleOwner, ::handleFavoriteLocation)
    }

    override fun createViewModel(): FavoriteLocationViewModel {
        return ViewModelProvider(this, FavoriteLocationViewModelFactory())[FavoriteLocationViewModel::class.java]
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FavoritePickupLocationFragmentBinding {
        binding = FavoritePickupLocationFragmentBinding.inflate(inflater, container, false)
        return binding
    }

    private fun handleFavoriteLocation(resource: Resource<List<Place>>) {
        binding.apply {

            // Both containers are hidden first, so each status shows only what its branch turns
            // back on. An error, or a success with null data, leaves both hidden.
            locationPage.visibility = View.GONE
            emptyContainer.visibility = View.GONE

            when (resource.status) {
                Status.LOADING -> {
                    locationPage.visibility = View.VISIBLE
                }
                Status.SUCCESS -> {
                    resource.data?.let { showFavoriteLocations(it) }
                }
                Status.ERROR -> resource.error?.let {
                    handleThrowable(throwable = it)
                }
                else -> {}
            }
        }
    }

    private fun showFavoriteLocations(data: List<Place>) {
        binding.apply {

            // An empty list shows the empty container, but an adapter is still set so any old rows
            // are cleared.
            emptyContainer.visibility = if (data.isEmpty()) View.VISIBLE else View.GONE

            // selectedLocation is read once when the adapter is built. A location that arrives
            // later reaches the list only when the next SUCCESS creates a new adapter.
            locationList.adapter = PlaceListAdapter(
                myLocation = viewModel.selectedLocation,
                places = data,
                onFavoriteClickItemListener = {
                    viewModel.deleteFavoritePlace(it)
                },
                onClickItemListener = {
                    it?.let { item -> handlePlaceSelected(item) }
                }
            )
        }
    }

    private fun handleMyLocation(location: Location) {
        val latLng = LatLng(location.latitude, location.longitude)
        // Each update overwrites the previous location. Nothing is sent to the current adapter.
        viewModel.selectedLocation = latLng
    }

    private fun handlePlaceSelected(it: Place) {
        navigateToPickupImprovement()
    }

    private fun handleSearchResult(data: Intent?) {
        // Navigates only when the result carries a Place under KEY_SELECTED_PLACE. Otherwise the
        // result is dropped silently.
        data?.getParcelableExtra<Place>("KEY_SELECTED_PLACE")?.let {
            navigateToPickupImprovement()
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onAddLocationClick(v: View) {
        // orZero counts a missing value or missing data as 0, so adding is allowed before the list
        // has loaded. With 5 places, 5 >= 5 shows the dialog; with 4, the search screen opens.
        if (viewModel.getFavoritePlaces().value?.data?.size.orZero() >= MAX_FAVORITE_LIST_SIZE) {
            showMaxLocationsDialog()
            return
        }

        val intent = Intent(activity, SearchPlacePickupActivity::class.java).apply {
            // The search screen receives its title as this extra.
            putExtra("SEARCH_PLACE_TITLE", getString(R.string.profile_search_location_label))
        }
        searchPlaceLauncher.launch(intent)
    }

    private fun onSearchResult(result: ActivityResult) {
        // Cancelled or other result codes are ignored.
        if (result.resultCode == RESULT_OK) {
            handleSearchResult(result.data)
        }
    }

    private fun navigateToPickupImprovement() {
        startActivity(Intent(requireContext(), PickupImprovementActivity::class.java))
    }

    private fun showMaxLocationsDialog() {
        // The tag names the dialog for showDialogFragment. The only button just dismisses it.
        showDialogFragment(
            tag = DIALOG_FAVORITE_LOCATIONS_MAXED,
            dialogFragment = BottomConfirmationDialogFragment.newInstance(
                title = getString(R.string.favorite_locations_maxed_dialog_title),
                messageSpan = SpannableStringBuilder(
                    HtmlFormatter.toSpanned(getString(R.string.favorite_locations_maxed_dialog_description))
                ),
                cancelable = true,
                positiveButtonLabel = getString(R.string.general_button_ok),
                onPositiveButtonClicked = { dialog -> dialog.dismiss() },
                image = R.drawable.ic_max_pinned_location
            )
        )
    }

    companion object {
        /**
         * The add button refuses to open the search screen once this many favorites are loaded.
         */
        private const val MAX_FAVORITE_LIST_SIZE = 5
        private const val DIALOG_FAVORITE_LOCATIONS_MAXED = "DIALOG_FAVORITE_LOCATIONS_MAXED"
    }
}
