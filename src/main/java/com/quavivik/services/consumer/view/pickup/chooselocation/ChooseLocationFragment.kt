/*
 * Lets the user pick a pickup place from a map, a typed-address search, saved favorites and search
 * history, then returns the chosen Place to the calling activity. Typing goes through RxBinding
 * streams into searchPlace and the view model, and the view model's LiveData results come back
 * through the handle* methods, which redraw the list and empty state. The isDefaultMode flag is
 * shared by these paths and decides whether history and favorites or keyword results may be drawn.
 * Confirming checks the distance from the user's own location against the view model's maxDistance
 * before setting the activity result and finishing.
 */
package com.quavivik.services.consumer.view.pickup.chooselocation

import android.app.Activity
import android.content.Intent
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.PlaceAdapter
import app.ui4.ViewBindingProvider as ViewBindingHost
import com.bumptech.glide.Glide
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.place.entity.Place
import com.quavivik.services.consumer.view.app.App
import app.ui3.StatusResult as Resource
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.extensions.hideKeyboard
import com.quavivik.services.consumer.view.common.extensions.showKeyboard
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe as subscribeBy
import com.quavivik.services.consumer.view.bravinia.regular.BraviNiaRegularActivity
import com.quavivik.services.consumer.view.map.BaseInitiateMapFragment
import com.quavivik.services.consumer.view.pickup.favorite.FavoritePickupLocationActivity
import databinding.FragmentChooseLocationBinding
import app.dialog.BottomConfirmationSheet
import app.format.LatLngUtils
import app.util.observe as observeLiveData
import app.util.isNetworkConnected
import app.pickup.PickupChooseLocationViewModelFactory
import app.format.TextSpanHelper
import app.format.SignatureHelper

/**
 * Map screen built on BaseInitiateMapFragment, exposing its view binding through the
 * ViewBindingHost interface.
 */
