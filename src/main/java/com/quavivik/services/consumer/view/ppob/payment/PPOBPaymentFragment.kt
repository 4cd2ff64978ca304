/*
 * Shows one order status's digital-product orders as a paged list, with an empty state, an error
 * page, and actions to open, buy again or copy a token. The status comes from the fragment
 * arguments. It goes to the view model factory and also picks the empty-state image and texts.
 * Paging results come from the view model's live data and pass through
 * handleOrderDigitalProductPaging. That method sends loading to adapter placeholders, success to
 * the list or empty state, and errors to the error page. A scroll listener asks the view model for
 * further pages, and the adapter's callbacks lead to navigation or clipboard copying.
 */
package com.quavivik.services.consumer.view.ppob.payment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PpobPaymentBinding
import com.google.firebase.messaging.RemoteMessage
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shop.entity.OrderDetailStatus
import com.quavivik.services.consumer.domain.shop.entity.OrderDigitalProductPaging
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.ppob.home.ProductTypeName
import app.ui3.StatusResult as Resource
import app.order.OrderDigitalProductViewModel
import app.order.OrderDigitalProductViewModelFactory
import app.order.PPOBPaymentNavDirections
import app.ui4.ViewBindingProvider
import app.util.copyToClipboard
import app.util.observeLiveData
import app.util.showIconCloseSnackbar as showIconCloseSnackbarWithDefaults

