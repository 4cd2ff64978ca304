/*
 * Builds the views of a claim detail screen from a ClaimDetail: a claim info card, a status card,
 * an expandable shipment section, a claim history timeline and a link row. Every public builder
 * inflates its layout with rootView as the parent for layout parameters, without attaching it,
 * then fills it and returns the root for the caller to add. Taps go back to the caller through the
 * callbacks each builder receives, and timeline rows are drawn by a ClaimDetailOrderStatusHelper.
 * The status card branches on claim status, claim type, point totals and server time. Before
 * rendering, the timeline code sorts package and claim history newest first and marks day
 * boundaries on the entries.
 */
package com.quavivik.services.consumer.view.claim.detail.utils

import android.content.Context
import android.content.res.ColorStateList
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateMarginsRelative
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.claim.entity.ClaimDetail
import com.quavivik.services.consumer.domain.claim.entity.ClaimHistory
import com.quavivik.services.consumer.domain.claim.entity.ClaimStatus
import com.quavivik.services.consumer.domain.claim.entity.ClaimType
import com.quavivik.services.consumer.domain.claim.entity.DetailShipment
import com.quavivik.services.consumer.domain.claim.entity.History
import com.quavivik.services.consumer.domain.claim.entity.PackageItem
import com.quavivik.services.consumer.domain.shipment.entity.DateTimeNow
import com.quavivik.services.consumer.domain.shipment.entity.TalvoTixStatus
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.view.common.Router
import com.quavivik.services.consumer.view.common.extensions.toTitleCase
import com.quavivik.services.consumer.view.common.widget.ShipmentStatusSummaryView
import com.quavivik.services.consumer.view.common.widget.StatusStepper
import androidx.core.content.ContextCompat
import app.ui.binding.ClaimCtaToFaqBinding
import app.ui.binding.ClaimDetailInfoBinding
import app.ui.binding.ClaimDetailInvoiceBinding
import app.ui.binding.ClaimDetailPriceSectionBinding
import app.ui.binding.ClaimDetailSenderSectionBinding
import app.ui.binding.ClaimDetailShipmentIdBinding
import app.ui.binding.ClaimDetailShipmentSectionBinding
import app.ui.binding.ClaimDetailStatusBinding
import app.ui.binding.ClaimShipmentDetailSectionBinding
import app.ui.binding.ShipmentOrderStatusBinding
import app.util.copyToClipboard
import app.util.highlightStrings
import app.util.orZero
import app.util.showIconCloseSnackbar
import androidx.core.content.res.ResourcesCompat
import app.format.CurrencyFormatter
import app.format.TextSpanHelper
import app.claim.ClaimInvoiceViewHolder
import app.util2.ScheduleUtils
import app.shipment.ShipmentStatusColorMapper
import util.NumberFormatter
import dimension.dpToPx
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Holds only the root view and an inflater, so it keeps no per-claim state. Each builder returns a
 * fresh detached view and can be called in any order, once per section.
 */
class ClaimDetailSectionHelper(private val rootView: ViewGroup) {

    /**
     * Created from rootView's context, so every inflated section uses that context's theme and
     * resources.
     */
    private val layoutInflater: LayoutInflater = LayoutInflater.from(rootView.context)

    /**
     * Fills the claim info card. Each preview row is shown or hidden from the same field that its
     * click handler later reads.
     */
    fun buildClaimDetailView(
        claimDetail: ClaimDetail,
        onPreviewImage: (List<String>) -> Unit,
        showClaimFundDialog: (ClaimDetail) -> Unit
    ): View {
        val viewBinding = ClaimDetailInfoBinding.inflate(layoutInflater, rootView, false)
        val packageImagesExist = claimDetail.packageImages.isNotEmpty()
        viewBinding.apply {
            // Uses the numeric claimId when externalClaimId is null or empty. For example, a null
            // external id and claimId 1234 display "1234".
            txtClaimNumber.text = if (claimDetail.externalClaimId.isNullOrEmpty()) {
                claimDetail.claimId.toString()
            } else {
                claimDetail.externalClaimId
            }
            // The badge image appears only for OVERDUE claims. Every other claim type hides it.
            imgMbg.visibility = if (claimDetail.claimType == ClaimType.OVERDUE) View.VISIBLE else View.GONE
            txtDate.text = ScheduleUtils.formatDate(claimDetail.createdAt, "dd MMM yyyy · HH:mm")
            // The label must be set before txtTotalClaim and the tooltip, because both copy its
            // visibility.
            txtTotalClaimLabel.visibility = if (claimDetail.claimStatusId == ClaimStatus.APPROVED || claimDetail.claimStatusId == ClaimStatus.PAID) View.VISIBLE else View.GONE
            txtClaimType.text = root.context.getString(claimDetail.claimType.getLabelStringRes())
            txtTotalClaim.visibility = if (txtTotalClaimLabel.visibility == View.VISIBLE) View.VISIBLE else View.GONE
            // The amount is formatted even while the row is hidden, so this text is always set
            // whatever the status.
            txtTotalClaim.text = txtTotalClaim.context.getString(
                R.string.claim_detail_rp,
                CurrencyFormatter.formatPrice(claimDetail.amount)
            )
            imgTotalClaimTooltip.visibility = if (txtTotalClaimLabel.visibility == View.VISIBLE) View.VISIBLE else View.GONE
            // The KTP row is shown for every claim type except OVERDUE. Its click handler still
            // opens a preview only when ktpImageUrl is not empty.
            txtKtpPicture.visibility = if (claimDetail.claimType != ClaimType.OVERDUE) View.VISIBLE else View.GONE
            txtKtpPicture.setOnClickListener { onClaimPreviewClick(claimDetail, onPreviewImage, it) }
            // The label copies the row's visibility, so it must be set after txtKtpPicture.
            txtKtpPictureLabel.visibility = if (txtKtpPicture.visibility == View.VISIBLE) View.VISIBLE else View.GONE

            // A tap on the tooltip passes the whole ClaimDetail to showClaimFundDialog.
            imgTotalClaimTooltip.setOnClickListener { onClaimFundClick(showClaimFundDialog, claimDetail, it) }

            // Both package photo views depend on packageImages being non-empty, so the screen
            // never offers a preview of zero images.
            txtPackagePictureLabel.visibility = if (packageImagesExist) View.VISIBLE else View.GONE
            txtPackagePicture.visibility = if (packageImagesExist) View.VISIBLE else View.GONE
            txtPackagePicture.setOnClickListener { onPackagePhotosClick(onPreviewImage, claimDetail, it) }

            // The saving book row is shown only when bankAccountImageUrl is non-empty.
            // handleNonOverdueClaim uses the same check to choose its description.
            txtSavingBookPhotoLabel.visibility = if (claimDetail.bankAccountImageUrl.isNotEmpty()) View.VISIBLE else View.GONE
            txtSavingBookPhoto.visibility =
                if (claimDetail.bankAccountImageUrl.isNotEmpty()) View.VISIBLE else View.GONE
            txtSavingBookPhoto.setOnClickListener { onSavingBookPhotoClick(onPreviewImage, claimDetail, it) }
        }
        return viewBinding.root
    }

