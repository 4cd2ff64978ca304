/*
 * Gates a map screen on network, location-service and location-permission state, then sets up the
 * map and centers it once on the device location. initViews wires the NetworkAndLocationStates
 * callbacks, and onDestroy replaces them with empty lambdas. Each bad state shows a bottom dialog
 * keyed by a tag constant, and a restored state dismisses that dialog. Once permission is granted,
 * initMapAsync fetches the map, configures it, stores it in googleMap and starts observing a
 * LocationLiveData. Camera-idle events recheck connectivity and report the camera target to
 * subclasses.
 */
package com.quavivik.services.consumer.view.map

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.location.Location
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import app.ui4.BaseResourceFragment
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.app.App
import com.quavivik.services.consumer.view.common.NetworkAndLocationStates
import com.quavivik.services.consumer.view.common.dialog.BottomAlertDialogFragment
import app.dialog.BottomConfirmationSheet
import io.reactivex.disposables.Disposable
import app.ui3.LocationLiveData
import app.format.TextSpanHelper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import app.util.isLocationEnabled
import app.util.isOnline
import app.util.observeNonNull

abstract class BaseInitiateMapFragment<T : BaseInitiateMapViewModel> : BaseResourceFragment<T>() {

	/**
	 * Set only in setupMap, after configureMap, and cleared in onDestroyView. While it is null,
	 * runIfMapReady and moveCameraToLatLng do nothing.
	 */
	var googleMap: GoogleMap? = null

	lateinit var networkAndLocationStates: NetworkAndLocationStates

	/**
	 * Disposed in onDestroy if it has been set.
	 */
	var disposable: Disposable? = null

	private val locationPermissions by lazy {
		arrayOf(
			Manifest.permission.ACCESS_COARSE_LOCATION,
			Manifest.permission.ACCESS_FINE_LOCATION
		)
	}

	@Suppress("MagicNumber")
	private val myLocationLiveData by lazy {
		// Built lazily on first use from the application context rather than the fragment's
		// context.
		LocationLiveData(App.instance.applicationContext, 30, 30)
	}

	/**
	 * Lets checkLocationPermissions refresh the view model and call requestLocationPermission only
	 * once. The rationale dialog's retry button sets it back to true to allow another pass.
	 */
	private var isFirstLocation: Boolean = true

	/**
	 * While true, handleMyLocation centers the camera. When it is false, the next location is
	 * skipped and the flag is flipped back to true.
	 */
	private var shouldCenterOnLocation: Boolean = true

	/**
	 * Granted: drop the rationale dialog and load the map. Denied: show the rationale dialog,
	 * whose buttons retry or open app settings.
	 */
	open fun onPermissionGranted(permissionGranted: Boolean) {
		if (permissionGranted) {
			dismissDialog(DIALOG_RATIONALE_LOCATION_PROVIDER)
			initMapAsync()
		} else {
			showRationaleLocationDialog()
		}
	}

	/**
	 * Once the location service is on again, the no-location dialog goes away and control moves on
	 * to the permission check.
	 */
	open fun onLocationEnableChange(isLocationEnable: Boolean) {
		if (isLocationEnable.not()) {
			showNoLocationDialog()
		} else {
			dismissDialog(DIALOG_NO_LOCATION_PROVIDER)
			checkLocationPermissions()
		}
	}

	open fun onNetworkChange(isNetworkAvailable: Boolean) {
		if (!isNetworkAvailable) {
			showNoInternetDialog()
		} else {
			dismissDialog(DIALOG_NO_INTERNET_CONNECTION)
		}
	}

	abstract fun onCompleteState()

	@SuppressLint("MissingPermission")
	open fun configureMap(googleMap: GoogleMap) {
		googleMap.isMyLocationEnabled = true
		val settings = googleMap.uiSettings
		settings.isCompassEnabled = false
		settings.isMapToolbarEnabled = false
		settings.isMyLocationButtonEnabled = false

		@Suppress("MagicNumber")
		val bottomPadding = resources.getDimensionPixelSize(R.dimen.map_bottom_padding)
		googleMap.setPadding(0, 0, 0, bottomPadding)

		// Every time the camera stops moving, refreshMapState runs.
		googleMap.setOnCameraIdleListener(this::refreshMapState)
		googleMap.setMaxZoomPreference(22f)
		googleMap.setMinZoomPreference(5f)
	}

	override fun onPause() {
		super.onPause()

		// Only the location dialogs are dropped on pause; the no-internet dialog stays.
		dismissDialog(DIALOG_NO_LOCATION_PROVIDER)
		dismissDialog(DIALOG_RATIONALE_LOCATION_PROVIDER)
	}

