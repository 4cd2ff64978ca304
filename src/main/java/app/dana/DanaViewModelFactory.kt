/*
 * Supplies a DanaAuthViewModel built from three use cases that are injected into this factory's
 * fields.
 */
package app.dana

import androidx.lifecycle.ViewModel
import app.dana.usecase.CheckDanaPendingPaymentUseCase
import app.dana.usecase.UploadDanaAuthCodeUseCase
import app.home.preference.RemoveTourUseCase
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import javax.inject.Inject

class DanaViewModelFactory : BaseViewModelFactory() {

    @Inject
    lateinit var uploadDanaAuthCodeUseCase: UploadDanaAuthCodeUseCase

    @Inject
    lateinit var unBindingDanaUseCase: CheckDanaPendingPaymentUseCase

    @Inject
    lateinit var setTourShownUseCase: RemoveTourUseCase

    init {
        // Must run at construction so the lateinit fields are set before create reads them.
        component.inject(this)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any modelClass gets a DanaAuthViewModel, and cast throws ClassCastException if T cannot
        // hold it.
        return modelClass.cast(DanaAuthViewModel(uploadDanaAuthCodeUseCase, unBindingDanaUseCase, setTourShownUseCase))
    }
}
