/*
 * Shows a paged voucher history in a RecyclerView, rendering the StatusResult values an
 * activity-scoped view model publishes. On refresh it installs a fresh adapter and divider and
 * attaches an endless-scroll listener that asks the view model for the next page. Loading the
 * first page re-attaches that listener, while loading later pages shows a footer loader instead.
 * Each success hands the list to the adapter and swaps in an empty-state page when it is empty.
 * Tapping a row opens the balance screen, the parcel point detail or the invoice in the main
 * activity, depending on the voucher purpose.
 */
package com.quavivik.services.consumer.view.voucher.home.history

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.navigation.parcelpoint.ParcelPointActivityArgs
import app.ui.binding.SyvoVelFragmentBinding
import app.ui3.EndlessScrollListener
import app.ui3.StatusResult
import app.ui4.ViewBindingProvider
import com.bumptech.glide.Glide
import com.google.firebase.messaging.RemoteMessage
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.shipment.entity.VoucherPurposeType
import com.quavivik.services.consumer.domain.shipment.entity.SyvoVel
import com.quavivik.services.consumer.view.balance.BalanceActivity
import com.quavivik.services.consumer.view.balance.parcel.ParcelPointActivity
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.widget.AppLoadingPage
import com.quavivik.services.consumer.view.main.MainActivity
import com.quavivik.services.consumer.view.main.MainNavBarMenu
import androidx.core.content.ContextCompat as ResourceCompat
import ui.recycler.decor.DividerDecoration
import syvovel.SyvoVelViewModel
import syvovel.SyvoVelViewModelFactory

class SyvoVelFragment : BaseSimpleFragment<SyvoVelViewModel>(), ViewBindingProvider<SyvoVelFragmentBinding> {

    /**
     * The view model is scoped to the host activity, so its data and currentPage outlive this
     * fragment's view and are shared with other users of the same activity.
     */
    override fun createViewModel(): SyvoVelViewModel = viewModels<SyvoVelViewModel>(
        ownerProducer = { requireActivity() },
        factoryProducer = { SyvoVelViewModelFactory() }
    ).value

    override fun getLoadingView(): AppLoadingPage =
        binding.alpSyvoVel

    override fun getContentView(): RecyclerView =
        binding.rvSyvoVelList

    override fun getErrorView(): View =
        binding.pageErrorView.root

    override lateinit var binding: SyvoVelFragmentBinding

    /**
     * This is the only place the lateinit binding is assigned, so the view getters above throw if
     * they are called before onCreateView runs.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SyvoVelFragmentBinding {
        binding = SyvoVelFragmentBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setRootView(inflateBinding(inflater, container).root)
        return getRootView()
    }

    override fun getLayoutId() = R.layout.voucher_history_fragment

    /**
     * The base class shows the error view first, and then the generic handler fills it in for the
     * given throwable.
     */
    override fun showErrorPage(errorView: View?, throwable: Throwable) {
        super.showErrorPage(errorView, throwable)
        handleGenericPageError(errorView, throwable, null)
    }

