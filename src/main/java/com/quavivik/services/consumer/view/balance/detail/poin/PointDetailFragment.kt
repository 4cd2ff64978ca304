/*
 * Shows the point balance and a paged list of point entries, driven by three LiveData streams from
 * PointDetailViewModel. Balance updates fill in the amount and near-expiry text. Point-detail
 * resources toggle the load-more footer, re-attach the endless-scroll listener when page one
 * loads, and replace the adapter items. Shipment service lists are pushed into the adapter.
 * Scrolling near the end asks the view model for more entries, and a remote config broadcast
 * triggers a service refresh.
 */
package com.quavivik.services.consumer.view.balance.detail.poin

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.config.entity.ShipmentService
import com.quavivik.services.consumer.domain.balance.entity.Balance
import com.quavivik.services.consumer.domain.balance.entity.PointDetail
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.broadcastreceiver.RemoteConfigUpdateBroadcastReceiver
import com.quavivik.services.consumer.view.common.dialog.DialogUtils
import com.quavivik.services.consumer.view.common.widget.AppLoadingPage
import datetime.DateFormatter
import app.format.CurrencyFormatter
import app.util.observeLiveData as observeData
import com.quavivik.services.consumer.R.id as ViewIds
import app.ui3.EndlessScrollListener
import app.ui3.StatusResult as Resource
import viewmodel.ViewModelFactory

class PointDetailFragment : BaseSimpleFragment<PointDetailViewModel>() {

    /**
     * Created on first access; each item callback receives a list of shipment services and opens
     * the service dialog for it.
     */
    private val pointListAdapter by lazy {
        PointListAdapter(listOf()) {
            showShipmentServiceDialog(it)
        }
    }

    /**
     * Bound to the fragment lifecycle; each remote config update asks the view model to reload
     * shipment services, which then reach the adapter through handleShipmentServices.
     */
    private val remoteConfigUpdateBroadcastReceiver by lazy {
        RemoteConfigUpdateBroadcastReceiver(requireContext(), lifecycle) {
            viewModel.refreshShipmentServices()
        }
    }

    override fun getContentView(): View =
        requireView().findViewById<ConstraintLayout>(ViewIds.pageContentView)

    override fun getLayoutId(): Int = R.layout.poin_detail_fragment

    override fun getErrorView(): View = requireView().findViewById<View>(ViewIds.pageErrorView)

    override fun getLoadingView(): View = requireView().findViewById<AppLoadingPage>(ViewIds.pageLoadingView)

    override fun showErrorPage(pageErrorView: View?, throwable: Throwable) {
        super.showErrorPage(pageErrorView, throwable)
        // Runs the base handling, then the generic error page with no retry action of its own.
        handleGenericPageError(pageErrorView, throwable, null)
    }

