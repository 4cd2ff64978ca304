/*
 * Returns an EmptyViewModel for any request; Class.cast throws ClassCastException if the class
 * cannot hold it.
 */
package app.ui4

import androidx.lifecycle.ViewModel
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory

class EmptyViewModelFactory : BaseViewModelFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.cast(EmptyViewModel())
    }
}
