/*
 * Creates a SearchKeywordViewModel with no dependencies, and casts it to the requested class.
 */
package app.pickup6

import androidx.lifecycle.ViewModel
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory

class SearchKeywordViewModelFactory : BaseViewModelFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.cast(SearchKeywordViewModel())
    }
}
