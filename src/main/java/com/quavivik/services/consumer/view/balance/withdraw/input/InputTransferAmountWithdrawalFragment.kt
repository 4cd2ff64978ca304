/*
 * Shows the screen where the user enters a withdrawal amount, using a view model shared with the
 * withdrawal activity. It reads the balance from the activity's intent extras and shows the total.
 * It keeps a "use whole balance" checkbox in sync with the amount field. It renders the selected
 * bank account and the withdrawal fee and limit as they arrive from the view model. On continue, a
 * valid amount is stored in the view model before navigating to the confirmation screen.
 */
package com.quavivik.services.consumer.view.balance.withdraw.input

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.balance5.BalanceWithdrawActivityArgs
import app.balance5.BalanceWithdrawViewModelFactory
import app.format.CurrencyFormatter
import app.navigation.directions.InputTransferAmountWithdrawalDirections
import app.ui.binding.WithdrawAmountBinding
import app.ui4.ViewBindingProvider
import app.util.highlightStrings
import app.util.observe
import app.util.orZero
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.balance.entity.Balance
import com.quavivik.services.consumer.domain.balance.entity.BankAccount
import com.quavivik.services.consumer.domain.balance.entity.WithdrawalInfo
import com.quavivik.services.consumer.view.balance.withdraw.BalanceWithdrawViewModel
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.dialog.DialogUtils
import androidx.core.content.res.ResourcesCompat

class InputTransferAmountWithdrawalFragment :
    BaseSimpleFragment<BalanceWithdrawViewModel>(),
    ViewBindingProvider<WithdrawAmountBinding> {

    /**
     * Computed on first access and then cached. It is null if the fragment has no activity, the
     * intent has no extras, or the argument itself is null.
     */
    private val balance: Balance? by lazy {
        activity?.intent?.extras?.run {
            BalanceWithdrawActivityArgs.fromBundle(this).balance
        }
    }

    override lateinit var binding: WithdrawAmountBinding

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): WithdrawAmountBinding {
        // The binding is lateinit, so it must be assigned here before any other member reads it;
        // onCreateView calls this first.
        binding = WithdrawAmountBinding.inflate(inflater, container, false)

        return binding
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // rootView is taken from the binding because getLayoutId supplies no real layout.
        rootView = inflateBinding(inflater, container).root

        return binding.root
    }

    override fun initViews() {
        super.initViews()

        with(binding) {
            // Everything that depends on the balance is skipped when the balance is null, leaving
            // the amount field without a balance and the total label unset.
            balance?.run {
                inputTransferAmountView.setBalance(this)

                val totalBalance = balanceTotalCurrentAmount
                val formattedBalance = CurrencyFormatter.formatWithCurrency(
                    getString(R.string.general_rupiah_symbol),
                    totalBalance
                )

                // Only the formatted amount within the label is rendered in the bold font.
                txtTotalBalance.highlightStrings(
                    getString(
                        R.string.withdraw_balance_total_balance_label,
                        formattedBalance
                    ),
                    arrayOf(formattedBalance),
                    fontArg = ResourcesCompat.getFont(requireContext(), R.font.montserrat_bold)
                )
            }

            // Runs on every text change. For example, with a total of 150000, typing 150000 ticks
            // the box and 149999 clears it. A null balance compares against zero. The isChecked
            // guard avoids re-setting a box that is already ticked. Continue is enabled for any
            // non-blank text.
            inputTransferAmountView.onPriceFieldTextChangesCallback = {
                if (inputTransferAmountView.priceValue == balance?.balanceTotalCurrentAmount.orZero()) {
                    if (!cbBalancePoint.isChecked) {
                        cbBalancePoint.isChecked = true
                    }
                } else {
                    cbBalancePoint.isChecked = false
                }

                btnContinue.isEnabled = it.isNotBlank()
            }

            btnContinue.setOnClickListener {
                submitAmount()
            }

            imgLimitInfo.setOnClickListener {
                showWithdrawLimitInfoDialog()
            }

            cbBalancePoint.setOnClickListener {
                // The click has already toggled the state, so checked means fill the field with
                // the whole balance and unchecked means clear it.
                if (cbBalancePoint.isChecked) {
                    inputTransferAmountView.setPriceToCurrentTotalBalance()
                } else {
                    inputTransferAmountView.clearPrice()
                }
            }
        }
    }

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()

        // Both observers are bound to the view lifecycle, so they stop when the view is destroyed.
        observe(viewModel.getWithdrawalInfo(), viewLifecycleOwner, ::showWithdrawalInfo)
        observe(viewModel.getSelectedBankAccount(), viewLifecycleOwner, { bankAccount ->
            bankAccount?.run {
                showBankAccount(this)
            }
        })
    }

    private fun showBankAccount(bankAccount: BankAccount) {
        with(binding) {
            iBankInfo.txtBankAccount.text = "${bankAccount.bankName} ${bankAccount.maskedAccountNumber}"
            iBankInfo.txtName.text = bankAccount.bankAccountName
            iBankInfo.txtInitialName.text = bankAccount.shortName
        }
    }

    private fun submitAmount() {
        with(binding) {
            // Invalid amounts neither change the view model nor navigate. The amount is stored
            // before navigating, so it is already set when the next destination opens.
            if (inputTransferAmountView.validateTransferAmount()) {
                viewModel.setWithdrawalAmount(inputTransferAmountView.priceValue)
                findNavController().navigate(InputTransferAmountWithdrawalDirections.toConfirmationWithdrawalBalance())
            }
        }
    }

    private fun showWithdrawalInfo(withdrawalInfo: WithdrawalInfo) {
        with(binding) {
            // The same string is used both inside the formatted label and as the highlight target,
            // so it must match the text placed in the label.
            val limitString = getString(R.string.withdraw_balance_limit, withdrawalInfo.withdrawalLimit.toString())

            // The minimum amount is converted to Double before being passed to the amount view.
            inputTransferAmountView.setMinTransferAmount(withdrawalInfo.minAmount.toDouble())
            txtWithdrawalFeeLabel.text = getString(
                R.string.withdraw_balance_fee_withdrawal_info,
                CurrencyFormatter.formatWithCurrency(
                    getString(R.string.general_rupiah_symbol),
                    withdrawalInfo.chargeAmount
                )
            )
            txtWithdrawLimitLabel.highlightStrings(
                getString(
                    R.string.withdraw_balance_limit_info_label,
                    limitString
                ),
                arrayOf(limitString)
            )
        }
    }

    private fun showWithdrawLimitInfoDialog() {
        // The tap does nothing until withdrawal info has loaded. The same tag is used to show and
        // to dismiss the dialog.
        viewModel.getWithdrawalInfo().value?.run {
            showDialog(
                "WITHDRAW_LIMIT_INFO_DIALOG",
                DialogUtils.showWithdrawLimitInfoDialog(
                    requireContext(),
                    this
                ) {
                    dismissDialog("WITHDRAW_LIMIT_INFO_DIALOG")
                }
            )
        }
    }

    /**
     * No layout id is used, because the view is built from the binding in onCreateView.
     */
    override fun getLayoutId(): Int = -1

    override fun createViewModel(): BalanceWithdrawViewModel {
        // Scoped to the activity rather than the fragment, so every fragment of that activity gets
        // the same instance and its state, such as the withdrawal amount.
        return ViewModelProvider(requireActivity(), BalanceWithdrawViewModelFactory()).get(
            BalanceWithdrawViewModel::class.java
        )
    }
}
