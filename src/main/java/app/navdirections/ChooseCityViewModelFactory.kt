/*
 * Builds ChooseCityViewModel from two route use cases that the inherited component injects into
 * this factory as soon as it is constructed.
 */
package app.navdirections

import androidx.lifecycle.ViewModel
import app.usecase.routes.RouteByKeywordQuery
import app.usecase.routes.RouteCachedListQuery
import com.quavivik.services.consumer.view.authentication.register.ChooseCityViewModel
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import javax.inject.Inject

class ChooseCityViewModelFactory : BaseViewModelFactory() {

  @Inject
  lateinit var getCitySearchUseCase: RouteByKeywordQuery

  @Inject
  lateinit var getRoutesUseCase: RouteCachedListQuery

  init {
    // This must run in init, because create reads the lateinit fields and would throw if injection
    // had not happened yet.
    component.inject(this)
  }

  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    return modelClass.cast(
      ChooseCityViewModel(
        getCitySearchUseCase,
        getRoutesUseCase
      )
    )
  }

}
