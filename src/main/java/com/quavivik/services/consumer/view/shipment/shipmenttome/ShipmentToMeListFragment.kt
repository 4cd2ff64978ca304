/*
 * Lists the packages sent to the user, either as an active list or a paged history list, and
 * switches between loading, content, empty and error views according to the view model's shipment
 * results. Each result from shipmentsResult goes through onShipmentHistoriesResource, which fills
 * the shared adapter or picks an empty or error layout. Swiping a row to redeem points stores that
 * row's position and asks the view model to fetch. The redeem result then patches only that row
 * and shows a success or failure dialog. Rows also lead to the detail screen, the balance screen
 * and a near-agent dialog that can start a phone call or map directions.
 */
package com.quavivik.services.consumer.view.shipment.shipmenttome

import android.Manifest
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.messaging.RemoteMessage
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.shipment.entity.RedeemPoint
import com.quavivik.services.consumer.domain.shipment.entity.RedeemPointStatus
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentFilter
import com.quavivik.services.consumer.view.common.PermissionHelper
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.dialog.DialogUtils
import com.quavivik.services.consumer.view.common.exceptions.EmptyListException
import com.quavivik.services.consumer.view.common.exceptions.ValidationErrorException
import com.quavivik.services.consumer.view.common.extensions.showSimpleSnackbar as showErrorSnackbar
import com.quavivik.services.consumer.view.main.MainActivity
import com.quavivik.services.consumer.view.main.MainNavBarMenu
import com.quavivik.services.consumer.view.main.RedeemAbleSubject
import com.quavivik.services.consumer.view.quatavo.QuataVoFragment
import com.quavivik.services.consumer.view.shipment.BaseYourPackageFragment
import com.quavivik.services.consumer.view.shipment.detail.ixnoto.IxnoToDetailPageType
import com.quavivik.services.consumer.view.shipment.list.ShipmentListPageType
import analytics3.GenericTrackingEvent
import app.ui3.EndlessScrollListener
import app.ui3.NotificationNavigator
import app.ui3.StatusResult as Resource
import app.ui.binding.ShipmentToMeListFragmentBinding
import nearagent.NearAgentDialogFragment
import app.domain.voucher.PackageToMe
import app.util.observeLiveData as observeWith
import app.navigation.ShipmentNavDirections
import app.redeem.RedeemPointEvent
import app.shipment.list.ShipmentListAdapter
import app.shipment.list.ShipmentToMeViewModelFactory
import app.analytics4.MixpanelTracker
import app.ui4.ViewBindingProvider
import javax.inject.Inject

/**
 * viewModel and pagerViewModel are not declared here and come from the base class. Member
 * injection happens in onCreate and the binding is set in onCreateView, so both must have run
 * before any other method here touches mixpanelTracker or binding.
 */
class ShipmentToMeListFragment : BaseYourPackageFragment<ShipmentToMeListViewModel>(), ViewBindingProvider<ShipmentToMeListFragmentBinding> {

    companion object {
        /**
         * The stored string is read back by pageType, which passes it to the enum's valueOf, so it
         * has to match a constant name.
         */
        fun newInstance(pageType: ShipmentListPageType) = ShipmentToMeListFragment().apply {
            arguments = Bundle().apply {
                putString("PAGE_TYPE", pageType.value)
            }
        }
    }

    /**
     * Assigned only inside inflateBinding, so reading it before onCreateView throws the lateinit
     * access error.
     */
    override lateinit var binding: ShipmentToMeListFragmentBinding
    /**
     * Kept so setupInfiniteScroll can detach the previous listener before adding a new one. It
     * stays null on ACTIVE pages.
     */
    private var infiniteScrollListener: EndlessScrollListener? = null
    /**
     * Adapter index of the last swiped row. It is written on swipe and read when the redeem result
     * arrives, so only one pending redeem is tracked and a second swipe before the first result
     * replaces it.
     */
    private var selectedPosition = 0

    /**
     * Falls back to ACTIVE when there are no arguments or no PAGE_TYPE entry.
     */
    private val pageType: ShipmentListPageType by lazy {
        val typeString = arguments?.getString("PAGE_TYPE")
        typeString?.let { ShipmentListPageType.valueOf(it) } ?: ShipmentListPageType.ACTIVE
    }

