/*
 * Shows nearby points of sale both as a list and as markers on a Google map, and keeps a selected
 * list row and its map marker in step. Location callbacks from the base map fragment feed the view
 * model. Its refresh and load-more results replace or extend the adapter items and add markers in
 * the same order, so one index picks both a row and its marker. Selecting a row or marker places a
 * pin at the current location, stored as the view model's map state. It also pans the camera and
 * raises the refreshing flag so the next camera callback skips a reload, and tapping the empty map
 * undoes all of this. The info window's buttons start navigation, place calls and handle
 * favorites, and deleting a favorite reloads the screen.
 */
package com.quavivik.services.consumer.view.quatavo

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.Projection
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.shipment.entity.PosData
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.Screen
import com.quavivik.services.consumer.view.common.dialog.AlertDialogFragment
import com.quavivik.services.consumer.view.common.dialog.BottomConfirmationDialogFragment
import com.quavivik.services.consumer.view.common.exceptions.EmptyListException
import com.quavivik.services.consumer.view.map.BaseInitiateMapFragment
import com.quavivik.services.consumer.view.profile.notlogged.LoginOfferActivity

import app.injection2.BadgeBus
import app.ui3.NotificationNavigator
import app.ui3.StatusResult as Resource
import app.ui.binding.QuataVoBinding
import app.dialog.BottomInfoDialogFragment
import app.nearby.NearbyPositionEvent
import app.format.MarkerIconFactory
import app.navigation.FavoritePostInfoDirections
import app.quatavo.QuataVoAdapter
import app.quatavo.QuataVoFragmentArgs
import app.quatavo.QuataVoViewModelFactory
import app.analytics4.MixpanelTracker
import app.ui4.ViewBindingProvider
import app.util.observeLiveData as observeData

import javax.inject.Inject

/**
 * A fragment representing a screen that list and show nearby pos in [GoogleMap]
 */
class QuataVoFragment : BaseInitiateMapFragment<QuataVoViewModel>(), ViewBindingProvider<QuataVoBinding> {

    /**
     * Injected in onCreate, and onResume uses it to log a screen event, so the injection must run
     * before the first resume.
     */
    @Inject
    lateinit var mixpanelTracker: MixpanelTracker

    /**
     * Prefers the activity intent's extras and falls back to the fragment arguments;
     * requireNotNull throws if neither exists. Because the property is lazy, the value is fixed at
     * its first read.
     */
    private val viewType: Int by lazy {
        val extras = requireNotNull(requireActivity().intent.extras ?: arguments)
        QuataVoFragmentArgs.fromBundle(extras).viewType
    }
    /**
     * An optional point of sale to preselect after the first successful refresh, read from the
     * same source as viewType.
     */
    private val posDataArg: PosData? by lazy {
        val extras = requireNotNull(requireActivity().intent.extras ?: arguments)
        QuataVoFragmentArgs.fromBundle(extras).posData
    }
    /**
     * Starts with no items; a row click reports its adapter position to onQuataVoClicked.
     */
    private val quataVoAdapter: QuataVoAdapter by lazy {
        QuataVoAdapter(viewType, emptyList(), this::onQuataVoClicked)
    }
    /**
     * Info window for markers. Its callbacks open turn-by-turn navigation, dial the phone, handle
     * the favorite button, or cancel a favorite.
     */
    private val infoAdapter: QuataVoInfoWindowAdapter by lazy {
        QuataVoInfoWindowAdapter(
            requireContext(),
            viewType,
            binding.mapWrapper,
            arrayListOf(),
            { posData -> openMapsNavigation(posData.toLatLng()) },
            { posData -> callNumber(posData.phone) },
            { onFavoriteClicked() },
            {
                // Kept because the confirmation dialog's positive button reads it later to know
                // which favorite to delete.
                selectedPosData = it
                showCancelFavoriteConfirmation()
            }
        )
    }
    /**
     * Filled by addMarkers in list order, so markers[i] pairs with adapter item i; replaceQuataVo
     * clears it together with the map.
     */
    private val markers = arrayListOf<Marker>()
    private var selectedPosData: PosData? = null
    /**
     * Becomes true after the argument preselection runs once, so later refreshes don't override
     * the user's own selection.
     */
    private var isPosDataArgApplied = false

