/*
 * Shows the detail page of one parcel-point history entry and lets a pending voucher redemption be
 * continued or cancelled. The history id builds the view model, and each detail it emits goes to
 * handleParcelPointDetail. That method derives flags from the entry's point type, status and
 * shipment type and hands them to bind methods that set texts, visibility, click targets and
 * constraints. Several bind methods read visibility set by earlier ones, so their call order
 * matters. A tick stream counts down the expiry held in the current detail, and the redeem-result
 * stream drives loading, error retry, analytics and a success dialog.
 */
package com.quavivik.services.consumer.view.balance.parcel.detail

import app.belvitia.IxnoToDetailActivityArgs
import app.analytics.uv.UvRedeemSubmittedEvent
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.claim.ClaimDetailArgs
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.balance.BalanceStatusType
import com.quavivik.services.consumer.domain.balance.entity.ParcelPointDetail
import com.quavivik.services.consumer.domain.claim.entity.ClaimType
import com.quavivik.services.consumer.domain.payment.entity.PaymentStatus
import com.quavivik.services.consumer.domain.shipment.entity.PointTypeId
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.view.balance.parcel.history.ParcelPointHistoryAdapter
import com.quavivik.services.consumer.view.claim.detail.ClaimDetailActivity
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.dialog.ConfirmationV3DialogFragment
import com.quavivik.services.consumer.view.help.home.HelpCenterActivity
import com.quavivik.services.consumer.view.main.MainActivity
import com.quavivik.services.consumer.view.payment.detail.PaymentDetailsActivity
import com.quavivik.services.consumer.view.shipment.detail.ixnoto.IxnoToDetailActivity
import com.quavivik.services.consumer.view.shipment.detail.ixnoto.IxnoToDetailPageType
import com.quavivik.services.consumer.view.voucher.VoucherActivity
import com.quavivik.services.consumer.view.voucher.uv.MelneLorPathUrl
import app.ui.binding.FragmentParcelPointDetailBinding
import app.ui.binding.ParcelPointBosspackInfoBinding
import app.format.CurrencyFormatter
import app.format.TimeFormatter
import util.EditTextDrawableHelper as ViewHelper
import javax.inject.Inject
import kotlin.math.abs
import app.alletor.ParcelPointDetailFragmentArgs
import app.alletor.ParcelPointDetailViewModelFactory
import app.navigation.parcelpoint.ParcelPointActivityArgs
import app.payment.view.PaymentDetailsActivityArgs
import app.ui4.ViewBindingProvider
import app.ui3.StatusResult
import app.util2.ScheduleUtils
import app.di.injector.BalanceStatusBinder
import app.analytics4.MixpanelTracker
import app.util.copyToClipboard
import app.util.highlightStrings
import app.util.orZero
import app.util.observeNonNull
import app.util.orFalse
import app.util.showIconCloseSnackbar
import app.voucher.VoucherActivityArgs

/**
 * Supplies the base fragment's loading, error and content views from the view binding instead of
 * from a layout id, and builds its view model through a factory keyed by the history id.
 */
class ParcelPointDetailFragment : BaseSimpleFragment<ParcelPointDetailViewModel>(), ViewBindingProvider<FragmentParcelPointDetailBinding> {
    /**
     * Field-injected in onCreate, so it is only usable after that call; trackRedeemResult depends
     * on it.
     */
    @Inject
    lateinit var mixpanelTracker: MixpanelTracker

    /**
     * Assigned in inflateBinding; getLoadingView, getErrorView, getContentView and every bind
     * method read it, so none of them may run before onCreateView.
     */
    override lateinit var binding: FragmentParcelPointDetailBinding

    // Taken from the host activity's extras first, then from the fragment arguments
    private val loyaltyPointHistoryId: String by lazy {
        (activity?.intent?.extras?.let { ParcelPointActivityArgs.fromBundle(it).historyId }
            ?: ParcelPointDetailFragmentArgs.fromBundle(requireArguments()).historyId)
    }

    /**
     * The component must inject before any observer fires, because trackRedeemResult dereferences
     * the lateinit tracker.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // inflateBinding both creates and stores the binding, so the root handed to the base class
        // is the same tree the bind methods later change.
        setRootView(inflateBinding(inflater, container).root)
        return rootView
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentParcelPointDetailBinding {
        binding = FragmentParcelPointDetailBinding.inflateWithGroup(inflater, container, false)
        return binding
    }

    /**
     * No layout resource is used; the root view comes from setRootView in onCreateView.
     */
    override fun getLayoutId() = -1

    override fun getLoadingView() = binding.pageLoadingView

    override fun getErrorView() = binding.pageErrorView.root

    override fun getContentView() = binding.pageContentView

    /**
     * The history id is parsed with toLong, so a non-numeric id throws here when the view model is
     * first created.
     */
    override fun createViewModel(): ParcelPointDetailViewModel {
        val factory = ParcelPointDetailViewModelFactory(loyaltyPointHistoryId.toLong())
        return ViewModelProvider(this, factory).get(ParcelPointDetailViewModel::class.java)
    }

