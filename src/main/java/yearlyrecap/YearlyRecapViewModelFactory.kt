/*
 * Builds YearlyRecapViewModel from isUserLoggedUseCase and getYearlyRecapUseCase. create wraps the
 * new view model in modelClass.cast, which throws ClassCastException when the requested class is
 * neither YearlyRecapViewModel nor a supertype of it.
 */
package yearlyrecap

import androidx.lifecycle.ViewModel
import app.home.preference.IsUserLoggedUseCase
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.yearlyrecap.YearlyRecapViewModel
import javax.inject.Inject
import shipment.usecase.YearlyRecapRequest

class YearlyRecapViewModelFactory : BaseViewModelFactory() {

    /**
     * Injection runs in init, so both use cases are set before create reads them.
     */
    init {
        component.inject(this)
    }

    @Inject
    lateinit var isUserLoggedUseCase: IsUserLoggedUseCase

    @Inject
    lateinit var getYearlyRecapUseCase: YearlyRecapRequest

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.cast(
            YearlyRecapViewModel(
                isUserLoggedUseCase,
                getYearlyRecapUseCase
            )
        )
    }
}
