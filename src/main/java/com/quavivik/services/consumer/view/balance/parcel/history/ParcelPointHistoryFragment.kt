/*
 * Shows one tab of a paged parcel point history list and its filter dialogs. The fragment inflates
 * its own binding, builds a per-tab view model from the "TAB" argument, and also reads a pager
 * view model owned by its parent fragment. Results from viewModel.historyResult drive the adapter:
 * loading shows placeholders, success binds items and recounts filters, and an error is published
 * together with a retry action. Scrolling to the last row asks for the next page. Submitting the
 * filter or date dialog updates the view model, reloads the first page and refreshes the filter
 * count.
 */
package com.quavivik.services.consumer.view.balance.parcel.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavivik.services.consumer.domain.shipment.entity.ParcelPointHistory
import com.quavivik.services.consumer.view.balance.detail.poin.DatePickerDialogFragment
import com.quavivik.services.consumer.view.balance.parcel.ParcelPointHistoryPagerViewModel
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import app.ui.binding.FragmentParcelPointHistoryBinding
import dateutil.toDate
import dateutil.toLocalDate
import app.di.injector.ParcelPointHistoryDateFilter
import app.di.injector.ParcelPointHistoryViewModelFactory
import app.navigation.parcelpoint.ParcelPointHistoryPagerDirections
import app.navigation.parcelpoint.ParcelPointHistoryViewModelFactory as ParcelPointHistoryPagerViewModelFactory
import app.ui3.StatusResult
import app.util.observeLiveData as observeData
import app.util.orFalse
import app.ui4.ViewBindingProvider

