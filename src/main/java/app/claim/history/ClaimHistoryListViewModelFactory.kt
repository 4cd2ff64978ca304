/*
 * Supplies a ClaimHistoryListViewModel built from three injected use cases; injection fills the
 * fields during init, so create can hand them straight over.
 */
package app.claim.history

import androidx.lifecycle.ViewModel
import app.auth2.Logout
import app.home.preference.IsUserLoggedUseCase
import com.quavivik.services.consumer.view.claim.history.ClaimHistoryListViewModel
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import javax.inject.Inject
import usecase.ClaimListUseCase

class ClaimHistoryListViewModelFactory : BaseViewModelFactory() {

    @Inject
    lateinit var logoutUseCase: Logout

    @Inject
    lateinit var isUserLoggedUseCase: IsUserLoggedUseCase

    @Inject
    lateinit var getClaimListUseCase: ClaimListUseCase

    init {
        component.inject(this)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Each call builds a fresh view model; cast throws ClassCastException when modelClass is
        // neither ClaimHistoryListViewModel nor a supertype of it.
        return modelClass.cast(
            ClaimHistoryListViewModel(
                logoutUseCase = logoutUseCase,
                isUserLoggedUseCase = isUserLoggedUseCase,
                getClaimListUseCase = getClaimListUseCase
            )
        )
    }
}
