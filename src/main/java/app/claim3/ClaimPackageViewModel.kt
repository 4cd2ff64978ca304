/*
 * Validates a package for a claim. validatePackage stores the id, emits LOADING, then runs
 * PackageClaimFetcher with the id and the constructor's claim type. It emits SUCCESS with the pair
 * of id and returned string, or ERROR with the throwable, through a SingleLiveEvent exposed
 * read-only as validationResult. The subscription is handed to the base class's addDisposable.
 */
package app.claim3

import androidx.lifecycle.LiveData
import app.ui3.SingleLiveEvent
import app.ui3.StatusResult
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import shipment.usecase.PackageClaimFetcher

class ClaimPackageViewModel(
    private val claimType: String,
    private val validateClaimPackageUseCase: PackageClaimFetcher
) : BaseViewModel() {
    private val validationEvent = SingleLiveEvent<StatusResult<Pair<String, String>>>()

    val validationResult: LiveData<StatusResult<Pair<String, String>>>
        get() = validationEvent

    var packageId: String? = null
        private set

    fun validatePackage(packageId: String) {
        this.packageId = packageId
        validationEvent.setValue(StatusResult(Status.LOADING))
        addDisposable(validateClaimPackageUseCase.execute(mapOf(
            "PACKAGE_ID" to packageId,
            "CLAIM_TYPE" to claimType
        )).subscribe({
            // Pairs the id captured by this call, not the packageId field, so if calls overlap
            // each result keeps its own id.
            onValidateSuccess(packageId, it)
        }, ::onValidateError))
    }

    private fun onValidateSuccess(packageId: String, value: String) {
        validationEvent.setValue(StatusResult(Status.SUCCESS, Pair(packageId, value)))
    }

    private fun onValidateError(t: Throwable) {
        validationEvent.setValue(StatusResult(Status.ERROR, t))
    }

    companion object
}