    /**
     * Three streams are wired: detail redraws the whole page, countDownTick only updates the
     * countdown text from the current detail, and redeemResult handles the outcome of a
     * cancel-voucher request.
     */
    override fun initLiveDataObservers() {
        super.initLiveDataObservers()
        viewModel.detail.observeNonNull(viewLifecycleOwner, ::handleParcelPointDetail)
        // The tick value itself is ignored; countDown reads and mutates the latest detail instead.
        viewModel.countDownTick.observeNonNull(viewLifecycleOwner, { countDown() })
        viewModel.redeemResult.observeNonNull(viewLifecycleOwner, ::handleRedeemExternalVoucher)
    }

    /**
     * The toolbar and the CTA container are set up on every refresh, not only once, so a refresh
     * re-sets the listener to MainActivity.
     */
    override fun onRefresh() {
        super.onRefresh()
        setupToolbar(binding.toolbarLayout.toolbar, false, true)
        binding.toolbarLayout.toolbar.setTitle(R.string.parcel_point_detail_parcel_point_title)
        binding.clContainerCta.setOnClickListener {
            val intent = Intent(requireContext(), MainActivity::class.java)
            startActivity(intent)
        }
    }

    override fun showErrorPage(pageErrorView: View?, throwable: Throwable) {
        super.showErrorPage(pageErrorView, throwable)
        handleGenericPageError(pageErrorView, throwable, null)
    }

    /**
     * hideLoading runs first so that every status except LOADING leaves no loading indicator;
     * LOADING shows it again straight after.
     */
    private fun handleRedeemExternalVoucher(resources: StatusResult<Long>) {
        hideLoading()
        when (resources.status) {
            Status.LOADING -> showLoading()
            Status.ERROR -> {
                // The error page's retry action repeats the same redeemVoucher request, and the
                // error is only shown when the result carries a throwable.
                resources.error?.let { handleGenericPageError(getErrorView(), it, "") { viewModel.redeemVoucher() } }
                trackRedeemResult("fail")
            }
            // On success the detail is reloaded, so handleParcelPointDetail runs again and the
            // page re-binds with the new status.
            Status.SUCCESS -> {
                viewModel.onRefresh()
                trackRedeemResult("cancel")
                showCancelRedeemSuccessDialog()
            }
            else -> {
                // NO-OP
            }
        }
    }

    /**
     * Does nothing when no detail is loaded yet.
     */
    private fun showCancelRedeemSuccessDialog() {
        val detail = viewModel.detail.value ?: return
        // Removes leading minus signs from the text form of point to get its absolute value; for
        // example a point of -1500 becomes the text 1500, parsed to 1500.0 and formatted as a
        // price.
        val point = detail.point.toString().dropWhile { it == '-' }.toDouble()
        showDialog(
            "CANCEL_REDEEM_VOUCHER_SUCCESS_DIALOG",
            CancelRedeemVoucherSuccessDialog.newInstance(
                point = CurrencyFormatter.formatPrice(point)
            )
        )
    }

    /**
     * Called once per tick; shows the current remaining seconds and then stores one second less
     * back into the detail object, so the next tick shows the smaller value.
     */
    private fun countDown() {
        val detail = viewModel.detail.value ?: return
        val expiredInSeconds = detail.expiredInSeconds
        // A null expiry means the entry has no countdown, and the text is left untouched.
        if (expiredInSeconds != null) {
            val timeSeconds = expiredInSeconds.coerceAtLeast(0)
            binding.txtExpirationCountDown.text = TimeFormatter.formatHoursMinutesSeconds(timeSeconds)
            // The decrement changes the detail held by the LiveData in place without emitting, and
            // is floored at zero; for example 2, 1, 0, 0 on successive ticks. openVoucherCheckout
            // later reads this decremented value.
            detail.expiredInSeconds = detail.expiredInSeconds?.minus(1)?.coerceAtLeast(0)
        }
    }

    /**
     * The message shows the absolute point amount, derived the same way as in
     * showCancelRedeemSuccessDialog.
     */
    private fun showConfirmationCancelVoucherDialog() {
        val detail = viewModel.detail.value ?: return
        val point = detail.point.toString().dropWhile { it == '-' }.toDouble()
        val dialogTitle = getString(R.string.parcel_point_detail_cancel_voucher_title_label)
        val dialogMessage = getString(
            R.string.parcel_point_detail_cancel_voucher_message_label,
            CurrencyFormatter.formatPrice(point)
        )
        val primaryButtonText = getString(R.string.pickup_reschedule_cancel)
        val secondaryButtonText = getString(R.string.general_no)
        showDialog(
            tag = "CONFIRMATION_CANCEL_VOUCHER_DIALOG",
            dialogFragment = ConfirmationV3DialogFragment.newInstance(
                title = dialogTitle,
                message = dialogMessage,
                negativeLabel = secondaryButtonText,
                positiveLabel = primaryButtonText,
                onPositiveButtonClick = {
                    viewModel.redeemVoucher()
                    dismissDialogFragment("CONFIRMATION_CANCEL_VOUCHER_DIALOG")
                }
            )
        )
    }

