/*
 * Builds the QuataVoViewModel for a given viewType. Its use cases come by field injection from the
 * component inherited from BaseViewModelFactory. Injection runs in the constructor, before create
 * reads the lateinit fields. A field left unset would throw UninitializedPropertyAccessException
 * there.
 */
package app.quatavo

import account2.DeleteFavoritePostUseCase
import androidx.lifecycle.ViewModel
import app.auth2.Logout
import app.home.preference.IsUserLoggedUseCase
import app.usecase.routes.RouteDefaultListQuery
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.quatavo.QuataVoViewModel
import javax.inject.Inject
import shipment.usecase.GetSysaLinList
import shipment.usecase.QuataVoRequest
import shipment.usecase.QuataVoUseCase

class QuataVoViewModelFactory(
    private val viewType: Int
) : BaseViewModelFactory() {

    /**
     * This must run before any use of the injected fields, and create reads all seven of them.
     */
    init {
        component.inject(this)
    }

    @Inject
    lateinit var logoutUseCase: Logout

    @Inject
    lateinit var getSupportedRoutesUseCase: RouteDefaultListQuery

    @Inject
    lateinit var getQuataVoUseCase: QuataVoUseCase

    @Inject
    lateinit var getQuataVoAuthlessUseCase: QuataVoRequest

    @Inject
    lateinit var isUserLoggedUseCase: IsUserLoggedUseCase

    @Inject
    lateinit var deleteFavoritePostUseCase: DeleteFavoritePostUseCase

    @Inject
    lateinit var getFavoritePostUseCase: GetSysaLinList

    /**
     * Always builds a QuataVoViewModel and passes viewType through. cast throws
     * ClassCastException if modelClass is not that class or a supertype.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The arguments are positional, so viewType sits between deleteFavoritePostUseCase and
        // getFavoritePostUseCase to match the constructor's order.
        return modelClass.cast(
            QuataVoViewModel(
                logoutUseCase,
                getSupportedRoutesUseCase,
                getQuataVoUseCase,
                getQuataVoAuthlessUseCase,
                isUserLoggedUseCase,
                deleteFavoritePostUseCase,
                viewType,
                getFavoritePostUseCase
            )
        )
    }
}
