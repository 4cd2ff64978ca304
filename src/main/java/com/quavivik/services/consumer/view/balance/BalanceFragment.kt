/*
 * Shows the balance screen: a collapsing header with the cash balance, pending balance, parcel
 * points and a withdraw button, above a paged history list. initObservers binds each view model
 * LiveData to the views, and balance history arrives as StatusResult values that feed
 * BalanceHistoryAdapter. The adapter calls back into this fragment for item clicks, the date
 * filter and the parcel point pages. The withdrawal status pair (server status and payment method)
 * sets the withdraw button style, the maintenance banner and the pending label. The banner also
 * depends on isCollapsed, which the app bar offset listener sets, and scrolling to the last row
 * loads the next page.
 */
package com.quavivik.services.consumer.view.balance

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.messaging.RemoteMessage
import com.quavivik.commonandroid.walkthrough.WalkThrough
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.common.exceptions.NoNetworkException
import com.quavivik.services.consumer.data.config.entity.WithdrawalStatus
import com.quavivik.services.consumer.domain.balance.BalanceStatusType
import com.quavivik.services.consumer.domain.balance.entity.Balance
import com.quavivik.services.consumer.domain.balance.entity.BalanceHistory
import com.quavivik.services.consumer.domain.balance.entity.BalanceHistorySaldoItem
import com.quavivik.services.consumer.domain.master.entity.MasterPaymentMethod
import com.quavivik.services.consumer.domain.payment.entity.PaymentInvoiceType
import com.quavivik.services.consumer.domain.payment.entity.PaymentStatus
import com.quavivik.services.consumer.view.balance.detail.poin.DatePickerDialogFragment
import com.quavivik.services.consumer.view.balance.parcel.ParcelPointActivity
import com.quavivik.services.consumer.view.balance.parcel.history.DateType
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseActivity
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.broadcastreceiver.RemoteConfigUpdateBroadcastReceiver
import com.quavivik.services.consumer.view.common.exceptions.EmptyListException
import com.quavivik.services.consumer.view.common.extensions.setBackgroundColorAnimated
import com.quavivik.services.consumer.view.common.extensions.setTextColorAnimated
import com.quavivik.services.consumer.view.main.MainActivity
import com.quavivik.services.consumer.view.main.MainNavBarMenu
import com.quavivik.services.consumer.view.notification.NotificationEvent
import com.quavivik.services.consumer.view.payment.detail.PaymentDetailsActivity
import app.dialog.BottomInfoDialogFragment
import app.util.observeLiveData as observeData
import app.util.orFalse
import app.util.setTextColorRes
import app.analytics4.MixpanelTracker
import app.ui.binding.BalancePagerBinding
import app.balance2.ParcelPoint
import app.di.injector.ParcelPointHistoryDateFilter
import app.payment.view.PaymentDetailsActivityArgs
import app.format.CurrencyFormatter
import balance.BalanceNavDirections
import balance.BalanceViewModelFactory
import balance.SaldoInformationDialogFragment
import analytics.balance.BalanceOpenedEvent
import analytics.balance.BalanceWithdrawIntentEvent
import app.ui3.AppBarCollapseListener
import app.ui3.MemoryStore
import app.ui3.StatusResult
import app.ui4.ViewBindingProvider
import dateutil.toDate
import dateutil.toLocalDate
import java.net.ConnectException
import java.net.UnknownHostException
import javax.inject.Inject
import kotlin.math.abs

class BalanceFragment : BaseSimpleFragment<BalanceViewModel>(), ViewBindingProvider<BalancePagerBinding> {
  /**
   * Set by inflateBinding, which onCreateView calls; reading it before then throws
   * UninitializedPropertyAccessException.
   */
  override lateinit var binding: BalancePagerBinding

  /**
   * Injected by appComponent.inject in onCreate, so it is ready before any observer calls
   * trackBalance or trackWithdrawal.
   */
  @Inject
  lateinit var mixpanelTracker: MixpanelTracker

  private var walkThrough: WalkThrough? = null

  /**
   * Last collapse state from the app bar listener, starting expanded. The listener returns early
   * when the new state equals this, so the header changes run only on transitions, and
   * updateMaintenanceView hides the banner while it is true.
   */
  private var isCollapsed = false

  /**
   * Built on first use and kept for the fragment instance; the five function references are how
   * rows reach this fragment's navigation and dialogs.
   */
  private val balanceHistoryAdapter: BalanceHistoryAdapter by lazy {
    BalanceHistoryAdapter(
      ArrayList(),
      this::onItemClickListener,
      ::gotoClaimDetail,
      ::showDateFilerDialog,
      ::gotoParcelPointHistoryPage,
      ::gotoParcelPointDetailPage
    )
  }