    /**
     * Builds the status card. The status label and a StatusStepper are always added, then a body
     * that depends on claimStatusId.
     */
    fun buildClaimStatusView(
        claimDetail: ClaimDetail,
        onSeeBalanceClick: () -> Unit,
        showShipmentService: () -> Unit,
        dateTimeNow: DateTimeNow?
    ): View {
        val viewBinding = ClaimDetailStatusBinding.inflate(layoutInflater, rootView, false)
        val context = viewBinding.root.context
        bindClaimStatusText(viewBinding, context, claimDetail)
        // The stepper is built from the whole claim and appended to llClaimStatus before any
        // status-specific binding runs.
        viewBinding.llClaimStatus.addView(StatusStepper(claimDetail, viewBinding.llClaimStatus))

        // APPROVE is grouped with the pending statuses, while APPROVED and PAID take the approved
        // branch. Any status not listed keeps only its label and stepper.
        when (claimDetail.claimStatusId) {
            ClaimStatus.APPROVED,
            ClaimStatus.PAID -> {
                bindApprovedClaimState(context, viewBinding, claimDetail, showShipmentService, dateTimeNow, onSeeBalanceClick)
            }
            ClaimStatus.PENDING,
            ClaimStatus.ONPROGRESS,
            ClaimStatus.WORKING,
            ClaimStatus.NEW,
            ClaimStatus.APPROVE -> {
                bindPendingClaimDescription(viewBinding, context)
            }
            ClaimStatus.REJECTED,
            ClaimStatus.REJECT -> {
                bindRejectedDescription(viewBinding, context, claimDetail)
            }
            else -> Unit
        }

        return viewBinding.root
    }

    /**
     * Chooses between a refund-points card and the approved-amount description.
     */
    private fun bindApprovedClaimState(
        context: Context,
        binding: ClaimDetailStatusBinding,
        claimDetail: ClaimDetail,
        showShipmentService: () -> Unit,
        dateTimeNow: DateTimeNow?,
        onSeeBalanceClick: () -> Unit
    ) {
        // A claim counts as a point refund when either total is positive. For example, totalPoint
        // 0 with totalParcelPoint 15000 qualifies.
        val isParcelPointRefund = claimDetail.totalPoint > 0 || claimDetail.totalParcelPoint > 0
        // All three conditions are needed. An overdue claim without points, or one with a null
        // dateTimeNow, gets the amount description instead.
        if (isParcelPointRefund && claimDetail.claimType == ClaimType.OVERDUE && dateTimeNow != null) {
            bindOverdueClaim(binding, claimDetail, showShipmentService, dateTimeNow, onSeeBalanceClick)
        } else {
            handleNonOverdueClaim(context, binding, claimDetail, onSeeBalanceClick)
        }
    }

    /**
     * Hides the general info box and shows exactly one of the two refund cards, then binds only
     * the visible one.
     */
    private fun bindOverdueClaim(
        binding: ClaimDetailStatusBinding,
        claimDetail: ClaimDetail,
        showShipmentService: () -> Unit,
        dateTimeNow: DateTimeNow,
        onSeeBalanceClick: () -> Unit
    ) {
        binding.llClaimInfo.visibility = View.GONE

        // The Bosspack card appears only when productTypeClaim's product type equals the BOSSPACK
        // value. A null productTypeClaim compares as null, so the point card is used.
        binding.clParcelPointRefundedBosspack.visibility =
            if (claimDetail.productTypeClaim?.productType == TariffProductType.BOSSPACK.value) {
                View.VISIBLE
            } else {
                View.GONE
            }
        // This is always the opposite of the Bosspack card, so exactly one card is visible.
        binding.clPointRefundMBG.visibility =
            if (binding.clParcelPointRefundedBosspack.visibility == View.VISIBLE) {
                View.GONE
            } else {
                View.VISIBLE
            }
        // This reads the visibility set just above, so both assignments must stay before this
        // check.
        if (binding.clParcelPointRefundedBosspack.visibility == View.VISIBLE) {
            bindBosspackRefund(binding, claimDetail, showShipmentService, dateTimeNow, onSeeBalanceClick)
        } else {
            bindPointRefund(binding, claimDetail, showShipmentService, dateTimeNow, onSeeBalanceClick)
        }
    }

