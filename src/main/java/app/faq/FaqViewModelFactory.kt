/*
 * Builds a FaqViewModel from the held category list for any requested class; Class.cast throws
 * ClassCastException if that class cannot hold it.
 */
package app.faq

import androidx.lifecycle.ViewModel
import com.quavivik.services.consumer.domain.shipment.entity.FaqCategory
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory

class FaqViewModelFactory(private val faqCategoryList: List<FaqCategory>) : BaseViewModelFactory(){

    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        modelClass.cast(FaqViewModel(faqCategoryList))

}
