/*
 * Drives the keyword shipment search screen through four LiveData streams: the search result, the
 * stored air waybill history, a FAQ link and a promo card. onInitialLoad starts the history load
 * and then requests the FAQ link and the promo card. Search and history publish LOADING first,
 * then SUCCESS or ERROR. Deleting one entry reloads the history, while deleting all entries sets
 * the history state directly. Every subscription goes through addDisposable, and values are
 * written with setValue, which Android only allows on the main thread.
 */
package com.quavivik.services.consumer.view.shipment.search.keyword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth2.Logout
import app.ui3.NonEmptyListTransformer
import app.ui3.StatusResult
import com.quavivik.services.consumer.data.config.entity.FaqCategoryLink
import com.quavivik.services.consumer.domain.shipment.entity.IxnoTo
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.exceptions.EmptyListException
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import com.quavivik.services.consumer.view.common.extensions.safeSubscribeNoOp
import com.quavivik.services.consumer.view.common.extensions.subscribeCompletable
import app.config.ConfigSnapshotUseCase
import app.config.FaqCategoryLinkUseCase
import app.content.PromoInfoCard
import app.ui4.ResourceViewModel
import java.util.Date
import java.util.Locale
import shipment.usecase.IxnoToSearchUseCase
import shipment.usecase.IxnoToUseCase
import shipment.usecase.ClearIxnoToUseCase
import shipment.usecase.ClearShipmentDraftUseCase
import shipment.usecase.GetIxnoToListUseCase
import shipment.usecase.SearchIxnoToUseCase

class SearchByKeywordShipmentViewModel(
  logoutUseCase: Logout,
  private val getShipmentOrPackageSearchUseCase: IxnoToSearchUseCase,
  private val getAuthlessShipmentOrPackageSearchUseCase: SearchIxnoToUseCase,
  private val storeIxnoToUseCase: IxnoToUseCase,
  private val getFaqCategoryLinkUseCase: FaqCategoryLinkUseCase,
  private val getPromoInfoTrackingPageUseCase: ConfigSnapshotUseCase,
  private val retrieveAirWayBillsUseCase: GetIxnoToListUseCase,
  private val deleteIxnoToHistoryUseCase: ClearIxnoToUseCase,
  private val deleteIxnoToHistoriesUseCase: ClearShipmentDraftUseCase
) : ResourceViewModel(logoutUseCase) {

  /**
   * Search state: LOADING while a search runs, then SUCCESS holding a one-element list or ERROR
   * holding the throwable.
   */
  private val searchResult = MutableLiveData<StatusResult<SearchResultModel>>()
  private val faqCategoryLink = MutableLiveData<FaqCategoryLink>()
  private val promoInfoTrackingPage = MutableLiveData<PromoInfoCard>()
  /**
   * History state: ERROR with EmptyListException also represents a cleared history after
   * deleteIxnoToHistories.
   */
  private val airWayBills = MutableLiveData<StatusResult<List<IxnoTo>>>()

  override fun onInitialLoad() {
    super.onInitialLoad()

    loadAirWayBills()

    setRetryEnabled(false)
    requestFaqCategoryLink()
    getPromoInfoTrackingPage()
  }

  val airWayBillsLiveData: LiveData<StatusResult<List<IxnoTo>>>
    get() = airWayBills

  val faqCategoryLinkLiveData: LiveData<FaqCategoryLink>
    get() = faqCategoryLink

  val searchResultLiveData: LiveData<StatusResult<SearchResultModel>> get() = searchResult

  val promoInfoTrackingPageLiveData: LiveData<PromoInfoCard>
    get() = promoInfoTrackingPage

  /**
   * No reload follows the clear; the history state is written straight from the completion
   * callback.
   */
  fun deleteIxnoToHistories() {
    addDisposable(
      subscribeCompletable(
        deleteIxnoToHistoriesUseCase.execute()
      ) {
        // With the history cleared, the list is reported as an empty-list error
        airWayBills.setValue(
          StatusResult(
            Status.ERROR,
            EmptyListException()
          )
        )
      }
    )
  }

  /**
   * Removes one entry by id, passed under the AIR_WAY_BILL_ID key, then reloads the whole list, so
   * observers see LOADING followed by the fresh result.
   */
  fun deleteIxnoToHistory(id: String) {
    val params = mapOf(
      "AIR_WAY_BILL_ID" to id
    )
    addDisposable(
      subscribeCompletable(
        deleteIxnoToHistoryUseCase.execute(params)
      ) {
        loadAirWayBills()
      }
    )
  }

  fun requestFaqCategoryLink() {
    // Only a success value is written here, so on failure the LiveData keeps whatever it held
    // before.
    addDisposable(
      safeSubscribe(
        getFaqCategoryLinkUseCase.execute()
      ) {
        faqCategoryLink.setValue(it)
      }
    )
  }

  fun getPromoInfoTrackingPage() {
    // Like requestFaqCategoryLink, only a success updates the promo card.
    addDisposable(
      safeSubscribe(
        getPromoInfoTrackingPageUseCase.execute()
      ) {
        promoInfoTrackingPage.setValue(it)
      }
    )
  }

  /**
   * For example, with keyword "ab12" the use case receives "ab12" under KEYWORD, but the resulting
   * model carries "AB12". Only the stored keyword is uppercased, using the default locale.
   */
  fun searchByKeyword(keyword: String, isUserLogged: Boolean) {
    searchResult.setValue(
      StatusResult(
        Status.LOADING
      )
    )
    val data = mapOf(
      "KEYWORD" to keyword
    )

    // Logged-in users go through IxnoToSearchUseCase; otherwise the authless SearchIxnoToUseCase
    // runs with the same params.
    val useCase = if (isUserLogged) getShipmentOrPackageSearchUseCase else getAuthlessShipmentOrPackageSearchUseCase
    addDisposable(
      useCase.execute(data)
        .subscribe(
          { shipment ->
            searchResult.setValue(
              StatusResult(
                Status.SUCCESS,
                SearchResultModel(
                  airWayBills = listOf(shipment),
                  keyword = keyword.uppercase(Locale.getDefault())
                )
              )
            )
          },
          { e ->
            searchResult.setValue(
              StatusResult(
                Status.ERROR,
                e
              )
            )
          }
        )
    )
  }

  /**
   * LOADING is posted before subscribing. NonEmptyListTransformer is applied ahead of subscribe,
   * so its output decides between SUCCESS and ERROR.
   */
  fun loadAirWayBills() {
    airWayBills.setValue(
      StatusResult(
        Status.LOADING
      )
    )

    addDisposable(
      retrieveAirWayBillsUseCase.execute()
        .compose(NonEmptyListTransformer())
        .subscribe(
          { listIxnoTo ->
            airWayBills.setValue(
              StatusResult(
                Status.SUCCESS,
                listIxnoTo
              )
            )
          },
          { e ->
            airWayBills.setValue(
              StatusResult(
                Status.ERROR,
                e
              )
            )
          }
        )
    )
  }

  /**
   * The save result is ignored through safeSubscribeNoOp, and airWayBillsLiveData is not
   * refreshed; it changes only on the next loadAirWayBills.
   */
  fun saveIxnoTo(ixnoTo: IxnoTo) {
    // Mutates the caller's instance before storing, so the caller sees the new updateAt too.
    ixnoTo.updateAt = Date()
    val params = mapOf(
      "AIR_WAY_BILL" to ixnoTo
    )
    addDisposable(
      storeIxnoToUseCase.execute(params).safeSubscribeNoOp()
    )
  }
}
