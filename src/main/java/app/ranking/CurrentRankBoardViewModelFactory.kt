/*
 * Creates CurrentRankBoardViewModel with a use case that component.inject puts into the lateinit
 * field during construction. modelClass.cast throws ClassCastException when modelClass is not that
 * view model or one of its supertypes.
 */
package app.ranking

import androidx.lifecycle.ViewModel
import app.shipment5.CurrentRankBoardUseCase
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory

class CurrentRankBoardViewModelFactory : BaseViewModelFactory() {
    lateinit var getCurrentRankCalreZaPaginationUseCase: CurrentRankBoardUseCase

    init {
        component.inject(this)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.cast(CurrentRankBoardViewModel(
            getCurrentRankCalreZaPaginationUseCase
        ))
    }
}
