/*
 * Supplies the search view model with its use cases, which are field-injected when the factory is
 * built. A lateinit field read before injection throws UninitializedPropertyAccessException, so
 * create depends on init having filled every field first. Each call to create builds a new view
 * model from the same injected instances.
 */
package app.sysalin

import androidx.lifecycle.ViewModel
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.favoritepostpartners.searchfavoritepos.SearchSysaLinViewModel
import javax.inject.Inject
import shipment.usecase.GetSysaLinList
import shipment.usecase.ListKeywordSearchHistory
import shipment.usecase.NearbyShipmentsUseCase
import shipment.usecase.RefreshRequest
import shipment.usecase.SaveKeywordSearchHistory
import shipment.usecase.SearchKeywordUseCase

class SearchSysaLinViewModelFactory : BaseViewModelFactory() {

    @Inject
    lateinit var searchPosUseCase: NearbyShipmentsUseCase

    @Inject
    lateinit var getPosSearchHistoryUseCase: ListKeywordSearchHistory

    @Inject
    lateinit var storePosSearchHistoryUseCase: SearchKeywordUseCase

    @Inject
    lateinit var deletePosSearchHistoryUseCase: SaveKeywordSearchHistory

    @Inject
    lateinit var clearAllPosSearchHistoryUseCase: RefreshRequest

    @Inject
    lateinit var getFavoritePostUseCase: GetSysaLinList

    init {
        // Injection has to run here, in construction, because create reads all six fields and has
        // no other place to fill them.
        component.inject(this)
    }

    /**
     * modelClass is ignored. This always builds SearchSysaLinViewModel, and cast throws for
     * any other requested class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.cast(
            SearchSysaLinViewModel(
                searchPosUseCase = searchPosUseCase,
                getPosSearchHistoryUseCase = getPosSearchHistoryUseCase,
                storePosSearchHistoryUseCase = storePosSearchHistoryUseCase,
                deletePosSearchHistoryUseCase = deletePosSearchHistoryUseCase,
                clearAllPosSearchHistoryUseCase = clearAllPosSearchHistoryUseCase,
                getFavoritePostUseCase = getFavoritePostUseCase
            )
        )
    }
}
