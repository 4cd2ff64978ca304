/*
 * Shows a shipment history screen in one RecyclerView, where cancelled shipments sit above the
 * regular history list through a ConcatAdapter. The view model is shared with the parent fragment,
 * and its LiveData streams carry StatusResult values that the observers send to handlers. Those
 * handlers switch between the loading, content, error and empty views and fill the two adapters.
 * getQuery() decides whether a load counts as the first one (value 1) or a later page loaded by
 * the endless scroll listener. Reorder and detail actions go through the view model, and their
 * results start pickup or drop-off activities, send analytics to both trackers, or navigate to a
 * detail screen. onCreate must inject the trackers and onCreateView must set the binding before
 * the observers or onResume use them.
 */
package com.quavivik.services.consumer.view.shipment.history

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.firebase.messaging.RemoteMessage
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.IxnoTo
import com.quavivik.services.consumer.domain.shipment.entity.CancelledShipmentDetail
import com.quavivik.services.consumer.domain.shipment.entity.EditShipmentDetail
import com.quavivik.services.consumer.domain.shipment.entity.ReorderDetail
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentFilter
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.exceptions.EmptyListException
import com.quavivik.services.consumer.view.common.exceptions.ValidationErrorException
import com.quavivik.services.consumer.view.common.extensions.showSimpleSnackbar as showErrorMessage
import com.quavivik.services.consumer.view.bravinia.improvement.BraviNiaImprovementActivity
import com.quavivik.services.consumer.view.pickup.improvement.PickupImprovementActivity
import com.quavivik.services.consumer.view.shipment.BaseYourPackageFragment
import com.quavivik.services.consumer.view.shipment.cancelled.ShipmentCancelledDetailActivity
import com.quavivik.services.consumer.view.shipment.detail.ixnoto.IxnoToDetailPageType
import app.ui3.EndlessScrollListener
import app.ui3.StatusResult as Resource
import app.content.Subscription
import app.ui4.ViewBindingProvider
import app.dialog.ChoiceSheet
import app.insider.tracking.TrackingView
import app.analytics.reorder.ReorderEvent as InsiderReorderEvent
import app.analytics.reorder.RiwayatReorderEvent as InsiderRiwayatReorderEvent
import javax.inject.Inject
import app.analytics4.MixpanelTracker
import app.navigation.ShipmentNavDirections
import analytics.reorder.ReorderEvent
import analytics.reorder.RiwayatReorderEvent
import app.domain.voucher.CancelledShipment
import talvotix.TalvoTixAdapter
import talvotix.TalvoTixListViewModelFactory
import analytics3.GenericTrackingEvent
import app.util.goToHome
import app.util.observeLiveData
import app.util.showIconSnackbar as showIconSnackbarWithDefaults
import app.util.startMainWithIntents
import app.ui.binding.TalvoTixListBinding

