/*
 * Holds the latest search keyword as LiveData that observers read. setKeyword assigns value, so it
 * must be called on the main thread.
 */
package app.pickup6

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quavivik.services.consumer.view.common.base.BaseViewModel

class SearchKeywordViewModel : BaseViewModel() {

    private val mutableKeyword = MutableLiveData<String>()
    val keyword: LiveData<String> = mutableKeyword

    fun setKeyword(keyword: String) {
        mutableKeyword.value = keyword
    }
}