    /**
     * Fills the Bosspack refund card with the parcel point amount, its expiry date and its rate,
     * then styles it as active or expired.
     */
    private fun bindBosspackRefund(
        binding: ClaimDetailStatusBinding,
        claimDetail: ClaimDetail,
        showShipmentService: () -> Unit,
        dateTimeNow: DateTimeNow?,
        onSeeBalanceClick: () -> Unit,
    ) {
        val context = binding.root.context
        val parcelPointRefunded = CurrencyFormatter.formatPrice(claimDetail.totalParcelPoint)
        // Prefers parcelPointExpired and falls back to the claim's expiredAt. The same date drives
        // both the shown text and the expiry check below.
        val expiredDate = claimDetail.parcelPointExpired ?: claimDetail.expiredAt
        val parcelPointExpired = ScheduleUtils.formatDate(expiredDate, "dd MMM yyyy")

        // The formatted amount is passed as the substring to highlight, so the amount appears in
        // bold inside the sentence.
        binding.txtParcelPointRefunded.highlightStrings(
            context.getString(R.string.claim_detail_parcel_point_refunded_bosspack, parcelPointRefunded),
            arrayOf(parcelPointRefunded),
            fontArg = ResourcesCompat.getFont(context, R.font.montserrat_bold)
        )
        binding.txtParcelPointExpired.highlightStrings(
            context.getString(R.string.claim_detaiL_point_expired_bosspack, parcelPointExpired),
            arrayOf(parcelPointExpired),
            fontArg = ResourcesCompat.getFont(context, R.font.montserrat_bold)
        )
        // Converts the points back by claimRate. For example, 50000 parcel points at claimRate 2.5
        // show 20000 next to the rate 2.5. When productTypeClaim or its rate is null, the divisor
        // is 1.0 and the shown rate comes from orZero.
        binding.txtParcelPointRate.text = context.getString(
            R.string.parcel_point_refunded_bosspack_rate,
            CurrencyFormatter.formatPrice(claimDetail.totalParcelPoint / (claimDetail.productTypeClaim?.claimRate ?: 1.0)),
            NumberFormatter.format(claimDetail.productTypeClaim?.claimRate.orZero()),
        )
        // bindParcelPointBosspack disables this button once the points have expired.
        binding.txtUseNowParcelPoint.setOnClickListener {
            showShipmentService()
        }
        // A tap anywhere on the card opens the balance through onSeeBalanceClick.
        binding.clParcelPointRefundedBosspack.setOnClickListener {
            onSeeBalanceClick()
        }
        // The expiry styling runs only when server time is known. Without it the card keeps its
        // inflated look. The points count as expired only when server time is strictly after the
        // expiry date.
        dateTimeNow?.serverTime?.let {
            bindParcelPointBosspack(binding, it.after(expiredDate))
        }
    }

    /**
     * Fills the point refund card for overdue claims that are not Bosspack. It shows either parcel
     * points or regular points, never both.
     */
    private fun bindPointRefund(
        binding: ClaimDetailStatusBinding,
        claimDetail: ClaimDetail,
        showShipmentService: () -> Unit,
        dateTimeNow: DateTimeNow?,
        onSeeBalanceClick: () -> Unit,
    ) {
        val context = binding.root.context
        // Parcel points take precedence. When totalParcelPoint is above 0, totalPoint is ignored
        // even if it is also positive.
        val isParcelPointRefund = claimDetail.totalParcelPoint > 0
        val amount = CurrencyFormatter.formatPrice(if (isParcelPointRefund) claimDetail.totalParcelPoint else claimDetail.totalPoint)
        // The expiry field follows the same choice. Either field falls back to the claim's
        // expiredAt when it is null.
        val expiredDate = if (isParcelPointRefund) claimDetail.parcelPointExpired else claimDetail.pointExpired
        // The same fallback date is used again in the expiry comparison, so the text and the
        // styling always agree.
        val expiredAt = ScheduleUtils.formatDate(expiredDate ?: claimDetail.expiredAt, "dd MMM yyyy")

        binding.txtPointRefunded.highlightStrings(
            context.getString(
                if (isParcelPointRefund) R.string.claim_detail_parcel_point_refunded else R.string.claim_detail_point_refunded,
                amount
            ),
            arrayOf(amount),
            fontArg = ResourcesCompat.getFont(context, R.font.montserrat_bold)
        )
        binding.txtPointExpired.highlightStrings(
            context.getString(R.string.claim_detaiL_point_expired, expiredAt),
            arrayOf(expiredAt),
            fontArg = ResourcesCompat.getFont(context, R.font.montserrat_bold)
        )
        binding.txtUseNow.setOnClickListener {
            showShipmentService()
        }
        binding.clPointRefundMBG.setOnClickListener {
            onSeeBalanceClick()
        }
        // The bottom coin image is shown only for regular points.
        binding.imgCoinBottom.visibility = if (isParcelPointRefund) View.GONE else View.VISIBLE
        // The expiry check uses the same fallback as the displayed date, and it is skipped when
        // server time is unknown.
        dateTimeNow?.serverTime?.let {
            bindParcelPointStyle(
                binding,
                it.after(expiredDate ?: claimDetail.expiredAt),
                isParcelPointRefund,
            )
        }
    }

    /**
     * Writes the approved description with the claimed amount. This path also serves overdue
     * claims that missed the point-refund conditions.
     */
    private fun handleNonOverdueClaim(
        context: Context,
        binding: ClaimDetailStatusBinding,
        claimDetail: ClaimDetail,
        onSeeBalanceClick: () -> Unit
    ) {
        // The amount is wrapped in the claim_detail_rp format, and this full string is what gets
        // highlighted inside the description.
        val amount = context.getString(
            R.string.claim_detail_rp,
            CurrencyFormatter.formatPrice(claimDetail.amount.toDouble())
        )
        // An empty bankAccountImageUrl selects the first description and adds a tappable "see
        // detail" span. Otherwise the second description is used and only the amount is
        // highlighted.
        val description = if (claimDetail.bankAccountImageUrl.isEmpty()) {
            context.getString(
                R.string.claim_detail_description_approved,
                amount
            )
        } else {
            context.getString(
                R.string.claim_detail_description_approved_2,
                amount
            )
        }
        // Each map describes one span by its text, color and font, with an optional click action.
        // listOfNotNull drops the null second entry when there is no click span.
        val spannableText = TextSpanHelper.buildSpannableText(
            context = context,
            fullString = description,
            listSpanString = listOfNotNull(
                mapOf(
                    "SPAN_STRING" to amount,
                    "SPAN_COLOR" to R.color.box7,
                    "SPAN_FACE" to R.font.montserrat_semi_bold
                ),
                if (claimDetail.bankAccountImageUrl.isEmpty()) {
                    mapOf(
                        "SPAN_STRING" to
                            context.getString(R.string.home_balance_see_detail),
                        "SPAN_COLOR" to R.color.interpack7,
                        "SPAN_FACE" to R.font.montserrat_semi_bold,
                        "SPAN_ONCLICK" to {
                            onSeeBalanceClick()
                        }
                    )
                } else {
                    null
                }
            )
        )
        with(binding.txtDescription) {
            // The movement method lets the clickable span receive taps. Without it, the "see
            // detail" text would render but never call onSeeBalanceClick.
            movementMethod = LinkMovementMethod.getInstance()
            setText(spannableText, TextView.BufferType.SPANNABLE)
        }
    }

