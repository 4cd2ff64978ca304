/*
 * Injected on creation; create returns a new VoucherViewModel, and it fails with
 * ClassCastException for incompatible classes.
 */
package app.voucher2

import androidx.lifecycle.ViewModel
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory

class VoucherViewModelFactory : BaseViewModelFactory() {

  init {
    component.inject(this)
  }

  override fun <T : ViewModel> create(modelClass: Class<T>): T =
      modelClass.cast(VoucherViewModel())
}
