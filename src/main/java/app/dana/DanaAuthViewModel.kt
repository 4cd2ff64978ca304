/*
 * Runs two server actions for the Dana link and reports each through its own LiveData of
 * StatusResult: uploading an auth code, and the call made by unbindDana. Each action first
 * publishes LOADING, then subscribes to a use case whose callbacks publish SUCCESS or ERROR. Every
 * subscription is handed to addDisposable from the base class. A successful unbind also records
 * three tour keys through RemoveTourUseCase before it reports success.
 */
package app.dana

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.safeSubscribeNoOp
import app.dana.usecase.CheckDanaPendingPaymentUseCase
import app.dana.usecase.UploadDanaAuthCodeUseCase
import app.home.preference.RemoveTourUseCase
import app.ui3.StatusResult

class DanaAuthViewModel(
    private val uploadDanaAuthCodeUseCase: UploadDanaAuthCodeUseCase,
    private val unBindingDanaUseCase: CheckDanaPendingPaymentUseCase,
    private val setTourShownUseCase: RemoveTourUseCase
) : BaseViewModel() {

    private val _uploadResult = MutableLiveData<StatusResult<Unit>>()
    private val _unbindResult = MutableLiveData<StatusResult<Unit>>()

    val uploadResult: LiveData<StatusResult<Unit>>
        get() = _uploadResult

    val unbindResult: LiveData<StatusResult<Unit>>
        get() = _unbindResult

    /**
     * Sets the value directly, which LiveData allows only on the main thread. Each of the three
     * tour writes is subscribed through safeSubscribeNoOp before SUCCESS is set.
     */
    private val onUnbindSucceeded: () -> Unit = {
        markDanaProfileTourShown()
        markDanaHomeTourShown()
        markDanaListTourShown()
        _unbindResult.value = StatusResult(Status.SUCCESS, Unit)
    }

    private val onUnbindFailed: (Throwable) -> Unit = {
        _unbindResult.value = StatusResult(Status.ERROR, it)
    }

    private val onUploadSucceeded: () -> Unit = {
        _uploadResult.postValue(StatusResult(Status.SUCCESS, Unit))
    }

    private val onUploadFailed: (Throwable) -> Unit = {
        _uploadResult.postValue(StatusResult(Status.ERROR, it))
    }

    fun unbindDana() {
        _unbindResult.value = StatusResult(Status.LOADING)
        addDisposable(
            unBindingDanaUseCase
                .execute()
                .subscribe(onUnbindSucceeded, onUnbindFailed)
        )
    }

    /**
     * Each mark method sends a single-entry map that names the tour under KEY_OF_TOUR. Its result
     * and any error are not reported to observers.
     */
    fun markDanaHomeTourShown() {
        addDisposable(
            setTourShownUseCase.execute(
                mapOf(
                    "KEY_OF_TOUR" to "KEY_HAS_TOUR_BEEN_SHOWN_DANA_HOME_ACTIVATION"
                )
            ).safeSubscribeNoOp()
        )
    }

    fun markDanaListTourShown() {
        addDisposable(
            setTourShownUseCase.execute(
                mapOf(
                    "KEY_OF_TOUR" to "KEY_HAS_TOUR_BEEN_SHOWN_DANA_LIST_PAYMENT_OUTSTANDING_ACTIVATION"
                )
            ).safeSubscribeNoOp()
        )
    }

    fun markDanaProfileTourShown() {
        addDisposable(
            setTourShownUseCase.execute(
                mapOf(
                    "KEY_OF_TOUR" to "KEY_HAS_TOUR_BEEN_SHOWN_DANA_PROFILE_ACTIVATION"
                )
            ).safeSubscribeNoOp()
        )
    }

    fun uploadDanaAuthCode(authCode: String) {
        // postValue may be called from any thread, but it delivers only the latest pending value
        // on the main thread. An observer can therefore get SUCCESS or ERROR without ever seeing
        // this LOADING.
        _uploadResult.postValue(StatusResult(Status.LOADING))
        addDisposable(
            uploadDanaAuthCodeUseCase
                .execute(mapOf("DANA_AUTH_CODE" to authCode))
                .subscribe(onUploadSucceeded, onUploadFailed)
        )
    }
}