	override fun onDestroy() {
		super.onDestroy()

		disposable?.dispose()

		// Replace the listeners with no-ops so the destroyed fragment is no longer called
		networkAndLocationStates.run {
			networkChanges = {}
			locationEnableChanges = {}
			permissionGranted = {}
			completedStates = {}
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()

		// The listeners are cleared before the reference is dropped, so map callbacks no longer
		// reach a fragment without a view.
		googleMap?.run {
			setOnCameraIdleListener(null)
			setOnMapLoadedCallback(null)
			clear()
		}
		googleMap = null
		// Later location results go to ignoreLocation, which discards them.
		myLocationLiveData.setLocationCallback(this::ignoreLocation)
	}

	override fun initViews() {
		super.initViews()

		// onDestroy undoes these four bindings by setting empty lambdas.
		networkAndLocationStates.run {
			completedStates = this@BaseInitiateMapFragment::onCompleteState
			networkChanges = this@BaseInitiateMapFragment::onNetworkChange
			locationEnableChanges = this@BaseInitiateMapFragment::onLocationEnableChange
			permissionGranted = this@BaseInitiateMapFragment::onPermissionGranted
		}
	}

	@SuppressLint("MissingPermission")
	fun initMapAsync() {
		// The cast throws if the layout has no SupportMapFragment with id map.
		val mapFragment = childFragmentManager
			.findFragmentById(R.id.map) as SupportMapFragment
		mapFragment.getMapAsync { googleMap ->
			googleMap.setupMap(mapFragment)
		}
	}

	abstract fun onCameraIdle()

	abstract fun onCameraPositionReady(target: LatLng)

	abstract fun onLocationReceived(location: LatLng)

	abstract fun onLocationButtonReady(myLocationButton: ImageView)

	/**
	 * Order matters: googleMap must be set before startLocationTracking, because the first fix
	 * reaches runIfMapReady, which skips the camera move while googleMap is null.
	 */
	private fun GoogleMap.setupMap(mapFragment: SupportMapFragment) {
		configureMap(this)

		googleMap = this

		startLocationTracking()

		mapFragment.view?.let { mapView ->
			initiateMapView(mapView)
		}
	}

	/**
	 * Shows or dismisses the no-internet dialog from the current connectivity, passes the camera
	 * target to the subclass, then sets onCameraIdle as the map-loaded callback.
	 */
	fun refreshMapState() {
		onNetworkChange(requireContext().isOnline())
		googleMap?.run {
			cameraPosition?.target?.let { target ->
				onCameraPositionReady(target)
			}
		}
		googleMap?.setOnMapLoadedCallback(this::onCameraIdle)
	}

	/**
	 * Retry re-checks the location service: if it is on, the view model refreshes; otherwise this
	 * dialog is built again. Dismissing the sheet finishes the activity.
	 */
	open fun showNoLocationDialog() {
		val customText = TextSpanHelper.buildSpannableText(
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
			DIALOG_NO_LOCATION_PROVIDER,
			BottomConfirmationSheet.create(
				title = getString(R.string.general_no_location_provider_error_title),
				messageSpan = customText,
				imageRes = R.drawable.ic_location_inactive,
				positiveButtonMessage = getString(R.string.general_try_again),
				positiveButtonOnClick = {
					it.dismiss()
					if (requireContext().isLocationEnabled()) {
						viewModel.onRefresh()
					} else {
						showNoLocationDialog()
					}
				},
				negativeButtonMessage = getString(R.string.general_button_activate_location),
				negativeButtonOnClick = {
					openLocationSettings()
				},
				isCancelable = true,
				onDismiss = {
					activity?.finish()
				}
			)
		)

		// Show the connection dialog again when it is already visible
		if (isDialogShowing(DIALOG_NO_INTERNET_CONNECTION)) {
			showNoInternetDialog()
		}
	}

	open fun initiateMapView(mapView: View) {
		// Skipped when the map is null or the view is not attached to a window.
		runIfMapReady {
			val locationButton = mapView.findViewWithTag<ImageView>("GoogleMapMyLocationButton")
			locationButton.setBackgroundColor(Color.TRANSPARENT)
			locationButton.setImageResource(2131232019)
			onLocationButtonReady(locationButton)

			// Move the my-location button from the top to the bottom of the map
			val params = locationButton.layoutParams as RelativeLayout.LayoutParams
			// A value of 0 removes the top-alignment rule, so only the bottom rule stays in
			// effect.
			params.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0)
			params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
			// Only the right and bottom margins are set, both from dimension resources.
			params.setMargins(
				0,
				0,
				resources.getDimensionPixelSize(R.dimen.map_my_location_button_right_margin),
				resources.getDimensionPixelSize(R.dimen.map_my_location_button_bottom_margin)
			)
			locationButton.layoutParams = params
		}
	}

	/**
	 * Not cancelable, so it closes only through its buttons or the close callback; closing it
	 * finishes the activity. Try again re-checks isOnline and refreshes the view model, or shows
	 * this dialog again.
	 */
	private fun showNoInternetDialog() {
		showDialog(
			DIALOG_NO_INTERNET_CONNECTION,
			BottomAlertDialogFragment.newInstance(
				iconRes = R.drawable.ic_no_connection,
				message = getString(R.string.general_no_internet_error_message),
				cancelable = false,
				positiveButtonLabel = getString(R.string.general_button_setting),
				onPositiveButtonClicked = {
					openWirelessSettings()
				},
				negativeButtonLabel = getString(R.string.general_try_again),
				onNegativeButtonClicked = {
					it.dismiss()
					if (requireContext().isOnline()) {
						viewModel.onRefresh()
					} else {
						showNoInternetDialog()
					}
				},
				onCloseCallback = {
					it.dismiss()
					activity?.finish()
				}
			)
		)
	}

