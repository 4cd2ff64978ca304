/*
 * Loads paged monthly referral bonus rows from an invitee or an inviter use case. Pages accumulate
 * in monthlyList, and LOADING, SUCCESS and ERROR states are published through monthlyResult. page,
 * endReached and monthlyList are mutable state shared by both load paths, and the caller must set
 * page back to 1 to start a fresh list. The view model also holds tooltip content, which is
 * fetched on initial load, a refresh event, and the current date filter.
 */
package com.quavivik.services.consumer.view.referral.detail.pager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import com.quavivik.services.consumer.domain.shipment.entity.ReferralBonusDetailMonthly
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.subscribeSingle
import com.quavivik.services.consumer.view.referral.detail.ReferralBonusDetailFilter
import app.content.ReferralBonusDetailTooltip
import app.referral.bonus.ReferralBonusDetailDateFilter
import app.config.GetDefaultSettings
import app.ui3.StatusResult
import shipment.usecase.MonthlyReportPageUseCase
import shipment.usecase.ShipmentMonthlyPageUseCase

class ReferralBonusDetailPagerViewModel(
  private val getReferralBonusDetailInviterMonthlyUseCase: MonthlyReportPageUseCase,
  private val getReferralBonusDetailInviteeMonthlyUseCase: ShipmentMonthlyPageUseCase,
  private val getReferralBonusDetailTooltipUseCase: GetDefaultSettings
) : BaseViewModel() {

  /**
   * Rows from every page loaded so far; it is replaced by a new list only when page is 1.
   */
  var monthlyList: MutableList<ReferralBonusDetailMonthly> = mutableListOf()
  var filters: List<ReferralBonusDetailFilter> = emptyList()
  /**
   * The 1-based page number for the next request. It increases only after a non-empty response and
   * is never reset here.
   */
  var page: Int = 1
  /**
   * Example: pages 1 and 2 return 10 rows each and page 3 returns none, so page stays 3 and this
   * becomes true.
   */
  var endReached: Boolean = false
  var month: String = ""
  private val monthlyResultData =
    MutableLiveData<StatusResult<List<ReferralBonusDetailMonthly>>>()
  val monthlyResult: LiveData<StatusResult<List<ReferralBonusDetailMonthly>>> get() = monthlyResultData

  private val tooltipContentData = MutableLiveData<ReferralBonusDetailTooltip>()
  val tooltipContent: LiveData<ReferralBonusDetailTooltip> get() = tooltipContentData

  private val refreshTriggerData = MutableLiveData<Unit>()
  val refreshTrigger: LiveData<Unit> get() = refreshTriggerData

  private val dateFilterParam =
    MutableLiveData<ReferralBonusDetailDateFilter>(ReferralBonusDetailDateFilter(null, null, null, false))
  val dateFilter: LiveData<ReferralBonusDetailDateFilter> get() = dateFilterParam

  fun loadInviterMonthly(month: String) {
    // setValue must be called on the main thread.
    monthlyResultData.setValue(StatusResult(Status.LOADING))
    val params = mapOf(
      "MONTH" to month,
      "PAGE" to page,
      "PER_PAGE" to PER_PAGE
    )
    val disposable = getReferralBonusDetailInviterMonthlyUseCase
      .execute(params)
      .flatMap {
        // On later pages, the list instance already delivered to observers is appended to and
        // emitted again.
        if (page == 1) {
          monthlyList = mutableListOf()
          monthlyList.addAll(it.data)
        } else {
          monthlyList.addAll(it.data)
        }
        if (it.data.isNotEmpty()) {
          page++
        }
        endReached = it.data.isEmpty()
        Single.just(monthlyList)
      }
      .subscribe({
        // month is recorded only on success, so after an error it still holds the last month that
        // loaded.
        this.month = month
        monthlyResultData.setValue(StatusResult(Status.SUCCESS, it))
      }, { e ->
        monthlyResultData.setValue(StatusResult(Status.ERROR, e))
      })
    addDisposable(disposable)
  }

  /**
   * Same flow as loadInviterMonthly with the invitee use case. Because page and monthlyList are
   * shared, switching tabs without resetting page continues from the other tab's page count.
   */
  fun loadInviteeMonthly(month: String) {
    monthlyResultData.setValue(StatusResult(Status.LOADING))
    val params = mapOf(
      "MONTH" to month,
      "PAGE" to page,
      "PER_PAGE" to PER_PAGE
    )
    val disposable = getReferralBonusDetailInviteeMonthlyUseCase
      .execute(params)
      .flatMap {
        if (page == 1) {
          monthlyList = mutableListOf()
          monthlyList.addAll(it.data)
        } else {
          monthlyList.addAll(it.data)
        }
        if (it.data.isNotEmpty()) {
          page++
        }
        endReached = it.data.isEmpty()
        Single.just(monthlyList)
      }
      .subscribe({
        this.month = month
        monthlyResultData.setValue(StatusResult(Status.SUCCESS, it))
      }, { e ->
        monthlyResultData.setValue(StatusResult(Status.ERROR, e))
      })
    addDisposable(disposable)
  }

  fun loadMonthly(position: Int, month: String) {
    // Position 0 loads invitee data, and any other position, including a negative one, loads
    // inviter data.
    when (position) {
      0 -> {
        loadInviteeMonthly(month)
      }
      else -> {
        loadInviterMonthly(month)
      }
    }
  }

  fun requestTooltipContent() {
    subscribeSingle(getReferralBonusDetailTooltipUseCase.execute()) {
      tooltipContentData.setValue(it)
    }
  }

  fun triggerRefresh() {
    // Unit serves as a one-shot signal, but LiveData redelivers it to any observer that subscribes
    // later.
    refreshTriggerData.setValue(Unit)
  }

  fun updateDateFilter(dateFilter: ReferralBonusDetailDateFilter) {
    dateFilterParam.setValue(dateFilter)
  }

  override fun onInitialLoad() {
    super.onInitialLoad()

    // The tooltip is fetched only here, not on refresh.
    requestTooltipContent()
  }

  companion object {
    /**
     * The page size sent as PER_PAGE with each monthly request.
     */
    private const val PER_PAGE = 10
  }
}
