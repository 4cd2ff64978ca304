/*
 * Drives a place picker screen where typed text, history, favorites and device location feed a
 * view model, and its LiveData results redraw one shared result list and one favorites list.
 * Typing is debounced and switches isFavoriteMode: at least three characters in a focused field
 * search, anything less reloads history, and each success handler drops results that do not match
 * the current mode. Picking a place sets the activity result first, then either saves it directly
 * (drop-off route) or resolves it and saves it, and a successful save finishes the activity.
 * Favorite toggles go through the view model and come back as favorite id updates, or as a dialog
 * when the maximum is reached.
 */
package com.quavivik.services.consumer.view.pickup.searchplace

import app.analytics4.MixpanelTracker
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui4.BaseResourceFragment
import app.ui4.ViewBindingProvider
import com.google.android.gms.maps.model.LatLng
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent
import com.quavivik.services.consumer.R
import app.ui.binding.PickupSearchPlaceFragmentBinding
import app.ui.binding.LocationSearchBinding as PlaceListLayoutBinding
import app.pickup2.PlaceListAdapter as SearchPlacePickupAdapter
import app.pickup2.SearchPlacePickupViewModelFactory
import com.quavivik.services.consumer.domain.place.entity.Place
import com.quavivik.services.consumer.view.app.App
import app.ui3.HtmlFormatter
import app.ui3.LocationLiveData
import app.ui3.StatusResult as Resource
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.dialog.BottomConfirmationDialogFragment
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import com.quavivik.services.consumer.view.common.extensions.showSimpleSnackbar as showErrorSnackbar
import com.quavivik.services.consumer.view.common.extensions.hideKeyboard
import com.quavivik.services.consumer.view.common.extensions.toggleKeyboard
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import app.format.SignatureHelper
import app.util.observeNonNull
import app.util.orFalse
import app.util.orTrue

/**
 * Lets the user search for a place or pick one from the history or favorite
 * locations, and hands the selected place back to the calling activity.
 */
class SearchPlacePickupFragment : BaseResourceFragment<SearchPlacePickupViewModel>(), ViewBindingProvider<PickupSearchPlaceFragmentBinding> {
  /**
   * Assigned in inflateBinding; reading it before onCreateView has run throws
   * UninitializedPropertyAccessException.
   */
  override lateinit var binding: PickupSearchPlaceFragmentBinding
  lateinit var analytics: MixpanelTracker

  /**
   * Built only on first access, from the application context, so the location source keeps no
   * reference to this fragment or its activity.
   */
  private val myLocationLiveDataLazy = lazy {
    val now = App.instance.applicationContext
    LocationLiveData(now, LOCATION_FAST_INTERVAL, LOCATION_SMALLEST_DISPLACEMENT)
  }
  private val myLocationLiveData: LocationLiveData by myLocationLiveDataLazy
  /**
   * Starts true, so the screen opens on history and favorites; requestSearchPlaces flips it, and
   * the success handlers read it to drop results that belong to the other mode.
   */
  private var isFavoriteMode = true
  /**
   * Read from the activity intent on first access; a missing activity or extra gives false through
   * orFalse.
   */
  private val isDropOffRouteLazy: Lazy<Boolean> = lazy {
    activity?.intent?.getBooleanExtra("IS_DROP_OFF_ROUTE", false).orFalse()
  }
  private val isDropOffRoute: Boolean by isDropOffRouteLazy

  override fun getLayoutId(): Int {
    return R.layout.pickup_search_place_fragment
  }

  override fun createViewModel(): SearchPlacePickupViewModel {
    val gmapsKey = App.instance.getString(R.string.google_maps_key)
    val packageName = App.instance.packageName
    val signature = SignatureHelper.getSignatureHash(App.instance.packageManager, packageName) ?: ""
    val placePickupViewModelFactory = SearchPlacePickupViewModelFactory(gmapsKey, packageName, signature)
    // The view model is scoped to this fragment and built by a factory that gets the maps key
    // string resource, the package name and the app signature hash.
    return ViewModelProvider(this, placePickupViewModelFactory).get(SearchPlacePickupViewModel::class.java)
  }

