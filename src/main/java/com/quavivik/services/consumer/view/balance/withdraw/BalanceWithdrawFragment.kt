/*
 * Runs a balance withdrawal form with five inputs: bank, receiver name, account number, email and
 * nominal amount. The submit button is enabled only while every input is non-blank. A click runs
 * all field checks, logs an analytics event and shows a confirmation dialog. Confirming leads to a
 * create-PIN prompt or straight to the PIN screen, and the withdrawal request is sent only after
 * an OK result from that screen or the prompt's skip button. An activity-scoped view model
 * supplies the chosen bank, withdrawal info (minimum, fee, processing days), account and PIN
 * status, and its status LiveData drives loading, success navigation and errors.
 */
package com.quavivik.services.consumer.view.balance.withdraw

import app.analytics4.MixpanelTracker
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.balance5.BalanceWithdrawActivityArgs
import app.balance5.BalanceWithdrawFragmentDirections
import app.balance5.BalanceWithdrawViewModelFactory
import app.balance5.TermConditionAdapter
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.authentication.PinRequestType
import com.quavivik.services.consumer.domain.balance.entity.Balance
import com.quavivik.services.consumer.view.balance.BalanceWithdrawSuccessSubject
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.broadcastreceiver.RemoteConfigUpdateBroadcastReceiver
import com.quavivik.services.consumer.view.common.dialog.BottomConfirmationV3DialogFragment
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import com.quavivik.services.consumer.view.common.validation.TextViewValidations
import com.quavivik.services.consumer.view.pin.PinActivity
import com.quavivik.services.consumer.view.pin.PinStatusType
import com.jakewharton.rxbinding2.widget.RxTextView
import app.ui3.InputValidator
import app.ui3.StatusResult as Resource
import activity.result.PassThroughIntentContract
import app.ui.binding.WithdrawBalanceFragmentBinding
import analytics.balance.BalanceWithdrawProcessedEvent
import app.format.CurrencyFormatter
import app.format.TextSpanHelper
import javax.inject.Inject
import app.navigation.WithdrawalDirections
import app.numeric.MaxValueTransformer
import app.obnoto.PinActivityArgs
import io.reactivex.android.schedulers.AndroidSchedulers
import app.util.orZero
import app.util.observeLiveData
import validation.FieldValidation as Validation
import validation.ValidationHelper as Validator
import app.ui4.ViewBindingProvider