class PPOBPaymentFragment : BaseSimpleFragment<OrderDigitalProductViewModel>(),
    ViewBindingProvider<PpobPaymentBinding> {

    companion object {
        /**
         * The status is kept in arguments, so a tab that the framework rebuilds keeps it, and is
         * read when the view model factory is built and when choosing the empty-state texts.
         */
        fun newInstance(orderDetailStatus: String): PPOBPaymentFragment {
            return PPOBPaymentFragment().also {
                it.arguments = Bundle().apply { putString("ORDER_DETAIL_STATUS", orderDetailStatus) }
            }
        }
    }

    /**
     * Assigned only in inflateBinding, so any use before onCreateView has run throws.
     */
    override lateinit var binding: PpobPaymentBinding

    override fun getContentView(): View =
        binding.pageContentView

    override fun getErrorView(): View =
        binding.pageErrorView.root

    /**
     * Read from arguments on every access, and never null because a missing bundle or key turns
     * into an empty string.
     */
    private val orderDetailStatus: String
        get() = arguments?.getString("ORDER_DETAIL_STATUS").orEmpty()

    /**
     * Lazy, so one adapter is built per fragment instance and then reattached on each refresh. It
     * keeps its rows across refreshes and starts with no items until the first success.
     */
    private val ppobPaymentAdapter by lazy {
        PPOBPaymentAdapter(
            emptyList(),
            onOrderClicked = ::gotoPPOBPaymentDetail,
            onBuyAgainClicked = ::handleBuyAgainClicked,
            copyTokenNumber = ::copyTokenNumber,
        )
    }

    override fun handleNotification(remoteMessage: RemoteMessage) = Unit

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setRootView(inflateBinding(inflater, container).root)
        return rootView
    }

    override fun onRefresh() {
        super.onRefresh()
        binding.rvPayments.apply {
            // A new layout manager is made on each refresh, and the listener below captures this
            // one to read the item count and last visible position.
            val _layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = ppobPaymentAdapter
            layoutManager = _layoutManager
            // Requests the next page once the last item is visible
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    loadMoreIfNeeded(
                        _layoutManager.itemCount,
                        _layoutManager.findLastVisibleItemPosition()
                    )
                }
            })
        }
    }

    override fun initObservers() {
        super.initObservers()
        viewModel.getPagingResult().observeLiveData(viewLifecycleOwner, ::handleOrderDigitalProductPaging)
    }

    /**
     * The view is inflated through the binding in onCreateView, not from this id.
     */
    override fun getLayoutId(): Int = -1

    /**
     * Scoped to this fragment, so each status tab gets its own view model instance, built by the
     * factory with that tab's status.
     */
    override fun createViewModel(): OrderDigitalProductViewModel {
        return ViewModelProvider(
            this,
            OrderDigitalProductViewModelFactory(orderDetailStatus)
        ).get(OrderDigitalProductViewModel::class.java)
    }

    private fun copyTokenNumber(tokenNumber: String) {
        requireContext().copyToClipboard("TOKEN_NUMBER_TEXT", tokenNumber)
        requireContext().run {
            requireContext().showIconCloseSnackbarWithDefaults(
                message = getString(R.string.ppob_payment_token_number_copy_success_message),
                viewGroup = binding.root
            )
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        PpobPaymentBinding.inflate(inflater, container, false).also {
            binding = it
        }

    private fun gotoPPOBPaymentDetail(item: OrderDigitalProductPaging) {
        findNavController().navigate(
            PPOBPaymentNavDirections.actionToPPOBPaymentDetail(item.orderId)
        )
    }

    private fun handleBuyAgainClicked(item: OrderDigitalProductPaging) {
        // Electricity orders go to their own screen, and every other product type goes to the
        // top-up screen. In both cases the order travels as a navigation argument.
        if (item.productTypeName == ProductTypeName.LISTRIK_PLN.value) {
            findNavController().navigate(
                PPOBPaymentNavDirections.actionToElectricityPLN().setOrderDigitalProductPaging(item)
            )
        } else {
            // Replaces the host activity's intent with one holding only "default_current_item",
            // set before navigating: 1 for data packages, 0 for any other type.
            activity?.intent = Intent().apply {
                putExtra(
                    "default_current_item",
                    if (item.productTypeName == ProductTypeName.PAKET_DATA.value) 1 else 0
                )
            }
            findNavController().navigate(
                PPOBPaymentNavDirections.actionToTopUp().setOrderDigitalProductPaging(item)
            )
        }
    }

    private fun showPayments(item: List<OrderDigitalProductPaging>) {
        updateEmptyState(item.isEmpty())
        // Each order is wrapped as a success resource and the whole list is handed to the adapter,
        // replacing any loading placeholders.
        ppobPaymentAdapter.setItems(item.map { Resource(Status.SUCCESS, it) })
    }

    private fun loadMoreIfNeeded(total: Int, lastVisibleItemCount: Int) {
        val isLoading = viewModel.getPagingResult().value?.status == Status.LOADING
        // The page must not be the last one and no load may be running, so repeated scroll events
        // don't queue duplicate requests. For example, with 20 items a last visible position of 19
        // loads the next page, while 18 does not. An empty list never triggers a load.
        if (!viewModel.isLastPage() && !isLoading && total > 0 && total - 1 == lastVisibleItemCount) {
            viewModel.loadNextPage()
        }
    }

    /**
     * The list and the empty block are always shown in opposite states. The image, title and
     * subtitle each switch on the same completed-status check.
     */
    private fun updateEmptyState(isEmpty: Boolean) {
        binding.llEmptyState.isVisible = isEmpty
        binding.rvPayments.isVisible = !isEmpty
        binding.imgEmptyState.setImageResource(
            if (orderDetailStatus == OrderDetailStatus.COMPLETED.value) {
                R.drawable.ill_spot_ppob_pulsa_selesai
            } else {
                R.drawable.ill_spot_ppob_pulsa_pending
            }
        )
        binding.txtEmptyStateTitle.text = getString(
            if (orderDetailStatus == OrderDetailStatus.COMPLETED.value) {
                R.string.ppob_payment_empty_title_done
            } else {
                R.string.ppob_payment_empty_title
            }
        )
        binding.txtEmptyStateSubtitle.text = getString(
            if (orderDetailStatus == OrderDetailStatus.COMPLETED.value) {
                R.string.ppob_payment_empty_subtitle_done
            } else {
                R.string.ppob_payment_empty_subtitle_pending
            }
        )
    }

    private fun handleOrderDigitalProductPaging(
        resources: Resource<List<OrderDigitalProductPaging>>
    ) {
        // Runs for every status, including LOADING, which then shows progress through adapter
        // placeholders instead.
        hideLoading()
        when (resources.status) {
            Status.LOADING -> ppobPaymentAdapter.showLoadingPlaceholders()
            // Success with null data changes nothing, so the current rows stay.
            Status.SUCCESS -> resources.data?.let { showPayments(it) }
            // An error without a throwable is ignored, leaving the current view as it is.
            Status.ERROR -> resources.error?.let {
                handleOrderDigitalProductPagingError(
                    throwable = it
                )
            }
            else -> Unit
        }
    }

    private fun handleOrderDigitalProductPagingError(throwable: Throwable) {
        showErrorPage(getErrorView(), throwable)
        // The retry action asks for the next page again, not a reload from the first page.
        handleGenericPageError(getErrorView(), throwable, null) { viewModel.loadNextPage() }
    }
}
