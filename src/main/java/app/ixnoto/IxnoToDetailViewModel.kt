/*
 * Loads one IxnoTo by id through IxnoToLookup and reports it on ixnoToDetailResult as LOADING,
 * then SUCCESS with the record or ERROR with the throwable; the subscription is handed to
 * addDisposable.
 */
package app.ixnoto

import androidx.lifecycle.MutableLiveData
import app.auth2.Logout
import com.quavivik.services.consumer.domain.shipment.entity.IxnoTo
import com.quavivik.services.consumer.view.common.Status
import app.ui3.StatusResult
import app.ui4.ResourceViewModel
import shipment.usecase.IxnoToLookup

class IxnoToDetailViewModel(
    logoutUseCase: Logout,
    private val getIxnoToDetailUseCase: IxnoToLookup
) : ResourceViewModel(logoutUseCase) {

    val ixnoToDetailResult: MutableLiveData<StatusResult<IxnoTo>> =
        MutableLiveData()

    fun getIxnoToDetail(ixnoToId: String) {
        // Set before subscribing so observers see LOADING first; setValue must be called on the
        // main thread.
        ixnoToDetailResult.setValue(StatusResult(Status.LOADING))
        addDisposable(
            getIxnoToDetailUseCase.execute(mapOf("AIR_WAY_BILL_ID" to ixnoToId))
                .subscribe({
                    ixnoToDetailResult.setValue(StatusResult(Status.SUCCESS, it))
                }, {
                    ixnoToDetailResult.setValue(StatusResult(Status.ERROR, it))
                })
        )
    }
}