class BalanceWithdrawFragment : BaseSimpleFragment<BalanceWithdrawViewModel>(),
    ViewBindingProvider<WithdrawBalanceFragmentBinding> {

    /**
     * Returns -1 because no layout resource is used here; onCreateView inflates the view binding
     * and returns its root instead.
     */
    override fun getLayoutId(): Int = -1

    /**
     * Assigned only in inflateBinding, so any listener or validation that touches it before
     * onCreateView throws UninitializedPropertyAccessException.
     */
    override lateinit var binding: WithdrawBalanceFragmentBinding

    /**
     * Registered as a property initializer so registration happens while the fragment is
     * constructed, before it is created, as the Activity Result API requires. The PIN activity's
     * result is forwarded unchanged to onBankSelectResult.
     */
    private val pinActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(PassThroughIntentContract()) {
            onBankSelectResult(it)
        }

    /**
     * Lazy because requireContext needs an attached fragment; onCreate forces creation. A remote
     * config update reloads withdrawal info, which changes the minimum amount and fee read later
     * by validation and the dialog.
     */
    private val remoteConfigUpdateBroadcastReceiver by lazy {
        RemoteConfigUpdateBroadcastReceiver(
            requireContext(),
            lifecycle
        ) {
            viewModel.reloadWithdrawalInfo()
        }
    }

    @Inject
    lateinit var mixpanelTracker: MixpanelTracker

    /**
     * Taken from the host activity's intent extras and null when there are none; it is only used
     * for the analytics amount in submitWithdrawal.
     */
    private val balance: Balance? by lazy {
        activity?.intent?.extras?.let { BalanceWithdrawActivityArgs.fromBundle(it).balance }
    }

    /**
     * Applied to every nominal text change, and its output is written back into the nominal field.
     */
    private val priceEditTextTransformer: MaxValueTransformer by lazy {
        MaxValueTransformer()
    }

    /**
     * Starts with an empty list, and nothing in this class adds items to it.
     */
    private val listTermsConditionsWithdrawBalanceAdapter: TermConditionAdapter by lazy {
        TermConditionAdapter(mutableListOf())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything reads mixpanelTracker, which is only filled by injection.
        component.inject(this)
        // Initializes the lazy receiver.
        remoteConfigUpdateBroadcastReceiver
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Sets binding as a side effect, and getContentView then returns its root.
        inflateBinding(inflater, container)
        return getContentView()
    }

    override fun getContentView(): View? = binding.root

    @SuppressLint("NotifyDataSetChanged")
    override fun onRefresh() {
        super.onRefresh()
        binding.apply {
            sendButton.setOnClickListener { onClickWithdraw() }
            // Caps account number length with max_nominal_length, the same resource used as the
            // upper bound of the account number range check.
            accountNumberInput.filters =
                arrayOf(
                    InputFilter.LengthFilter(requireContext().resources.getInteger(R.integer.max_nominal_length))
                )

            initListener()

            receiverNameInput.apply {
                setSingleLine(true)
                setHorizontallyScrolling(false)
                // Single-line mode is combined with horizontal scrolling turned off and a
                // resource-driven maxLines, so a long receiver name wraps instead of scrolling
                // sideways.
                maxLines = requireContext().resources.getInteger(R.integer.max_address_field_line)
            }

            // The bank field is picked, not typed: a tap opens bank search, and further down its
            // focusable-in-touch-mode flag is turned off.
            bankNameInput.setOnClickListener { openBankSelection() }

            termsList.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = listTermsConditionsWithdrawBalanceAdapter
            }
            // The list holds nothing yet, but this refreshes the newly attached RecyclerView.
            listTermsConditionsWithdrawBalanceAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Initialize listeners for every Edit Text.
     */
    private fun initListener() {
        binding.apply {
            // Each transformed value updates the button state, is written back into the field, and
            // has the cursor moved to its end when non-empty.
            val nominalDisposable =
                RxTextView.textChanges(nominalInput).compose(priceEditTextTransformer)
                    .doOnNext {
                        updateSubmitButtonState()
                        nominalInput.setText(it)
                    }.doOnNext {
                        if (it.isNotEmpty()) {
                            nominalInput.setSelection(it.length)
                        }
                    }.observeOn(AndroidSchedulers.mainThread())
                    .subscribe()
            addDisposable(nominalDisposable)

            // These three fields only re-evaluate the submit button; none of them rewrites its
            // text.
            RxTextView.textChanges(accountNumberInput).safeSubscribe { updateSubmitButtonState() }
            RxTextView.textChanges(emailInput).safeSubscribe { updateSubmitButtonState() }
            RxTextView.textChanges(receiverNameInput).safeSubscribe { updateSubmitButtonState() }

            // Losing focus runs only that field's own checks, so errors show as the user leaves a
            // field. The bank field has no such hook and is checked only on submit.
            accountNumberInput.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    fireValidation { buildValidationAccountNumber() }
                }
            }

            emailInput.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    fireValidation { buildValidationEmail() }
                }
            }

            receiverNameInput.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    fireValidation { buildValidationBankAccountName() }
                }
            }

            nominalInput.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    fireValidation { buildValidationNominal() }
                }
            }

            bankNameInput.isFocusableInTouchMode = false
        }
    }

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed even though
        // the view model outlives it.
        viewModel.getWithdrawalStatus().observeLiveData(viewLifecycleOwner, ::handleCreateBalance)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): WithdrawBalanceFragmentBinding {
        binding = WithdrawBalanceFragmentBinding.inflate(inflater, container, false)
        return binding
    }

    private fun fireValidation(validation: () -> List<Validation<*>>) {
        // Passes an empty lambda where onClickWithdraw passes its submit step, so a blur check can
        // only report errors and never starts a withdrawal.
        Validator.validate(validation(), { onSingleEventValidation(it) }, {})
    }

    /**
     * Combines every field's checks in form order (bank, name, account, email, nominal) for the
     * submit click.
     */
    private fun getAllValidations(): List<Validation<*>> {
        return mutableListOf<Validation<*>>().apply {
            addAll(createBankValidations())
            addAll(buildValidationBankAccountName())
            addAll(buildValidationAccountNumber())
            addAll(buildValidationEmail())
            addAll(buildValidationNominal())
        }
    }

    /**
     * Builds two checks on the same field: required, then length within
     * min_nominal_length..max_nominal_length inclusive. Both report on accountNumberLayout.
     */
    private fun buildValidationAccountNumber(): List<Validation<*>> {
        return mutableListOf<Validation<*>>().apply {
            add(
                Validation(
                    binding.accountNumberInput,
                    TextViewValidations.notEmptyValidator(),
                    mapOf(
                        "ERROR_INPUT_LAYOUT" to binding.accountNumberLayout,
                        "INVALID_MESSAGE" to getString(
                            R.string.general_error_dynamic_field_required,
                            binding.accountNumberLayout.hint
                        )
                    )
                )
            )
            // Built from the same two resources as the IntRange below, so the message and the
            // checked bounds stay in step.
            val maxMessage = getString(
                R.string.general_error_length_not_in_range,
                resources.getInteger(R.integer.min_nominal_length),
                resources.getInteger(R.integer.max_nominal_length)
            )
            add(
                Validation(
                    binding.accountNumberInput,
                    TextViewValidations.lengthInRangeValidator(
                        IntRange(
                            start = resources.getInteger(R.integer.min_nominal_length),
                            endInclusive = resources.getInteger(R.integer.max_nominal_length)
                        )
                    ),
                    mapOf(
                        "ERROR_INPUT_LAYOUT" to binding.accountNumberLayout,
                        "VALID_MESSAGE" to "",
                        "INVALID_MESSAGE" to maxMessage
                    )
                )
            )
        }
    }

    /**
     * Uses the "select required" message with the bank title rather than the layout hint, because
     * this field is filled by choosing from a list.
     */
    private fun createBankValidations(): List<Validation<*>> {
        return mutableListOf<Validation<*>>().apply {
            val validationTitle = getString(R.string.general_bank)
            add(
                Validation(
                    binding.bankNameInput,
                    TextViewValidations.notEmptyValidator(),
                    mapOf(
                        "ERROR_INPUT_LAYOUT" to binding.bankNameLayout,
                        "INVALID_MESSAGE" to getString(
                            R.string.general_error_dynamic_field_select_required,
                            validationTitle
                        )
                    )
                )
            )
        }
    }

    /**
     * Same two-step pattern as the account number, but bounded by the bank account name length
     * resources.
     */
    private fun buildValidationBankAccountName(): List<Validation<*>> {
        return mutableListOf<Validation<*>>().apply {
            add(
                Validation(
                    binding.receiverNameInput,
                    TextViewValidations.notEmptyValidator(),
                    mapOf(
                        "ERROR_INPUT_LAYOUT" to binding.receiverNameLayout,
                        "INVALID_MESSAGE" to getString(
                            R.string.general_error_dynamic_field_required,
                            binding.receiverNameLayout.hint
                        )
                    )
                )
            )
            val maxMessage = getString(
                R.string.general_error_length_not_in_range,
                resources.getInteger(R.integer.min_bank_account_name_length),
                resources.getInteger(R.integer.max_bank_account_name_length)
            )
            add(
                Validation(
                    binding.receiverNameInput,
                    TextViewValidations.lengthInRangeValidator(
                        IntRange(
                            start = resources.getInteger(R.integer.min_bank_account_name_length),
                            endInclusive = resources.getInteger(R.integer.max_bank_account_name_length)
                        )
                    ),
                    mapOf(
                        "ERROR_INPUT_LAYOUT" to binding.receiverNameLayout,
                        "VALID_MESSAGE" to "",
                        "INVALID_MESSAGE" to maxMessage
                    )
                )
            )
        }
    }

    private fun buildValidationEmail(): List<Validation<*>> {
        // An empty email passes here; emptiness is reported by the required check.
        val emailIsValidValidation: (TextView) -> Boolean = { textView ->
            TextViewValidations.matchRegexValidator(InputValidator.emailRegex).invoke(textView) ||
                textView.text.isEmpty()
        }
        // Both checks report on emailLayout. A blank field fails only the first check, because the
        // regex check lets empty text through.
        return mutableListOf<Validation<*>>().apply {
            add(
                Validation(
                    binding.emailInput,
                    TextViewValidations.notEmptyValidator(),
                    mapOf(
                        "ERROR_INPUT_LAYOUT" to binding.emailLayout,
                        "VALID_MESSAGE" to "",
                        "DEFAULT_MESSAGE" to "",
                        "INVALID_MESSAGE" to getString(
                            R.string.general_error_dynamic_field_required,
                            binding.emailLayout.hint
                        )
                    )
                )
            )
            add(
                Validation(
                    binding.emailInput,
                    emailIsValidValidation,
                    mapOf(
                        "ERROR_INPUT_LAYOUT" to binding.emailLayout,
                        "VALID_MESSAGE" to "",
                        "DEFAULT_MESSAGE" to "",
                        "INVALID_MESSAGE" to getString(R.string.feedback_email_invalid)
                    )
                )
            )
        }
    }

    private fun buildValidationNominal(): List<Validation<*>> {
        // Read when the checks are built, not when they run. It falls back to 0 while withdrawal
        // info is not loaded, so any parseable amount passes then.
        val minAmountNominal = viewModel.getWithdrawalInfo().value?.minAmount.orZero()
        // Dots are stripped before parsing, so "12.500" becomes 12500.0. With a minimum of 10000
        // that passes, and text that still fails to parse counts as invalid.
        val nominalIsValidValidation: (TextView) -> Boolean = { textView ->
            val input = textView.text.toString()
            input.replace(".", "").toDoubleOrNull()?.let { it >= minAmountNominal } ?: false
        }
        return mutableListOf<Validation<*>>().apply {
            add(
                Validation(
                    binding.nominalInput,
                    TextViewValidations.notEmptyValidator(),
                    mapOf(
                        "ERROR_INPUT_LAYOUT" to binding.nominalLayout,
                        "VALID_MESSAGE" to "",
                        "DEFAULT_MESSAGE" to "",
                        "INVALID_MESSAGE" to getString(
                            R.string.general_error_dynamic_field_required,
                            binding.nominalLayout.hint
                        )
                    )
                )
            )
            add(
                Validation(
                    binding.nominalInput,
                    nominalIsValidValidation,
                    mapOf(
                        "ERROR_INPUT_LAYOUT" to binding.nominalLayout,
                        "VALID_MESSAGE" to "",
                        "DEFAULT_MESSAGE" to "",
                        "INVALID_MESSAGE" to getString(
                            R.string.withdraw_balance_nominal_error,
                            CurrencyFormatter.formatPrice(minAmountNominal)
                        )
                    )
                )
            )
        }
    }

    private fun updateSubmitButtonState() {
        // Only blankness is checked here (whitespace-only counts as empty); formats and ranges are
        // left to the submit-time validations.
        binding.sendButton.isEnabled =
            binding.bankNameInput.text.toString().isNotBlank() && binding.receiverNameInput.text
                .toString().isNotBlank() && binding.accountNumberInput.text.toString()
                .isNotBlank() && binding.nominalInput.text.toString().isNotBlank() && binding.emailInput.text.toString()
                .isNotBlank()
    }

    // Submits the withdrawal once the PIN screen returns OK.
    private fun onBankSelectResult(result: ActivityResult?) {
        // A null result or any code other than RESULT_OK does nothing. The bank id falls back to
        // an empty string when no bank is held by the view model, and the amount is sent as a Long
        // after dots are removed.
        if (result?.resultCode == Activity.RESULT_OK) {
            viewModel.submitWithdrawal(
                viewModel.getWithdrawalBank().value?.bankId.orEmpty(),
                binding.receiverNameInput.text.toString(),
                binding.accountNumberInput.text.toString(),
                binding.emailInput.text.toString(),
                binding.nominalInput.text.toString().replace(".", "").toLong()
            )
        }
    }

    private fun openBankSelection() {
        findNavController().navigate(
            BalanceWithdrawFragmentDirections.actionBalanceWithdrawToSearchBankWithdrawBalance()
        )
    }

    private fun handleCreateBalance(resource: Resource<Unit>) {
        when (resource.status) {
            // On success, loading is not hidden here; the subject is notified first and then the
            // success screen is opened.
            Status.LOADING -> showLoading()
            Status.SUCCESS -> {
                BalanceWithdrawSuccessSubject.publishSuccess(true)
                findNavController().navigate(
                    WithdrawalDirections.toSuccessWithdraw()
                )
            }

            // Errors hide loading and pass any throwable to handleThrowable; statuses other than
            // these three are ignored.
            Status.ERROR -> {
                hideLoading()
                resource.error?.let { handleThrowable(it) }
            }

            else -> {}
        }
    }

    private fun onClickWithdraw() {
        // The second lambda receives each failed check, the third runs the submit path, and the
        // fourth scrolls the form back to the top.
        Validator.validate(
            getAllValidations(),
            { onSingleEventValidation(it) },
            {
                // Only logs the analytics event. The bank id goes in as bankName, and the account
                // number is parsed with toLong here. The withdrawal request itself is sent later
                // from onBankSelectResult or the create-PIN skip button.
                submitWithdrawal(
                    viewModel.getWithdrawalBank().value?.bankId.orEmpty(),
                    binding.accountNumberInput.text.toString().toLong(),
                    binding.receiverNameInput.text.toString(),
                    binding.emailInput.text.toString(),
                )
                showConfirmationDialog()
            },
            {
                binding.balanceScroll.fullScroll(View.FOCUS_UP)
            }
        )
    }

    private fun showConfirmationDialog() {
        // Processing days and fee both default to 0 when withdrawal info is not loaded.
        val maxProcessDays = viewModel.getWithdrawalInfo().value?.maxProcessDays.orZero()
        val fee = viewModel.getWithdrawalInfo().value?.chargeAmount.orZero()
        val feeInText = getString(R.string.balance_charge_value, CurrencyFormatter.formatPrice(fee.toDouble()))
        with(binding) {
            val bankName = bankNameInput.text.toString()
            val receiverName = receiverNameInput.text.toString()
            val accountNumber = accountNumberInput.text.toString()
            // Shows the amount after the fee: an entry of "100.000" with a fee of 2500 becomes
            // 100000 - 2500 = 97500, while the fee is shown separately.
            val nominal =
                nominalInput.text.toString().replace(".", "").toLong().minus(fee)
            val nominalInText = getString(R.string.balance_value, CurrencyFormatter.formatPrice(nominal.toDouble()))
            val dialogMessage = getString(
                R.string.withdraw_balance_dialog_message,
                nominalInText,
                feeInText,
                bankName,
                accountNumber,
                receiverName,
                maxProcessDays.toString()
            )
            // Bolds and colours two parts of the message: the net amount and the bank details
            // line. The dialog receives both the plain message and this styled version.
            val spanMessage: SpannableStringBuilder = TextSpanHelper.buildSpannableText(
                requireContext(),
                dialogMessage,
                listOf(
                    mapOf(
                        "SPAN_STRING" to nominalInText,
                        "SPAN_FACE" to R.font.montserrat_bold,
                        "SPAN_COLOR" to R.color.shades4
                    ),
                    mapOf(
                        "SPAN_STRING" to getString(
                            R.string.withdraw_balance_bank_details,
                            bankName,
                            accountNumber,
                            receiverName
                        ),
                        "SPAN_FACE" to R.font.montserrat_bold,
                        "SPAN_COLOR" to R.color.shades4
                    )
                )
            )
            // Confirming closes this dialog and moves on to the PIN step; cancelling just closes
            // it.
            showDialogFragment(
                "WITHDRAW_CONFIRMATION_DIALOG",
                BottomConfirmationV3DialogFragment.newInstance(
                    title = getString(R.string.withdraw_balance_dialog_title),
                    message = dialogMessage,
                    positiveButtonText = getString(R.string.withdraw_balance_dialog_positive_button),
                    negativeButtonText = getString(R.string.withdraw_balance_dialog_negative_button),
                    onPositiveButtonClick = { _ ->
                        dismiss()
                        showCreatePinDialog()
                    },
                    onNegativeButtonClick = { dismiss() },
                    messageSpan = spanMessage
                )
            )
        }
    }

    private fun showCreatePinDialog() {
        // Show dialog/prompt create pin if no pin is set
        val user = viewModel.getAccount() ?: return
        val pinStatus = viewModel.getPinStatus() ?: return

        // A user without a PIN is asked to create one. The negative "skip" button exists only when
        // pinStatus.withdrawal is false; otherwise both the label and the callback are null and
        // the user cannot skip.
        if (!user.isPinSet) {
            showDialogFragment(
                "CREATE_PIN_DIALOG",
                BottomConfirmationV3DialogFragment.newInstance(
                    title = getString(R.string.withdraw_balance_create_pin_title),
                    message = getString(R.string.withdraw_balance_create_pin_description),
                    illustrationRes = R.drawable.ill_spot_save_pin,
                    positiveButtonText = getString(R.string.withdraw_balance_create_pin_positive_label),
                    negativeButtonText = if (pinStatus.withdrawal.not()) {
                        getString(R.string.withdraw_balance_create_pin_negative_label)
                    } else {
                        null
                    },
                    onPositiveButtonClick = { _ ->
                        dismiss()
                        onPinRequested(PinRequestType.CREATE_PIN)
                    },
                    onNegativeButtonClick = if (pinStatus.withdrawal.not()) {
                        {
                            dismiss()
                            // Skipping the PIN sends the request directly, with the same arguments
                            // and dot-stripped amount as onBankSelectResult.
                            viewModel.submitWithdrawal(
                                viewModel.getWithdrawalBank().value?.bankId.orEmpty(),
                                this@BalanceWithdrawFragment.binding.receiverNameInput.text.toString(),
                                this@BalanceWithdrawFragment.binding.accountNumberInput.text.toString(),
                                this@BalanceWithdrawFragment.binding.emailInput.text.toString(),
                                this@BalanceWithdrawFragment.binding.nominalInput.text.toString().replace(".", "").toLong()
                            )
                        }
                    } else {
                        null
                    },
                    closeButtonClickListener = {
                        showConfirmationDialog()
                    }
                )
            )
        } else {
            // A user who already has a PIN goes straight to the enter-PIN screen.
            onPinRequested(PinRequestType.ENTER_PIN)
        }
    }

    private fun onPinRequested(pinType: PinRequestType) {
        // Launches through pinActivityLauncher with the request type and the WITHDRAWAL status, so
        // the result comes back to onBankSelectResult.
        pinActivityLauncher.launch(
            Intent(requireContext(), PinActivity::class.java)
                .putExtras(
                    PinActivityArgs.PinActivityArgsBuilder(pinType)
                        .setPinStatus(PinStatusType.WITHDRAWAL)
                        .build().toBundle()
                )
        )
    }

    private fun submitWithdrawal(
        bankName: String,
        bankAccountNumber: Long,
        bankAccountName: String,
        email: String,
    ) {
        // No event is sent when balance is null, for example when the activity had no extras.
        balance?.let {
            mixpanelTracker.trackAnalyticsEvent(
                BalanceWithdrawProcessedEvent(
                    it.balanceTotalCurrentAmount,
                    bankName,
                    bankAccountNumber,
                    bankAccountName,
                    email
                )
            )
        }
    }

    override fun createViewModel(): BalanceWithdrawViewModel {
        // Scoped to the host activity, so it survives this fragment's view being recreated and is
        // shared with anything else in that activity asking for this class.
        return ViewModelProvider(
            requireActivity(),
            BalanceWithdrawViewModelFactory()
        )[BalanceWithdrawViewModel::class.java]
    }

    companion object
}
