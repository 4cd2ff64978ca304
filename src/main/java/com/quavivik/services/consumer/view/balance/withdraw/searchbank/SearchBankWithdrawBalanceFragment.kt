/*
 * Shows a searchable list of withdrawal banks and passes the tapped bank to an activity-scoped
 * withdraw view model before navigating back. The fragment's own view model supplies the list as a
 * status resource: LOADING hides the search field, SUCCESS fills the adapter, and ERROR shows the
 * error page. onRefresh attaches the adapter and starts the search subscriptions, which filter the
 * last loaded list by bank name on each text change. The shared view model also feeds the
 * currently chosen bank id back into the adapter as its selected bank.
 */
package com.quavivik.services.consumer.view.balance.withdraw.searchbank

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.balance5.BalanceWithdrawViewModelFactory
import io.reactivex.Observable
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.balance.entity.WithdrawalBank
import com.quavivik.services.consumer.view.balance.withdraw.BalanceWithdrawViewModel
import app.ui3.StatusResult as Resource
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import app.ui.binding.SearchBankBinding
import app.format.TextSpanHelper
import app.util.observe
import app.ui4.ViewBindingProvider
import app.injector.service.BankListAdapter
import app.injector.service.WithdrawalBankViewModel
import app.injector.service.WithdrawalBankViewModelFactory

class SearchBankWithdrawBalanceFragment :
    BaseSimpleFragment<WithdrawalBankViewModel>(),
    ViewBindingProvider<SearchBankBinding> {

    override lateinit var binding: SearchBankBinding

    /**
     * Scoped to the activity, so the bank set in onBankSelected outlives this fragment after
     * navigateBack.
     */
    private val balanceWithdrawViewModel by activityViewModels<BalanceWithdrawViewModel> {
        BalanceWithdrawViewModelFactory()
    }

    /**
     * Kept so a later setBankSearch call can dispose the previous text-change subscription before
     * it subscribes again.
     */
    private var bankSearchDisposable: io.reactivex.disposables.Disposable? = null

    /**
     * Lazy, so the same adapter is reused across refreshes; it starts empty and is filled by
     * showBanks or by the search stream.
     */
    private val listBankAdapter by lazy {
        BankListAdapter(
            items = emptyList(),
            onBankSelected = this::onBankSelected
        )
    }

    override fun createViewModel(): WithdrawalBankViewModel {
        return ViewModelProvider(this, WithdrawalBankViewModelFactory())[WithdrawalBankViewModel::class.java]
    }

    private fun setSearchVisible(isVisible: Boolean) {
        binding.searchInput.isVisible = isVisible
    }

    /**
     * The list and the empty layout are always shown opposite each other, and error and loading
     * views are always hidden, so this is only called once data is in hand.
     */
    private fun updateEmptyState(isEmpty: Boolean) {
        binding.bankList.isVisible = isEmpty.not()
        binding.pageErrorBinding.root.isVisible = false
        binding.pageLoadingView.isVisible = false
        binding.emptyStateLayout.isVisible = isEmpty
    }

    override fun showErrorPage(pageErrorView: View?, throwable: Throwable) {
        super.showErrorPage(pageErrorView, throwable)
        // Hides the search field so the user can't filter while the error page is up.
        setSearchVisible(false)
        handleGenericPageError(pageErrorView, throwable, "")
    }

    override fun onRefresh() {
        super.onRefresh()
        binding.bankList.apply {
            // A new layout manager is set on every refresh before the search subscriptions are
            // restarted.
            layoutManager = LinearLayoutManager(context)
            adapter = listBankAdapter
            listBankAdapter.notifyDataSetChanged()
        }
        setBankSearch()
    }

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()

        observe(viewModel.getWithdrawalBanks(), viewLifecycleOwner) {
            handleListBank(it)
        }

        observe(balanceWithdrawViewModel.getWithdrawalBank(), viewLifecycleOwner) { withdrawBank ->
            if (withdrawBank != null) {
                listBankAdapter.selectedBank = withdrawBank.bankId
            }
        }
    }

    private fun handleListBank(resource: Resource<List<WithdrawalBank>>) {
        when (resource.status) {
            Status.LOADING -> setSearchVisible(false)
            // SUCCESS with null data changes nothing; an empty list goes on to show the empty
            // state.
            Status.SUCCESS -> resource.data?.let(::showBanks)
            Status.ERROR -> resource.error?.let {
                showErrorPage(binding.pageErrorBinding.root, it)
            }
            else -> {}
        }
    }

    private fun showBanks(items: List<WithdrawalBank>) {
        setSearchVisible(true)
        updateEmptyState(items.isEmpty())
        listBankAdapter.items = items
        listBankAdapter.notifyDataSetChanged()
    }

    private fun onBankSelected(item: WithdrawalBank) {
        balanceWithdrawViewModel.setWithdrawalBank(item)
        navigateBack()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setBankSearch() {
        // Tapping the end drawable of the search field clears the query
        com.jakewharton.rxbinding2.view.RxView.touches(binding.searchInput) {
            TextSpanHelper.isTouchOnEndDrawable(binding.searchInput, it)
        }
            .filter {
                // Only the finger lift counts, so one tap clears the text once rather than on both
                // down and up.
                it.action == MotionEvent.ACTION_UP
            }
            .safeSubscribe {
                binding.searchInput.text?.clear()
            }
            .addToDisposables()

        bankSearchDisposable?.dispose()
        // RxTextView emits the current text as soon as it subscribes, so the list is filtered once
        // right after each refresh.
        com.jakewharton.rxbinding2.widget.RxTextView.textChanges(binding.searchInput)
            .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnNext { query ->
                TextSpanHelper.setRightDrawable(
                    binding.searchInput,
                    if (query.isNotBlank()) {
                        androidx.core.content.ContextCompat.getDrawable(requireContext(), R.drawable.ics_o_close_circle)
                    } else {
                        null
                    }
                )
                // The keyword is set before filtering, so the adapter already has the query when
                // the filtered items arrive.
                listBankAdapter.keyword = query.toString()
            }
            .flatMap { query ->
                val filteredBank =
                    viewModel.getWithdrawalBanks().value?.data?.filter {
                        it.bankName.contains(query.toString(), ignoreCase = true)
                    } ?: emptyList()
                Observable.just(filteredBank)
            }
            .safeSubscribe {
                // An empty result, including one from data not yet loaded, shows the empty layout
                // in place of the list.
                updateEmptyState(it.isEmpty())
                listBankAdapter.items = it
                listBankAdapter.notifyDataSetChanged()
            }
            .also { bankSearchDisposable = it }
            .addToDisposables()
    }

    override fun getContentView(): View {
        return binding.contentLayout
    }

    override fun getErrorView(): View {
        return binding.pageErrorBinding.root
    }

    override fun getLoadingView(): View {
        return binding.pageLoadingView
    }

    override fun getLayoutId(): Int {
        return R.layout.search_bank_withdraw_balance_fragment
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SearchBankBinding {
        binding = SearchBankBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Going through inflateBinding sets the lateinit binding before any other method reads it,
        // and hands its root to the base class.
        setRootView(inflateBinding(inflater, container).root)
        return binding.root
    }
}
