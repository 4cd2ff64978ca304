/*
 * Creates a new argument-less ShipmentViewModel on each create call; Class.cast rejects any
 * modelClass it is not assignable to.
 */
package pickup2

import androidx.lifecycle.ViewModel
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.pickup.improvement.ShipmentViewModel

class ShipmentViewModelFactory : BaseViewModelFactory() {

  init {
    component.inject(this)
  }

  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    return modelClass.cast(
      ShipmentViewModel()
    )
  }
}
