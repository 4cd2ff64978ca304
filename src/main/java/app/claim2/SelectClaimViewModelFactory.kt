/*
 * Builds SelectClaimViewModel with two use cases injected from component. The requested class is
 * only cast, so it must be a supertype of SelectClaimViewModel.
 */
package app.claim2

import androidx.lifecycle.ViewModel
import app.home.preference.GetTourFlagUseCase
import app.home.preference.RemoveTourUseCase
import com.quavivik.services.consumer.view.claim.selectclaim.SelectClaimViewModel
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import javax.inject.Inject

class SelectClaimViewModelFactory : BaseViewModelFactory() {

    @Inject lateinit var hasTourBeenShownUseCase: GetTourFlagUseCase
    @Inject lateinit var setTourShownUseCase: RemoveTourUseCase

    /**
     * Reading either lateinit field before this injection throws
     * UninitializedPropertyAccessException.
     */
    init {
        component.inject(this)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.cast(
        SelectClaimViewModel(
            hasTourBeenShownUseCase,
            setTourShownUseCase
        )
    )
}
