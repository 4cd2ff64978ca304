/*
 * Builds a ClaimablePackageViewModel for the claim type given to the factory, using a list use
 * case injected when the factory is constructed. create makes a new view model and casts it to the
 * requested class.
 */
package app.claim4

import androidx.lifecycle.ViewModel
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import javax.inject.Inject
import usecase.ClaimablePackageListUseCase

class ClaimablePackageViewModelFactory(private val claimType: String) : BaseViewModelFactory() {
    @Inject
    lateinit var getClaimablePackageUseCase: ClaimablePackageListUseCase

    init {
        component.inject(this)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.cast(
        ClaimablePackageViewModel(
            claimType,
            getClaimablePackageUseCase
        )
    )
}
