/*
 * Builds DashboardPagerViewModel from two tour use cases that are injected into this factory when
 * it is constructed.
 */
package app.binding

import androidx.lifecycle.ViewModel
import app.home.preference.GetTourFlagUseCase
import app.home.preference.RemoveTourUseCase
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.dashboard.pager.DashboardPagerViewModel
import javax.inject.Inject

class DashboardPagerViewModelFactory : BaseViewModelFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The requested class is ignored. Class.cast throws ClassCastException for any modelClass
        // that DashboardPagerViewModel cannot be assigned to.
        return modelClass.cast(DashboardPagerViewModel(hasTourBeenShownUseCase, setTourShownUseCase))
    }

    @Inject
    lateinit var setTourShownUseCase: RemoveTourUseCase

    @Inject
    lateinit var hasTourBeenShownUseCase: GetTourFlagUseCase

    init {
        // This runs at construction, so both lateinit fields are set before create reads them.
        component.inject(this)
    }
}
