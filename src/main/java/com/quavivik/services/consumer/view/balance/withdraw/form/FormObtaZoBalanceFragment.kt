/*
 * Runs a form where the user picks a bank on a separate search screen, types an account number and
 * an email, and then either reuses, updates, validates or saves that bank account for a balance
 * withdrawal. Selections live in the activity-scoped BalanceWithdrawViewModel, so they survive the
 * trip to the bank search screen and back. Validation, account updates and OTP requests go through
 * the fragment-scoped FormObtaZoBalanceViewModel. Its LiveData results come back to observers
 * here, which reset the page and hide the keyboard before switching on status. Submit checks the
 * fields locally and then follows the save checkbox. A remotely validated account leads to a
 * confirmation sheet, then either an OTP screen or the transfer amount screen.
 */
package com.quavivik.services.consumer.view.balance.withdraw.form

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputLayout
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.common.exceptions.NoNetworkException
import com.quavivik.services.consumer.domain.authentication.OtpType
import com.quavivik.services.consumer.domain.authentication.entity.Otp
import com.quavivik.services.consumer.domain.balance.entity.BankAccount
import com.quavivik.services.consumer.view.balance.withdraw.BalanceWithdrawViewModel
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.exceptions.AlgoError411Exception
import com.quavivik.services.consumer.view.common.extensions.hideKeyboard
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import com.quavivik.services.consumer.view.common.extensions.showSimpleSnackbar as showErrorSnackbar
import com.quavivik.services.consumer.view.common.widget.lion.LionAppCompatAutoCompleteTextView
import app.ui.binding.FormObtaZoBalanceBinding
import app.navigation.WithdrawalDirections
import app.obtazo.ObtaZoViewModelFactory
import app.obtazo.FormObtaZoDirections
import app.balance5.BalanceWithdrawViewModelFactory
import app.util.highlightStrings
import app.util.observe
import app.dialog.BottomConfirmationSheet
import app.dialog.BottomInfoDialogFragment
import app.format.TextSpanHelper
import app.ui3.InputValidator
import app.ui4.ViewBindingProvider
import com.jakewharton.rxbinding2.view.RxView.touches
import androidx.core.content.ContextCompat as ResourceCompat
import java.net.ConnectException
import java.net.UnknownHostException

/**
 * Shows its content, error and loading views through BaseSimpleFragment and exposes its binding
 * through ViewBindingProvider.
 */
