/*
 * Holds the state of the balance withdrawal flow and runs its use cases as Rx subscriptions
 * registered through addDisposable. Lists, selection and statuses are LiveData for observers,
 * while the account, PIN status, amount and flags are plain fields that callers read through
 * getters. onInitialLoad fetches withdrawal info and bank accounts, onLoadFinished fetches the
 * account and PIN status, and each result is stored on success. submitWithdrawal and
 * deleteBankAccount publish LOADING first and then SUCCESS or ERROR; deletion also prunes the
 * local account list and tags each event with the bank id.
 */
package com.quavivik.services.consumer.view.balance.withdraw

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.balance.usecase.GetBankAccountsWithFlag
import app.balance.usecase.GetWithdrawalBankBalance
import app.balance.usecase.GetWithdrawalInfo
import app.balance.usecase.WithdrawBalanceUseCase
import app.config.PinStatusQuery
import app.ui3.SingleLiveEvent
import app.ui3.StatusResult
import account2.GetMyAccountUseCase
import com.quavivik.services.consumer.data.config.entity.PinStatus
import com.quavivik.services.consumer.domain.account.entity.Account
import com.quavivik.services.consumer.domain.balance.entity.BankAccount
import com.quavivik.services.consumer.domain.balance.entity.WithdrawalBank
import com.quavivik.services.consumer.domain.balance.entity.WithdrawalInfo
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.subscribeSuccess

