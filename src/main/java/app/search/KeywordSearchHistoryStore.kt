package app.search

import c10.w_2
import com.quavivik.services.consumer.domain.common.entity.KeywordSearchHistory
import dao.BaseDao

interface KeywordSearchHistoryStore : BaseDao<KeywordSearchHistory> {
    fun getKeywordHistory(type: Int): w_2<MutableList<KeywordSearchHistory>>

    /**
     * The type's history is trimmed after every insert, so pruning happens on each save.
     */
    fun saveKeyword(keyword: String, type: Int) {
        insert(KeywordSearchHistory(id = 0, keyword = keyword, type = type))
        trimHistory(type)
    }

    fun clearHistory()

    fun clearHistoryByType(type: Int)

    fun trimHistory(type: Int)
}
