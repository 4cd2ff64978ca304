/*
 * Runs a keyword search for an origin or destination route, shows saved route history while the
 * query is empty, and returns the chosen route to the host activity. Text typed into the host
 * activity's toolbar field goes to the view model as the keyword and as a search request, and the
 * results come back through LiveData observers. handleRouteSuccess keeps the full result list in
 * routes and hands the adapter one page at a time, with loadNextPage adding more when the list is
 * scrolled to its end. Selecting a route saves it to history and may wait for a flat-rate check,
 * using pendingRoute, before finishWithResult closes the activity. The search wiring runs only
 * when the host is a RouteSearchByKeywordActivity.
 */
package com.quavivik.services.consumer.view.tariff.route

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui4.ViewBindingProvider
import app.ui.binding.RouteSearchBinding
import androidx.core.content.ContextCompat
import com.google.firebase.analytics.FirebaseAnalytics
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.route.RouteType
import com.quavivik.services.consumer.domain.route.entity.Route
import com.quavivik.services.consumer.domain.route.entity.RouteHistory
import com.quavivik.services.consumer.view.app.App
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import app.format.TextSpanHelper
import app.util.observe
import route.toRoute
import route.toRouteHistory
import app.route.search.RouteSearchAdapter
import app.route.search.RouteSearchByKeywordViewModelFactory
import app.route.search.RouteSelectAdapter
import com.jakewharton.rxbinding2.widget.RxTextView as TextChanges
import com.jakewharton.rxbinding2.view.RxView as RxViewHelper
import app.ui3.TextChangesFactory
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class RouteSearchByKeywordFragment : BaseSimpleFragment<RouteSearchByKeywordViewModel>(),
    ViewBindingProvider<RouteSearchBinding> {

    /**
     * The route picked while a flat-rate check is in progress. The flatRateState observer finishes
     * with it once the answer arrives.
     */
    private var pendingRoute: Route? = null

    /**
     * The view model is scoped to this fragment and built by RouteSearchByKeywordViewModelFactory.
     */
    override fun createViewModel(): RouteSearchByKeywordViewModel {
        return ViewModelProvider(
            this,
            RouteSearchByKeywordViewModelFactory()
        )[RouteSearchByKeywordViewModel::class.java]
    }

    override fun getLayoutId() = R.layout.route_search_by_keyword_fragment

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): RouteSearchBinding {
        binding = RouteSearchBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // binding is assigned as a side effect of inflateBinding, so this call has to run before
        // anything reads binding.
        setRootView(inflateBinding(inflater, container).root)
        return getRootView()
    }

    override fun initViews() {
        super.initViews()
        with(binding.historyList) {
            layoutManager = LinearLayoutManager(context)
            adapter = routeHistoryListAdapter
        }

        with(binding.routeSearchResultList) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = routeListAdapter
        }

        (activity as? RouteSearchByKeywordActivity)?.let { activity ->
            with(activity.binding.toolbar) {
                edtRouteSearch.hint = activity.getString(R.string.check_tariff_search_by_keyword_destination_search_hint)
                txtErrorMessage.text = activity.getString(R.string.search_saved_pickup_data_keyword_too_short_message)

                addDisposable(
                TextChanges.textChanges(edtRouteSearch)
                    .doOnNext {
                        updateSearchIcon(!edtRouteSearch.text.isNullOrBlank())
                        // The message shows only for one or two characters: "ab" shows it, while
                        // "" and "abc" hide it. This matches the three-character search threshold
                        // below.
                        txtErrorMessage.isVisible = it.length in 1..2
                    }
                    .doOnNext {
                        viewModel.setKeyword(it.toString())
                        // Shorter queries hide the result list and send no request, though the
                        // keyword is still stored on the view model.
                        if (edtRouteSearch.text.toString().length >= 3) {
                            binding.routeSearchResultList.isVisible = true
                            // routeType comes from the intent, so the same text triggers either
                            // the origin search or the destination search for the whole life of
                            // the screen.
                            if (routeType == "origin") {
                                viewModel.requestOriginSearchRoutes(keyword = it.toString())
                            } else {
                                viewModel.requestDestinationSearchRoutes(keyword = it.toString())
                            }
                        } else {
                            binding.routeSearchResultList.isVisible = false
                        }
                    }
                    .debounce(500, TimeUnit.MILLISECONDS)
                    .subscribe()
                )

                // Tapping the clear icon at the end of the search field empties the query
                addDisposable(
                    RxViewHelper.touches(edtRouteSearch) {
                        // Only touches that land on the end (clear) drawable pass.
                        // updateSearchIcon sets that drawable only while the field has text.
                        TextSpanHelper.isTouchOnEndDrawable(edtRouteSearch, it)
                    }.filter {
                        it.action == MotionEvent.ACTION_UP
                    }.safeSubscribe {
                        clearSearchText()
                    }
                )
            }

            binding.routeSearchResultList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // A false result for direction 1 means the list cannot scroll further down.
                    // This can fire on several state changes at the bottom, but loadNextPage does
                    // nothing once every cached route is shown.
                    if (recyclerView.canScrollVertically(1).not()) {
                        loadNextPage()
                    }
                }
            })
        }
    }

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()
        // Observers are attached for one route type only, chosen from the intent extra.
        if (routeType == "origin") {
            observe(viewModel.originRoutes, viewLifecycleOwner) { routes -> handleRouteSuccess(routes) }
            observe(viewModel.originRouteHistories, viewLifecycleOwner) { routes -> handleHistoryRouteSuccess(routes.orEmpty()) }
        } else {
            observe(viewModel.destinationRoutes, viewLifecycleOwner) { routes -> handleRouteSuccess(routes) }
            observe(viewModel.destinationRouteHistories, viewLifecycleOwner) { routes -> handleHistoryRouteSuccess(routes.orEmpty()) }
        }
        // Any emission hides the loader. The activity finishes only if a selection is waiting in
        // pendingRoute.
        observe(viewModel.flatRateState, viewLifecycleOwner) { isFlat ->
            hideLoading()
            pendingRoute?.let { route ->
                finishWithResult(route, isFlat)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun handleRouteSuccess(routes: List<Route>) {
        // Replaces the cache and resets paging. With 120 routes, the cache holds all 120 and the
        // adapter gets the first 50.
        this.routes.clear()
        currentPage = 1
        this.routes.addAll(routes)
        routeListAdapter.setRoutes(routes.take(PAGE_SIZE))
        // The not-found view follows the raw result, so an empty response shows it.
        binding.locationNotFound.isVisible = routes.isEmpty()
    }

    /**
     * Clearing the field also emits a text change, which hides the result list and error message.
     * The explicit empty-keyword request then follows.
     */
    private fun clearSearchText() {
        (activity as? RouteSearchByKeywordActivity)?.let { activity ->
            binding.locationNotFound.isVisible = false
            activity.binding.toolbar.edtRouteSearch.text?.clear()
            viewModel.setKeyword("")
            if (routeType == "origin") {
                viewModel.requestOriginSearchRoutes("")
            } else {
                viewModel.requestDestinationSearchRoutes("")
            }
        }
    }

    private fun updateSearchIcon(hasText: Boolean) {
        (activity as? RouteSearchByKeywordActivity)?.let { activity ->
            with(activity.binding.toolbar) {
                // The search icon is set again on every text change. The close icon is shown only
                // when hasText is true.
                TextSpanHelper.setLeftDrawable(
                    edtRouteSearch,
                    ContextCompat.getDrawable(requireContext(), R.drawable.ics_o_search)
                )

                TextSpanHelper.setRightDrawable(
                    edtRouteSearch,
                    if (hasText) ContextCompat.getDrawable(requireContext(), R.drawable.ics_f_close_circle) else null
                )
            }
        }
    }

    /**
     * Runs on every history emission and replaces the previous click listener. Each listener
     * deletes the history for the current type and then asks the view model to refresh.
     */
    private fun setupClearButtons() {
        if (routeType == "origin")
            binding.deleteAllHistoryText.setOnClickListener {
                viewModel.deleteOriginRoutesHistory()
                viewModel.onRefresh()
            }
        else binding.deleteAllHistoryText.setOnClickListener {
            viewModel.deleteDestinationRoutesHistory()
            viewModel.onRefresh()
        }
    }

    /**
     * Assigned in inflateBinding. Reading it before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var binding: RouteSearchBinding

    /**
     * Built lazily on first use in initViews, so viewModel and the host activity must already be
     * available.
     */
    private val routeListAdapter by lazy {
        RouteSelectAdapter(
            onRouteSelected = { handleRouteSelected(it) },
            initiateRoute = activity?.intent?.getParcelableExtra(ARGS_INITIATE_ROUTE),
            routeType = activity?.intent?.getStringExtra(ARGS_INITIATE_ROUTE) ?: "",
            viewModel = viewModel
        )
    }

    /**
     * Saves the route to history for the current type, then marks it selected in the result list.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun handleRouteSelected(route: Route) {
        routeType?.let { safeRouteType ->
            viewModel.requestSaveRoute(route.toRouteHistory(if (safeRouteType == "origin") RouteType.ORIGIN else RouteType.DESTINATION))
        }
        routeListAdapter.setSelectedRoute(route)
        routeListAdapter.notifyDataSetChanged()

        // When the other end of the trip was already chosen and flat rate is enabled, the result
        // waits for checkIsFlatRateRoute. The arguments are always ordered origin first,
        // destination second. In every other case the activity finishes at once with isFlatRate
        // false.
        if (routeType == "origin" && !selectedDestination.isNullOrEmpty()) {
            pendingRoute = route
            if (viewModel.flatRateEnabled) {
                showLoading()
                viewModel.checkIsFlatRateRoute(route.tariffApiElement, selectedDestination ?: "")
            } else {
                finishWithResult(route)
            }
        } else if (routeType == "destination" && !selectedOrigin.isNullOrEmpty()) {
            pendingRoute = route
            if (viewModel.flatRateEnabled) {
                showLoading()
                viewModel.checkIsFlatRateRoute(selectedOrigin ?: "", route.tariffApiElement)
            } else {
                finishWithResult(route)
            }
        } else {
            finishWithResult(route)
        }
    }

    private val routeHistoryListAdapter by lazy {
        RouteSearchAdapter(
            onRouteSelected = { handleRouteSelected(it) },
            initiateRoute = activity?.intent?.getParcelableExtra(ARGS_INITIATE_ROUTE),
            routeType = activity?.intent?.getStringExtra(ARGS_INITIATE_ROUTE) ?: "",
            viewModel = viewModel
        )
    }

    /**
     * Keeps the latest history visibility subscription so it can be disposed before a new one
     * replaces it.
     */
    private var historyTextDisposable: Disposable? = null

    /**
     * Each history emission subscribes again and captures the new list. Header and list show when
     * the query is empty and history exists; the empty-history view shows when both are empty.
     */
    private fun handleRouteHistoryView(historyRoutes: List<RouteHistory>) {
        (activity as? RouteSearchByKeywordActivity)?.let { activity ->
            historyTextDisposable?.dispose()
            addDisposable(
                TextChangesFactory.textChanges(activity.binding.toolbar.edtRouteSearch).safeSubscribe {
                    val isEmpty = activity.binding.toolbar.edtRouteSearch.text.toString().isEmpty()
                    binding.historyHeader.isVisible = isEmpty && historyRoutes.isNotEmpty()
                    binding.historyList.isVisible = isEmpty && historyRoutes.isNotEmpty()
                    binding.emptyHistoryList.isVisible = isEmpty && historyRoutes.isEmpty()
                }.also { historyTextDisposable = it }
            )
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun handleHistoryRouteSuccess(historyRoutes: List<RouteHistory>) {
        // History entries are converted to Route so the same selection handler serves both lists.
        val list = historyRoutes.map { routeHistory ->
            routeHistory.toRoute()
        }

        routeHistoryListAdapter.setRoutes(list)
        handleRouteHistoryView(historyRoutes)
        setupClearButtons()
    }

    /**
     * Read once from the intent. A missing extra, or a null activity at first access, stays null,
     * and lazy caches that null.
     */
    private val selectedOrigin by lazy { activity?.intent?.getStringExtra("selected_origin_route") }

    private val selectedDestination by lazy { activity?.intent?.getStringExtra("selected_destination_route") }

    private val routeType by lazy { activity?.intent?.getStringExtra(ARGS_INITIATE_ROUTE) }

    /**
     * The full search result. The adapter receives only the pages shown so far.
     */
    private val routes = mutableListOf<Route>()

    /**
     * One-based count of pages shown, reset to 1 on each new result.
     */
    private var currentPage = 1

    // Appends the next page of already loaded routes to the adapter
    private fun loadNextPage() {
        // With 120 routes: page 1 moves to page 2 and adds indices 50 until 100. Page 2 moves to
        // page 3, and endIndex is capped at 120, adding 100 until 120. After that, 120 > 150 is
        // false and nothing happens. With exactly 100 routes, paging stops after page 2.
        if (routes.size > (currentPage * PAGE_SIZE)) {
            currentPage++
            val endIndex = if (routes.size >= currentPage * PAGE_SIZE) currentPage * PAGE_SIZE else routes.size
            routeListAdapter.addRoutes(routes.slice((currentPage - 1) * PAGE_SIZE until endIndex))
            FirebaseAnalytics.getInstance(App.instance).logEvent("RouteSearchByKeywordAddMoreRoute", null)
        }
    }

    /**
     * Returns the route and the flat-rate flag with RESULT_OK and closes the host activity. If the
     * fragment is detached, nothing is sent.
     */
    private fun finishWithResult(route: Route, isFlatRate: Boolean = false) {
        val resultIntent = Intent()
            .putExtra(RESULT_ROUTE_EXTRAS, route)
            .putExtra(RESULT_IS_FLAT_RATE, isFlatRate)
        activity?.setResult(Activity.RESULT_OK, resultIntent)
        activity?.finish()
    }

    companion object {
        private const val ARGS_INITIATE_ROUTE = "args_initiate_route"
        /**
         * Number of routes added to the result adapter per page by the local paging.
         */
        private const val PAGE_SIZE = 50
        private const val RESULT_ROUTE_EXTRAS = "key_result_route"
        private const val RESULT_IS_FLAT_RATE = "is_flat_rate"
    }
}