    override lateinit var binding: QuataVoBinding

    override val screen: Screen?
        get() = Screen.NEARBY_POS

    override fun configureMap(googleMap: GoogleMap) {
        super.configureMap(googleMap)

        googleMap.setOnMapClickListener { resetMarkerSelection() }
        // The row index is the marker's position in markers, and -1 (the pin or an unknown marker)
        // skips the list scroll. Returning true from onMarkerSelected tells the map the click is
        // handled, so the map's own default click handling does not run.
        googleMap.setOnMarkerClickListener { selectedMarker ->
            val selectedIndex = markers.indexOf(selectedMarker)
            if (selectedIndex >= 0) {
                // The row click posted by smoothScrollAndClick runs onQuataVoClicked as well.
                binding.rvQuataVo.smoothScrollAndClick(selectedIndex)
            }
            onMarkerSelected(googleMap, selectedMarker)
        }
        binding.mapWrapper.setMap(googleMap)
    }

    override fun initObservers() {
        super.initObservers()
        // Observed with viewLifecycleOwner, so updates stop once the view is destroyed.
        viewModel.refreshResult.observeData(viewLifecycleOwner, ::handleQuataVo)
        viewModel.loadResult.observeData(viewLifecycleOwner, ::handleLoadMoreQuataVo)
        viewModel.deleteFavoriteResult.observeData(viewLifecycleOwner, ::handleDeleteFavoritesPost)
        // The promo card is visible only while the favorite list is empty, the same test
        // onFavoriteClicked uses before allowing a new favorite.
        viewModel.sysaLinList.observeData(viewLifecycleOwner) { locations ->
            binding.cardPromo.llPromotion.isVisible =
                locations.isEmpty()
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        // A viewType of 2 gets the jumbo pack title; every other value gets the nearby title.
        binding.txtTitle.setText(
            if (viewType == 2) R.string.jumbo_pack_nearby_pcu_page_title else R.string.nearby_pos_page_title
        )
        binding.btnBack.setOnClickListener {
            activity?.onBackPressed()
        }
        val linearLayoutManager = LinearLayoutManager(requireContext())

        binding.rvQuataVo.apply {
            layoutManager = linearLayoutManager
            adapter = quataVoAdapter
            // After each scroll, asks loadMoreIfNeeded whether the last row is now visible.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val total = linearLayoutManager.itemCount
                    val lastVisibleItemPosition =
                        linearLayoutManager.findLastVisibleItemPosition()
                    loadMoreIfNeeded(total, lastVisibleItemPosition)
                }
            })
        }
        binding.cardPromo.btnPromotion.setOnClickListener {
            navigateToFavoritePostInfo()
        }
    }

    override fun onResume() {
        super.onResume()
        trackQuataVoEvent()
        // Reloads on every resume from the last stored location; if the view model has no location
        // yet, only the cached info items and selection are cleared.
        resetAndRefresh()

        // The view type is read here without using the value.
        viewType
        viewType
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): QuataVoBinding {
        binding = QuataVoBinding.inflate(inflater, container, false)
        return binding
    }

    override fun getMenuResId(): Int {
        // No menu.
        return -1
    }

    override fun onLocationButtonReady(locationButton: ImageView) {
        // No op.
    }

    override fun createViewModel(): QuataVoViewModel {
        // The factory hands viewType to the view model, and the fragment-scoped provider returns
        // the same instance across configuration changes.
        val factory = QuataVoViewModelFactory(viewType)
        return ViewModelProvider(this, factory).get(QuataVoViewModel::class.java)
    }

    /**
     * While a selection pin exists nothing reloads. Otherwise a new camera position triggers a
     * refresh unless onMarkerSelected raised the refreshing flag. The flag is lowered afterward,
     * so exactly one callback is skipped: select a marker (flag true), the pan's callback skips,
     * and the next pan reloads.
     */
    override fun onCameraPositionReady(latLng: LatLng) {
        if (viewModel.mapState != null) {
            return
        }
        if (!viewModel.isRefreshing()) {
            viewModel.setCurrentLatLng(latLng)
            viewModel.refreshQuataVo(latLng)
        }
        viewModel.setRefreshing(false)
    }

    override fun onCameraIdle() {
        // No op.
    }

    override fun onCompleteState() {
        // No op.
    }

    override fun onLocationReceived(latLng: LatLng) {
        // Only stores the location; loading happens in onCameraPositionReady or on resume.
        viewModel.setCurrentLatLng(latLng)
    }

    override fun showErrorPage(pageErrorView: View?, throwable: Throwable) {
        super.showErrorPage(pageErrorView, throwable)
        // An empty result shows a dialog that closes the activity; any other error goes to the
        // generic error page.
        if (throwable is EmptyListException) {
            handleEmptyQuataVo()
        } else {
            handleGenericPageError(pageErrorView, throwable, null)
        }
    }

    override fun onNetworkChange(connected: Boolean) {
        // Offline hides the content behind the error page. On any change, a refresh that last
        // ended in ERROR is retried at the current location.
        binding.pageErrorView.root.isVisible = !connected
        binding.clContent.isVisible = connected

        if (!connected) {
            showNoInternetPage()
        }
        if (viewModel.refreshResult.value?.status == Status.ERROR) {
            viewModel.currentLatLng?.let {
                viewModel.refreshQuataVo(it)
            }
        }
    }

    /**
     * Selects the marker with the same index when a map exists, then highlights the row; passing
     * false keeps the position just set.
     */
    private fun onQuataVoClicked(position: Int) {
        googleMap?.let { map ->
            val selectedMarker = markers[position]
            onMarkerSelected(map, selectedMarker)
        }
        quataVoAdapter.selectedPosition = position
        notifyAdapter(false)
    }

    /**
     * Moves the camera back to the pin, hides its info window and clears the map state, so the
     * next selection creates a new pin. Then shows the center pin and clears the row highlight.
     */
    private fun resetMarkerSelection() {
        viewModel.mapState?.let {
            moveCameraToLatLng(it.position)
            it.hideInfoWindow()
        }
        viewModel.setMapState(null)
        binding.markerPinPoint.visibility = View.VISIBLE
        notifyAdapter(isReset = true)
    }

    private fun onMarkerSelected(googleMap: GoogleMap, marker: Marker): Boolean {
        // Only the first selection adds a pin at the current location and stores it as map state;
        // later selections reuse it. With no current location the state stays null.
        if (viewModel.mapState == null) {
            val customPin = MarkerIconFactory.createIcon(
                requireContext(),
                R.drawable.ic_pin_1
            )
            viewModel.setMapState(
                viewModel.currentLatLng?.let { latLng ->
                    googleMap.addMarker(
                        MarkerOptions()
                            .icon(customPin)
                            .position(latLng)
                    )
                }
            )
        }

        val projection: Projection = googleMap.projection
        val markerScreenPosition: Point = projection.toScreenLocation(marker.position)

        // Shifts the target up by the bottom edge of the back button.
        val targetPositionX = markerScreenPosition.x
        // Example: a marker at y 900 with the back button at y 40 and height 56 gives a target y
        // of 804. Centering the camera there leaves the marker 96 px below the map center.
        val targetPositionY =
            markerScreenPosition.y - (binding.btnBack.y + binding.btnBack.height).toInt()

        val newLatLng: LatLng = projection.fromScreenLocation(Point(targetPositionX, targetPositionY))
        googleMap.animateCamera(CameraUpdateFactory.newLatLng(newLatLng))

        // Makes onCameraPositionReady skip the reload that this pan would otherwise cause.
        viewModel.setRefreshing(true)

        // The location pin itself never opens an info window.
        if (marker != viewModel.mapState) {
            marker.showInfoWindow()
        }
        binding.markerPinPoint.isGone = true
        return true
    }

    /**
     * Loads only when the view model's isEndReached flag is set, no load is LOADING, and the last
     * row is visible. For example, total 10 with last visible 9 loads; an empty list (total 0)
     * never does.
     */
    private fun loadMoreIfNeeded(total: Int, lastVisibleItemCount: Int) {
        val isLoadingData = viewModel.loadResult.value?.status == Status.LOADING
        val shouldLoadMoreData = viewModel.isEndReached && !isLoadingData

        val isReachedLastVisibleItemInList = total - 1 == lastVisibleItemCount && total > 0

        if (shouldLoadMoreData && isReachedLastVisibleItemInList) {
            viewModel.currentLatLng?.let {
                viewModel.loadQuataVo(it)
            }
        }
    }

    /**
     * Only the info items and the row selection are reset right away; list items stay until the
     * refresh result replaces them.
     */
    private fun resetAndRefresh() {
        infoAdapter.clear()
        viewModel.currentLatLng?.let {
            viewModel.refreshQuataVo(it)
        }
        notifyAdapter(isReset = true)
    }

    private fun handleQuataVo(resource: Resource<List<PosData>>) {
        // LOADING is ignored, as is a SUCCESS with null data or an ERROR with a null error.
        when (resource.status) {
            Status.SUCCESS -> resource.data?.let { nearbyPoss -> replaceQuataVo(nearbyPoss) }
            Status.ERROR -> resource.error?.let { error ->
                showErrorPage(
                    getErrorView(),
                    error
                )
            }
            else -> {}
        }
    }

    private fun handleLoadMoreQuataVo(resource: Resource<List<PosData>>) {
        // Same handling as a refresh, but successful data is appended instead of replacing the
        // list.
        when (resource.status) {
            Status.SUCCESS -> resource.data?.let { newQuataVoLists ->
                appendQuataVo(
                    newQuataVoLists
                )
            }
            Status.ERROR -> resource.error?.let { error ->
                showErrorPage(
                    getErrorView(),
                    error
                )
            }
            else -> {}
        }
    }

    private fun navigateToFavoritePostInfo() {
        // Passes the login state so the destination can tell a guest from a logged-in user.
        findNavController().navigate(
            FavoritePostInfoDirections
                .actionToFavoritePostInfo()
                .setLoggedIn(viewModel.isUserLoggedIn())
        )
    }

    private fun handleDeleteFavoritesPost(resource: Resource<Unit>) {
        when (resource.status) {
            Status.LOADING -> showLoading()
            // After a successful delete, publishes a badge update, confirms, and reloads the list,
            // since the removed favorite changes what is shown.
            Status.SUCCESS -> {
                hideLoading()
                BadgeBus.publishBadge(true)
                showAlertSuccessCancelFavoriteDialog()
                resetAndRefresh()
            }
            Status.ERROR -> {
                hideLoading()
                resource.error?.let {
                    handleThrowable(it)
                }
            }
            else -> {}
        }
    }

    private fun handleEmptyQuataVo() {
        // Pressing OK closes the whole activity; because the dialog is cancelable, dismissing it
        // another way leaves the screen open.
        binding.mcvDropoff.isGone = true
        showDialog(
            "EMPTY_QUATAVO_DIALOG",
            BottomConfirmationDialogFragment.newInstance(
                title = getString(R.string.nearby_pos_page_error_title),
                message = getString(R.string.nearby_pos_page_error_description),
                positiveButtonLabel = getString(R.string.general_button_ok),
                onPositiveButtonClicked = {
                    it.dismiss()
                    requireActivity().finish()
                }
            ).apply { isCancelable = true }
        )
    }

    private fun appendQuataVo(newQuataVoLists: List<PosData>) {
        // Builds a new list from the current items plus the new ones and assigns it. Only the new
        // items get markers, so existing markers keep their indexes.
        val items = quataVoAdapter.items.toMutableList()
        items.addAll(newQuataVoLists)
        quataVoAdapter.items = items
        notifyAdapter(isReset = false)
        viewModel.isEndReached = quataVoAdapter.getItemCount() < viewModel.totalPages
        addMarkers(newQuataVoLists)
    }

    private fun notifyAdapter(isReset: Boolean) {
        if (isReset) {
            // -1 means no row is selected.
            quataVoAdapter.selectedPosition = -1
        }

        quataVoAdapter.notifyDataSetChanged()
    }

    private fun replaceQuataVo(quataVo: List<PosData>) {
        // Clears the info items, the map and markers before adding new ones, so marker indexes
        // restart at 0 in line with the new list.
        infoAdapter.clear()
        quataVoAdapter.items = quataVo
        notifyAdapter(isReset = false)
        googleMap?.clear()
        markers.clear()
        viewModel.isEndReached = quataVoAdapter.getItemCount() < viewModel.totalPages
        addMarkers(quataVo)

        if (posDataArg == null || isPosDataArgApplied) return
        // Yields -1 if the argument is not in this page. The row selection then becomes -1 and
        // getOrNull returns null, so nothing is selected, yet the argument still counts as
        // applied.
        val selectedPositionIndex = quataVo.indexOfFirst {
            it.agentId == posDataArg?.agentId
        }

        quataVoAdapter.selectedPosition = selectedPositionIndex
        googleMap?.let { googleMap ->
            markers.getOrNull(selectedPositionIndex)?.let { marker ->
                onMarkerSelected(googleMap, marker)
            }
        }
        // Drops the extra from the activity intent, which viewType and posDataArg read before the
        // fragment arguments.
        activity?.intent?.removeExtra("posData")
        isPosDataArgApplied = true
    }

    private fun RecyclerView.smoothScrollAndClick(
        position: Int,
        snapMode: Int = LinearSmoothScroller.SNAP_TO_START
    ) {
        // Scrolls the row to the top edge and, 500 ms later, clicks its view. If the holder is not
        // laid out by then, no click happens and only the marker is selected.
        val smoothScroller = SnapScroller(snapMode, context).apply {
            targetPosition = position
        }
        layoutManager?.startSmoothScroll(smoothScroller)

        Handler(Looper.getMainLooper()).postDelayed({
            binding.rvQuataVo.findViewHolderForAdapterPosition(position)?.itemView?.performClick()
        }, 500)
    }

    private fun trackQuataVoEvent() {
        mixpanelTracker.trackAnalyticsEvent(NearbyPositionEvent())
    }

    private fun showCancelFavoriteConfirmation() {
        val title = getString(R.string.claim_form_dialog_title)
        val message = getString(R.string.favorite_post_cancel_message)
        val positiveText = getString(R.string.withdraw_balance_dialog_positive_button)
        val negativeText = getString(R.string.general_cancel)

        showDialog(
            "CONFIRMATION_DIALOG",
            BottomConfirmationDialogFragment.newInstance(
                title = title,
                message = message,
                positiveButtonLabel = positiveText,
                negativeButtonLabel = negativeText,
                onPositiveButtonClicked = {
                    it.dismiss()
                    selectedPosData?.let { posData -> viewModel.deleteFavoritePost(posData.agentId) }
                },
                onNegativeButtonClicked = {
                    it.dismiss()
                }
            )
        )
    }

    /**
     * Shows a UI with a message that the `Favorite location` limit was reached.
     */
    private fun showFavoriteLimitDialog() {
        val title = getString(R.string.list_post_favorite_limit_tittle_dialog)
        val subtitle = getString(R.string.list_post_favorite_limit_subtitle_dialog)
        val positiveText = getString(R.string.general_button_ok)
        showDialog(
            "POST_FAVORITE_LIMIT_DIALOG",
            BottomInfoDialogFragment.create(
                title = title,
                message = subtitle,
                buttonMessage = positiveText,
                buttonOnClick = {
                    it.dismiss()
                },
                imageRes = R.drawable.ic_something_went_wrong,
                isCanceledOnTouchOutside = true
            )
        )
    }

    private fun showAlertSuccessCancelFavoriteDialog() {
        val icon = R.drawable.ic_other_success
        val title = getString(R.string.favorite_post_success_cancel_title)
        val message = getString(R.string.favorite_post_success_cancel_message)

        showDialog(
            "ALERT_DIALOG",
            AlertDialogFragment.newInstance(
                title = title,
                message = message,
                iconResId = icon,
                onDialogTapEvent = {
                    it.dismiss()
                }
            )
        )
    }

    /**
     * Lets a logged-in user add a favorite location when none is saved yet, otherwise shows
     * [showFavoriteLimitDialog]. A guest is offered to log in.
     */
    private fun onFavoriteClicked() {
        if (viewModel.isUserLoggedIn()) {
            // A null list counts as empty, so a user with no saved favorite goes straight to the
            // favorite info screen.
            if (viewModel.sysaLinList.value.isNullOrEmpty()) {
                navigateToFavoritePostInfo()
            } else {
                showFavoriteLimitDialog()
            }
        } else {
            // A guest gets the login offer screen, with a title passed in the extras.
            val intentLogin = Intent(requireContext(), LoginOfferActivity::class.java)
                .putExtra("TITLE", getString(R.string.general_list_nearby_agent))
            startActivity(intentLogin)
        }
    }

    private fun addMarkers(quataVo: List<PosData>) {
        // Registers the info adapter and its items before the markers exist, so any of them can
        // open a window.
        infoAdapter.addItems((quataVo))
        googleMap?.setInfoWindowAdapter(infoAdapter)
        quataVo.forEach {
            // Subscription points get a different pin icon, and each marker's title is the agent
            // id as text; without a map no markers are stored.
            val customPin = MarkerIconFactory.createIcon(
                requireContext(),
                if (it.isSubscription) R.drawable.ic_pin_2 else R.drawable.ic_other_quavivik_loc
            )

            googleMap?.addMarker(
                MarkerOptions()
                    .title(it.agentId.toString())
                    .icon(customPin)
                    .position(it.toLatLng())
            )?.let { marker ->
                markers.add(marker)
            }
        }
    }

    private fun showNoInternetPage() {
        with(binding.pageErrorView) {
            txtErrorPageTitle.text = ""
            btnErrorPageRetry.visibility = View.GONE
            btnReload.visibility = View.VISIBLE
            // Reload asks the view model to retry; the normal retry button stays hidden on this
            // page.
            btnReload.setOnClickListener {
                viewModel.retry()
            }
            txtErrorPageMessageTitle.visibility = View.VISIBLE
            txtErrorPageMessageTitle.text = getString(R.string.general_no_internet_error_title)
            txtErrorPageMessage.text = getString(R.string.general_no_internet_error_message)
            context?.let {
                Glide.with(it)
                    .load(R.drawable.ic_no_connection)
                    .into(imgErrorPageIcon)
            }
        }
    }

    private fun callNumber(phoneNumber: PhoneNumber) {
        // Dials only after CALL_PHONE is granted, using the international number as a tel: URI.
        permissionHelper.checkPermission(
            permissions = arrayOf(Manifest.permission.CALL_PHONE),
            onPermissionGranted = {
                val telNumber = "tel:${phoneNumber.internationalNumber}"
                NotificationNavigator.dialPhoneNumber(requireActivity(), telNumber)
            }
        )
    }

    private fun openMapsNavigation(latLng: LatLng) {
        try {
            // A navigation URI built from latitude and longitude, aimed only at the Google Maps
            // package.
            val gmmIntentUri =
                Uri.parse("google.navigation:q=${latLng.latitude},${latLng.longitude}")
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            mapIntent.setPackage("com.google.android.apps.maps")
            context?.startActivity(mapIntent)
        } catch (e: Exception) {
            // A missing activity opens the settings page for the maps package; every exception is
            // logged with an empty message if it has none.
            if (e is ActivityNotFoundException) {
                NotificationNavigator.openAppSettings(
                    requireActivity(),
                    "com.google.android.apps.maps"
                )
            }
            Log.e(QuataVoFragment::class.java.simpleName, e.message ?: "")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs here, before onResume reads mixpanelTracker.
        appComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflateBinding(inflater, container).root
        // Registers the inflated root with the base fragment before returning it.
        setRootView(rootView)
        return rootView
    }

    companion object QuataVoLauncher {
        /**
         * Puts the built arguments into the activity intent's extras, which viewType and
         * posDataArg read before the fragment arguments.
         */
        fun start(
            context: Context,
            viewType: Int = 0,
            posData: PosData? = null
        ) {
            context.startActivity(
                Intent(context, QuataVoActivity::class.java)
                    .putExtras(
                        QuataVoFragmentArgs.QuataVoFragmentArgsBuilder()
                            .setViewType(viewType)
                            .setPosData(posData)
                            .build()
                            .toBundle()
                    )
            )
        }
    }
}