    /**
     * Sends nothing when no detail is loaded; the amount is sent unsigned, for example a point of
     * -1500 gives 1500, and a missing identifier is sent as an empty string.
     */
    private fun trackRedeemResult(redeemResult: String) {
        viewModel.detail.value?.let { detail ->
            mixpanelTracker.trackAnalyticsEvent(
                UvRedeemSubmittedEvent(
                    redeemAmount = abs(detail.point.toInt()),
                    redeemResult = redeemResult,
                    redeemId = detail.identifierId ?: ""
                )
            )
        }
    }

    /**
     * Builds the checkout link from the current detail; missing transaction id or identifier
     * become empty query values, and the amount is the absolute point value as a double, for
     * example 1500.0.
     */
    private fun openVoucherCheckout() {
        val detail = viewModel.detail.value ?: return
        val transactionId = detail.transactionId ?: ""
        val orderNo = detail.identifierId ?: ""
        val amount = detail.point.toString().dropWhile { it == '-' }.toDouble()
        var checkoutUrl = "https://dummyurl.uvcr.me/dummy?" +
            "transaction_id=$transactionId" +
            "&order_no=$orderNo" +
            "&amount=$amount"
        // expired_at carries the remaining seconds as countDown has decremented them, and is left
        // out when the expiry is null or zero.
        if (detail.expiredInSeconds.orZero() > 0) {
            checkoutUrl += "&expired_at=${detail.expiredInSeconds}"
        }
        // The target fragment id tells VoucherActivity which screen to open, and the pending flag
        // plus URL travel in the generated argument bundle.
        val intent = Intent(requireContext(), VoucherActivity::class.java)
            .putExtra("fragmentId", R.id.melneLorCheckoutFragment)
        intent.putExtras(
            VoucherActivityArgs.VoucherActivityArgsBuilder()
                .setVoucherStatusPending(true)
                .setMelneLorUrl(checkoutUrl)
                .build()
                .toBundle()
        )
        startActivity(intent)
    }

    /**
     * Picks the label for the identifier row. For REFUND the checks run in order: an identifier
     * starting with G gets the group-id label even when the prefix flag is set, then a special
     * prefix gets the STT label, otherwise the shipment-id label. Unlisted types fall back to the
     * STT label.
     */
    private fun resolveIdLabel(item: ParcelPointDetail, shouldShowPrefixStt: Boolean) =
        getString(
            when {
                item.pointTypeId == PointTypeId.CLAIM.name -> R.string.general_claim_id
                item.pointTypeId == PointTypeId.PAYMENT.name || item.pointTypeId == PointTypeId.PAYMENT_REFUND.name ->
                    R.string.choose_payment_method_invoice_id
                item.pointTypeId == PointTypeId.REDEEM_VOUCHER.name -> R.string.parcel_point_id_voucher
                item.pointTypeId == PointTypeId.REFUND.name -> {
                    if (item.identifierId?.startsWith("G") == true) {
                        R.string.parcel_point_group_id
                    } else if (shouldShowPrefixStt) {
                        R.string.parcel_point_stt_label
                    } else R.string.parcel_point_shipment_id
                }
                else -> R.string.parcel_point_stt_label
            }
        )

    /**
     * CONVERT entries always get the plain date label, even when the shipment type is an
     * initial-point or adjustment type.
     */
    private fun resolveDateLabel(
        detailBinding: FragmentParcelPointDetailBinding,
        item: ParcelPointDetail,
        shipmentType: ShipmentType?
    ) =
        getString(
            when {
                shipmentType == ShipmentType.INIT_POINT && item.pointTypeId != PointTypeId.CONVERT.name ->
                    R.string.parcel_point_adjustment_point_init_label
                (shipmentType == ShipmentType.ADJUSTMENT_POSITIVE ||
                    shipmentType == ShipmentType.ADJUSTMENT_NEGATIVE)
                    && item.pointTypeId != PointTypeId.CONVERT.name ->
                    R.string.parcel_point_adjustment_point_label
                else -> R.string.balance_history_date_label
            }
        )

