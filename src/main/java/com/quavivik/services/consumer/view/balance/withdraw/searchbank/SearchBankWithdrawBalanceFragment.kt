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
import withdrawbank.SearchBankWithdrawBalanceViewModel
import app.injector.service.WithdrawalBankViewModelFactory

class SearchBankWithdrawBalanceFragment :
    BaseSimpleFragment<SearchBankWithdrawBalanceViewModel>(),
    ViewBindingProvider<SearchBankBinding> {

    override lateinit var binding: SearchBankBinding

    /**
     * Scoped to the activity, so the bank chosen here is visible to the withdraw screen after this
     * fragment navigates back.
     */
    private val balanceWithdrawViewModel by activityViewModels<BalanceWithdrawViewModel> {
        BalanceWithdrawViewModelFactory()
    }

    private val listBankAdapter by lazy {
        BankListAdapter(
            items = emptyList(),
            onBankSelected = this::onBankSelected
        )
    }

    override fun createViewModel(): SearchBankWithdrawBalanceViewModel {
        return ViewModelProvider(this, WithdrawalBankViewModelFactory())[SearchBankWithdrawBalanceViewModel::class.java]
    }

    private fun setSearchVisible(isVisible: Boolean) {
        binding.edtBankSearch.isVisible = isVisible
    }

    private fun updateEmptyState(isEmpty: Boolean) {
        binding.rvSearchBank.isVisible = isEmpty.not()
        // Once a list or the empty state is shown, the error and loading views are always hidden.
        binding.pageErrorView.root.isVisible = false
        binding.pageLoadingView.isVisible = false
        binding.llEmptyState.isVisible = isEmpty
    }

    override fun showErrorPage(pageErrorView: View?, throwable: Throwable) {
        super.showErrorPage(pageErrorView, throwable)
        // The search field stays hidden after an error and is shown again only by a successful
        // load.
        setSearchVisible(false)
        handleThrowable(pageErrorView, throwable, "")
    }

    override fun onRefresh() {
        super.onRefresh()
        binding.rvSearchBank.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = listBankAdapter
            listBankAdapter.notifyDataSetChanged()
        }
        setBankSearch()
    }

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()

        observe(viewModel.withdrawalBanks, viewLifecycleOwner) {
            handleListBank(it)
        }

        observe(balanceWithdrawViewModel.withdrawalBank, viewLifecycleOwner) { withdrawBank ->
            if (withdrawBank != null) {
                // Marks the bank already held by the shared view model. A null value means nothing
                // is chosen yet, and the adapter is left as it is.
                listBankAdapter.setSelectedBank(withdrawBank.bankId)
            }
        }
    }

    private fun handleListBank(resource: Resource<List<WithdrawalBank>>) {
        when (resource.status) {
            Status.LOADING -> setSearchVisible(false)
            Status.SUCCESS -> resource.data?.let(::showBanks)
            Status.ERROR -> resource.error?.let {
                showErrorPage(binding.pageErrorView.root, it)
            }
            else -> {}
        }
    }

    private fun showBanks(items: List<WithdrawalBank>) {
        setSearchVisible(true)
        updateEmptyState(items.isEmpty())
        listBankAdapter.setItems(items)
        listBankAdapter.notifyDataSetChanged()
    }

    private fun onBankSelected(item: WithdrawalBank) {
        balanceWithdrawViewModel.setWithdrawalBank(item)
        navigateBack()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setBankSearch() {
        // Tapping the end drawable of the search field clears the query
        com.jakewharton.rxbinding2.view.RxView.touches(binding.edtBankSearch) {
            TextSpanHelper.isTouchOnEndDrawable(binding.edtBankSearch, it)
        }
            .filter {
                // Touches on the end drawable arrive as down, move and up events; only the up
                // event clears, so the text is cleared once per tap.
                it.action == MotionEvent.ACTION_UP
            }
            .safeSubscribe {
                binding.edtBankSearch.text?.clear()
            }
            .addTo()

        com.jakewharton.rxbinding2.widget.RxTextView.textChanges(binding.edtBankSearch)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnNext { query ->
                TextSpanHelper.setRightDrawable(
                    binding.edtBankSearch,
                    if (query.isNotBlank()) {
                        // The clear icon appears only when the query has non-whitespace text.
                        androidx.core.content.ContextCompat.getDrawable(requireContext(), R.drawable.ics_o_close_circle)
                    } else {
                        null
                    }
                )
                // The keyword is passed to the adapter on every text change, including a blank
                // one, before the filtered items arrive.
                listBankAdapter.setKeyword(query.toString())
            }
            .flatMap { query ->
                val filteredBank =
                    viewModel.withdrawalBanks.value?.data?.filter {
                        // The match is a case-insensitive substring, so an empty query keeps every
                        // bank.
                        it.bankName.contains(query.toString(), ignoreCase = true)
                    } ?: emptyList()
                Observable.just(filteredBank)
            }
            .safeSubscribe {
                updateEmptyState(it.isEmpty())
                listBankAdapter.setItems(it)
                listBankAdapter.notifyDataSetChanged()
            }
    }

    override fun getContentView(): View {
        return binding.clPageContent
    }

    override fun getErrorView(): View {
        return binding.pageErrorView.root
    }

    override fun getLoadingView(): View {
        return binding.pageLoadingView
    }

    override fun getLayoutId(): Int {
        return R.layout.search_bank_withdraw_balance_fragment
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SearchBankBinding {
        // The binding is stored before it is returned, so later calls can use the lateinit
        // property.
        binding = SearchBankBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setContentView(inflateBinding(inflater, container).root)
        return rootView
    }
}
