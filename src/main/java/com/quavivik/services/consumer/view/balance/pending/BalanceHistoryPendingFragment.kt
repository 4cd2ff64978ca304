/*
 * Shows the pending balance entries, their summed total, an empty state when there are none, and
 * an optional info message taken from configuration. The view model's two LiveData streams drive
 * the screen: the entry list sets the total and the recycler adapter, and the info object shows or
 * hides the message text. Layout inflation goes through the view binding, so `binding` must be
 * assigned in onCreateView before any observer or view getter reads it. Tapping a row opens its
 * detail screen, and the toolbar info icon's click handler opens a bottom dialog identified by a
 * fixed tag.
 */
package com.quavivik.services.consumer.view.balance.pending

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.balance3.BalanceHistoryPendingFragmentDirections
import app.balance3.BalanceHistoryPendingViewModelFactory
import app.dialog.BottomInfoDialogFragment
import app.format.CurrencyFormatter
import app.ui.binding.BalanceHistoryPendingBinding
import app.ui.binding.BalanceHistoryRowBinding
import app.ui4.ItemAdapter
import app.ui4.ViewBindingProvider
import app.util.observeLiveData
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.balance.entity.BalanceHistorySaldoItem
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment

class BalanceHistoryPendingFragment :
    BaseSimpleFragment<BalanceHistoryPendingViewModel>(),
    app.ui4.ViewBindingProvider<BalanceHistoryPendingBinding> {
        /**
         * Assigned only in inflateBinding; reading it before onCreateView runs throws
         * UninitializedPropertyAccessException.
         */
        override lateinit var binding: BalanceHistoryPendingBinding

        override fun showErrorPage(pageErrorView: View?, throwable: Throwable) {
            super.showErrorPage(pageErrorView, throwable)
            // Base error handling runs first, then the generic page error handler gets the same
            // view and throwable.
            handleGenericPageError(pageErrorView, throwable, null)
        }

        override fun onRefresh() {
            super.onRefresh()
            val appBarBinding = binding.toolbarLayout
            // The toolbar is configured with a back arrow and no close button each time the page
            // refreshes.
            setupToolbar(
                toolbar = appBarBinding.toolbar,
                closeButton = false,
                back = true
            )

            appBarBinding.toolbar.setTitle(R.string.balance_history_pending_title)
            // The icon is hidden but still gets its image and click listener, so showing it later
            // only needs a visibility change.
            appBarBinding.imgAppBarInfo.visibility = View.GONE
            appBarBinding.imgAppBarInfo.setImageResource(R.drawable.ics_o_info_circle)

            appBarBinding.imgAppBarInfo.setOnClickListener {
                showBalancePendingInfo()
            }
        }

        override fun initLiveDataObservers() {
            super.initLiveDataObservers()
            viewModel.balanceHistoryPending.observeLiveData(viewLifecycleOwner, ::handleBalanceHistoryPending)
            viewModel.balancePendingInfo.observeLiveData(viewLifecycleOwner) { balancePendingInfo ->
                val isInfoMessageVisible = !balancePendingInfo.balancePendingHistoryPage.isNullOrEmpty()
                binding.txtBalancePendingInfo.run {
                    visibility = if (isInfoMessageVisible) View.VISIBLE else View.GONE
                    text = balancePendingInfo.balancePendingHistoryPage
                }
            }
        }

        override fun createViewModel(): BalanceHistoryPendingViewModel {
            return ViewModelProvider(
                this,
                BalanceHistoryPendingViewModelFactory()
            ).get(BalanceHistoryPendingViewModel::class.java)
        }

        override fun inflateBinding(
            inflater: LayoutInflater,
            container: ViewGroup?
        ): BalanceHistoryPendingBinding {
            // attachToRoot is false because the returned root is handed to setRootView and
            // attached by the container, not here.
            binding = BalanceHistoryPendingBinding.inflate(inflater, container, false)
            return binding
        }

        // The layout comes from the view binding instead of a resource id
        override fun getLayoutId(): Int = -1

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            // This local shadows the property but is the same object, since inflateBinding also
            // assigns the property.
            val binding = inflateBinding(inflater, container)
            setRootView(binding.root)
            return rootView
        }

        override fun getContentView(): View {
            return binding.pageContentView
        }

        override fun getErrorView(): View {
            return binding.pageErrorView.root
        }

        override fun getLoadingView(): View {
            return binding.pageLoadingView
        }

        private fun navigateToDetail(selectedItem: BalanceHistorySaldoItem) {
            findNavController().navigate(
                BalanceHistoryPendingFragmentDirections.toBalancePendingDetail(selectedItem)
            )
        }

        private fun handleBalanceHistoryPending(result: List<BalanceHistorySaldoItem>) {
            // The total is the sum of every item's delta, formatted with the rupiah symbol; for
            // example, deltas 5000 and -2000 give 3000, and an empty list gives 0.
            binding.txtBalancePending.text = CurrencyFormatter.formatWithCurrency(
                getString(R.string.general_rupiah_symbol), result.sumOf {
                    it.delta
                }
            )
            // Each emission builds a new adapter over a mutable copy of the list, replacing the
            // previous rows instead of diffing them.
            binding.rvBalancePending.adapter =
                ItemAdapter(
                    items = result.toMutableList(),
                    layoutRes = R.layout.balance_history_row,
                    viewConfigurator = { item, view ->
                        BalanceHistoryRowBinding.bind(view).apply {
                            // Each row's listener captures its own item, so a tap opens the detail
                            // for that row's entry.
                            balanceHistorySection.onClickListener = { navigateToDetail(item) }
                            balanceHistorySection.bindSaldoItem(item)
                        }
                    }
                )
            // The content and empty-state views are set from the same emptiness check, so exactly
            // one of them is visible.
            binding.llContent.visibility = if (result.isNotEmpty()) View.VISIBLE else View.GONE
            binding.llEmptyState.visibility = if (result.isEmpty()) View.VISIBLE else View.GONE
        }

        private fun showBalancePendingInfo() {
            val title = getString(R.string.balance_history_pending_info_dialog_title)
            val message = getString(R.string.balance_history_pending_info_dialog_message)
            val buttonTitle = getString(R.string.claim_terms_condition_page_button)
            // The button tap and the dismiss listener both dismiss by the same tag that was used
            // to show the dialog.
            showDialogFragment(
                tag = BALANCE_PENDING_INFO_DIALOG_TAG,
                dialogFragment = BottomInfoDialogFragment.create(
                    title = title,
                    message = message,
                    buttonMessage = buttonTitle,
                    buttonOnClick = {
                        dismissDialogFragment(BALANCE_PENDING_INFO_DIALOG_TAG)
                    },
                    isCanceledOnTouchOutside = true,
                    isUsingCloseButton = true,
                    onDismissListener = {
                        dismissDialogFragment(BALANCE_PENDING_INFO_DIALOG_TAG)
                    }
                )
            )
        }

        companion object {
            /**
             * Shared tag for showing and dismissing the pending info dialog.
             */
            private const val BALANCE_PENDING_INFO_DIALOG_TAG =
                "BALANCE_PENDING_INFO_DIALOG"
        }
    }
