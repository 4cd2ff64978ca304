/*
 * Loads the shipment dashboard once the user's account and the same-day whitelist are both known,
 * and exposes loading, success and error states through LiveData. onInitialLoad first builds a zip
 * over two Observable.create sources whose emitters are captured on subscription. It then
 * subscribes the account and whitelist use cases, which feed those emitters. When both have
 * produced a value, the zip records whether the account is whitelisted and loads the dashboard for
 * the default filter.
 */
package app.dashboard.shipment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import account2.GetMyAccountUseCase
import app.config.DropShipSettingsFetcher
import app.content.SameDayWhiteList
import app.domain.voucher.ShipmentDashboard
import app.ui3.StatusResult
import app.util2.ScheduleUtils
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import com.quavivik.services.consumer.domain.account.entity.Account
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.dashboard.DashboardFilter
import shipment.usecase.ShipmentReportByDateRange

class DashboardShipmentViewModel(
    private val getShipmentDashboardUseCase: ShipmentReportByDateRange,
    private val getMyAccountUseCase: GetMyAccountUseCase,
    private val getSameDayWhiteListUseCase: DropShipSettingsFetcher,
) : BaseViewModel() {

    private val mutableDashboardResult = MutableLiveData<StatusResult<ShipmentDashboard>>()
    val dashboardResult: LiveData<StatusResult<ShipmentDashboard>>
        get() = mutableDashboardResult

    var sameDayWhiteListed = false
        private set
    private lateinit var myAccountEmitter: ObservableEmitter<Account>
    private lateinit var sameDayWhiteListEmitter: ObservableEmitter<SameDayWhiteList>

    /**
     * Order matters: subscribing the zip first runs the create blocks that assign both lateinit
     * emitters. The two use-case subscriptions then push into those emitters; running them earlier
     * would reach emitters that are not yet initialized.
     */
    override fun onInitialLoad() {
        super.onInitialLoad()
        subscribeAccountAndWhiteList()
        subscribeMyAccount()
        subscribeSameDayWhiteList()
    }

    // Loads the dashboard once both the account and the same-day whitelist have been emitted
    private fun subscribeAccountAndWhiteList() {
        val observable = Observable.zip(
            Observable.create<Account> {
                myAccountEmitter = it
            },
            Observable.create<SameDayWhiteList> {
                sameDayWhiteListEmitter = it
            }
        ) { myAccount: Account, whiteList: SameDayWhiteList ->
            sameDayWhiteListed = whiteList.isAccountAllowed(myAccount.id)
            val filter = DashboardFilter()
            loadDashboard(
                filter.channel.value,
                ScheduleUtils.formatDate(
                    filter.selectedDate.first, "yyyy-MM-dd"
                ),
                ScheduleUtils.formatDate(
                    filter.selectedDate.second, "yyyy-MM-dd"
                )
            )
        }
        // Success needs no handling because loadDashboard posts its own results. An error from
        // either source, forwarded through its emitter, ends the zip and posts ERROR.
        addDisposable(observable.subscribe({}, { error ->
            mutableDashboardResult.postValue(StatusResult(Status.ERROR, error))
        }))
    }

    private fun subscribeMyAccount() {
        addDisposable(
            getMyAccountUseCase.execute()
                .subscribe(
                    { account ->
                        myAccountEmitter.onNext(account)
                    },
                    { t ->
                        myAccountEmitter.onError(t)
                    }
                )
        )
    }

    private fun subscribeSameDayWhiteList() {
        addDisposable(
            getSameDayWhiteListUseCase.execute()
                .subscribe(
                    { whiteList ->
                        sameDayWhiteListEmitter.onNext(whiteList)
                    },
                    { error ->
                        sameDayWhiteListEmitter.onError(error)
                    }
                )
        )
    }

    /**
     * Posts LOADING, updates the use case filter and then executes it, posting SUCCESS with the
     * dashboard or ERROR with the cause. Each call adds another subscription alongside any earlier
     * ones, and LiveData may merge values posted in quick succession so that only the latest is
     * delivered.
     */
    fun loadDashboard(channel: String, startDate: String, endDate: String) {
        mutableDashboardResult.postValue(StatusResult(Status.LOADING))

        getShipmentDashboardUseCase.run {
            updateFilter(channel, startDate, endDate)
            addDisposable(execute().subscribe(
                { shipmentDashboard ->
                    mutableDashboardResult.postValue(
                        StatusResult(Status.SUCCESS, shipmentDashboard)
                    )
                },
                { error ->
                    mutableDashboardResult.postValue(StatusResult(Status.ERROR, error))
                })
            )
        }
    }
}