  override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): PickupSearchPlaceFragmentBinding {
    binding = PickupSearchPlaceFragmentBinding.inflate(inflater, container, false)
    return binding
  }

  override fun initLiveDataObservers() {
    super.initLiveDataObservers()
    // The location is observed with viewLifecycleOwner as owner. It is built lazily from the
    // application context, so nothing is created before initLiveDataObservers runs.
    myLocationLiveData.observeNonNull(viewLifecycleOwner, this::handleMyLocation)
    // Each view model stream is routed to one handler here; the handlers then decide from
    // isFavoriteMode whether the data is drawn.
    viewModel.searchPlacesLiveData.observeNonNull(viewLifecycleOwner, this::handleSearchPlace)
    viewModel.historyPlacesLiveData.observeNonNull(viewLifecycleOwner, this::handleSearchPlaceHistory)
    viewModel.favoritePlacesLiveData.observeNonNull(viewLifecycleOwner, this::handleFavoriteLocation)
    viewModel.saveFavoritePlaceLiveData.observeNonNull(viewLifecycleOwner, this::handleSaveLocationResult)
    viewModel.savePlaceStatusLiveData.observeNonNull(viewLifecycleOwner, this::handleSavePlace)
    viewModel.selectedPlaceLiveData.observeNonNull(viewLifecycleOwner, this::handleLandmark)
    // Emits the place whose favoriting hit the limit, so the dialog can be shown and that place's
    // favorite mark cleared.
    viewModel.maxFavoritesLiveData.observeNonNull(viewLifecycleOwner) {
      removeRecentlyFavoritedAndShowFavoriteLocationMaxedDialogMessage(it)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Injection runs after super.onCreate and before any view or observer is set up.
    getAppComponent().inject(this)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // inflateBinding also stores the binding in the field, so the local value and the field refer
    // to the same object.
    val binding = inflateBinding(inflater, container)
    setRootView(binding.root)
    return binding.root
  }

  override fun initViews() {
    super.initViews()

    // skip(1) drops the event emitted on subscription, so no request fires when the screen opens;
    // debounce sends only the text left after 500 ms without changes, e.g. typing "caf" quickly
    // yields one request for "caf".
    val textChangeObservable = RxTextView.afterTextChangeEvents(binding.address)
      .skip(1)
      .debounce(500, TimeUnit.MILLISECONDS)
      .observeOn(AndroidSchedulers.mainThread())
      .map(this::extractText)

    addDisposable(textChangeObservable.safeSubscribe(this::requestSearchPlaces))

    // Done only hides the keyboard and consumes the action; any other action is left to the
    // default handling.
    binding.address.setOnEditorActionListener { _, actionId, _ ->
      if (actionId == EditorInfo.IME_ACTION_DONE) {
        hideKeyboard()
        true
      } else {
        false
      }
    }

    val permissions = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
    // If permission is granted the location client starts, feeding handleMyLocation; a denial or
    // never-ask-again closes the activity.
    permissionHelper.requestPermissions(
      permissions,
      { myLocationLiveData.initClient() },
      { activity?.finish() },
      onNeverAskAgain = { activity?.finish() }
    )

    // The title stays as set in the layout when the extra is missing.
    activity?.intent?.getStringExtra("SEARCH_PLACE_TITLE")?.let { title ->
      binding.title.text = title
    }

    toggleKeyboard(binding.address)
  }

  private fun extractText(event: TextViewAfterTextChangeEvent): String {
    return event.view().text.toString()
  }

  /**
   * Drop-off routes save the picked place as is; other routes resolve it first, and handleLandmark
   * saves the resolved place, so both paths end in savePlace and then finishActivity.
   */
  private fun onPlaceSelected(place: Place) {
    if (isDropOffRoute) {
      viewModel.savePlace(place)
    } else {
      viewModel.resolveSelectedPlace(place)
    }
  }

  // Searches only when the field is focused and has at least three characters,
  // otherwise shows the history again.
  private fun requestSearchPlaces(keyword: String) {
    val hasFocus = binding.address.hasFocus()

    // Example: "ca" or an unfocused field reloads history and sets favorite mode, while "cafe" in
    // a focused field starts a search and leaves favorite mode.
    if (hasFocus && keyword.length >= 3) {
      isFavoriteMode = false
      viewModel.searchPlaces(keyword)
    } else {
      isFavoriteMode = true
      viewModel.loadHistoryPlaces()
    }
  }

  private fun handleMyLocation(location: Location) {
    val latLng = LatLng(location.latitude, location.longitude)
    // Stored in the view model and passed to each adapter as it is built, so lists built before
    // the first fix get whatever value was there then.
    viewModel.currentLatLng = latLng
  }

  /**
   * Result of saveFavoritePlace: on success the returned place goes to updateFavoritePlaceId;
   * loading and other states are ignored.
   */
  private fun handleSaveLocationResult(resource: Resource<Place>) {
    when (resource.status) {
      Status.SUCCESS -> resource.data?.let { saveSelectedPlace(it) }
      Status.ERROR -> resource.error?.let { handleThrowable(it) }
      else -> {
      }
    }
  }

  /**
   * Success of savePlace ends the screen; the result intent was already set when the place was
   * clicked.
   */
  private fun handleSavePlace(resource: Resource<Boolean>) {
    when (resource.status) {
      Status.SUCCESS -> finishActivity()
      Status.ERROR -> resource.error?.let { handleThrowable(it) }
      else -> {
      }
    }
  }

  private fun finishActivity() {
    activity?.finish()
  }

  private fun handleSearchPlace(placesStatus: Resource<List<Place>>) {

    when (placesStatus.status) {
      Status.SUCCESS -> placesStatus.data?.let(this::handleSearchPlaceSuccess)
      Status.ERROR -> placesStatus.error?.let { handleThrowable(it) }
      else -> {
      }
    }
  }

  private fun handleSearchPlaceHistory(placesStatus: Resource<List<Place>>) {
    when (placesStatus.status) {
      Status.SUCCESS -> placesStatus.data?.let(this::handleSearchPlaceHistorySuccess)
      Status.ERROR -> placesStatus.error?.let { handleThrowable(it) }
      else -> {
      }
    }
  }

  private fun handleSearchPlaceHistorySuccess(places: List<Place>) {
    // History arriving while a search is active is dropped; handleFavoriteLocationSuccess redraws
    // it later if the mode is favorites again.
    if (!isFavoriteMode) return

    val binding = binding.searchLocationList
    binding.txtHistory.visibility = View.VISIBLE

    val favoriteStatus = viewModel.favoritePlacesLiveData.value
    val favoritePlaces = favoriteStatus?.data
    val hasFavoritePlaces = favoritePlaces?.isNotEmpty().orFalse()
    binding.txtFavorite.visibility = if (hasFavoritePlaces) View.VISIBLE else View.GONE
    binding.rvFavoriteLocations.visibility = if (hasFavoritePlaces) View.VISIBLE else View.GONE


    // The empty state needs an empty history and a finished favorites load with no data or an
    // empty list; while favorites are still loading, or failed, it stays hidden.
    val setEmptyState = places.isEmpty() &&
      favoriteStatus?.status == Status.SUCCESS &&
      favoritePlaces?.isEmpty().orTrue()
    setEmptyStateVisible(setEmptyState)

    val searchLocationList = binding.listSearchResult
    searchLocationList.layoutManager = LinearLayoutManager(searchLocationList.context)
    // history entries that are already favorites are listed only once, under favorites
    val filteredList = places
      .filter {
        // Example: history ids 1, 2, 3 with favorite id 2 leaves 1 and 3; a history of only id 2
        // leaves nothing, and the history header is hidden.
        favoritePlaces?.find { fav ->
          fav.id == it.id
        } == null
      }

    binding.txtHistory.visibility =
      if (places.isNotEmpty() && filteredList.isNotEmpty()) View.VISIBLE else View.GONE

    // In history rows the favorite action only saves, unlike search rows, which can also remove.
    searchLocationList.adapter = SearchPlacePickupAdapter(
      viewModel.currentLatLng,
      filteredList,
      { place ->
        viewModel.saveFavoritePlace(place)
      }
    ) { place ->
      // return the selected place to the calling activity
      val intent = Intent()
      // The extra holds the clicked list item, not the place later resolved by the view model.
      intent.putExtra("KEY_SELECTED_PLACE", place)
      activity?.setResult(Activity.RESULT_OK, intent)

      place?.run(this::onPlaceSelected)
    }
  }

  /**
   * Displays the search result list, unless the history is currently shown.
   *
   * @param places The [Place]s to show to the user.
   */
  private fun handleSearchPlaceSuccess(places: List<Place>) {
    // Results that arrive after the user went back to history are dropped so they do not replace
    // it.
    if (isFavoriteMode) return

    setEmptyStateVisible(places.isEmpty())
    val binding = binding.searchLocationList

    // Search results take over the area, so the history and favorites headers and the favorites
    // list are hidden.
    binding.txtHistory.visibility = View.GONE
    binding.txtFavorite.visibility = View.GONE
    binding.rvFavoriteLocations.visibility = View.GONE

    val searchLocationList = binding.listSearchResult
    val context = searchLocationList.context
    searchLocationList.layoutManager = LinearLayoutManager(context)
    val latLng = viewModel.currentLatLng

    val favoritePlaces =
      viewModel.favoritePlacesLiveData.value?.data ?: emptyList()
    // Search results carry no favorite id of their own, so ids are copied from the loaded
    // favorites before the favorite toggle reads them.
    val searchPlaces = places.mergeFavoriteIds(favoritePlaces)
    searchLocationList.adapter = SearchPlacePickupAdapter(
      latLng,
      searchPlaces,
      {
        // A place with a favorite id is already a favorite, so the toggle removes it; otherwise it
        // saves it.
        if (it.favoriteLocationId != null) {
          viewModel.removeFavoritePlace(it)
        } else {
          viewModel.saveFavoritePlace(it)
        }
      }
    ) { place ->
      // return the selected place to the calling activity
      val intent = Intent()
      intent.putExtra("KEY_SELECTED_PLACE", place)
      activity?.setResult(Activity.RESULT_OK, intent)

      place?.run(this::onPlaceSelected)
    }
  }

  private fun handleFavoriteLocation(resource: Resource<List<Place>>) {
    // Hidden first so any status other than loading clears the spinner; loading shows it again
    // below.
    binding.favoriteLocationLoading.visibility = View.GONE
    when (resource.status) {
      Status.SUCCESS -> resource.data?.run(this::handleFavoriteLocationSuccess)
      Status.ERROR -> resource.error?.let { handleThrowable(it) }
      Status.LOADING -> binding.favoriteLocationLoading.visibility = View.VISIBLE
      else -> {
      }
    }
  }

  private fun handleFavoriteLocationSuccess(favoritePlaces: List<Place>) {
    val binding = binding.searchLocationList
    // Favorites are stored even during a search but only shown when favorite mode is on.
    binding.txtFavorite.visibility = if (isFavoriteMode) View.VISIBLE else View.GONE
    binding.rvFavoriteLocations.visibility = if (isFavoriteMode) View.VISIBLE else View.GONE
    val favoriteLocationList = binding.rvFavoriteLocations
    favoriteLocationList.layoutManager = LinearLayoutManager(favoriteLocationList.context)
    // The favorite action in this list always removes, since every row is already a favorite.
    favoriteLocationList.adapter = SearchPlacePickupAdapter(
      viewModel.currentLatLng,
      favoritePlaces,
      { place ->
        viewModel.removeFavoritePlace(place)
      }
    ) { place ->
      // return the selected place to the calling activity
      val intent = Intent()
      intent.putExtra("KEY_SELECTED_PLACE", place)
      activity?.setResult(Activity.RESULT_OK, intent)

      place?.run(this::onPlaceSelected)
    }

    // History is redrawn after favorites load because its filter and empty state depend on the
    // favorites; when history came first it was drawn without them.
    val historyStatus = viewModel.historyPlacesLiveData.value
    if (isFavoriteMode) {
      handleSearchPlaceHistorySuccess(historyStatus?.data ?: emptyList())
    }
  }

  /**
   * Sets an OK result without the place extra and closes the activity.
   */
  fun finishWithResult() {
    activity?.setResult(Activity.RESULT_OK, Intent())
    activity?.finish()
  }

  private fun handleLandmark(resource: Resource<Place>) {
    when (resource.status) {
      Status.SUCCESS -> resource.data?.run(this::saveLandmark)
      // A fixed error message is shown; the error held by the resource is not used.
      Status.ERROR -> {
        showErrorSnackbar(getString(R.string.pickup_search_place_pickup_error))
      }
      else -> {
      }
    }
  }

  private fun saveLandmark(place: Place) {
    viewModel.savePlace(place)
  }

  /**
   * Does nothing for a null place.
   */
  private fun saveSelectedPlace(place: Place?) {
    if (place != null) {
      viewModel.updateFavoritePlaceId(place)
    }
  }

  /**
   * Shows either the empty layout or the result list, never both; the empty content is picked from
   * isFavoriteMode, so the mode must be set before this runs.
   */
  private fun setEmptyStateVisible(isListEmpty: Boolean) {
    binding.searchLocationList.llEmptyState.visibility = if (isListEmpty) View.VISIBLE else View.GONE
    binding.searchLocationList.listSearchResult.visibility = if (isListEmpty) View.GONE else View.VISIBLE
    if (isListEmpty) {
      if (isFavoriteMode) {
        showFavoriteEmptyState()
      } else {
        showSearchEmptyState()
      }
    }
  }

  /**
   * The favorites empty state has no title, only the image and the empty history text.
   */
  private fun showFavoriteEmptyState() {
    val binding: PlaceListLayoutBinding = binding.searchLocationList

    binding.imgEmptyState.visibility = View.VISIBLE
    binding.imgEmptyState.setImageResource(R.drawable.ill_empty_favorite_location)

    binding.txtEmptyStateTitle.visibility = View.GONE
    binding.txtEmptyStateInfo.text = getString(R.string.pickup_search_place_empty_history)
  }

  /**
   * The search empty state shows a title plus an info line.
   */
  private fun showSearchEmptyState() {
    val binding: PlaceListLayoutBinding = binding.searchLocationList

    binding.imgEmptyState.visibility = View.VISIBLE
    binding.imgEmptyState.setImageResource(R.drawable.ic_empty_state_history)

    binding.txtEmptyStateTitle.visibility = View.VISIBLE
    binding.txtEmptyStateTitle.text = getString(R.string.pickup_search_place_empty_search_result)
    binding.txtEmptyStateInfo.text = getString(R.string.pickup_search_place_empty_search_result_info)
  }

  // Copies the favorite location id onto search results that are already favorites.
  private fun List<Place>.mergeFavoriteIds(favoritePlaces: List<Place>): List<Place> {
    // Changes the places in the list itself and returns them; e.g. results A, B, C with favorite B
    // holding favorite id 7 give B id 7 while A and C keep theirs.
    return map {
      favoritePlaces.find { fav -> fav.id == it.id }?.also { fav ->
        it.favoriteLocationId = fav.favoriteLocationId
      }
      it
    }
  }

  private fun removeRecentlyFavoritedAndShowFavoriteLocationMaxedDialogMessage(place: Place) {
    val title = getString(R.string.favorite_locations_maxed_dialog_title)
    val descriptionHtml = HtmlFormatter.toSpanned(getString(R.string.favorite_locations_maxed_dialog_description))
    val description = SpannableStringBuilder(descriptionHtml)

    val dialog = BottomConfirmationDialogFragment.newInstance(
      title = title,
      messageSpan = description,
      cancelable = true,
      positiveButtonLabel = getString(R.string.general_button_ok),
      onPositiveButtonClicked = { it.dismiss() },
      image = R.drawable.ic_max_pinned_location
    )

    showDialogFragment("DIALOG_FAVORITE_LOCATIONS_MAXED", dialog)

    // The search list adapter is updated 300 ms after the dialog is shown, on the main thread's
    // handler.
    Handler().postDelayed({
      highlightPlaceInAdapter(place)
    }, 300)
  }

  private fun highlightPlaceInAdapter(place: Place) {
    // Reads the adapter of the shared result list, which holds search results or history, not the
    // favorites list.
    val adapter = binding.searchLocationList.listSearchResult.adapter as SearchPlacePickupAdapter
    adapter.clearFavoriteByPlaceId(place.id)
  }

  companion object {
    /**
     * Passed to LocationLiveData as its fast update interval and smallest displacement.
     */
    const val LOCATION_FAST_INTERVAL = 30L
    const val LOCATION_SMALLEST_DISPLACEMENT = 10L
  }
}
