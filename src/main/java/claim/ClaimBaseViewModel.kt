/*
 * Holds the claim filter state shared by subclasses. Status and type selections are plain lists,
 * and the date filter is LiveData that starts at SEE_ALL with no start or end date. resetFilters
 * clears all three and then calls onRefresh, so the screen reloads with no filters.
 */
package claim

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth2.Logout
import app.di.injector.ParcelPointHistoryDateFilter
import com.quavivik.services.consumer.view.balance.parcel.history.DateType
import app.ui4.ResourceViewModel

abstract class ClaimBaseViewModel(logoutUseCase: Logout) : ResourceViewModel(logoutUseCase) {

    private val _dateFilterLiveData = MutableLiveData<ParcelPointHistoryDateFilter>(
        ParcelPointHistoryDateFilter( null, null, DateType.SEE_ALL )
    )
    val dateFilterLiveData: LiveData<ParcelPointHistoryDateFilter>
        get() = _dateFilterLiveData
    var selectedClaimStatuses = listOf<String>()
    var selectedClaimTypes = listOf<String>()
    fun resetFilters() {
        selectedClaimStatuses = listOf()
        selectedClaimTypes = listOf()
        // postValue hands the value to the main thread later, so observers may get this reset
        // after onRefresh has already begun.
        _dateFilterLiveData.postValue(
            ParcelPointHistoryDateFilter(
                startDate = null,
                endDate = null,
                dateType = DateType.SEE_ALL
            )
        )

        onRefresh()
    }

    fun applyDateFilter(claimDateFilter: ParcelPointHistoryDateFilter) {
        _dateFilterLiveData.postValue(claimDateFilter)
    }

}
