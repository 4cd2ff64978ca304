/*
 * Shows a pending balance withdrawal (amount, fee, net total and target bank account) and submits
 * it, optionally behind a PIN screen. The view model is scoped to the activity, so the amount,
 * bank account and withdrawal info come from whatever else in that activity filled it. The
 * withdraw button runs startWithdrawal, which submits directly, opens the PIN activity or first
 * offers a create-PIN dialog. The PIN result either jumps to success or submits. Submission
 * progress returns through the withdrawal status LiveData into handleCreateBalance, which shows
 * loading, navigates to success or shows an error page whose retry submits again.
 */
package com.quavivik.services.consumer.view.balance.withdraw.confirmation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import activity.result.PassThroughIntentContract
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.balance5.BalanceWithdrawViewModelFactory
import app.format.CurrencyFormatter
import app.navigation.WithdrawalDirections
import app.obnoto.PinActivityArgs
import app.ui.binding.FragmentConfirmationWithdrawalBalanceBinding
import app.ui3.StatusResult as Resource
import app.ui4.ViewBindingProvider
import app.util.highlightStrings
import app.util.observeLiveData as observeData
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.authentication.PinRequestType
import com.quavivik.services.consumer.domain.balance.entity.BankAccount
import com.quavivik.services.consumer.domain.balance.entity.WithdrawalInfo
import com.quavivik.services.consumer.view.balance.BalanceWithdrawSuccessSubject
import com.quavivik.services.consumer.view.balance.withdraw.BalanceWithdrawViewModel
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.dialog.BottomConfirmationV3DialogFragment
import com.quavivik.services.consumer.view.common.dialog.DialogUtils
import com.quavivik.services.consumer.view.pin.PinActivity
import com.quavivik.services.consumer.view.pin.PinStatusType

