/*
 * Builds MelneLorViewModel from three use cases held in @Inject lateinit fields. init hands the
 * factory to component.inject as soon as it is constructed, so the fields can be set before create
 * reads them; create passes them to the view model in the order they are declared.
 */
package voucher

import androidx.lifecycle.ViewModel
import app.config.MelneLorConfigQuery
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.voucher.uv.MelneLorViewModel
import javax.inject.Inject
import melnelor.MelneLorCompletableUseCase
import melnelor.MelneLorStringUseCase

class MelneLorViewModelFactory : BaseViewModelFactory() {
    @Inject
    lateinit var getMelneLorAccessTokenUseCase: MelneLorStringUseCase
    @Inject
    lateinit var removeMelneLorAccessTokenUseCase: MelneLorCompletableUseCase
    @Inject
    lateinit var getMelneLorConfigUseCase: MelneLorConfigQuery

    init {
        // Reading any of the lateinit fields while it is still unset throws
        // UninitializedPropertyAccessException.
        component.inject(this)
    }

    /**
     * Always builds MelneLorViewModel; cast throws ClassCastException unless modelClass is that
     * class or a supertype.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.cast(
            MelneLorViewModel(
                getMelneLorAccessTokenUseCase,
                removeMelneLorAccessTokenUseCase,
                getMelneLorConfigUseCase
            )
        )
    }
}
