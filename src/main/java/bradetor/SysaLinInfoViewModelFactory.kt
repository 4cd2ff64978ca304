package bradetor

import androidx.lifecycle.ViewModel
import app.config.SubscriptionPosInfoUseCase
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.favoritepostpartners.favoriteposinfo.SysaLinInfoViewModel
import javax.inject.Inject

/**
 * Builds only SysaLinInfoViewModel; the use case is injected once per factory, not per created
 * model.
 */
class SysaLinInfoViewModelFactory : BaseViewModelFactory() {

  @Inject
  lateinit var getSubscriptionPosInfoUseCase: SubscriptionPosInfoUseCase

  init {
    component.inject(this)
  }

  /**
   * Class.cast throws ClassCastException unless modelClass is SysaLinInfoViewModel or a
   * supertype of it.
   */
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    return modelClass.cast(
      SysaLinInfoViewModel(
        getSubscriptionPosInfoUseCase = getSubscriptionPosInfoUseCase,
      )
    )
  }
}
