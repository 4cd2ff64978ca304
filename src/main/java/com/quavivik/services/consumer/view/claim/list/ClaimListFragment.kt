/*
 * Shows a paged list of claims with loading, error, empty and content states, driven by LiveData
 * from ClaimListViewModel. The first page arrives through claimListLiveData and replaces the
 * adapter items, setting totalCount and hasMore. Later pages arrive through loadMoreLiveData and
 * are appended. A scroll listener calls loadMoreIfNeeded, which advances currentPage and requests
 * the next page. A filter dialog and a date picker write filters into the view model; the
 * adapter's filterCount, recomputed by updateFilterCount, decides whether the empty state and the
 * create-claim button appear.
 */
package com.quavivik.services.consumer.view.claim.list

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.claim.list.ClaimListViewModelFactory
import app.di.injector.ParcelPointHistoryDateFilter
import app.navigation.ClaimDirections2
import app.ui.binding.ClaimListBinding
import app.util.observeLiveData
import claim.ClaimPagerDirections
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.common.exceptions.NoNetworkException
import com.quavivik.services.consumer.domain.claim.entity.ClaimDetail
import com.quavivik.services.consumer.domain.claim.entity.ClaimList
import com.quavivik.services.consumer.view.balance.detail.poin.DatePickerDialogFragment
import com.quavivik.services.consumer.view.balance.parcel.history.DateType
import com.quavivik.services.consumer.view.claim.pager.ClaimFilterDialogFragment
import com.quavivik.services.consumer.view.claim.termscondition.TermsConditionClaimPageType
import app.ui3.StatusResult as Resource
import com.quavivik.services.consumer.view.common.Status
import dateutil.toDate
import dateutil.toLocalDate
import app.ui4.BaseResourceFragment
import app.ui4.ViewBindingProvider
import java.time.LocalDate

class ClaimListFragment : BaseResourceFragment<ClaimListViewModel>(), ViewBindingProvider<ClaimListBinding> {

    override lateinit var binding: ClaimListBinding

    /**
     * The layout comes from ClaimListBinding in onCreateView, not from a layout id.
     */
    override fun getLayoutId(): Int = -1

    override fun createViewModel(): ClaimListViewModel =
        ViewModelProvider(this, ClaimListViewModelFactory()).get(ClaimListViewModel::class.java)

    override fun getContentView(): View = binding.contentLayout
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ClaimListBinding {
        binding = ClaimListBinding.inflate(inflater, container, false)
        return binding
    }

    override fun getErrorView(): View = binding.errorStateBinding.root

    override fun getLoadingView(): View = binding.loadingPage