    /**
     * Maps the point type to a title resource. PAYMENT and unlisted types use the shipment type's
     * category, which is null when the shipment type is unknown. A CASHBACK whose shipment type
     * equals the SHIPPING_PRIORITY name gets the shipping-priority label.
     */
    private fun resolveTitle(item: ParcelPointDetail, shipmentType: ShipmentType?): String? {
        val titleStringRes = when {
            item.pointTypeId == PointTypeId.CLAIM.name -> R.string.parcel_point_package_claim
            item.pointTypeId == PointTypeId.CONVERT.name -> R.string.parcel_point_convert
            item.pointTypeId == PointTypeId.PAYMENT.name -> {
                shipmentType?.getPaymentShipmentTypeCategoryStringRes()
            }
            item.pointTypeId == PointTypeId.PROGRAMMATIC_POINT.name -> R.string.parcel_point_programmatic_point_label
            item.pointTypeId == PointTypeId.PUBLIC_VOUCHER.name ||
                item.pointTypeId == PointTypeId.PROGRAMMATIC_VOUCHER.name ->
                R.string.parcel_point_public_voucher_label
            item.pointTypeId == PointTypeId.REDEEM_VOUCHER.name -> R.string.parcel_point_redeem_voucher
            item.pointTypeId == PointTypeId.REFUND.name ||
                item.pointTypeId == PointTypeId.PAYMENT_REFUND.name ->
                R.string.parcel_point_refund
            item.pointTypeId == PointTypeId.ADJUSTMENT_NEGATIVE.name ->
                R.string.adjustment_negative_type_label
            item.pointTypeId == PointTypeId.CASHBACK.name -> {
                if (item.shipmentType != PointTypeId.SHIPPING_PRIORITY.name)
                    R.string.parcel_point_pickup_booster_cashback_title_label
                else R.string.parcel_point_shipping_priority_label
            }
            item.pointTypeId == PointTypeId.SHIPPING_PRIORITY.name ->
                R.string.parcel_point_shipping_priority_label
            else -> shipmentType?.getShipmentTypeGroupingCategoryStringRes()
        }

        // A non-blank programmatic point name replaces the generic programmatic label, and a null
        // resource makes the raw pointTypeId string the title.
        return titleStringRes?.let {
            when {
                it == R.string.parcel_point_programmatic_point_label && !item.programmaticPointName
                    .isNullOrBlank() -> item.programmaticPointName
                else -> getString(it)
            }
        } ?: item.pointTypeId
    }

    /**
     * Used both for a shipment's package id and, from the claim-id row, for a refund's identifier.
     */
    private fun openIxnoTo(packageId: String) {
        val intent = Intent(requireContext(), IxnoToDetailActivity::class.java).putExtras(
            IxnoToDetailActivityArgs.Builder(
                getString(R.string.shipment_detail_air_way_bill_title),
                packageId,
                IxnoToDetailPageType.DEFAULT
            ).build().toBundle()
        )
        startActivity(intent)
    }

    private fun openClaimDetail(id: String) {
        val intent = Intent(
            requireContext(),
            ClaimDetailActivity::class.java
        ).putExtras(
            ClaimDetailArgs.Builder(id).build().toBundle()
        )
        startActivity(intent)
    }

    /**
     * With no transaction id the path is just the history prefix followed by an empty string.
     */
    private fun openSyvoVel() {
        val detail = viewModel.detail.value ?: return
        val transactionId = detail.transactionId ?: ""

        val intent = Intent(requireContext(), VoucherActivity::class.java)
            .putExtra("fragmentId", R.id.melneLorFragment)
        intent.putExtras(
            VoucherActivityArgs.VoucherActivityArgsBuilder()
                .setPathUrl(MelneLorPathUrl.HISTORY.value + transactionId)
                .build()
                .toBundle()
        )
        startActivity(intent)
    }

    /**
     * The payment screen is always opened with the PAID status value.
     */
    private fun openPaymentDetail(invoiceId: String) {
        val bundle = PaymentDetailsActivityArgs.Builder(
            PaymentStatus.PAID.value,
            invoiceId
        ).build().toBundle()

        val intent = Intent(requireContext(), PaymentDetailsActivity::class.java).putExtras(bundle)
        startActivity(intent)
    }

    private fun openHelpCenter() {
        startActivity(Intent(activity, HelpCenterActivity::class.java))
    }

    /**
     * The section shows for a CLAIM with claim product data on a BOSSPACK product, for other types
     * with an extra multiplier on a BOSSPACK product, or for any programmatic point regardless of
     * product. bindActionButtons reads the resulting visibility to hide the plain point block.
     */
    private fun bindBosspackSection(
        detailBinding: FragmentParcelPointDetailBinding,
        item: ParcelPointDetail,
        isProductTypeBosspack: Boolean,
        isProgrammaticPoint: Boolean
    ) {
        val pointBinding = detailBinding.parcelPointBosspack

        val isBosspackVisible = if (item.pointTypeId == PointTypeId.CLAIM.name) {
            item.productTypeClaim != null && isProductTypeBosspack
        } else {
            item.isGetExtraMultiplier.orFalse() && isProductTypeBosspack
        }
        pointBinding.root.isVisible = isBosspackVisible || isProgrammaticPoint
        pointBinding.chevronImage.isVisible = false

        // Each branch fills the section from a different source: a claim's claim rate, a
        // programmatic point's name, or the extra multiplier converted to a double. A branch whose
        // source is null leaves the section's earlier content as is.
        when (item.pointTypeId) {
            PointTypeId.CLAIM.name -> {
                item.productTypeClaim?.let {
                    ParcelPointHistoryAdapter.bindRefundInfo(
                        multiplier = it.claimRate,
                        delta = item.point,
                        binding = pointBinding
                    )
                }
            }
            PointTypeId.PROGRAMMATIC_POINT.name -> {
                bindAdditionPointSection(pointBinding, item)
            }
            else -> {
                item.extraMultiplier?.let {
                    ParcelPointHistoryAdapter.bindRefundInfo(
                        multiplier = it.toDouble(),
                        delta = item.point,
                        binding = pointBinding
                    )
                }
            }
        }
    }

