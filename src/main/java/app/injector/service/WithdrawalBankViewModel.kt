/*
 * Loads the withdrawal banks and publishes each stage as a StatusResult in one LiveData: LOADING
 * first, then SUCCESS with the list or ERROR with the throwable. onInitialLoad starts the first
 * load. loadBanks can be called again to reload, and each subscription it makes is handed to
 * addDisposable.
 */
package app.injector.service

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.balance.usecase.GetWithdrawalBanks
import app.ui3.StatusResult
import com.quavivik.services.consumer.domain.balance.entity.WithdrawalBank
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel

class WithdrawalBankViewModel(
    private val getWithdrawalBankUseCase: GetWithdrawalBanks
) : BaseViewModel() {

    /**
     * Observers reach this only as read-only LiveData through getWithdrawalBanks.
     */
    private val withdrawalBanks = MutableLiveData<StatusResult<List<WithdrawalBank>>>()

    override fun onInitialLoad() {
        super.onInitialLoad()
        loadBanks()
    }

    fun getWithdrawalBanks(): LiveData<StatusResult<List<WithdrawalBank>>> {
        return withdrawalBanks
    }

    fun loadBanks() {
        // setValue must be called on the main thread. That holds both here and in the subscriber
        // callbacks, so the use case must deliver its result there.
        withdrawalBanks.setValue(
            StatusResult(
                Status.LOADING
            )
        )
        addDisposable(
            getWithdrawalBankUseCase.execute()
                .subscribe(
                    {
                        onBanksLoaded(it)
                    },
                    {
                        onBanksError(it)
                    }
                )
        )
    }

    private fun onBanksLoaded(list: List<WithdrawalBank>) {
        withdrawalBanks.setValue(
            StatusResult(
                Status.SUCCESS,
                list
            )
        )
    }

    private fun onBanksError(it: Throwable) {
        withdrawalBanks.setValue(
            StatusResult(
                Status.ERROR,
                it
            )
        )
    }
}
