/*
 * Builds the claim list view model, with its three use-case fields filled by injection before any
 * create call.
 */
package app.claim.list

import androidx.lifecycle.ViewModel
import app.auth2.Logout
import app.home.preference.IsUserLoggedUseCase
import com.quavivik.services.consumer.view.claim.list.ClaimListViewModel
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import javax.inject.Inject
import usecase.ClaimListUseCase

class ClaimListViewModelFactory : BaseViewModelFactory() {

    @Inject
    lateinit var getClaimListUseCase: ClaimListUseCase

    @Inject
    lateinit var isUserLoggedUseCase: IsUserLoggedUseCase

    @Inject
    lateinit var logoutUseCase: Logout

    init {
        // Injection runs during construction, so the lateinit fields are already set when create
        // reads them; reading one unset would throw.
        component.inject(this)
    }

    /**
     * modelClass is not used to choose what to build; cast throws if the requested class cannot
     * hold a ClaimListViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.cast(
            ClaimListViewModel(
                logoutUseCase = logoutUseCase,
                isUserLoggedUseCase = isUserLoggedUseCase,
                getClaimListUseCase = getClaimListUseCase
            )
        )
    }
}
