/*
 * Backs the withdrawal bank-account form: it loads the user's account, sends OTP requests, updates
 * the withdrawal bank account and validates a bank account number. Each request except the account
 * load posts a LOADING status first, then SUCCESS or ERROR, into its own live-data stream for the
 * screen to observe. requestMyAccount runs on initial load and fills myAccount. requestOtp reads
 * the phone number from that value, so an OTP requested before the account arrives carries a null
 * phone number. Two further streams record which form field the user is on, and they skip repeated
 * identical values.
 */
package com.quavivik.services.consumer.view.balance.withdraw.form

import account2.GetMyAccountUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth2.ResendOtp
import app.balance.usecase.GetBankAccount
import app.balance.usecase.UpdateBankAccountUseCase
import app.ui3.SingleLiveEvent
import app.ui3.StatusResult
import com.quavivik.services.consumer.domain.account.entity.Account
import com.quavivik.services.consumer.domain.authentication.MessagingType
import com.quavivik.services.consumer.domain.authentication.OtpType
import com.quavivik.services.consumer.domain.authentication.entity.Otp
import com.quavivik.services.consumer.domain.balance.entity.BankAccount
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.subscribeSuccess

class FormObtaZoBalanceViewModel(
    private val updateBankAccountUseCase: UpdateBankAccountUseCase,
    private val getValidateBankAccountUseCase: GetBankAccount,
    private val requestOtpWithdrawUseCase: ResendOtp,
    private val getMyAccountUseCase: GetMyAccountUseCase
) : BaseViewModel() {
    private val mutableItemSelection = MutableLiveData<Pair<String, Unit?>>()
    val itemSelection: LiveData<Pair<String, Unit?>> = mutableItemSelection

    private val mutableSecondItemSelection = MutableLiveData<Pair<String, Unit?>>()
    val secondItemSelection: LiveData<Pair<String, Unit?>> = mutableSecondItemSelection

    var selectedBankAccount: BankAccount? = null

    /**
     * Each status is paired with the account it concerns, so observers know which account
     * succeeded or failed, including on error.
     */
    private val bankAccountUpdateResult = SingleLiveEvent<Pair<BankAccount, StatusResult<Unit>>>()
    private val bankAccountValidationResult = SingleLiveEvent<StatusResult<BankAccount>>()
    private val otpResult = SingleLiveEvent<StatusResult<Otp>>()

    private val myAccount = MutableLiveData<Account>()
    val otpResultLiveData: LiveData<StatusResult<Otp>> = otpResult
    val myAccountLiveData: LiveData<Account> = myAccount
    val bankAccountUpdateLiveData: LiveData<Pair<BankAccount, StatusResult<Unit>>> =
        bankAccountUpdateResult
    val bankAccountValidationLiveData: LiveData<StatusResult<BankAccount>> = bankAccountValidationResult

    override fun onInitialLoad() {
        super.onInitialLoad()
        requestMyAccount()
    }

    fun requestMyAccount() {
        // Only the success value is forwarded into myAccount; no error handler is attached in this
        // method.
        getMyAccountUseCase.execute().asPageLoadEventSource()
            .subscribeSuccess(myAccount::setValue)
            .addDisposable()
    }


    fun requestOtp(otpType: OtpType) {
        // Set synchronously before the request starts, so observers see LOADING before any result.
        otpResult.value = StatusResult(status = Status.LOADING)
        requestOtpWithdrawUseCase.execute(
            mapOf(
                "PHONE_NUMBER" to myAccountLiveData.value?.phoneNumber,
                "OTP_TYPE" to otpType,
                "MESSAGING_TYPE" to MessagingType.WHATSAPP
            )
        ).subscribe({ otp ->
            otpResult.value = StatusResult(status = Status.SUCCESS, data = otp)
        }, { error ->
            otpResult.value = StatusResult(status = Status.ERROR, throwable = error)
        }).addDisposable()
    }

    /**
     * Updates the withdrawal bank account
     *
     * @param bankAccount the bank account to be updated
     * @param email the email sent along with the bank account
     */
    fun updateBankAccount(
        bankAccount: BankAccount,
        email: String
    ) {
        // The LOADING pair carries the same bankAccount instance that the later SUCCESS or ERROR
        // pair will carry.
        bankAccountUpdateResult.value = Pair(bankAccount, StatusResult(status = Status.LOADING))

        updateBankAccountUseCase.execute(
            mapOf(
                "WITHDRAWAL_BANK_ID" to bankAccount.withdrawalBankId,
                "EMAIL" to email
            )
        ).subscribe({
            // The update returns no data, so the success pair echoes the account that was passed
            // in.
            bankAccountUpdateResult.value = Pair(bankAccount, StatusResult(status = Status.SUCCESS))
        }, { error ->
            bankAccountUpdateResult.value =
                Pair(bankAccount, StatusResult(status = Status.ERROR, throwable = error))
        }).addDisposable()
    }

    /**
     * Publishes LOADING, then the validated account or the error, on
     * bankAccountValidationLiveData.
     */
    fun validateBankAccount(bankId: String, bankAccountNumber: String) {
        bankAccountValidationResult.value = StatusResult(status = Status.LOADING)

        getValidateBankAccountUseCase
            .execute(
                mapOf(
                    "BANK_ID" to bankId,
                    "BANK_ACCOUNT_NUMBER" to bankAccountNumber
                )
            )
            .subscribe({
                // The result is copied with the queried bankId, so the published account always
                // carries the id the user chose, whatever the use case returned for that field.
                bankAccountValidationResult.value = StatusResult(
                    status = Status.SUCCESS,
                    data = it
                        .copy(
                            bankId = bankId
                        )
                )
            }, { throwable ->
                bankAccountValidationResult.value = StatusResult(status = Status.ERROR, throwable = throwable)
            })
            .addDisposable()
    }

    /**
     * The second element is Unit when the field lost focus and null while typing. Selecting the
     * same pair again is ignored, and observers are not notified a second time.
     */
    fun setItemSelection(item: Pair<String, Unit?>) {
        // Equivalent to Pair equality. For example, ("name", null) followed by ("name", Unit)
        // differs in the second element and is published. Sending ("name", Unit) again is ignored.
        if (mutableItemSelection.value?.first == item.first &&
            mutableItemSelection.value?.second == item.second
        ) {
            return
        } else {
            mutableItemSelection.value = item
        }
    }

    /**
     * Applies the same duplicate rule to a second field, with its own state, so changes to one
     * field never suppress updates to the other.
     */
    fun setSecondItemSelection(item: Pair<String, Unit?>) {
        if (
            mutableSecondItemSelection.value?.first == item.first &&
            mutableSecondItemSelection.value?.second == item.second
        ) {
            return
        } else {
            mutableSecondItemSelection.value = item
        }
    }
}