    private fun bindRejectedDescription(binding: ClaimDetailStatusBinding, context: Context, claimDetail: ClaimDetail) {
        // A rejected claim recolors the box, the warning icon and the text to interpack7.
        binding.llClaimInfo.background =
            ContextCompat.getDrawable(context, R.drawable.bg_rectangle_dot_interpack7_rounded)
        binding.imgWarning.setColorFilter(ContextCompat.getColor(context, R.color.interpack7))
        binding.txtDescription.setTextColor(ContextCompat.getColor(context, R.color.interpack7))
        // The note is lowercased with the device's default locale and inserted into both the full
        // sentence and the bold fragment, so both carry the same wording.
        val descriptionRejected = context.getString(
            R.string.claim_detail_description_rejected,
            claimDetail.note.lowercase(Locale.getDefault())
        )
        val spannableDescription = TextSpanHelper.buildSpannableText(
            context = context,
            fullString = descriptionRejected,
            listSpanString = listOf(
                mapOf(
                    "SPAN_STRING" to
                        context.getString(R.string.claim_detail_description_rejected_bold, claimDetail.note.lowercase(Locale.getDefault())),
                    "SPAN_COLOR" to R.color.interpack7,
                    "SPAN_FACE" to R.font.montserrat_semi_bold
                )
            )
        )
        binding.txtDescription.setText(spannableDescription, TextView.BufferType.SPANNABLE)
    }

    private fun bindPendingClaimDescription(binding: ClaimDetailStatusBinding, context: Context) {
        // A pending claim shows fixed resource text with one bold fragment. It uses no claim data.
        val description = context.getString(R.string.claim_detail_description)
        val spannableDescription = TextSpanHelper.buildSpannableText(
            context = context,
            fullString = description,
            listSpanString = listOf(
                mapOf(
                    "SPAN_STRING" to context.getString(R.string.claim_detail_description_bold),
                    "SPAN_COLOR" to R.color.box7,
                    "SPAN_FACE" to R.font.montserrat_semi_bold
                )
            )
        )

        binding.txtDescription.setText(spannableDescription, TextView.BufferType.SPANNABLE)
    }

    private fun bindClaimStatusText(binding: ClaimDetailStatusBinding, context: Context, claimDetail: ClaimDetail) {
        // The label comes from the string resource that claimStatusId maps to.
        binding.txtClaimStatus.text = context.getString(claimDetail.claimStatusId.getStringRes())
    }

    /**
     * Switches the Bosspack card between its active and expired look. Every styled element is set
     * in both branches, so the result does not depend on the card's previous state.
     */
    private fun bindParcelPointBosspack(view: ClaimDetailStatusBinding, isExpired: Boolean) {
        // The same color is reused for both amount texts. It is grey when expired and white when
        // active.
        val expiredColor = ContextCompat.getColor(view.root.context, if (isExpired) R.color.shades4 else R.color.white)
        view.clParcelPointRefundedBosspack.background =
            ContextCompat.getDrawable(view.root.context, if (isExpired) R.drawable.bg_gradient_pensive_white_rectangle_radius_4 else R.drawable.bg_gradient_purple4_white_rectangle_radius_4)
        view.imgBGParcelPointBosspackClaimTop.setImageResource(if (isExpired) R.drawable.ic_bg_parcel_point_bosspack_claim_top_disable else R.drawable.ic_bg_parcel_point_bosspack_claim_top)
        view.imgBGParcelPointBosspackClaimBottom.setImageResource(if (isExpired) R.drawable.ic_bg_parcel_point_bosspack_claim_bottom_disable else R.drawable.ic_bg_parcel_point_bosspack_claim_bottom)
        view.txtParcelPointRefunded.setTextColor(expiredColor)
        view.txtParcelPointExpired.setTextColor(expiredColor)
        view.clRefundBosspackInfo.background =
            ContextCompat.getDrawable(view.root.context, if (isExpired) R.drawable.bg_rounded_shades3_4 else R.drawable.bg_rounded_purple5_4)
        view.imgBgParcelPointBosspack.apply {
            setImageResource(if (isExpired) R.drawable.bg_parcel_point_bosspack_disable else R.drawable.bg_parcel_point_bosspack)
            val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
            // The decorative image is shifted with margins: top -6dp and end 0 when expired, top 0
            // and end -3dp when active. The other margins are kept.
            val top = if (isExpired) (-6).dpToPx() else 0
            val end = if (isExpired) 0 else (-3).dpToPx()
            layoutParams.updateMarginsRelative(top = top, end = end)
            // Assigning the params back makes the view pick up the changed margins.
            this.layoutParams = layoutParams
        }
        view.imgBosspack.setImageResource(if (isExpired) R.drawable.ic_bosspack_disable else R.drawable.ic_bosspack)
        view.imgChevronRight.setColorFilter(ContextCompat.getColor(view.root.context, if (isExpired) R.color.shades4 else R.color.white))
        view.txtUseNowParcelPoint.apply {
            setTextColor(ContextCompat.getColor(context, if (isExpired) R.color.shades4 else R.color.interpack7))
            // A disabled button ignores taps, so the "use now" listener from bindBosspackRefund no
            // longer calls showShipmentService once the points have expired.
            isEnabled = !isExpired
        }
    }

    /**
     * Applies the point card style. Each step touches different views, so the order of the five
     * calls does not matter.
     */
    private fun bindParcelPointStyle(view: ClaimDetailStatusBinding, isExpired: Boolean, isParcelPointRefund: Boolean) {
        val context = view.root.context
        bindCardBackground(view, context, isParcelPointRefund, isExpired)
        bindCoinTopIcon(view, context, isParcelPointRefund, isExpired)
        bindCoinImage(view, isExpired)
        bindAmountColors(view, context, isExpired)
        bindExpireButton(view, context, isExpired)
    }

