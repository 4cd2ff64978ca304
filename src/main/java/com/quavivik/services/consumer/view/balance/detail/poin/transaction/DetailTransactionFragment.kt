/*
 * Shows the details of one balance-history entry passed through navigation arguments, as either a
 * point entry or a balance (withdrawal) entry. The entry type picks which detail section is
 * filled. Point entries then wait for shipment services from the view model, which drive the
 * point-purpose grid and the "use now" button. A remote-config receiver asks the view model to
 * fetch services again, and the result flows back through the same observer. Balance entries of
 * the programmatic type also show a referral invite that shares text through the system share
 * sheet.
 */
package com.quavivik.services.consumer.view.balance.detail.poin.transaction

import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.balance.navigation.DetailTransactionFragmentArgs
import app.balance.navigation.DetailTransactionViewModelFactory
import app.claim.ClaimDetailArgs
import app.format.CurrencyFormatter
import app.ui.binding.DetailTransactionBinding
import share.ShareUtils
import app.ui4.ViewBindingProvider
import app.util.observeLiveData as observeValue
import app.util.setTextColorRes
import app.util2.ScheduleUtils
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.config.entity.ShipmentService
import com.quavivik.services.consumer.domain.balance.BalanceType
import com.quavivik.services.consumer.domain.balance.entity.BalanceHistory
import com.quavivik.services.consumer.domain.balance.entity.BalanceHistoryPoinItem
import com.quavivik.services.consumer.domain.balance.entity.BalanceHistorySaldoItem
import com.quavivik.services.consumer.view.balance.detail.poin.PointPurposeAdapter
import com.quavivik.services.consumer.view.claim.detail.ClaimDetailActivity
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.broadcastreceiver.RemoteConfigUpdateBroadcastReceiver
import com.quavivik.services.consumer.view.common.dialog.DialogUtils
import com.quavivik.services.consumer.view.referral.IntentShareTermsConditionBroadcastReceiver
import util.DimensionUtils
import java.util.Locale
import kotlin.math.floor

