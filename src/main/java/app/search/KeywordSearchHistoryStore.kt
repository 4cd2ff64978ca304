/*
 * Stores keyword search history by integer type. saveKeyword inserts a single row with id 0
 * through the BaseDao insert, then calls trimHistory for the same type, so every save is followed
 * by a trim.
 */
package app.search

import io.reactivex.Single
import com.quavivik.services.consumer.domain.common.entity.KeywordSearchHistory
import app.base.BaseDao

interface KeywordSearchHistoryStore : BaseDao<KeywordSearchHistory> {
    fun getKeywordHistory(type: Int): Single<List<KeywordSearchHistory>>

    fun saveKeyword(keyword: String, type: Int) {
        insert(listOf(KeywordSearchHistory(id = 0, keyword = keyword, keywordType = type)))
        trimHistory(type)
    }

    fun delete(history: KeywordSearchHistory)

    fun clearHistory()

    fun clearHistoryByType(type: Int)

    fun trimHistory(type: Int)
}
