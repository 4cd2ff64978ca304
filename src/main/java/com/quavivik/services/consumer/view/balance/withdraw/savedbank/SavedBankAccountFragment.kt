/*
 * Shows the saved bank accounts for a balance withdrawal and lets the user pick one, delete one
 * after a confirmation sheet, or start adding a new one. The fragment reads the account list,
 * delete status and withdrawal info from a BalanceWithdrawViewModel shared at activity scope. Data
 * enters through three LiveData observers that update the binding, and clicks go back to the view
 * model and then to navigation. The lateinit binding is set in onCreateView, so no override may
 * touch it before the view exists.
 */
package com.quavivik.services.consumer.view.balance.withdraw.savedbank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.balance5.BalanceWithdrawViewModelFactory
import app.dialog.BottomConfirmationSheet
import app.navigation.bank.SavedBankAccountDirections
import app.ui.binding.BankAccountSavedBinding
import app.ui3.StatusResult
import app.ui4.ViewBindingProvider
import app.util.highlightStrings
import app.util.observeLiveData as observeData
import app.util.showIconCloseSnackbar
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.balance.entity.BankAccount
import com.quavivik.services.consumer.view.balance.withdraw.BalanceWithdrawViewModel
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.dialog.BottomConfirmationV3DialogFragment
import com.quavivik.services.consumer.view.common.dialog.DialogUtils
import androidx.core.content.ContextCompat

class SavedBankAccountFragment : BaseSimpleFragment<BalanceWithdrawViewModel>(), ViewBindingProvider<BankAccountSavedBinding> {

    /**
     * The view is built from the binding in onCreateView, not from a layout id.
     */
    override fun getLayoutId(): Int = -1
    override fun getContentView(): View =
        binding.llPageContent

    override fun getLoadingView(): View =
        binding.llLoading

    override fun getErrorView(): View =
        binding.pageErrorView.root

    /**
     * Scoping the provider to the activity shares one view model with the other withdraw screens,
     * so state set here is still there after navigating to the add-bank form.
     */
    override fun createViewModel(): BalanceWithdrawViewModel =
        ViewModelProvider(requireActivity(), BalanceWithdrawViewModelFactory())
            .get(BalanceWithdrawViewModel::class.java)

