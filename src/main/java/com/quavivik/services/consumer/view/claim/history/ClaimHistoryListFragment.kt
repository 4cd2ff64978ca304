/*
 * Shows a paged list of claim history, with filters and an empty state. The view model feeds two
 * streams. claimListLiveData carries the whole first result: it replaces the adapter's items and
 * switches between the loading, error and content pages. claimHistoryLiveData carries later pages,
 * which are appended to the list. A scroll listener asks for the next page when the last item
 * comes into view. The filter and date-picker dialogs change the view model's filters, and
 * countAdapterItems then recomputes the active-filter count that the adapter holds.
 */
package com.quavivik.services.consumer.view.claim.history

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.claim.history.ClaimHistoryListViewModelFactory
import util.DateUtils2
import datetime.DateFormatter
import app.di.injector.ParcelPointHistoryDateFilter
import app.navigation.ClaimDirections2
import app.ui.binding.ClaimHistoryListBinding
import app.util.observeLiveData
import claim.ClaimPagerDirections
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.claim.entity.ClaimDetail
import com.quavivik.services.consumer.domain.claim.entity.ClaimList
import com.quavivik.services.consumer.view.balance.detail.poin.DatePickerDialogFragment
import com.quavivik.services.consumer.view.balance.parcel.history.DateType
import com.quavivik.services.consumer.view.claim.list.ClaimListAdapter
import com.quavivik.services.consumer.view.claim.pager.ClaimFilterDialogFragment
import com.quavivik.services.consumer.view.claim.termscondition.TermsConditionClaimPageType
import app.ui3.StatusResult as Resource
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.exceptions.EmptyListException
import app.ui4.BaseResourceFragment
import app.ui4.ViewBindingProvider