    /**
     * Built on first access with no items and a filter count of 0; resetFilter recounts filters
     * after clearing them so the adapter's count matches the view model.
     */
    val claimListAdapter by lazy {
        ClaimListAdapter(
            emptyList(),
            0,
            showFilterDialog = { showFilerDialog() },
            onItemClicked = { claim -> onClaimClicked(claim) },
            resetFilter = {
                viewModel.resetFilters()
                updateFilterCount()
            }
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    fun appendClaims(newClaimList: List<ClaimDetail>) {
        // Copies the current items into a new list, so the adapter is given a new list rather than
        // having its current one changed in place.
        val list = claimListAdapter.items.toMutableList()
        list.addAll(newClaimList)
        claimListAdapter.items = list
        claimListAdapter.notifyDataSetChanged()

        // With totalCount 25, 10 loaded plus 10 new gives 20 < 25, so hasMore stays true; a final
        // page of 5 reaches 25 and sets it false.
        viewModel.hasMore = claimListAdapter.items.size < viewModel.totalCount
    }

    fun updateEmptyState(isEmpty: Boolean) {
        binding.claimList.visibility = if (isEmpty) View.GONE else View.VISIBLE
        binding.emptyStateBinding.root.visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding.emptyStateBinding.tvEmptyState.text = getString(R.string.claim_list_empty_message_active)
        // The create button and its border show only when the list is visible and no filter is
        // active.
        binding.claimButton.visibility = if (binding.claimList.visibility == View.VISIBLE && claimListAdapter.filterCount == 0) View.VISIBLE else View.GONE
        binding.borderView.visibility = if (binding.claimList.visibility == View.VISIBLE && claimListAdapter.filterCount == 0) View.VISIBLE else View.GONE
    }

    fun onClaimClicked(claimDetail: ClaimDetail) {
        findNavController().navigate(
            ClaimPagerDirections.actionToClaimDetail(claimDetail.claimId.toString())
                .setClaimDetail(claimDetail)
        )
    }

    // Requests the next page once the last item of the list becomes visible.
    fun loadMoreIfNeeded(total: Int, lastVisibleItemCount: Int) {
        val isLoading = viewModel.loadMoreLiveData.value?.status == Status.LOADING
        // With 20 items only position 19 counts as the last; total > 0 below matters because an
        // empty list gives total - 1 = -1, which equals the -1 findLastVisibleItemPosition returns
        // when nothing is shown.
        val isLastItemReached = lastVisibleItemCount == total - 1

        // The loading check keeps repeated scroll events from asking for another page while one is
        // still being fetched.
        if (viewModel.hasMore && !isLoading && total > 0 && isLastItemReached) {
            viewModel.currentPage += 1
            viewModel.loadNextPage()
        }
    }

    /**
     * Both branches hide the create button and border, so an error page never offers the create
     * action.
     */
    override fun showErrorPage(pageErrorView: View?, throwable: Throwable) {
        super.showErrorPage(pageErrorView, throwable)
        if (throwable is NoNetworkException) {
            pageErrorView?.let { handleNoConnectionPageError(it) }
            binding.claimButton.visibility = View.GONE
            binding.borderView.visibility = View.GONE
        } else {
            handleGenericPageError(pageErrorView, throwable, null)
            binding.claimButton.visibility = View.GONE
            binding.borderView.visibility = View.GONE
        }
    }

    fun showDatePickerDialog() {
        // Returns without showing the picker when there is no date filter or it has no start date.
        val filter = viewModel.dateFilterLiveData.value ?: return
        val localStartDate = (filter.startDate ?: return).toLocalDate()
        val localEndDate = filter.endDate?.toLocalDate()

        val dialog = DatePickerDialogFragment.create(
            startDate = localStartDate,
            endDate = localEndDate,
            onChooseButtonClicked = { start: LocalDate?, end: LocalDate? ->
                logScreenEvent("DATE_PICKER_DIALOG")
                val finalStartDate = (start ?: return@create).toDate()
                val finalEndDate = (end?.toDate()) ?: finalStartDate

                viewModel.applyDateFilter(
                    ParcelPointHistoryDateFilter(
                        startDate = finalStartDate,
                        endDate = finalEndDate,
                        dateType = DateType.CUSTOM
                    )
                )

            },
            pastDaysLimit = 30
        )
        showDialogFragment(
            tag = "DATE_PICKER_DIALOG",
            dialogFragment = dialog
        )

    }

    /**
     * Submitting recounts filters before refreshing, so bindClaimList sees the new count when it
     * decides on the empty state.
     */
    fun showFilerDialog() {
        val dialog = ClaimFilterDialogFragment.newInstance(
            showDatePickerDialog = { showDatePickerDialog() },
            viewModel = viewModel,
            claimTab = 0,
            onFilterSubmitted = {
                logScreenEvent("DATE_FILTER_DIALOG")
                updateFilterCount()
                viewModel.onRefresh()
            }
        )
        showDialogFragment(
            tag = "DATE_FILTER_DIALOG",
            dialogFragment = dialog
        )
    }

    override fun onRefresh() {
        super.onRefresh()
        binding.claimButton.setOnClickListener { onCreateClaimClicked(it) }
        binding.emptyStateBinding.btnApplyClaim.setOnClickListener { onEmptyStateButtonClicked(it) }
        binding.emptyStateBinding.btnGotoTermsConditions.setOnClickListener { onTermsClicked(it) }

        // The scroll listener reads itemCount and the last visible position from this same layout
        // manager.
        val layoutManager = LinearLayoutManager(requireContext())
        binding.claimList.layoutManager = layoutManager
        binding.claimList.adapter = claimListAdapter

            binding.claimList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    loadMoreIfNeeded(
                        total = layoutManager.itemCount,
                        lastVisibleItemCount = layoutManager.findLastVisibleItemPosition()
                    )
                }
            })

    }

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and binding is
        // not touched after that.
        viewModel.claimListLiveData.observeLiveData(viewLifecycleOwner) {
            handleClaimList(it)
        }
        viewModel.loadMoreLiveData.observeLiveData(viewLifecycleOwner) { handleLoadMoreClaimList(it) }
        viewModel.isUserLoggedLiveData.observeLiveData(viewLifecycleOwner) { isLogged ->
            handleIsUserLogged(isLogged)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // rootView has to come from the binding. The binding is also assigned here, so every later
        // use of binding depends on this call.
        rootView = inflateBinding(inflater, container).root
        return binding.root
    }

    fun navigateToCreateClaim() {
        findNavController().navigate(ClaimPagerDirections.actionToSelectClaim())
    }

    fun onCreateClaimClicked(view: View) {
        navigateToCreateClaim()
    }

    fun onEmptyStateButtonClicked(view: View) {
        navigateToCreateClaim()
    }

    fun onTermsClicked(view: View) {
        val termsArgs = TermsConditionClaimPageType.TERMS_CONDITION_CLAIM_GENERAL
        findNavController().navigate(
            ClaimDirections2.actionToTermsConditionClaim(termsArgs)
        )
    }

    /**
     * A SUCCESS without data or an ERROR without an error changes nothing on screen.
     */
    fun handleClaimList(resource: Resource<ClaimList>) {

        when (resource.status) {

            Status.SUCCESS -> {
                resource.data?.let {
                    showContentPage(getContentView())
                    bindClaimList(it)
                }
            }

            Status.LOADING -> showLoadingPage()

            Status.ERROR -> {
                resource.error?.let {
                    showErrorPage(binding.errorStateBinding.root, it)
                }
            }
            else -> Unit
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun bindClaimList(claimList: ClaimList) {
        // A first-page result replaces all items, and hasMore is taken from the reported total
        // rather than from the page size.
        viewModel.totalCount = claimList.pagination.totalItem
        claimListAdapter.items = claimList.data
        claimListAdapter.notifyDataSetChanged()

        viewModel.hasMore = claimListAdapter.items.size < viewModel.totalCount

        // updateEmptyState below sets these two views again and overrides this: with 0 items and a
        // filter count of 2 it is called with false, so the list stays visible, and the button and
        // border stay hidden.
        binding.claimButton.visibility = if (claimList.data.isNotEmpty()) View.VISIBLE else View.GONE
        binding.borderView.visibility = if (claimList.data.isNotEmpty()) View.VISIBLE else View.GONE

        val isEmpty = claimList.data.isEmpty()
        val hasNoFilter = claimListAdapter.filterCount == 0

        // The empty state appears only when there are no results and no filter is active.
        updateEmptyState(isEmpty && hasNoFilter)
    }

    // Any date filter other than SEE_ALL counts as one active filter.
    fun updateFilterCount() {
        // A null filter value is not SEE_ALL, so it also counts as active; a custom date with 2
        // statuses and 1 type gives a count of 4.
        val isDateFilterActive = viewModel.dateFilterLiveData.value?.dateType != DateType.SEE_ALL
        val count =
            (if (isDateFilterActive) 1 else 0) + viewModel.selectedClaimStatuses.size + viewModel.selectedClaimTypes.size
        claimListAdapter.filterCount = count
    }

    fun handleIsUserLogged(isLogged: Boolean) {
        // A logged-out user gets the empty state whatever the list holds; being logged in does not
        // hide it here.
        if (!isLogged) {
            updateEmptyState(true)
        }
    }

    fun handleLoadMoreClaimList(resource: Resource<List<ClaimDetail>>) {
        when (resource.status) {
            // Loading and error results of a next-page request are ignored; only successful pages
            // are appended.
            Status.SUCCESS -> resource.data?.let { appendClaims(it) }
            else -> Unit
        }
    }

    companion object
}
