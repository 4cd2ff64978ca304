/*
 * Shows one tab of past shipments that can be re-ordered, read from a ReorderViewModel shared with
 * the host activity, so every tab uses the same list, page counter and selection state. setupViews
 * either starts the first page load or redraws the state the shared model already holds. After
 * that, reorderListState switches the screen between loading, list, empty and error views, and
 * scrolling to the end while idle asks for the next page. Tapping a row opens a detail dialog.
 * Tapping its button may first ask for confirmation, then loads the re-order detail and launches
 * the type's flow, whose OK result is written back into the shared model.
 */
package com.quavivik.services.consumer.view.reorder

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.insider.tracking.TrackingView
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.AlleTor
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentData
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.dialog.BottomConfirmationV3DialogFragment
import cp.ReorderDetailViewed
import cp.ReorderSelected
import reorder.ReorderViewModel
import reorder.ReorderViewModelFactory
import app.ui3.StatusResult as Resource
import javax.inject.Inject
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import app.ui4.ViewBindingProvider as ViewBindingHost
import lm.ReorderDetailDialogFragment
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import app.util.observeLiveData as observeData
import pn.InsiderReorderDetailViewed
import pn.InsiderReorderSelected
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.ReorderAllBinding
import vj.Reorder
import app.analytics4.MixpanelTracker

