/*
 * Drives a list screen that shows ongoing Shipment items above IxnoTo items in one RecyclerView.
 * The data comes from a ShipmentListViewModel shared through the parent fragment, and a
 * pagerViewModel holds the active ShipmentFilter. Observers set up in initObservers route each
 * Resource by status into the loading, content, empty or error views, and under the default filter
 * a copy of the first item is placed in front of each list. Taps are routed by shipment type and
 * history status into navigation, detail requests or dialogs. Detail results come back through one
 * shared shipment LiveData, which the detail dialog, rating and cancellation flows then read as
 * the current shipment.
 */
package com.quavivik.services.consumer.view.shipment.list

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import com.bumptech.glide.Glide
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.messaging.RemoteMessage
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.common.entity.Role
import app.content.Subscription
import com.quavivik.services.consumer.domain.shipment.entity.IxnoTo
import com.quavivik.services.consumer.domain.shipment.entity.RenriTo
import com.quavivik.services.consumer.domain.shipment.entity.ReorderDetail
import com.quavivik.services.consumer.domain.shipment.entity.Shipment
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentFilter
import com.quavivik.services.consumer.domain.shipment.entity.TalvoTixStatus
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.view.balance.BalanceActivity
import app.ui3.EndlessScrollListener
import app.ui3.NotificationNavigator
import com.quavivik.services.consumer.view.common.PermissionHelper
import app.ui3.StatusResult as Resource
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.Screen
import com.quavivik.services.consumer.view.common.dialog.DetailShipmentDialogFragment
import com.quavivik.services.consumer.view.common.dialog.SearchingCourierBottomSheetDialog
import com.quavivik.services.consumer.view.common.exceptions.EmptyListException
import com.quavivik.services.consumer.view.common.exceptions.ValidationErrorException
import com.quavivik.services.consumer.view.common.extensions.showSimpleSnackbar as showSimpleSnackbarInView
import com.quavivik.services.consumer.view.bravinia.improvement.BraviNiaImprovementActivity
import com.quavivik.services.consumer.view.main.MainActivity
import com.quavivik.services.consumer.view.main.MainNavBarMenu
import com.quavivik.services.consumer.view.quatavo.QuataVoFragment
import com.quavivik.services.consumer.view.pickup.findingcourier.PickupCancellationPageType
import com.quavivik.services.consumer.view.pickup.foundcourier.FoundCourierPickupPageType
import com.quavivik.services.consumer.view.pickup.improvement.PickupImprovementActivity
import com.quavivik.services.consumer.view.rating.courier.RenriToActivity
import com.quavivik.services.consumer.view.shipment.BaseYourPackageFragment
import com.quavivik.services.consumer.view.shipment.detail.ixnoto.IxnoToDetailPageType
import androidx.activity.result.contract.ActivityResultContracts
import app.ui.binding.ShipmentListFragmentBinding
import app.insider.tracking.TrackingView
import app.analytics.reorder.ReorderEvent as InsiderReorderEvent
import javax.inject.Inject
import nearagent.NearAgentDialogFragment
import app.navigation.ShipmentNavDirections
import analytics3.GenericTrackingEvent
import app.pickup3.PickupCancellationConfirmationDialog
import app.analytics2.InteractMultiplePickupEvent
import app.analytics2.PickupCancelIntentEvent
import analytics.reorder.ReorderEvent
import analytics.event2.TrackShipmentDetailsOpenedEvent
import app.analytics4.MixpanelTracker
import app.util.observeNonNull as observeNotNull
import app.util.showIconCloseSnackbar
import app.ui4.ViewBindingProvider
import app.shipment3.ShipmentListViewModelFactory

class ShipmentListFragment : BaseYourPackageFragment<ShipmentListViewModel>(), ViewBindingProvider<ShipmentListFragmentBinding> {

    /**
     * Assigned only in inflateBinding, which onCreateView calls; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var binding: ShipmentListFragmentBinding

    /**
     * Both trackers are field-injected in onCreate, so they must not be used before
     * getComponent().inject(this) has run; onResume and every tracking helper depend on that
     * order.
     */
    @Inject
    lateinit var mixpanelTracker: MixpanelTracker

    @Inject
    lateinit var insiderTracker: TrackingView

    /**
     * Created on first access. Item taps go to onOngoingShipmentClicked, and the expand or
     * collapse toggle goes to handleOngoingShipmentsExpandCollapse, which rebuilds this adapter's
     * list.
     */
    private val ongoingShipmentAdapter: OngoingShipmentAdapter by lazy {
        OngoingShipmentAdapter(::onOngoingShipmentClicked, ::handleOngoingShipmentsExpandCollapse)
    }

    /**
     * Lazily built with four callbacks: an item tap opens the detail screen, reorder requests
     * reorder detail, the toggle rebuilds its list, and the agent action opens the near-agent
     * dialog.
     */
    private val ixnoToAdapter: IxnoToAdapter by lazy {
        IxnoToAdapter(
            ::onIxnoToClicked,
            ::onReorder,
            ::handleAirWayBillsExpandCollapse,
            ::showNearAgentDialog
        )
    }