    private fun bindCardBackground(binding: ClaimDetailStatusBinding, context: Context, isParcelPointRefund: Boolean, isExpired: Boolean) {
        // The parcel-point background wins over expiry, so an expired parcel-point refund keeps
        // the pensive20 background. Only regular points switch between the expired and the yellow
        // background.
        val currentBackground = when {
            isParcelPointRefund -> R.drawable.bg_gradient_pensive20_white_rectangle_radius_8
            isExpired -> R.drawable.bg_gradient_pensive_white_rectangle_radius_4
            else -> R.drawable.bg_gradient_yellow_white_rectangle_radius_4
        }
        binding.clPointRefundMBG.background = ContextCompat.getDrawable(context, currentBackground)
    }

    private fun bindCoinTopIcon(
        binding: ClaimDetailStatusBinding,
        context: Context,
        isParcelPointRefund: Boolean,
        isExpired: Boolean,
    ) {
        // The parcel-and-expired case must come first, because the plain isParcelPointRefund
        // branch would otherwise match it too.
        val drawableRes = when {
            isParcelPointRefund && isExpired -> R.drawable.ics_f_parcel_poin2_expired
            isParcelPointRefund -> R.drawable.ics_f_parcel_poin2
            isExpired -> R.drawable.ic_coin_point_refund_mbg_top_expired
            else -> R.drawable.ic_coin_point_refund_mbg_top
        }
        binding.imgCoinTop.apply {
            setImageResource(drawableRes)
            // The tint is set only for parcel points. Regular points keep the tint from the
            // layout.
            if (isParcelPointRefund) {
                val colorRes = if (isExpired) R.color.shades3 else R.color.revamp_pickup_header_color
                backgroundTintList = ContextCompat.getColorStateList(context, colorRes)
            }
        }
    }

    private fun bindCoinImage(binding: ClaimDetailStatusBinding, isExpired: Boolean) {
        // The image is set even when the coin is hidden for parcel points in bindPointRefund.
        val drawableRes = if (isExpired) {
            R.drawable.ic_coin_point_refund_mbg_bottom_expired
        } else {
            R.drawable.ic_coin_point_refund_mbg_bottom
        }
        binding.imgCoinBottom.setImageResource(drawableRes)
    }

    private fun bindAmountColors(binding: ClaimDetailStatusBinding, context: Context, isExpired: Boolean) {
        // Both texts get the same color: shades4 when expired, shades5 otherwise.
        val amountColor = ContextCompat.getColor(context, if (isExpired) R.color.shades4 else R.color.shades5)
        binding.txtPointRefunded.setTextColor(amountColor)
        binding.txtPointExpired.setTextColor(amountColor)
    }

    private fun bindExpireButton(binding: ClaimDetailStatusBinding, context: Context, isExpired: Boolean) {
        binding.txtUseNow.apply {
            setTextColor(ContextCompat.getColor(context, if (isExpired) R.color.shades4 else R.color.interpack7))
            // Disabling stops the "use now" listener from firing after expiry.
            isEnabled = !isExpired
        }
    }

    /**
     * Builds the shipment card. It has a package id row with a copy action, a status badge, and a
     * container of detail sections that the user can expand and collapse.
     */
    fun buildClaimShipmentDetail(
        claimDetail: ClaimDetail,
        claimDetailOrderStatusHelper: ClaimDetailOrderStatusHelper,
        onPhoneNumberClicked: (String) -> Unit,
        onDeliveryProofClicked: (List<String>) -> Unit,
        onInvoiceIdClicked: (String) -> Unit
    ): View {
        // Takes the text before the first "-". For example, "10-123" gives "10". An id with no "-"
        // gives the whole id, because split always returns at least one element.
        val productTypeCode = claimDetail.packageId.split("-").firstOrNull()
        // Uses the first package history entry in the order the data arrives, since nothing is
        // sorted here. Without history, the badge text is empty and a null id goes to the color
        // mapper.
        val statusId = claimDetail.detailShipment?.packageHistory?.firstOrNull()
        val viewBinding = ClaimShipmentDetailSectionBinding.inflate(layoutInflater, rootView, false)
        with(viewBinding) {
            txtSttNumber.text = claimDetail.packageId
            // The copy handler needs the helper for rootView, which it uses for both the clipboard
            // context and the snackbar.
            txtCopy.setOnClickListener { onCopySttNumberClick(this@ClaimDetailSectionHelper, claimDetail, it) }
            txtShipmentStatus.apply {
                text = statusId?.status ?: ""
                backgroundTintList = ColorStateList.valueOf(ShipmentStatusColorMapper.getStatusColor(this, statusId?.statusId))
            }
            llShipmentDetailExpand.apply {
                // The container starts empty, then gets these sections in order. Shipment info is
                // added only when detailShipment exists. The detail section is always added.
                // Invoices are added unless the code is "10" or "11".
                removeAllViews()
                claimDetail.detailShipment?.let {
                    addView(buildShipmentInfoSection(it))
                }
                addView(buildShipmentDetailSection(claimDetail, claimDetailOrderStatusHelper, onPhoneNumberClicked, onDeliveryProofClicked))
                if (productTypeCode != "10" && productTypeCode != "11") {
                    addView(buildInvoiceSection(claimDetail, onInvoiceIdClicked))
                }
            }
            // The label reads llShipmentDetailCollapse's visibility, so it must run after each
            // toggle has flipped the containers.
            val changeStateTextExpandCollapse = {
                txtExpandCollapseShipment.text = root.context.getString(
                    if (llShipmentDetailCollapse.isVisible) {
                        R.string.claim_detail_collapsed_label
                    } else {
                        R.string.claim_detail_expanded_label
                    }
                )
            }
            txtExpandCollapseShipment.setOnClickListener {
                onToggleShipmentDetailClick(viewBinding, changeStateTextExpandCollapse, it)
            }
            // This first call makes the label match the inflated visibility before any tap.
            changeStateTextExpandCollapse()
        }
        return viewBinding.root
    }