/** this class is handling shipment list */
class TalvoTixListFragment :
    BaseYourPackageFragment<TalvoTixListViewModel>(), ViewBindingProvider<TalvoTixListBinding> {
    /**
     * Stays null until the first first-page load, then resetInfiniteScroll swaps it for a new
     * listener. The old one is removed first, so only one listener calls loadNextPage.
     */
    private var infiniteScrollListener: EndlessScrollListener? = null

    /**
     * Injected in onCreate by component().inject(this). Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mixpanelTracker: MixpanelTracker

    /**
     * Receives the parallel tracking events for each Mixpanel event sent from the reorder flows.
     * It is injected together with the Mixpanel tracker.
     */
    @Inject
    lateinit var insiderTracker: TrackingView

    /**
     * The ViewModelProvider owner is the parent fragment, so this view model outlives this
     * fragment's view. Any other fragment under the same parent that asks for the same class gets
     * the same instance.
     */
    override fun createViewModel(): TalvoTixListViewModel {
        val factory = TalvoTixListViewModelFactory()
        return ViewModelProvider(requireParentFragment(), factory)[TalvoTixListViewModel::class.java]
    }

    /**
     * Lazy, so one adapter lives for the whole fragment and keeps its items when the view is
     * recreated. Items are cleared by resetInfiniteScroll and filled by updateTalvoTixList, and
     * its callbacks lead to navigation, reorder loading and the scroll after a collapse.
     */
    private val talvoTixListAdapter by lazy {
        TalvoTixListAdapter(
            items = mutableListOf(),
            onItemClicked = { onIxnoToClicked(it) },
            onReorderClicked = { onReorder(it) },
            handleHistoryListCollapse = { handleHistoryListCollapse() }
        )
    }

    /**
     * Goes first in the ConcatAdapter. The first callback opens the reorder type sheet, and the
     * second asks the view model for details that return through handleCancelledShipmentDetail.
     */
    private val cancelledShipmentAdapter by lazy {
        TalvoTixAdapter(
            { showChooseReorderShipmentTypeDialog(it) },
            { viewModel.loadCancelledShipmentDetail(it) }
        )
    }

    override fun handleGenericPageError(
        pageErrorView: View?,
        throwable: Throwable,
        pageTitle: String?,
        callBackRetry: (() -> Unit)?
    ) {
        // The error include is shared with showEmptyState and showEmptySearchResult, which hide
        // the icon and message and show clEmptyShipment. Those views are put back here before the
        // generic error content is drawn.
        binding.pageError.run {
            clEmptyShipment?.visibility = View.GONE
            imgErrorPageIcon?.visibility = View.VISIBLE
            txtErrorPageMessage?.visibility = View.VISIBLE
        }
        super.handleGenericPageError(pageErrorView, throwable, pageTitle, callBackRetry)
    }

    override fun initObservers() {
        super.initObservers()
        viewModel.run {
            // Null values are ignored. This observer, like the others, is bound to the view
            // lifecycle.
            getAirWayBills().observe(viewLifecycleOwner) { if (it != null) handleIxnoToList(it) }
            getReorderDetail().observeLiveData(viewLifecycleOwner) { handleReorder(it) }
            getShipmentHistories().observeLiveData(viewLifecycleOwner) { handleCancelledShipment(it) }
            getEditShipmentDetail().observeLiveData(viewLifecycleOwner) { handleReorderCancelledShipment(it) }
            getCancelledShipmentDetail().observeLiveData(viewLifecycleOwner) { handleCancelledShipmentDetail(it) }
            getSubscriptionStatus().observeLiveData(viewLifecycleOwner) { handleSubscription(it) }
        }
    }

    /**
     * this function handling the value for reorder
     * */
    private fun handleReorder(resource: Resource<ReorderDetail>) {
        // On LOADING a full-page loader is shown. Every other status hides it before acting.
        when (resource.status) {
            Status.LOADING -> showLoadingPage()
            Status.ERROR -> {
                hideLoadingPage()
                resource.error?.let { showErrorMessage(it.localizedMessage) }
            }
            Status.SUCCESS -> {
                hideLoadingPage()
                resource.data?.let {
                    openReorderForm(it)
                    // The reorder form opens first. Tracking runs only when the shipment type is
                    // not null.
                    it.shipmentType?.let { type ->
                        trackDfodSelection(type, it.isDfod)
                    }
                }
            }
            else -> {}
        }
    }

    private fun openReorderForm(reorderDetail: ReorderDetail) {
        // Only the two pickup types and the two drop-off types start an activity. Any other type
        // does nothing, and both activities receive the detail under the same extra key.
        when (reorderDetail.shipmentType) {
            ShipmentType.PICKUP, ShipmentType.PICKUP_COD -> {
                val bundle = Intent(requireContext(), PickupImprovementActivity::class.java)
                    .putExtra("REORDER_DETAIL_DATA", reorderDetail)
                startActivity(bundle)
            }

            ShipmentType.DROPOFF, ShipmentType.DROPOFF_COD -> {
                val bundle = Intent(requireContext(), BraviNiaImprovementActivity::class.java)
                    .putExtra("REORDER_DETAIL_DATA", reorderDetail)
                startActivity(bundle)
            }

            else -> {
            }
        }
    }

    /**
     * this function handling the cancelled shipment detail.
     * */
    private fun handleCancelledShipmentDetail(resource: Resource<CancelledShipmentDetail>) {
        // The loader is hidden on every call and shown again only for LOADING, so ERROR and
        // SUCCESS always end with the overlay gone.
        hideLoadingPage()
        when (resource.status) {
            Status.LOADING -> showLoadingPage()
            Status.ERROR -> {
                resource.error?.let { showErrorMessage(it.localizedMessage) }
            }
            Status.SUCCESS -> {
                resource.data?.let { openCancelledShipmentDetail(it) }
            }
            else -> {}
        }
    }

    /**
     * this function helper for route to cancelled shipment detail.
     * */
    private fun openCancelledShipmentDetail(data: CancelledShipmentDetail) {
        val bundle = Intent(requireContext(), ShipmentCancelledDetailActivity::class.java).apply {
            putExtra("CANCELLED_SHIPMENT_DETAIL_DATA", data)
        }
        startActivity(bundle)
    }

    /**
     * this function handling the reorder of a cancelled shipment, dismissing the dialog on failure
     * */
    private fun handleReorderCancelledShipment(resource: Resource<Pair<Boolean, EditShipmentDetail>>) {
        // Same hide-then-reshow pattern as the cancelled detail handler.
        hideLoadingPage()
        when (resource.status) {
            Status.LOADING -> showLoadingPage()
            Status.ERROR -> {
                // Closes the reorder type sheet using the same tag it was shown with, so the error
                // snackbar is not covered.
                dismissDialogFragment("CHOOSE_REORDER_SHIPMENT_TYPE_DIALOG")
                resource.error?.let { err ->
                    activity?.showIconSnackbarWithDefaults(
                        binding.talvoTixList,
                        message = err.localizedMessage.orEmpty()
                    )

                    val duration = 2000L
                    // The delayed call reads activity when it fires after 2000 ms. If the fragment
                    // is detached by then, activity is null and nothing happens.
                    Handler(Looper.getMainLooper()).postDelayed({
                        // Navigate back to the home page
                        activity?.goToHome()
                    }, duration)
                }
            }

            Status.SUCCESS -> {
                resource.data?.let { data -> openEditShipment(data) }
            }

            else -> {}
        }
    }

    /**
     * this function opens PickupImprovementActivity or BraviNiaImprovementActivity
     * */
    private fun openEditShipment(data: Pair<Boolean, EditShipmentDetail>) {
        // data.first set to true opens the pickup form, and false opens the drop-off form. Either
        // way the EditShipmentDetail is passed under one extra key.
        activity?.startMainWithIntents(
            Intent(
                requireContext(),
                if (data.first) { // check if reorder is pick up
                    PickupImprovementActivity::class.java
                } else {
                    BraviNiaImprovementActivity::class.java
                }
            ).apply {
                putExtra("CANCELLED_SHIPMENT_DATA", data.second)
            }
        )
    }

    private fun handleIxnoToList(resource: Resource<List<IxnoTo>>) {
        // Hidden at the start of every state, so the bottom load-more spinner shows only while a
        // later page is loading.
        binding.alpLoadMore.visibility = View.GONE
        when (resource.status) {
            Status.LOADING -> {
                // A first-page load re-creates the scroll listener, empties the list and shows the
                // full loader. A later page shows just the bottom spinner.
                if (viewModel.getQuery() == 1) {
                    resetInfiniteScroll()
                    showLoadingPage()
                } else {
                    binding.alpLoadMore.visibility = View.VISIBLE
                }
            }
            Status.ERROR -> {
                resource.error?.let { error ->
                    when (error) {
                        is EmptyListException -> {
                            // When cancelled shipments are present, an empty regular list leaves
                            // the screen as it is. This return leaves the whole handler.
                            if (cancelledShipmentAdapter.itemCount > 0) return
                            // ShipmentFilter() is compared by equals as the unfiltered default.
                            // Unfiltered and empty on page 1 goes through the showErrorPage
                            // override to the empty state, unfiltered on later pages does nothing,
                            // and filtered shows the empty search result.
                            if (pagerViewModel.getShipmentFilter() == ShipmentFilter()) {
                                if (viewModel.getQuery() == 1) showErrorPage(binding.pageError.root, error)
                            } else {
                                showEmptySearchResult()
                            }
                        }

                        else -> showErrorPage(pageErrorView = getErrorView(), throwable = error)
                    }
                }
            }
            Status.SUCCESS -> {
                // Renders the page through updateTalvoTixList, which also switches to the content
                // view.
                resource.data?.run { updateTalvoTixList(this) }
            }
            else -> Unit
        }
    }

    private fun handleCancelledShipment(resource: Resource<List<CancelledShipment>>) {
        when (resource.status) {
            Status.LOADING -> {
                showLoadingPage()
            }
            Status.ERROR -> {
                resource.error?.let { showError(it) }
            }
            Status.SUCCESS -> {
                resource.data?.let {
                    // After storing the cancelled rows, the regular list is rendered again from
                    // the last history value, or from an empty list if there is none. This makes
                    // the content view show even when only cancelled shipments exist.
                    cancelledShipmentAdapter.setItems(it)
                    val shipmentHistories = viewModel.getAirWayBills().value?.data.orEmpty()
                    updateTalvoTixList(shipmentHistories)
                }
            }
            else -> Unit
        }
    }

    override fun getContentView(): View {
        return binding.talvoTixList
    }

    override fun getErrorView(): View {
        return binding.pageError.root
    }

    override fun getLoadingView(): View {
        return binding.pageLoading.root
    }

    fun resetShipmentList() {
        // While a filter is active the cancelled section is emptied rather than loaded. With the
        // default filter it is fetched again and arrives through handleCancelledShipment.
        if (pagerViewModel.getShipmentFilter() != ShipmentFilter()) {
            cancelledShipmentAdapter.setItems(listOf())
        } else {
            viewModel.loadCancelledShipmentList()
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        binding.talvoTixList.run {
            // A new ConcatAdapter is attached on each refresh, with cancelled rows first and
            // history rows after them.
            adapter = ConcatAdapter(cancelledShipmentAdapter, talvoTixListAdapter)
            layoutManager = LinearLayoutManager(context)
        }
    }

    private fun handleHistoryListCollapse() {
        // Posted so the scroll runs after the pending layout pass. With 3 cancelled rows at
        // positions 0 to 2, it scrolls to position 4, the second row of the history adapter.
        binding.talvoTixList.post {
            binding.talvoTixList.smoothScrollToPosition(cancelledShipmentAdapter.itemCount + 1)
        }
    }

    override fun showErrorPage(pageErrorView: View?, throwable: Throwable) {
        super.showErrorPage(pageErrorView, throwable)
        // An empty first page shows the empty state and a later empty page puts the page back to
        // its content. A validation error keeps the list visible and shows only a message. Anything else
        // gets a generic page with retry.
        when (throwable) {
            is EmptyListException -> {
                if (viewModel.getQuery() == 1) {
                    super.showErrorPage(pageErrorView, throwable)
                    showEmptyState()
                } else {
                    resetPageState()
                }
            }

            is ValidationErrorException -> {
                showContentPage(getContentView())
                showErrorMessage(throwable.localizedMessage)
            }

            else -> {
                handleGenericPageError(
                    pageErrorView = pageErrorView,
                    throwable = throwable,
                    pageTitle = null
                ) {
                    // Retry reloads with the current filter. The second argument is true when the
                    // failed load was not on the first page.
                    viewModel.loadShipmentHistories(pagerViewModel.getShipmentFilter(), viewModel.getQuery() != 1)
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateTalvoTixList(shipmentHistories: List<IxnoTo>) {
        // The view model's page limit is passed on each render. The false flag marks the list as
        // not empty, unlike the empty-state calls.
        pagerViewModel.updateIntervalDay(viewModel.getPageLimit(), false)
        showContentPage(getContentView())
        // The header row is hidden whenever any non-default filter is active.
        talvoTixListAdapter.headerHidden =
            pagerViewModel.getShipmentFilter() != ShipmentFilter()

        // When getQuery() is 1 or 2, the adapter items are replaced by the incoming list. From 3
        // onward the list is appended, so with 10 rows held and query 3, ten new rows give 20.
        if (viewModel.getQuery() <= 2) {
            talvoTixListAdapter.items = emptyList()
        }
        talvoTixListAdapter.items = talvoTixListAdapter.items + shipmentHistories
        talvoTixListAdapter.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun handleSubscription(item: Subscription) {
        // Sets the subscription header and redraws the whole list.
        talvoTixListAdapter.header = item
        talvoTixListAdapter.notifyDataSetChanged()
    }

    private fun onIxnoToClicked(ixnoTo: IxnoTo) {
        // Both flags are set before navigating. Because of setIsSubscribed(true), the next
        // onShipmentFilterMismatch only clears the flag instead of reloading the history.
        pagerViewModel.setShouldRefresh(true)
        viewModel.setIsSubscribed(true)
        val directions = ShipmentNavDirections.actionToIxnoToDetail(
            getString(R.string.shipment_detail_air_way_bill_title),
            ixnoTo.id,
            IxnoToDetailPageType.DEFAULT
        ).setIxnoTo(ixnoTo).setInternalAwb(true)
        findNavController().navigate(directions)
    }

    private fun onReorder(ixnoTo: IxnoTo) {
        // Only the two pickup types and the two drop-off types request reorder details. The result
        // arrives in handleReorder.
        when (ixnoTo.shipmentType) {
            ShipmentType.PICKUP,
            ShipmentType.PICKUP_COD,
            ShipmentType.DROPOFF,
            ShipmentType.DROPOFF_COD ->
                viewModel.loadReorderDetail(
                    ixnoTo = ixnoTo
                )

            else -> {
            }
        }
    }

    /**
     * Push messages are ignored on this screen.
     */
    override fun handleNotification(remoteMessage: RemoteMessage) {
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun resetInfiniteScroll() {
        // The previous listener is detached first, so there are never two listeners each asking
        // for the next page on the same scroll.
        infiniteScrollListener?.let { binding.talvoTixList.removeOnScrollListener(it) }
        infiniteScrollListener = object : EndlessScrollListener() {
            override fun onLoadMore() {
                viewModel.loadNextPage()
            }
        }
        binding.talvoTixList.addOnScrollListener(infiniteScrollListener as EndlessScrollListener)
        // Empties the history rows so the first page starts from nothing.
        talvoTixListAdapter.items = emptyList()
        talvoTixListAdapter.notifyDataSetChanged()
    }

    private fun showEmptyState() {
        // Reports an empty list, hides all error texts and buttons, and fills the shared empty
        // container with the history strings. The image is loaded only while a context is present.
        pagerViewModel.updateIntervalDay(isEmptyList = true)
        binding.pageError.run {
            btnReload.visibility = View.GONE
            txtErrorPageMessageTitle.visibility = View.GONE
            txtErrorPageMessage.visibility = View.GONE
            btnErrorPageRetry.visibility = View.GONE

            clEmptyShipment.visibility = View.VISIBLE
            txtEmptyPageShipmentTitle.text = getString(R.string.shipment_history_empty_title)
            txtEmptyPageShipmentMessage.text = getString(R.string.shipment_history_empty_message)
            context?.let {
                Glide.with(it).load(R.drawable.ic_empty_list_track).into(imgEmptyPageShipment)
            }
        }
    }

    /**
     * Unlike showEmptyState, this hides the content and loading views itself, shows the error root
     * directly and also hides the error icon. It is reached when a filtered load comes back empty.
     */
    fun showEmptySearchResult() {
        pagerViewModel.updateIntervalDay(isEmptyList = true)
        binding.run {
            getContentView().visibility = View.GONE
            getLoadingView().visibility = View.GONE

            pageError.run {
                root.visibility = View.VISIBLE
                btnReload.visibility = View.GONE
                txtErrorPageMessageTitle.visibility = View.GONE
                txtErrorPageMessage.visibility = View.GONE
                imgErrorPageIcon.visibility = View.GONE
                btnErrorPageRetry.visibility = View.GONE

                clEmptyShipment.visibility = View.VISIBLE
                txtEmptyPageShipmentTitle.text = getString(R.string.shop_search_empty_result_message)
                txtEmptyPageShipmentMessage.text =
                    getString(R.string.general_search_result_empty_error_messsage)
                context?.let {
                    Glide.with(it).load(R.drawable.ill_spot_paket_tidak_ditemukan).into(imgEmptyPageShipment)
                }
            }
        }
    }

    private fun showChooseReorderShipmentTypeDialog(shipment: CancelledShipment) {
        // The flag is true if any product type qualifies, and false for an empty product list.
        val isJumboPack = shipment.productTypes.any { it.isJumboPackOrJumboPackH2H() }

        // Choosing an option requests the cancelled shipment reorder with the chosen type and
        // tracks the choice. The outcome returns through handleReorderCancelledShipment.
        val dialog = ChoiceSheet.create(
            onNext = { isReorderAsPickup ->
                viewModel.loadReorderCancelledShipment(shipment.groupId, isReorderAsPickup)
                trackReorderAsPickup(shipment.shipmentType, isReorderAsPickup)
            },
            onDismissCallback = {
                dismissDialogFragment("CHOOSE_REORDER_SHIPMENT_TYPE_DIALOG")
            },
            isUseButton = false,
            haveJumboPack = isJumboPack
        )

        // This tag is the same one the dismiss callback and the error branch of
        // handleReorderCancelledShipment use to close the sheet.
        showDialogFragment(
            tag = "CHOOSE_REORDER_SHIPMENT_TYPE_DIALOG",
            dialogFragment = dialog
        )
    }

    /**
     * Helper function to track DFOD selection
     */
    private fun trackDfodSelection(shipmentType: ShipmentType, isDfod: Boolean) {
        // Each reorder selection sends a matching event to Mixpanel and to the insider tracker,
        // with the same shipment type and DFOD flag.
        mixpanelTracker.trackAnalyticsEvent(
            ReorderEvent(
                shipmentType = shipmentType,
                isDfod = isDfod
            )
        )

        insiderTracker.showEvent(
            InsiderReorderEvent(
                shipmentType = shipmentType,
                isDfod = isDfod
            )
        )
    }

    private fun trackReorderAsPickup(shipmentType: ShipmentType, isReorderAsPickup: Boolean) {
        mixpanelTracker.trackAnalyticsEvent(
            RiwayatReorderEvent(
                shipmentType = shipmentType,
                isReorderAsPickup = isReorderAsPickup
            )
        )

        insiderTracker.showEvent(
            InsiderRiwayatReorderEvent(
                shipmentType = shipmentType,
                isReorderAsPickup = isReorderAsPickup
            )
        )
    }

    override fun onShipmentFilterMismatch() {
        // A mismatch right after opening a detail only clears the subscribed flag. Otherwise the
        // history is reloaded unless a load is already running, and the cancelled section is reset
        // to match the filter.
        if (viewModel.getIsSubscribed()) {
            viewModel.setIsSubscribed(false)
        } else if (viewModel.getAirWayBills().value?.status != Status.LOADING) {
            viewModel.loadShipmentHistories(pagerViewModel.getShipmentFilter(), true)
            resetShipmentList()
        }
    }

    /**
     * Assigned in inflateBinding, which onCreateView calls. Handlers that touch the binding need
     * the view to have been created.
     */
    override lateinit var binding: TalvoTixListBinding

    override fun getLayoutResId() = R.layout.shipment_history_list_fragment

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): TalvoTixListBinding {
        // The binding is stored on the property as well as returned, so later view access goes
        // through the field.
        binding = TalvoTixListBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs after super.onCreate and before any view or tracker use.
        component().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflated root is stored as rootView, and the value returned is the one getRootView
        // gives back.
        rootView = inflateBinding(inflater, container).root
        return getRootView()
    }

    override fun onResume() {
        super.onResume()
        // A page-view event is sent on every resume, including a return from the detail or reorder
        // screens.
        mixpanelTracker.trackAnalyticsEvent(GenericTrackingEvent("shipment_history_page"))
    }

    companion object
}