	/**
	 * Same sheet as the no-location dialog, but retry resets isFirstLocation and reruns the
	 * permission check, and the second button opens this app's settings page.
	 */
	open fun showRationaleLocationDialog() {
		val customText = TextSpanHelper.buildSpannableText(
			requireContext(),
			getString(R.string.general_no_location_provider_error_description),
			listOf(
				mapOf(
					"SPAN_STRING" to getString(R.string.general_button_activate_location),
					"SPAN_COLOR" to R.color.shades5,
					"SPAN_FACE" to R.font.montserrat_semi_bold
				)
			)
		)
		showDialog(
			DIALOG_RATIONALE_LOCATION_PROVIDER,
			BottomConfirmationSheet.create(
				title = getString(R.string.general_no_location_provider_error_title),
				messageSpan = customText,
				imageRes = R.drawable.ic_location_inactive,
				positiveButtonMessage = getString(R.string.general_try_again),
				positiveButtonOnClick = {
					it.dismiss()
					isFirstLocation = true
					checkLocationPermissions()
				},
				negativeButtonMessage = getString(R.string.general_button_activate_location),
				negativeButtonOnClick = {
					openAppSettings()
				},
				isCancelable = true,
				onDismiss = {
					activity?.finish()
				}
			)
		)

		// Show the connection dialog again when it is already visible
		if (isDialogShowing(DIALOG_NO_INTERNET_CONNECTION)) {
			showNoInternetDialog()
		}
	}

	open fun openAppSettings() {
		val intent = Intent().apply {
			action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
			// The package URI points the app-details settings screen at this app.
			val uri = Uri.parse("package:" + requireContext().packageName)
			data = uri
		}
		startActivity(intent)
	}

	open fun startLocationTracking() {
		// observeMyLocation registers only while the fragment has a view.
		observeMyLocation()
		myLocationLiveData.initClient()
	}

	private fun ignoreLocation(location: Location) {}

	open fun openLocationSettings() {
		val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
		startActivity(intent)
	}

	private fun openWirelessSettings() {
		startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
	}

	/**
	 * A centered fix such as latitude 52.1, longitude 4.3 becomes LatLng(52.1, 4.3). That value
	 * goes to onLocationReceived, and the camera moves there at zoom 16. observeLocationUpdates
	 * runs first and removes the observers, so later fixes are not delivered unless
	 * observeMyLocation runs again.
	 */
	open fun handleMyLocation(myLocation: Location) {
		if (shouldCenterOnLocation) {
			observeLocationUpdates()
			val latLng = LatLng(myLocation.latitude, myLocation.longitude)
			onLocationReceived(latLng)
			runIfMapReady {
				moveCameraToLatLng(latLng)
			}
		} else {
			shouldCenterOnLocation = !shouldCenterOnLocation
		}
	}

	fun moveCameraToLatLng(latLng: LatLng) {
		val zoomLevel = 16f
		googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel))
	}

	fun observeLocationUpdates() {
		// Removes every observer of myLocationLiveData that is bound to the view lifecycle.
		myLocationLiveData.removeObservers(viewLifecycleOwner)
	}

	private fun checkLocationPermissions() {
		// Does nothing when the fragment has no context. When permission is granted after the
		// first pass, nothing happens.
		context?.let { context ->
			if (permissionHelper.isPermissionGranted(context, locationPermissions)) {
				if (isFirstLocation) {
					isFirstLocation = false
					viewModel.onRefresh()
					networkAndLocationStates.requestLocationPermission()
				}
			} else {
				showRationaleLocationDialog()
			}
		}
	}

	fun observeMyLocation() {
		// Guarded by view, because viewLifecycleOwner throws while the fragment has no view.
		view?.run {
			myLocationLiveData.observeNonNull(viewLifecycleOwner, this@BaseInitiateMapFragment::handleMyLocation)
		}
	}

	// Runs the action only while the map exists and the fragment view is attached to a window
	fun runIfMapReady(
		action: GoogleMap.() -> Unit
	) {
		googleMap?.takeIf { view?.windowToken != null }?.action()
	}

	companion object {
		/**
		 * These tags key showDialog, dismissDialog and isDialogShowing, so each dialog kind is
		 * tracked by one tag.
		 */
		private const val DIALOG_NO_INTERNET_CONNECTION = "DIALOG_NO_INTERNET_CONNECTION"
		private const val DIALOG_NO_LOCATION_PROVIDER = "DIALOG_NO_LOCATION_PROVIDER"
		private const val DIALOG_RATIONALE_LOCATION_PROVIDER = "DIALOG_RATIONALE_LOCATION_PROVIDER"
	}
}
