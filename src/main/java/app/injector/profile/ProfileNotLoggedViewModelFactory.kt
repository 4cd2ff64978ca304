/*
 * Supplies ProfileNotLoggedViewModel, built from an IsUserLoggedUseCase that the dependency
 * component injects while this factory is constructed.
 */
package app.injector.profile

import androidx.lifecycle.ViewModel
import app.home.preference.IsUserLoggedUseCase
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.profile.notlogged.ProfileNotLoggedViewModel
import javax.inject.Inject

class ProfileNotLoggedViewModelFactory : BaseViewModelFactory() {

    init {
        component.inject(this)
    }

    @Inject
    lateinit var isUserLoggedUseCase: IsUserLoggedUseCase

    /**
     * The same view model type is built whatever modelClass is, and the cast throws when they do
     * not match.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.cast(
        ProfileNotLoggedViewModel(isUserLoggedUseCase)
    )
}
