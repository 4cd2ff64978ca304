/*
 * Loads a performance dashboard for one channel and date range and reports each stage through a
 * single LiveData of StatusResult: LOADING first, then SUCCESS with the dashboard or ERROR with
 * the throwable. The use case is given the channel and dates before execute is called. The
 * resulting subscription is passed to addDisposable from BaseViewModel.
 */
package app.fragment.binding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.domain.voucher.PerformanceDashboard
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import app.ui3.StatusResult
import shipment.usecase.GetShipmentReportUseCase

class DashboardPerformanceViewModel constructor(
    private val getPerformanceDashboardUseCase: GetShipmentReportUseCase
) : BaseViewModel() {

    private val dashboardLiveData = MutableLiveData<StatusResult<PerformanceDashboard>>()
    /**
     * Read-only view of dashboardLiveData, so only this class can post states.
     */
    val dashboard: LiveData<StatusResult<PerformanceDashboard>>
        get() = dashboardLiveData

    private fun onLoadSuccess(data: PerformanceDashboard) {
        dashboardLiveData.value = StatusResult(Status.SUCCESS, data)
    }

    private fun onLoadError(error: Throwable) {
        dashboardLiveData.value = StatusResult(Status.ERROR, error)
    }

    fun loadDashboard(channel: String, startDate: String, endDate: String) {
        // LOADING is set before the request starts, so observers get a loading state even when the
        // later result is an error.
        dashboardLiveData.value = StatusResult(Status.LOADING)
        getPerformanceDashboardUseCase.setPlatformAndDateRange(channel, startDate, endDate)

        getPerformanceDashboardUseCase.execute()
            .subscribe(::onLoadSuccess, ::onLoadError)
            .addDisposable()
    }
}