    override fun initObservers() {
        super.initObservers()

        viewModel.syvoVelLiveData.observe(viewLifecycleOwner) { status ->
            handleResource(status)
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        // A new adapter is created on each refresh, so the rows stay empty until the next SUCCESS
        // status delivers data.
        configureRecyclerView()
    }

    override fun handleNotification(remoteMessage: RemoteMessage) {
        // no-op
    }

    private fun configureRecyclerView() {
        with(binding.rvSyvoVelList) {
            // Points and cashback without a history go to the balance, loyalty points and
            // cashback with a history open the parcel point detail, everything else the invoice.
            adapter = SyvoVelAdapter(onItemClicked = { syvoVel, _ ->
                if (
                    (syvoVel.voucherPurpose == VoucherPurposeType.REDEEM_TO_POINT) ||
                    (syvoVel.voucherPurpose == VoucherPurposeType.CASHBACK && syvoVel.voucherData.loyaltyPointHistoryId == null)
                ) {
                    // Redeem-to-point vouchers, and cashback vouchers without a loyalty history
                    // id, open the balance screen with no extras.
                    val intent = Intent(requireContext(), BalanceActivity::class.java)
                    startActivity(intent)
                } else if (syvoVel.voucherPurpose == VoucherPurposeType.REDEEM_TO_LOYALTY_POINT ||
                    (syvoVel.voucherPurpose == VoucherPurposeType.CASHBACK && syvoVel.voucherData.loyaltyPointHistoryId != null)
                ) {
                    startActivity(
                        Intent(requireContext(), ParcelPointActivity::class.java)
                            .putExtras(
                                ParcelPointActivityArgs.Builder()
                                    .setHistoryId(syvoVel.voucherData.loyaltyPointHistoryId.toString())
                                    .setDestination(R.id.parcelPointDetailFragment)
                                    .build()
                                    .toBundle()
                            )
                    )
                } else {
                    // Vouchers that fall through to here but have no invoice id do nothing when
                    // tapped.
                    syvoVel.voucherData.invoiceId?.let { invoiceId ->
                        openInvoice(invoiceId)
                    }
                }
            })
            // The divider is added only when the drawable resolves.
            ResourceCompat.getDrawable(requireContext(), R.drawable.divider_horizontal)?.let { divider ->
                addItemDecoration(DividerDecoration(divider))
            }
        }

        addLoadMoreListener()
    }

    private fun addLoadMoreListener() {
        with(binding.rvSyvoVelList) {
            // Clearing first keeps a single endless listener even though both refresh and
            // first-page loading call this method; stacked listeners would call loadNextPage
            // several times for one scroll. It also removes any other scroll listeners on this
            // list.
            clearOnScrollListeners()
            addOnScrollListener(object : EndlessScrollListener() {
                override fun onLoadMore() {
                    viewModel.loadNextPage()
                }
            })
        }
    }

    private fun showHistory(historyList: List<SyvoVel>) {
        binding.rvSyvoVelList.run {
            (adapter as SyvoVelAdapter).setItems(historyList)
            showEmptyState(historyList.isEmpty())
        }
    }

    /**
     * The error page layout is reused as the empty state: it is hidden when there are items, and
     * otherwise filled with the empty-history texts and illustration, with both buttons hidden.
     */
    private fun showEmptyState(empty: Boolean) {
        binding.pageErrorView.run {
            root.isVisible = empty

            // For a non-empty list only the root is hidden, and the child views keep whatever an
            // earlier error or empty state set.
            if (!empty) return

            txtErrorPageMessageTitle.run {
                isVisible = true
                setText(R.string.voucher_history_empty_message)
            }
            btnErrorPageRetry.isVisible = false

            txtErrorPageMessage.run {
                setText(R.string.voucher_history_empty_description)
            }

            // The fragment context is null when the fragment is detached, and then the
            // illustration load is skipped.
            context?.let {
                Glide.with(it)?.load(R.drawable.ill_voucher_history_empty)?.into(imgErrorPageIcon)
            }

            btnReload.isVisible = false
        }
    }

    private fun handleResource(status: StatusResult<List<SyvoVel>>) {
        // The footer loader is reset on every status, so it shows only while a later page is
        // loading. For example, LOADING with currentPage 3 shows it and the following SUCCESS
        // hides it again.
        binding.alpLoadMore.isVisible = false
        when (status.status) {
            Status.LOADING -> {
                // Page 1 means a fresh load, so the scroll listener is replaced with a new
                // instance rather than showing the footer.
                if (viewModel.currentPage == 1) {
                    addLoadMoreListener()
                } else {
                    binding.alpLoadMore.isVisible = true
                }
            }
            Status.SUCCESS -> {
                // A SUCCESS with null data leaves the list and empty state as they were, and all
                // other statuses are ignored here.
                status.data?.let { data ->
                    showHistory(data)
                }
            }
            else -> {}
        }
    }

}

/**
 * Opens the invoice inside MainActivity and selects the payment tab by its enum ordinal, so
 * reordering MainNavBarMenu changes which tab the receiver sees. FLAG_ACTIVITY_CLEAR_TOP brings an
 * existing MainActivity in the task to the front and finishes the activities above it.
 */
private fun SyvoVelFragment.openInvoice(invoiceId: String) {
    startActivity(
        Intent(requireContext(), MainActivity::class.java)
            .putExtra("INVOICE_ID", invoiceId)
            .putExtra(
                "MAIN_NAV_BAR_MENU_NAVIGATE_FLAG",
                MainNavBarMenu.PAYMENT.ordinal
            )
            .putExtra("default_current_item", 1)
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    )
}
