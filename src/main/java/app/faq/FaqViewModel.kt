/*
 * Filters the FAQ categories given at construction by a search keyword and publishes the matches
 * as LiveData. search walks each category, using either its flat item list or each subcategory's
 * items. It tags every match with its category and subcategory names and replaces faqItems with
 * the combined list. The keyword LiveData is separate and changes only through updateKeyword.
 */
package app.faq

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quavivik.services.consumer.domain.shipment.entity.FaqCategory
import com.quavivik.services.consumer.domain.shipment.entity.FaqItem
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.containsAnyKeyword

class FaqViewModel(val faqCategoryList: List<FaqCategory>) : BaseViewModel() {

    private val _keyword = MutableLiveData<String>()
    val keyword: LiveData<String> = _keyword

    private val _faqItems = MutableLiveData<List<FaqItem>>()
    val faqItems: LiveData<List<FaqItem>> = _faqItems

    fun updateKeyword(keyword: String) {
        // postValue may be called off the main thread, and the value reaches observers later.
        _keyword.postValue(keyword)
    }

    fun search(keyword: String) {

        val filteredItems = mutableListOf<FaqItem>()

        // Keywords of two characters or fewer clear the results, so "ab" publishes an empty list.
        if( keyword.length > 2 ) {

            faqCategoryList.forEach { category ->

                if (!category.withSubCategory) {
                    filteredItems.addAll(
                        category.data.filter { faqItem ->

                            faqItem.question.containsAnyKeyword(keyword, true)

                        }.apply {

                            // Writes onto the shared FaqItem objects, so the names stay set on
                            // them after later searches.
                            forEach { faqItem -> faqItem.categoryName = category.categoryName }

                        }
                    )
                } else {

                    category.subCategoryList.forEach { subCategory ->

                        val searchFaqItems = mutableListOf<FaqItem>()
                        subCategory.items.forEach { faqItem ->
                            if (faqItem.question.containsAnyKeyword(keyword, true)) {
                                searchFaqItems.add(faqItem)
                            }
                        }

                        searchFaqItems.forEach {
                            it.categoryName = category.categoryName
                            it.subCategoryName = subCategory.subCategoryName
                        }

                        filteredItems.addAll(searchFaqItems)
                    }

                }

            }

            // setValue must be called on the main thread, unlike updateKeyword's postValue.
            _faqItems.setValue(filteredItems)

        } else {
            _faqItems.setValue(mutableListOf())
        }


    }

}