    /**
     * Turns the shared section into the programmatic-point style: the rate line names the
     * programmatic point, the second rate line and product image are hidden, and the top, bottom
     * and background drawables are swapped.
     */
    private fun bindAdditionPointSection(pointBinding: ParcelPointBosspackInfoBinding, item: ParcelPointDetail) {
        val parcelPointString = getString(R.string.parcel_point_addition_parcel_point_label)
        val parcelPointLabel = getString(R.string.parcel_point_addition_parcel_point_label)

        pointBinding.parcelPointRefunded.highlightStrings(
            content = parcelPointString,
            targetStrings = arrayOf(parcelPointLabel)
        )
        pointBinding.parcelPointRate.text = getString(
            R.string.parcel_point_detail_addition_point_label
        ) + " ${item.programmaticPointName}"
        pointBinding.parcelPointRate2.isVisible = false
        pointBinding.bosspackImage.isVisible = false
        pointBinding.topSection.setBackgroundResource(R.drawable.bg_orange3_top_rounded_8)
        pointBinding.bottomSection.setBackgroundResource(R.drawable.bg_orange5_top_rounded_8)

        pointBinding.backgroundGradient.setImageResource(R.drawable.bg_parcel_point_addition)
    }

    /**
     * Recipient name and address are shown together, and only when a name exists and the entry is
     * not a claim, a refund or a cashback; bindClaimType must run first because it sets llClaim's
     * visibility.
     */
    private fun bindRecipientName(
        detailBinding: FragmentParcelPointDetailBinding,
        item: ParcelPointDetail,
        isCashback: Boolean
    ) {
        val recipientName = item.recipientName
        val isRecipientNameVisible = !recipientName.isNullOrEmpty() &&
            !detailBinding.llClaim.isVisible && item.pointTypeId != PointTypeId.REFUND.name && !isCashback

        detailBinding.txtRecipientNameLabel.isVisible = isRecipientNameVisible
        detailBinding.txtRecipientName.apply {
            text = recipientName
            isVisible = isRecipientNameVisible
        }
        detailBinding.txtAddress.apply {
            text = item.destination
            isVisible = isRecipientNameVisible
        }
    }

    /**
     * Must run after the other bind methods, since it reads the final visibility of the recipient,
     * voucher-code, claim-id, STT and total-transaction views.
     */
    private fun bindVoucherCode(
        detailBinding: FragmentParcelPointDetailBinding,
        item: ParcelPointDetail,
        isRefund: Boolean,
        isProgrammaticPoint: Boolean,
        isCashback: Boolean
    ) {
        detailBinding.vSeparator2.apply {
            // The first separator needs a package id or a visible recipient row, and is hidden for
            // refunds, programmatic points and cashbacks.
            isVisible = (item.packageId.isNullOrEmpty().not() || detailBinding.txtRecipientNameLabel.isVisible)
                    && (!isRefund && !isProgrammaticPoint && !isCashback)

            val params = layoutParams as ConstraintLayout.LayoutParams
            // Anchors the separator below the first visible row in this order: voucher code, claim
            // id, STT, else the always-present date label.
            params.topToBottom = when {
                detailBinding.txtVoucherCodeLabel.isVisible -> {
                    detailBinding.txtVoucherCodeLabel.id
                }
                detailBinding.txtClaimIdLabel.isVisible -> {
                    detailBinding.txtClaimIdLabel.id
                }
                detailBinding.txtSttLabel.isVisible -> {
                    detailBinding.txtSttLabel.id
                }
                else -> {
                    detailBinding.txtDateLabel.id
                }
            }
            layoutParams = params
        }

        // The second separator follows the total-transaction row, and is moved under the claim
        // block only when that block is visible; otherwise its existing anchor is left as it was.
        detailBinding.vSeparatorSecond.apply {
            isVisible = detailBinding.txtTotalTransactions.isVisible

            if (detailBinding.llClaim.isVisible) {
                val params = layoutParams as ConstraintLayout.LayoutParams
                params.topToBottom = detailBinding.llClaim.id
                layoutParams = params
            }
        }
    }

    /**
     * llClaim is visible only for CLAIM entries; other bind methods use that visibility as their
     * claim check.
     */
    private fun bindClaimType(
        detailBinding: FragmentParcelPointDetailBinding,
        item: ParcelPointDetail,
        claimType: ClaimType?
    ) {
        detailBinding.llClaim.isVisible = item.pointTypeId == PointTypeId.CLAIM.name
        detailBinding.txtClaimType.apply {
            text = claimType?.let { getString(it.getLabelStringRes()) }
            // Passing null for non-overdue claims clears any drawable left from an earlier bind.
            ViewHelper.setLeftDrawable(
                this,
                if (claimType == ClaimType.OVERDUE) {
                    ContextCompat.getDrawable(context, R.drawable.ics_o_pasti)
                } else null
            )
        }
    }

