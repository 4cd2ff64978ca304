/*
 * Base view model holding a Logout use case and the StatusResult LiveData that
 * BaseResourceFragment observes.
 */
package app.ui4

import androidx.lifecycle.MutableLiveData
import app.auth2.Logout
import app.ui3.StatusResult
import com.quavivik.services.consumer.view.common.base.BaseViewModel

abstract class ResourceViewModel(val logoutUseCase: Logout) : BaseViewModel() {

    val resourceLiveData = MutableLiveData<StatusResult<Unit>>()
}
