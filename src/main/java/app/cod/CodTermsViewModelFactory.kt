/*
 * Supplies CodTermsAndConditionsViewModel to the lifecycle framework, building it from two use
 * cases that the dependency component injects into this factory when it is constructed.
 */
package app.cod

import androidx.lifecycle.ViewModel
import app.config.GetCodTermsAndConditions
import app.home.preference.GetDraftDetailUseCase
import com.quavivik.services.consumer.view.cod.termsandconditions.CodTermsAndConditionsViewModel
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import javax.inject.Inject

class CodTermsViewModelFactory : BaseViewModelFactory() {
    @Inject
    lateinit var getCodTermsAndConditionsUseCase: GetCodTermsAndConditions

    @Inject
    lateinit var getUserSessionUseCase: GetDraftDetailUseCase

    /**
     * Injection has to run here, before create reads the lateinit fields, since reading an unset
     * one throws UninitializedPropertyAccessException.
     */
    init {
        component.inject(this)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.cast(
            CodTermsAndConditionsViewModel(
                getCodTermsAndConditionsUseCase,
                getUserSessionUseCase
            )
        )
    }
}
