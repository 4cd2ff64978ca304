/*
 * Runs a paged keyword search for nearby places, and keeps the saved search history and a
 * favourites list alongside it. A keyword submitted or picked from history is posted to
 * keywordSource. An observer registered in init then resets paging and searches, or it emits an
 * empty success when the keyword is blank. Results build up across pages, and a generation counter
 * drops responses from superseded searches. History is reloaded after each store, delete or clear.
 */
package com.quavivik.services.consumer.view.favoritepostpartners.searchfavoritepos

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.android.gms.maps.model.LatLng
import com.quavivik.services.consumer.domain.common.entity.KeywordSearchHistory
import com.quavivik.services.consumer.domain.shipment.entity.SysaLinList
import com.quavivik.services.consumer.domain.shipment.entity.ListPos
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import app.ui3.StatusResult
import shipment.usecase.GetSysaLinList
import shipment.usecase.ListKeywordSearchHistory
import shipment.usecase.NearbyShipmentsUseCase
import shipment.usecase.RefreshRequest
import shipment.usecase.SaveKeywordSearchHistory
import shipment.usecase.SearchKeywordUseCase

class SearchSysaLinViewModel(
    private val searchPosUseCase: NearbyShipmentsUseCase,
    private val getPosSearchHistoryUseCase: ListKeywordSearchHistory,
    private val storePosSearchHistoryUseCase: SearchKeywordUseCase,
    private val deletePosSearchHistoryUseCase: SaveKeywordSearchHistory,
    private val clearAllPosSearchHistoryUseCase: RefreshRequest,
    private val getFavoritePostUseCase: GetSysaLinList
) : BaseViewModel() {

    private val keywordSource = MutableLiveData<String>()
    val keywordLiveData: LiveData<String> = keywordSource

    private val historyState = MutableLiveData<StatusResult<List<KeywordSearchHistory>>>()
    val historyLiveData: LiveData<StatusResult<List<KeywordSearchHistory>>> = historyState

    private val posListState = MutableLiveData<StatusResult<List<ListPos>>>()
    val posListLiveData: LiveData<StatusResult<List<ListPos>>> = posListState

    /**
     * This holds the results of the latest successful search and is the base that later pages are
     * appended to.
     */
    private var loadedPos: List<ListPos> = emptyList()

    /**
     * Each search increments this, and its callbacks keep the value they started with.
     */
    @Volatile
    private var searchGeneration = 0

    /**
     * This is the next page to request. Page 1 replaces the results and higher pages append. It
     * goes up after each success and goes back to 1 when a non-blank keyword arrives.
     */
    var page = 1
        private set
    val sysaLinList = mutableListOf<SysaLinList>()

    /**
     * This location is read only when a search starts, so changing it does not re-run a search.
     */
    private var latLng: LatLng = LatLng(-6.1897, 106.7649)

    private val keywordObserver = Observer<String> {
        if (it.isNullOrBlank()) {
            posListState.value = StatusResult(Status.SUCCESS, emptyList())
        } else {
            resetPage()
            searchPos(it)
        }
    }

    init {
        // observeForever is needed because a ViewModel has no lifecycle owner, and the observer is
        // removed in onCleared.
        keywordLiveData.observeForever(keywordObserver)
        loadHistory()
    }

    override fun onLoadFinished() {
        super.onLoadFinished()
        // The favourites list is refetched each time the base class reports that loading has
        // finished.
        loadFavoritePosts()
    }

    fun setLatLng(latLng: LatLng) {
        this.latLng = latLng
    }
    private fun cacheKeyword(keyword: String) {
        val params = mapOf("KEYWORD" to keyword)
        addDisposable(
            storePosSearchHistoryUseCase.execute(params)
                .safeSubscribe {
                    loadHistory()
                }
        )
    }

    fun submitKeyword(newKeyword: String) {
        // postValue delivers the keyword later on the main thread. Posting the same keyword again
        // still triggers a fresh search.
        keywordSource.postValue(newKeyword)
        if (newKeyword.isNotBlank()) {
            // Only history entries of keywordType 0 count as duplicates. While the history holds
            // no data, every keyword gets stored.
            if (historyState.value?.data.orEmpty()
                    .firstOrNull { it.keyword == newKeyword && it.keywordType == 0 } == null
            ) {
                cacheKeyword(newKeyword)
            }
        }
    }

    private fun loadHistory() {
        historyState.postValue(StatusResult(Status.LOADING))
        addDisposable(
            getPosSearchHistoryUseCase.execute()
                .safeSubscribe { historyState.postValue(StatusResult(Status.SUCCESS, it)) }
        )
    }

    private fun loadFavoritePosts() {
        addDisposable(
            getFavoritePostUseCase.execute()
                .safeSubscribe {
                    // The list is cleared and refilled in place, so holders of sysaLinList see the
                    // new contents.
                    sysaLinList.clear()
                    sysaLinList.addAll(it)
                }
        )
    }

    fun clearAllHistory() {
        addDisposable(
            clearAllPosSearchHistoryUseCase.execute()
                .safeSubscribe { loadHistory() }
        )
    }

    fun deleteHistory(searchHistory: KeywordSearchHistory) {
        addDisposable(
            deletePosSearchHistoryUseCase.execute(mapOf("KEYWORD" to searchHistory))
                .safeSubscribe { loadHistory() }
        )
    }

    fun selectHistory(keywordSearchHistory: KeywordSearchHistory) {
        // Selecting from history searches again through the observer but does not store the
        // keyword a second time.
        keywordSource.postValue(keywordSearchHistory.keyword)
    }

    override fun onCleared() {
        super.onCleared()
        keywordSource.removeObserver(keywordObserver)
    }

    private fun searchPos(keyword: String) {
        // The last successful list, kept apart because the LOADING and ERROR states hold none.
        val latestValue = loadedPos
        // A later search makes this value stale, so the older search's callbacks return early.
        val generation = ++searchGeneration
        posListState.postValue(StatusResult(Status.LOADING))
        val params = mapOf(
            "KEYWORD" to keyword,
            "LATLNG" to latLng,
            "PAGE" to page, "PAGE_SIZE" to PAGE_SIZE
        )

        addDisposable(
            searchPosUseCase.execute(params)
                .subscribe({
                    if (generation != searchGeneration) return@subscribe
                    // Example: page 1 returns 30 items, which replace the list, and page becomes
                    // 2. The next call appends 30 more for 60 items, and page becomes 3.
                    val newValue = if (page == 1) {
                        it.listPosItem
                    } else {
                        latestValue.orEmpty() + it.listPosItem
                    }
                    loadedPos = newValue
                    posListState.postValue(StatusResult(Status.SUCCESS, newValue))
                    page++
                }, {
                    // An error leaves page unchanged, so retrying requests the same page again.
                    if (generation != searchGeneration) return@subscribe
                    posListState.postValue(
                        StatusResult(
                            Status.ERROR, it)
                    )
                })
        )
    }

    /**
     * This repeats the search for the current keyword at the current page without resetting it.
     * After an error that is the page that failed. After a success it is the following page, which
     * is appended to the results. An empty keyword is skipped.
     */
    fun retrySearch() {
        val lastKeyword = keywordSource.value
        if (!lastKeyword.isNullOrEmpty()) {
            searchPos(lastKeyword)
        }
    }

    private fun resetPage() {
        page = 1
    }

    companion object {
        /**
         * This size is sent with every search request.
         */
        const val PAGE_SIZE = 30
    }
}
