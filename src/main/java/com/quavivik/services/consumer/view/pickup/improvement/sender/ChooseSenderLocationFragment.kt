/*
 * Lets the user choose a sender or receiver location on a map by following the device position,
 * tapping a pin, searching by keyword or reopening a stored place, then writes the confirmed place
 * into one of three activity-scoped view models. onCameraPositionReady picks a starting place, and
 * updateLocation centres the map and asks the fragment's own view model to resolve it with
 * getLandmark. The resolved place comes back through getPlaceResult to handleLandMark, which shows
 * it and may load pickup schedules, while getLandmarkStatus drives the save button.
 * followCurrentLocation is shared state: it is cleared after the first automatic selection, so
 * later location updates no longer move the camera. Pressing save runs confirmSelectedLocation,
 * whose branch depends on the pickup and drop-off flags.
 */
package com.quavivik.services.consumer.view.pickup.improvement.sender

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
import com.quavivik.services.consumer.domain.shipment.entity.ConsigneeFormType
import com.quavivik.services.consumer.view.app.App
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseActivity
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import com.quavivik.services.consumer.view.common.extensions.showSimpleSnackbar as showErrorSnackbar
import com.quavivik.services.consumer.view.bravinia.improvement.BraviNiaImprovementActivity
import com.quavivik.services.consumer.view.bravinia.improvement.BraviNiaImprovementViewModel
import com.quavivik.services.consumer.view.map.BaseInitiateMapFragment
import com.quavivik.services.consumer.view.pickup.improvement.PickupImprovementViewModel
import com.quavivik.services.consumer.view.pickup.improvement.ShipmentViewModel
import com.quavivik.services.consumer.view.pickup.improvement.chooselocation.ChooseLocationImprovementViewModel
import pickup.chooselocation.ChooseLocationViewModelFactory
import pickup.chooselocation.PlaceListAdapter
import app.ui3.StatusResult as Resource
import app.ui.binding.ChooseSenderLocationBinding
import app.dialog.BottomConfirmationSheet
import app.ui3.MemoryStore
import app.bravinia.BraviNiaImprovementFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import pickup2.PickupImprovementViewModelFactory
import pickup2.ShipmentViewModelFactory
import app.format.SignatureHelper
import app.format.TextSpanHelper
import com.jakewharton.rxbinding2.widget.RxTextView
import app.navigation.PickupImprovementDirections
import com.google.android.gms.maps.CameraUpdateFactory
import app.util.isEllipsized
import app.util.observeNonNull
import app.ui4.ViewBindingProvider
import java.util.concurrent.TimeUnit

