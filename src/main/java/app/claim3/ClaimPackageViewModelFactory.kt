/*
 * Creates ClaimPackageViewModel for one claim type, using a PackageClaimFetcher that the base
 * factory's component injects in init, before create can read it.
 */
package app.claim3

import androidx.lifecycle.ViewModel
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import shipment.usecase.PackageClaimFetcher

class ClaimPackageViewModelFactory(
    private val claimType: String
) : BaseViewModelFactory() {
    lateinit var validateClaimPackageUseCase: PackageClaimFetcher

    init {
        component.inject(this)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.cast(
            ClaimPackageViewModel(claimType, validateClaimPackageUseCase)
        )
    }
}