class FormObtaZoBalanceFragment :
    BaseSimpleFragment<FormObtaZoBalanceViewModel>(),
    ViewBindingProvider<FormObtaZoBalanceBinding> {

    companion object {
        /**
         * Tags for showDialogFragment, and for dismissDialog to clear once a dialog closes.
         */
        private const val CONFIRMATION_BANK_ACCOUNTD_DIALOG = "CONFIRMATION_BANK_ACCOUNTD_DIALOG"
        private const val MAX_BANK_ACCOUNT_SAVED_ERROR_DIALOG = "MAX_BANK_ACCOUNT_SAVED_ERROR_DIALOG"
        /**
         * Keys of the single style map passed to TextSpanHelper.buildSpannableText in the
         * confirmation dialog.
         */
        private const val SPAN_STRING = "SPAN_STRING"
        private const val SPAN_COLOR = "SPAN_COLOR"
        private const val SPAN_FACE = "SPAN_FACE"
    }

    /**
     * Assigned in inflateBinding, which onCreateView calls; touching it before then throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var binding: FormObtaZoBalanceBinding
    /**
     * Scoped to the activity, so it is shared with the bank search screen and holds the chosen
     * bank, the selected account, the saved accounts and the reached-max flag.
     */
    private val balanceWithdrawViewModel: BalanceWithdrawViewModel by activityViewModels {
        BalanceWithdrawViewModelFactory()
    }

    /**
     * The base class switches among these three views for content, error and loading states.
     */
    override fun getContentView(): View =
        binding.pageContentView

    override fun getErrorView(): View =
        binding.pageErrorView.root

    override fun getLoadingView(): View =
        binding.pageLoadingView

    /**
     * One-shot guard: prefillBankAccount writes the fields only for the first non-null selected
     * account, then flips this to false so later emissions do not overwrite what the user typed.
     */
    private var autofillPending = true
    /**
     * True from the moment the bank field is tapped until onResume; while set, text changes do not
     * push selections into the view model.
     */
    private var returningFromBankList = false

    /**
     * Scoped to this fragment, unlike balanceWithdrawViewModel, so its validation and OTP state
     * ends with the fragment.
     */
    override fun createViewModel(): FormObtaZoBalanceViewModel =
        ViewModelProvider(this, ObtaZoViewModelFactory())[FormObtaZoBalanceViewModel::class.java]

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must be inflated here because the base class reads rootView and the content,
        // error and loading views from it.
        setRootView(inflateBinding(inflater, container).root)
        return rootView
    }

    override fun onRefresh() {
        super.onRefresh()
        binding.apply {
            // The save box starts checked only when an account was already selected earlier, for
            // example one picked from the saved list.
            saveBankCheckBox.isChecked = balanceWithdrawViewModel.getSelectedBankAccount().value != null
            nextButton.setOnClickListener { view -> onSaveClick(view) }
            setupFieldListeners()
        }
    }

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()
        // A null bank is ignored, so the field keeps whatever text it already shows.
        observe(balanceWithdrawViewModel.getWithdrawalBank(), viewLifecycleOwner) { withdrawalBank ->
            if (withdrawalBank != null) {
                binding.bankNameInput.highlightStrings(withdrawalBank.bankName, arrayOf(withdrawalBank.bankName))
            }
        }
        balanceWithdrawViewModel.getSelectedBankAccount().observe(viewLifecycleOwner) { selectedBankAccount ->
            prefillBankAccount(selectedBankAccount)
        }
        // Emits the account the update was for together with its resource, so both success and
        // retry can reuse that account.
        observe(viewModel.bankAccountUpdateLiveData, viewLifecycleOwner) { (result, resource) ->
            resetPageState()
            hideKeyboard()
            when (resource.status) {
                Status.SUCCESS -> onUpdateBankSuccess(result)
                Status.LOADING -> showLoadingPage()
                // On error the account travels along so the retry can resend the same update.
                Status.ERROR -> resource.error?.let { handleUpdateBankError(it, result) }
                else -> {}
            }
        }
        // On success the data is the validated account, which goes to the confirmation sheet.
        observe(viewModel.bankAccountValidationLiveData, viewLifecycleOwner) { resource ->
            hideKeyboard()
            resetPageState()
            when (resource.status) {
                Status.SUCCESS -> resource.data?.let { onBankAccountValidated(this, it) }
                Status.LOADING -> showLoadingPage()
                Status.ERROR -> resource.error?.let { handleValidateBankAccountError(this, it) }
                else -> {}
            }
        }
        // The second value is null while typing and Unit once focus leaves the field, so typing
        // "12" only clears the error and leaving the field runs the full check.
        viewModel.itemSelection.observe(viewLifecycleOwner) { (_, accountNumberDirty) ->
            if (accountNumberDirty != null) {
                validateAccountNumber()
            } else {
                clearFieldError(binding.accountNumberLayout)
            }
        }
        // Same scheme as the account number: a null marker clears the error, Unit runs
        // validateEmail.
        viewModel.secondItemSelection.observe(viewLifecycleOwner) { (_, emailDirty) ->
            if (emailDirty != null) {
                validateEmail()
            } else {
                clearFieldError(binding.emailLayout)
            }
        }
        observe(balanceWithdrawViewModel.getReachedMax(), viewLifecycleOwner) { reachedMax ->
            if (reachedMax) {
                // The flag is reset before the dialog is shown; LiveData hands its latest value to
                // each new observer, so a true left in place would show the dialog again when the
                // view is recreated.
                balanceWithdrawViewModel.setReachedMax(false)
                showMaxBankAccountSavedDialog()
            }
        }
        observe(viewModel.otpResultLiveData, viewLifecycleOwner) { resource ->
            hideKeyboard()
            resetPageState()

            when (resource.status) {
                // Only a success that carries an Otp navigates; a null payload does nothing.
                Status.SUCCESS -> resource.data?.let(::navigateToOtp)
                Status.ERROR -> resource.error?.let(::handleRequestOtpError)
                Status.LOADING -> showLoadingPage()
                else -> Unit
            }
        }
    }

    private fun setupFieldListeners() {
        binding.apply {
            bankNameInput.apply {
                // Taps reach the click listener instead of opening the keyboard; the bank can only
                // be chosen on the search screen.
                isFocusableInTouchMode = false
                doAfterTextChanged {
                    clearFieldError(bankNameLayout)
                    updateSubmitButtonState()
                }
                setOnClickListener { view -> onBankNameClick(view) }
                // The bank, account and email fields do not all get this enabled state: the email
                // field is never touched by it.
                isEnabled = balanceWithdrawViewModel.getShouldRefresh()
            }

            accountNumberInput.apply {
                doAfterTextChanged { text ->
                    if (!returningFromBankList) {
                        viewModel.setItemSelection(text.toString() to null)
                    }
                    updateSubmitButtonState()
                    updateClearIcon(accountNumberInput)
                }
                // Only focus loss matters; onAccountNumberFocusLost ignores gaining focus.
                setOnFocusChangeListener { view, hasFocus ->
                    onAccountNumberFocusLost(
                        editText = this,
                        view = view,
                        hasFocus = hasFocus
                    )
                }
                isEnabled = balanceWithdrawViewModel.getShouldRefresh()
                handleCleanIconOnClick(accountNumberInput)
            }

            emailInput.apply {
                doAfterTextChanged { text ->
                    if (!returningFromBankList) {
                        viewModel.setSecondItemSelection(text.toString() to null)
                    }
                    updateSubmitButtonState()
                    updateClearIcon(emailInput)
                }

                // The account email is used only when no bank account is selected, because
                // prefillBankAccount fills the email in that case.
                balanceWithdrawViewModel.getAccount()?.let { user ->
                    if (user.email != null &&
                        balanceWithdrawViewModel.getSelectedBankAccount().value == null
                    ) {
                        setText(user.email)
                    }
                }
                setOnFocusChangeListener { view, hasFocus ->
                    onEmailFocusLost(
                        editText = this,
                        v = view,
                        hasFocus = hasFocus
                    )
                }
                handleCleanIconOnClick(emailInput)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Back from the bank search screen: check that a bank was picked.
        if (returningFromBankList) {
            // Cleared before validating, so later edits feed the view model again.
            returningFromBankList = !returningFromBankList
            validateBankName()
        }
    }

    override fun onBackPressed() {
        // Drops the shared selection first so it is not carried into the next visit to the
        // withdrawal flow.
        balanceWithdrawViewModel.clearSelection()
        super.onBackPressed()
    }

    /**
     * The touch predicate consumes only touches that land on the end drawable, so other touches
     * reach the field as normal. Of those, only ACTION_UP clears the text. The subscription is
     * handed to addDisposable for the base class to manage.
     */
    private fun handleCleanIconOnClick(editText: LionAppCompatAutoCompleteTextView) {
        addDisposable(
            touches(editText) { motionEvent ->
                isDrawableTouched(editText, motionEvent)
            }
                .filter { motionEvent -> isActionUp(motionEvent) }
                .safeSubscribe { _ ->
                    editText.text?.clear()
                }
        )
    }

    private fun isDrawableTouched(editText: LionAppCompatAutoCompleteTextView, event: MotionEvent) =
        TextSpanHelper.isTouchOnEndDrawable(editText, event)

    private fun isActionUp(event: MotionEvent) = event.action == MotionEvent.ACTION_UP

    /**
     * A blank text, including spaces only, removes the close icon; any other text shows it.
     */
    private fun updateClearIcon(editText: LionAppCompatAutoCompleteTextView) {
        val cancelIcon =
            if (editText.text.isNullOrBlank()) {
                null
            } else {
                ResourceCompat.getDrawable(requireContext(), R.drawable.ics_f_close_circle)
            }

        TextSpanHelper.setRightDrawable(
            editText,
            cancelIcon
        )
    }

    private fun onEmailFocusLost(
        editText: LionAppCompatAutoCompleteTextView,
        v: View,
        hasFocus: Boolean
    ) {
        if (hasFocus.not()) {
            // Unit marks the value as final, which makes the secondItemSelection observer run
            // validateEmail.
            viewModel.setSecondItemSelection(editText.text.toString() to Unit)
        }
    }

    private fun onAccountNumberFocusLost(
        editText: LionAppCompatAutoCompleteTextView,
        view: View,
        hasFocus: Boolean
    ) {
        if (hasFocus.not()) {
            // Unit marks the value as final, which makes the itemSelection observer run
            // validateAccountNumber.
            viewModel.setItemSelection(editText.text.toString() to Unit)
        }
    }

    private fun onBankNameClick(view: View) {
        // Set before navigating so that onResume on return knows to validate the bank field.
        returningFromBankList = true
        findNavController().navigate(
            FormObtaZoDirections.toSearchBankWithdrawBalance()
        )
    }

    private fun onSaveClick(view: View) {
        submit()
    }

    private fun submit() {
        // Both checks run before being combined, so errors on both fields appear together instead
        // of stopping at the first.
        val isAccountNumberValid = validateAccountNumber()
        val isEmailValid = validateEmail()

        if (isAccountNumberValid && isEmailValid) {
            // Checked means the account should be saved, and the save path can update an existing
            // account's email.
            if (binding.saveBankCheckBox.isChecked) {
                updateOrSaveBankAccount()
            } else {
                validateNewBankAccount()
            }
        }
    }

    /**
     * Without a bank id nothing happens. A matching account whose email differs is updated. A
     * match with the same email is used as is, and an unknown account is validated remotely.
     * Example: saved bank 5, number "123", email a@x; typing b@x with the same bank and number
     * triggers updateBankAccount.
     */
    private fun updateOrSaveBankAccount() {
        val bankId = getBankId() ?: return
        val bankAccountNumber = getAccountNumber()
        val customerEmail = getEmail()

        val existingAccount = findExistingBankAccount()

        if (existingAccount != null) {
            if (existingAccount.customerEmail != customerEmail) {
                viewModel.updateBankAccount(existingAccount, customerEmail)
            } else {
                saveAndNavigateBack(existingAccount)
            }
        } else {
            viewModel.validateBankAccount(bankId, bankAccountNumber)
        }
    }

    /**
     * Without saving, a matching account is reused under the typed email without any request;
     * otherwise the number is validated remotely.
     */
    private fun validateNewBankAccount() {
        val bankId = getBankId() ?: return
        val acc = findExistingBankAccount()
        if (acc == null) {
            viewModel.validateBankAccount(bankId, getAccountNumber())
        } else {
            saveAndNavigateBack(acc.copy(customerEmail = getEmail()))
        }
    }

    /**
     * The message names the bank, masked number and holder name, and styles the holder name with
     * the shades4 color and a bold font. The sheet cannot be cancelled, so the user must use a
     * button or the close image. Confirming passes the account to selectBankAccount.
     */
    private fun showConfirmationBankAccountDialog(bankAccount: BankAccount) {
        showDialogFragment(
            CONFIRMATION_BANK_ACCOUNTD_DIALOG,
            BottomConfirmationSheet.create(
                title = getString(R.string.withdraw_balance_validate_bank_title_dialog),
                messageSpan = TextSpanHelper.buildSpannableText(
                    requireContext(),
                    getString(
                        R.string.withdraw_balance_validate_bank_message_dialog,
                        bankAccount.bankName,
                        bankAccount.maskedAccountNumber,
                        bankAccount.bankAccountName
                    ),
                    listOf(
                        mapOf(
                            SPAN_STRING to bankAccount.bankAccountName,
                            SPAN_COLOR to R.color.shades4,
                            SPAN_FACE to R.font.montserrat_bold
                        )
                    )
                ),
                negativeButtonMessage = getString(R.string.withdraw_balance_validate_bank_button_negative_message_dialog),
                negativeButtonOnClick = { dialog -> dialog.dismiss() },
                positiveButtonMessage = getString(R.string.withdraw_balance_validate_bank_button_positive_message_dialog),
                positiveButtonOnClick = { dialog ->
                    dialog.dismiss()
                    selectBankAccount(bankAccount)
                },
                isCancelable = false,
                onDismiss = { dismissDialog(CONFIRMATION_BANK_ACCOUNTD_DIALOG) },
                isUseImageClose = true
            )
        )
    }

    /**
     * The button closes the sheet and goes back through onBackPressed, which also clears the
     * shared selection; touching outside just dismisses it.
     */
    private fun showMaxBankAccountSavedDialog() {
        showDialogFragment(
            MAX_BANK_ACCOUNT_SAVED_ERROR_DIALOG,
            BottomInfoDialogFragment.create(
                title = getString(R.string.withdraw_balance_save_bank_title_dialog),
                message = getString(R.string.withdraw_balance_save_bank_message_dialog),
                buttonMessage = getString(R.string.withdraw_balance_save_bank_button_message_dialog),
                isCanceledOnTouchOutside = true,
                onDismissListener = {
                    dismissDialog(MAX_BANK_ACCOUNT_SAVED_ERROR_DIALOG)
                },
                isUsingCloseButton = true,
                buttonOnClick = { dialog ->
                    dialog.dismiss()
                    onBackPressed()
                }
            )
        )
    }

    /**
     * Blank input, spaces included, gets the "required" message before the length is looked at.
     * The length bounds come from integer resources and both ends count as valid.
     */
    private fun validateAccountNumber(): Boolean {
        val isAccountNumberNull = binding.accountNumberInput.text.isNullOrBlank()
        val isAccountNumberLength =
            binding.accountNumberInput.text.length in resources.getInteger(R.integer.min_nominal_length)..resources.getInteger(
                R.integer.max_nominal_length
            )

        when {
            isAccountNumberNull -> {
                showFieldError(
                    binding.accountNumberLayout,
                    getString(R.string.general_error_dynamic_field_required, binding.accountNumberLayout.hint)
                )
            }
            isAccountNumberLength.not() -> {
                showFieldError(
                    binding.accountNumberLayout,
                    getString(
                        R.string.general_error_length_not_in_range,
                        resources.getInteger(R.integer.min_nominal_length),
                        resources.getInteger(
                            R.integer.max_nominal_length
                        )
                    )
                )
            }
            else -> clearFieldError(binding.accountNumberLayout)
        }

        // Valid only when the text is non-blank and its length is inside the range.
        return isAccountNumberNull.not() && isAccountNumberLength
    }

    /**
     * Blank input gets the "required" message; otherwise the text must match
     * InputValidator.emailRegex or it gets the invalid-email message.
     */
    private fun validateEmail(): Boolean {
        val isEmailNull = binding.emailInput.text.isNullOrBlank()
        val patternEmail = InputValidator.emailRegex
        val isValidEmail = patternEmail.matches(binding.emailInput.text.toString())

        when {
            isEmailNull -> {
                showFieldError(
                    binding.emailLayout,
                    getString(R.string.general_error_dynamic_field_required, binding.emailLayout.hint)
                )
            }
            isValidEmail.not() -> {
                showFieldError(
                    binding.emailLayout,
                    getString(R.string.feedback_email_invalid)
                )
            }
            else -> clearFieldError(binding.emailLayout)
        }

        return isEmailNull.not() && isValidEmail
    }

    /**
     * Only checks that some bank name is shown; the bank id itself is not consulted.
     */
    private fun validateBankName(): Boolean {
        val isBankNameNull = binding.bankNameInput.text.isNullOrBlank()

        when {
            isBankNameNull -> {
                showFieldError(
                    binding.bankNameLayout,
                    getString(R.string.general_error_dynamic_field_select_required, getString(R.string.general_bank))
                )
            }
            else -> clearFieldError(binding.bankNameLayout)
        }

        return isBankNameNull.not()
    }

    /**
     * With saving on, the account is kept in the fragment view model, because navigateToOtp reads
     * it after the ADD_BANK_ACCOUNT OTP request succeeds. Without saving, the flow goes straight
     * on.
     */
    private fun selectBankAccount(bankAccount: BankAccount) {
        if (binding.saveBankCheckBox.isChecked) {
            viewModel.selectedBankAccount = bankAccount
            viewModel.requestOtp(OtpType.ADD_BANK_ACCOUNT)
        } else {
            saveAndNavigateBack(bankAccount)
        }
    }

    /**
     * Stores the account in the shared view model first, so the amount screen can read it after
     * navigation.
     */
    private fun saveAndNavigateBack(bankAccount: BankAccount) {
        balanceWithdrawViewModel.setSelectedBankAccount(bankAccount)
        findNavController().navigate(
            FormObtaZoDirections.toInputTransferAmountWithdrawal()
        )
    }

    /**
     * Only checks that all three fields are non-blank; format and length are checked on click by
     * submit.
     */
    private fun updateSubmitButtonState() {
        binding.apply {
            nextButton.isEnabled =
                bankNameInput.text.isNullOrBlank().not() &&
                    accountNumberInput.text.isNullOrBlank().not() &&
                    emailInput.text.isNullOrBlank().not()
        }
    }

    override fun showErrorPage(pageErrorView: View?, throwable: Throwable) {
        super.showErrorPage(pageErrorView, throwable)

        // The empty string is the third argument handleGenericPageError takes; no retry callback
        // is given here.
        handleGenericPageError(pageErrorView, throwable, "")
    }

    /**
     * The bank from the search screen wins over the bank of the previously selected account.
     */
    private val boundBank
        get() = balanceWithdrawViewModel.getWithdrawalBank().value?.bankId
            ?: balanceWithdrawViewModel.getSelectedBankAccount().value?.bankId

    private val boundAccountNumber get() = binding.accountNumberInput.text.toString()

    private val boundEmail get() = binding.emailInput.text.toString()

    /**
     * The bank and number are captured when the error arrives, so a retry resends exactly what
     * failed. If there is no bank id nothing is shown. AlgoError411Exception becomes an inline
     * account-number error; any other error shows the error page with a retry.
     */
    private fun handleValidateBankAccountError(
        fragment: FormObtaZoBalanceFragment,
        throwable: Throwable
    ) {
        val bankId = fragment.boundBank ?: return
        val accountNumber = fragment.boundAccountNumber

        when (throwable) {
            is AlgoError411Exception -> {
                showFieldError(
                    fragment.binding.accountNumberLayout,
                    fragment.getString(R.string.withdraw_balance_invalid_bank_number_error)
                )
            }
            else -> {
                showErrorPage(fragment.getErrorView(), throwable)

                handleGenericPageError(
                    fragment.getErrorView(),
                    throwable,
                    "",
                    callBackRetry = {
                        viewModel.validateBankAccount(bankId, accountNumber)
                    }
                )
            }
        }
    }

    /**
     * The retry resends the same account, but the email is read when retry runs, so edits made
     * meanwhile are included.
     */
    private fun handleUpdateBankError(
        throwable: Throwable,
        tempAccount: BankAccount
    ) {
        showErrorPage(getErrorView(), throwable)

        handleGenericPageError(
            getErrorView(),
            throwable,
            "",
            callBackRetry = {
                viewModel.updateBankAccount(tempAccount, boundEmail)
            }
        )
    }

    /**
     * Network-type failures get the full error page with a retry that requests the same OTP type;
     * every other error only shows a snackbar with its localized message.
     */
    private fun handleRequestOtpError(error: Throwable) {
        when (error) {
            is UnknownHostException, is NoNetworkException, is ConnectException -> {
                showErrorPage(getErrorView(), error)

                handleGenericPageError(
                    getErrorView(),
                    error,
                    "",
                    callBackRetry = {
                        viewModel.requestOtp(OtpType.ADD_BANK_ACCOUNT)
                    }
                )
            }
            else -> showErrorSnackbar(
                error.localizedMessage
            )
        }
    }

    private fun onBankAccountValidated(
        fragment: FormObtaZoBalanceFragment,
        tempBankAccount: BankAccount
    ) {
        // The validated account is sent on with the email currently typed, which the confirmation
        // and later steps use.
        fragment.showConfirmationBankAccountDialog(tempBankAccount.copy(customerEmail = fragment.boundEmail))
    }

    private fun onUpdateBankSuccess(tempAccount: BankAccount) {
        // Shared state is reset before storing the updated account and moving to the amount
        // screen.
        balanceWithdrawViewModel.resetState()
        saveAndNavigateBack(tempAccount.copy(customerEmail = boundEmail))
    }

    /**
     * Needs the user, their phone number and the pending account; if any is null, no navigation
     * happens. The bank id, account number and email go to the OTP screen as navigation arguments.
     */
    private fun navigateToOtp(otp: Otp) {
        val user = viewModel.myAccountLiveData.value ?: return
        val phoneNumber = user.phoneNumber ?: return
        val withdrawalBank = viewModel.selectedBankAccount ?: return

        findNavController().navigate(
            WithdrawalDirections.toOtpFragment(
                otp,
                phoneNumber,
                "",
                ""
            ).setBankId(withdrawalBank.bankId).setBankAccountNumber(withdrawalBank.bankAccountNumber)
                .setEmail(withdrawalBank.customerEmail)
        )
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FormObtaZoBalanceBinding {
        // Inflated with attachToParent false; the fragment machinery attaches the returned root.
        binding = FormObtaZoBalanceBinding.inflate(inflater, container, false)
        return binding
    }

    private fun prefillBankAccount(selectedBankAccount: BankAccount?) {
        // Runs only for a non-null account and only while autofillPending is still true.
        if (selectedBankAccount != null && autofillPending) {
            binding.apply {
                bankNameInput.highlightStrings(selectedBankAccount.bankName, arrayOf(selectedBankAccount.bankName))
                accountNumberInput.setText(selectedBankAccount.bankAccountNumber)
                emailInput.setText(selectedBankAccount.customerEmail)
            }
            autofillPending = !autofillPending
        }
    }

    /**
     * The selected account is tried first, but only if both bank id and number match the form. If
     * not, the saved accounts list is searched with the same rule. Example: selected bank 5/"123",
     * form bank 5/"999", so a saved 5/"999" entry is returned if it exists; otherwise null.
     */
    private fun findExistingBankAccount(): BankAccount? {
        val bankId = getBankId() ?: return null
        val number = getAccountNumber()

        return balanceWithdrawViewModel.getSelectedBankAccount().value?.let { acc ->
            if (acc.bankId == bankId && acc.bankAccountNumber == number) { acc } else { null }
        } ?: balanceWithdrawViewModel.getBankAccounts().value?.find { account ->
            account.bankId == bankId && account.bankAccountNumber == number
        }
    }

    /**
     * Empties the helper text and sets the helper text and input background tint to the shades3
     * color.
     */
    private fun clearFieldError(editText: TextInputLayout) {
        val defaultInputColor = ResourceCompat.getColorStateList(requireContext(), R.color.shades3)
        editText.apply {
            helperText = ""
            setHelperTextColor(defaultInputColor)
            this.editText?.backgroundTintList = defaultInputColor
        }
    }

    /**
     * Puts the message in the helper text and tints the helper text and input background with the
     * interpack7 color.
     */
    private fun showFieldError(
        editText: TextInputLayout,
        message: String
    ) {
        val defaultInputColor = ResourceCompat.getColorStateList(requireContext(), R.color.interpack7)
        editText.apply {
            helperText = message
            setHelperTextColor(defaultInputColor)
            this.editText?.backgroundTintList = defaultInputColor
        }
    }

    private fun getAccountNumber() = binding.accountNumberInput.text.toString()

    private fun getEmail() = binding.emailInput.text.toString()

    /**
     * Same precedence as boundBank: the bank from the search screen first, then the bank of the
     * selected account.
     */
    private fun getBankId() = balanceWithdrawViewModel.getWithdrawalBank().value?.bankId
        ?: balanceWithdrawViewModel.getSelectedBankAccount().value?.bankId

    // No layout resource; the view comes from the binding.
    override fun getLayoutId(): Int = -1
}
