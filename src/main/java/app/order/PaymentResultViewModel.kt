/*
 * Holds one success flag that postResult sets and that observers read through the read-only
 * LiveData from getResult.
 */
package app.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quavivik.services.consumer.view.common.base.BaseViewModel

class PaymentResultViewModel : BaseViewModel() {
    private val result = MutableLiveData<Boolean>()

    fun getResult(): LiveData<Boolean> = result

    fun postResult(isSuccess: Boolean) {
        // setValue must be called on the main thread.
        result.value = isSuccess
    }
}