    /**
     * Cancellation wins over the sign when choosing the amount label; a zero point counts as
     * extra, not minus.
     */
    private fun bindAmount(
        detailBinding: FragmentParcelPointDetailBinding,
        item: ParcelPointDetail,
        isCashback: Boolean
    ) {
        detailBinding.txtExtraParcelPointLabel.text = getString(
            when {
                item.pointStatusId == BalanceStatusType.CANCELLED.value ->
                    R.string.parcel_point_canceled_parcel_point_label
                item.point >= 0 -> R.string.parcel_point_extra_parcel_point_label
                else -> R.string.parcel_point_minus_parcel_point_label
            }
        )
        // Cancelled points are shown without their sign
        detailBinding.txtExtraParcelPoints.text = CurrencyFormatter.formatPoint(item.point).dropWhile { dropWhileSymbol ->
            (item.pointStatusId == BalanceStatusType.CANCELLED.value) &&
                (dropWhileSymbol == '+' || dropWhileSymbol == '-')
        }

        detailBinding.txtTotalTransactions.apply {
            text = item.totalPrice?.let {
                CurrencyFormatter.formatWithCurrency(
                    getString(R.string.general_rupiah_symbol),
                    it.toDouble()
                )
            }
            // A null total price counts as 0.0 and hides the row, and cashback entries never show
            // it.
            isVisible = (item.totalPrice?.toDouble() ?: 0.0) > 0.0 && !isCashback
        }

        // The transaction label mirrors the value row; bindVoucherCode also reads that row's
        // visibility.
        detailBinding.txtTransactionLabel.isVisible = detailBinding.txtTotalTransactions.isVisible
    }

    /**
     * Fills the dates, the tappable redeem-voucher id and the package STT row; the main date falls
     * back to the point creation time when the package has none.
     */
    private fun bindHeaderInfo(
        detailBinding: FragmentParcelPointDetailBinding,
        item: ParcelPointDetail,
        shipmentType: ShipmentType?,
        isPointExpired: Boolean
    ) {
        detailBinding.txtRedeemVoucherDate.text = ScheduleUtils.formatDate(
            item.pointCreated,
            "dd MMM yyyy - HH:mm"
        )
        detailBinding.txtRedeemVoucherId.apply {
            text = item.identifierId
            setOnClickListener { openSyvoVel() }
        }

        // The STT row needs a package id, a point type outside this list and an entry that is not
        // expired; bindVoucherCode and the separator anchor depend on it.
        detailBinding.txtSttLabel.apply {
            isVisible = item.packageId.isNullOrEmpty().not() &&
                item.pointTypeId !in listOf(
                PointTypeId.CLAIM.name,
                PointTypeId.PAYMENT.name,
                PointTypeId.PROGRAMMATIC_POINT.name,
                PointTypeId.PUBLIC_VOUCHER.name,
                PointTypeId.REFUND.name,
                PointTypeId.PROGRAMMATIC_VOUCHER.name
            ) && !isPointExpired
        }

        detailBinding.txtSttNumber.apply {
            text = item.packageId
            isVisible = detailBinding.txtSttLabel.isVisible
        }

        detailBinding.txtDateLabel.text = resolveDateLabel(detailBinding, item, shipmentType)
        detailBinding.txtDate.text = ScheduleUtils.formatDate(
            item.packageCreated ?: item.pointCreated,
            "dd MMM yyyy - HH:mm"
        )
    }

    /**
     * Sets the see-detail link and the identifier row; bindClaimType must run first because both
     * read llClaim's visibility.
     */
    private fun bindClaimIdSection(
        detailBinding: FragmentParcelPointDetailBinding,
        item: ParcelPointDetail,
        isProgrammaticPoint: Boolean,
        isRefundAndIdentifierPrefixStt: Boolean,
        isRefund: Boolean,
        isIdentifierPrefixStt: Boolean,
        isCashback: Boolean
    ) {
        val seeDetail = detailBinding.txtSeeDetail

        seeDetail.apply {
            // The link needs a package id or a claim, and is hidden for refunds, programmatic
            // points and cashbacks.
            isVisible = (item.packageId.isNullOrEmpty().not() || detailBinding.llClaim.isVisible)
                && (!isRefund && !isProgrammaticPoint && !isCashback)

            // The target is chosen at tap time: claim detail by identifier when the claim block
            // shows, otherwise the shipment detail by package id; a null id makes the tap do
            // nothing.
            setOnClickListener {
                if (detailBinding.llClaim.isVisible) {
                    item.identifierId?.let(::openClaimDetail)
                } else {
                    item.packageId?.let(::openIxnoTo)
                }
            }

            // Centers the link vertically on the claim block; without a claim the layout's own
            // constraints stay.
            if (detailBinding.llClaim.isVisible) {
                val params = layoutParams as ConstraintLayout.LayoutParams
                params.topToTop = detailBinding.llClaim.id
                params.bottomToBottom = detailBinding.llClaim.id
                layoutParams = params
            }
        }

        detailBinding.txtClaimId.apply {
            text = item.identifierId
            isVisible = item.pointTypeId in listOf(
                PointTypeId.CLAIM.name,
                PointTypeId.PAYMENT.name,
                PointTypeId.REDEEM_VOUCHER.name,
                PointTypeId.REFUND.name,
                PointTypeId.PAYMENT_REFUND.name
            )

            // interpack7 is used for non-claim, non-payment-refund, non-cancelled entries that are
            // either not refunds or refunds with the special prefix; all others get shades5.
            setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (
                        item.pointTypeId != PointTypeId.CLAIM.name &&
                        (isRefund.not() || isIdentifierPrefixStt) &&
                        item.pointTypeId != PointTypeId.PAYMENT_REFUND.name &&
                        item.pointStatusId != BalanceStatusType.CANCELLED.value
                    ) {
                        R.color.interpack7
                    } else R.color.shades5
                )
            )

