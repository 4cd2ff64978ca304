/*
 * Holds the state of the category picker: paged lists of all categories and of keyword search
 * results, commodity info, and the saved category history. onInitialLoad starts the first
 * unfiltered page, the commodity info and the history requests, and each result lands in its own
 * LiveData. search appends each returned page to categoryItems or searchItems and reports progress
 * through resultStatus. page and searchPage are public and never incremented inside this class;
 * search only reads them and resets searchPage to 1 for a new keyword.
 */
package com.quavivik.services.consumer.view.pickup.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quavivik.services.consumer.data.config.entity.CommodityInfo
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentCategory
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentCategoryItem
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.exceptions.EmptyListException
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import app.config.CommodityInfoUseCase
import app.ui3.StatusResult
import shipment.usecase.ClearSearchHistory
import shipment.usecase.GetCategoryById
import shipment.usecase.GetShipmentCategoriesUseCase
import shipment.usecase.SearchShipmentCategory
import shipment.usecase.ShipmentCategoryUseCase
import java.util.Date

class CategoryPackageViewModel(
    private val getShipmentCategoryUseCase: SearchShipmentCategory,
    private val getCommodityInfoUseCase: CommodityInfoUseCase,
    private val getShipmentCategoryHistoryUseCase: GetShipmentCategoriesUseCase,
    private val saveShipmentCategoryHistoryUseCase: ShipmentCategoryUseCase,
    private val deleteShipmentCategoryHistoryByIdUseCase: GetCategoryById,
    private val deleteAllShipmentCategoryHistoryUseCase: ClearSearchHistory
) : BaseViewModel() {
    /**
     * Written only by search, which goes from LOADING to SUCCESS or ERROR.
     */
    private val resultStatus = MutableLiveData<StatusResult<Unit>>()

    private val commodityInfoList = MutableLiveData<List<CommodityInfo>>()
    private val loading = MutableLiveData<Boolean>()
    val shipmentCategoryHistoryList = MutableLiveData<List<ShipmentCategoryItem>>()
    /**
     * Keeps the last non-empty keyword; an empty search leaves it unchanged.
     */
    var keyword = ""
    var hasMoreCategories = false
        private set
    var hasMoreSearchResults = false
        private set

    var page = 1
    var searchPage = 1

    /**
     * Gathers every page loaded with an empty keyword; nothing in this class clears it.
     */
    val categoryItems = mutableListOf<ShipmentCategoryItem>()
    val searchItems = mutableListOf<ShipmentCategoryItem>()
    val commodityInfoLiveData: LiveData<List<CommodityInfo>>
        get() = commodityInfoList
    val loadingLiveData: LiveData<Boolean>
        get() = loading
    val shipmentCategoryHistoryLiveData: LiveData<List<ShipmentCategoryItem>>
        get() = shipmentCategoryHistoryList

    val resultStatusLiveData: LiveData<StatusResult<Unit>>
        get() = resultStatus

    override fun onInitialLoad() {
        super.onInitialLoad()
        search("")
        requestCommodityInfo()
        requestShipmentCategoryHistory()
    }

    /**
     * A null id clears the whole history. A non-null id deletes one entry and then removes it from
     * the local list instead of reloading.
     */
    fun deleteShipmentCategoryHistory(id: Long?) {
        if (id != null) {
            addDisposable(
                deleteShipmentCategoryHistoryByIdUseCase.execute(
                    mapOf(
                        "CATEGORY_ID" to id
                    )
                ).safeSubscribe {
                    filterHistoryById(id)
                }
            )
        } else {
            addDisposable(
                deleteAllShipmentCategoryHistoryUseCase.execute().safeSubscribe {
                    shipmentCategoryHistoryList.setValue(listOf())
                }
            )
        }
    }

    private fun requestCommodityInfo() {
        addDisposable(
            getCommodityInfoUseCase.execute().safeSubscribe {
                commodityInfoList.setValue(it)
            }
        )
    }

    private fun requestShipmentCategoryHistory() {
        addDisposable(
            getShipmentCategoryHistoryUseCase.execute().safeSubscribe {
                shipmentCategoryHistoryList.setValue(it)
            }
        )
    }

    // Loads the next page of all categories, or of the search results when a keyword is given
    fun search(keyword: String) {
        resultStatus.setValue(StatusResult(Status.LOADING))
        // Example: the previous keyword is "" and search("box") runs, so searchItems is cleared,
        // keyword becomes "box" and searchPage becomes 1. A second search("box") keeps searchPage
        // as it is.
        if (keyword.isNotEmpty() && keyword != this.keyword) {
            this.searchItems.clear()
            this.keyword = keyword
            this.searchPage = 1
        }
        // This local value shadows the field and picks the counter that matches the kind of query.
        val page = if (keyword.isEmpty()) this.page else this.searchPage

        addDisposable(
            getShipmentCategoryUseCase.execute(
                mapOf(
                    "KEYWORD" to keyword,
                    "PAGE" to page
                )
            ).applySchedulers().subscribe(
                { response ->
                    if (response.data.isEmpty() && page == 1) {
                        // Only an empty first page counts as an error. An empty later page adds
                        // nothing, still reports SUCCESS and updates the has-more flag.
                        resultStatus.setValue(StatusResult(Status.ERROR, EmptyListException()))
                    } else {
                        // Uses the keyword captured when the request started, so the response goes
                        // to the list that matches it.
                        addCategoryItems(keyword, response)
                        resultStatus.setValue(StatusResult(Status.SUCCESS))
                    }
                },
                { errorObj ->
                    resultStatus.setValue(StatusResult(Status.ERROR, errorObj))
                }
            )
        )
    }

    /**
     * copy stamps the current time in milliseconds without changing the caller's item. The save
     * result is ignored, and the history LiveData is not refreshed.
     */
    fun saveShipmentCategoryHistory(shipmentCategoryItem: ShipmentCategoryItem) {
        val item = shipmentCategoryItem.copy(
            lastUpdated = Date().time
        )
        addDisposable(
            saveShipmentCategoryHistoryUseCase.execute(
                mapOf(
                    "SHIPMENT_CATEGORY" to item
                )
            ).safeSubscribe {}
        )
    }

    /**
     * Example: a history of ids [3, 5, 7] filtered by 5 becomes [3, 7]. If the history never
     * loaded, the value is null and nothing changes.
     */
    fun filterHistoryById(id: Long) {
        val newList = shipmentCategoryHistoryLiveData.value?.filter {
            it.shipmentCategoryId != id
        }
        if (newList != null) {
            shipmentCategoryHistoryList.setValue(newList)
        }
    }

    private fun addCategoryItems(keyword: String, shipmentCategory: ShipmentCategory) {
        if (keyword.isNotEmpty()) {
            // Clearing again here means a repeated page-1 search with the same keyword replaces
            // the results instead of duplicating them.
            if (searchPage == 1)
                searchItems.clear()
            searchItems.addAll(shipmentCategory.data)
            hasMoreSearchResults = shipmentCategory.pagination.hasNextPage()
        } else {
            categoryItems.addAll(shipmentCategory.data)
            hasMoreCategories = shipmentCategory.pagination.hasNextPage()
        }
    }

    /**
     * Scans the loaded entries in order and returns the first one whose commodityId collection
     * contains id. It returns null when nothing has loaded yet or no entry matches.
     */
    fun findCommodityInfoById(id: Int): CommodityInfo? {
        commodityInfoLiveData.value?.let {
            for (commodityInfo in it) {
                if (commodityInfo.commodityId.firstOrNull { it == id } != null)
                    return commodityInfo
            }
        }
        return null
    }
}