    /**
     * Attaches the endless-scroll listener once the views exist; handlePointDetail attaches a new
     * one whenever page one starts loading.
     */
    override fun setupViews() {
        super.setupViews()
        val topToolbar = requireView().findViewById<Toolbar>(ViewIds.toolbar)
        setupToolbar(topToolbar, false, false)
        requireView()
            .findViewById<TextView>(ViewIds.txtToolbarTitle).text = getString(R.string.poin_detail_title)
        val listOfPointsRv = requireView().findViewById<RecyclerView>(ViewIds.rvPoinList)
        listOfPointsRv.adapter = pointListAdapter
        listOfPointsRv.layoutManager = LinearLayoutManager(listOfPointsRv.context)
        setupScrollListener()
    }

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()
        // Observers are tied to viewLifecycleOwner, so they stop receiving updates once the view
        // is destroyed, even though the fragment itself lives on.
        viewModel.getPointDetails().observeData(viewLifecycleOwner, ::handlePointDetail)
        viewModel.getBalance().observeData(viewLifecycleOwner, ::handleBalance)
        viewModel.getShipmentServices().observeData(viewLifecycleOwner, ::handleShipmentServices)
    }

    override fun createViewModel(): PointDetailViewModel {
        return ViewModelProvider(
            this,
            ViewModelFactory()
        ).get(PointDetailViewModel::class.java)
    }

    // The view model loads its page (balance, points, services) in reloadPage.
    override fun onRetry() = viewModel.reloadPage()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forces the lazy receiver to be created
        remoteConfigUpdateBroadcastReceiver
    }

    /**
     * Shows the current point total. The expiry line is visible only when pointNearExpiredAmount
     * is above zero (for example, 0.0 hides it), but its text is set in either case.
     */
    private fun handleBalance(balance: Balance) {
        requireView().findViewById<TextView>(ViewIds.txtPoinAmount).text =
            CurrencyFormatter.formatAmount(balance.pointTotalCurrentAmount)
        requireView().findViewById<TextView>(ViewIds.txtPoinExpiredInfo).visibility =
            if (balance.pointNearExpiredAmount > 0.0) View.VISIBLE else View.GONE
        requireView().findViewById<TextView>(ViewIds.txtPoinExpiredInfo).text =
            getString(
                R.string.poin_detail_poin_expired_at,
                CurrencyFormatter.formatAmount(balance.pointNearExpiredAmount),
                DateFormatter.formatDate(balance.pointNearExpiredAt, "dd MMM yyyy")
            )
    }

    private fun handlePointDetail(resource: Resource<List<PointDetail>>) {
        // Hidden first, so the footer stays visible only while a later page is loading.
        requireView().findViewById<LinearLayout>(ViewIds.alpLoadMore).visibility = View.GONE

        // Statuses other than LOADING and SUCCESS change nothing apart from the footer hidden
        // above.
        when (resource.status) {
            Status.LOADING -> {
                // Page one means a fresh load, so a new scroll listener replaces the old one;
                // later pages show the load-more footer instead.
                if (viewModel.getPage() == 1) {
                    setupScrollListener()
                } else {
                    requireView().findViewById<LinearLayout>(ViewIds.alpLoadMore).visibility = View.VISIBLE
                }
            }
            Status.SUCCESS -> {
                val data = resource.data
                if (data != null) {
                    // The adapter receives whatever list the resource carries. An empty list shows
                    // the empty state, and a null payload leaves both the list and the empty state
                    // unchanged.
                    pointListAdapter.setItems(data)
                    requireView().findViewById<LinearLayout>(ViewIds.llEmptystate).visibility =
                        if (data.isEmpty()) View.VISIBLE else View.GONE
                }
            }
            else -> Unit
        }
    }

    private fun handleShipmentServices(resource: Resource<List<ShipmentService>>) {
        when (resource.status) {
            Status.SUCCESS -> {
                val data = resource.data
                // A null payload is ignored, so services already held by the adapter stay.
                if (data != null) {
                    pointListAdapter.updateShipmentServices(data)
                }
            }
            else -> Unit
        }
    }

    override fun setupScrollListener() {
        // Cleared first so that repeated calls never stack listeners and cause several loads per
        // scroll.
        requireView().findViewById<RecyclerView>(ViewIds.rvPoinList).clearOnScrollListeners()
        requireView().findViewById<RecyclerView>(ViewIds.rvPoinList)
            .addOnScrollListener(object : EndlessScrollListener() {
                override fun onLoadMore() {
                    // Each trigger asks the view model for more point details; the results arrive
                    // through handlePointDetail.
                    viewModel.loadPointDetails()
                }
            })
    }

    private fun showShipmentServiceDialog(shipmentServices: List<ShipmentService>) {
        val dialog = DialogUtils.getBalanceShipmentServiceDialog(shipmentServices, this)
        // When DialogUtils returns null, nothing is shown; otherwise the dialog is shown under the
        // given tag.
        if (dialog != null) {
            showDialog("SHIPMENT_SERVICE_DIALOG", dialog)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