class ParcelPointHistoryFragment : BaseSimpleFragment<ParcelPointHistoryViewModel>(),
    ViewBindingProvider<FragmentParcelPointHistoryBinding> {

    /**
     * Owned by the parent fragment, so every fragment under the same parent gets this one
     * instance; its redeem voucher data fills the adapter's top panel.
     */
    private val parcelPointHistoryPagerViewModel: ParcelPointHistoryPagerViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { ParcelPointHistoryPagerViewModelFactory() }
    )

    /**
     * Read from the arguments that newInstance sets, so the view model factory and the filter
     * dialog see the right tab also after the framework rebuilds this fragment.
     */
    private val tab: Int
        get() = arguments?.getInt("TAB") ?: 0

    /**
     * Assigned only in inflateBinding, so reading it before onCreateView throws.
     */
    override lateinit var binding: FragmentParcelPointHistoryBinding

    override fun onRefresh() {
        super.onRefresh()
        // Rebuilds the list wiring with a new layout manager after the base refresh.
        setupRecyclerView()
    }

    /**
     * Lazy, so one adapter lives for the whole fragment and keeps its items across view
     * recreation. The callbacks open point detail, the filter dialog and the pending screen.
     */
    private val parcelPointHistoryAdapter by lazy {
        ParcelPointHistoryAdapter(
            ArrayList(),
            ::gotoParcelPointDetail,
            ::showParcelPointFilters,
            ::gotoMelneLorPending
        )
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // Passes the tab to the adapter before it is attached, so the adapter knows which tab it
        // is rendering.
        parcelPointHistoryAdapter.category = tab

        with(binding.parcelPointHistory) {
            adapter = parcelPointHistoryAdapter
            this.layoutManager = layoutManager
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val totalCount = layoutManager.itemCount
                    val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

                    // With 20 rows and row 19 visible, the next page is requested.
                    loadMoreIfNeeded(totalCount, lastVisibleItemPosition)
                }
            })
            itemAnimator = null
        }
    }

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()
        // Each result status is handled in handleParcelPointHistory.
        viewModel.historyResult.observe(viewLifecycleOwner, ::handleParcelPointHistory)
        parcelPointHistoryPagerViewModel.redeemVoucherLiveData.observeData(viewLifecycleOwner) {
            parcelPointHistoryAdapter.setTopPanel(it)
        }
    }

    /**
     * The view comes from inflateBinding in onCreateView, so no layout resource id is given.
     */
    override fun getLayoutId(): Int = -1

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentParcelPointHistoryBinding {
        // attachToParent is false because the fragment manager attaches the returned root.
        binding = FragmentParcelPointHistoryBinding.inflate(inflater, parent, false)
        return binding
    }

    override fun createViewModel(): ParcelPointHistoryViewModel {
        // This fragment is the owner, so each tab instance keeps its own view model, created with
        // its own tab value.
        return ViewModelProvider(
            this,
            ParcelPointHistoryViewModelFactory(tab)
        )[ParcelPointHistoryViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setRootView(inflateBinding(inflater, container).root)
        return getRootView()
    }

    override fun onResume() {
        super.onResume()
        // Recounts on resume so filter changes made elsewhere show on the filter button.
        updateFilterCount()
    }

    private fun gotoParcelPointDetail(pointId: String) {
        viewModel.resumed = false
        findNavController().navigate(
            ParcelPointHistoryPagerDirections.actionToParcelPointDetail(pointId)
        )
    }

    private fun gotoMelneLorPending() {
        findNavController().navigate(
            ParcelPointHistoryPagerDirections.actionToMelneLorPendingFragment()
        )
    }

    private fun updateFilterCount() {
        parcelPointHistoryAdapter.setTotalFilterApplied(viewModel.run {
            // For example, 2 invoice types, 1 transaction type and a CUSTOM date give 2 + 1 + 1 =
            // 4. A null date filter also adds 1, because null differs from SEE_ALL.
            var filterCount = selectedInvoiceTypeFilters.count() +
                selectedLoyaltyPointsTransactionTypeFilters.count()
            if (dateFilter.value?.dateType != DateType.SEE_ALL) {
                filterCount += 1
            }
            filterCount
        })
    }

    private fun handleParcelPointHistory(resource: StatusResult<List<ParcelPointHistory>>) {
        when (resource.status) {
            Status.LOADING -> parcelPointHistoryAdapter.loadPlaceholders()
            // A SUCCESS result with null data is ignored.
            Status.SUCCESS -> resource.data?.let { bindItems(it) }
            Status.ERROR -> {
                resource.error?.let {
                    // The retry action reloads through the view model, so whoever receives the
                    // published error can retry without this fragment.
                    val action = { viewModel.loadParcelPointHistory() }
                    ParcelPointHistoryErrorSubject.publishError(it to action)
                }
            }

            else -> {
                // no op
            }
        }
    }

    private fun bindItems(items: List<ParcelPointHistory>) {
        parcelPointHistoryAdapter.expirationNotice = viewModel.expirationDaysNotice

        // Point info is shown while more pages remain. On the last page it is shown only if the
        // notice has forceShow, and a missing notice gives false through orFalse.
        val isShowPointInfo = if (viewModel.hasNextPage) {
            true
        } else {
            viewModel.expirationDaysNotice?.forceShow.orFalse()
        }

        parcelPointHistoryAdapter.isShowPointInfo = isShowPointInfo

        // Each item is wrapped as a SUCCESS result for the adapter.
        parcelPointHistoryAdapter.setItems(items.map { item -> StatusResult(Status.SUCCESS, item) })
        updateFilterCount()
    }

    private fun loadMoreIfNeeded(totalCount: Int, lastVisibleItemPosition: Int) {
        // onScrolled fires many times per gesture, so a page already loading blocks another
        // request.
        val isLoading = viewModel.historyResult.value?.status == Status.LOADING
        val isEndReached = viewModel.endReached

        // Request the next page once the last item becomes visible
        if (!isEndReached && !isLoading && totalCount > 0 &&
            totalCount - 1 == lastVisibleItemPosition
        ) {
            viewModel.loadParcelPointHistory()
        }
    }

    private fun showDatePickerDialog() {
        // The picker opens only when a date filter with a start date exists; otherwise nothing
        // happens.
        val dateFilter = viewModel.dateFilter.value ?: return
        val startDate = dateFilter.startDate?.toLocalDate() ?: return
        val endDate = dateFilter.endDate?.toLocalDate()

        showDialogFragment(
            tag = "DATE_PICKER_DIALOG",
            dialogFragment = DatePickerDialogFragment.create(
                startDate = startDate,
                endDate = endDate,
                onChooseButtonClicked = { start, end ->
                    dismissDialogFragment("DATE_PICKER_DIALOG")
                    viewModel.updateDateFilter(
                        ParcelPointHistoryDateFilter(
                            startDate = start?.toDate(),
                            endDate = end?.toDate() ?: start?.toDate(),
                            dateType = DateType.CUSTOM
                        )
                    )
                },
                maxRange = 60
            )
        )
    }

    private fun showParcelPointFilters() {
        // The dialog stays closed until invoice type filters have loaded.
        val invoiceTypeFilters = viewModel.invoiceTypeFilters.value ?: return
        showDialogFragment(
            "PARCEL_POINT_HISTORY_DIALOG",
            ParcelPointHistoryFilterDialogFragment.newInstance(
                parcelPointFilters = invoiceTypeFilters,
                showDatePickerDialog = ::showDatePickerDialog,
                parcelPointHistoryTab = tab,
                onFilterSubmitted = {
                    dismissDialogFragment("PARCEL_POINT_HISTORY_DIALOG")
                    viewModel.reloadFirstPage()
                    updateFilterCount()
                }
            )
        )
    }

    companion object {
        fun newInstance(tab: Int) = ParcelPointHistoryFragment().apply {
            arguments = Bundle().apply {
                // The key must match the one the tab getter reads; a missing argument yields tab
                // 0.
                putInt("TAB", tab)
            }
        }
    }
}
