/*
 * Builds the e-wallet settings view model, handing it the two use cases that are injected into
 * this factory.
 */
package app.ewallet

import androidx.lifecycle.ViewModel
import app.dana.usecase.GetDanaAuthUrlUseCase
import app.payment.usecase.GetEWalletsUseCase
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.payment.paymentmethod.ewallet.EWalletSettingsViewModel
import javax.inject.Inject

class EWalletSettingsViewModelFactory : BaseViewModelFactory() {
    init {
        // Runs at construction, so both lateinit use cases are set before create reads them.
        // Reading them before injection would throw.
        component.inject(this)
    }

    @Inject
    lateinit var getEWalletsUseCase: GetEWalletsUseCase

    @Inject
    lateinit var getMiniDanaUseCase: GetDanaAuthUrlUseCase

    /**
     * Always builds an EWalletSettingsViewModel whatever modelClass asks for, and Class.cast
     * throws ClassCastException if modelClass cannot hold it.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.cast(
            EWalletSettingsViewModel(
                getEWalletsUseCase,
                getMiniDanaUseCase
            )
        )
    }
}
