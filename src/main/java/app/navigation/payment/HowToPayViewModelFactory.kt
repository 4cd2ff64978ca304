/*
 * Builds HowToPayViewModel from one use case, which is injected in init before create uses it.
 */
package app.navigation.payment

import androidx.lifecycle.ViewModel
import app.config.HowToPayDataListQuery
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.payment.howtopay.HowToPayViewModel
import javax.inject.Inject

class HowToPayViewModelFactory : BaseViewModelFactory() {

  @Inject
  lateinit var getHowToPayContentsUseCase: HowToPayDataListQuery

  init {
    component.inject(this)
  }

  /**
   * The cast fails if modelClass cannot hold a HowToPayViewModel.
   */
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    return modelClass.cast(HowToPayViewModel(
        getHowToPayContentsUseCase
    ))
  }

}