class DetailTransactionFragment : BaseSimpleFragment<DetailTransactionViewModel>(),
  ViewBindingProvider<DetailTransactionBinding> {

  override fun getLayoutId(): Int =
    -1

  /**
   * The content, error and loading views are read from binding, so they only work after
   * inflateBinding has assigned it in onCreateView.
   */
  override fun getContentView(): View =
    binding.pageContentView

  override fun getErrorView(): View =
    binding.pageErrorView.root

  override fun getLoadingView(): View =
    binding.pageLoadingView

  override lateinit var binding: DetailTransactionBinding

  /**
   * Read lazily from the navigation arguments on first use; requireArguments throws if the
   * fragment was created without an arguments bundle.
   */
  private val balanceHistory: BalanceHistory by lazy {
    DetailTransactionFragmentArgs.fromBundle(requireArguments()).balanceHistory
  }

  /**
   * Starts empty and is filled by handleShipmentServices once the shipment services arrive.
   */
  private val pointPurposeAdapter: PointPurposeAdapter by lazy {
    PointPurposeAdapter(listOf())
  }

  /**
   * Tied to the fragment lifecycle; on each remote-config update it refetches shipment services,
   * which reach handleShipmentServices through the observer in initLiveDataObservers.
   */
  private val remoteConfigUpdateBroadcastReceiver: RemoteConfigUpdateBroadcastReceiver by lazy {
    RemoteConfigUpdateBroadcastReceiver(requireContext(), lifecycle) {
      viewModel.getShipmentServices()
    }
  }

  override fun inflateBinding(
    inflater: LayoutInflater,
    container: ViewGroup?
  ): DetailTransactionBinding {
    binding = DetailTransactionBinding.inflate(inflater, container, false)
    return binding
  }

  override fun createViewModel(): DetailTransactionViewModel {
    // Scoped to this fragment, so the same view model instance survives configuration changes.
    return ViewModelProvider(
      this,
      DetailTransactionViewModelFactory()
    ).get(DetailTransactionViewModel::class.java)
  }

  override fun showErrorPage(pageErrorView: View?, throwable: Throwable) {
    super.showErrorPage(pageErrorView, throwable)
    // After the base error page is shown, the error is also passed to the generic page-error
    // handler.
    handleGenericPageError(pageErrorView, throwable, "")
  }

  override fun initViews() {
    super.initViews()
    setupToolbar(binding.toolbarLayout.toolbar, false, true)
    binding.toolbarLayout.toolbar.setTitle(R.string.detail_transaction_title)
    updateBalanceViews()
    // The page flag and claim-detail callback are assigned before bindItem is called with the
    // entry.
    binding.balanceHistorySection.detailTransactionPage = true
    binding.balanceHistorySection.gotoClaimDetail = { claimId ->
      openClaimDetail(claimId)
    }
    binding.balanceHistorySection.bindItem(balanceHistory)
    setupProgrammaticButton()
  }

  override fun initLiveDataObservers() {
    super.initLiveDataObservers()
    // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
    // later service update never touches a dead binding.
    viewModel.getShipmentServicesData().observeValue(viewLifecycleOwner) { shipmentServices ->
      handleShipmentServices(shipmentServices)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Creates the lazy receiver up front
    remoteConfigUpdateBroadcastReceiver
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // setRootView receives the inflated root, and the let block discards the binding and returns
    // the base class's rootView.
    return inflateBinding(inflater, container)
      .apply {
        setRootView(root)
      }.let { rootView }
  }

  private fun openClaimDetail(claimId: String) {
    startActivity(
      Intent(requireContext(), ClaimDetailActivity::class.java)
        .putExtras(
          ClaimDetailArgs.Builder(claimId)
            .build()
            .toBundle()
        )
    )
  }

  private fun updateBalanceViews() {
    // The else branch treats every non-point entry as a BalanceHistorySaldoItem; the cast throws
    // for any other type.
    when (balanceHistory) {
      is BalanceHistoryPoinItem -> {
        binding.txtExpiredDate
          .text = ScheduleUtils
          .formatDate(
            (balanceHistory as BalanceHistoryPoinItem).expiredAt,
            "dd MMM yyyy"
          )
        // The point detail block appears only when the entry lists at least one purpose.
        binding.clPointDetail.isVisible =
          (balanceHistory as BalanceHistoryPoinItem).pointPurpose.isNotEmpty()
        binding
          .llPointPurpose
          .rvPoinCanBeUsedFor
          .apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = pointPurposeAdapter
            // Derives the span count from the measured width, falling back to 3
            viewTreeObserver.addOnGlobalLayoutListener {
              // Example: a width of 540 px with 18 dp = 54 px at 3x density gives floor(10.0) = 10
              // spans. Before layout the width is 0, which gives 0.0 and keeps 3 spans. The
              // listener runs on every global layout, so the count follows width changes.
              val widthInDp = floor(
                width.toDouble() / DimensionUtils.dpToPx(18)
              )
              (layoutManager as GridLayoutManager).setSpanCount(
                if (widthInDp <= 0.0) 3 else widthInDp.toInt()
              )
            }
          }
      }

      else -> {
        // Bank and amount fields are filled for every balance entry, but the block is visible only
        // when the history type name equals WITHDRAWAL.
        binding.clBalanceDetail.isVisible =
          (balanceHistory as BalanceHistorySaldoItem).historyType == BalanceHistory.HistoryType.WITHDRAWAL.name
        binding.txtBankAccountName.text =
          (balanceHistory as BalanceHistorySaldoItem).bankAccountOwner
        binding.txtBankName.text =
          (balanceHistory as BalanceHistorySaldoItem).bankId.uppercase(Locale.getDefault())
        binding.txtBankAccountNumber.text =
          (balanceHistory as BalanceHistorySaldoItem).bankAccountNumber
        binding.txtRequestWithdrawNominal.text =
          getString(
            R.string.balance_value,
            CurrencyFormatter.formatPrice((balanceHistory as BalanceHistorySaldoItem).amount)
          )
        binding.txtChargeAmount.text =
          getString(
            R.string.balance_charge_value,
            CurrencyFormatter.formatPrice(
              (balanceHistory as BalanceHistorySaldoItem).fee
            )
          )
        binding.txtTotalBalanceWithdraw.text =
          getString(
            R.string.balance_value,
            CurrencyFormatter.formatPrice((balanceHistory as BalanceHistorySaldoItem).debit)
          )
      }
    }

    // Each branch sets only its own block, so the other block keeps the visibility it has from the
    // layout.
    binding.clDetailBalanceSection.isVisible =
      binding.clBalanceDetail.isVisible || binding.clPointDetail.isVisible
  }

  private fun setupProgrammaticButton() {
    // Only balance entries reach this code; the invite is shown for the programmatic type, and its
    // click listener is attached whether or not it is visible.
    when (balanceHistory) {
      is BalanceHistorySaldoItem -> {
        val view = (balanceHistory as BalanceHistorySaldoItem)
        binding.inviteYourFriend.root.isVisible =
          view.balanceType == BalanceType.PROGRAMMATIC.value
        binding.inviteYourFriend.inviteFriendText.setOnClickListener {
          shareReferral()
        }
      }
    }
  }

  private fun handleShipmentServices(shipmentServices: List<ShipmentService>) {
    when (balanceHistory) {
      is BalanceHistoryPoinItem -> {
        val item = balanceHistory as BalanceHistoryPoinItem
        val isExpired = item.balanceType == BalanceType.EXPIRED.value
        // Stated purposes are mapped onto the fetched services, and the result becomes the adapter
        // items and the button state below.
        val pointServices = ShipmentService
          .mapPurposesToServices(
            item.pointPurpose,
            shipmentServices
          ).let { services ->
            // Expired points disable every service
            if (isExpired) services.map { it.copy(isEnabled = false) } else services
          }
        pointPurposeAdapter.setItems(pointServices)
        // This is true when no service is enabled, including an empty list. Example: an expired
        // entry disables every service, so this is true, the no-service alert stays hidden unless
        // the list is empty, and "use now" is disabled.
        val shouldUpdatePurpose = pointServices.all { !it.isEnabled }
        binding.llPointPurpose.txtPointPurposeLabel.isVisible = pointServices.isNotEmpty()
        binding.llPointPurpose.mcvPointPurpose.isVisible = pointServices.isNotEmpty()
        binding.llPointPurpose.txtAlertNoServiceAvailable.isVisible =
          (shouldUpdatePurpose && !isExpired) || pointServices.isEmpty()
        binding.llPointPurpose.txtUseNow.isEnabled = shouldUpdatePurpose.not()
        // Labels switch to the muted color only in the disabled case.
        if (!binding.llPointPurpose.txtUseNow.isEnabled) {
          binding.llPointPurpose.txtUseNow.setTextColorRes(R.color.shades3)
          binding.llPointPurpose.txtPointPurposeLabel.setTextColorRes(R.color.shades3)
          binding.txtPointExpiredInfoLabel.setTextColorRes(R.color.shades3)
          binding.txtExpiredDate.setTextColorRes(R.color.shades3)
        }

        // The click listener uses the list from this update, so a later update replaces it with
        // the new list.
        binding.llPointPurpose.txtUseNow.setOnClickListener {
          showShipmentServiceDialog(pointServices)
        }
      }
    }
  }

  private fun shareReferral() {
    // Returns without sharing if the referral detail LiveData has no value yet.
    val detail = viewModel.getReferralDetail().value ?: return
    ShareUtils.shareText(
      getString(R.string.referral_share_intent_title),
      detail.shareWording,
      requireContext(),
      PendingIntent.getBroadcast(
        context,
        0,
        Intent(
          context,
          IntentShareTermsConditionBroadcastReceiver::class.java
        ),
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
          PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
          PendingIntent.FLAG_UPDATE_CURRENT
        }
      )
    )
  }

  private fun showShipmentServiceDialog(shipmentServices: List<ShipmentService>) {
    when (balanceHistory) {
      is BalanceHistoryPoinItem -> {
        // The dialog builder can return null, in which case nothing is shown; otherwise the dialog
        // is shown under a fixed tag.
        val dialog = DialogUtils
          .getBalanceShipmentServiceDialog(
            shipmentServices,
            this@DetailTransactionFragment
          )
        if (dialog != null) {
          showDialogFragment("SHIPMENT_SERVICE_DIALOG", dialog)
        }
      }
    }
  }
}