class BalanceWithdrawViewModel(
    private val createBalanceWithdrawalUseCase: WithdrawBalanceUseCase,
    private val getWithdrawalInfoUseCase: GetWithdrawalInfo,
    private val getMyAccountUseCase: GetMyAccountUseCase,
    private val getPinStatusUseCase: PinStatusQuery,
    private val getBankAccountsUseCase: GetBankAccountsWithFlag,
    private val deleteBankAccountUseCase: GetWithdrawalBankBalance
) : BaseViewModel() {

    private val withdrawalStatus = MutableLiveData<StatusResult<Unit>>()
    private val withdrawalInfo = MutableLiveData<WithdrawalInfo>()
    private var account: Account? = null
    private var pinStatus: PinStatus? = null
    private val withdrawalBank = MutableLiveData<WithdrawalBank>()
    /**
     * Starts at 0.0 and only setWithdrawalAmount changes it; submitWithdrawal takes its amount as
     * a separate Long argument and does not read this field.
     */
    private var withdrawalAmount: Double = 0.0
    private val selectedBankAccount = MutableLiveData<BankAccount>()
    private val bankAccounts = MutableLiveData<List<BankAccount>>()
    /**
     * Only requestBankAccounts writes it, from the use case result rather than from the list, so
     * removeBankAccountFromList leaves it unchanged.
     */
    private var hasBankAccounts: Boolean = false
    /**
     * A SingleLiveEvent; each status is paired with the withdrawalBankId it concerns, so observers
     * can tell which deletion an event reports.
     */
    private val deleteStatus = SingleLiveEvent<Pair<StatusResult<Unit>, Long>>()
    private val reachedMax = MutableLiveData<Boolean>()

    private var pendingValue: String = ""
    /**
     * Starts true; only setShouldRefresh changes it, and this class just holds it for
     * getShouldRefresh.
     */
    private var shouldRefresh: Boolean = true

    /**
     * Withdrawal info and bank accounts load here, while the account and PIN status wait for
     * onLoadFinished.
     */
    override fun onInitialLoad() {
        super.onInitialLoad()
        requestWithdrawalInfo()
        requestBankAccounts()
    }

    override fun onLoadFinished() {
        super.onLoadFinished()
        requestMyAccount()
        requestPinStatus()
    }

    private fun requestMyAccount() {
        addDisposable(
            getMyAccountUseCase.execute()
                .asPageLoadEventSource()
                .subscribeSuccess {
                    setAccount(it)
                }
        )
    }

    private fun requestPinStatus() {
        addDisposable(
            getPinStatusUseCase.execute()
                .asPageLoadEventSource()
                .subscribeSuccess {
                    setPinStatus(it)
                }
        )
    }

    private fun requestWithdrawalInfo() {
        addDisposable(
            getWithdrawalInfoUseCase.execute()
                .asPageLoadEventSource()
                .subscribeSuccess {
                    // LiveData.setValue must run on the main thread, so this relies on the stream
                    // delivering its result there.
                    withdrawalInfo.setValue(it)
                }
        )
    }

    fun requestBankAccounts() {
        addDisposable(
            getBankAccountsUseCase.execute()
                .asPageLoadEventSource()
                .subscribeSuccess { (accounts, hasAccounts) ->
                    bankAccounts.setValue(accounts)
                    // The result is a pair: the list goes to bankAccounts and the flag is stored
                    // as given.
                    hasBankAccounts = hasAccounts
                }
        )
    }

    /**
     * Re-runs only the info request; bank accounts, account and PIN status keep their current
     * values.
     */
    fun reloadWithdrawalInfo() {
        requestWithdrawalInfo()
    }

    fun setAccount(account: Account?) {
        this.account = account
    }

    /**
     * Defaults to null, and setting null publishes null to observers instead of keeping the old
     * selection.
     */
    fun setSelectedBankAccount(bankAccount: BankAccount? = null) {
        this.selectedBankAccount.setValue(bankAccount)
    }

    fun setReachedMax(reachedMax: Boolean) {
        this.reachedMax.setValue(reachedMax)
    }

    fun setShouldRefresh(should: Boolean) {
        this.shouldRefresh = should
    }

    fun setPinStatus(status: PinStatus?) {
        this.pinStatus = status
    }

    fun setWithdrawalBank(bank: WithdrawalBank? = null) {
        this.withdrawalBank.setValue(bank)
    }

    fun setWithdrawalAmount(amount: Double) {
        this.withdrawalAmount = amount
    }

    fun submitWithdrawal(
        bankId: String,
        bankAccountOwner: String,
        bankAccountNumber: String,
        email: String,
        amount: Long,
        otpNumber: String? = null,
        otpId: String? = null
    ) {
        // LOADING is published synchronously before the request starts, so observers see progress
        // at once.
        withdrawalStatus.setValue(StatusResult(Status.LOADING))

        // The parameter following amount keeps its default value
        createBalanceWithdrawalUseCase.setDetails(
            bankId,
            bankAccountOwner,
            bankAccountNumber,
            email,
            amount,
            otpNumber = otpNumber,
            otpId = otpId
        )

        // Unlike the load requests, this is not passed through asPageLoadEventSource; both
        // outcomes go only to withdrawalStatus, and an error carries its throwable.
        addDisposable(
            createBalanceWithdrawalUseCase.execute()
                .subscribe(
                    {
                        withdrawalStatus.setValue(StatusResult(Status.SUCCESS))
                    },
                    {
                        withdrawalStatus.setValue(StatusResult(Status.ERROR, it))
                    }
                )
        )
    }

    /**
     * Drops the chosen bank and bank account, so an earlier screen does not keep them.
     */
    fun clearSelection() {
        setWithdrawalBank(null)
        setSelectedBankAccount(null)
    }

    /**
     * Clears the chosen bank, bank account and the reached-max flag.
     */
    fun resetState() {
        clearSelection()
        setReachedMax(false)
    }

    /**
     * orEmpty lets this run before the first load, publishing an empty list. Every entry with the
     * id is dropped: ids [3, 7, 3] with 3 leave [7]. An absent id still republishes an equal list.
     */
    fun removeBankAccountFromList(withdrawalBankId: Long) {
        val currentList = bankAccounts.value.orEmpty()
        bankAccounts.setValue(currentList.filter { it.withdrawalBankId != withdrawalBankId })
    }

    fun getAccount(): Account? = this.account

    /**
     * The mutable fields are returned typed as LiveData, so callers can observe them, while only
     * this class's set methods write them.
     */
    fun getSelectedBankAccount(): LiveData<BankAccount> = this.selectedBankAccount

    fun getReachedMax(): LiveData<Boolean> = this.reachedMax

    fun getBankAccounts(): LiveData<List<BankAccount>> = this.bankAccounts

    fun getWithdrawalStatus(): LiveData<StatusResult<Unit>> = this.withdrawalStatus

    fun getDeleteStatus(): LiveData<Pair<StatusResult<Unit>, Long>> = this.deleteStatus

    fun getPinStatus(): PinStatus? = this.pinStatus

    fun getWithdrawalBank(): LiveData<WithdrawalBank> = this.withdrawalBank

    fun getWithdrawalAmount(): Double = this.withdrawalAmount

    fun getWithdrawalInfo(): LiveData<WithdrawalInfo> = this.withdrawalInfo

    fun getShouldRefresh(): Boolean = this.shouldRefresh

    fun getHasBankAccounts(): Boolean = this.hasBankAccounts

    fun deleteBankAccount(withdrawalBankId: Long) {
        // The id travels with LOADING too, so every event from start to result names the account
        // it concerns.
        deleteStatus.setEvent(Pair(StatusResult(Status.LOADING), withdrawalBankId))

        addDisposable(
            deleteBankAccountUseCase.execute(
                mapOf("WITHDRAWAL_BANK_ID" to withdrawalBankId)
            ).subscribe(
                {
                    // Remove the bank account from the local list
                    removeBankAccountFromList(withdrawalBankId)
                    // The list is pruned before SUCCESS is sent, so an observer reacting to the
                    // event already sees the shorter list.
                    deleteStatus.setEvent(Pair(StatusResult(Status.SUCCESS), withdrawalBankId))
                },
                {
                    // On failure the local list is left as it was.
                    deleteStatus.setEvent(Pair(StatusResult(Status.ERROR, it), withdrawalBankId))
                }
            )
        )
    }
}
