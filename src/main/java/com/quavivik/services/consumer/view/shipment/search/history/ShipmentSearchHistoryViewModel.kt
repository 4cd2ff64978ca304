package com.quavivik.services.consumer.view.shipment.search.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth2.Logout
import app.config.ConfigSnapshotUseCase
import app.ui3.NonEmptyListTransformer
import app.ui3.StatusResult
import app.ui4.ResourceViewModel
import com.quavivik.services.consumer.domain.config.entity.PromoInfoTrackingPage
import com.quavivik.services.consumer.domain.shipment.entity.IxnoTo
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.exceptions.EmptyListException
import com.quavivik.services.consumer.view.common.extensions.cleanPromoCode
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import com.quavivik.services.consumer.view.common.extensions.safeSubscribeNoOp
import com.quavivik.services.consumer.view.common.extensions.splitPromoCodes
import com.quavivik.services.consumer.view.common.extensions.subscribeCompletable
import java.util.Date
import shipment.usecase.ClearIxnoToUseCase
import shipment.usecase.ClearShipmentDraftUseCase
import shipment.usecase.GetIxnoToListUseCase
import shipment.usecase.IxnoToUseCase

/**
 * The stored air way bills the user searched before, and the promo shown when there are none.
 */
class ShipmentSearchHistoryViewModel(
  logoutUseCase: Logout,
  private val storeIxnoToUseCase: IxnoToUseCase,
  private val getPromoInfoTrackingPageUseCase: ConfigSnapshotUseCase,
  private val retrieveAirWayBillsUseCase: GetIxnoToListUseCase,
  private val deleteIxnoToHistoryUseCase: ClearIxnoToUseCase,
  private val deleteIxnoToHistoriesUseCase: ClearShipmentDraftUseCase
) : ResourceViewModel(logoutUseCase) {

  private val airWayBills = MutableLiveData<StatusResult<List<IxnoTo>>>()

  val results: LiveData<StatusResult<List<IxnoTo>>>
    get() = airWayBills

  /**
   * Null until the promo config has arrived; the page then shows its empty view without a promo.
   */
  var promoInfo: PromoInfoTrackingPage? = null
    private set

  /**
   * The page asks for no load of its own, so the history and the promo are requested as soon as
   * the view model exists.
   */
  init {
    refreshResults()
    requestPromoInfo()
  }

  /**
   * Every call posts LOADING, then one SUCCESS or ERROR; an empty history ends as
   * EmptyListException.
   */
  fun refreshResults() {
    airWayBills.setValue(StatusResult(Status.LOADING))
    addDisposable(
      retrieveAirWayBillsUseCase.execute()
        .compose(NonEmptyListTransformer())
        .subscribe(
          { airWayBills.setValue(StatusResult(Status.SUCCESS, it)) },
          { airWayBills.setValue(StatusResult(Status.ERROR, it)) }
        )
    )
  }

  /**
   * The promo code is the first code found in the promo text, as the page marks them in bold.
   */
  private fun requestPromoInfo() {
    addDisposable(
      getPromoInfoTrackingPageUseCase.execute().safeSubscribe { card ->
        promoInfo = PromoInfoTrackingPage(
          title = card.promoInfo,
          code = card.promoInfo.splitPromoCodes().firstOrNull()?.cleanPromoCode().orEmpty(),
          url = card.deeplinkUrl
        )
      }
    )
  }

  fun storeIxnoTo(ixnoTo: IxnoTo) {
    // The stored bill moves to the top of the history, so its updateAt is set to now.
    ixnoTo.updateAt = Date()
    addDisposable(
      storeIxnoToUseCase.execute(mapOf("AIR_WAY_BILL" to ixnoTo)).safeSubscribeNoOp()
    )
  }

  /**
   * This does not reload the list; the caller refreshes it.
   */
  fun deleteIxnoToHistories() {
    addDisposable(
      deleteIxnoToHistoriesUseCase.execute().subscribeCompletable {
        airWayBills.setValue(StatusResult(Status.ERROR, EmptyListException()))
      }
    )
  }

  fun deleteIxnoToHistory(id: String) {
    addDisposable(
      deleteIxnoToHistoryUseCase.execute(mapOf("AIR_WAY_BILL_ID" to id)).subscribeCompletable {
        refreshResults()
      }
    )
  }
}