    /**
     * Builds the shipment id, order time, weight and product type rows.
     */
    private fun buildShipmentInfoSection(detailShipment: DetailShipment): View {
        val viewBinding = ClaimDetailShipmentIdBinding.inflate(layoutInflater, rootView, false)
        val shipmentId = detailShipment.shipment?.shipmentId
        viewBinding.apply {
            // When shipmentId is null, the id rows keep their inflated visibility. An empty id
            // hides both of them.
            shipmentId?.let {
                txtShipmentId.isVisible = it.isNotEmpty()
                txtShipmentIdLabel.isVisible = it.isNotEmpty()
                txtShipmentId.text = it
            }
        }
        // The order time uses the shipment's createdAt, or else the createdAt of the first package
        // history entry with status BKD. When both are missing, the rows stay as inflated.
        val orderCreated = detailShipment.shipment?.createdAt
            ?: detailShipment.packageHistory?.firstOrNull { it.statusId == TalvoTixStatus.BKD }?.createdAt
        val productTypeCode = detailShipment.packageItem.packageId.split("-").firstOrNull()
        val createdAtVisible = (productTypeCode != "10") && (productTypeCode != "11")
        val hasShipmentId = !shipmentId.isNullOrEmpty()
        // The prefix is the id's first two characters. It stays empty when there is no id, and an
        // empty prefix never matches the excluded values.
        val shipmentPrefix = if (hasShipmentId) {
            detailShipment.shipment?.shipmentId?.take(2) ?: ""
        } else {
            ""
        }
        // The order time is shown only when the product code is not "10" or "11" and the prefix is
        // not "B1", "B2" or "T1".
        val includeShipmentCreatedAt = shipmentPrefix != "B1" &&
            shipmentPrefix != "B2" &&
            shipmentPrefix != "T1"
        orderCreated?.let {
            viewBinding.txtOrderCreatedLabel.isVisible = createdAtVisible && includeShipmentCreatedAt
            viewBinding.txtOrderCreatedTime.isVisible = createdAtVisible && includeShipmentCreatedAt
            viewBinding.txtOrderCreatedTime.text = ScheduleUtils.formatDate(it, "dd MMM yyyy · HH:mm")
        }
        // Trailing zeros are dropped from the weight: 2.50 shows "2.5", 3.0 shows "3" and 10.0
        // shows "10". toPlainString keeps stripTrailingZeros from producing "1E+1".
        viewBinding.txtKilogram.text = viewBinding.root.context.getString(
            R.string.general_kilogram_s,
            detailShipment.packageItem.chargeableWeight.toBigDecimal().stripTrailingZeros().toPlainString()
        )
        // JUMBOPACKH2H is displayed as JUMBOPACK, then title-cased like every other product type.
        viewBinding.txtType.text = mapProductType(detailShipment.packageItem.productType).toTitleCase()
        return viewBinding.root
    }

    private fun mapProductType(productType: String): String {
        return if (productType == TariffProductType.JUMBOPACKH2H.value) {
            TariffProductType.JUMBOPACK.value
        } else {
            productType
        }
    }

    /**
     * Builds the invoice list. One view holder is created per invoice, bound to it and wired to
     * onInvoiceIdClicked.
     */
    private fun buildInvoiceSection(claimDetail: ClaimDetail, onInvoiceIdClicked: (String) -> Unit): View {
        val viewBinding = ClaimDetailInvoiceBinding.inflate(layoutInflater, rootView, false)
        viewBinding.flxDetailInvoice.removeAllViews()
        // All invoice views are created first, then added in list order. A null detailInvoices
        // leaves the container empty.
        claimDetail.detailInvoices?.map {
            ClaimInvoiceViewHolder.create(viewBinding.flxDetailInvoice, onInvoiceIdClicked).apply {
                bind(it)
            }.itemView
        }?.also {
            it.forEach {
                viewBinding.flxDetailInvoice.addView(it)
            }
        }
        return viewBinding.root
    }

    /**
     * Builds the price breakdown: base fee, insurance, total, and an adjustment row when there is
     * one.
     */
    private fun buildPackageItemSection(packageItem: PackageItem): View {
        val viewBinding = ClaimDetailPriceSectionBinding.inflate(layoutInflater, rootView, false)
        val context = viewBinding.root.context
        viewBinding.apply {
            txtBasePrice.text = CurrencyFormatter.formatWithCurrency(context.getString(R.string.general_rupiah_symbol), packageItem.totalDeliveryFee)
            txtInsurancePrice.text = CurrencyFormatter.formatWithCurrency(context.getString(R.string.general_rupiah_symbol), packageItem.insuranceRate)
            txtPrice.text = CurrencyFormatter.formatWithCurrency(context.getString(R.string.general_rupiah_symbol), packageItem.totalFee)
            // The adjustment row is hidden only when totalAdjustment is exactly 0.0.
            llAdjustmentPrice.isVisible = packageItem.totalAdjustment != 0.0
            if (llAdjustmentPrice.isVisible) {
                // A positive value uses the rupiah symbol. A negative value uses the adjustment
                // symbol with its sign flipped, so -5000.0 is formatted as 5000.0.
                if (packageItem.totalAdjustment > 0.0) {
                    txtAdjustmentPrice.text = CurrencyFormatter.formatWithCurrency(context.getString(R.string.general_rupiah_symbol), packageItem.totalAdjustment)
                } else {
                    txtAdjustmentPrice.text = CurrencyFormatter.formatWithCurrency(
                        context.getString(R.string.general_rupiah_symbol_adjustment),
                        packageItem.totalAdjustment * -1
                    )
                }
            }
        }
        return viewBinding.root
    }

