/*
 * Builds the CalreZaViewModel for a view-model provider. The constructor has the two use-case
 * fields injected, then create passes them into a new view model.
 */
package calreza

import androidx.lifecycle.ViewModel
import app.home.preference.GetDraftDetailUseCase
import com.quavivik.services.consumer.view.calreza.home.CalreZaViewModel
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import shipment.usecase.CurrentRankBoard
import javax.inject.Inject

class CalreZaViewModelFactory: BaseViewModelFactory() {
    @Inject
    lateinit var getCurrentRankCalreZaUseCase: CurrentRankBoard

    @Inject
    lateinit var getUserSessionUseCase: GetDraftDetailUseCase

    init {
        // Fills both lateinit fields before create can read them. Without this, create would throw
        // UninitializedPropertyAccessException.
        component.inject(this)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.cast(
        CalreZaViewModel(
            getCurrentRankCalreZaUseCase,
            getUserSessionUseCase,
        )
    )
}