            // PAYMENT opens the paid invoice, REFUND opens the shipment detail for the identifier,
            // and every other type opens the voucher history.
            setOnClickListener {
                when (item.pointTypeId) {
                    PointTypeId.PAYMENT.name -> {
                        item.identifierId?.let { openPaymentDetail(it) }
                    }
                    PointTypeId.REFUND.name -> {
                        item.identifierId?.let { openIxnoTo(it) }
                    }
                    else -> openSyvoVel()
                }
            }

            // The three checks bind together before the final or, so a refund with the special
            // prefix stays tappable even when cancelled; for example a cancelled REFUND with that
            // prefix is enabled while a cancelled PAYMENT is not.
            isEnabled = item.pointTypeId != PointTypeId.CLAIM.name &&
                item.pointTypeId != PointTypeId.PAYMENT_REFUND.name &&
                item.pointStatusId != BalanceStatusType.CANCELLED.value || isRefundAndIdentifierPrefixStt
        }

        detailBinding.txtClaimIdLabel.apply {
            isVisible = detailBinding.txtClaimId.isVisible
            text = resolveIdLabel(item, isIdentifierPrefixStt)
        }
    }

    /**
     * bindBosspackSection must run first, since the plain point block is hidden exactly when the
     * bosspack section is shown.
     */
    private fun bindActionButtons(
        detailBinding: FragmentParcelPointDetailBinding,
        item: ParcelPointDetail,
        isRedeemVoucher: Boolean,
        isStatusPending: Boolean
    ) {
        val isBosspack = detailBinding.parcelPointBosspack.root.isVisible
        detailBinding.clParcelPoint.isVisible = !isBosspack
        // The redeem-voucher info block and the general info block are mutually exclusive.
        detailBinding.clDetailInfoRedeemVoucher.isVisible = isRedeemVoucher
        detailBinding.clDetailInfo.isVisible = !detailBinding.clDetailInfoRedeemVoucher.isVisible

        detailBinding.txtCountDownLabel.isVisible = isStatusPending

        // Checkout and cancel appear only for a pending redeem-voucher entry, and cancel always
        // follows the checkout button's visibility.
        detailBinding.btnContinueCheckout.apply {
            isVisible = isStatusPending && isRedeemVoucher
            setOnClickListener { openVoucherCheckout() }
        }

        detailBinding.btnCancelVoucher.apply {
            isVisible = detailBinding.btnContinueCheckout.isVisible
            setOnClickListener { showConfirmationCancelVoucherDialog() }
        }

        detailBinding.txtExpirationCountDown.apply {
            isVisible = detailBinding.txtCountDownLabel.isVisible
            // Sets the first countdown value before any tick arrives; a null or negative expiry
            // shows zero.
            val timeSeconds = item.expiredInSeconds?.coerceAtLeast(0).orZero()
            text = TimeFormatter.formatHoursMinutesSeconds(timeSeconds)
        }

        // Copies the identifier, or an empty string when it is null, and confirms with a snackbar
        // on the page root.
        detailBinding.imgCopy.setOnClickListener {
            requireContext().copyToClipboard("ORDER_NO_TEXT", item.identifierId ?: "")
            requireContext().showIconCloseSnackbar(
                getString(R.string.parcel_point_copy_success),
                viewGroup = binding.root
            )
        }
    }

    /**
     * Runs on every detail emission, including the reload after a successful cancellation, so all
     * texts, visibilities and listeners are set again each time.
     */
    private fun handleParcelPointDetail(item: ParcelPointDetail) {
        // Both lookups return null when no enum value matches, and the bind methods treat null as
        // an unknown type.
        val shipmentType = ShipmentType.values().find { it.value == item.shipmentType }
        val claimType = ClaimType.values().find { it.value == item.claimType }
        val isIdentifierPrefixStt = ParcelPointHistoryAdapter.hasSpecialPrefix(item.identifierId)
        val isRefund = item.pointTypeId == PointTypeId.REFUND.name
        val isRefundAndIdentifierPrefixStt = isRefund && isIdentifierPrefixStt
        val isRedeemVoucher = item.pointTypeId == PointTypeId.REDEEM_VOUCHER.name
        val isStatusPending = item.pointStatusId == BalanceStatusType.PENDING.value
        val isProductTypeBosspack = item.productType == TariffProductType.BOSSPACK.value
        val isExpired = item.pointStatusId == BalanceStatusType.EXPIRED.value
        val isProgrammaticPoint = item.pointTypeId == PointTypeId.PROGRAMMATIC_POINT.name
        // SHIPPING_PRIORITY entries are grouped with cashback, so they share cashback's hidden
        // recipient, total and detail-link rows.
        val isCashback = item.pointTypeId == PointTypeId.CASHBACK.name ||
            item.pointTypeId == PointTypeId.SHIPPING_PRIORITY.name

        // The call order below matters: bosspack before action buttons, claim type before the
        // recipient and claim-id sections, and bindVoucherCode last because it reads visibility
        // set by the others.
        bindBosspackSection(
            detailBinding = binding,
            item = item,
            isProductTypeBosspack = isProductTypeBosspack,
            isProgrammaticPoint = isProgrammaticPoint
        )
        bindActionButtons(binding, item, isRedeemVoucher, isStatusPending)
        bindHeaderInfo(binding, item, shipmentType, isExpired)
        bindClaimType(binding, item, claimType)
        bindRecipientName(binding, item, isCashback)
        bindClaimIdSection(
            detailBinding = binding,
            item = item,
            isProgrammaticPoint = isProgrammaticPoint,
            isRefundAndIdentifierPrefixStt = isRefundAndIdentifierPrefixStt,
            isRefund = isRefund,
            isIdentifierPrefixStt = isIdentifierPrefixStt,
            isCashback = isCashback
        )
        bindPointIcon(binding, item, shipmentType, isExpired)
        bindAmount(binding, item, isCashback)
        bindVoucherCode(binding, item, isRefund, isProgrammaticPoint, isCashback)

        // Redeem-voucher entries pass the outstanding-payment pending label, other entries pass
        // null.
        BalanceStatusBinder.bindStatus(
            binding.incStatus,
            item.pointStatusId,
            if (isRedeemVoucher) getString(R.string.outstanding_payment_pending_label) else null
        )

        binding.tvCtaToFaq.setOnClickListener { openHelpCenter() }
    }

    /**
     * Subscription entries load a remote icon from the view model's subscription data, with ic_max
     * shown while loading and on failure; all others use a local drawable chosen by point type,
     * then by shipment type, then the barcode icon.
     */
    private fun bindPointIcon(
        detailBinding: FragmentParcelPointDetailBinding,
        item: ParcelPointDetail,
        shipmentType: ShipmentType?,
        isPointExpired: Boolean
    ) {
        if (shipmentType == ShipmentType.SUBSCRIPTION) {
            val icon = viewModel.subscription.value?.subscriptionPaymentList?.icon ?: ""
            Glide.with(requireContext())
                .load(icon)
                .placeholder(R.drawable.ic_max)
                .error(R.drawable.ic_max)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(detailBinding.imgIcon)
        } else {
            detailBinding.imgIcon.setImageResource(
                when {
                    item.pointTypeId == PointTypeId.CLAIM.name -> R.drawable.ics_claim
                    item.pointTypeId == PointTypeId.CONVERT.name -> R.drawable.icp_adjustment_point
                    item.pointTypeId == PointTypeId.PUBLIC_VOUCHER.name ||
                        item.pointTypeId == PointTypeId.PROGRAMMATIC_VOUCHER.name ->
                        R.drawable.ics_f_barcode
                    item.pointTypeId == PointTypeId.REDEEM_VOUCHER.name -> R.drawable.icp_redeem_voucher
                    item.pointTypeId == PointTypeId.REFUND.name ||
                        item.pointTypeId == PointTypeId.PAYMENT_REFUND.name ||
                        item.pointTypeId == PointTypeId.PROGRAMMATIC_POINT.name ->
                        R.drawable.ics_o_withdraw
                    (item.pointTypeId == PointTypeId.CASHBACK.name) ||
                        (item.pointTypeId == PointTypeId.SHIPPING_PRIORITY.name) ->
                        R.drawable.icp_cashback_pickup_booster
                    else -> shipmentType?.getShipmentTypeIconRes() ?: R.drawable.ics_f_barcode
                }
            )
        }

        detailBinding.txtShipmentType.text = when {
            // Only an expired negative adjustment gets the expiry template, filled with the year
            // before the point's creation date; everything else uses resolveTitle.
            item.pointTypeId == PointTypeId.ADJUSTMENT_NEGATIVE.name && isPointExpired -> {
                getString(
                    R.string.parcel_point_expired_template,
                    ScheduleUtils.getPreviousYear(item.pointCreated)
                )
            }
            else -> resolveTitle(item, shipmentType)
        }
    }

    companion object
}