    /**
     * Builds the package and shipment timeline. It shows up to two entries and puts the rest
     * behind a toggle.
     */
    private fun buildTalvoTixSection(
        detailShipment: DetailShipment,
        claimDetailOrderStatusHelper: ClaimDetailOrderStatusHelper,
        onPhoneNumberClicked: (String) -> Unit,
        onDeliveryProofClicked: (List<String>) -> Unit,
        viewGroup: ViewGroup
    ): View {
        // This layout is inflated against the shipment information container, not rootView.
        val viewBinding = ShipmentOrderStatusBinding.inflate(layoutInflater, viewGroup, false)
        with(viewBinding) {
            flxOrderStatus.removeAllViews()
            flxOrderStatusContainer.scrollingEnabled = false
            val shipmentHistories = detailShipment.talvoTix.orEmpty().toMutableList()
            // Package history (newest first) comes before the shipment history
            val histories = detailShipment.packageHistory?.sortedWith(HistoryDateComparator()).orEmpty()
                .toMutableList()
                .apply {
                    addAll(shipmentHistories)
                    // This calls this class's MutableList<History>.sort extension, which flags
                    // dates and connecting lines but does not reorder. The appended shipment
                    // entries stay in their given order.
                    sort()
                }
            // With more than two entries, the first two are shown and the rest go behind the
            // toggle, so 5 entries give 2 shown and 3 hidden. With two or fewer, all entries are
            // shown and the toggle is hidden.
            if (histories.size > 2) {
                val firstItemToShow = histories.take(2)
                val detailItemToShow = histories.takeLast(histories.size - firstItemToShow.size)
                claimDetailOrderStatusHelper.renderOrderStatus(
                    viewBinding,
                    firstItemToShow,
                    true,
                    false,
                    onPhoneNumberClicked,
                    onDeliveryProofClicked
                )
                txtShowHideDetailStatus.setOnClickListener {
                    // The helper receives both parts and the full list, so it can switch between
                    // the short and the full timeline.
                    claimDetailOrderStatusHelper.showTalvoTix(
                        viewBinding,
                        firstItemToShow,
                        detailItemToShow,
                        histories,
                        onPhoneNumberClicked,
                        onDeliveryProofClicked
                    )
                }
            } else {
                claimDetailOrderStatusHelper.renderOrderStatus(
                    viewBinding,
                    histories,
                    true,
                    true,
                    onPhoneNumberClicked,
                    onDeliveryProofClicked
                )
                txtShowHideDetailStatus.visibility = View.GONE
            }
        }
        return viewBinding.root
    }

    /**
     * Fills the sender and recipient rows. Both use the same format resource with a name and a
     * phone value, followed by the address.
     */
    private fun buildPackageSenderView(packageItem: PackageItem): View {
        val viewBinding = ClaimDetailSenderSectionBinding.inflate(layoutInflater, rootView, false)
        viewBinding.txtSender.text = viewBinding.root.context.getString(
            R.string.shipment_detail_shopping_sender_format,
            packageItem.senderName,
            packageItem.senderPhone.value,
        )
        viewBinding.txtLocation.text = packageItem.senderAddress
        viewBinding.txtRecipient.text = viewBinding.root.context.getString(
            R.string.shipment_detail_shopping_sender_format,
            packageItem.recipientName,
            packageItem.recipientPhone.value,
        )
        viewBinding.txtDestination.text = packageItem.recipientAddress
        return viewBinding.root
    }

    /**
     * Builds the shipment detail column in this order: status summary, timeline, sender and
     * recipient, prices.
     */
    private fun buildShipmentDetailSection(
        claimDetail: ClaimDetail,
        claimDetailOrderStatusHelper: ClaimDetailOrderStatusHelper,
        onPhoneNumberClicked: (String) -> Unit,
        onDeliveryProofClicked: (List<String>) -> Unit
    ): View {
        val viewBinding = ClaimDetailShipmentSectionBinding.inflate(layoutInflater, rootView, false)
        viewBinding.llShipmentInformation.apply {
            removeAllViews()
            // Nothing is added when detailShipment is null, so the section stays empty.
            claimDetail.detailShipment?.let {
                // The summary is added only when packageHistory is non-null. An empty history
                // passes a null status id.
                it.packageHistory?.let { packageHistory ->
                    addView(ShipmentStatusSummaryView(packageHistory.firstOrNull()?.statusId, viewBinding.llShipmentInformation))
                }
                addView(buildTalvoTixSection(it, claimDetailOrderStatusHelper, onPhoneNumberClicked, onDeliveryProofClicked, viewBinding.llShipmentInformation))
                addView(buildPackageSenderView(it.packageItem))
                addView(buildPackageItemSection(it.packageItem))
            }
        }
        return viewBinding.root
    }

    /**
     * Builds the claim history timeline with the same two-entry preview and toggle as the package
     * timeline.
     */
    fun buildOrderStatusRowClaimHistory(
        claimHistories: List<ClaimHistory>,
        claimDetailOrderStatusHelper: ClaimDetailOrderStatusHelper,
        gotoNextPageCallback: (ClaimHistory) -> Unit
    ): View {
        val viewBinding = ShipmentOrderStatusBinding.inflate(layoutInflater, rootView, false)
        (viewBinding.root.layoutParams as LinearLayout.LayoutParams).apply {
            setMargins(leftMargin, 16.dpToPx(), rightMargin, bottomMargin)
            viewBinding.root.layoutParams = this
        }
        with(viewBinding) {
            flxOrderStatus.removeAllViews()
            flxOrderStatusContainer.scrollingEnabled = false
            // Sorted newest first, then flagged for day boundaries by sortClaimHistories.
            val histories = claimHistories.sortedWith(ClaimHistoryDateComparator()).toMutableList().also {
                it.sortClaimHistories()
            }
            // This uses the same split as the package timeline: more than two entries shows two
            // and hides the rest behind the toggle.
            if (histories.size > 2) {
                val firstItemToShow = histories.take(2)
                val detailItemToShow = histories.takeLast(histories.size - firstItemToShow.size)
                // The package-history slot gets an empty list and no-op callbacks. The claim
                // histories and gotoNextPageCallback go in the trailing parameters.
                claimDetailOrderStatusHelper.renderOrderStatus(
                    viewBinding,
                    emptyList(),
                    true,
                    false,
                    {},
                    {},
                    firstItemToShow,
                    gotoNextPageCallback
                )
                txtShowHideDetailStatus.setOnClickListener {
                    claimDetailOrderStatusHelper.showClaimHistory(
                        viewBinding,
                        firstItemToShow,
                        detailItemToShow,
                        histories,
                        gotoNextPageCallback
                    )
                }
            } else {
                claimDetailOrderStatusHelper.renderOrderStatus(
                    viewBinding,
                    emptyList(),
                    true,
                    true,
                    {},
                    {},
                    histories,
                    gotoNextPageCallback
                )
                txtShowHideDetailStatus.visibility = View.GONE
            }
        }
        return viewBinding.root
    }