class ReorderAllListFragment : BaseSimpleFragment<ReorderViewModel>(),
    ViewBindingHost<ReorderAllBinding> {

    /**
     * Read from the arguments that newInstance sets, so a tab that the framework rebuilds after
     * activity recreation keeps its types.
     */
    private val shipmentType: ShipmentType
        get() = requireArguments().getParcelable("SHIPMENT_TYPE")!!
    /**
     * Every loadMore call receives this type, while shipmentType only filters rows. Both getters
     * use !!, so a fragment not built through newInstance crashes on first access.
     */
    private val generalShipmentType: ShipmentType
        get() = requireArguments().getParcelable("GENERAL_SHIPMENT_TYPE")!!

    @Inject
    lateinit var mixpanelTracker: MixpanelTracker
    @Inject
    lateinit var insiderTracker: TrackingView

    override lateinit var binding: ReorderAllBinding
    /**
     * Built with the fragment, not its view, so setupViews attaches the same adapter to each newly
     * inflated RecyclerView.
     */
    private val reorderAdapter: ReorderAdapter = ReorderAdapter(
        onItemClick = { reorderItem ->
            showReorderDetailDialog(reorderItem)
        },
        onButtonClick = { reorderItem ->
            handleButtonReorderClick(reorderItem)
        }
    )

    /**
     * Registered as a field initializer so registration happens before the fragment is created. On
     * RESULT_OK, the edited shipment data and parcel detail replace the shared model's values, and
     * a missing extra writes null. Any other result code leaves them untouched.
     */
    private val activityResultLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.shipmentData.setValue(result?.data?.getParcelableExtra<ShipmentData>("EDITED_SHIPMENT_DATA"))
            viewModel.alleTor.setValue(result?.data?.getParcelableExtra<AlleTor>("EDITED_PARCEL_DETAIL"))
        }
    }

    companion object {
        fun newInstance(
            shipmentType: ShipmentType,
            generalShipmentType: ShipmentType
        ): ReorderAllListFragment =
            ReorderAllListFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("SHIPMENT_TYPE", shipmentType)
                    putParcelable("GENERAL_SHIPMENT_TYPE", generalShipmentType)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflateBinding(inflater, container).root
        return rootView
    }

    /**
     * Scoping to requireActivity gives all tabs one instance. Scoping per fragment would give each
     * tab its own list, and non-PACKAGE tabs would stay empty because only the PACKAGE tab starts
     * loading.
     */
    override fun createViewModel(): ReorderViewModel {
        val factory = ReorderViewModelFactory()
        return ViewModelProvider(requireActivity(), factory)[ReorderViewModel::class.java]
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ReorderAllBinding {
        binding = ReorderAllBinding.inflate(inflater, container, false)
        return binding
    }

    override fun getToolbarResId(): Int = -1

    override fun setupViews() {
        super.setupViews()

        binding.rvContent.apply {
            adapter = reorderAdapter
            layoutManager = LinearLayoutManager(this.context)
            setHasFixedSize(false)
        }

        // Only the PACKAGE tab, and only while currentPage is 1, requests data, so the other tabs
        // do not each fetch the shared list. Every other case redraws from the current state,
        // showing its error if there is one and the list otherwise.
        if (shipmentType == ShipmentType.PACKAGE && viewModel.currentPage == 1) {
            viewModel.loadMore(generalShipmentType)
        } else {
            viewModel.reorderListState.value?.error?.let { showErrorState(it) } ?: showReorderList()
        }

        setupPagination()
    }

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()

        viewModel.reorderListState.observeData(viewLifecycleOwner, ::handleGetReorderListState)
    }

    private fun handleGetReorderListState(state: Resource<Unit>) {
        // Clears any earlier indicator first, so only LOADING leaves it visible. ERROR without a
        // throwable and any other status leave the views as they are.
        hideLoading()
        when (state.status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> showReorderList()
            Status.ERROR -> state.error?.let { showErrorState(it) }
            else -> {}
        }
    }

    private fun showErrorState(e: Throwable) {
        binding.pageErrorView.isGone = false
        binding.rvContent.isGone = true
        binding.llEmptyState.isGone = true

        // Retry calls loadMore with the general type, the same request used for the first load and
        // for pagination.
        handleGenericPageError(binding.pageErrorView, e, null) {
            viewModel.loadMore(generalShipmentType)
        }
    }

    private fun showReorderList() {
        binding.pageErrorView.isGone = true
        binding.rvContent.isGone = false

        // The PACKAGE tab shows rows of every type, and other tabs keep only rows of their own
        // type. For example, a list holding one PACKAGE row and one row of type T shows two rows
        // on the PACKAGE tab and one on the T tab.
        val reorderList: List<Reorder.ReorderDetail> = if (shipmentType == ShipmentType.PACKAGE) {
            viewModel.reorderList
        } else {
            viewModel.reorderList.filter { it.shipmentType == shipmentType }
        }

        // When the filtered list is empty, no items are submitted, so the adapter keeps whatever
        // it held before.
        if (reorderList.isEmpty()) {
            binding.llEmptyState.isGone = false
        } else {
            binding.llEmptyState.isGone = true
            reorderAdapter.submitItems(reorderList)
        }
    }

    private fun setupPagination() {
        binding.rvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // True when the list cannot scroll further down, that is, when it sits at its end.
                // A load is requested only once scrolling has stopped there and canLoadMore allows
                // it, so a single fling triggers at most one request.
                val isNotInTheBottom = !recyclerView.canScrollVertically(1)
                if (isNotInTheBottom && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (viewModel.canLoadMore()) {
                        viewModel.loadMore(generalShipmentType)
                    }
                }
            }
        })
    }

    private fun handleButtonReorderClick(shipment: Reorder.ReorderDetail) {
        // Tracking runs before the check, so the selection is counted even if the user then
        // declines to replace.
        trackReorderSelected(shipment.shipmentType)
        // If the shared model already holds shipment data or a parcel detail, the user must
        // confirm replacing them before the re-order flow starts.
        if (viewModel.shipmentDataState.value != null || viewModel.alleTorState.value != null) {
            showConfirmationChangeShipmentDialog(shipment)
        } else {
            proceedToReorder(shipment)
        }
    }

    private fun showConfirmationChangeShipmentDialog(shipment: Reorder.ReorderDetail) {
        // Confirming dismisses the dialog and proceeds, while declining only dismisses it, so the
        // stored shipment data stays.
        showDialog(
            "CONFIRMATION_DIALOG",
            BottomConfirmationV3DialogFragment.newInstance(
                title = getString(R.string.reorder_replace_shipment_confirmation_title),
                message = getString(R.string.reorder_replace_shipment_confirmation_message),
                illustrationRes = R.drawable.ill_spot_ganti_alamat_kirim,
                negativeButtonText = getString(R.string.general_no),
                positiveButtonText = getString(R.string.general_replace),
                onPositiveButtonClick = { _ ->
                    dismiss()
                    proceedToReorder(shipment)
                },
                onNegativeButtonClick = {
                    dismiss()
                }
            )
        )
    }

    private fun proceedToReorder(shipment: Reorder.ReorderDetail) {
        // The selection is stored in the shared model before the detail request, so it is set even
        // if that request fails.
        viewModel.selectedPackageId.setValue(shipment.packageId)
        viewModel.selectedShipmentType.setValue(shipment.shipmentType)
        // The flows start from the package's re-order detail (REORDER_DETAIL_DATA), as from home's
        // card. getIntent may return null; then nothing is launched.
        viewModel.loadReorderDetail(shipment.packageId, shipment.shipmentType) { result ->
            hideLoading()
            when (result.status) {
                Status.LOADING -> showLoading()
                // The intent carries the package id and the loaded detail. Launching it through
                // activityResultLauncher routes the flow's result back to the callback above.
                Status.SUCCESS -> shipment.shipmentType.getIntent(requireContext())?.let {
                    activityResultLauncher.launch(it.putExtra("PACKAGE_ID", shipment.packageId).putExtra("REORDER_DETAIL_DATA", result.data))
                }
                else -> result.error?.let { handleThrowable(it, true) }
            }
        }
    }

    private fun showReorderDetailDialog(shipment: Reorder.ReorderDetail) {
        trackReorderDetailView(shipment.shipmentType)
        showDialog(
            "REORDER_DETAIL_DIALOG",
            ReorderDetailDialogFragment.newInstance(shipment)
        )
    }

    /**
     * Each event goes to both trackers, built from the same shipment type.
     */
    private fun trackReorderSelected(shipmentType: ShipmentType) {
        mixpanelTracker.trackAnalyticsEvent(ReorderSelected(shipmentType))
        insiderTracker.showEvent(InsiderReorderSelected(shipmentType))
    }

    private fun trackReorderDetailView(shipmentType: ShipmentType) {
        mixpanelTracker.trackAnalyticsEvent(ReorderDetailViewed(shipmentType))
        insiderTracker.showEvent(InsiderReorderDetailViewed(shipmentType))
    }
}
