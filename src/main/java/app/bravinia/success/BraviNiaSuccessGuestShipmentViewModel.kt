/*
 * Loads a list of PosData around a location for a guest shipment's success screen and publishes
 * the progress in posResult. fetchQuataVo sets the search area on the injected QuataVoRequest,
 * runs it, unwraps the response into its data list and passes that through
 * NonEmptyListTransformer. The result arrives as SUCCESS or ERROR. The shipment is only held and
 * handed back through getShipment.
 */
package app.bravinia.success

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui3.NonEmptyListTransformer
import app.ui3.StatusResult
import io.reactivex.SingleSource
import io.reactivex.Single
import com.google.android.gms.maps.model.LatLng
import com.quavivik.services.consumer.domain.shipment.entity.QuataVo
import com.quavivik.services.consumer.domain.shipment.entity.PosData
import com.quavivik.services.consumer.domain.shipment.entity.Shipment
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import shipment.usecase.QuataVoRequest

class BraviNiaSuccessGuestShipmentViewModel(
    private val shipment: Shipment?,
    private val getQuataVoAuthlessUseCase: QuataVoRequest
) : BaseViewModel() {

    /**
     * Observers read this through getPosResult as read-only LiveData, so only this class changes
     * its state.
     */
    private val posResult = MutableLiveData<StatusResult<List<PosData>>>()

    fun getPosResult(): LiveData<StatusResult<List<PosData>>> = posResult

    fun getShipment(): Shipment? = shipment

    fun fetchQuataVo(latLng: LatLng) {
        // LOADING is set first; onQuataVoSuccess or onQuataVoError then sets SUCCESS or ERROR.
        posResult.setValue(StatusResult(Status.LOADING))

        getQuataVoAuthlessUseCase.apply {
            // execute takes no arguments, so the area has to be set on the use case object before
            // it runs; the 1 and 3 are passed through unchanged.
            updateSearchArea(latLng, 1, 3)
        }
        // Handing the subscription to addDisposable ties it to BaseViewModel.
        addDisposable(
            getQuataVoAuthlessUseCase
                .execute()
                .flatMap(::mapQuataVoToObservable)
                .compose(NonEmptyListTransformer())
                .subscribe(::onQuataVoSuccess, ::onQuataVoError)
        )
    }

    /**
     * Turns the QuataVo response into its data list for the rest of the chain.
     */
    private fun mapQuataVoToObservable(
        quataVo: QuataVo
    ): SingleSource<List<PosData>> {
        return Single.just(quataVo.data)
    }

    /**
     * setValue must run on the main thread; no scheduler is chosen here, so it relies on the use
     * case delivering there.
     */
    private fun onQuataVoSuccess(quataVo: List<PosData>) {
        posResult.setValue(StatusResult(Status.SUCCESS, quataVo))
    }

    private fun onQuataVoError(error: Throwable) {
        posResult.setValue(StatusResult(Status.ERROR, error))
    }
}
