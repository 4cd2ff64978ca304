/*
 * Keeps the dashboard pager's shared UI state as LiveData: the filter, a separate date range, the
 * page index, a loading flag and the tour visibility. setFilter replaces the filter's range with
 * one worked out from its date type. The separate range changes only through updateSelectedDate or
 * setSelectedDate, so the two ranges can differ.
 */
package com.quavivik.services.consumer.view.dashboard.pager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import com.quavivik.services.consumer.view.dashboard.DashboardFilter
import java.util.Calendar
import java.util.Date
import app.home.preference.GetTourFlagUseCase
import app.home.preference.RemoveTourUseCase
import util.DateUtils2

class DashboardPagerViewModel(
    private val hasTourBeenShownUseCase: GetTourFlagUseCase,
    private val setTourShownUseCase: RemoveTourUseCase
) : BaseViewModel() {

    private val tourVisible: MutableLiveData<Boolean> = MutableLiveData()
    private val loadingState: MutableLiveData<Boolean> = MutableLiveData()
    private val pageIndex: MutableLiveData<Int> = MutableLiveData()
    private val filter = MutableLiveData<DashboardFilter>(DashboardFilter())
    /**
     * Starts as the same range a default DashboardFilter holds, from six days back to now.
     */
    private val selectedDate = MutableLiveData<Pair<Date, Date>>(DateUtils2.add(Date(), Calendar.DAY_OF_YEAR, -6) to Date())

    fun getFilterValue(): DashboardFilter? {
        return getFilter().value
    }

    fun getFilter(): LiveData<DashboardFilter> = filter

    fun getSelectedDate(): LiveData<Pair<Date, Date>> = selectedDate

    /**
     * The stored flag is true once the tour has been shown, so visibility is its negation. The key
     * must match the one setDashboardTourShown writes.
     */
    fun checkDashboardTour() {
        addDisposable(
            hasTourBeenShownUseCase.execute(
                mapOf("KEY_OF_TOUR" to "KEY_HAS_TOUR_BEEN_SHOW_DASHBOARD")
            ).safeSubscribe {
                tourVisible.setValue(!it)
            }
        )
    }

    /**
     * Presets are worked out again from the current time. LAST_WEEK goes back six days, giving
     * seven days counted inclusively, and LAST_MONTH goes back 29 days, giving thirty. Any other
     * type keeps the filter's own range.
     */
    fun resolveSelectedDate(value: DashboardFilter): Pair<Date, Date> {
        return when (value.dateType) {
            DashboardFilter.DateType.LAST_WEEK -> DateUtils2.add(Date(), Calendar.DAY_OF_YEAR, -6) to Date()
            DashboardFilter.DateType.LAST_MONTH -> DateUtils2.add(Date(), Calendar.DAY_OF_YEAR, -29) to Date()
            else -> value.selectedDate
        }
    }

    fun getPageIndex(): LiveData<Int> = pageIndex

    fun getLoadingState(): LiveData<Boolean> = loadingState

    fun getTourVisible(): LiveData<Boolean> = tourVisible

    fun setFilter(value: DashboardFilter) {
        // Stores a copy, so the caller's object keeps its original range. Because it uses
        // setValue, it must be called on the main thread, like the other setters.
        this@DashboardPagerViewModel.filter.setValue(value.copy(selectedDate = resolveSelectedDate(value)))
    }

    fun setDashboardTourShown() {
        addDisposable(
            setTourShownUseCase.execute(
                mapOf("KEY_OF_TOUR" to "KEY_HAS_TOUR_BEEN_SHOW_DASHBOARD")
            ).safeSubscribe {
                tourVisible.setValue(false)
            }
        )
    }

    fun updateSelectedDate(value: DashboardFilter) {
        selectedDate.setValue(resolveSelectedDate(value))
    }

    fun setSelectedDate(date: Pair<Date, Date>) {
        selectedDate.setValue(date)
    }

    fun setPageIndex(index: Int) {
        pageIndex.setValue(index)
    }

    fun setLoadingState(state: Boolean) {
        loadingState.setValue(state)
    }
}
