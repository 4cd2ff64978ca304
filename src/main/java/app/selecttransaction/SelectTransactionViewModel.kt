/*
 * Exposes a service menu list and a logged-in flag as LiveData. onInitialLoad starts both loads.
 * The menu state moves to LOADING, then to SUCCESS with the list or to ERROR with the throwable,
 * while a failed login check is reported as logged out. Both subscriptions are registered through
 * addDisposable.
 */
package app.selecttransaction

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.config.ServiceListQuery
import app.home.preference.IsUserLoggedUseCase
import com.quavivik.services.consumer.data.config.entity.Service
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import app.ui3.StatusResult

class SelectTransactionViewModel(
    private val getTransactionMenuListUseCase: ServiceListQuery,
    private val isUserLoggedUseCase: IsUserLoggedUseCase
) : BaseViewModel() {

    private val menuListState = MutableLiveData<StatusResult<List<Service>>>()
    val menuList: LiveData<StatusResult<List<Service>>>
        get() = menuListState

    private val isUserLoggedState = MutableLiveData<Boolean>()
    val isUserLogged: LiveData<Boolean> = isUserLoggedState

    override fun onInitialLoad() {
        super.onInitialLoad()
        loadMenuList()
        loadLoggedState()
    }

    fun loadMenuList() {
        // Set synchronously before subscribing so observers see LOADING first; results arrive
        // through postValue, which may be called off the main thread.
        menuListState.value = StatusResult(Status.LOADING)
        addDisposable(
            getTransactionMenuListUseCase.execute().asPageLoadEventSource().subscribe(
                { menuListState.postValue(StatusResult(Status.SUCCESS, it)) },
                { menuListState.postValue(StatusResult(Status.ERROR, it)) }
            )
        )
    }

    /**
     * Uses value rather than postValue, so these callbacks must run on the main thread.
     */
    fun loadLoggedState() {
        addDisposable(
            isUserLoggedUseCase.execute().subscribe(
                { isUserLoggedState.value = it },
                { isUserLoggedState.value = false }
            )
        )
    }

}
