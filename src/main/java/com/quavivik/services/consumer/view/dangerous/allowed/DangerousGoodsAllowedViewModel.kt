/*
 * Fetches the JagoPack status once on initial load and exposes it as read-only LiveData for the
 * allowed-goods screen to observe. The subscription is registered through addDisposable.
 */
package com.quavivik.services.consumer.view.dangerous.allowed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.subscribeSuccess as subscribeOnSuccess
import app.config.GetJagoPackStatusUseCase
class DangerousGoodsAllowedViewModel(
    private val getJagoPackStatusUseCase: GetJagoPackStatusUseCase
) : BaseViewModel() {

    /**
     * This is the private mutable backing, so only this class can publish values.
     */
    private val _jagoPackStatus = MutableLiveData<Boolean>()

    val jagoPackStatus: LiveData<Boolean>
        get() = _jagoPackStatus

    override fun onInitialLoad() {
        super.onInitialLoad()
        getJagoPack()
    }

    fun getJagoPack() {
        addDisposable(
            getJagoPackStatusUseCase.execute().subscribeOnSuccess {
                // setValue must run on the main thread, as LiveData requires.
                _jagoPackStatus.setValue(it)
            }
        )
    }
}
