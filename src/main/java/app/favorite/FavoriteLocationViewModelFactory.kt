package app.favorite

import androidx.lifecycle.ViewModel
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import javax.inject.Inject
import place.usecase.GetFavoritePlace
import place.usecase.GetRecentPlaces
import java.lang.Class

/**
 * Builds a FavoriteLocationViewModel from two use cases injected in init, so both lateinit fields
 * are set before create runs. Casting to an unrelated requested class throws ClassCastException.
 */
class FavoriteLocationViewModelFactory : BaseViewModelFactory() {

    @Inject
    lateinit var getFavoriteLocationListUseCase: GetRecentPlaces

    @Inject
    lateinit var deleteFavoriteLocationUseCase: GetFavoritePlace

    init {
        component.inject(this)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.cast(
            FavoriteLocationViewModel(
                getFavoriteLocationListUseCase = getFavoriteLocationListUseCase,
                deleteFavoriteLocationUseCase = deleteFavoriteLocationUseCase
            )
        )
    }
}