class ChooseSenderLocationFragment : BaseInitiateMapFragment<ChooseLocationImprovementViewModel>(),
  ViewBindingProvider<ChooseSenderLocationBinding> {
  /**
   * Assigned in inflateBinding, which onCreateView calls, so reading it before the view exists
   * throws UninitializedPropertyAccessException.
   */
  override lateinit var binding: ChooseSenderLocationBinding
  /**
   * Scoped to the host activity, so values written here on confirm are still there for the screen
   * reached by navigateBack.
   */
  private val shipmentViewModel: ShipmentViewModel by activityViewModels {
    ShipmentViewModelFactory()
  }
  /**
   * Its factory takes shipmentViewModel, so the first access to pickupViewModel also creates the
   * shipment view model.
   */
  private val pickupViewModel: PickupImprovementViewModel by activityViewModels {
    PickupImprovementViewModelFactory(shipmentViewModel)
  }
  private val dropOffViewModel: BraviNiaImprovementViewModel by activityViewModels {
    BraviNiaImprovementFactory()
  }

  /**
   * Read once on first use from the host activity's intent, and null if the extra is absent.
   * isCreateNewSenderFlow compares it with the name of a ConsigneeFormType constant.
   */
  private val consigneeFormType: String? by lazy {
    activity?.intent?.getStringExtra("CONSIGNEE_FORM_TYPE")
  }

  /**
   * Stays true until handleLatLngSelection runs once, and gates both handleMyLocation and the
   * branch taken in onCameraPositionReady.
   */
  private var followCurrentLocation: Boolean = true
  /**
   * Starts true, so the first chevron tap calls setDescriptionCollapsed(true), which sets 5 max
   * lines and flips this to false. The second tap sets 2 lines and flips it back to true.
   */
  private var isDescriptionExpanded: Boolean = true
  /**
   * Fixed starting coordinate, replaced only while following the device location, and handed to
   * each new PlaceListAdapter.
   */
  private var currentLatLng = LatLng(-6.175318, 106.827142)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    appComponent().inject(this)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // inflateBinding also stores the binding, so every later binding access depends on this call.
    rootView = inflateBinding(inflater, container).root
    return rootView
  }

  override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ChooseSenderLocationBinding {
    // attachToParent is false because the fragment framework adds the returned view to the
    // container itself.
    binding = ChooseSenderLocationBinding.inflate(inflater, container, false)
    return binding
  }

  override fun onLocationButtonReady(locationButton: ImageView) {
  }

  override fun onCompleteState() {
  }

  fun getMapPadding(): Int {
    return -1
  }

  override fun onCameraIdle() {
  }

  /**
   * A stored pickup place takes priority. Otherwise the first call resolves the camera position
   * through handleLatLngSelection, and later calls only show the pin, which the user taps to
   * resolve the position.
   */
  override fun onCameraPositionReady(currentLatLng: LatLng) {
    val pickupPlace = viewModel.getPickupPlace()
    if (pickupPlace != null) {
      updateLocation(pickupPlace)
      return
    }
    if (followCurrentLocation) {
      this.handleLatLngSelection(currentLatLng)
    } else {
      showChooseLocationPin(currentLatLng)
    }
  }

  override fun initViews() {
    super.initViews()
    // Switches the screen to receiver wording and mode in the pickup flow or when the drop-off
    // receiver is editable, and to sender wording otherwise.
    applyLocationMode(isDropOffOrPickupFlow())
    binding.btnSave.setOnClickListener {
      confirmSelectedLocation()
    }
    // Searches only after the text has been quiet for 1 second, on the main thread because the
    // callback reads the edit text. The subscription is registered through addDisposable.
    RxTextView.afterTextChangeEvents(binding.edtSearchLocation)
      .debounce(1L, TimeUnit.SECONDS)
      .observeOn(AndroidSchedulers.mainThread())
      .safeSubscribe {
        searchByKeywordOf(binding.edtSearchLocation.text.toString())
      }.also { addDisposable(it) }

    binding.ivChevron.setOnClickListener {
      // Passes the current expanded flag as the collapse argument, which makes each tap toggle the
      // state.
      setDescriptionCollapsed(isDescriptionExpanded, binding.tvLocationDetailDescription)
    }
  }

  override fun onLocationReceived(location: LatLng) {
  }

  override fun initLiveDataObservers() {
    super.initLiveDataObservers()

    viewModel.getPlaceResult().observeNonNull(viewLifecycleOwner, ::handleLandMark)
    viewModel.getSearchResults().observeNonNull(viewLifecycleOwner, ::handleSearchPlace)
    // These four observers copy schedule data into pickupViewModel, and handleLandMark later
    // passes the first three back into loadPickupSchedule.
    viewModel.getPickupScheduleResult().observeNonNull(viewLifecycleOwner) {
      pickupViewModel.availableSchedules = it
    }
    viewModel.getPickupScheduleBufferResult().observeNonNull(viewLifecycleOwner) {
      pickupViewModel.timeLimitMinutes = it
    }
    viewModel.getDynamicPickupScheduleActive().observeNonNull(viewLifecycleOwner) {
      pickupViewModel.isSameDayBlocked = it
    }
    viewModel.getDynamicPickupScheduleResult().observeNonNull(viewLifecycleOwner) {
      pickupViewModel.dynamicPickupSchedule = it
    }
    // The landmark status, not the place result, decides whether the save button is enabled in the
    // regular sender flow.
    viewModel.getLandmarkStatus().observeNonNull(viewLifecycleOwner) {
      handleButtonEnabled(it)
    }
  }

  /**
   * Finishes the current activity after starting the drop-off activity, so pressing back does not
   * return to this screen.
   */
  private fun navigateToBraviNia() {
    startActivity(
      Intent(
        requireContext(),
        BraviNiaImprovementActivity::class.java
      )
    )
    activity?.finish()
  }

  override fun createViewModel(): ChooseLocationImprovementViewModel {
    // The view model runs in drop-off mode only when the host is BraviNiaImprovementActivity.
    val isFromDropOff = activity is BraviNiaImprovementActivity
    val apiKey = App.instance.getString(R.string.google_maps_key)
    val packageName = App.instance.packageName
    // Falls back to an empty string when the helper returns null.
    val signature = SignatureHelper.getSignatureHash(
      App.instance.packageManager,
      packageName
    ) ?: ""
    // Scoped to this fragment, unlike the three activity-scoped view models above.
    return ViewModelProvider(
      this,
      ChooseLocationViewModelFactory(
        isDropOffPage = isFromDropOff,
        googleMapsKey = apiKey,
        packageName = packageName,
        signature = signature
      )
    )[ChooseLocationImprovementViewModel::class.java]
  }

  /**
   * True only when all three flags are false: receiver not editable, sender not editable and not
   * the pickup flow.
   */
  private fun isRegularSenderFlow(): Boolean {
    return !dropOffViewModel.isReceiverEditable &&
      !dropOffViewModel.isSenderEditable &&
      !pickupViewModel.isPickupFlow()
  }

  private fun isDropOffOrPickupFlow(): Boolean {
    return pickupViewModel.isPickupFlow() || dropOffViewModel.isReceiverEditable
  }

  /**
   * Clears the follow flag first so later device-location updates stop overriding the choice.
   * Branch order matters: if both the sender and the receiver are editable, the sender branch
   * wins.
   */
  private fun handleLatLngSelection(currentLatLng: LatLng) {
    followCurrentLocation = false
    when {
      dropOffViewModel.isSenderEditable -> moveToFallbackLocation(currentLatLng)
      dropOffViewModel.isReceiverEditable -> moveToDropOffLocation(currentLatLng)
      pickupViewModel.isPickupFlow() -> moveToPickupLocation(currentLatLng)
      // Creating a new sender ignores stored places and resolves the current coordinates directly.
      isCreateNewSenderFlow() -> {
        viewModel.getLandmark(currentLatLng)
      }

      else -> {
        // When no origin is stored, nothing is resolved and the camera stays where it is.
        pickupViewModel.origin?.let {
          updateLocation(it)
        }
      }
    }
  }

  private fun isCreateNewSenderFlow(): Boolean {
    // && binds tighter than ||, so this is true for the CREATE_NEW_SENDER page type, or when the
    // form type matches and a route is already selected.
    return pickupViewModel.pageType == PickupSenderDetailPageType.CREATE_NEW_SENDER ||
      consigneeFormType == ConsigneeFormType.PROCESS_THE_CONSIGNEE_FORM.name &&
      pickupViewModel.selectedRoute != null
  }

  private fun moveToFallbackLocation(currentLatLng: LatLng) {
    // updateLocation returns Unit, which is non-null, so the getLandmark fallback runs only when
    // no sender place is stored.
    dropOffViewModel.getSenderPlace()?.let {
      updateLocation(it)
    } ?: viewModel.getLandmark(currentLatLng)
  }

  private fun moveToDropOffLocation(currentLatLng: LatLng) {
    dropOffViewModel.receiverPlace?.let {
      updateLocation(it)
    } ?: viewModel.getLandmark(currentLatLng)
  }

  private fun moveToPickupLocation(currentLatLng: LatLng) {
    pickupViewModel.destination?.let {
      updateLocation(it)
    } ?: viewModel.getLandmark(currentLatLng)
  }

  private fun setDescriptionCollapsed(isCollapse: Boolean, textView: TextView) {
    // Both branches animate the chevron to an absolute angle, so repeated taps cannot accumulate
    // rotation.
    if (isCollapse) {
      binding.ivChevron.animate()
        .rotation(180f)
        .start()
      textView.maxLines = 5
    } else {
      binding.ivChevron.animate()
        .rotation(0f)
        .start()
      textView.maxLines = 2
    }
    isDescriptionExpanded = !isCollapse
  }

  private fun handleLandMark(resource: Resource<Place>) {
    // Runs hideLoading for every status. The LOADING branch then shows the shimmer instead.
    hideLoading()
    when (resource.status) {
      Status.LOADING -> {
        showLoading4()
      }

      Status.ERROR -> {
        // On error the previously selected place stays on screen. The drop-off host gets a
        // snackbar, and any other host gets the not-supported dialog.
        showLocationDetail(viewModel.getSelectedPlace())
        if (activity is BraviNiaImprovementActivity) {
          val errorMessage = getString(R.string.check_tariff_location_not_found_title)
          showErrorSnackbar(errorMessage)
        } else {
          showLocationNotSupportedDialog()
        }
      }

      Status.SUCCESS -> {
        resource.data?.let {
          showLocationDetail(it)

          viewModel.setDestinationPlace(it)
          // Clearing the pickup place stops onCameraPositionReady from sending the camera back to
          // an earlier search pick.
          viewModel.setPickupPlace(null)

          // Setting the text fires the debounced search stream, and searchByKeywordOf skips the
          // search when the text equals the place name.
          binding.edtSearchLocation.setText(
            it.name.takeIf { name -> !name.isNullOrBlank() } ?: it.address
          )

          // Pickup schedules are loaded only in the regular sender flow, using the values copied
          // in by the schedule observers.
          if (isRegularSenderFlow()) {
            viewModel.loadPickupSchedule(
              pickupViewModel.availableSchedules,
              pickupViewModel.timeLimitMinutes,
              pickupViewModel.isSameDayBlocked,
              viewModel.getSelectedRoute()?.id
            )
          }
        }
      }

      else -> {
      }
    }
  }

  private fun showLoading4() {
    // INVISIBLE keeps the detail layout's space, so the shimmer replaces it without the section
    // changing size.
    with(binding) {
      /** Show Choose location detail wrapper */
      clLocationDetailSection.visibility = View.VISIBLE

      /** Invisible current Place detail holder */
      clLocationDetail.visibility = View.INVISIBLE

      /** Show Loading Shimmer */
      llShimmerLocationDetail.visibility = View.VISIBLE
      sflShimmerLocationDetail.startShimmer()

      /** Disable save button */
      btnSave.isEnabled = false
    }
  }

  /**
   * Called when a search result is tapped. A non-null place becomes the pickup place and the
   * camera moves to it. A null place only changes visibility.
   */
  private fun showSelectedPlace(place: Place?) {
    place?.let {
      viewModel.setPickupPlace(place)
      viewModel.getMapLatLng().value = LatLng(place.latitude, place.longitude)
      moveCameraToLatLng(LatLng(place.latitude, place.longitude))
    }
    binding.rvSearchResult.visibility = View.GONE
    binding.clLocationDetailSection.visibility = View.VISIBLE
    binding.llButtonSection.visibility = View.VISIBLE
  }

  /**
   * A null place leaves the detail views unchanged. Outside the regular sender flow, the save
   * button follows whether a place exists. In that flow the landmark status controls it.
   */
  private fun showLocationDetail(location: Place?) {
    with(binding) {
      location?.let {
        llShimmerLocationDetail.visibility = View.INVISIBLE
        sflShimmerLocationDetail.stopShimmer()

        llChooseLocation.visibility = View.INVISIBLE
        clLocationDetailSection.visibility = View.VISIBLE
        clLocationDetail.visibility = View.VISIBLE

        llButtonSection.visibility = View.VISIBLE
        tvLocationDetailTitle.text =
          location.name.takeIf { !it.isNullOrBlank() } ?: location.address
        tvLocationDetailDescription.text = location.address

        // Checked right after setting the text, so the chevron appears only when the address is
        // cut off.
        if (tvLocationDetailDescription.isEllipsized) {
          ivChevron.visibility = View.VISIBLE
        } else {
          ivChevron.visibility = View.INVISIBLE
        }
      }
      if (!isRegularSenderFlow()) {
        btnSave.isEnabled = location != null
      }
    }
  }

  /**
   * Hides everything but the pin. Each call replaces the click listener, which resolves the
   * coordinates captured when the pin was shown.
   */
  private fun showChooseLocationPin(currentLatLng: LatLng) {
    binding.llChooseLocation.visibility = View.VISIBLE
    binding.clLocationDetailSection.visibility = View.GONE
    binding.llButtonSection.visibility = View.GONE
    binding.rvSearchResult.visibility = View.GONE
    binding.clSearchNotFound.visibility = View.GONE

    binding.llChooseLocation.setOnClickListener {
      viewModel.getLandmark(currentLatLng)
    }
  }

  override fun handleMyLocation(myLocation: Location) {
    // Once a place has been selected, device updates neither reach the base class nor change
    // currentLatLng.
    if (followCurrentLocation) {
      super.handleMyLocation(myLocation)
      currentLatLng = LatLng(myLocation.latitude, myLocation.longitude)
    }
  }

  private fun handleButtonEnabled(buttonEnable: Resource<Boolean>) {
    // LOADING disables saving. ERROR and SUCCESS act only when an error or data value is present.
    // A false SUCCESS value disables saving and opens the courier-unavailable dialog.
    when (buttonEnable.status) {
      Status.LOADING -> {
        showLoading()
        binding.btnSave.isEnabled = false
      }

      Status.ERROR -> {
        buttonEnable.error?.let {
          hideLoading()
          handleThrowable(it, false)
        }
      }

      Status.SUCCESS -> {
        buttonEnable.data?.let { isEnable ->
          hideLoading()
          binding.btnSave.isEnabled = isEnable
          if (!isEnable) {
            showScheduleNotAvailableDialog()
          }
        }
      }

      else -> {
      }
    }
  }

  private fun handleSearchPlace(searchPlaceResource: Resource<List<Place>>) {
    // Loading states are ignored here, so the search shows no loading indicator.
    when (searchPlaceResource.status) {
      Status.ERROR -> {
        searchPlaceResource.error?.let {
          handleThrowable(it)
        }
      }

      Status.SUCCESS -> {
        searchPlaceResource.data?.let {
          handleSearchPlaceSuccess(it)
        }
      }

      else -> {
      }
    }
  }

  private fun searchByKeywordOf(keyword: String) {
    // Skip the search for the place already shown and for keywords shorter than 3 characters
    if (keyword != viewModel.getPlaceResult().value?.data?.name && keyword.length >= 3) {
      viewModel.searchPlace(keyword)
    }
  }

  private fun updateLocation(place: Place) {
    val latLng = LatLng(place.latitude, place.longitude)
    // Center the map on the place, resolve it once the map has loaded, then refresh the map state
    runIfMapReady {
      val map = this
      // Zoom level 16 is used for every place shown through this method.
      map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f))
      map.setOnCameraIdleListener {
        viewModel.getLandmark(latLng)
        // Replaces the outer listener, so getLandmark runs once per updateLocation call and later
        // camera-idle events only refresh the map state.
        map.setOnCameraIdleListener {
          refreshMapState()
        }
      }
    }
  }

  private fun applyLocationMode(isGetDestination: Boolean) {
    // Passing true puts the view model in receiver (destination) mode, and the title and hint
    // switch to their receiver strings.
    viewModel.setLandmarkMode(isGetDestination)
    // Requires the host to be a BaseActivity, otherwise the cast throws ClassCastException.
    val activity = activity as BaseActivity
    val title = activity.getString(
      if (isGetDestination) R.string.general_choose_receiver_location
      else R.string.general_choose_sender_location
    )
    // The whole title is one span, given the shades5 colour and bold font.
    activity.setTitle(
      TextSpanHelper.buildSpannableText(
        activity.applicationContext,
        title,
        listOf(
          mapOf(
            "SPAN_STRING" to title,
            "SPAN_COLOR" to R.color.shades5,
            "SPAN_FACE" to R.font.montserrat_bold
          )
        )
      )
    )
    binding.edtSearchLocation.hint = getString(
      if (isGetDestination) R.string.general_search_receiver_location
      else R.string.general_search_sender_location
    )
  }

  /**
   * Builds a new adapter for each result list, and a tap on a row goes to showSelectedPlace.
   */
  private fun handleSearchPlaceSuccess(results: List<Place>) {
    with(binding) {
      rvSearchResult.layoutManager = LinearLayoutManager(rvSearchResult.context)
      rvSearchResult.adapter = PlaceListAdapter(currentLatLng, results) {
        showSelectedPlace(it)
      }

      clLocationDetailSection.visibility = View.GONE
      llButtonSection.visibility = View.GONE
      rvSearchResult.visibility = if (results.isNotEmpty()) View.VISIBLE else View.GONE
      // An empty result list hides the list and shows the not-found view instead.
      clSearchNotFound.visibility = if (results.isEmpty()) View.VISIBLE else View.GONE
    }
  }

  private fun confirmSelectedLocation() {
    // Uses the latest resolved place, which can be null if nothing has been resolved yet.
    val selectedPlace = viewModel.getPlaceResult().value?.data
    when {
      // The pickup and receiver branches navigate back themselves and return early. The
      // sender-editable and default branches fall through to the navigation below.
      pickupViewModel.isPickupFlow() -> {
        confirmPickupSelection(selectedPlace)
        return
      }
      dropOffViewModel.isReceiverEditable -> {
        confirmDropOffSelection(selectedPlace)
        return
      }
      dropOffViewModel.isSenderEditable -> updateDropOffSelection(selectedPlace)
      else -> {
        // When editing from the summary, the previous origin and route are saved before being
        // overwritten.
        if (pickupViewModel.pageType == PickupSenderDetailPageType.EDIT_SENDER_FROM_SUMMARY) {
          pickupViewModel.selectedPlace = pickupViewModel.origin
          pickupViewModel.destinationRoute = pickupViewModel.selectedRoute
        }
        pickupViewModel.origin = selectedPlace
        // The route is replaced only when the view model has one, otherwise the previous
        // selectedRoute is kept.
        viewModel.getSelectedRoute()?.let { selectedPlaceRoute ->
          pickupViewModel.selectedRoute = selectedPlaceRoute
        }
      }
    }

    // A new sender continues to the sender detail screen. Every other case returns to the previous
    // screen.
    if (pickupViewModel.pageType == PickupSenderDetailPageType.CREATE_NEW_SENDER) {
      findNavController()
        .navigate(PickupImprovementDirections.actionToPickupImprovementSenderDetail())
    } else {
      navigateBack()
    }
  }

  private fun confirmDropOffSelection(selectedPlace: Place?) {
    // Changes the selected shipment's receiver data in place. The address is overwritten only when
    // the resolved place has one.
    val receiver = dropOffViewModel.getSelectedShipment().receiverData
    viewModel.getSelectedRoute()?.let { route ->
      receiver.routeEntity = route
      receiver.routeId = route.id
      receiver.route = route.tariffApiElement
    }
    viewModel.getPlaceResult().value?.data?.address?.let { receiver.address = it }
    dropOffViewModel.receiverPlace = selectedPlace
    navigateBack()
  }

  private fun updateDropOffSelection(selectedPlace: Place?) {
    // Does not navigate itself, because confirmSelectedLocation handles navigation after this
    // returns.
    dropOffViewModel.setSenderAddress(selectedPlace?.address)
    dropOffViewModel.setSenderPlace(selectedPlace)
    viewModel.getSelectedRoute()?.let { route -> dropOffViewModel.setOriginRoute(route) }
  }

  private fun confirmPickupSelection(selectedPlace: Place?) {
    // Updates the shipment receiver route only when a route exists. The address may be passed as
    // null.
    viewModel.getSelectedRoute()?.let { route -> shipmentViewModel.setReceiverRoute(route) }
    shipmentViewModel.updateReceiverFields(address = viewModel.getPlaceResult().value?.data?.address)
    pickupViewModel.destination = selectedPlace
    navigateBack()
  }

  /**
   * Cancel moves the map back to the last resolved destination and stores it as the pickup place
   * again. The positive button switches to the drop-off activity. Both record the dialog for
   * tracking.
   */
  private fun showLocationNotSupportedDialog() {
    showDialogFragment(
      "LOCATION_NOT_SUPPORTED_DIALOG",
      BottomConfirmationSheet.create(
        title = getString(R.string.choose_location_pickup_not_supported_title),
        message = getString(R.string.choose_location_pickup_not_supported_message),
        imageRes = R.drawable.ill_spot_oops,
        positiveButtonMessage = getString(R.string.alternative_shipment_positive_button_label),
        negativeButtonMessage = getString(R.string.general_button_cancel),
        negativeButtonOnClick = {
          onTrackEvent("LOCATION_NOT_SUPPORTED_DIALOG")
          viewModel.getDestinationPlace()?.let { destination ->
            viewModel.setPickupPlace(destination)
            viewModel.getMapLatLng().value = LatLng(destination.latitude, destination.longitude)
            moveCameraToLatLng(LatLng(destination.latitude, destination.longitude))
          }
        },
        positiveButtonOnClick = {
          navigateToBraviNia()
          onTrackEvent("LOCATION_NOT_SUPPORTED_DIALOG")
        }
      )
    )
  }

  /**
   * Records the dialog as the previous screen, which the next screen's tracking reads.
   */
  private fun onTrackEvent(dialogName: String) {
    MemoryStore.put("previous_screen", dialogName)
  }

  /**
   * Cancel only records the dialog for tracking and leaves the save button disabled. The positive
   * button switches to the drop-off activity.
   */
  private fun showScheduleNotAvailableDialog() {
    showDialogFragment(
      "COURIER_NOT_AVAILABLE_DIALOG",
      BottomConfirmationSheet.create(
        title = getString(R.string.choose_location_courier_not_available_title),
        message = getString(R.string.choose_location_courier_not_available_message),
        imageRes = R.drawable.ill_spot_oops,
        positiveButtonMessage = getString(R.string.alternative_shipment_positive_button_label),
        negativeButtonMessage = getString(R.string.general_button_cancel),
        negativeButtonOnClick = {
          onTrackEvent("COURIER_NOT_AVAILABLE_DIALOG")
        },
        positiveButtonOnClick = {
          navigateToBraviNia()
          onTrackEvent("COURIER_NOT_AVAILABLE_DIALOG")
        }
      )
    )
  }

}