    /**
     * Each load-more trigger asks the ViewModel to refresh; the listener is reset through
     * resetPreviousTotal whenever the IxnoTo list enters LOADING in handleAirWayBillsResource.
     */
    private var loadMoreListener = object : EndlessScrollListener() {
        override fun onLoadMore() {
            viewModel.refreshShipments()
        }
    }

    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the fragment is started; goToRenriToPage launches it and onRenriToResult
     * handles what comes back.
     */
    private val renriToLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onRenriToResult(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs here so that the trackers are ready before onResume or any click handler
        // uses them.
        getComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflating through inflateBinding also stores the binding field, which the view getters
        // below read.
        rootView = inflateBinding(inflater, container).root
        return rootView
    }

    override fun onResume() {
        super.onResume()
        // Logs a page view every time the fragment resumes, including each return from a pushed
        // screen.
        mixpanelTracker.trackAnalyticsEvent(GenericTrackingEvent("shipment_list_page"))
    }

    override fun onRefresh() {
        super.onRefresh()
        // Ongoing shipments come first in the ConcatAdapter, so IxnoTo row positions start after
        // the ongoing rows; scrollToEnd relies on that order.
        binding.pageContentView.adapter = ConcatAdapter(ongoingShipmentAdapter, ixnoToAdapter)
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and is
     * registered again for a new view.
     */
    override fun initObservers() {
        super.initObservers()
        viewModel.getShipmentsLiveData().observe(viewLifecycleOwner) {
            // A null Resource is skipped; otherwise its status decides between the loading page,
            // the list and error handling.
            it?.apply { handleOngoingShipmentsResource(it) }
        }
        viewModel.getAirWayBillsLiveData().observe(viewLifecycleOwner) {
            it?.apply { handleAirWayBillsResource(it) }
        }
        viewModel.getShipmentLiveData().observe(viewLifecycleOwner) {
            handleShipmentDetailResource(it)
        }
        viewModel.getReorderDetailLiveData().observeNotNull(viewLifecycleOwner) {
            handleReorder(it)
        }
        viewModel.getSubscriptionLiveData().observeNotNull(viewLifecycleOwner) {
            handleSubscription(it)
        }
    }

    /**
     * Decides whether a filter change needs a reload. A pending retry flag, set when an IxnoTo
     * detail screen was opened, is consumed here, and nothing reloads that one time.
     */
    override fun onShipmentFilterMismatch() {
        if (viewModel.isRetryEnabled()) {
            viewModel.setRetryEnabled(false)
        } else {
            // Skips when both lists are already loading, so a repeated mismatch during a load does
            // not stack requests.
            if (viewModel.getAirWayBillsLiveData().value?.status == Status.LOADING &&
                viewModel.getShipmentsLiveData().value?.status == Status.LOADING
            ) {
                return
            }
            val shipmentFilter = pagerViewModel.getShipmentFilter()
            viewModel.loadAirWayBills(shipmentFilter)
            // Ongoing shipments are fetched only under the default-constructed ShipmentFilter;
            // with any other filter only IxnoTo items load.
            if (shipmentFilter == ShipmentFilter()) {
                viewModel.requestOngoingShipments()
            }
        }
    }

    /**
     * Runs on each shipment-detail emission. Loading is hidden first, so only the LOADING branch
     * shows it again. A success is passed on to be handled by its status code, and an error goes
     * to handleError with true as its second argument.
     */
    private fun handleShipmentDetailResource(resource: Resource<Shipment>) {
        hideLoading()
        when (resource.status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> resource.data?.also { handleShipmentStatus(it) }
            Status.ERROR -> resource.error?.also { handleError(it, true) }
        }
    }

    private fun onRenriToResult(result: ActivityResult) {
        // When the rating screen returns either OK or CANCELED, the current shipment's detail is
        // requested again and the detail dialog reopens. Other result codes do nothing, and so
        // does a missing shipment in the LiveData.
        if (result.resultCode == Activity.RESULT_OK ||
            result.resultCode == Activity.RESULT_CANCELED
        ) {
            viewModel.getShipmentLiveData().value?.data?.apply {
                viewModel.requestShipmentDetail(groupId, id)
                showDetailShipmentDialog(groupId, id)
            }
        }
    }

    override fun handleNotification(remoteMessage: RemoteMessage) {
    }

    override fun getLayoutResId(): Int = R.layout.shipment_list_fragment

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ShipmentListFragmentBinding {
        binding = ShipmentListFragmentBinding.inflate(inflater, container, false)
        return binding
    }

    /**
     * The parent fragment owns the ViewModel, so any fragment that asks with the same parent and
     * class gets this same instance, and the list data outlives this fragment's view.
     */
    override fun createViewModel(): ShipmentListViewModel {
        return ViewModelProvider(
            requireParentFragment(),
            ShipmentListViewModelFactory()
        ).get(ShipmentListViewModel::class.java)
    }

    override fun getLoadingView(): View {
        return binding.pageLoadingView
    }

    override fun getContentView(): View {
        return binding.pageContentView
    }

    override fun getErrorView(): View {
        return binding.pageErrorView.root
    }

    /**
     * After the base handling runs, an EmptyListException becomes the empty state, and a
     * validation error keeps the list visible and shows its message in a snackbar. Anything else
     * gets the generic error page with a retry.
     */
    override fun showErrorPage(pageErrorView: View?, throwable: Throwable) {
        super.showErrorPage(pageErrorView, throwable)
        when (throwable) {
            is EmptyListException -> {
                showEmptyState()
            }
            is ValidationErrorException -> {
                showContentPage(getContentView())
                showSimpleSnackbarInView(throwable.localizedMessage)
            }
            else -> {
                // Retry repeats the load that matches the filter. The default filter reloads both
                // lists; any other filter reloads only IxnoTo items, using that filter.
                val callback: () -> Unit = {
                    if (pagerViewModel.getShipmentFilter() == ShipmentFilter()) {
                        viewModel.requestOngoingShipments()
                        viewModel.loadAirWayBills()
                    } else {
                        viewModel.loadAirWayBills(pagerViewModel.getShipmentFilter())
                    }
                }
                handleGenericPageError(pageErrorView, throwable, null, callback)
            }
        }
    }

    override fun handleGenericPageError(
        pageErrorView: View?,
        throwable: Throwable,
        pageTitle: String?,
        callBackRetry: (() -> Unit)?
    ) {
        // The error view is shared with the empty states, which hide the icon and message and show
        // the empty block; this step restores the generic layout before the base class fills it.
        binding.pageErrorView.apply {
            clEmptyShipment.isVisible = false
            imgErrorPageIcon.isVisible = true
            txtErrorPageMessage.isVisible = true
        }
        super.handleGenericPageError(pageErrorView, throwable, pageTitle, callBackRetry)
    }

    private fun handleShipmentStatus(shipment: Shipment) {
        // Reached when a requested shipment detail succeeds. For example, a last status of PAYCNC
        // opens the balance screen, CRRSRC opens the courier-search sheet, and SHPCRT does
        // nothing. A null lastHistory also does nothing.
        when (shipment.lastHistory?.statusCode) {
            TalvoTixStatus.PAYCNC, TalvoTixStatus.ADPCNC -> openBalancePage()
            TalvoTixStatus.CRRSRC, TalvoTixStatus.CRRNFD,
            TalvoTixStatus.CRRCNC, TalvoTixStatus.SHPSCD -> {
                showSearchingCourierDialog(shipment)
            }
            else -> { // do nothing
            }
        }
    }

    private fun openPaymentMenu(shipment: Shipment) {
        (activity as MainActivity).apply {
            shipment.invoice?.invoiceId?.let {
                intent.putExtra("KEY_INVOICE_UNPAID_PICKUP", it)
            }
            selectNavItem(MainNavBarMenu.PAYMENT.ordinal)
        }
    }

    private fun openBalancePage() {
        startActivity(Intent(requireContext(), BalanceActivity::class.java))
    }

    private fun onIxnoToClicked(ixnoTo: IxnoTo) {
        // Marks the pager for refresh and sets the retry flag, so the next
        // onShipmentFilterMismatch skips one reload. It then opens the IxnoTo detail with the item
        // attached and the internal flag set.
        pagerViewModel.setShouldRefresh(true)
        viewModel.setRetryEnabled(true)
        ShipmentNavDirections
            .actionToIxnoToDetail(
                getString(R.string.shipment_detail_air_way_bill_title),
                ixnoTo.id,
                IxnoToDetailPageType.DEFAULT
            )
            .setIxnoTo(ixnoTo)
            .setInternalAwb(true)
            .let { findNavController().navigate(it) }
    }

    private fun onOngoingShipmentClicked(shipment: Shipment) {
        // The refresh flag is set for every tap. Any type outside the pickup, drop-off and shop
        // variants is then ignored.
        pagerViewModel.setShouldRefresh(true)
        when (shipment.shipmentType) {
            ShipmentType.PICKUP,
            ShipmentType.PICKUP_FAVORITE,
            ShipmentType.PICKUP_COD -> navigatePickupShipment(shipment)
            ShipmentType.DROPOFF_FAVORITE, ShipmentType.DROPOFF, ShipmentType.DROPOFF_COD -> navigateDropOffShipment(shipment)
            ShipmentType.SHOP -> navigateToShopDetail(shipment)
            else -> { }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun handleSubscription(item: Subscription) {
        // The subscription is pushed into both adapters and every row is redrawn, because no new
        // list is submitted here that a diff could pick up.
        ongoingShipmentAdapter.subscription = item
        ixnoToAdapter.setSubscription(item)
        ongoingShipmentAdapter.notifyDataSetChanged()
        ixnoToAdapter.notifyDataSetChanged()
    }

    private fun navigatePickupShipment(shipment: Shipment) {
        // A collectable pickup only requests its detail; the response comes back through
        // handleShipmentDetailResource and handleShipmentStatus. Otherwise, the status of the
        // first history entry picks the route.
        if (shipment.isPickupCollectable()) {
            viewModel.requestShipmentDetail(shipment.groupId, shipment.id)
        } else {
            when (shipment.shipmentHistories.firstOrNull()?.statusCode) {
                TalvoTixStatus.CRROTW,
                TalvoTixStatus.CRRSRC,
                TalvoTixStatus.CRRNFD,
                TalvoTixStatus.TFPREQ,
                TalvoTixStatus.CRRQUE -> {
                    // The courier id comes from the first history entry whose actor role is
                    // COURIER. If there is none, the chain yields null and no navigation happens.
                    val finderCourierId = shipment.shipmentHistories.firstOrNull { it.actorRole == Role.COURIER }?.actorId

                    finderCourierId?.toInt()?.let {
                        // PICKUP_FAVORITE gets its own page type for the cancellation flow; every
                        // other pickup type counts as coming from the ongoing list.
                        val pageType =
                            if (shipment.shipmentType == ShipmentType.PICKUP_FAVORITE)
                                PickupCancellationPageType.FROM_PICKUP_FAVORITE
                            else
                                PickupCancellationPageType.FROM_ONGOING_SHIPMENT_LIST
                        ShipmentNavDirections.actionToFoundCourierPickup(
                            FoundCourierPickupPageType.DEFAULT,
                            pageType,
                            shipment.id,
                            it
                        )
                            .setGroupId(shipment.groupId)
                            .setSameDayTrackingLimitTime(viewModel.sameDayTrackingLimitTime)
                            .setPickupBoosterLateInfo(viewModel.lateInfo)
                    }?.let {
                        findNavController().navigate(it)
                    }
                }
                TalvoTixStatus.SHPCRT -> {
                    // A newly created pickup with a group id goes to payment; one without a group
                    // id gets the default click handling.
                    if (shipment.groupId != null) {
                        openPaymentMenu(shipment)
                    } else {
                        handleDefaultShipmentClick(shipment)
                    }
                }
                else -> {
                    handleDefaultShipmentClick(shipment)
                }
            }
        }
    }

    private fun handleDefaultShipmentClick(shipment: Shipment) {
        // A grouped, non-COD shipment shows the detail dialog, which watches the same LiveData
        // that the request fills. A null or blank group id, or a COD shipment, opens the full
        // detail screen titled by the shipment type's category.
        if (!shipment.groupId.isNullOrBlank() && !shipment.isCodShipment()) {
            viewModel.requestShipmentDetail(shipment.groupId, shipment.id)
            showDetailShipmentDialog(shipment.groupId, shipment.id)
        } else {
            findNavController().navigate(
                ShipmentNavDirections.actionToShipmentDetail(shipment.id)
                    .setGroupId(shipment.groupId)
                    .setPageTitle(getString(shipment.shipmentType.getShipmentTypeCategoryStringRes()))
            )
        }
    }

    private fun navigateDropOffShipment(shipment: Shipment) {
        // Unlike the pickup path, this reads the last history entry. A grouped drop-off still at
        // SHPCRT goes to payment, and other grouped ones go to the detail screen. Ungrouped ones,
        // or types that are not drop-offs, go to the drop-off ongoing screen.
        if (shipment.shipmentType.isDropOff && shipment.groupId != null) {
            when (shipment.shipmentHistories.lastOrNull()?.statusCode) {
                TalvoTixStatus.SHPCRT -> openPaymentMenu(shipment)
                else -> navigateToShipmentDetail(shipment)
            }
        } else {
            findNavController().navigate(
                ShipmentNavDirections.actionToDropoffOngoing(shipment.id)
            )
        }
    }

    private fun navigateToShopDetail(shipment: Shipment) {
        // Shop shipments open the detail screen by id alone, with no group id, titled by the
        // type's category.
        val action = ShipmentNavDirections.actionToShipmentDetail(
            shipment.id
        ).apply {
            setPageTitle(getString(shipment.shipmentType.getShipmentTypeCategoryStringRes()))
        }
        findNavController().navigate(action)
    }

    private fun showEmptyState() {
        // Turns the shared error view into the no-shipments state by hiding the generic error
        // parts and showing the empty block. Only the error view's children change here; which
        // page is visible is left to the caller, showErrorPage.
        binding.pageErrorView.apply {
            pagerViewModel.updateIntervalDay(isEmptyList = true)
            btnReload.isVisible = false
            txtErrorPageMessageTitle.isVisible = false
            txtErrorPageMessage.isVisible = false
            imgErrorPageIcon.isVisible = false
            btnErrorPageRetry.isVisible = false
            clEmptyShipment.isVisible = true
            txtEmptyPageShipmentTitle.text = getString(R.string.shipment_list_empty_title)
            txtEmptyPageShipmentMessage.text = getString(R.string.shipment_list_empty_message)
            context?.let {
                // Glide is started only while the fragment has a context; without one, the image
                // is left as it was.
                Glide.with(it)
                    ?.load(R.drawable.ic_empty_list_track)
                    ?.into(imgEmptyPageShipment)
            }
        }
    }

    private fun showSearchEmptyState() {
        // Used when a non-default filter returns no IxnoTo items. Unlike showEmptyState, it also
        // switches the loading, content and error views itself, leaving only the error view
        // visible.
        pagerViewModel.updateIntervalDay(isEmptyList = true)
        getLoadingView().isVisible = false
        getContentView().isVisible = false
        getErrorView().isVisible = true
        binding.pageErrorView.apply {
            btnReload.isVisible = false
            txtErrorPageMessageTitle.isVisible = false
            txtErrorPageMessage.isVisible = false
            imgErrorPageIcon.isVisible = false
            btnErrorPageRetry.isVisible = false
            clEmptyShipment.isVisible = true
            txtEmptyPageShipmentTitle.text = getString(R.string.shop_search_empty_result_message)
            txtEmptyPageShipmentMessage.text =
                getString(R.string.general_search_result_empty_error_messsage)
            context?.let {
                Glide.with(it)
                    ?.load(R.drawable.ill_spot_paket_tidak_ditemukan)
                    ?.into(imgEmptyPageShipment)
            }
        }
    }

    private fun handleOngoingShipmentsResource(resource: Resource<List<Shipment>>) {
        when (resource.status) {
            Status.LOADING -> showLoadingPage()
            Status.SUCCESS -> resource.data?.also { showOngoingShipments(it) }
            Status.ERROR -> resource.error?.also { handleOngoingShipmentsError(it) }
        }
    }

    private fun handleAirWayBillsResource(resource: Resource<List<IxnoTo>>) {
        // The load-more indicator is hidden on every emission, whatever the status.
        binding.alpLoadMore.isVisible = false
        when (resource.status) {
            Status.LOADING -> {
                loadMoreListener.resetPreviousTotal()
                showLoadingPage()
            }
            Status.SUCCESS -> resource.data?.also { showAirWayBills(it) }
            Status.ERROR -> resource.error?.also { handleAirWayBillsError(it) }
        }
    }

    private fun handleAirWayBillsError(throwable: Throwable) {
        // An empty result clears the IxnoTo rows, and with a non-default filter it also shows the
        // search empty state. Under the default filter the page is not changed here. Any other
        // error shows the error page.
        if (throwable is EmptyListException) {
            ixnoToAdapter.submitList(emptyList())
            if (pagerViewModel.getShipmentFilter() != ShipmentFilter()) {
                ixnoToAdapter.submitList(emptyList())
                showSearchEmptyState()
            }
        } else {
            showErrorPage(getErrorView(), throwable)
        }
    }

    private fun handleOngoingShipmentsError(throwable: Throwable) {
        // An empty ongoing list becomes the page's empty state only when the IxnoTo adapter has no
        // rows either; showErrorPage then turns the EmptyListException into showEmptyState. For
        // example, no ongoing shipments with 4 IxnoTo rows leaves the content as it is.
        if (throwable is EmptyListException) {
            ongoingShipmentAdapter.submitList(emptyList())
            if (ixnoToAdapter.itemCount == 0) {
                showErrorPage(getErrorView(), throwable)
            }
        } else {
            showErrorPage(getErrorView(), throwable)
        }
    }

    private fun handleOngoingShipmentsExpandCollapse() {
        // Reads the latest list from the LiveData. While the flag is set, the full list is
        // submitted with its first item in front (the item itself, not the empty-id copy made in
        // showOngoingShipments); otherwise, only that single item is submitted. The flag flips
        // afterwards. With 3 shipments this gives 4 entries or 1. first() throws on an empty list.
        val present = viewModel.getShipmentsLiveData().value?.data
        val presentTheFirstItem = viewModel.getShipmentsLiveData().value?.data?.let {
            listOf(it.first())
        }

        if (ongoingShipmentAdapter.isExpanded) {
            if (presentTheFirstItem != null && present != null) {
                ongoingShipmentAdapter.submitList(presentTheFirstItem + present)
            }
        } else {
            presentTheFirstItem?.let {
                ongoingShipmentAdapter.submitList(it)
            }
        }

        ongoingShipmentAdapter.isExpanded = !ongoingShipmentAdapter.isExpanded
    }

    private fun handleAirWayBillsExpandCollapse(newList: () -> Unit) {
        // Works the same way for IxnoTo rows. When the full list is submitted, the scroll to the
        // end is posted from the commit callback, so it runs after the diff is applied. Errors
        // from the submission are only logged. The caller's newList callback runs after the flag
        // flips.
        val present = viewModel.getAirWayBillsLiveData().value?.data

        val presentTheFirstItem = viewModel.getAirWayBillsLiveData().value?.data?.let {
            listOf(it.first())
        }

        if (ixnoToAdapter.isExpanded()) {
            if (presentTheFirstItem != null && present != null) {
                try {
                    ixnoToAdapter.submitList(presentTheFirstItem + present) {
                        postScrollToEnd()
                    }
                } catch (e: Exception) {
                    Log.d(ShipmentListFragment::class.java.simpleName, e.localizedMessage ?: "")
                }
            }
        } else {
            presentTheFirstItem?.let {
                ixnoToAdapter.submitList(presentTheFirstItem)
            }
        }
        ixnoToAdapter.setExpanded(!ixnoToAdapter.isExpanded())
        newList.invoke()
    }

    private fun showOngoingShipments(shipments: List<Shipment>) {
        // Renders a successful ongoing list. The collapse state is reset, the badge info is copied
        // from the ViewModel, the count and interval go to the pager, and the list is submitted
        // with a leading copy of the first shipment whose id is empty. For example, 3 shipments
        // become 4 entries. An empty list makes first() throw.
        ongoingShipmentAdapter.isExpanded = false
        ongoingShipmentAdapter.pickupBoosterBadgeInfo = viewModel.pickupBoosterBadgeInfo
        pagerViewModel.emitOngoingCount(shipments.size)
        pagerViewModel.updateIntervalDay(isEmptyList = false)
        showContentPage(getContentView())
        val shipment = shipments.first().copy(id = "")
        ongoingShipmentAdapter.submitList(listOf(shipment) + shipments)
        // Posting moves the scroll to a later main-thread message rather than running it inside
        // this observer callback.
        Handler(Looper.getMainLooper()).post { scrollToTop() }
        // A GROUP_ID extra on the activity intent is handled once with this list and then removed,
        // so later list updates do not repeat the navigation.
        if (activity is MainActivity) {
            (activity as MainActivity).apply {
                this.refreshShipmentCounter(shipments)
                intent.getStringExtra("GROUP_ID")?.let { groupId ->
                    handleGroupIdNavigation(groupId, shipments)
                }
                intent.removeExtra("GROUP_ID")
            }
        }
    }

    private fun showAirWayBills(airWayBills: List<IxnoTo>) {
        // The header row shows only under the default filter. Any other filter clears the ongoing
        // rows, so only the matching IxnoTo items remain.
        ixnoToAdapter.setExpanded(false)
        pagerViewModel.emitIxnoToCount(airWayBills.size)
        pagerViewModel.updateIntervalDay(viewModel.maxPickupMinutes, false)
        showContentPage(getContentView())
        val isDefaultFilter = pagerViewModel.getShipmentFilter() == ShipmentFilter()
        ixnoToAdapter.setHeaderVisible(isDefaultFilter)

        if (!isDefaultFilter) {
            ongoingShipmentAdapter.submitList(emptyList())
        }

        if (pagerViewModel.getShipmentFilter() != ShipmentFilter()) {
            ixnoToAdapter.submitList(airWayBills)
        } else {
            // Only the default filter gets the extra leading entry: a copy of the first bill with
            // an empty ixnoToId, placed in front of the full list. For example, 5 bills are
            // submitted as 6 entries. first() throws if the list is empty.
            ixnoToAdapter.submitList(listOf(airWayBills.first().copy(id = "")) + airWayBills)
        }
    }

    private fun handleGroupIdNavigation(groupId: String, shipment: List<Shipment>) {
        // Requests the group's detail with an empty shipment id. The dialog opens only when a
        // listed shipment has that group id and its last status is CRRSRC or CRRNFD; in every
        // other case the request still runs, and its result goes through handleShipmentStatus.
        viewModel.requestShipmentDetail(groupId, "")
        val shipmentCandidate = shipment.firstOrNull { it.groupId == groupId }
        if (shipmentCandidate != null) {
            when (shipmentCandidate.lastHistory?.statusCode) {
                TalvoTixStatus.CRRSRC, TalvoTixStatus.CRRNFD -> showDetailShipmentDialog(groupId, "")
                else -> { }
            }
        }
    }

    private fun onReorder(ixnoTo: IxnoTo) {
        // Only plain and COD pickup and drop-off types can be reordered; favorites, shop and any
        // other type are ignored. The detail comes back through handleReorder.
        if (ixnoTo.shipmentType == ShipmentType.PICKUP ||
            ixnoTo.shipmentType == ShipmentType.PICKUP_COD ||
            ixnoTo.shipmentType == ShipmentType.DROPOFF ||
            ixnoTo.shipmentType == ShipmentType.DROPOFF_COD
        ) {
            viewModel.requestReorderDetail(ixnoTo)
        }
    }

    private fun navigateToShipmentDetail(shipment: Shipment) {
        ShipmentNavDirections.actionToShipmentDetail(shipment.id)
            .setPageTitle(getString(shipment.shipmentType.getShipmentTypeCategoryStringRes()))
            .setGroupId(shipment.groupId).let {
                findNavController().navigate(it)
            }
    }

    private fun showDetailShipmentDialog(groupId: String?, shipmentId: String?) {
        // The dialog reads the ViewModel's shipment-detail and payment LiveData directly. Retry
        // repeats the request with the same ids, turning a null shipment id into an empty one, and
        // the rating section leads to goToRenriToPage.
        showDialogFragment(
            tag = "DETAIL_SHIPMENT_DIALOG",
            dialogFragment = DetailShipmentDialogFragment.newInstance(
                shipmentDetailLiveData = viewModel.getShipmentLiveData(),
                paymentPickupDetailLiveData = viewModel.getPaymentPickupDetailsLiveData(),
                onClickRetry = { viewModel.requestShipmentDetail(groupId, shipmentId.orEmpty()) },
                trackShipmentDetailsOpened = { shipment -> trackShipmentEvent(shipment) },
                onClickRatingSection = { ratingStar -> goToRenriToPage(ratingStar) }
            )
        )
    }

    private fun trackShipmentEvent(shipment: Shipment) {
        mixpanelTracker.trackAnalyticsEvent(TrackShipmentDetailsOpenedEvent(shipment))
    }

    private fun goToRenriToPage(ratingStar: Int?) {
        // Builds RenriTo from the shipment now held in the LiveData, using the shipment id when
        // there is no group id and an empty address when there is no pickup. Nothing launches if
        // no shipment is loaded or the fragment has no context.
        viewModel.getShipmentLiveData().value?.data?.apply {
            val renriTo = RenriTo(
                groupId ?: id,
                courierId,
                courierName,
                pickup?.address ?: "",
                pickup?.pickupTime
            )

            context?.let {
                renriToLauncher.launch(
                    Intent(it, RenriToActivity::class.java)
                        .putExtra("COURIER_RATING", renriTo)
                        .putExtra("CHOSEN_RATING", ratingStar)
                        .putExtra(
                            "PREVIOUS_SCREEN",
                            Screen.SHIPMENT_DETAIL.value
                        )
                )
            }
        }
    }

    private fun handleReorder(it: Resource<ReorderDetail>) {
        // LOADING shows the spinner. SUCCESS hides it, opens the reorder screen and tracks the
        // type when one is present. ERROR hides it and shows the error message in a snackbar. Null
        // data on success does nothing beyond hiding the spinner.
        when (it.status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> {
                hideLoading()
                val reorderDetailData = it.data

                if (reorderDetailData != null) {
                    navigateToReorderImprovement(reorderDetailData)
                    reorderDetailData.shipmentType?.let {
                        trackShipmentType(it, reorderDetailData.isDfod)
                    }
                }
            }
            Status.ERROR -> {
                hideLoading()
                it.error?.also {
                    showSimpleSnackbarInView(it.localizedMessage)
                }
            }
        }
    }

    private fun trackShipmentType(shipmentType: ShipmentType, isDfod: Boolean) {
        // The same shipment type and isDfod flag are sent to both trackers.
        mixpanelTracker.trackAnalyticsEvent(ReorderEvent(shipmentType, isDfod))
        insiderTracker.showEvent(InsiderReorderEvent(shipmentType, isDfod))
    }

    private fun goToPickupPage(lastHistory: String) {
        // Logs the status string before opening the pickup screen; without an attached activity,
        // only the event is logged.
        mixpanelTracker.trackAnalyticsEvent(InteractMultiplePickupEvent(lastHistory))
        activity?.let {
            startActivity(Intent(it, PickupImprovementActivity::class.java))
        }
    }

    private fun navigateToReorderImprovement(reorderDetailData: ReorderDetail) {
        // Pickup types open the pickup screen and drop-off types the other improvement screen,
        // each carrying the ReorderDetail. A null or any other type opens nothing.
        when (reorderDetailData.shipmentType) {
            ShipmentType.PICKUP,
            ShipmentType.PICKUP_COD -> {
                startActivity(
                    Intent(
                        requireContext(),
                        PickupImprovementActivity::class.java
                    ).apply {
                        putExtra("REORDER_DETAIL_DATA", reorderDetailData)
                    }
                )
            }
            ShipmentType.DROPOFF, ShipmentType.DROPOFF_COD -> {
                startActivity(
                    Intent(
                        requireContext(),
                        BraviNiaImprovementActivity::class.java
                    ).apply {
                        putExtra(
                            "REORDER_DETAIL_DATA",
                            reorderDetailData
                        )
                    }
                )
            }
            else -> {
                // Do nothing
            }
        }
    }

    private fun cancelShipment() {
        // Uses the shipment held in the LiveData when the dialog is built, and the button lambdas
        // keep it as their receiver. Confirming logs 1, navigates to cancellation with the group
        // id (or the shipment id) and a time left of "0", then dismisses the dialog. Declining
        // logs 0.
        viewModel.getShipmentLiveData().value?.data?.apply {
            showDialogFragment(
                "CANCEL_PICKUP_DIALOG",
                PickupCancellationConfirmationDialog.newInstance(
                    title = getString(R.string.general_cancel_pick_up),
                    message = getString(R.string.pickup_failed_finding_courier_cancel_message),
                    onPositiveButtonClick = {
                        notifyPickupCancellation(1)
                        val groupId = this.groupId ?: this.id
                        findNavController().navigate(
                            ShipmentNavDirections.actionToPickupCancellation(
                                groupId,
                                "courier_not_found",
                                PickupCancellationPageType.FROM_ONGOING_SHIPMENT_LIST,
                                this
                            ).setTimeLeft("0")
                        )

                        dismissDialogFragment("CANCEL_PICKUP_DIALOG")
                    },
                    onNegativeButtonClick = {
                        notifyPickupCancellation(0)
                    },
                    positiveButtonMessage = getString(R.string.pickup_found_courier_cancel_dialog_positive),
                    negativeButtonMessage = getString(R.string.general_no),
                    imgStateCancel = R.drawable.ic_swipe_dialog,
                    positiveButtonBackground = R.drawable.bg_rounded_interpack7_5,
                    negativeButtonBackground = R.drawable.bg_rounded_interpack7_outlined_5
                )
            )
        }
    }

    private fun notifyPickupCancellation(proceedCancel: Int) {
        // Reads the LiveData again when a button is pressed, so the event uses whatever shipment
        // is current at that moment; with none, nothing is logged.
        viewModel.getShipmentLiveData().value?.data?.apply {
            mixpanelTracker.trackAnalyticsEvent(PickupCancelIntentEvent(this, proceedCancel))
        }
    }

    private fun showNearAgentDialog(ixnoTo: IxnoTo) {
        // The IxnoTo is passed as the agent, with null data. The dialog's share, call and route
        // actions come back to the helpers below.
        showDialogFragment(
            tag = "NEAR_AGENT_DIALOG",
            dialogFragment = NearAgentDialogFragment.newInstance(
                agent = ixnoTo,
                data = null,
                maxPickUp = viewModel.maximumPickupPlusTime,
                shareWhatsApp = { data, limitDate -> shareToWhatsapp(data, limitDate) },
                callPhone = { callNumber(it) },
                showRoute = { gotoDirectionMap(it) }
            )
        )
    }

    private fun callNumber(phoneNumber: PhoneNumber?) {
        // A null number does nothing. Otherwise the CALL_PHONE permission is requested, and
        // dialing the international number is passed as the callback.
        phoneNumber?.apply {
            val runtimePermissionList = arrayOf(
                Manifest.permission.CALL_PHONE
            )
            PermissionHelper.requestPermissions(requireActivity(), runtimePermissionList, {
                NotificationNavigator.dialPhoneNumber(
                    requireActivity(),
                    "tel:$internationalNumber"
                )
            })
        }
    }

    private fun gotoDirectionMap(latLng: LatLng?) {
        // Opens turn-by-turn navigation to the point, limited to the Google Maps package. If no
        // activity can handle it, the app settings page for that package opens; every exception is
        // logged.
        latLng?.let {
            try {
                val gmmIntentUri = Uri.parse("google.navigation:q=${it.latitude},${it.longitude}")
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                mapIntent.setPackage("com.google.android.apps.maps")
                context?.startActivity(mapIntent)
            } catch (e: Exception) {
                if (e is ActivityNotFoundException) {
                    NotificationNavigator.openAppSettings(requireActivity(), "com.google.android.apps.maps")
                }
                Log.e(QuataVoFragment::class.java.simpleName, e.message.orEmpty())
            }
        }
    }

    private fun shareToWhatsapp(ixnoTo: IxnoTo?, limitDate: String) {
        // A null item does nothing and leaves the dialog open. The message fills the string
        // resource's placeholders in order, including a maps link built from the agent's
        // coordinates and the chargeable weight truncated to an Int.
        if (ixnoTo != null) {
            val location = "https://maps.google.com/?q=${ixnoTo.agent?.toLatLng()?.latitude},${ixnoTo.agent?.toLatLng()?.longitude}"
            val phoneNumber = ixnoTo.agent?.phone?.value
            val message = getString(
                R.string.jumbo_pack_pickup_near_agent_whatsapp_message,
                ixnoTo.senderAccount.fullname,
                ixnoTo.id,
                ixnoTo.agent?.nameLabel,
                ixnoTo.agent?.address,
                phoneNumber,
                location,
                limitDate,
                ixnoTo.recipientAccount.fullname,
                ixnoTo.senderAccount.fullname,
                ixnoTo.senderAccount.city,
                ixnoTo.chargeableWeight.toInt()
            )
            // Sending is limited to the package named in resources, and any failure to start it
            // shows a not-installed snackbar. The near-agent dialog is dismissed either way.
            try {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.setPackage(getString(R.string.whatsapp_package_name))
                intent.putExtra(Intent.EXTRA_TEXT, message)
                startActivity(intent)
            } catch (e: Exception) {
                showSnackbar("${getString(R.string.whatsapp_app_name)} is not installed")
            }
            dismissDialogFragment("NEAR_AGENT_DIALOG")
        }
    }

    private fun showSnackbar(message: String) {
        requireContext().showIconCloseSnackbar(
            message = message,
            viewGroup = binding.root
        )
    }

    private fun postScrollToEnd() {
        binding.pageContentView.post {
            scrollToEnd()
        }
    }

    /**
     * Targets the ConcatAdapter position equal to the ongoing entry count plus one. For example,
     * with 4 ongoing entries it scrolls to position 5, the second position after the ongoing rows.
     */
    private fun scrollToEnd() {
        (binding.pageContentView.smoothScrollToPosition(ongoingShipmentAdapter.currentList.size + 1))
    }

    private fun scrollToTop() {
        // Any exception from scrolling is logged and not rethrown.
        try {
            (binding.pageContentView.scrollToPosition(0))
        } catch (e: Exception) {
            Log.d(ShipmentListFragment::class.java.simpleName, e.message.orEmpty())
        }
    }

    private fun showSearchingCourierDialog(shipment: Shipment) {
        // Opened from handleShipmentStatus for courier-search states. Cancel leads to
        // cancelShipment and create-new to goToPickupPage. ViewModel values are passed as they are
        // now, with the slot data copied into a new mutable list.
        showDialogFragment(
            tag = "COURIER_SEARCH_DIALOG",
            dialogFragment = SearchingCourierBottomSheetDialog.newInstance(
                shipment = shipment,
                onCancelShipmentClicked = { cancelShipment() },
                onCreateNewShipmentClicked = { goToPickupPage(it) },
                multiplePickupStatus = viewModel.multiplePickupStatus,
                sameDayTrackingLimitTime = viewModel.sameDayTrackingLimitTime,
                crrSrcPageInfo = viewModel.slotTimeData.toMutableList(),
                pickupBoosterLateInfo = viewModel.lateInfo
            )
        )
    }
}