class ChooseLocationFragment :
    BaseInitiateMapFragment<ChooseLocationViewModel>(),
    ViewBindingHost<FragmentChooseLocationBinding> {

    override lateinit var binding: FragmentChooseLocationBinding

    /**
     * True while the favorite locations and the search history are shown,
     * false while the results of the typed keyword are shown.
     * Clearing the search text switches back to the default mode.
     * */
    private var isDefaultMode: Boolean = true

    /**
     * Starts at the default coordinates and is replaced only in handleMyLocation; the distance
     * check and every PlaceAdapter created before a location fix use the default value.
     */
    private var currentLatLng: LatLng = LatLng(DEFAULT_MONAS_LATITUDE, DEFAULT_MONAS_LONGITUDE)

    /**
     * ViewModelProvider is scoped to this fragment, so the factory is used only when no view model
     * exists yet. isCodFlow is false when there is no host activity or its intent lacks the extra.
     */
    override fun createViewModel(): ChooseLocationViewModel {
        val geocoder = Geocoder(requireContext())
        val app = App.instance
        return ViewModelProvider(
            this,
            PickupChooseLocationViewModelFactory(
                geocoder = geocoder,
                isCodFlow = activity?.intent?.getBooleanExtra(IS_COD_LOCATION, false) == true,
                googleMapsKey = app.getString(R.string.google_maps_key),
                packageName = app.packageName,
                fingerPrint = SignatureHelper.getSignatureHash(
                    app.packageManager,
                    app.packageName
                ).orEmpty()
            )
        ).get(ChooseLocationViewModel::class.java)
    }

    /**
     * Assigns the lateinit binding as a side effect, so binding may be read only after this has
     * run from onCreateView.
     */
    override fun inflateBinding(layoutInflater: LayoutInflater, container: ViewGroup?): FragmentChooseLocationBinding {
        binding = FragmentChooseLocationBinding.inflate(layoutInflater, container, false)
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs after super.onCreate, so injected members are not available earlier in
        // the lifecycle.
        appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root is also stored in rootView for the base class.
        rootView = inflateBinding(inflater, container).root
        return rootView
    }

    override fun initViews() {
        super.initViews()
        // Listeners are attached before the button handlers, so the RxBinding streams are
        // registered through addDisposable.
        initListeners()
        binding.btnBack.setOnClickListener { finishWithCancel() }
        binding.btnSave.setOnClickListener { onConfirmLocation() }
    }

    /**
     * The unsupported-region case takes priority over the mode: for example handleLandMark's error
     * path passes (true, false), which hides the button section and shows the not-supported title,
     * message and illustration whatever isDefaultMode is.
     */
    private fun updateEmptyState(isEmpty: Boolean, isSupportedRegion: Boolean = true) {
        with(binding) {
            llButtonSection.isGone = !isSupportedRegion
            clListEmpty.isVisible = isEmpty
            clListContent.isGone = isEmpty

            // Set title based on state
            tvEmptyTitle.text = getString(
                when {
                    // With the default isSupportedRegion of true, the title depends only on
                    // isDefaultMode: history wording in default mode, search-result wording
                    // otherwise.
                    !isSupportedRegion -> R.string.pickup_search_place_not_support
                    isDefaultMode -> R.string.pickup_search_place_empty
                    else -> R.string.pickup_search_place_empty_search_result
                }
            )

            // Set message based on state
            tvEmptyMessage.text = getString(
                when {
                    !isSupportedRegion -> R.string.pickup_search_place_not_support_info
                    isDefaultMode -> R.string.pickup_search_place_empty_history
                    else -> R.string.pickup_search_place_empty_search_result_info
                }
            )

            // Set image based on state
            val imageRes = when {
                // Every supported-region state, in either mode, shares the history illustration.
                !isSupportedRegion -> R.drawable.ill_spot_lokasi_belum_tersedia_a
                else -> R.drawable.ic_empty_state_history
            }
            Glide.with(this@ChooseLocationFragment)
                .load(imageRes)
                .into(ivEmpty)
        }
    }

    private fun initListeners() {
        with(binding) {
            // Every text change, including programmatic setText calls from resetSearch and
            // fillAddress, runs onAddressTyped and refreshes the clear icon.
            addDisposable(
                RxTextView.textChanges(edtAddress)
                    .subscribeBy {
                        onAddressTyped(it.toString())
                        updateClearIcon(it.isNotEmpty())
                    }
            )

            // Searching happens only when the field loses focus, not on each keystroke;
            // checkAddressChanged skips it when the text still equals the selected address.
            addDisposable(
                RxView.focusChanges(edtAddress).subscribeBy {
                    if (!it) {
                        checkAddressChanged()
                    }
                }
            )

            // Only the touch release counts, and only when TextSpanHelper.isTouchOnEndDrawable accepts it,
            // so pressing the field resets the search once per tap.
            addDisposable(
                RxView.touches(edtAddress) { TextSpanHelper.isTouchOnEndDrawable(edtAddress, it) }
                    .filter { it.action == MotionEvent.ACTION_UP }
                    .subscribeBy { resetSearch() }
            )

            // Done or an Enter release hides the keyboard and clears focus, and losing focus
            // triggers the focus stream above, which is what starts the search.
            edtAddress.setOnEditorActionListener { view, id, event ->
                if (id == EditorInfo.IME_ACTION_DONE ||
                    event?.keyCode == KeyEvent.KEYCODE_ENTER && event?.action == KeyEvent.ACTION_UP
                ) {
                    hideKeyboard()
                    view.clearFocus()
                }
                // Returns true for every editor action, so the default IME handling never runs for
                // this field.
                true
            }
        }
    }

    /**
     * Reset search to default mode, delete all edittext text
     * and update result with all historical search and favorite if exist
     * */
    private fun resetSearch() {
        // Setting the text to empty fires the text stream, which removes the clear icon and may
        // drop the current selection in onAddressTyped.
        with(binding) {
            edtAddress.setText(EMPTY)
            tilAddress.helperText = EMPTY
            edtAddress.requestFocus()
            showKeyboard(edtAddress)
        }
        // The mode is set before loading so the history and favorites results that arrive are
        // drawn rather than ignored.
        isDefaultMode = true
        viewModel.loadDefaultPlaces()
    }

    /**
     * Search again when the typed address differs from the selected address
     * */
    private fun checkAddressChanged() {
        // Compares with the address in placeLiveData, not with currentSelectedPlace; when that
        // LiveData holds no data, any text, including an empty one, differs and starts a search.
        val selectedAddress = viewModel.placeLiveData.value?.data?.address
        val newAddress = binding.edtAddress.text.toString()
        if (newAddress != selectedAddress) {
            searchPlace(newAddress)
        }
    }

    /**
     * Used to select a favorite or location, it also update map position and add marker
     * */
    private fun selectPlace(place: Place?) {
        // A null place is ignored; otherwise the view model gets both the place and its
        // coordinates, and the camera follows.
        place?.let {
            viewModel.setSelectedPlace(it)
            viewModel.selectLatLng(LatLng(it.latitude, it.longitude))
            moveCameraToLatLng(LatLng(it.latitude, it.longitude))
        }
    }

    private fun onAddressTyped(input: String) {
        /*
         * address becomes user input on edit text then clear old selection
         * */
        binding.tvSelectedAddress.text = EMPTY
        // The selection is cleared only when a previous address exists and the text now differs
        // from it; for instance appending one letter to the selected address clears it, while no
        // selected address leaves it alone.
        if (input != viewModel.placeLiveData.value?.data?.address &&
            viewModel.placeLiveData.value?.data?.address != null
        ) {
            viewModel.setSelectedPlace(null)
        }
    }

    /**
     * Handle when finish activity with cancel result
     * */
    private fun finishWithCancel() {
        // The cancel result carries an empty Intent, so the caller receives no place.
        requireActivity().let {
            it.setResult(Activity.RESULT_CANCELED, Intent())
            it.finish()
        }
    }

    /**
     * Fetch addresses based on user input, update result and show the list
     * */
    private fun searchPlace(input: String) {
        // With MIN_INPUT_LENGTH of 3, "ab" switches back to default mode and reloads history and
        // favorites, while "abc" switches to search mode and queries the view model.
        if (input.length >= MIN_INPUT_LENGTH) {
            isDefaultMode = false
            viewModel.search(input)
        } else {
            isDefaultMode = true
            viewModel.loadDefaultPlaces()
        }
    }

    /**
     * Confirming with no data in placeLiveData opens the not-supported dialog instead of returning
     * anything.
     */
    private fun onConfirmLocation() {
        val selectedPlace = viewModel.placeLiveData.value?.data
        if (selectedPlace == null) {
            showLocationNotSupportedDialog()
            return
        }

        // distanceKm is scaled to meters before comparing: 1.2 km becomes 1200, and with a
        // maxDistance of 1000 the too-far dialog appears, while 0.8 km (800) returns the place at
        // once.
        val distance = LatLngUtils.distanceKm(
            currentLatLng,
            LatLng(selectedPlace.latitude, selectedPlace.longitude)
        ) * KM_TO_METERS

        // Show too far dialog if distance exceeds max distance
        when {
            // Exactly equal to maxDistance still counts as close enough.
            distance > viewModel.maxDistance -> showTooFarDialog(selectedPlace)
            else -> returnSelectedPlace(selectedPlace)
        }
    }

    /**
     * The end drawable exists only while the field has text, so the clear-tap stream in
     * initListeners can fire only then.
     */
    private fun updateClearIcon(hasText: Boolean) {
        with(binding) {
            TextSpanHelper.setRightDrawable(
                edtAddress,
                if (hasText) ContextCompat.getDrawable(requireContext(), R.drawable.ics_f_close_circle) else null
            )

            // Helper text is cleared only while the user is editing, so text set without focus
            // keeps its hint.
            if (!tilAddress.helperText.isNullOrEmpty() && edtAddress.hasFocus()) {
                tilAddress.helperText = EMPTY
            }
        }
    }

    private fun navigateToBraviNia() {
        startActivity(Intent(requireContext(), BraviNiaRegularActivity::class.java))
    }

    /**
     * Positive opens the BraviNiaRegularActivity screen without finishing this one; negative only
     * dismisses the dialog by its tag.
     */
    private fun showLocationNotSupportedDialog() {
        val dialog = BottomConfirmationSheet.create(
            title = getString(R.string.choose_location_pickup_unavailable_title),
            message = getString(R.string.choose_location_pickup_unavailable_message),
            positiveButtonMessage = getString(R.string.alternative_shipment_positive_button_label),
            positiveButtonOnClick = { navigateToBraviNia() },
            negativeButtonMessage = getString(R.string.general_button_back),
            negativeButtonOnClick = { dismissDialog(LOCATION_NOT_SUPPORTED_DIALOG) },
            isCancelable = true
        )
        // The tag constant is what dismissDialog uses to find this dialog again.
        showDialog(LOCATION_NOT_SUPPORTED_DIALOG, dialog)
    }

    private fun showTooFarDialog(selectedPlace: Place) {
        // Continue returns the far place anyway; the change-location button dismisses the dialog
        // so the user can pick again.
        val dialog = BottomConfirmationSheet.create(
            title = getString(R.string.choose_location_too_far_title),
            message = getString(R.string.choose_location_too_far_message),
            positiveButtonMessage = getString(R.string.general_button_continue),
            positiveButtonOnClick = { returnSelectedPlace(selectedPlace) },
            negativeButtonMessage = getString(R.string.general_change_location),
            negativeButtonOnClick = { dismissDialog(SELECTED_LOCATION_TOO_FAR_TO_CURRENT_LOCATION) },
            isCancelable = true
        )
        showDialog(SELECTED_LOCATION_TOO_FAR_TO_CURRENT_LOCATION, dialog)
    }

    /**
     * Registered as a property initializer so the launcher exists before the fragment is started;
     * results other than RESULT_OK are dropped.
     */
    private val locationLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                handleActivityResult(result.data)
            }
        }

    /**
     * Navigate to favorite page with result, the favorite page returns a selected favorite
     * which is then returned to the previous screen
     * */
    private fun openFavoritePickup() {
        // The FROM_PICKUP_PAGE extra is set to true before launching the favorite screen.
        val intent = Intent(requireContext(), FavoritePickupLocationActivity::class.java).apply {
            putExtra("FROM_PICKUP_PAGE", true)
        }
        locationLauncher.launch(intent)
    }

    private fun handleActivityResult(data: Intent?) {
        // A missing or unparcelable PLACE_KEY extra yields null and the screen stays open; a
        // present place is returned to the caller immediately.
        val place = data?.getParcelableExtra<Place>("PLACE_KEY")
        place?.let { returnSelectedPlace(it) }
    }

    /**
     * The bold part of the message is styled through a span map whose click action does nothing.
     */
    private fun showFavoriteLocationExceedDialog() {
        val message = TextSpanHelper.buildSpannableText(
            requireContext(),
            getString(R.string.choose_location_favorite_location_exceed_message),
            listOf(
                mapOf(
                    "SPAN_STRING" to getString(R.string.choose_location_favorite_location_exceed_bold_message),
                    "SPAN_COLOR" to R.color.shades4,
                    "SPAN_FACE" to R.font.montserrat_semi_bold,
                    "SPAN_ONCLICK" to {}
                )
            )
        )

        // The positive action sets isDefaultMode before leaving for the favorite page; the
        // negative action dismisses the sheet it receives.
        val dialog = BottomConfirmationSheet.create(
            title = getString(R.string.favorite_locations_maxed_dialog_title),
            messageSpan = message,
            positiveButtonMessage = getString(R.string.choose_location_favorite_location_exceed_positive_label),
            positiveButtonOnClick = {
                isDefaultMode = true
                openFavoritePickup()
            },
            negativeButtonMessage = getString(R.string.general_cancel),
            negativeButtonOnClick = { it.dismiss() }
        )
        // Shown every time getMaxFavoriteReached emits, whatever the emitted value.
        showDialog(FAVORITE_LOCATION_EXCEED_DIALOG, dialog)
    }

    /**
     * Save user searched location to the search history.
     * */
    private fun savePlace(place: Place) {
        viewModel.savePlace(place)
    }

    /**
     * Return selectedPlace to previous screen
     * */
    private fun returnSelectedPlace(selectedPlace: Place) {
        // Save the returned place under the place id of the currently selected place
        viewModel.currentSelectedPlace()?.let { favoritePlace ->
            savePlace(selectedPlace.copy(id = favoritePlace.id))
        }

        // Only after the optional save is the unmodified selectedPlace returned under the "PLACE"
        // key and the activity finished; the id-swapped copy is used only for saving.
        requireActivity().run {
            setResult(Activity.RESULT_OK, Intent().putExtra("PLACE", selectedPlace))
            finish()
        }
    }

    private fun saveSelectedPlace(place: Place?) {
        // Called when saving a favorite succeeds, so the saved favorite becomes the current
        // selection.
        place?.let { viewModel.setSelectedPlace(it) }
    }

    /**
     * Going online only swaps the content back into view; it does not reload anything.
     */
    private fun handleConnectionChanged(isConnected: Boolean) {
        val layoutErrorPage = binding.pageErrorView.clErrorPageContainer
        layoutErrorPage.isVisible = !isConnected
        binding.clContent.isVisible = isConnected

        // The error page is filled and the reload listener is re-attached on each disconnect.
        if (!isConnected) {
            Glide.with(this)
                .load(R.drawable.ic_no_connection)
                .into(binding.pageErrorView.ivErrorPage)

            with(binding.pageErrorView) {
                tvErrorTitle.text = getString(R.string.general_no_internet_error_title)
                tvErrorMessage.text = getString(R.string.general_no_internet_error_message)
                btnErrorPageRetry.isGone = true
                btnReload.isVisible = true

                // A reload tap while still offline does nothing, leaving the error page shown.
                btnReload.setOnClickListener {
                    if (requireContext().isNetworkConnected()) {
                        viewModel.reloadPage()
                    }
                }
            }
        }
    }

    // region: LiveData Observers
    override fun initLiveDataObservers() {
        // Each view model stream is bound to the view lifecycle, so callbacks stop when the view
        // is destroyed and resume with the latest values when it is recreated.
        super.initLiveDataObservers()
        observeLiveData(viewModel.placeLiveData, viewLifecycleOwner, ::handleLandMark)
        observeLiveData(viewModel.favorites, viewLifecycleOwner, ::handleFavoriteLocation)
        observeLiveData(viewModel.historyItems, viewLifecycleOwner, ::handleSearchPlaceHistory)
        observeLiveData(viewModel.searchResults(), viewLifecycleOwner, ::handleSearchPlace)
        observeLiveData(viewModel.getSavePlaceResult(), viewLifecycleOwner, ::handleSavePlace)
        observeLiveData(viewModel.getFavoriteSaveStatus(), viewLifecycleOwner, ::handleSaveLocationResult)
        // The emitted value is ignored; any emission opens the limit dialog.
        observeLiveData(viewModel.getMaxFavoriteReached(), viewLifecycleOwner) {
            showFavoriteLocationExceedDialog()
        }
    }

    private fun handleLandMark(landmark: Resource<Place>) {
        // The loader is hidden for every status first, then re-shown for LOADING, so it stays
        // visible only while the landmark is loading.
        hideLoading()
        when (landmark.status) {
            Status.LOADING -> {
                showLoadingAddress()
            }
            // After filling the fields the selection is cleared, and the empty state reflects
            // whether the view model has cached places.
            Status.SUCCESS -> {
                fillAddress(landmark.data)
                updateEmptyState(!viewModel.hasCachedPlaces())
                viewModel.setSelectedPlace(null)
            }
            // On error the field falls back to the view model's geocoded place and the screen
            // switches to the unsupported-region empty state.
            Status.ERROR -> {
                fillAddress(viewModel.currentGeocodedPlace())
                updateEmptyState(true, false)
            }
            else -> {}
        }
    }

    private fun showLoadingAddress() {
        showLoading()
        // The placeholder goes into the editable field itself, which also fires the text stream.
        binding.edtAddress.setText(getString(R.string.general_location_address_searching))
        binding.tvSelectedAddress.text = EMPTY
    }

    private fun fillAddress(place: Place?) {
        with(binding) {
            place?.let {
                // A blank address falls back to the place name; the name is always shown in the
                // selected-address line.
                edtAddress.setText(it.address.takeUnless { addr -> addr.isBlank() } ?: it.name)
                tvSelectedAddress.text = it.name
            }
            // A null place leaves the texts as they were but disables saving.
            btnSave.isEnabled = place != null
        }
    }

    /**
     * Like the other list and save handlers, LOADING and any other status are ignored and errors
     * go to handleThrowable.
     */
    private fun handleFavoriteLocation(result: Resource<List<Place>>) {
        when (result.status) {
            Status.SUCCESS -> {
                result.data?.let { showFavoriteList(it) }
            }
            Status.ERROR -> {
                result.error?.let { handleThrowable(it) }
            }
            else -> {}
        }
    }

    private fun handleSearchPlace(result: Resource<List<Place>>) {
        when (result.status) {
            Status.SUCCESS -> {
                result.data?.let { showSearchResults(it) }
            }
            Status.ERROR -> {
                result.error?.let { handleThrowable(it) }
            }
            else -> {}
        }
    }

    private fun handleSavePlace(result: Resource<Boolean>) {
        when (result.status) {
            Status.SUCCESS -> {
                // A successful history save reloads history and favorites so the new entry
                // appears.
                viewModel.loadDefaultPlaces()
            }
            Status.ERROR -> {
                result.error?.let { handleThrowable(it) }
            }
            else -> {}
        }
    }

    private fun handleSaveLocationResult(result: Resource<Place>) {
        when (result.status) {
            Status.SUCCESS -> {
                result.data?.let { saveSelectedPlace(it) }
            }
            Status.ERROR -> {
                result.error?.let { handleThrowable(it) }
            }
            else -> {}
        }
    }

    private fun handleSearchPlaceHistory(result: Resource<List<Place>>) {
        when (result.status) {
            Status.SUCCESS -> {
                result.data?.let { showSearchHistory(it) }
            }
            Status.ERROR -> {
                result.error?.let { handleThrowable(it) }
            }
            else -> {}
        }
    }

    /**
     * The local binding shadows the fragment's and points at the favorites-and-history section;
     * updateEmptyState still uses the fragment's.
     */
    private fun showSearchHistory(list: List<Place>) {
        if (isDefaultMode) {
            val binding = binding.rvFavoriteLocationsSection
            binding.txtHistory.isVisible = true
            // Reads the favorites' current LiveData value, so this may run before favorites arrive
            // and is run again from showFavoriteList.
            val hasFavorites = viewModel.favorites.value?.data?.isNotEmpty() == true
            binding.txtFavorite.isGone = !hasFavorites
            binding.rvFavoriteLocations.isGone = !hasFavorites
            // The empty state needs all three: no history, favorites loaded successfully, and none
            // of them; while favorites are still loading the list area stays shown.
            val isShowEmpty =
                list.isEmpty() &&
                    viewModel.favorites.value?.status == Status.SUCCESS &&
                    viewModel.favorites.value?.data.isNullOrEmpty()

            updateEmptyState(isShowEmpty)
            binding.rvHistory.run {
                layoutManager = LinearLayoutManager(context)
                val favoriteExist = viewModel.favorites.value?.data
                // History entries that are already favorites are not listed twice
                val finalList = list.filterNot { favorite ->
                    favoriteExist?.any { it.id == favorite.id } == true
                }
                // The history header hides whenever nothing remains after removing entries that
                // are already favorites.
                binding.txtHistory.isGone = list.isEmpty() or finalList.isEmpty()
                // Tapping a history entry selects it and saves it again to history; the heart
                // always adds a favorite here.
                adapter = PlaceAdapter(
                    currentLatLng = currentLatLng,
                    places = finalList,
                    onFavoriteClick = { viewModel.addFavorite(it) },
                    onPlaceClick = {
                        selectPlace(it)
                        it?.let { place -> viewModel.savePlace(place) }
                    }
                )
            }
        }
    }

    private fun showSearchResults(places: List<Place>) {
        // Results arriving after the user returned to default mode are dropped, so a late search
        // response cannot replace history.
        if (!isDefaultMode) {
            updateEmptyState(places.isEmpty())
            binding.rvFavoriteLocationsSection.apply {
                txtHistory.isGone = true
                txtFavorite.isGone = true
                rvFavoriteLocations.isGone = true
                rvHistory.run {
                    layoutManager = LinearLayoutManager(context)
                    // Places are annotated with favorite ids first, so the heart toggle removes a
                    // known favorite and adds an unknown one.
                    adapter = PlaceAdapter(
                        currentLatLng = currentLatLng,
                        places = filterFavorites(
                            places,
                            viewModel.favorites.value?.data.orEmpty()
                        ),
                        onFavoriteClick = {
                            if (it.favoriteLocationId != null) {
                                viewModel.removeFavorite(it)
                            } else {
                                viewModel.addFavorite(it)
                            }
                        },
                        onPlaceClick = {
                            selectPlace(it)
                            it?.let { place -> viewModel.savePlace(place) }
                        }
                    )
                }
            }
        }
    }

    private fun showFavoriteList(favoriteLocations: List<Place>) {
        val binding = binding.rvFavoriteLocationsSection
        // Favorites stay hidden in search mode even though the adapter is rebuilt.
        binding.txtFavorite.isVisible = isDefaultMode
        binding.rvFavoriteLocations.isGone = !isDefaultMode
        binding.rvFavoriteLocations.run {
            // Handle favorite locations
            layoutManager = LinearLayoutManager(context)
            adapter = PlaceAdapter(
                currentLatLng = currentLatLng,
                places = favoriteLocations,
                onFavoriteClick = { viewModel.removeFavorite(it) },
                onPlaceClick = { selectPlace(it) }
            )
        }
        // History is redrawn because its header, empty state and duplicate filtering depend on the
        // favorites that just changed.
        if (isDefaultMode) {
            showSearchHistory(viewModel.historyItems.value?.data.orEmpty())
        }
    }

    /**
     * apply modifies and returns the same Place instances, so the matching favoriteLocationId is
     * written onto the objects of the given list, not onto copies. Places without a matching id
     * keep their current favoriteLocationId.
     */
    private fun filterFavorites(
        places: List<Place>,
        favoritedPlaces: List<Place>
    ): List<Place> = places.map { place ->
        place.apply {
            // For example a result with id 7 matching a favorite whose favoriteLocationId is 42
            // gets 42, so its heart removes the favorite.
            favoritedPlaces.find { it.id == place.id }?.let { favorite ->
                favoriteLocationId = favorite.favoriteLocationId
            }
        }
    }
    // endregion

    override fun onCameraPositionReady(latLng: LatLng) {
        // With a selected place the camera jumps to it at DEFAULT_ZOOM_LEVEL instead of reporting
        // the initial position as a new location.
        if (viewModel.currentSelectedPlace() != null) {
            viewModel.currentSelectedPlace()?.let { place ->
                LatLng(place.latitude, place.longitude).let { placeLatLng ->
                    googleMap?.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            placeLatLng,
                            DEFAULT_ZOOM_LEVEL
                        )
                    )
                }
                // One-shot listener: the first idle after the jump passes latLng to selectLatLng,
                // then swaps itself for one that calls onCameraIdle.
                googleMap?.setOnCameraIdleListener {
                    viewModel.selectLatLng(latLng)
                    googleMap?.setOnCameraIdleListener { onCameraIdle() }
                }
            }
        } else {
            // Without a selection the initial camera position is both geocoded via onLatLngChanged
            // and marked as selected.
            viewModel.onLatLngChanged(latLng)
            viewModel.selectLatLng(latLng)
        }
    }

    private fun onMapCenterChanged(center: LatLng) {
        viewModel.onLatLngChanged(center)
    }

    override fun onLocationButtonReady(myLocationButton: ImageView) {
    }

    private fun onPermissionDenied() {
    }

    override fun handleMyLocation(myLocation: Location) {
        super.handleMyLocation(myLocation)
        // super runs first, then the fix becomes the origin for distance checks and adapters built
        // later.
        currentLatLng = LatLng(myLocation.latitude, myLocation.longitude)
    }

    override fun onLocationReceived(location: LatLng) {
        // no-op; handleMyLocation keeps currentLatLng up to date.
    }

    override fun onCameraIdle() {
        // no-op
    }

    override fun onCompleteState() {
        // no-op
    }

    /**
     * Every connectivity change, both ways, goes through handleConnectionChanged.
     */
    override fun onNetworkChange(isNetworkAvailable: Boolean) {
        handleConnectionChanged(isNetworkAvailable)
    }

    private fun getTopMargin(): Int = -1

    companion object {
        /**
         * Fallback origin for currentLatLng before any location fix.
         */
        private const val DEFAULT_MONAS_LATITUDE = -6.175318
        private const val DEFAULT_MONAS_LONGITUDE = 106.827142
        private const val EMPTY = ""
        /**
         * Minimum typed length for searchPlace to query instead of showing defaults.
         */
        private const val MIN_INPUT_LENGTH = 3
        private const val DEFAULT_ZOOM_LEVEL = 15f
        private const val KM_TO_METERS = 1000
        /**
         * Dialog tags shared by showDialog and dismissDialog to find each sheet again.
         */
        private const val LOCATION_NOT_SUPPORTED_DIALOG = "LOCATION_NOT_SUPPORTED_DIALOG"
        private const val SELECTED_LOCATION_TOO_FAR_TO_CURRENT_LOCATION =
            "SELECTED_LOCATION_TOO_FAR_TO_CURRENT_LOCATION"
        private const val IS_COD_LOCATION = "IS_COD_LOCATION"
        private const val FAVORITE_LOCATION_EXCEED_DIALOG =
            "FAVORITE_LOCATION_EXCEED_DIALOG"
    }
}