class ConfirmationWithdrawalBalance :
  BaseSimpleFragment<BalanceWithdrawViewModel>(),
  ViewBindingProvider<FragmentConfirmationWithdrawalBalanceBinding> {

  override lateinit var binding: FragmentConfirmationWithdrawalBalanceBinding

  // Without a success flag from the PIN screen the withdrawal is submitted directly
  private val pinLauncher = registerForActivityResult(PassThroughIntentContract()) { result ->
    if (result.resultCode == Activity.RESULT_OK) {
      result.data?.let {
        // A true flag skips submitting here and goes straight to the success screen; a false flag
        // or an absent extra falls through to submitWithdrawal.
        val isSuccess = it.getBooleanExtra("WITHDRAW_SUCCESS_KEY", false)
        if (isSuccess) {
          navigateToSuccess()
        } else {
          submitWithdrawal()
        }
      } ?: submitWithdrawal()
    }
  }

  override fun createViewModel(): BalanceWithdrawViewModel {
    // Using requireActivity() as the owner shares one BalanceWithdrawViewModel instance across
    // fragments of the same activity instead of creating a fresh one here.
    return ViewModelProvider(requireActivity(), BalanceWithdrawViewModelFactory()).get(
      BalanceWithdrawViewModel::class.java
    )
  }

  override fun inflateBinding(
    inflater: LayoutInflater,
    container: ViewGroup?
  ): FragmentConfirmationWithdrawalBalanceBinding {
    // Assigns the lateinit binding, so every binding access elsewhere must happen after
    // onCreateView.
    binding = FragmentConfirmationWithdrawalBalanceBinding.inflate(inflater, container, false)
    return binding
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    setRootView(inflateBinding(inflater, container).root)
    return rootView
  }

  override fun initObservers() {
    super.initObservers()
    // Observers use viewLifecycleOwner so they detach when this fragment's view is destroyed; a
    // null bank account is ignored rather than clearing the fields.
    viewModel.getWithdrawalInfo().observeData(viewLifecycleOwner, ::bindWithdrawalInfo)
    viewModel.getSelectedBankAccount().observeData(viewLifecycleOwner) { bankAccount ->
      bankAccount?.let(::bindBankAccount)
    }
    viewModel.getWithdrawalStatus().observeData(viewLifecycleOwner, ::handleCreateBalance)
  }

  override fun onRefresh() {
    super.onRefresh()
    // The amount is formatted with the rupiah symbol from the view model's current value and is
    // not observed, so it only updates on refresh.
    binding.txtWithdrawAmount.text = CurrencyFormatter.formatWithCurrency(
      getString(R.string.general_rupiah_symbol),
      viewModel.getWithdrawalAmount()
    )
    binding.btnWithdrawBalance.setOnClickListener {
      startWithdrawal()
    }
    binding.imgLimitInfo.setOnClickListener {
      showWithdrawLimitInfoDialog()
    }
  }

  private fun bindBankAccount(bankAccount: BankAccount) {
    binding.txtBankAccountName.text = bankAccount.bankAccountName
    binding.txtBankName.text = bankAccount.bankName
    binding.txtBankNumber.text = bankAccount.bankAccountNumber
  }

  private fun bindWithdrawalInfo(withdrawalInfo: WithdrawalInfo) {
    // The limit is inserted as its plain toString value, not currency-formatted.
    val withdrawLimit = getString(R.string.withdraw_balance_limit, withdrawalInfo.withdrawalLimit.toString())

    binding.txtWithdrawTransferInfo.text = getString(
      R.string.withdraw_balance_fee_withdrawal_info,
      CurrencyFormatter.formatWithCurrency(
        getString(R.string.general_rupiah_symbol),
        withdrawalInfo.chargeAmount
      )
    )
    // Highlights the limit text inside the full label sentence.
    binding.txtWithdrawLimitLabel.highlightStrings(
      getString(R.string.withdraw_balance_limit_info_label, withdrawLimit),
      arrayOf(withdrawLimit)
    )
    // The fee is shown with a leading minus as a deduction.
    binding.txtAdminFee.text = "-" + CurrencyFormatter.formatWithCurrency(
      getString(R.string.general_rupiah_symbol),
      withdrawalInfo.chargeAmount
    )
    // Net total is amount minus fee, e.g. 100000 minus 2500 is shown as 97500.
    binding.txtTotalWithdrawAmount.text = CurrencyFormatter.formatWithCurrency(
      getString(R.string.general_rupiah_symbol),
      (viewModel.getWithdrawalAmount() - withdrawalInfo.chargeAmount)
    )
  }

  override fun getContentView(): View {
    return binding.pageContentView
  }

  override fun getErrorView(): View {
    return binding.pageErrorView.root
  }

  override fun getLayoutId(): Int {
    // The layout comes from the view binding inflated in onCreateView rather than a layout
    // resource id.
    return -1
  }

  private fun startWithdrawal() {
    // A click does nothing until both the account and the PIN status have loaded.
    val account = viewModel.getAccount() ?: return
    val status = viewModel.getPinStatus() ?: return
    // With PIN configuration off the withdrawal is submitted directly; with it on, an existing PIN
    // is entered and a missing one must be created first.
    if (status.pinConfiguration) {
      if (!account.isPinSet) {
        // When status.withdrawal is true the dialog gets no secondary action, so the user must
        // create a PIN; otherwise the secondary action dismisses the dialog and submits without a
        // PIN.
        val onClickSecondary: ((BottomConfirmationV3DialogFragment) -> Unit)? = if (status.withdrawal) null else ({ dialog ->
          dialog.dismiss()
          submitWithdrawal()
        })
        val message = DialogUtils.getCreatePinDialog(
          requireContext(),
          {
            openPinScreen(PinRequestType.CREATE_PIN)
          },
          onClickSecondary,
          {
            dismissDialog("CREATE_PIN_DIALOG")
          },
          status.withdrawal
        )
        showDialogFragment("CREATE_PIN_DIALOG", message)
      } else {
        openPinScreen(PinRequestType.ENTER_PIN)
      }
    } else {
      submitWithdrawal()
    }
  }

  private fun submitWithdrawal() {
    // Does nothing without a selected bank account; the same account and amount are reused by the
    // error retry.
    val bankAccount = viewModel.getSelectedBankAccount().value ?: return
    viewModel.submitWithdrawal(
      bankId = bankAccount.bankId,
      bankAccountOwner = bankAccount.bankAccountName,
      bankAccountNumber = bankAccount.bankAccountNumber,
      email = bankAccount.customerEmail,
      amount = viewModel.getWithdrawalAmount().toLong()
    )
  }

  private fun openPinScreen(pinRequestType: PinRequestType) {
    val bankAccount = viewModel.getSelectedBankAccount().value ?: return
    // The PIN activity receives the request type, the WITHDRAWAL status, the bank account and the
    // amount, and its result returns to pinLauncher.
    pinLauncher.launch(
      Intent(requireContext(), PinActivity::class.java)
        .putExtras(
          PinActivityArgs.PinActivityArgsBuilder(pinRequestType)
            .setPinStatus(PinStatusType.WITHDRAWAL)
            .setBankAccount(bankAccount)
            .setWithdrawalAmount(viewModel.getWithdrawalAmount().toLong())
            .build()
            .toBundle()
        )
    )
  }

  private fun handleCreateBalance(resource: Resource<Unit>) {
    // Clears the page state and loading before each status so that only the current state's UI
    // remains.
    resetPageState()
    hideLoading()
    when (resource.status) {
      Status.LOADING -> showLoading()
      Status.SUCCESS -> navigateToSuccess()
      // An ERROR status with a null error shows nothing.
      Status.ERROR -> resource.error?.let(::showCreateBalanceError)
      else -> {}
    }
  }

  private fun navigateToSuccess() {
    // Both a true PIN-screen flag and a SUCCESS status reach here, publishing success before
    // moving to the success destination.
    BalanceWithdrawSuccessSubject.publishSuccess(true)
    findNavController().navigate(
      WithdrawalDirections.toSuccessWithdraw()
    )
  }

  private fun showCreateBalanceError(throwable: Throwable) {
    showErrorPage(getErrorView(), throwable)
    // The retry action of the error page submits the same withdrawal again.
    handleGenericPageError(getErrorView(), throwable, String()) {
      submitWithdrawal()
    }
  }

  private fun showWithdrawLimitInfoDialog() {
    // The info dialog is skipped until the withdrawal info has loaded.
    val withdrawalInfo = viewModel.getWithdrawalInfo().value ?: return
    showDialogFragment(
      "WITHDRAW_LIMIT_INFO_DIALOG",
      DialogUtils.showWithdrawLimitInfoDialog(
        context = requireContext(),
        withdrawInfo = withdrawalInfo
      ) {
        dismissDialog("WITHDRAW_LIMIT_INFO_DIALOG")
      }
    )
  }

  companion object
}