    /**
     * Built once per fragment instance with no rows, so the same adapter and its items outlive
     * view recreation and are reattached in onRefresh. Every row callback goes to a private
     * handler below.
     */
    private val shipmentToMeListAdapter by lazy {
        ShipmentListAdapter(
            items = emptyList(),
            onItemClicked = { packageToMe -> onPackageToMeClicked(packageToMe) },
            onSwipeRedeemPoint = { it, pos -> onSwipeRedeemPoint(it, pos) },
            onClickSeeBalance = { onClickSeeBalance() },
            pageType = pageType,
            onNearAgentClicked = { showNearAgentDialog(packageToMe = it) }
        )
    }

    @Inject
    lateinit var mixpanelTracker: MixpanelTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onResume, which uses the injected mixpanelTracker.
        component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // inflateBinding also stores the binding, so binding is usable from here on.
        setRootView(inflateBinding(inflater, container).root)
        return getRootView()
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including each return from the detail screen, not just on the
        // first display.
        mixpanelTracker.trackAnalyticsEvent(
            event = GenericTrackingEvent(eventName = "shipment_to_me_page")
        )
    }

    /**
     * The empty states hide the generic icon and message inside the same pageErrorView, so they
     * are shown again and the empty-shipment group is hidden before the base handler runs.
     */
    override fun handleGenericPageError(
        pageErrorView: View?,
        throwable: Throwable,
        pageTitle: String?,
        callBackRetry: (() -> Unit)?
    ) {
        // Set empty shipment error page invisible
        binding.pageErrorView.clEmptyShipment.visibility = View.GONE

        // Set generic error page visible
        binding.pageErrorView.imgErrorPageIcon.visibility = View.VISIBLE
        binding.pageErrorView.txtErrorPageMessage.visibility = View.VISIBLE

        super.handleGenericPageError(pageErrorView, throwable, pageTitle, callBackRetry)
    }

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()
        // Updates arrive only while the view lifecycle is active, and null resources are skipped.
        viewModel.shipmentsResult.observe(viewLifecycleOwner) { resource ->
            resource?.let { onShipmentHistoriesResource(resource) }
        }
        viewModel.redeemPointResult.observeWith(viewLifecycleOwner, ::handleRedeemPoint)
    }

    /**
     * Opening a detail screen sets isRefreshing, so the first mismatch after it only clears the
     * flag and does not reload. After that, a mismatch reloads with the pager's current filter
     * unless a load is already in LOADING state.
     */
    override fun onShipmentFilterMismatch() {
        when {
            viewModel.isRefreshing -> viewModel.isRefreshing = false
            viewModel.shipmentsResult.value?.status != Status.LOADING -> {
                viewModel.loadShipments(pagerViewModel.getShipmentFilter())
            }
        }
    }

    /**
     * These three views are the ones switched by the base show-page calls and directly by
     * showEmptySearchResult.
     */
    override fun getContentView(): View = binding.rvTalvoTixList

    override fun getErrorView(): View = binding.pageErrorView.root

    override fun getLoadingView(): View = binding.pageLoadingView.root

    override fun getLayoutId(): Int = R.layout.shipment_to_me_list_fragment

    // Push notifications are not handled on this page
    override fun handleNotification(remoteMessage: RemoteMessage) {
    }

    /**
     * The view is inflated without attaching it to the container, and also() stores it before it
     * is returned to onCreateView.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        ShipmentToMeListFragmentBinding.inflate(layoutInflater, container, false).also {
            binding = it
        }

    /**
     * The factory takes an integer: 0 for ACTIVE and 1 for HISTORY. The when has no else, so
     * adding a page type will not compile until it is mapped here.
     */
    override fun createViewModel(): ShipmentToMeListViewModel {
        val shipmentToMeViewModelFactory = ShipmentToMeViewModelFactory(
            pageType = (
                when (pageType) {
                    ShipmentListPageType.ACTIVE -> 0
                    ShipmentListPageType.HISTORY -> 1
                }
                )
        )

        // Scoped to the parent fragment, so the instance outlives this fragment's view and is
        // shared with anything else that asks the parent for the same class.
        return ViewModelProvider(
            requireParentFragment(),
            shipmentToMeViewModelFactory
        )[ShipmentToMeListViewModel::class.java]
    }

    override fun onRefresh() {
        super.onRefresh()
        // Reattaches the lazily built adapter with a fresh layout manager after the base refresh,
        // so rows already in the adapter remain.
        binding.rvTalvoTixList.adapter = shipmentToMeListAdapter
        binding.rvTalvoTixList.layoutManager = LinearLayoutManager(context)
    }

    // Show error page which shows when user doesn't have any shipment yet
    private fun showEmptyShipmentState() {
        // Reset interval day
        pagerViewModel.updateIntervalDay(isEmptyList = true)

        // Hides every retry and generic message view and shows only the empty-shipment group,
        // which the generic error handler later hides again.
        binding.pageErrorView.apply {
            btnReload.visibility = View.GONE
            txtErrorPageMessageTitle.visibility = View.GONE
            txtErrorPageMessage.visibility = View.GONE
            imgErrorPageIcon.visibility = View.GONE

            btnErrorPageRetry.visibility = View.GONE
            clEmptyShipment.visibility = View.VISIBLE

            // Only the title and message strings depend on the page type. Both branches load the
            // same illustration, and Glide is skipped when the fragment has no context.
            when (pageType) {
                ShipmentListPageType.ACTIVE -> {
                    txtEmptyPageShipmentTitle.text =
                        getString(R.string.shipment_list_empty_title)

                    txtEmptyPageShipmentMessage.text =
                        getString(R.string.shipment_list_empty_message)

                    context?.let {
                        Glide.with(it)
                            .load(R.drawable.ic_empty_list_track)
                            .into(imgEmptyPageShipment)
                    }
                }
                else -> {
                    txtEmptyPageShipmentTitle.text =
                        getString(R.string.shipment_history_empty_title)

                    txtEmptyPageShipmentMessage.text =
                        getString(R.string.shipment_history_empty_message)

                    context?.let {
                        Glide.with(it)
                            .load(R.drawable.ic_empty_list_track)
                            .into(imgEmptyPageShipment)
                    }
                }
            }
        }
    }

    /**
     * This path skips showErrorPage, so it switches the loading, content and error views itself.
     */
    private fun showEmptySearchResult() {
        // Reset interval day
        pagerViewModel.updateIntervalDay(isEmptyList = true)

        // Loading and content are hidden before the error container is shown, so only the
        // empty-search layout stays on screen.
        getLoadingView().visibility = View.GONE
        getContentView().visibility = View.GONE
        getErrorView().visibility = View.VISIBLE

        binding.pageErrorView.apply {
            btnReload.visibility = View.GONE
            txtErrorPageMessageTitle.visibility = View.GONE
            txtErrorPageMessage.visibility = View.GONE
            imgErrorPageIcon.visibility = View.GONE

            btnErrorPageRetry.visibility = View.GONE
            clEmptyShipment.visibility = View.VISIBLE

            // These texts do not depend on pageType, unlike the empty-shipment state.
            txtEmptyPageShipmentTitle.text =
                getString(R.string.shop_search_empty_result_message)
            txtEmptyPageShipmentMessage.text =
                getString(R.string.general_search_result_empty_error_messsage)

            context?.let {
                Glide.with(it)
                    .load(R.drawable.ill_spot_paket_tidak_ditemukan)
                    .into(imgEmptyPageShipment)
            }
        }
    }

    /**
     * The base handler always runs first. For an empty first page it runs again, then the
     * empty-shipment layout is drawn over it. Later pages go back to the content.
     */
    override fun showErrorPage(pageErrorView: View?, throwable: Throwable) {
        super.showErrorPage(pageErrorView, throwable)

        // A validation error keeps the list on screen and reports its message in a snackbar. Any
        // other error goes to the generic error page with a retry that reloads using the current
        // filter.
        when (throwable) {
            is EmptyListException -> {
                // Page 1 means the first load came back empty. On any later page the empty result
                // calls resetPageState instead of drawing the empty layout.
                when (viewModel.currentPage) {
                    1 -> {
                        super.showErrorPage(pageErrorView, throwable)
                        showEmptyShipmentState()
                    }
                    else -> resetPageState()
                }
            }
            is ValidationErrorException -> {
                showContentPage(getContentView())
                showErrorSnackbar(throwable.localizedMessage)
            }
            else -> {
                // No page title is passed, and the retry lambda reloads with the filter the pager
                // holds when the retry is tapped.
                handleGenericPageError(pageErrorView, throwable, null) {
                    viewModel.loadShipments(pagerViewModel.getShipmentFilter())
                }
            }
        }
    }

    private fun onShipmentHistoriesResource(resource: Resource<List<PackageToMe>>) {
        // Hidden at the start of every result and shown again only while a later page is loading.
        binding.alpLoadMore.visibility = View.GONE

        when (resource.status) {
            Status.LOADING -> {
                // Each first-page load recreates the scroll listener, so paging restarts cleanly
                // for a new filter or refresh.
                if (viewModel.currentPage == 1) { // Handle loading state for first page
                    setupInfiniteScroll()
                    showLoadingPage()
                } else { // Handle loading state for infinite scroll
                    binding.alpLoadMore.visibility = View.VISIBLE
                }
            }
            Status.SUCCESS -> {
                // update shipments
                resource.data?.let {
                    updateShipmentHistories(shipmentHistories = it)
                }
            }
            Status.ERROR -> {
                resource.error?.let {
                    // An EmptyListException on a page after the first changes nothing here, so
                    // rows already loaded stay visible.
                    if (it is EmptyListException) {
                        when (viewModel.currentPage) {
                            // Show empty page when there is no search result and no data from the datasource
                            1 -> {
                                // Compared against a newly built default ShipmentFilter. Only an
                                // unfiltered empty result shows the "no shipments yet" state. For
                                // example, an empty result under any date or search filter shows
                                // the empty-search layout instead.
                                if (pagerViewModel.getShipmentFilter() == ShipmentFilter()) {
                                    showErrorPage(binding.pageErrorView.root, it)
                                } else {
                                    // Show empty search result when there is no data from filter
                                    showEmptySearchResult()
                                }
                            }
                        }
                    } else {
                        // Every other error goes to showErrorPage, which picks the snackbar,
                        // generic page or empty handling by exception type.
                        showErrorPage(getErrorView(), it)
                    }
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateShipmentHistories(shipmentHistories: List<PackageToMe>) {
        // Content is shown and the interval day is updated even when the list is empty.
        showContentPage(getContentView())
        pagerViewModel.updateIntervalDay(
            intervalDay = viewModel.pageSize,
            isEmptyList = false
        )

        // An empty success leaves the adapter's previous rows in place. A non-empty list replaces
        // all items, so earlier pages stay on screen only if the list passed in still holds them.
        if (shipmentHistories.isNotEmpty()) {
            with(shipmentToMeListAdapter) {
                this.items = shipmentHistories
                notifyDataSetChanged()
            }
        }
    }

    /**
     * The loading overlay is hidden on error here, and on success inside handleRedeemPointSuccess
     * after the dialog is shown.
     */
    private fun handleRedeemPoint(resource: Resource<RedeemPoint>) {
        when (resource.status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> {
                resource.data?.let { handleRedeemPointSuccess(redeemPoint = it) }
            }
            Status.ERROR -> {
                hideLoading()
                resource.error?.let { showError(it) }
            }
        }
    }

    /**
     * Builds a new list in which only the row at selectedPosition is copied, with isRedeemAble
     * false and the returned redeem data. Then only that row is redrawn. For example, with five
     * rows and selectedPosition 2, rows 0, 1, 3 and 4 keep the same objects and only row 2
     * changes.
     */
    private fun handleRedeemPointSuccess(redeemPoint: RedeemPoint) {
        val packageToMeList = shipmentToMeListAdapter.items
        shipmentToMeListAdapter.items = (
            packageToMeList.mapIndexed { index, packageToMe ->
                if (index == selectedPosition) {
                    packageToMe.copy(
                        isRedeemAble = false,
                        redeemData = redeemPoint
                    )
                } else {
                    packageToMe
                }
            }
        )
        shipmentToMeListAdapter.notifyItemChanged(selectedPosition)

        // Success is a string match against RedeemPointStatus.SUCCESS.value, and any other status
        // shows the failure dialog. The point amount is tracked only when it is present.
        if (redeemPoint.redeemStatus == RedeemPointStatus.SUCCESS.value) {
            redeemPoint.pointAmount?.let { publishTotalPoint(it.toLong()) }
            showSuccessRedeemPointDialog(redeemPoint)
        } else {
            showFailedRedeemPointDialog()
        }

        hideLoading()

        // Update redeem able state
        RedeemAbleSubject.emit(event = Unit)
    }

    // region NAVIGATE
    private fun onClickSeeBalance() {
        // Both navigation handlers set the pager's refresh flag before leaving this page.
        pagerViewModel.setShouldRefresh(true)
        NotificationNavigator.openBalance(requireContext())
    }

    private fun onPackageToMeClicked(packageToMe: PackageToMe) {
        pagerViewModel.setShouldRefresh(true)

        // Makes the next onShipmentFilterMismatch clear the flag instead of reloading the list.
        viewModel.isRefreshing = true

        // Passes the air-waybill title, the package id and the DEFAULT detail type, and carries
        // the current page type through setPackageToMe.
        findNavController().navigate(
            ShipmentNavDirections.actionToIxnoToDetail(
                getString(R.string.shipment_detail_air_way_bill_title),
                packageToMe.packageId,
                IxnoToDetailPageType.DEFAULT
            ).setPackageToMe(
                pageType
            )
        )
    }

    private fun onSwipeRedeemPoint(packageToMe: PackageToMe, position: Int) {
        // Stored first, because handleRedeemPointSuccess needs this position when the asynchronous
        // result arrives.
        selectedPosition = position
        viewModel.fetchRedeemPoint(packageId = packageToMe.packageId)
    }
    // endregion

    // region DIALOG
    private fun showFailedRedeemPointDialog() {
        showDialog(
            tag = "FAILED_REDEEM_POINT_DIALOG",
            dialogFragment = DialogUtils.getFailedRedeemPointDialog {
                // The callback acts only when the host is MainActivity. It selects the tab by the
                // HOME enum ordinal, so reordering MainNavBarMenu changes which tab opens.
                when (val activity = activity) {
                    is MainActivity -> {
                        activity.selectNavItem(
                            indexNavItem = MainNavBarMenu.HOME.ordinal
                        )
                    }
                }
            }
        )
    }

    private fun showSuccessRedeemPointDialog(redeemPoint: RedeemPoint) {
        showDialog(
            tag = "SUCCESS_REDEEM_POINT_DIALOG",
            dialogFragment = DialogUtils.getSuccessRedeemPointDialog(
                fragment = this,
                redeemPoint = redeemPoint
            )
        )
    }
    // endregion

    // region TRACK
    private fun publishTotalPoint(totalPoint: Long) {
        mixpanelTracker.trackAnalyticsEvent(
            event = RedeemPointEvent(totalPoint = totalPoint)
        )
    }
    // endregion

    // region PICKUP_AT_NEAR_AGENT
    private fun showNearAgentDialog(packageToMe: PackageToMe) {
        // No agent is passed. The phone and route callbacks both return early on null, so the
        // dialog can supply nulls safely.
        showDialog(
            tag = "NEAR_AGENT_DIALOG",
            dialogFragment = NearAgentDialogFragment.newInstance(
                agent = null,
                data = packageToMe,
                maxPickUp = viewModel.maximumPickupPlusTime,
                callPhone = { phoneNumber -> callNumber(phoneNumber) },
                showRoute = { latLng -> gotoDirectionMap(latLng) }
            )
        )
    }

    // region maps
    private fun gotoDirectionMap(latLng: LatLng?) {
        // A missing location does nothing.
        latLng ?: return

        try {
            // For example, latitude 1.5 and longitude 2.25 give q=1.5,2.25. Setting the package
            // sends the intent only to Google Maps, with no app chooser.
            val mapsIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("google.navigation:q=${latLng.latitude},${latLng.longitude}")
            )
            mapsIntent.setPackage("com.google.android.apps.maps")
            context?.startActivity(mapsIntent)
        } catch (e: Exception) {
            // When Maps is absent, the start fails with ActivityNotFoundException and the settings
            // screen for that package opens. Every caught exception is logged. A null context
            // starts nothing and throws nothing.
            if (e is ActivityNotFoundException) {
                NotificationNavigator.openAppSettings(
                    activity = requireActivity(),
                    packageName = "com.google.android.apps.maps"
                )
            }
            Log.e(QuataVoFragment::class.java.simpleName, e.message.orEmpty())
        }
    }
    // endregion

    private fun callNumber(phoneNumber: PhoneNumber?) {
        // Dialing happens only after the CALL_PHONE permission is granted, using the tel URI built
        // from the international number.
        phoneNumber ?: return

        PermissionHelper.requestPermissions(
            activity = requireActivity(),
            permissions = arrayOf(Manifest.permission.CALL_PHONE),
            onPermissionGranted = {
                NotificationNavigator.dialPhoneNumber(
                    activity = requireActivity(),
                    uriTel = "tel:${phoneNumber.internationalNumber}"
                )
            }
        )
    }
    // endregion

    private fun setupInfiniteScroll() {
        // Only HISTORY pages page endlessly. The old listener is removed before a new one is
        // added, so listeners do not stack up over repeated first-page loads. Each scroll to the
        // end asks the view model for the next page.
        when (pageType) {
            ShipmentListPageType.ACTIVE -> return
            ShipmentListPageType.HISTORY -> {
                infiniteScrollListener?.let {
                    binding.rvTalvoTixList.removeOnScrollListener(
                        it
                    )
                }

                infiniteScrollListener = object : EndlessScrollListener() {
                    override fun onLoadMore() {
                        viewModel.loadNextPageIfAvailable()
                    }
                }

                infiniteScrollListener?.let { binding.rvTalvoTixList.addOnScrollListener(it) }
            }
        }
    }
}
