/*
 * Shows notification history as a horizontal filter row, a horizontal promotion strip and a
 * vertical category list, each paged through the view model and rendered from LiveData resources.
 * onRefresh attaches the adapters and starts the first loads, and the observers registered in
 * initObservers pass each resource to handlers that switch between shimmer, list, empty and error
 * views. A page number of 1 always means a fresh load, which clears the adapter first. The shared
 * fields selectedFilter and filterValues decide what is reloaded, which unread counts matter and
 * which counters mark-all-read clears. Tapping an item marks it read, tracks it and routes on its
 * category string; some shipment items first fetch shipment detail and are then routed by the last
 * status code.
 */
package com.quavivik.services.consumer.view.notification.all

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui4.BaseResourceFragment
import app.ui4.ViewBindingProvider
import app.claim.ClaimDetailArgs
import com.bumptech.glide.Glide
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.common.exceptions.NoNetworkException
import com.quavivik.services.consumer.domain.claim.entity.ClaimStatus
import com.quavivik.services.consumer.domain.claim.entity.ClaimType
import com.quavivik.services.consumer.domain.common.entity.Role
import com.quavivik.services.consumer.domain.notification.entity.NotificationHistory
import com.quavivik.services.consumer.domain.notification.entity.NotificationHistoryData
import com.quavivik.services.consumer.domain.shipment.entity.Shipment
import com.quavivik.services.consumer.domain.shipment.entity.TalvoTixStatus
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.view.balance.BalanceActivity
import com.quavivik.services.consumer.view.balance.parcel.ParcelPointActivity
import com.quavivik.services.consumer.view.claim.detail.ClaimDetailActivity
import com.quavivik.services.consumer.view.common.NotificationFilter
import app.ui3.StatusResult as Resource
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.Screen
import com.quavivik.services.consumer.view.common.dialog.SearchingCourierBottomSheetDialog
import com.quavivik.services.consumer.view.common.exceptions.EmptyListException
import com.quavivik.services.consumer.view.common.extensions.showSimpleSnackbar as showErrorSnackbar
import com.quavivik.services.consumer.view.main.MainActivity
import com.quavivik.services.consumer.view.main.MainNavBarMenu
import com.quavivik.services.consumer.view.membership.MembershipActivity
import com.quavivik.services.consumer.view.notification.NotificationEvent
import com.quavivik.services.consumer.view.notification.NotificationPaymentEvent
import com.quavivik.services.consumer.view.pickup.findingcourier.PickupCancellationPageType
import com.quavivik.services.consumer.view.pickup.foundcourier.FoundCourierPickupPageType
import com.quavivik.services.consumer.view.pickup.improvement.PickupImprovementActivity
import com.quavivik.services.consumer.view.rating.courier.RenriToActivity
import com.quavivik.services.consumer.view.shipment.detail.ixnoto.IxnoToDetailPageType
import com.quavivik.services.consumer.view.shipment.detail.pickup.ShipmentDetailActivity
import com.quavivik.services.consumer.view.shipment.list.ShipmentListPageType
import com.quavivik.services.consumer.view.subscription.SubscriptionActivity
import com.quavivik.services.consumer.view.voucher.VoucherActivity
import app.util.observeLiveData as observeData
import app.util.startMainWithExtras
import app.ui.binding.NotificationListBinding
import app.navigation.ConsumerDirections
import app.notification.IxnoToDirections
import app.notification.NotificationAllListViewModelFactory
import app.notification.NotificationHistoryAdapter
import app.notification.list.NotificationHistoryAdapter as NotificationPromoAdapter
import app.analytics.notification.NotificationClickedEvent
import app.analytics.notification.NotificationDetailsProcessedEvent
import notificationtracking.NotificationPageViewEvent
import app.util.orZero
import app.navigation.parcelpoint.ParcelPointActivityArgs
import app.pickup3.PickupCancellationConfirmationDialog
import app.analytics2.InteractMultiplePickupEvent
import app.analytics2.PickupCancelIntentEvent
import app.shipment.args.ShipmentDetailActivityArgs
import app.analytics4.MixpanelTracker
import app.ui3.EndlessScrollListener
import app.ui3.NotificationNavigator
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.Locale
import javax.inject.Inject

/**
 * Overrides BaseResourceFragment hooks (onRefresh, initObservers, createViewModel and the
 * error-page handlers) and supplies the binding for ViewBindingProvider. Every handler below reads
 * binding, so it must already be set by onCreateView before any of these hooks or observers run.
 */