    // Marks the first entry of every day to show its date and hides the connecting line before it
    private fun MutableList<History>.sort() {
        // The initial Date is only a placeholder, since index 0 always overwrites it. An empty
        // list changes nothing.
        var previousDate = Date()
        this.forEachIndexed { index, status ->
            if (index == 0) {
                status.shouldShowDate = true
                previousDate = status.createdAt
            } else {
                // In a newest-first list with day keys Y*1000+40, Y*1000+40 and Y*1000+39, the
                // second entry gives 0 and is not marked. The third gives 1, so it shows its date
                // and the second entry loses its connecting line.
                val days = previousDate.dayKey() - status.createdAt.dayKey()
                // Only an older day counts. A negative difference, from an entry newer than the
                // previous marked day, marks nothing.
                if (days > 0) {
                    status.shouldShowDate = true
                    // The line is hidden on the entry just before, which is the last entry of the
                    // newer day.
                    this[index - 1].shouldShowConnectingLine = false
                    previousDate = status.createdAt
                }
            }
        }
    }

    // Marks the first entry of every day to show its date and hides the connecting line before it
    private fun MutableList<ClaimHistory>.sortClaimHistories() {
        // This works the same way as the History version, but reads historyCreatedAt.
        var previousDate = Date()
        this.forEachIndexed { index, status ->
            if (index == 0) {
                status.shouldShowDate = true
                previousDate = status.historyCreatedAt
            } else {
                // Across a year change the difference stays positive: (Y+1)*1000+1 minus
                // Y*1000+365 is 636.
                val days = previousDate.dayKey() - status.historyCreatedAt.dayKey()
                if (days > 0) {
                    status.shouldShowDate = true
                    this[index - 1].shouldShowConnectingLine = false
                    previousDate = status.historyCreatedAt
                }
            }
        }
    }

    /**
     * Maps a date to year*1000 plus day of year, in the default time zone. Because DAY_OF_YEAR
     * never reaches 1000, a later day always gets a larger key.
     */
    private fun Date.dayKey(): Int {
        val calendar = Calendar.getInstance().apply { time = this@dayKey }
        return calendar.get(Calendar.YEAR) * 1000 + calendar.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * Builds the link row. A tap opens url through Router.
     */
    fun buildUrlView(url: String): View {
        val bindingTicket = ClaimCtaToFaqBinding.inflate(layoutInflater, rootView, false)
        bindingTicket.tvCtaToFaq.setOnClickListener {
            onOpenUrlClick(bindingTicket, url, it)
        }
        return bindingTicket.root
    }

    private class ClaimHistoryDateComparator : Comparator<ClaimHistory> {
        /**
         * Compares in reverse, so sorting gives newest first. sortedWith is stable, so entries
         * with equal times keep their input order.
         */
        override fun compare(o1: ClaimHistory, o2: ClaimHistory): Int {
            return compareValues(o2.historyCreatedAt, o1.historyCreatedAt)
        }
    }

    private class HistoryDateComparator : Comparator<History> {
        /**
         * Like ClaimHistoryDateComparator, this gives newest first on createdAt.
         */
        override fun compare(o1: History, o2: History): Int {
            return compareValues(o2.createdAt, o1.createdAt)
        }
    }

    companion object {
        private fun onOpenUrlClick(binding: ClaimCtaToFaqBinding, url: String, view: View) {
            // Passes url with an empty String as the third argument.
            Router.navigate(binding.root.context, url, String())
        }

        private fun onToggleShipmentDetailClick(viewBinding: ClaimShipmentDetailSectionBinding, onExpandCollapseClick: () -> Unit, view: View) {
            // Both containers are flipped. They must start in opposite states so that exactly one
            // is visible. The label is then refreshed.
            viewBinding.llShipmentDetailCollapse.isVisible = !viewBinding.llShipmentDetailCollapse.isVisible
            viewBinding.llShipmentDetailExpand.isVisible = !viewBinding.llShipmentDetailExpand.isVisible
            onExpandCollapseClick()
        }

        private fun onCopySttNumberClick(
            helper: ClaimDetailSectionHelper,
            claimDetail: ClaimDetail,
            view: View
        ) {
            // apply gives access to the helper's rootView, which supplies the clipboard context
            // and hosts the snackbar.
            helper.apply {
                with(rootView.context) {
                    // Copies the whole packageId, not only its product code prefix.
                    copyToClipboard("STT_NUMBER_COPY_TEXT", claimDetail.packageId)
                    showIconCloseSnackbar(
                        rootView.context.getString(R.string.outstanding_payment_virtual_account_copied),
                        viewGroup = rootView
                    )
                }
            }
        }

        private fun onSavingBookPhotoClick(
            onPreviewImage: (List<String>) -> Unit,
            claimDetail: ClaimDetail,
            view: View
        ) {
            // The single image is wrapped in a one-item list for the preview callback.
            onPreviewImage(mutableListOf(claimDetail.bankAccountImageUrl))
        }

        private fun onPackagePhotosClick(
            onPreviewImage: (List<String>) -> Unit,
            claimDetail: ClaimDetail,
            view: View
        ) {
            // All package images are passed in their stored order.
            onPreviewImage(claimDetail.packageImages.toMutableList())
        }

        private fun onClaimFundClick(
            showClaimFundDialog: (ClaimDetail) -> Unit,
            claimDetail: ClaimDetail,
            view: View
        ) {
            showClaimFundDialog(claimDetail)
        }

        private fun onClaimPreviewClick(
            claimDetail: ClaimDetail,
            onPreviewImage: (List<String>) -> Unit,
            view: View
        ) {
            // An empty ktpImageUrl makes the tap do nothing.
            if (claimDetail.ktpImageUrl.isNotEmpty()) {
                onPreviewImage(mutableListOf(claimDetail.ktpImageUrl))
            }
        }
    }
}