class ClaimHistoryListFragment :
    BaseResourceFragment<ClaimHistoryListViewModel>(),
    ViewBindingProvider<ClaimHistoryListBinding> {

    override lateinit var binding: ClaimHistoryListBinding

    /**
     * Built lazily on first use, so the adapter is not created before the view model exists. The
     * third callback clears every filter.
     */
    private val claimHistoryListAdapter by lazy {
        ClaimListAdapter(
            emptyList(),
            1,
            { showFilerDialog() },
            { onClaimHistoryClicked(it) },
            {
                // resetFilters must run before countAdapterItems, so the count reads the cleared
                // values and drops to zero.
                viewModel.resetFilters()
                countAdapterItems()
            }
        )
    }

    private fun openTermsCondition(view: View) {
        val action = ClaimDirections2.actionToTermsConditionClaim(
            TermsConditionClaimPageType.TERMS_CONDITION_CLAIM_GENERAL
        )
        findNavController().navigate(action)
    }

    private fun openClaimHelp(view: View) {
        val action = ClaimPagerDirections.actionToSelectClaim()
        findNavController().navigate(action)
    }

    private fun onClaimHistoryClicked(claimDetail: ClaimDetail) {
        with (ClaimPagerDirections.actionToClaimDetail(claimDetail.claimId.toString())) {
            findNavController().navigate(
                setClaimDetail(claimDetail)
            )
        }
    }

    /**
     * Loads only when a next page exists, no page request is loading, and the last item is
     * visible. For example, with 20 items and last visible position 19 it loads; at position 18 it
     * does nothing. The loading state is read only from claimHistoryLiveData.
     */
    private fun loadNextPageIfNeeded(itemCount: Int, lastVisibleItemPosition: Int) {
        val currentState = viewModel.claimHistoryLiveData.value?.status
        val isLoading = currentState == Status.LOADING
        if (viewModel.hasNextPage() && !isLoading && itemCount > 0 && itemCount - 1 == lastVisibleItemPosition) {
            // The page counter is raised before loadNextPage, so the view model requests the new
            // page number.
            viewModel.page++
            viewModel.loadNextPage()
        }
    }

    private fun showDatePickerDialog() {
        // No dialog opens when there is no date filter or it has no start date; the end date is
        // optional.
        val filter = viewModel.dateFilterLiveData.value ?: return // Get the current date sort filter
        val startDate = DateUtils2.toLocalDate(filter.startDate ?: return)
        val startEnd = filter.endDate?.let(DateUtils2::toLocalDate)
        showDialogFragment(
            "DATE_PICKER_DIALOG",
            DatePickerDialogFragment.create(
                startDate = startDate,
                endDate = startEnd,
                { start, end ->
                    logScreenEvent("DATE_PICKER_DIALOG")
                    // A missing end date falls back to the start date, so picking one day gives a
                    // one-day CUSTOM range.
                    viewModel.applyDateFilter(
                        ParcelPointHistoryDateFilter(
                            startDate = DateFormatter.toDate(start),
                            endDate = end?.let(DateFormatter::toDate) ?: DateFormatter.toDate(start),
                            dateType = DateType.CUSTOM
                        )
                    )
                },
                maxRange = 30
            )
        )
    }

    private fun showFilerDialog() {
        showDialogFragment(
            "DATE_FILTER_DIALOG",
            ClaimFilterDialogFragment.newInstance(
                { showDatePickerDialog() },
                viewModel,
                1
            ) {
                // After the filter dialog applies its changes, the list is reloaded and the filter
                // count is recomputed so the adapter shows the new total.
                logScreenEvent("DATE_FILTER_DIALOG")
                viewModel.onRefresh()
                countAdapterItems() // Update the adapter count when filter is applied
            }
        )
    }

    /**
     * An EmptyListException shows the empty-state view instead of the generic error page.
     */
    override fun showErrorPage(errorView: View?, throwable: Throwable) {
        super.showErrorPage(errorView, throwable)
        if (throwable is EmptyListException) {
            showEmptyState(true) // Show the empty state view
        } else {
            handleGenericPageError(errorView, throwable, null)
        }
    }

    /**
     * After the base refresh, the layout manager, adapter, empty-state buttons and scroll listener
     * are wired again.
     */
    override fun onRefresh() {
        super.onRefresh()
        handleRecyclerView()
    }

    private fun handleRecyclerView() {
        // The scroll listener captures this same layout manager instance, which is the one set on
        // the list below.
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.pageEmptyState.btnGotoTermsConditions.setOnClickListener { openTermsCondition(it) }
        binding.pageEmptyState.btnApplyClaim.setOnClickListener { openClaimHelp(it) }
        binding.rvClaimHistoryList.apply {
            this.layoutManager = layoutManager
            adapter = claimHistoryListAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // itemCount is the adapter's total item count as reported by the layout
                    // manager, not only the rows on screen.
                    val itemCount = layoutManager.itemCount
                    val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                    loadNextPageIfNeeded(itemCount, lastVisibleItemPosition)
                }
            })
        }
    }

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()
        // The first stream drives the whole page and replaces the list. The second stream only
        // appends the next pages.
        viewModel.claimListLiveData.observeLiveData(viewLifecycleOwner) { resource ->
            handleClaimHistoryList(resource)
        }
        viewModel.claimHistoryLiveData.observeLiveData(viewLifecycleOwner) { resource ->
            handleLoadMoreHistoryClaimList(resource)
        }

        viewModel.isUserLoggedLiveData.observeLiveData(viewLifecycleOwner) { isLogged ->
            handleIsUserLogged(isLogged)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // inflateBinding also assigns binding, so it has to run before any other member reads
        // binding.
        setRootView(inflateBinding(inflater, container).root)
        return rootView
    }

    override fun createViewModel(): ClaimHistoryListViewModel {
        return ViewModelProvider(
            this,
            ClaimHistoryListViewModelFactory()
        )[ClaimHistoryListViewModel::class.java]
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ClaimHistoryListBinding {
        // The view is inflated without attaching to container, and the same instance is kept in
        // binding.
        return ClaimHistoryListBinding.inflate(inflater, container, false).also { binding = it }
    }

    override fun getContentView(): View {
        return binding.pageContent
    }

    override fun getErrorView(): View {
        return binding.pageError.root
    }

    override fun getToolbarResId(): Int {
        return -1
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showClaimList(claimList: ClaimList) {
        // All items are replaced at once, and notifyDataSetChanged redraws every row.
        claimHistoryListAdapter.items = claimList.data
        claimHistoryListAdapter.notifyDataSetChanged()
        // The empty page appears only when there are no results and no filters are active. An
        // empty result while filters are set keeps the list shown.
        showEmptyState(claimList.data.isEmpty() && claimHistoryListAdapter.filterCount == 0)
    }

    override fun getLoadingView(): View {
        return binding.pageLoading
    }

    private fun countAdapterItems() {
        // Adds one for any date filter other than SEE_ALL, plus each selected status and type. For
        // example, a custom date, 2 statuses and 1 type give 4. A null date filter also counts as
        // 1, because null is not SEE_ALL.
        val filterCount = (if (viewModel.dateFilterLiveData.value?.dateType != DateType.SEE_ALL) 1 else 0) +
            viewModel.selectedClaimStatuses.size +
            viewModel.selectedClaimTypes.size
        claimHistoryListAdapter.filterCount = filterCount
    }

    private fun handleIsUserLogged(isLogged: Boolean) {
        // A logged-in user leaves the current view unchanged.
        if (!isLogged) {
            showEmptyState(true)
        }
    }

    private fun handleClaimHistoryList(resource: Resource<ClaimList>) {
        when (resource.status) {
            Status.SUCCESS -> {
                // A SUCCESS result with null data changes nothing on screen.
                resource.data?.let { claimList ->
                    showContentPage(getContentView())
                    showClaimList(claimList)
                }
            }
            Status.ERROR -> {
                // An ERROR result without an error object is ignored.
                resource.error?.let { error ->
                    showErrorPage(binding.pageError.root, error)
                }
            }
            Status.LOADING -> {
                showLoadingPage()
            }
            else -> Unit
        }
    }

    private fun handleLoadMoreHistoryClaimList(resource: Resource<List<ClaimDetail>>) {
        // Only successful pages are used. Loading and error states of later pages do not touch the
        // page views.
        when (resource.status) {
            Status.SUCCESS -> {
                resource.data?.let { claims ->
                    appendClaims(claims)
                }
            }
            else -> Unit
        }
    }

    private fun appendClaims(newClaimList: List<ClaimDetail>) {
        // Copies the current items, adds the new page at the end, then assigns the combined list
        // back and redraws.
        val currentList = claimHistoryListAdapter.items.toMutableList()
        currentList.addAll(newClaimList)
        claimHistoryListAdapter.items = currentList
        claimHistoryListAdapter.notifyDataSetChanged()
    }

    private fun showEmptyState(shouldShow: Boolean) {
        binding.rvClaimHistoryList.isVisible = !shouldShow
        binding.pageEmptyState.root.isVisible = shouldShow
        // The message text is set on every call, even when the empty state is being hidden.
        binding.pageEmptyState.tvEmptyState.text = getString(R.string.claim_list_empty_message_history)
    }

    companion object
}
