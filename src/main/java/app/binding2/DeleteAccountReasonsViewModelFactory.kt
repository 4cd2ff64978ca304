/*
 * Supplies DeleteAccountReasonsViewModel with the deletion-reasons and my-account use cases, which
 * the injector sets on its fields during construction.
 */
package app.binding2

import androidx.lifecycle.ViewModel

import account2.GetMyAccountUseCase

import app.config.GetAccountDeletionReasons

import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.profile.deleteaccountreasons.DeleteAccountReasonsViewModel

class DeleteAccountReasonsViewModelFactory : BaseViewModelFactory() {

    lateinit var getAccountDeletionReasonsUseCase: GetAccountDeletionReasons
    lateinit var getMyAccountUseCase: GetMyAccountUseCase

    init {
        component.inject(this)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Each call builds a new view model, and a requested class that cannot hold it fails the
        // cast.
        return modelClass.cast(
            DeleteAccountReasonsViewModel(
                getAccountDeletionReasonsUseCase,
                getMyAccountUseCase
            )
        )
    }
}
