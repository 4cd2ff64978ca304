/*
 * Builds FavoritePostPartnersRevampViewModel from eight use cases that the dependency component
 * fills into lateinit fields. Injection runs during construction, so every field is set before
 * create can be called. create then hands the fields to the view model in a fixed positional
 * order, which must match that constructor's parameter order.
 */
package app.injection2

import androidx.lifecycle.ViewModel
import app.auth2.Logout
import app.home.preference.GetTourFlagUseCase
import app.home.preference.RemoveTourUseCase
import account2.DeleteFavoritePostUseCase
import account2.GetAccountUseCase
import shipment.usecase.GetSysaLinList
import shipment.usecase.NearbyLocationPageUseCase
import shipment.usecase.AddFavoritesRequest
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.favoritepostpartners.FavoritePostPartnersRevampViewModel
import javax.inject.Inject

class FavoritePostPartnersViewModelFactory :
    BaseViewModelFactory() {

    @Inject
    lateinit var getListPosUseCase: NearbyLocationPageUseCase

    @Inject
    lateinit var favoritesPostUseCase: AddFavoritesRequest

    @Inject
    lateinit var getAccountUseCase: GetAccountUseCase

    @Inject
    lateinit var getFavoritePostUseCase: GetSysaLinList

    @Inject
    lateinit var hasTourBeenShownUseCase: GetTourFlagUseCase

    @Inject
    lateinit var setTourShownUseCase: RemoveTourUseCase

    @Inject
    lateinit var logoutUseCase: Logout

    @Inject
    lateinit var deleteFavoritePostUseCase: DeleteFavoritePostUseCase

    /**
     * Injection has to happen here because create reads every lateinit field and would throw
     * UninitializedPropertyAccessException if one were still unset.
     */
    init {
        component.inject(
            this
        )
    }

    /**
     * Always builds the same view model type whatever modelClass is requested; Class.cast throws
     * ClassCastException when modelClass cannot hold that type.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.cast(
            FavoritePostPartnersRevampViewModel(
                getListPosUseCase,
                favoritesPostUseCase,
                getAccountUseCase,
                getFavoritePostUseCase,
                hasTourBeenShownUseCase,
                setTourShownUseCase,
                logoutUseCase,
                deleteFavoritePostUseCase
            )
        )
    }
}