class NotificationAllListFragment :
    BaseResourceFragment<NotificationAllListViewModel>(),
    ViewBindingProvider<NotificationListBinding> {

    override val screen = Screen.NOTIFICATION

    /**
     * Filled by appComponent().inject in onCreate. trackPageView and every click-tracking method
     * call it without a null check, so injection has to happen before onRefresh.
     */
    @Inject
    lateinit var mixpanelTracker: MixpanelTracker

    /**
     * Assigned inside inflateBinding. Being lateinit, any access before onCreateView throws
     * UninitializedPropertyAccessException instead of returning null.
     */
    override lateinit var binding: NotificationListBinding

    /**
     * Created on first use with an empty mutable list that the fragment changes directly.
     * showAllList appends to it, resetAllList clears it and markAllRead flips isRead in place.
     * Taps go to notificationClicked, and the second callback reports detail processing to
     * analytics.
     */
    private val notificationAllListAdapter by lazy {
        NotificationHistoryAdapter(
            ArrayList(),
            ::notificationClicked,
            ::trackNotificationDetailsProcessed
        )
    }

    /**
     * The promotion strip's adapter, imported under an alias. It shares the same click handler as
     * the category list, so promotions are marked read and routed through the same path.
     */
    private val notificationPromoListAdapter by lazy {
        NotificationPromoAdapter(ArrayList(), ::notificationClicked)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs after super.onCreate, and before any view or refresh hook touches
        // mixpanelTracker.
        appComponent().inject(this)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // inflateBinding stores the binding as a side effect, so binding is usable as soon as this
        // line returns. The same root is then registered with the base class and returned.
        setRootView(inflateBinding(inflater, container).root)

        return getRootView()
    }

    /**
     * Wires the three RecyclerViews and starts the first loads. The filter adapter is lazy and
     * calls requireContext, so this must only run while the fragment is attached.
     */
    override fun onRefresh() {
        super.onRefresh()
        trackPageView()

        with(binding) {
            filterList.adapter = notificationFilterListAdapter
            filterList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

            promoNotificationList.adapter = notificationPromoListAdapter
            promoNotificationList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

            notificationList.adapter = notificationAllListAdapter
            notificationList.layoutManager = LinearLayoutManager(context)

            // Sends the current filterValues (for example ["PROMOTION", "SHIPMENT"]). Only a
            // SUCCESS result, handled in handleReadMultipleNotifications, updates the local items
            // and counters.
            markAsReadButton.setOnClickListener {
                viewModel.markAllAsRead(filterValues)
            }

            viewModel.loadPromotionPage()
            // The first category load uses an empty category string. Later loads pass
            // selectedFilter.value instead.
            viewModel.loadCategoryPage("")
            viewModel.loadUnreadNotificationCount()

            // A pull-to-refresh resets both page counters to 1 before loading. Page 1 makes the
            // LOADING handlers clear the lists and show shimmers, so the spinner is dismissed at
            // once and the shimmer shows progress instead.
            binding.contentRefresh.setOnRefreshListener {
                viewModel.setCategoryPage(1)
                viewModel.setPromotionPage(1)
                viewModel.loadCategoryPage(selectedFilter.value)
                viewModel.loadPromotionPage()
                viewModel.loadUnreadNotificationCount()
                binding.contentRefresh.isRefreshing = false
            }
        }

    }

    /**
     * Every observer is tied to viewLifecycleOwner, so callbacks stop when the view is destroyed
     * and are registered again with a new view.
     */
    override fun initObservers() {
        super.initObservers()

        viewModel.getPromotionNotifications().observeData(
            viewLifecycleOwner,
            ::handleNotificationPromo
        )

        viewModel.getCategoryNotifications().observeData(
            viewLifecycleOwner,
            ::handleNotifications
        )

        // Delivers the result of fetchShipmentDetail, which handleShipmentNotification starts. A
        // successful shipment is then routed by its last status code.
        viewModel.getShipmentDetail().observe(viewLifecycleOwner) {
            handleShipmentResource(it)
        }

        viewModel.getMarkAllReadResult().observeData(
            viewLifecycleOwner,
            ::handleReadMultipleNotifications
        )

        viewModel.getMarkReadResult().observeData(
            viewLifecycleOwner,
            ::handleReadNotification
        )

        // The emitted value is ignored. hasUnreadNotifications reads the same LiveData back and
        // combines it with the adapters' own isRead flags.
        viewModel.getUnreadCount().observeData(viewLifecycleOwner) {
            binding.markAsReadButton.isVisible = hasUnreadNotifications()
        }
    }

    /**
     * The view comes from the view binding in onCreateView, so no layout resource id is given
     * here.
     */
    override fun getLayoutId(): Int = -1

    /**
     * ViewModelProvider scoped to this fragment returns the same NotificationAllListViewModel
     * across configuration changes, so page counters and LiveData values survive a rotation.
     */
    override fun createViewModel(): NotificationAllListViewModel {
        val factory = NotificationAllListViewModelFactory()
        return ViewModelProvider(
            this,
            factory
        )[NotificationAllListViewModel::class.java]
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): NotificationListBinding {
        binding = NotificationListBinding.inflate(inflater, container, false)
        return binding
    }

    /**
     * Kept so that the previous listener can be removed before resetAllList attaches a new one.
     * Without it, every page-1 load would add another listener to the list.
     */
    private var infiniteScrollListener: EndlessScrollListener? = null

    private var promoScrollListener: EndlessScrollListener? = null

    /**
     * DEFAULT means no filter chip is selected. handleSelectFilter toggles between DEFAULT and a
     * tapped filter.
     */
    private var selectedFilter: NotificationFilter = NotificationFilter.DEFAULT
    /**
     * Starts as ["ALL"] only. After any filter tap it always holds two entries: the promotion
     * value, then either "ALL" or the selected filter's value.
     */
    private var filterValues: Array<String> = arrayOf("ALL")

    /**
     * Offers exactly four chips; DEFAULT and PROMOTION are not among them. Chip taps go to
     * handleSelectFilter.
     */
    private val notificationFilterListAdapter: NotificationFilterListAdapter by lazy {
        NotificationFilterListAdapter(
            requireContext(),
            listOf(
                NotificationFilter.INFORMATION,
                NotificationFilter.SHIPMENT,
                NotificationFilter.PAYMENT,
                NotificationFilter.BALANCE
            ),
            ::handleSelectFilter
        )
    }

    /**
     * Handles results for the vertical category list. The load-more footer is hidden first on
     * every status and shown again only for a LOADING state past page 1.
     */
    private fun handleNotifications(resource: Resource<List<NotificationHistory>>) {
        binding.loadMoreContainer.isGone = true
        when (resource.status) {
            Status.SUCCESS -> {
                binding.generalShimmer.stopShimmer()
                binding.generalShimmerContainer.isInvisible = true
                binding.notificationList.isVisible = true
                resource.data?.let { showAllList(it) }
            }

            Status.LOADING -> {
                // Page 1 is a fresh load: the adapter is cleared and the list is hidden behind the
                // shimmer. On page 2 or later, the list stays visible and only the footer spinner
                // appears.
                if (viewModel.getCategoryPage() == 1) {
                    resetAllList()
                    binding.notificationList.isInvisible = true
                    binding.generalShimmer.startShimmer()
                    binding.generalShimmerContainer.isVisible = true
                } else {
                    binding.notificationList.isVisible = true
                    binding.loadMoreContainer.isVisible = true
                }

                // Hides any earlier error or empty page as soon as a new request starts.
                getErrorView().isGone = true
            }

            Status.ERROR -> {
                // An ERROR with a null error does nothing, so the shimmer keeps running in that
                // case.
                resource.error?.let {
                    binding.generalShimmer.stopShimmer()
                    binding.generalShimmerContainer.isInvisible = true
                    showErrorPage(getErrorView(), it)
                }
            }
        }
    }


    /**
     * Same status handling for the promotion strip, with its own footer, shimmer and section
     * container.
     */
    private fun handleNotificationPromo(resource: Resource<List<NotificationHistory>>) {
        binding.loadMorePromoContainer.isGone = true

        when (resource.status) {
            Status.SUCCESS -> resource.data?.let {
                showPromoList(it)
            }
            Status.LOADING -> showPromoLoading()
            Status.ERROR -> resource.error?.let(::showPromoError)
        }
    }

    /**
     * An EmptyListException on page 1 means there are no promotions, so the whole section is
     * hidden. On later pages it only marks the end, and what is already shown stays. Any other
     * error hides the section whatever the page.
     */
    private fun showPromoError(it: Throwable) = with(binding) {
        promoShimmer.stopShimmer()

        if (it is EmptyListException) {
            if (viewModel.getPromotionPage() == 1) {
                promoSectionContainer.isGone = true
            }
        } else {
            promoSectionContainer.isGone = true
        }
    }

    /**
     * Page 1 clears the strip and re-creates its scroll listener through resetPromoList, then
     * shows the shimmer. Later pages keep the items and show the footer spinner.
     */
    private fun showPromoLoading() = with(binding) {
        if (viewModel.getPromotionPage() == 1) {
            resetPromoList()
            promoSectionContainer.isVisible = true
            promoShimmer.startShimmer()
            promoShimmerContainer.isVisible = true
            promoNotificationList.isInvisible = true
        } else {
            promoNotificationList.isVisible = true
            loadMorePromoContainer.isVisible = true

        }
    }

    /**
     * Appends the page to what is already in the adapter rather than replacing it; resetPromoList
     * is what empties it on page 1. The whole adapter is then redrawn.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun showPromoList(it: List<NotificationHistory>) = with(binding) {
        promoSectionContainer.isVisible = true
        promoShimmer.stopShimmer()
        promoShimmerContainer.isInvisible = true
        promoNotificationList.isVisible = true

        notificationPromoListAdapter.items.addAll(it)
        notificationPromoListAdapter.notifyDataSetChanged()

        // Checked after the append, so the "newest" label and the mark-as-read button reflect both
        // lists plus the unread counters.
        newestLabel.isVisible = hasNotifications()
        markAsReadButton.isGone = !hasUnreadNotifications()
    }

    /**
     * One error layout serves two modes. The empty mode (true) shows only the empty illustration
     * group, and the error mode (false) shows the icon, title, message and reload button. The
     * retry button is hidden in both modes.
     */
    private fun showErrorState(isEmptyState: Boolean) = with(binding) {
        getErrorView().isVisible = true

        with(pageErrorView) {
            btnErrorPageRetry.isGone = true
            btnReload.isGone = isEmptyState
            imgErrorPageIcon.isGone = isEmptyState
            txtErrorPageMessageTitle.isGone = isEmptyState
            txtErrorPageMessage.isGone = isEmptyState
            clEmptyShipment.isGone = !isEmptyState
        }
    }

    /**
     * Sorts errors from either list into three cases: an empty result, no connectivity
     * (NoNetworkException, ConnectException or UnknownHostException), and everything else. The
     * first two override the base behavior.
     */
    override fun showErrorPage(pageErrorView: View?, throwable: Throwable) {
        binding.newestLabel.isVisible = hasNotifications()

        when {
            throwable is EmptyListException -> {
                binding.markAsReadButton.isGone = !hasUnreadNotifications()

                // An empty result past page 1 only marks the end of paging, so the rows already
                // shown stay and no empty page appears.
                if (viewModel.getCategoryPage() == 1) {
                    super.showErrorPage(pageErrorView, throwable)
                    showEmptyState()
                }
            }
            throwable is NoNetworkException || throwable is ConnectException || throwable is UnknownHostException -> {
                binding.markAsReadButton.isGone = true

                // The retry callback resets both page counters to 1 and reloads both lists with
                // the current filter, which repeats the first-load path through the LOADING
                // handlers.
                handleNoConnectionPageError(getErrorView(), "") {
                    viewModel.setPromotionPage(1)
                    viewModel.setCategoryPage(1)
                    viewModel.loadCategoryPage(selectedFilter.value)
                    viewModel.loadPromotionPage()
                }
            }
            else -> {
                // Any other error hides the mark-as-read button and hands display to the base
                // class's generic error handling.
                binding.markAsReadButton.isGone = true

                super.showErrorPage(pageErrorView, throwable)
                handleGenericPageError(pageErrorView, throwable, null)
            }
        }
    }

    /**
     * Fills the empty page with a title, message and illustration chosen by selectedFilter. For
     * example, BALANCE shows the balance texts and the balance icon.
     */
    private fun showEmptyState() = with(binding) {
        showErrorState(true)
        pageErrorView.txtEmptyPageShipmentTitle.text = getFilterTitle(selectedFilter)
        pageErrorView.txtEmptyPageShipmentMessage.text = getFilterMessage(selectedFilter)
        // The illustration is loaded only while a context is available. Otherwise the image is
        // left as it was.
        context?.let { context ->
            Glide.with(context)
                ?.load(getFilterIcon(selectedFilter))
                ?.into(pageErrorView.imgEmptyPageShipment)
        }
    }

    private fun hasUnreadNotifications(): Boolean {
        // Unread count of the selected category plus promotions, or the total when no filter is set
        val unreadCount = viewModel.getUnreadCount().value?.let { count ->
            when (selectedFilter) {
                NotificationFilter.INFORMATION -> count.information + count.promotion
                NotificationFilter.SHIPMENT -> count.shipment + count.promotion
                NotificationFilter.PAYMENT -> count.payment + count.promotion
                NotificationFilter.BALANCE -> count.balance + count.promotion
                else -> count.total
            }
        } ?: 0L

        // Returns true when either adapter holds a row with isRead false, or when the server
        // counter for the active filter is above zero. Either source alone is enough to show the
        // mark-as-read button.
        return notificationAllListAdapter.items.any {
            !it.isRead
        } || notificationPromoListAdapter.items.any {
            !it.isRead
        } || unreadCount > 0
    }

    /**
     * Clears any error page and then appends the page, so rows from earlier pages stay above the
     * new ones.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun showAllList(notificationAll: List<NotificationHistory>) {
        hideErrorView(getErrorView())

        notificationAllListAdapter.items.addAll(notificationAll)
        notificationAllListAdapter.notifyDataSetChanged()
        binding.newestLabel.isVisible = hasNotifications()

        binding.markAsReadButton.isGone = !hasUnreadNotifications()
    }

    /**
     * True when either the category list or the promotion strip has at least one row.
     */
    private fun hasNotifications() =
        notificationAllListAdapter.items.isNotEmpty() || notificationPromoListAdapter.items.isNotEmpty()

    @SuppressLint("NotifyDataSetChanged")
    private fun resetAllList() = with(binding) {
        // The listener is rebuilt on every page-1 load. The promo list keeps its own listener
        // field.
        infiniteScrollListener?.let(notificationList::removeOnScrollListener)

        // On reaching the end of the list, this calls loadCategoryNotifications with the current
        // filter only when isLastNotificationPage() returns true and the category LiveData is not
        // in LOADING state. The LOADING check stops repeated scroll events from stacking requests.
        infiniteScrollListener = object : EndlessScrollListener() {
            override fun onLoadMore() {
                if (viewModel.isLastNotificationPage() &&
                    viewModel.getCategoryNotifications().value?.status != Status.LOADING
                ) {
                    viewModel.loadCategoryNotifications(selectedFilter.value)
                }
            }
        }

        notificationList.addOnScrollListener(
            infiniteScrollListener!!
        )

        // Emptied after the new listener is attached, so the next SUCCESS starts from an empty
        // list.
        notificationAllListAdapter.items.clear()
        notificationAllListAdapter.notifyDataSetChanged()
    }

    /**
     * Mirrors resetAllList for the promotion strip. It swaps the strip's scroll listener and
     * empties its adapter.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun resetPromoList() = with(binding) {
        promoScrollListener?.let(promoNotificationList::removeOnScrollListener)

        promoScrollListener = object : EndlessScrollListener() {
            override fun onLoadMore() {
                // Paging for promotions goes through loadMorePromotions under the same two-part
                // guard as the category list: isLastPromotionPage() must return true and no
                // promotion request may be LOADING.
                if (viewModel.isLastPromotionPage() &&
                    viewModel.getPromotionNotifications().value?.status != Status.LOADING
                ) {
                    viewModel.loadMorePromotions()
                }
            }
        }

        promoNotificationList.addOnScrollListener(
            promoScrollListener!!
        )

        notificationPromoListAdapter.items.clear()
        notificationPromoListAdapter.notifyDataSetChanged()
    }

    /**
     * Returns the category list as the base class's content view. The promotion strip is shown or
     * hidden separately.
     */
    override fun getContentView(): View = binding.notificationList

    /**
     * After the base class sets up the no-connection page, this switches the shared error layout
     * into its error mode, so the empty-state illustration does not stay visible.
     */
    override fun handleNoConnectionPageError(
        pageErrorView: View,
        pageTitle: String?,
        callBackRetry: (() -> Unit)?
    ) {
        super.handleNoConnectionPageError(pageErrorView, pageTitle, callBackRetry)
        showErrorState(false)
    }

    /**
     * Returns the root of the embedded error layout, the same view that showErrorState and
     * showEmptyState change.
     */
    override fun getErrorView(): ConstraintLayout = binding.pageErrorView.root

    /**
     * Runs only after the server confirms mark-all-read. Every loaded row in both adapters is set
     * to read, whichever filter is active.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun markAllRead() = with (binding) {
        notificationAllListAdapter.items.forEach {
            if (!it.isRead) {
                it.apply {
                    isRead = true
                }
            }
        }
        notificationAllListAdapter.notifyDataSetChanged()

        notificationPromoListAdapter.items.forEach {
            if (!it.isRead) {
                it.apply {
                    isRead = true
                }
            }
        }
        notificationPromoListAdapter.notifyDataSetChanged()

        // Zeroes only the counters named in filterValues. For example, ["PROMOTION", "PAYMENT"]
        // clears promotion and payment, and "ALL" clears total. Any string that is not listed
        // falls into the else branch and clears balance, so "BALANCE" lands there.
        viewModel.getUnreadCount().value?.let { count ->
            filterValues.forEach { filter ->
                when (filter) {
                    "INFORMATION" -> {
                        count.information = 0
                    }
                    "PAYMENT" -> {
                        count.payment = 0
                    }
                    "ALL" -> {
                        count.total = 0
                    }
                    "SHIPMENT" -> {
                        count.shipment = 0
                    }
                    "PROMOTION" -> {
                        count.promotion = 0
                    }
                    else -> {
                        count.balance = 0
                    }
                }
            }
        }

        // Hidden directly rather than through hasUnreadNotifications, because the rows and
        // counters were just cleared.
        markAsReadButton.isGone = true
    }

    /**
     * Tapping the chip that is already selected clears the filter back to DEFAULT. Tapping a
     * different chip selects it.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun handleSelectFilter(filter: NotificationFilter) {
        selectedFilter = if (selectedFilter == filter) {
            NotificationFilter.DEFAULT
        } else {
            filter
        }
        // For example, selecting SHIPMENT gives [PROMOTION.value, SHIPMENT.value], and clearing
        // the filter gives [PROMOTION.value, "ALL"]. markAllRead and the mark-all request both use
        // this array.
        filterValues = arrayOf(
            NotificationFilter.PROMOTION.value,
            if (selectedFilter == NotificationFilter.DEFAULT) "ALL" else selectedFilter.value
        )

        // DEFAULT is not one of the four chips, so indexOf returns -1 and no chip appears
        // selected.
        notificationFilterListAdapter.selectedPosition = notificationFilterListAdapter.items.indexOf(selectedFilter)
        notificationFilterListAdapter.notifyDataSetChanged()

        // Only the category list reloads. The page-1 LOADING state clears it, and the promotion
        // strip keeps its items.
        viewModel.setCategoryPage(1)
        viewModel.loadCategoryPage(
            selectedFilter.value
        )
    }

    /**
     * Picks the empty-state illustration for a filter. DEFAULT and any value not listed share the
     * general illustration.
     */
    @Suppress("CyclomaticComplexMethod")
    private fun getFilterIcon(selectedFilter: NotificationFilter): Int {
        return when (selectedFilter) {
            NotificationFilter.INFORMATION -> {
                R.drawable.ill_spot_notifikasi_info
            }
            NotificationFilter.DEFAULT -> {
                R.drawable.ill_spot_notifikasi_general
            }
            NotificationFilter.PAYMENT -> {
                R.drawable.ill_spot_notifikasi_pembayaran
            }
            NotificationFilter.SHIPMENT -> {
                R.drawable.ill_spot_notifikasi_shipment
            }
            NotificationFilter.BALANCE -> {
                R.drawable.ill_spot_notifikasi_saldo
            }
            else -> R.drawable.ill_spot_notifikasi_general
        }
    }

    /**
     * Picks the empty-state title for a filter. Values not listed fall back to the general title.
     */
    private fun getFilterTitle(selectedFilter: NotificationFilter): String {
        return when (selectedFilter) {
            NotificationFilter.INFORMATION -> {
                getString(R.string.notification_history_info_empty_title)
            }
            NotificationFilter.DEFAULT -> {
                getString(R.string.notification_history_empty_title)
            }
            NotificationFilter.PAYMENT -> {
                getString(R.string.notification_history_payment_empty_title)
            }
            NotificationFilter.SHIPMENT -> {
                getString(R.string.notification_history_shipment_empty_title)
            }
            NotificationFilter.BALANCE -> {
                getString(R.string.notification_history_balance_empty_title)
            }
            else -> getString(R.string.notification_history_empty_title)
        }
    }

    /**
     * Picks the empty-state message for a filter, with the same fallback as the title.
     */
    private fun getFilterMessage(selectedFilter: NotificationFilter): String {
        return when (selectedFilter) {
            NotificationFilter.INFORMATION -> {
                getString(R.string.notification_history_info_empty_message)
            }
            NotificationFilter.DEFAULT -> {
                getString(R.string.notification_history_empty_message)
            }
            NotificationFilter.PAYMENT -> {
                getString(R.string.notification_history_payment_empty_message)
            }
            NotificationFilter.SHIPMENT -> {
                getString(R.string.notification_history_shipment_empty_message)
            }
            NotificationFilter.BALANCE -> {
                getString(R.string.notification_history_balance_empty_message)
            }
            else -> getString(R.string.notification_history_empty_message)
        }
    }

    /**
     * LOADING needs no UI change here. An error shows its localized message in a snackbar and
     * leaves rows and counters unchanged.
     */
    private fun handleReadMultipleNotifications(resource: Resource<Unit>) {
        when (resource.status) {
            Status.SUCCESS -> {
                markAllRead()
            }
            Status.ERROR -> {
                resource.error?.let {
                    showErrorSnackbar(it.localizedMessage)
                }
            }
            else -> {}
        }
    }

    /**
     * After a single item is marked read on the server, the counters are reloaded. The local
     * decrement in decrementUnreadCount only bridges the gap until that reload arrives.
     */
    private fun handleReadNotification(resource: Resource<Unit>) {
        when (resource.status) {
            Status.SUCCESS -> {
                viewModel.loadUnreadNotificationCount()
            }
            else -> {}
        }
    }

    /**
     * Only a successful result with data starts routing. Errors and loading states leave the
     * screen as it is.
     */
    private fun handleShipmentResource(resource: Resource<Shipment>) {
        if (resource.status == Status.SUCCESS) {
            resource.data?.let { routeShipmentStatus(it) }
        }
    }

    /**
     * Called on every onRefresh, so the page-view event fires each time the view is set up again.
     */
    private fun trackPageView() {
        mixpanelTracker.trackAnalyticsEvent(NotificationPageViewEvent())
    }

    /**
     * The order matters: the item is marked read before routing, so its isRead flag and the
     * counters change even if routing then leaves this screen.
     */
    private fun notificationClicked(notification: NotificationHistory) {
        markNotificationRead(notification)
        trackNotificationOpened(notification)
        routeNotification(notification)
    }

    private fun trackNotificationOpened(notification: NotificationHistory) {
        val notificationCategoryId = notification.notificationCategoryId.lowercase(Locale.getDefault())
        // The title is the lower-cased category joined to the notification id. For example,
        // category "PAYMENT" with id 42 gives "payment-42".
        val notificationTitle = notification.notificationCategoryId.lowercase(Locale.getDefault()) + "-" + notification.notificationId

        mixpanelTracker.trackAnalyticsEvent(NotificationClickedEvent(notificationCategoryId, notificationTitle))
    }

    /**
     * Read items skip the request and the counter change, so tapping the same item twice
     * decrements only once.
     */
    private fun markNotificationRead(notification: NotificationHistory) {
        if (!notification.isRead) {
            viewModel.markNotificationAsRead(notification.notificationHistoryId, notification.notificationId)
            notification.apply {
                isRead = true
            }
            decrementUnreadCount(notificationHistory = notification)
        }
    }

    /**
     * Lowers the in-memory counter for the item's category by one. For example, a SHIPMENT item
     * takes shipment from 3 to 2. Any category not listed, such as "BALANCE" or "PACKAGE", lowers
     * balance.
     */
    private fun decrementUnreadCount(notificationHistory: NotificationHistory) {
        viewModel.getUnreadCount().value?.let { count ->
            when (notificationHistory.notificationCategoryId) {
                "INFORMATION" -> count.information -= 1
                "PAYMENT" -> count.payment -= 1
                "ALL" -> count.total -= 1
                "SHIPMENT" -> count.shipment -= 1
                "PROMOTION" -> count.promotion -= 1
                else -> count.balance -= 1
            }
        }
    }

    /**
     * Unlike trackNotificationOpened, the title here uses the history id. For example, category
     * "INFORMATION" with history id 7 gives "information-7", and the content is just
     * "information".
     */
    private fun trackNotificationDetailsProcessed(item: NotificationHistory) {
        val notificationCategoryId = item.notificationCategoryId.lowercase(Locale.getDefault())
        val notificationTitle = notificationCategoryId + "-" + item.notificationHistoryId
        val notificationContent = item.notificationCategoryId.lowercase(Locale.getDefault())
        val notificationDescription = item.notificationHistoryTitle

        mixpanelTracker.trackAnalyticsEvent(
            NotificationDetailsProcessedEvent(
                notificationTitle,
                notificationContent,
                notificationDescription
            )
        )
    }

    /**
     * Dispatches on the exact category string. Any category not listed, including "ALL", matches
     * no branch, and the tap then only marks and tracks.
     */
    private fun routeNotification(notification: NotificationHistory) {
        when (notification.notificationCategoryId) {
            "INFORMATION" -> handleInformationNotification(notification)
            "PACKAGE" -> handlePackageNotification(notification)
            "PAYMENT" -> handlePaymentNotification(notification)
            "SHIPMENT" -> handleShipmentNotification(notification)
            "BALANCE" -> handleBalanceNotification(
                notificationHistory = notification.notificationHistoryData
            )
            "PROMOTION" -> handlePromotionNotification(notification = notification)
        }
    }

    /**
     * A membership update wins over every other information status and opens the membership
     * screen.
     */
    private fun handleInformationNotification(notification: NotificationHistory) {
        if (notification.statusId == STATUS_ID_MEMBERSHIP) {
            openMemberShip()
        } else {
            routeInformationNotification(notification)
        }
    }

    private fun openMemberShip() {
        startActivity(
            Intent(requireContext(), MembershipActivity::class.java)
        )
    }

    /**
     * Maps the information status id to a screen. Cashback and point-redeem vouchers both open the
     * balance screen, and unknown ids go to the default detail.
     */
    private fun routeInformationNotification(notification: NotificationHistory) {
        when (notification.statusId) {
            INFORMATION_REVIEW -> openReview()
            INFORMATION_BOARD_OF_SENDER -> openBosWinner(notification = notification)
            VOUCHER_CASHBACK -> openBalanceScreen()
            VOUCHER_REDEEM_POINT -> openBalanceScreen()
            VOUCHER_CREATED -> openVoucher()
            else -> openDefaultNotification(notification = notification)
        }
    }

    private fun openReview() {
        NotificationNavigator.routeReviewNotification(requireActivity())
    }

    private fun openVoucher() {
        startActivity(
            Intent(requireContext(), VoucherActivity::class.java)
        )
    }

    /**
     * Opens the main screen on the Track tab with a sub-item extra of 1. FLAG_ACTIVITY_CLEAR_TOP
     * brings back an existing MainActivity instance in the task instead of stacking a new one.
     */
    private fun openPaymentPromotion() {
        val mainIntent = Intent(
            context,
            MainActivity::class.java
        )
            .putExtra(
                MAIN_NAV_BAR_MENU_NAVIGATE_FLAG,
                MainNavBarMenu.TRACK.ordinal
            )
            .putExtra(
                "default_current_sub_item",
                1
            )
            .apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
        startActivity(mainIntent)
    }

    /**
     * Navigates with both ids and also attaches the whole notification, so the detail screen
     * receives the object itself along with its keys.
     */
    private fun openNotificationDetail(notification: NotificationHistory) {
        findNavController().navigate(
            IxnoToDirections.toIxnoToDetailByIds(
                notification.notificationId,
                notification.notificationHistoryId
            ).setNotificationHistory(notification)
        )
    }

    /**
     * Routes a fetched shipment by the status code of its last history entry. Courier-search
     * states open a bottom sheet, courier-assigned states open the found-courier page and CRRPIC
     * opens the rating flow. A null lastHistory, or any code not listed, falls through to
     * navigateGroup with a null group, which always opens pickup detail.
     */
    private fun routeShipmentStatus(shipment: Shipment) {
        when (shipment.lastHistory?.statusCode) {
            TalvoTixStatus.CRRSRC,
            TalvoTixStatus.CRRNFD,
            TalvoTixStatus.CRRCNC -> {
                showCourierSearchDialog(shipment)
            }
            TalvoTixStatus.CRROTW,
            TalvoTixStatus.TFPREQ,
            TalvoTixStatus.CRRQUE -> {
                openFoundCourierPickup(shipment)
            }
            TalvoTixStatus.CRRPIC -> {
                openRenriTo(shipment)
            }
            TalvoTixStatus.CRRDON,
            TalvoTixStatus.CRRTRF -> {
                // Done and transferred shipments pass their real groupId, so grouped non-COD
                // shipments open the Track tab filtered to the group.
                navigateGroup(
                    groupId = shipment.groupId,
                    shipment = shipment
                )
            }
            TalvoTixStatus.ADPCNC,
            TalvoTixStatus.PAYCNC -> openBalanceHistory()
            TalvoTixStatus.BKD -> openTrackingScreen()
            TalvoTixStatus.SHPSCD -> openMainTrack(shipment)
            else -> navigateGroup(null, shipment)
        }
    }

    private fun openBalanceHistory() {
        startActivity(
            Intent(requireContext(), BalanceActivity::class.java)
        )
    }

    private fun openBalanceScreen() {
        startActivity(
            Intent(requireContext(), BalanceActivity::class.java)
        )
    }

    /**
     * The grouped shipment's groupId is used when present, otherwise the shipment id. The
     * notification screen is recorded as the previous screen.
     */
    private fun openRenriTo(shipment: Shipment) {
        val intent = Intent(
            requireActivity(), RenriToActivity::class.java
        )
            .putExtra(
                "SHIPMENT_IDENTIFIER",
                if (shipment.groupId != null) {
                    shipment.groupId
                } else {
                    shipment.id
                }
            )
            .putExtra(
                "PREVIOUS_SCREEN",
                Screen.NOTIFICATION.value
            )
        startActivity(intent)
    }

    /**
     * Records the cancel intent for the shipment currently held in the view model. The
     * confirmation dialog passes 1 when the user goes ahead and 0 when they stay.
     */
    private fun proceedCancelShipment(proceedCancel: Int) {
        viewModel.getShipmentDetail().value?.data?.let {
            mixpanelTracker.trackAnalyticsEvent(
                PickupCancelIntentEvent(
                    shipment = it,
                    proceedCancel = proceedCancel
                )
            )
        }
    }

    /**
     * The bottom sheet gets the shipment, callbacks for cancel and multi-pickup, and pickup
     * settings read from the view model when it is shown.
     */
    private fun showCourierSearchDialog(shipment: Shipment) {
        showDialogFragment(TAG_COURIER_SEARCH_DIALOG, SearchingCourierBottomSheetDialog.newInstance(
            shipment, ::cancelShipment, ::goToPickupPage,
            viewModel.isMultiplePickupEnabled(), viewModel.getSameDayTrackingLimitTime(),
            viewModel.getSlotTimes().toMutableList(), viewModel.getPickupBoosterLateInfo()
        ))
    }

    /**
     * Reads the shipment from the view model's last detail result rather than from a dialog
     * argument. If that data is gone, the cancel tap does nothing.
     */
    private fun cancelShipment() {
        viewModel.getShipmentDetail().value?.data?.let { shipment ->
            presentCancelShipmentConfirmation(shipment = shipment)
        }
    }

    /**
     * The negative button means going ahead with the cancellation. It tracks 1, opens the
     * cancellation flow with the reason "courier_not_found", a time left of "0" and the group id
     * or else the shipment id, then dismisses the dialog by the same tag used to show it. The
     * positive button only tracks 0.
     */
    private fun presentCancelShipmentConfirmation(shipment: Shipment) {
        val pickUpCancelDialog = PickupCancellationConfirmationDialog.newInstance(
            title = getString(R.string.general_cancel_pick_up),
            message = getString(R.string.pickup_failed_finding_courier_cancel_message),
            onNegativeButtonClick = {
                proceedCancelShipment(1)
                findNavController()
                    .navigate(
                        ConsumerDirections.toPickupCancellation(
                            shipment.groupId ?: shipment.id,
                            "courier_not_found",
                            PickupCancellationPageType.FROM_ONGOING_SHIPMENT_LIST,
                            shipment
                        ).setTimeLeft("0")
                    )
                dismissDialog("CANCEL_PICKUP_DIALOG")
            },
            onPositiveButtonClick = {
                proceedCancelShipment(0)
            },
            positiveButtonMessage = getString(R.string.pickup_found_courier_cancel_dialog_positive),
            negativeButtonMessage = getString(R.string.general_no),
            imgStateCancel = R.drawable.ic_swipe_dialog,
            positiveButtonBackground = R.drawable.bg_rounded_interpack7_5,
            negativeButtonBackground = R.drawable.bg_rounded_interpack7_outlined_5
        )
        showDialogFragment(TAG_CANCEL_PICKUP_DIALOG, pickUpCancelDialog)
    }

    /**
     * Missing or empty group ids and COD shipments open the single-shipment detail. Everything
     * else goes to the Track tab with GROUP_ID set.
     */
    private fun navigateGroup(groupId: String?, shipment: Shipment?) {
        if (groupId.isNullOrEmpty() || shipment?.isCodShipment() == true) {
            shipment?.let(::openPickupDetail)
        } else {
            startActivity(
                Intent(requireActivity(), MainActivity::class.java)
                    .putExtra(
                        MAIN_NAV_BAR_MENU_NAVIGATE_FLAG,
                        MainNavBarMenu.TRACK.ordinal
                    )
                    .putExtra(
                        GROUP_ID,
                        groupId
                    )
            )

            // finishAffinity finishes this activity and the ones below it in the task, so the
            // newly started main screen becomes the only remaining stack.
            requireActivity().finishAffinity()
        }
    }

    /**
     * The courier id comes from the first history entry whose actor role is COURIER. When there is
     * none, orZero makes it 0.
     */
    private fun openFoundCourierPickup(shipment: Shipment) {
        findNavController().navigate(
            ConsumerDirections.toFoundCourierPickup(
                FoundCourierPickupPageType.DEFAULT,
                PickupCancellationPageType.FROM_NOTIFICATION,
                shipment.id,
                shipment.shipmentHistories.find { it.actorRole == Role.COURIER }?.actorId?.toInt().orZero()
            ).setGroupId(shipment.groupId)
        )
        // The hosting activity is finished after navigating, so Back does not return to the
        // notification list.
        requireActivity().finish()
    }

    private fun openPickupDetail(shipment: Shipment) {
        findNavController().navigate(
            ConsumerDirections.toShipmentDetail(shipment.id).setGroupId(shipment.groupId)
        )
        requireActivity().finish()
    }

    /**
     * Navigates only when the event is also BOS_WINNER. Otherwise the tap changes nothing beyond
     * marking and tracking.
     */
    private fun openBosWinner(notification: NotificationHistory) {
        if (notification.notificationHistoryData.event == NOTIFICATION_EVENT_BOS_WINNER) {
            findNavController().navigate(R.id.action_to_calreZaActivity)
        }
    }

    private fun navigateToBalance() {
        findNavController().navigate(R.id.action_to_balanceActivity)
    }

    /**
     * Opens the detail only when targetUrl, ctaName and imageUrl are all non-null. If any one is
     * missing, nothing opens.
     */
    private fun openDefaultNotification(notification: NotificationHistory) {
        if (notification.notificationHistoryData.targetUrl != null &&
            notification.notificationHistoryData.ctaName != null &&
            notification.notificationHistoryData.imageUrl != null
        ) {
            openNotificationDetail(notification = notification)
        }
    }

    /**
     * Opens the Track tab without a group or sub-item and clears the task with finishAffinity, as
     * navigateGroup does.
     */
    private fun openTrackingScreen() {
        startActivity(
            Intent(
                requireActivity(),
                MainActivity::class.java
            )
                .putExtra(
                    MAIN_NAV_BAR_MENU_NAVIGATE_FLAG,
                    MainNavBarMenu.TRACK.ordinal
                )
        )

        requireActivity().finishAffinity()
    }

    /**
     * A LinkedHashMap keeps the tab extra ahead of the optional group id. GROUP_ID is added only
     * when the shipment has one.
     */
    private fun openMainTrack(shipment: Shipment) {
        val extras: MutableMap<String, Any> = LinkedHashMap()
        extras[MAIN_NAV_BAR_MENU_NAVIGATE_FLAG] = MainNavBarMenu.TRACK.ordinal
        shipment.groupId?.let { extras[GROUP_ID] = it }

        // Both calls use the nullable activity, so a detached fragment skips them instead of
        // crashing.
        activity?.startMainWithExtras(extras)

        activity?.finish()
    }

    /**
     * Opens the air waybill detail for the notification's package. Packages sent to the user also
     * get a list tab: a POD status picks HISTORY, and any other status picks ACTIVE.
     */
    private fun openIxnoTo(notificationHistory: NotificationHistory) {
        val intent = IxnoToDirections.toIxnoToDetail(
            getString(R.string.shipment_detail_air_way_bill_title),
            notificationHistory.packageId,
            IxnoToDetailPageType.DEFAULT
        ).also {
            if (notificationHistory.notificationHistoryData.shipmentToMe == true) {
                val shipmentListPageType = if (notificationHistory.statusId == TalvoTixStatus.POD.value) {
                    ShipmentListPageType.HISTORY
                } else {
                    ShipmentListPageType.ACTIVE
                }
                it.setPackageToMe(shipmentListPageType)
            }
        }
        findNavController().navigate(intent)
    }

    /**
     * The branches run in priority order. A loyalty-point history id wins, then a rejected claim,
     * then wallet-related events, and anything else opens the parcel-point screen with no
     * destination extras.
     */
    private fun handleBalanceNotification(
        notificationHistory: NotificationHistoryData
    ) {
        with(notificationHistory) {
            // Copied into a local value so the null check smart-casts it. The id is passed on as
            // the text form of its Long value.
            val loyaltyPointHistoryId = this.loyaltyPointHistoryId
            when {
                loyaltyPointHistoryId != null -> {
                    openParcelPointDetail(
                        loyaltyPointHistoryId = loyaltyPointHistoryId.toLong().toString()
                    )
                }
                isClaimRejected(notificationHistory) -> {
                    openClaimDetail(notificationHistory)
                }
                isBalanceNotification(notificationHistory) -> {
                    navigateToBalance()
                }
                else -> {
                    openParcelPointDetail()
                }
            }
        }
    }

    /**
     * A claim counts as rejected when its status equals either the REJECT or the REJECTED value.
     */
    private fun isClaimRejected(
        notificationHistory: NotificationHistoryData
    ): Boolean {
        return notificationHistory.claimStatus == ClaimStatus.REJECT.value ||
            notificationHistory.claimStatus == ClaimStatus.REJECTED.value
    }

    /**
     * Without a claim id nothing opens.
     */
    private fun openClaimDetail(notificationHistory: NotificationHistoryData) {
        notificationHistory.claimId?.let {
            startActivity(
                Intent(requireContext(), ClaimDetailActivity::class.java).apply {
                    putExtras(
                        ClaimDetailArgs.Builder(it).build().toBundle()
                    )
                }
            )
        }
    }

    /**
     * When loyaltyPointHistoryId is null, the activity starts with no extras and opens on its own
     * default destination. When the id is given, it opens the point-history detail page.
     */
    private fun openParcelPointDetail(
        loyaltyPointHistoryId: String? = null
    ) {
        startActivity(
            Intent(requireContext(), ParcelPointActivity::class.java).apply {
                if (loyaltyPointHistoryId != null) {
                    putExtras(
                        ParcelPointActivityArgs.Builder()
                            .setHistoryId(loyaltyPointHistoryId)
                            .setDestination(R.id.parcelPointDetailFragment)
                            .build()
                            .toBundle()
                    )
                }
            }
        )
    }

    /**
     * Unlike openParcelPointDetail, a missing id here opens nothing at all.
     */
    private fun openParcelPointDetailFromData(
        data: NotificationHistoryData
    ) {
        data.loyaltyPointHistoryId?.toLong()?.let { loyaltyPointId ->
            startActivity(
                Intent(requireContext(), ParcelPointActivity::class.java).apply {
                    putExtras(
                        ParcelPointActivityArgs.Builder()
                            .setHistoryId(loyaltyPointId.toString())
                            .setDestination(R.id.parcelPointDetailFragment)
                            .build()
                            .toBundle()
                    )
                }
            )
        }
    }

    /**
     * Any one of three tests is enough: the event is in the wallet event list, the claim type is
     * LOST or DAMAGED, or the pickup-booster cashback went to "BALANCE".
     */
    private fun isBalanceNotification(notificationHistory: NotificationHistoryData): Boolean {
        with(notificationHistory) {
            val notificationEvent = event
            val notificationClaimType = claimType

            val isEventWalletRelated = listOf(
                NotificationEvent.WITHDRAW.eventName,
                NotificationEvent.INVOICE_OVERPAY.eventName,
                NotificationEvent.ADPCNC.eventName,
                NotificationEvent.PAYCNC.eventName,
                NotificationEvent.COD_APPROVED.eventName,
                NotificationEvent.REFUND_SHOP.eventName,
                NotificationEvent.POINT_EXPIRED.eventName
            ).contains(notificationEvent)

            return isEventWalletRelated || listOf(
                ClaimType.LOST.value,
                ClaimType.DAMAGED.value
            ).contains(notificationClaimType) || cashbackPickupBoosterDisbursedTo == "BALANCE"
        }
    }

    /**
     * Tested in order: cancellation events that open balance history, then shop-type shipments,
     * customer cancellation, consignee form submission, and finally a fetch of shipment detail.
     */
    private fun handleShipmentNotification(notification: NotificationHistory) {
        val event = notification.notificationHistoryData.event
        val isOpenBalanceFlow = listOf(
            TalvoTixStatus.ADPCNC.value,
            TalvoTixStatus.PAYCNC.value
        ).contains(event)
        when {
            isOpenBalanceFlow -> openBalanceHistory()
            notification.notificationHistoryData.shipmentType == ShipmentType.SHOP -> {
                startActivity(
                    Intent(requireContext(), ShipmentDetailActivity::class.java).apply {
                        putExtras(
                            ShipmentDetailActivityArgs.Builder(
                                notification.shipmentId
                            ).build().toBundle()
                        )
                    }
                )
            }
            // Opens the Track tab without CLEAR_TOP or finishing the current activity, unlike
            // openTrackingScreen.
            event == TalvoTixStatus.CSTCNC.value -> {
                startActivity(
                    Intent(
                        requireActivity(),
                        MainActivity::class.java
                    )
                        .putExtra(
                            MAIN_NAV_BAR_MENU_NAVIGATE_FLAG,
                            MainNavBarMenu.TRACK.ordinal
                        )
                )
            }
            event == NotificationEvent.CONSIGNEE_FORM_SUBMITTED.eventName -> {
                openTrackSubmittedForm()
            }
            else -> {
                // Routing does not happen here. The fetched shipment reaches getShipmentDetail's
                // observer, and handleShipmentResource then routes it through routeShipmentStatus.
                viewModel.fetchShipmentDetail(
                    notification.notificationHistoryData.groupId,
                    notification.shipmentId
                )
            }
        }
    }

    /**
     * Opens the Track tab with a default item extra of 2.
     */
    private fun openTrackSubmittedForm() {
        startActivity(
            Intent(requireContext(), MainActivity::class.java)
                .putExtras(Bundle.EMPTY)
                .putExtra(
                    MAIN_NAV_BAR_MENU_NAVIGATE_FLAG,
                    MainNavBarMenu.TRACK.ordinal
                )
                .putExtra(
                    "default_current_item",
                    2
                )
        )
    }

    /**
     * Packages sent to the user open the Track tab through openPaymentPromotion; all other
     * packages open the air waybill detail.
     */
    private fun handlePackageNotification(notification: NotificationHistory) {
        if (notification.notificationHistoryData.isPackageToMe == true) {
            openPaymentPromotion()
        } else {
            openIxnoTo(notificationHistory = notification)
        }
    }

    /**
     * Events are matched against both NotificationPaymentEvent values and NotificationEvent names.
     * An event not listed matches no branch, so nothing opens.
     */
    private fun handlePaymentNotification(notification: NotificationHistory) {
        when (notification.notificationHistoryData.event) {
            NotificationPaymentEvent.INVOICE_PAID.value -> openInvoicePayment(notification = notification)
            NotificationPaymentEvent.INVOICE_ADJUSTED.value -> openPaymentScreen(isAdjusted = true)
            NotificationPaymentEvent.INVOICE_EXPIRED.value,
            NotificationPaymentEvent.PAYMENT_REMINDER.value -> openPaymentScreen(isAdjusted = false)
            // An invoice failure opens the payment tab for that invoice only when an invoice id is
            // present.
            NotificationEvent.INVOICE_FAILED.eventName -> {
                notification.notificationHistoryData.invoiceId?.let {
                    openPaymentScreen(invoiceId = it)
                }
            }
            NotificationPaymentEvent.INVOICE_OVERPAY.value -> openBalanceHistory()
            NotificationPaymentEvent.COD_APPROVED.value -> openBalanceHistory()

            NotificationEvent.POINT_PARCEL_REDEEM_VOUCHER_EXPIRED.eventName -> openParcelPointHistory()
            NotificationEvent.POINT_PARCEL_REDEEM_VOUCHER_SUCCESS.eventName -> openParcelPointDetailFromData(
                data = notification.notificationHistoryData
            )
            NotificationEvent.SUBSCRIPTION.eventName -> openSubscription()
        }
    }

    /**
     * Opens the payment tab. The invoice id and the adjustment flag are added only when given, and
     * CLEAR_TOP brings back an existing MainActivity.
     */
    private fun openPaymentScreen(isAdjusted: Boolean = false, invoiceId: String? = null) {
        val intent = Intent(requireActivity(), MainActivity::class.java)
        intent.putExtra(MAIN_NAV_BAR_MENU_NAVIGATE_FLAG, MainNavBarMenu.PAYMENT.ordinal)
        if (invoiceId != null) {
            intent.putExtra(INVOICE_ID_KEY, invoiceId)
        }
        if (isAdjusted) {
            intent.putExtra(IS_ADJUSTMENT_NOTIFICATION, true)
        }
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }

    private fun openSubscription() {
        startActivity(
            Intent(
                requireContext(),
                SubscriptionActivity::class.java
            )
        )
    }

    /**
     * Opens the parcel-point screen directly on its history pager.
     */
    private fun openParcelPointHistory() {
        startActivity(
            Intent(requireContext(), ParcelPointActivity::class.java).apply {
                putExtras(
                    ParcelPointActivityArgs.Builder()
                        .setDestination(R.id.parcelPointHistoryPagerFragment)
                        .build()
                        .toBundle()
                )
            }
        )
    }

    /**
     * Unlike openPaymentScreen, the invoice id goes under the literal "INVOICE_ID" key, together
     * with a default item extra of 1.
     */
    private fun openInvoicePayment(notification: NotificationHistory) {
        val intent = Intent(
            requireContext(),
            MainActivity::class.java
        ).apply {
            putExtra(
                "INVOICE_ID",
                notification.invoiceId
            )
            putExtra(
                MAIN_NAV_BAR_MENU_NAVIGATE_FLAG,
                MainNavBarMenu.PAYMENT.ordinal
            )
            putExtra(
                "default_current_item",
                1
            )
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        startActivity(intent)
    }

    /**
     * Bulk notifications open the detail screen. Otherwise a created voucher opens vouchers,
     * cashback or redeem-point vouchers open balance, and any other status does nothing.
     */
    private fun handlePromotionNotification(
        notification: NotificationHistory
    ) {
        if (notification.notificationHistoryData.event == NotificationEvent.BULK_NOTIFICATION.eventName) {
            openNotificationDetail(notification = notification)
        } else {
            when (notification.statusId) {
                VOUCHER_CREATED -> {
                    startActivity(
                        Intent(requireContext(), VoucherActivity::class.java)
                    )
                }
                VOUCHER_REDEEM_POINT,
                VOUCHER_CASHBACK -> {
                    openBalanceActivity()
                }
            }
        }
    }

    private fun openBalanceActivity() {
        startActivity(
            Intent(requireContext(), BalanceActivity::class.java)
        )
    }

    /**
     * The tracking event is always recorded. The pickup screen opens only while an activity is
     * attached.
     */
    private fun goToPickupPage(lastHistory: String) {
        mixpanelTracker.trackAnalyticsEvent(InteractMultiplePickupEvent(lastHistory))
        activity?.let {
            val intent = Intent(it, PickupImprovementActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * Intent keys, dialog tags and status or event strings that the routing above compares
     * against.
     */
    companion object {
        private const val MAIN_NAV_BAR_MENU_NAVIGATE_FLAG = "MAIN_NAV_BAR_MENU_NAVIGATE_FLAG"
        private const val GROUP_ID = "GROUP_ID"
        private const val TAG_COURIER_SEARCH_DIALOG = "COURIER_SEARCH_DIALOG"
        private const val INVOICE_ID_KEY = "INVOICE_ID_KEY"
        private const val IS_ADJUSTMENT_NOTIFICATION = "IS_ADJUSTMENT_NOTIFICATION"

        private const val STATUS_ID_MEMBERSHIP = "MEMBERSHIP_UPDATE"
        /**
         * Matches the literal tag that the cancel dialog's negative button dismisses.
         */
        private const val TAG_CANCEL_PICKUP_DIALOG = "CANCEL_PICKUP_DIALOG"

        private const val VOUCHER_CREATED = "VOUCHER_CREATED"
        private const val VOUCHER_CASHBACK = "VOUCHER_CASHBACK"
        private const val VOUCHER_REDEEM_POINT = "VOUCHER_REDEEM_POINT"

        private const val INFORMATION_REVIEW = "REVIEW"
        /**
         * Compared against a notification's statusId in routeInformationNotification.
         */
        private const val INFORMATION_BOARD_OF_SENDER = "BOS_WINNER"

        /**
         * Holds the same string as INFORMATION_BOARD_OF_SENDER but is compared against the event
         * field in openBosWinner, so both fields must match for the screen to open.
         */
        private const val NOTIFICATION_EVENT_BOS_WINNER = "BOS_WINNER"
    }
}
