/*
 * Loads the feedback options for one shipment type and submits a rating, reporting each step as a
 * StatusResult. After onLoadFinished, loadReasons sends LOADING and then either SUCCESS with the
 * list or ERROR with the throwable to feedbackLiveData. submitFeedback follows the same pattern on
 * a SingleLiveEvent and adds device and OS details to the request map. Both hand their
 * subscriptions to addDisposable.
 */
package app.rating

import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quavivik.services.consumer.domain.shipment.entity.Feedback
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import app.ui3.SingleLiveEvent
import app.ui3.StatusResult
import shipment.usecase.GetFeedbackByShipmentType
import shipment.usecase.SubmitFeedbackCommand

class RatingViewModel(
    val shipmentType: ShipmentType,
    private val getFeedbackPackageReasonUseCase: GetFeedbackByShipmentType,
    private val submitFeedbackPackageUseCase: SubmitFeedbackCommand
) : BaseViewModel() {

    private val feedbackLiveData = MutableLiveData<StatusResult<List<Feedback>>>()
    private val submitStatus = SingleLiveEvent<StatusResult<Unit>>()

    override fun onLoadFinished() {
        super.onLoadFinished()
        loadReasons()
    }

    fun getFeedback(): LiveData<StatusResult<List<Feedback>>> = feedbackLiveData

    fun loadReasons() {
        // setValue must run on the main thread, so loadReasons has to be called there.
        feedbackLiveData.setValue(StatusResult(Status.LOADING))
        val disposable = getFeedbackPackageReasonUseCase.execute(
            mapOf(KEY_SHIPMENT_TYPE to shipmentType.value)
        ).subscribe(
            { feedbackLiveData.setValue(StatusResult(Status.SUCCESS, it)) },
            { feedbackLiveData.setValue(StatusResult(Status.ERROR, it)) }
        )
        // Each call starts a new request, and no earlier subscription is disposed in this method.
        addDisposable(disposable)
    }

    fun getSubmitResult(): LiveData<StatusResult<Unit>> = submitStatus

    fun submitFeedback(
        packageId: String,
        feedbackCategoryEnc: String,
        feedbackReasonEncList: List<String>,
        description: String,
        versionName: String
    ) {
        // postValue may be called from any thread, but if the result is posted before the main
        // thread delivers LOADING, only the last value posted is dispatched.
        submitStatus.postValue(StatusResult(Status.LOADING))
        val params = mapOf(
            KEY_PACKAGE_ID          to packageId,
            KEY_FEEDBACK_CATEGORY   to feedbackCategoryEnc,
            KEY_FEEDBACK_REASON_LIST to feedbackReasonEncList,
            KEY_FEEDBACK_DESC       to description,
            KEY_DEVICE_NAME         to "${Build.MANUFACTURER} ${Build.MODEL}",
            KEY_OS                  to "Android ${Build.VERSION.RELEASE}",
            KEY_APP_VERSION         to versionName
        )
        val disposable = submitFeedbackPackageUseCase.execute(params).subscribe(
            { submitStatus.postValue(StatusResult(Status.SUCCESS)) },
            { submitStatus.postValue(StatusResult(Status.ERROR, it)) }
        )
        addDisposable(disposable)
    }

    companion object {
        /**
         * These constants are the keys of the parameter maps passed to the two use cases.
         */
        private const val KEY_SHIPMENT_TYPE       = "SHIPMENT_TYPE"
        private const val KEY_PACKAGE_ID          = "PACKAGE_ID"
        private const val KEY_FEEDBACK_CATEGORY   = "FEEDBACK_CATEGORY_ENC"
        private const val KEY_FEEDBACK_REASON_LIST = "FEEDBACK_REASON_ENC_LIST"
        private const val KEY_FEEDBACK_DESC       = "FEEDBACK_DESCRIPTION"
        private const val KEY_DEVICE_NAME         = "FEEDBACK_DEVICE_NAME"
        private const val KEY_OS                  = "FEEDBACK_OS"
        private const val KEY_APP_VERSION         = "FEEDBACK_APP_VERSION"
    }
}