  /**
   * Lazy, and touched in onCreate only to construct it; it gets this fragment's lifecycle, and its
   * callback passes remote config updates to the view model.
   */
  private val remoteConfigUpdateBroadcastReceiver: RemoteConfigUpdateBroadcastReceiver by lazy {
    RemoteConfigUpdateBroadcastReceiver(requireContext(), lifecycle) {
      viewModel.onRemoteConfigUpdated()
    }
  }

  /**
   * Marks withdrawal as unavailable: half opacity, red outline, white text. The button stays
   * clickable, and its click handler shows the maintenance dialog instead.
   */
  fun applyRedStyle(textView: TextView) {
    textView.alpha = 0.5f
    textView.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_text_red69_rounded_white_outline)
    textView.setTextColorRes(R.color.white)
  }

  /**
   * Undoes applyRedStyle: full opacity, white rounded background and shades5 text.
   */
  fun applyWhiteStyle(textView: TextView) {
    textView.alpha = 1.0f
    textView.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_white_rounded_4)
    textView.setTextColorRes(R.color.shades5)
  }

  /**
   * attachToParent is false because onCreateView returns the root itself; also is what stores the
   * result in binding.
   */
  override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
    BalancePagerBinding.inflate(
      inflater,
      container,
      false
    ).also { binding = it }

  /**
   * Only withdraw and silent balance-history notifications reload data; every other event is
   * ignored.
   */
  override fun handleNotification(remoteMessage: RemoteMessage) {
    when (NotificationEvent.fromRemoteMessage(remoteMessage)) {
      NotificationEvent.WITHDRAW,
      NotificationEvent.HISTORY_BALANCE_SILENT -> viewModel.refresh()
      else -> {}
    }
  }

  fun gotoHistoryPage() {
    val direction = BalanceNavDirections.toSaldoPagerToPendingHistory()
    findNavController().navigate(direction)
  }

  /**
   * Hides the app bar so the error page is not shown under the header; handleGenericPageError gets
   * no title and no retry callback.
   */
  override fun showErrorPage(pageErrorView: View?, throwable: Throwable) {
    binding.appBar.isVisible = false
    super.showErrorPage(pageErrorView, throwable)
    handleGenericPageError(
      pageErrorView = pageErrorView,
      throwable = throwable,
      title = null,
      callBackRetry = null
    )
  }

  fun gotoBalanceItemDetail(item: BalanceHistorySaldoItem) {
    val direction = BalanceNavDirections.toBalancePendingDetail(item)
    findNavController().navigate(direction)
  }

  fun gotoClaimDetail(claimId: String) {
    val direction = BalanceNavDirections.toBalanceHistoryDetail(claimId)
    findNavController().navigate(direction)
  }

  /**
   * The app bar stays hidden through loading and errors; handlePageSuccess is where it is shown
   * again.
   */
  override fun showLoadingPage() {
    binding.appBar.isVisible = false
    super.showLoadingPage()
  }

  fun gotoParcelPointDetailPage(historyId: String) {
    val direction = BalanceNavDirections.toParcelPointDetail(historyId)
    findNavController().navigate(direction)
  }

  /**
   * Wires the header and list each time the page refreshes: collapse handling, toolbar, click
   * listeners, the history list and the parcel point switcher. The app bar is locked against
   * dragging last.
   */
  override fun onRefresh() {
    super.onRefresh()

    configureCollapsingToolbar()

    binding.apply {
      setupToolbar(toolbar, false, true)
      toolbar.title = getString(R.string.balance_pager_title)

      llParcelPoint.setOnClickListener {
        gotoParcelPointHistoryPage()
      }

      imgBalanceTooltip.setOnClickListener {
        showSaldoInformationDialog()
      }

      txtWithdrawBalance.setOnClickListener {
        // With no withdrawal status yet, orFalse makes this false, so the click goes to
        // requestWithdraw.
        val isMaintenance = viewModel.withdrawalStatus
          .value
          ?.first
          ?.isMaintenance
          .orFalse()
        if (isMaintenance) {
          showServerMaintenanceDialog()
        } else {
          requestWithdraw()
        }
      }

      setupRecyclerView()

      // Uniform auto-size lets long formatted amounts shrink to fit the expanded and collapsed
      // balance views.
      TextViewCompat.setAutoSizeTextTypeWithDefaults(txtBalanceCollapse, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
      TextViewCompat.setAutoSizeTextTypeWithDefaults(txtBalance, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)

      // New text slides in from the top and old text slides out to the top whenever setText is
      // called, as the zero-point toggle in updateParcelPointText does.
      tsTotalParcelPoint.apply {
        setInAnimation(
          requireContext(),
          R.anim.slide_in_top
        )
        setOutAnimation(
          requireContext(),
          R.anim.slide_out_top
        )
      }

      llBalancePending.setOnClickListener {
        gotoHistoryPage()
      }
    }

    disableAppBarDrag()
  }

  override fun handlePageSuccess(pageContentView: View?) {
    binding.appBar.isVisible = true
    super.handlePageSuccess(pageContentView)
  }

  fun gotoParcelPointHistoryPage() {
    val intent = Intent(requireContext(), ParcelPointActivity::class.java)
    startActivity(intent)
  }

  /**
   * Opens the invoice with PAID status, the only status this screen passes.
   */
  fun gotoPaymentDetail(invoiceId: String) {
    val args = PaymentDetailsActivityArgs.Builder(
      PaymentStatus.PAID.value,
      invoiceId
    ).build()

    val intent = Intent(requireContext(), PaymentDetailsActivity::class.java).putExtras(args.toBundle())
    startActivity(intent)
  }

  /**
   * Passes the PAYMENT ordinal under the extra key. FLAG_ACTIVITY_CLEAR_TOP brings an existing
   * MainActivity forward and finishes activities above it; setFlags replaces any other flags.
   */
  fun gotoMainPaymentMenu() {
    startActivity(
      Intent(
        requireContext(),
        MainActivity::class.java
      )
        .putExtra(
          "MAIN_NAV_BAR_MENU_NAVIGATE_FLAG",
          MainNavBarMenu.PAYMENT.ordinal
        )
        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    )
  }

  /**
   * Does nothing until both the balance and the withdrawal info have loaded. Only the cash balance
   * is compared with minAmount, and the check is strict: with a minimum of 50,000, a balance of
   * 40,000 shows the alert and a balance of exactly 50,000 proceeds to tracking and the detail
   * screen.
   */
  fun requestWithdraw() {
    val currentBalance = viewModel.balance
      .value ?: return
    val chargeAmountData = viewModel.withdrawalInfo
      .value
      ?.data ?: return

    if (currentBalance.balanceTotalCurrentAmount < chargeAmountData.minAmount) {
      showSaldoWithdrawAlertDialog()
      return
    }

    trackWithdrawal()
    findNavController().navigate(BalanceNavDirections.toBalanceDetail(currentBalance))
  }

  fun handleBalance(it: Balance) {
    // Styles the withdraw button again here as well as in handleWithdrawalStatus, so the button is
    // right whichever of the two values arrives last.
    val isMaintenance = viewModel.withdrawalStatus
      .value
      ?.first
      ?.isMaintenance
      .orFalse()

    if (isMaintenance) {
      applyRedStyle(binding.txtWithdrawBalance)
    } else {
      applyWhiteStyle(binding.txtWithdrawBalance)
    }

    val balanceCashRefund = it.balanceTotalCurrentAmount
    val balancePoint = it.pointTotalCurrentAmount
    // Points count toward the tracked total only. A cash balance of 12,000 with 300 points shows
    // 12,000 and tracks a total of 12,300.
    val totalBalance = balanceCashRefund + it.pointTotalCurrentAmount

    val totalBalanceText =
      getString(
        R.string.balance_value,
        CurrencyFormatter.formatFloorPrice(it.balanceTotalCurrentAmount)
      )

    binding.txtBalance.text = totalBalanceText
    binding.txtBalanceCollapse.text = totalBalanceText

    trackBalance(
      totalBalance = totalBalance,
      balancePoint = balancePoint,
      balanceCashRefund = balanceCashRefund
    )
  }

  /**
   * LOADING adds placeholder rows, SUCCESS shows the items and ERROR routes to
   * handleBalanceHistoryError with callBackError as the retry. A SUCCESS with null data, an ERROR
   * with null error and any other status do nothing.
   */
  fun handleBalanceHistory(
    resource: StatusResult<List<BalanceHistorySaldoItem>?>,
    callBackError: () -> Unit
  ) {
    when (resource.status) {
      Status.LOADING -> {
        balanceHistoryAdapter.addLoadingPlaceholders()
      }

      Status.SUCCESS -> {
        resource.data?.let(::showBalanceHistory)
      }

      Status.ERROR -> {
        resource.error?.let {
          handleBalanceHistoryError(
            it,
            callBackError
          )
        }
      }

      else -> {
      }
    }
  }

  /**
   * The LiveData observers use viewLifecycleOwner, so they stop when the view is destroyed. The
   * withdraw-success subject is tied to the fragment lifecycle instead.
   */
  override fun initObservers() {
    super.initObservers()

    viewModel.balance.observeData(viewLifecycleOwner, this::handleBalance)
    viewModel.parcelPoint
      .observeData(viewLifecycleOwner, this::handleParcelPoint)
    viewModel.balanceHistory
      .observeData(viewLifecycleOwner) { resource ->
        handleBalanceHistory(resource) { viewModel.loadBalanceHistory() }
      }
    // A successful withdrawal resets paging and reloads the history; a false value is ignored.
    BalanceWithdrawSuccessSubject.subscribe(
      lifecycle
    ) { isSuccess ->
      if (!isSuccess) {
        return@subscribe
      }
      viewModel.resetBalanceHistory()
      viewModel.loadBalanceHistory()
    }

    viewModel.withdrawalStatus
      .observeData(viewLifecycleOwner) { pair -> handleWithdrawalStatus(pair) }
    // A null value leaves the adapter unchanged, but the empty state is still recomputed because
    // null parcel point history counts as empty.
    viewModel.parcelPointHistory
      .observeData(viewLifecycleOwner) { parcelPointHistory ->
        parcelPointHistory?.let {
          balanceHistoryAdapter.updateParcelPointHistory(it)
        }
        updateEmptyState()
      }
    // Each emission flips the switcher text; the emitted value itself is not read.
    viewModel.parcelPointTextToggle.observeData(viewLifecycleOwner) {
      updateParcelPointText()
    }

    viewModel.pendingBalanceAmount.observeData(viewLifecycleOwner) {
      binding.txtBalancePending.text = CurrencyFormatter.formatWithCurrency(
        getString(R.string.general_rupiah_symbol),
        it
      )
    }

    viewModel.balancePendingInfo.observeData(viewLifecycleOwner) {
      binding.txtBalancePendingInfo.run {
        // The info line is hidden when balancePage is null or empty.
        visibility = if (it.balancePage.isNullOrEmpty()) {
          View.GONE
        } else {
          View.VISIBLE
        }
        text = it.balancePage
      }
    }
  }

  /**
   * Network failures show the error page and then the no-connection page, whose retry runs
   * callBackError to reload history. EmptyListException keeps the content page. Any other error
   * shows the generic error page without a retry.
   */
  fun handleBalanceHistoryError(throwable: Throwable, callBackError: () -> Unit) {
    when (throwable) {
      is UnknownHostException,
      is NoNetworkException,
      is ConnectException -> {
        showErrorPage(binding.pageErrorView.root, throwable)
        showNoConnectionPage(
          pageErrorView = binding.pageErrorView.root
        ) {
          callBackError()
        }
      }
      is EmptyListException -> showEmptyPage()
      else -> showErrorPage(binding.pageErrorView.root, throwable)
    }
  }

  /**
   * Wraps each item in a SUCCESS StatusResult because the adapter holds StatusResult rows, the
   * same form as the loading placeholders.
   */
  private fun showBalanceHistory(items: List<BalanceHistorySaldoItem>) {
    balanceHistoryAdapter.replaceItems(
      items.map {
        StatusResult(
          status = Status.SUCCESS,
          data = it
        )
      }
    )
    updateEmptyState()
  }

  /**
   * An empty history is no error: the content page stays, with the empty state where it applies.
   */
  private fun showEmptyPage() {
    showContentPage()
    updateEmptyState()
  }

  /**
   * The empty state shows only when there is no parcel point history, no balance items and no
   * active filter, meaning date type SEE_ALL and no selected types. With a CUSTOM date and zero
   * items, the list stays visible instead. A null date filter also counts as filtered, so the
   * empty state is not shown.
   */
  private fun updateEmptyState() {
    val parcelPointHistory = viewModel.parcelPointHistory
      .value
    val balanceHistory = viewModel.balanceHistory
      .value
      ?.data
    val isUnfiltered = viewModel.getDateFilter()
      .value
      ?.dateType == DateType.SEE_ALL &&
      viewModel.getSelectedBalanceTypes()
        .isEmpty() &&
      viewModel.getSelectedTransactionTypes()
        .isEmpty()

    binding.llEmptyState.visibility = if (parcelPointHistory == null &&
      balanceHistory.isNullOrEmpty() &&
      isUnfiltered
    ) {
      View.VISIBLE
    } else {
      View.GONE
    }
    binding.rvBalanceHistory.visibility = if (binding.llEmptyState.visibility == View.VISIBLE) {
      View.GONE
    } else {
      View.VISIBLE
    }
    // Nested scrolling is turned off while the empty state covers the list.
    ViewCompat.setNestedScrollingEnabled(
      binding.rvBalanceHistory,
      binding.llEmptyState.visibility != View.VISIBLE
    )
  }

  /**
   * One is counted per selected balance type and transaction type, plus one for any date filter
   * other than SEE_ALL, including a null filter. For example, two balance types, one transaction
   * type and a CUSTOM date give 4.
   */
  private fun updateHistoryCount() {
    val dateFilterActive = viewModel.getDateFilter()
      .value
      ?.dateType != DateType.SEE_ALL
    val typeCount = viewModel.getSelectedBalanceTypes()
      .count() +
      viewModel.getSelectedTransactionTypes()
        .count()
    val totalAppliedFilter = typeCount + if (dateFilterActive) 1 else 0

    balanceHistoryAdapter.updateTotalFilterApplied(totalAppliedFilter)
  }

  /**
   * Reads the view model directly so the collapse listener can call it too. The banner shows when
   * the payment method is DISABLED or the server is in maintenance, and only while the header is
   * expanded.
   */
  private fun updateMaintenanceView() {
    val isError = viewModel.withdrawalStatus
      .value
      ?.second
      ?.status ==
      MasterPaymentMethod.MasterPaymentMethodStatus.DISABLED.value ||
      viewModel.withdrawalStatus
        .value
        ?.first
        ?.isMaintenance
        .orFalse()
    binding.llMaintenance.isVisible = isError && !isCollapsed
  }

  /**
   * Reuses the existing behavior or installs a new one. The drag callback refuses every drag on
   * the app bar itself, and the layout params are reassigned so the behavior takes effect.
   */
  private fun disableAppBarDrag() {
    val appBarBehavior =
      binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
    val currentBehaviour =
      appBarBehavior.behavior as? AppBarLayout.Behavior ?: AppBarLayout.Behavior()
    var dragCallback = object : AppBarLayout.Behavior.DragCallback() {
      override fun canDrag(appBarLayout: AppBarLayout): Boolean {
        return false
      }
    }
    currentBehaviour.setDragCallback(dragCallback)
    appBarBehavior.behavior = currentBehaviour
    binding.appBar.layoutParams = appBarBehavior
  }

  /**
   * Below 1.0 points (for example 0.5), the outlined icon shows and the zero-state texts
   * alternate. Otherwise the filled icon shows, the toggle stops so the total stays, and the total
   * is formatted.
   */
  private fun handleParcelPoint(parcelPoint: ParcelPoint) {
    if (parcelPoint.totalPoint < 1.0) {
      viewModel.startParcelPointTextToggle()
      binding.imgParcelPoint.setImageResource(R.drawable.ics_o_parcel_poin_2)
    } else {
      binding.imgParcelPoint.setImageResource(R.drawable.ics_f_parcel_poin_5)
      viewModel.stopParcelPointTextToggle()
      binding.tsTotalParcelPoint.setText(CurrencyFormatter.formatFloorPrice(parcelPoint.totalPoint))
    }
  }

  /**
   * Compares the visible text with zero-state text 1: if it matches, text 2 is shown, otherwise
   * text 1. So the first flip after a point total or empty text shows text 1.
   */
  private fun updateParcelPointText() {
    binding.tsTotalParcelPoint.apply {
      val currentText = (currentView as TextView).text
      val points1 = getString(R.string.balance_history_parcel_point_zero_state_1)

      setText(
        if (currentText == points1) {
          getString(R.string.balance_history_parcel_point_zero_state_2)
        } else {
          points1
        }
      )
    }
  }

  /**
   * isError means the payment method is DISABLED. The label covers four cases: maintenance and
   * disabled gives the combined label, maintenance alone gives the balance label, and disabled
   * alone or neither gives the parcel point label.
   */
  private fun handleWithdrawalStatus(item: Pair<WithdrawalStatus, MasterPaymentMethod?>) {
    val isError = item.second?.status ==
      MasterPaymentMethod.MasterPaymentMethodStatus.DISABLED.value
    val isServerMaintenance = item.first.isMaintenance.orFalse()

    binding.run {
      updateMaintenanceView()
      if (!isServerMaintenance) {
        applyWhiteStyle(txtWithdrawBalance)
      } else {
        applyRedStyle(txtWithdrawBalance)
      }

      txtBalancePendingLabel.text = getString(
        when {
          isServerMaintenance && isError -> R.string.balance_history_maintenance_parcel_point_and_balance_label
          isServerMaintenance -> R.string.balance_history_maintenance_balance_label
          else -> R.string.balance_history_maintenance_parcel_point_label
        }
      )
    }
  }

  /**
   * Every scroll event reports the item count and the last visible position to onHistoryScrolled
   * for paging.
   */
  private fun setupRecyclerView() {
    val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
    binding.rvBalanceHistory.apply {
      this.layoutManager = layoutManager
      adapter = balanceHistoryAdapter

      addOnScrollListener(
        object : RecyclerView.OnScrollListener() {
          override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            onHistoryScrolled(
              layoutManager.itemCount,
              layoutManager.findLastVisibleItemPosition()
            )
          }
        }
      )
    }
  }

  /**
   * Collapsed sets a light status bar and tints the back icon interpack7; expanded tints it white.
   * The two branches pass the same background and text color pairs in swapped order.
   */
  private fun updateToolbarStyle(toolbar: Toolbar, isCollapsed: Boolean) {
    (requireActivity() as BaseActivity).setLightStatusBar(isCollapsed)
    val backIcon = toolbar.navigationIcon
    if (!isCollapsed) {
      // Back icon color
      backIcon?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
        ContextCompat.getColor(
          toolbar.context,
          R.color.white
        ),
        BlendModeCompat.SRC_ATOP
      )
      // Toolbar background color
      toolbar.setBackgroundColorAnimated(
        ContextCompat.getColor(toolbar.context, R.color.shades5),
        ContextCompat.getColor(toolbar.context, R.color.colorPrimary)
      )
      // Toolbar text color
      toolbar.setTextColorAnimated(
        ContextCompat.getColor(toolbar.context, R.color.white),
        ContextCompat.getColor(toolbar.context, R.color.transparent)
      )
    } else {
      // Back icon color
      backIcon?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
        ContextCompat.getColor(
          toolbar.context,
          R.color.interpack7
        ),
        BlendModeCompat.SRC_ATOP
      )
      // Toolbar background color
      toolbar.setBackgroundColorAnimated(
        ContextCompat.getColor(toolbar.context, R.color.colorPrimary),
        ContextCompat.getColor(toolbar.context, R.color.shades5)
      )
      // Toolbar text color
      toolbar.setTextColorAnimated(
        ContextCompat.getColor(toolbar.context, R.color.transparent),
        ContextCompat.getColor(toolbar.context, R.color.white)
      )
    }
  }

  /**
   * Clears paging, loads the first page again and recounts the filters for the adapter header.
   */
  private fun refreshBalance() {
    viewModel.resetBalanceHistory()
    viewModel.loadBalanceHistory()
    updateHistoryCount()
  }

  /**
   * The cast throws ClassCastException for any BalanceHistory that is not a
   * BalanceHistorySaldoItem. A non-zero claimId opens the claim. Otherwise a non-empty external
   * claim id opens that claim. Otherwise an invoice id on a non-cancelled item opens the payment
   * menu when PENDING and the paid invoice detail otherwise. Otherwise RETAIL_COD items open the
   * pending detail and all other items open the transaction detail.
   */
  private fun onItemClickListener(balanceHistory: BalanceHistory, invoiceId: String?, claimId: Long?) {
    val history = balanceHistory as BalanceHistorySaldoItem
    if (claimId == null || claimId == 0L) {
      if (balanceHistory.externalClaimId.isNullOrEmpty()) {
        if (!invoiceId.isNullOrEmpty() && history.balanceStatusType != BalanceStatusType.CANCELLED) {
          if (history.balanceStatusType == BalanceStatusType.PENDING) {
            gotoMainPaymentMenu()
          } else {
            gotoPaymentDetail(invoiceId)
          }
        } else {
          if (history.invoiceType == PaymentInvoiceType.RETAIL_COD.value) {
            gotoBalanceItemDetail(history)
            return
          }
          val direction = BalanceNavDirections.toDetailTransaction(balanceHistory)
          findNavController().navigate(direction)
        }
      } else {
        gotoClaimDetail(balanceHistory.externalClaimId ?: claimId.toString())
      }
    } else {
      // A non-empty external claim id takes precedence over the numeric claimId.
      gotoClaimDetail(balanceHistory.externalClaimId?.takeIf { it.isNotEmpty() } ?: claimId.toString())
    }
  }

  /**
   * Loads the next page only when the view model reports one, no load is running, and the last row
   * is visible. With 20 rows, position 19 triggers a load and 18 does not; an empty list never
   * does.
   */
  private fun onHistoryScrolled(total: Int, lastVisibleItemCount: Int) {
    val isLoading = viewModel.balanceHistory
      .value
      ?.status == Status.LOADING
    if (viewModel.hasNextPage() && !isLoading) {
      if (total > 0 && total.minus(1) == lastVisibleItemCount) {
        viewModel.loadBalanceHistory()
      }
    }
  }

  companion object {}

  /**
   * The two lambdas let the dialog open the date picker and submit the filter. Submitting closes
   * the dialog by its tag and then reloads the history with the new filters.
   */
  private fun showDateFilerDialog() {
    val dialog = BalanceDateFilterDialogFragment.newInstance(
      showDatePickerDialog = {
        showDatePickerDialog()
      },
      onFilterSubmitted = {
        dismissDialogFragment("DATE_FILTER_DIALOG")
        refreshBalance()
      }
    )
    showDialogFragment(
      "DATE_FILTER_DIALOG",
      dialog
    )
  }

  private fun showDatePickerDialog() {
    val dateFilter = viewModel.getDateFilter()
      .value ?: return
    // No dialog opens unless a filter with a start date already exists.
    val selectedStartDate = dateFilter.startDate?.let {
      it.toLocalDate()
    } ?: return

    // A missing end date is passed as null. On choose, the new filter is CUSTOM, and its end date
    // falls back to the start date when none is picked. maxRange 60 is handed to the picker.
    val datePickerDialog = DatePickerDialogFragment.create(
      startDate = selectedStartDate,
      endDate = dateFilter.endDate?.let {
        it.toLocalDate()
      },
      onChooseButtonClicked = { startDate, endDate ->
        dismissDialogFragment("DATE_PICKER_DIALOG")
        viewModel.setDateFilter(
          ParcelPointHistoryDateFilter(
            startDate = startDate?.toDate(),
            endDate = endDate?.toDate() ?: startDate?.toDate(),
            dateType = DateType.CUSTOM
          )
        )
      },
      maxRange = 60
    )
    showDialogFragment(
      "DATE_PICKER_DIALOG",
      datePickerDialog
    )
  }

  /**
   * The dialog's close callback dismisses it by the same tag it was shown with.
   */
  private fun showSaldoInformationDialog() {
    showDialogFragment("SALDO_INFORMATION_DIALOG", SaldoInformationDialogFragment.newInstance {
      dismissDialogFragment("SALDO_INFORMATION_DIALOG")
    })
  }

  /**
   * Does nothing without withdrawal info. The minimum amount, formatted with the rupiah symbol,
   * fills both the title and the message.
   */
  private fun showSaldoWithdrawAlertDialog() {
    val chargeAmountData = viewModel.withdrawalInfo
      .value
      ?.data ?: return
    val feeAmount = CurrencyFormatter.formatWithCurrency(
      currencyCode = getString(R.string.general_rupiah_symbol),
      price = chargeAmountData.minAmount
    )

    // Both the dismiss listener and the button call this, so the dialog is removed by tag however
    // it closes.
    val closeDialogCallback = {
      dismissDialogFragment("SALDO_WITHDRAW_ALERT_DIALOG")
    }

    showDialogFragment(
      "SALDO_WITHDRAW_ALERT_DIALOG",
      BottomInfoDialogFragment.Companion.create(
        title = getString(
          R.string.balance_withdraw_alert_dialog_title,
          feeAmount
        ),
        message = getString(
          R.string.balance_withdraw_alert_dialog_message,
          feeAmount
        ),
        buttonMessage = getString(R.string.general_ok_understood),
        imageRes = R.drawable.ill_spot_da,
        onDismissListener = {
          closeDialogCallback()
        },
        isCanceledOnTouchOutside = true
      ) {
        closeDialogCallback()
      }
    )
  }

  /**
   * Does nothing without a withdrawal status; a null title becomes an empty string, and the
   * description is passed as is.
   */
  fun showServerMaintenanceDialog() {
    val isMaintenance = viewModel.withdrawalStatus
      .value
      ?.first ?: return
    val closeDialogCallback = {
      dismissDialogFragment("SERVER_MAINTENANCE_DIALOG")
    }

    showDialogFragment(
      "SERVER_MAINTENANCE_DIALOG",
      BottomInfoDialogFragment.Companion.create(
        title = isMaintenance
          .title
          .orEmpty(),
        message = isMaintenance.description,
        buttonMessage = getString(R.string.general_ok),
        imageRes = R.drawable.ic_no_connection,
        onDismissListener = {
          closeDialogCallback()
        },
        isCanceledOnTouchOutside = true
      ) {
        closeDialogCallback()
      }
    )
  }

  /**
   * Injection happens before any observer can track events. Reading the lazy receiver here
   * constructs it while the fragment is created.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    appComponent.inject(this)
    remoteConfigUpdateBroadcastReceiver
  }

  /**
   * The root comes from the binding, and inflateBinding also stores the binding for the return
   * line.
   */
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    setRootView(inflateBinding(inflater, container).root)
    return binding.root
  }

  /**
   * Clears any walkthrough message and switches the activity back to a light status bar when
   * leaving; onResume sets it dark again.
   */
  override fun onPause() {
    walkThrough?.removeMessage()
    super.onPause()
    (requireActivity() as BaseActivity).setLightStatusBar(true)
  }

  /**
   * Recounts filters on return because the filter selections live in the view model and may have
   * changed while away.
   */
  override fun onResume() {
    super.onResume()
    (requireActivity() as BaseActivity).setLightStatusBar(false)
    updateHistoryCount()
  }

  /**
   * The loading, error and content views give the base class the three page states to switch
   * between.
   */
  override fun getLoadingView(): View {
    return binding.pageLoadingView
  }

  override fun getErrorView(): View {
    return binding.pageErrorView.root
  }

  override fun getContentView(): View {
    return binding.pageContentView
  }

  /**
   * The view model is scoped to this fragment and built by BalanceViewModelFactory.
   */
  override fun createViewModel(): BalanceViewModel {
    return ViewModelProvider(this, BalanceViewModelFactory()).get(BalanceViewModel::class.java)
  }

  /**
   * previous_screen is read from MemoryStore and falls back to an empty string when nothing is
   * stored.
   */
  private fun trackBalance(
    totalBalance: Double,
    balancePoint: Double,
    balanceCashRefund: Double
  ) {
    mixpanelTracker.trackAnalyticsEvent(
      BalanceOpenedEvent(
        totalBalance = totalBalance,
        balancePoint = balancePoint,
        balanceCashRefund = balanceCashRefund,
        previousScreen = MemoryStore.get("previous_screen") as String? ?: ""
      )
    )
  }

  /**
   * Tracks only the cash balance, not points, and does nothing if no balance has loaded.
   */
  private fun trackWithdrawal() {
    val currentBalance = viewModel.balance
      .value ?: return
    mixpanelTracker.trackAnalyticsEvent(
      BalanceWithdrawIntentEvent(
        balanceCashRefund = currentBalance.balanceTotalCurrentAmount
      )
    )
  }

  private fun configureCollapsingToolbar() {
    binding.run {
      // Collapse starts at 60% of the scroll range: with a range of 300 the threshold is 180, so
      // an offset of -200 counts as collapsed and -150 does not. Header views are hidden or shown
      // only on a state change, and the compact balance row is shown only while collapsed.
      appBar.addOnOffsetChangedListener(
        AppBarCollapseListener(
          callback = { scrollRange, verticalOffset ->
            val thresholdToShow = (abs(scrollRange) * .6).toInt()
            val isCollapsedCurrentValue = abs(verticalOffset) >= thresholdToShow
            if (isCollapsedCurrentValue == this@BalanceFragment.isCollapsed) return@AppBarCollapseListener
            this@BalanceFragment.isCollapsed = isCollapsedCurrentValue

            if (isCollapsed) {
              txtBalance.isVisible = false
              llBalancePendingLabel.isVisible = false
              llBalancePending.isVisible = false
              vLine.isVisible = false
              txtWithdrawBalance.isVisible = false
              txtTotalBalanceLabel.isVisible = false
              imgBalanceTooltip.isVisible = false

              updateMaintenanceView()
            } else {
              txtBalance.isVisible = true
              llBalancePendingLabel.isVisible = true
              llBalancePending.isVisible = true
              vLine.isVisible = true
              txtWithdrawBalance.isVisible = true
              txtTotalBalanceLabel.isVisible = true
              imgBalanceTooltip.isVisible = true

              updateMaintenanceView()
            }

            llBalanceCollapse.isVisible = isCollapsed

            llParcelPoint.layoutParams = (
              llParcelPoint.layoutParams as ConstraintLayout.LayoutParams
              ).apply {
                // Collapsed, the parcel point row is pinned to the top and bottom of the compact
                // balance row. Expanded, it goes back to the header's top with its bottom
                // constraint unset.
                if (isCollapsed) {
                  topToTop = llBalanceCollapse.id
                  bottomToBottom = llBalanceCollapse.id
                } else {
                  topToTop = clBalanceHeader.id
                  bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                }
              }
          },
          onCollapseStateChanged = { isCollapsed ->
            updateToolbarStyle(binding.toolbar, isCollapsed)
          }
        )
      )
    }
  }

  /**
   * The view comes from the binding in onCreateView, not from a layout id.
   */
  override fun getLayoutId(): Int = -1
}