    override lateinit var binding: BankAccountSavedBinding

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): BankAccountSavedBinding {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = BankAccountSavedBinding.inflate(inflater, container, false)
        return binding
    }

    /**
     * Lazy creation keeps one adapter per fragment instance, reused across refreshes; it starts
     * empty and gets its rows from handleBankAccounts.
     */
    private val savedBankAccountsAdapter by lazy {
        SavedBankAccountsAdapter(emptyList(), this::handleItemClicked, this::handleOnDeleteItem)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Gives the inflated root to the base class before returning it.
        setRootView(inflateBinding(inflater, container).root)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Every return to this screen, for example back from the add-bank form, sets the view
        // model's refresh flag to true.
        viewModel.setShouldRefresh(true)
    }

    override fun onRefresh() {
        super.onRefresh()

        // Setting the same adapter instance again on each refresh keeps the rows it already holds.
        binding.rvBankAccounts.adapter = savedBankAccountsAdapter

        binding.imgLimitInfo.setOnClickListener {
            showWithdrawLimitInfoDialog()
        }
    }

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()

        viewModel.getBankAccounts().observeData(viewLifecycleOwner, ::handleBankAccounts)
        viewModel.getDeleteStatus().observeData(viewLifecycleOwner, ::handleDeleteBankAccount)

        viewModel.getWithdrawalInfo().observeData(viewLifecycleOwner) {
            // The formatted limit is both placed in the label and passed as the only substring to
            // highlight, so only the amount is styled.
            val withdrawLimitBalance = getString(R.string.withdraw_balance_limit, it.withdrawalLimit.toString())
            binding.txtWithdrawLimitLabel.highlightStrings(
                getString(R.string.withdraw_balance_limit_info_label, withdrawLimitBalance),
                arrayOf(withdrawLimitBalance)
            )
        }
    }

    override fun showErrorPage(pageErrorView: View?, throwable: Throwable) {
        // The shimmers are stopped before switching pages so the hidden loading placeholders stop
        // animating.
        binding.sflLoadingContent.stopShimmer()
        binding.sflLoadingHeader.stopShimmer()
        super.showErrorPage(pageErrorView, throwable)
        handleGenericPageError(pageErrorView, throwable, null)
    }

    override fun showLoadingPage() {
        binding.sflLoadingContent.startShimmer()
        binding.sflLoadingHeader.startShimmer()
        super.showLoadingPage()
    }

    override fun showContentPage(pageContentView: View?) {
        binding.sflLoadingContent.stopShimmer()
        binding.sflLoadingHeader.stopShimmer()
        super.showContentPage(pageContentView)
    }

    private fun handleBankAccounts(bankAccounts: List<BankAccount>) {
        // With 9 accounts the chevron shows and the add-new row stays active; with 10 (MAX_ITEM)
        // or more it is hidden, the row is tinted grey and its click listener is removed.
        binding.imgChevron.visibility = if (bankAccounts.size < MAX_ITEM) View.VISIBLE else View.GONE

        // The branch tests the visibility that was just set, so it always matches the size check
        // above.
        if (binding.imgChevron.visibility == View.VISIBLE) {
            binding.txtHeaderInfo.text = getString(R.string.withdraw_balance_transfer_to_new_bank_label)
            binding.txtDescriptionInfo.text = getString(R.string.withdraw_balance_choose_bank_label)
            // Clearing the filter removes the grey tint from an earlier full list, for example
            // after a delete brings the count below MAX_ITEM.
            binding.imgBank.setColorFilter(null)
            binding.clTransferNewBankAccount.setOnClickListener {
                // Even below MAX_ITEM, the view model's flag can show the reached-limit dialog
                // instead of navigating.
                if (viewModel.getHasBankAccounts()) {
                    showWithdrawReachedLimitDialog()
                } else {
                    // Unlike picking an existing account, this path requests the list again and
                    // leaves refresh on before leaving.
                    viewModel.requestBankAccounts()
                    viewModel.setShouldRefresh(true)
                    navigateToAddBank()
                }
            }
        } else {
            binding.txtHeaderInfo.text = getString(R.string.withdraw_balance_transfer_to_new_bank_max_label)
            binding.txtDescriptionInfo.text = getString(R.string.withdraw_balance_choose_bank_max_label)
            binding.clTransferNewBankAccount.setOnClickListener(null)
            binding.imgBank.setColorFilter(ContextCompat.getColor(requireContext(), R.color.shades6))
        }

        // An empty list hides the list and shows the empty state, while 0 < MAX_ITEM keeps the add
        // row active.
        updateEmptyState(bankAccounts.isEmpty())
        savedBankAccountsAdapter.items = bankAccounts
        // The items list is replaced as a whole, so every row is redrawn.
        savedBankAccountsAdapter.notifyDataSetChanged()
    }

    private fun updateEmptyState(isEmpty: Boolean) {
        binding.rvBankAccounts.visibility = if (isEmpty.not()) View.VISIBLE else View.GONE
        binding.llEmptyState.visibility = if (isEmpty.not()) View.GONE else View.VISIBLE
    }

    private fun handleDeleteBankAccount(resource: Pair<StatusResult<Unit>, Long>) {
        // The loading view and any earlier error page are cleared first, so each new status starts
        // from the content page.
        hideLoading()
        hideErrorDialog()
        when (resource.first.status) {
            Status.LOADING -> {
                showLoading()
            }
            Status.SUCCESS -> {
                context?.showIconCloseSnackbar(
                    getString(R.string.withdraw_balance_delete_bank_success_message),
                    viewGroup = binding.root
                )
            }
            Status.ERROR -> {
                // The pair's second value is the id of the account being deleted; a null error
                // shows nothing.
                resource.first.error?.let { handleDeleteBankAccountError(it, resource.second) }
            }
            else -> {}
        }
    }

    /**
     * Puts the page back to its content, so an error page from an earlier delete does not stay up.
     */
    private fun hideErrorDialog() {
        resetPageState()
    }

    private fun handleDeleteBankAccountError(throwable: Throwable, withdrawalBankId: Long) {
        // The retry action deletes the same account again using the id carried in the status pair.
        showErrorPage(binding.pageErrorView.root, throwable)
        handleGenericPageError(
            binding.pageErrorView.root,
            throwable,
            ""
        ) {
            viewModel.deleteBankAccount(withdrawalBankId)
        }
    }

    private fun handleItemClicked(bankAccount: BankAccount) {
        // The same limit check as the add row applies, so picking a saved account can also be
        // blocked.
        if (viewModel.getHasBankAccounts()) {
            showWithdrawReachedLimitDialog()
        } else {
            // The choice is stored in the shared view model and refresh is turned off before
            // opening the form.
            viewModel.setSelectedBankAccount(bankAccount)
            viewModel.setShouldRefresh(false)
            navigateToAddBank()
        }
    }

    private fun handleOnDeleteItem(bankAccount: BankAccount) {
        // Only the positive button deletes; the negative button, cancelling or dismissing just
        // closes the sheet by its tag.
        showDialogFragment(
            BOTTOM_DIALOG_TAG,
            BottomConfirmationSheet.create(
                title = getString(R.string.withdraw_balance_delete_bank_confirmation_title),
                message = getString(R.string.withdraw_balance_delete_bank_confirmation_description),
                negativeButtonMessage = getString(R.string.general_no),
                negativeButtonOnClick = {
                    it.dismiss()
                },
                positiveButtonMessage = getString(R.string.general_delete),
                positiveButtonOnClick = {
                    it.dismiss()
                    viewModel.deleteBankAccount(bankAccount.withdrawalBankId)
                },
                isCancelable = true,
                onDismiss = {
                    dismissDialogFragment(BOTTOM_DIALOG_TAG)
                }
            )
        )
    }

    private fun showWithdrawLimitInfoDialog() {
        // If withdrawal info has not loaded yet, the tap does nothing.
        val info = viewModel.getWithdrawalInfo().value ?: return
        showDialogFragment(
            DIALOG_TAG,
            DialogUtils.showWithdrawLimitInfoDialog(requireContext(), info) {
                dismissDialogFragment(DIALOG_TAG)
            }
        )
    }

    private fun showWithdrawReachedLimitDialog() {
        // The limit from the loaded info is inserted into the message; without loaded info no
        // dialog appears.
        val info = viewModel.getWithdrawalInfo().value ?: return
        showDialogFragment(
            REACHED_LIMIT_DIALOG_TAG,
            BottomConfirmationV3DialogFragment.newInstance(
                title = getString(R.string.withdraw_balance_reached_limit_title),
                message = getString(R.string.withdraw_balance_reached_limit_description, info.withdrawalLimit.toString()),
                positiveButtonText = getString(R.string.general_button_back),
                onPositiveButtonClick = { dismissDialogFragment(REACHED_LIMIT_DIALOG_TAG) },
                isUsingCloseButton = false,
                onDialogDismiss = { dismissDialogFragment(REACHED_LIMIT_DIALOG_TAG) },
            )
        )
    }

    private fun navigateToAddBank() {
        // New and selected accounts both lead to this same destination.
        findNavController().navigate(SavedBankAccountDirections.toFormObtaZoBalance())
    }

    companion object {
        /**
         * Each dialog has its own tag, so showing or dismissing one does not touch the others.
         */
        private const val DIALOG_TAG = "WITHDRAW_LIMIT_INFO_DIALOG"
        private const val BOTTOM_DIALOG_TAG = "DELETE_BANK_ACCOUNT_DIALOG"
        private const val REACHED_LIMIT_DIALOG_TAG = "WITHDRAW_REACHED_LIMIT_DIALOG"
        /**
         * Count at which the add-new row is disabled.
         */
        private const val MAX_ITEM = 10
    }
}
