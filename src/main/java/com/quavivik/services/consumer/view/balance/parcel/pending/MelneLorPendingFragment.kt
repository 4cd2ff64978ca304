/*
 * Hosts the pending-voucher list screen. It builds its view from a binding, puts the adapter into
 * the content view on refresh, and reacts to two view-model streams. A non-empty voucher list
 * replaces the adapter's items, while an empty one switches to the error view set up as an empty
 * state. Each countdown tick makes the adapter decrement and redraw its rows, and tapping a row
 * navigates to the detail screen with that row's history id.
 */
package com.quavivik.services.consumer.view.balance.parcel.pending

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.ui.binding.MelneLorPendingBinding
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import app.util.observeNonNull as observeNotNull
import nav.melnelor.MelneLorPendingDirections
import nav.melnelor.VoucherPendingViewModelFactory
import app.ui4.ViewBindingProvider

class MelneLorPendingFragment : BaseSimpleFragment<MelneLorPendingViewModel>(),
    ViewBindingProvider<MelneLorPendingBinding> {

    /**
     * Assigned inside inflateBinding, so any access before onCreateView fails as an uninitialized
     * lateinit.
     */
    override lateinit var binding: MelneLorPendingBinding

    /**
     * Created lazily once per fragment instance and reused when the view is recreated. It starts
     * empty and is filled by the list observer.
     */
    private val uvPendingAdapter by lazy { MelneLorPendingAdapter(emptyList()) { id ->
        gotoParcelPointDetail(id)
    } }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        MelneLorPendingBinding.inflate(inflater, container, false).apply {
            binding = this
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // inflateBinding both returns the binding and stores it in the binding field.
        // getContentView, getErrorView and getLoadingView rely on that field.
        setRootView(inflateBinding(inflater, container).root)
        return getRootView()
    }

    override fun initObservers() {
        super.initObservers()
        viewModel.redeemVoucherPendings.observeNotNull(viewLifecycleOwner) {
            when {
                (it.isEmpty()) -> {
                    showEmptyState()
                }
                else -> {
                    uvPendingAdapter.setItems(it)
                }
            }
        }

        viewModel.countDownTick.observeNotNull(viewLifecycleOwner) {
            // The tick carries no data. The seconds being counted down are the ones stored on each
            // adapter item.
            tickCountDown()
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        binding.toolbarLayout.toolbar.apply {
            setupToolbar(this, false, true)
            setTitle(R.string.parcel_point_detail_parcel_point_title)
        }

        binding.pageContentView.apply {
            setAdapter(uvPendingAdapter)
            // Passing null removes the item animator, so the row updates the countdown triggers
            // every second are not animated.
            setItemAnimator(null)
        }
    }

    override fun getLayoutId(): Int = -1

    override fun showErrorPage(pageErrorView: View?, throwable: Throwable) {
        super.showErrorPage(pageErrorView, throwable)
        handleGenericPageError(pageErrorView, throwable, null)
    }

    override fun createViewModel(): MelneLorPendingViewModel =
        ViewModelProvider(this, VoucherPendingViewModelFactory())[MelneLorPendingViewModel::class.java]

    override fun getContentView(): View = binding.pageContentView

    override fun getErrorView(): View = binding.pageErrorView.root

    override fun getLoadingView(): View = binding.pageLoadingView

    private fun gotoParcelPointDetail(loyaltyPointHistoryId: String) {
        findNavController().navigate(
            MelneLorPendingDirections.create(loyaltyPointHistoryId)
        )
    }

    /**
     * Shows the empty-state part of the error page in place of the list.
     */
    private fun showEmptyState() {
        getContentView().visibility = View.GONE
        getErrorView().visibility = View.VISIBLE
        // Hides every error-page control except the empty-shipment block, and hides that block's
        // message as well, so only its title text is shown.
        with(binding.pageErrorView) {
            btnReload.visibility = View.GONE
            txtErrorPageMessageTitle.visibility = View.GONE
            txtErrorPageMessage.visibility = View.GONE
            imgErrorPageIcon.visibility = View.GONE
            btnErrorPageRetry.visibility = View.GONE
            clEmptyShipment.visibility = View.VISIBLE
            txtEmptyPageShipmentTitle.text = getString(R.string.parcel_point_delayed_empty_state_title)
            txtEmptyPageShipmentMessage.visibility = View.GONE
        }
    }

    private fun tickCountDown() {
        uvPendingAdapter.tickCountDown()
    }
}
