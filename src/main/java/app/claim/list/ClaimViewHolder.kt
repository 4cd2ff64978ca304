/*
 * Binds one row of the claim list, either as an empty-state row with a reset-filter button or as a
 * claim card. bind hides the empty state, shows the main content, then fills the id label, date,
 * package id, type, icons and status. The status decides whether the total amount block is shown
 * through bindTotalClaim or hidden. RecyclerView reuses holders, so bind and bindEmptyState each
 * set both visibilities explicitly and a reused row never keeps the other state.
 */
package app.claim.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import app.format.CurrencyFormatter
import app.format.TextSpanHelper
import util.NumberFormatter
import androidx.core.content.ContextCompat
import app.ui.binding.ClaimListRowBinding
import app.util.copyToClipboard
import app.util.showIconCloseSnackbar
import app.util2.ScheduleUtils
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.claim.entity.ClaimDetail
import com.quavivik.services.consumer.domain.claim.entity.ClaimStatus
import com.quavivik.services.consumer.domain.claim.entity.ClaimType
import com.quavivik.services.consumer.domain.tariff.TariffProductType

class ClaimViewHolder(
    val containerView: View,
    private val resetFilter: () -> Unit
) : RecyclerView.ViewHolder(containerView) {
    companion object {
        /**
         * Inflates without attaching to parent, since RecyclerView adds the view itself;
         * resetFilter is kept for bindEmptyState.
         */
        fun create(parent: ViewGroup, resetFilter: () -> Unit): ClaimViewHolder {
            val root =
                LayoutInflater.from(parent.context).inflate(R.layout.claim_list_row, parent, false)
            return ClaimViewHolder(root, resetFilter)
        }
    }

    private val binding: ClaimListRowBinding = ClaimListRowBinding.bind(containerView)

    /**
     * Copies the given id under a fixed clipboard label, then shows a success snackbar inside this
     * row's root view.
     */
    fun copySttNumber(stt: String) {
        containerView.context.copyToClipboard("STT_NUMBER_TEXT", stt)

        containerView.context.showIconCloseSnackbar(
            message = containerView.context.getString(R.string.claim_list_copy_stt_number_success),
            viewGroup = binding.root
        )
    }

    /**
     * The reset button runs the resetFilter lambda passed at creation.
     */
    fun bindEmptyState() {
        binding.llEmptyState.visibility = View.VISIBLE
        binding.btnResetFilter.setOnClickListener {
            resetFilter()
        }

        binding.mainContent.visibility = View.GONE
    }

    fun bind(
        item: ClaimDetail,
        onItemClicked: (item: ClaimDetail) -> Unit
    ) {
        // Leaves the row as it is if no context is available.
        val context = containerView.context ?: return

        binding.llEmptyState.visibility = View.GONE
        binding.mainContent.visibility = View.VISIBLE

        // The points banner needs all four conditions: positive parcel points, the bosspack
        // product type, an overdue claim, and a paid or approved status; a lost bosspack claim
        // with points stays hidden.
        binding.incParcelPointBosspack.root.visibility = if (
            (item.totalParcelPoint > 0 &&
                item.productTypeClaim?.productType == TariffProductType.BOSSPACK.value) &&
            (item.claimType == ClaimType.OVERDUE) &&
            (item.claimStatusId == ClaimStatus.PAID || item.claimStatusId == ClaimStatus.APPROVED)
        ) View.VISIBLE else View.GONE

        // The banner text is filled whenever productTypeClaim is present, even when the banner
        // above was hidden.
        item.productTypeClaim?.let {
            binding.incParcelPointBosspack.apply {
                val formattedPrice = CurrencyFormatter.formatPrice((item.totalParcelPoint))
                parcelPointRefunded.text = TextSpanHelper.buildSpannableText(
                    context,
                    context.getString(
                        R.string.claim_list_parcel_point_refunded_bosspack,
                        formattedPrice
                    ),
                    listOf(
                        mapOf(
                            "SPAN_STRING" to formattedPrice,
                            "SPAN_COLOR" to R.color.white,
                            "SPAN_FACE" to R.font.montserrat_semi_bold
                        ),
                    )
                )
                parcelPointRate.text =
                    context.getString(R.string.parcel_point_refunded_bosspack_rate_list_claim)
                // Shows the points divided by the claim rate beside the rate as a percent, e.g.
                // 5000 points and a rate of 2 give 2500 before formatting.
                parcelPointRate2.text = context.getString(
                    R.string.parcel_point_refunded_bosspack_rate_list_claim_2,
                    CurrencyFormatter.formatPrice(item.totalParcelPoint / it.claimRate),
                    NumberFormatter.formatPercent(it.claimRate),
                )
            }
        }

        // The ivMbg icon shows only for overdue claims.
        binding.ivMbg.visibility = if (item.claimType == ClaimType.OVERDUE) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Falls back to the numeric claim id when there is no external id
        val arg1 = if (item.externalClaimId.isNullOrEmpty()) {
            item.claimId.toString()
        } else {
            item.externalClaimId
        }

        // For example, a null or empty external id with claimId 42 gives the label argument 42.
        binding.txtClaimLabel.text = context.getString(R.string.claim_list_id_label, arg1
        )

        // Formats the creation time as day, short month, year, a middle dot and 24-hour time.
        binding.txtClaimTime.text = ScheduleUtils.formatDate(
            item.createdAt,
            "dd MMM yyyy \u00b7 HH:mm"
        )

        binding.txtSttCode.text = item.packageId
        binding.txtClaimType.text = getTypeText(context, item)
        // The listener captures this item's package id, so a reused row copies the id of the claim
        // it now shows.
        binding.imgCopyStt.setOnClickListener { copySttNumber(item.packageId) }

        // Shown when either parcel points or regular points are positive.
        binding.imgIconParcelPoint.visibility =
            if (item.totalParcelPoint > 0 || item.totalPoint > 0) {
                View.VISIBLE
            } else {
                View.GONE
            }

        // APPROVED and PAID are the only statuses that show the total; both reject values show
        // rejected, and any other status, including unknown ones, shows on progress.
        when (item.claimStatusId) {
            ClaimStatus.APPROVED, ClaimStatus.PAID -> {
                setStatus(
                    R.drawable.bg_text_green5_solid_rounded,
                    R.string.claim_list_status_approved
                )
                bindTotalClaim(context, item)
            }
            ClaimStatus.REJECTED, ClaimStatus.REJECT -> {
                setStatus(
                    R.drawable.bg_text_interpack7_rounded_3,
                    R.string.claim_list_status_rejected
                )
                hideTotalClaim()
            }
            else -> {
                setStatus(
                    R.drawable.bg_text_yellow6_solid_rounded_3,
                    R.string.claim_list_status_onprogress
                )
                hideTotalClaim()
            }
        }

        // Replaces any earlier listener, so a tap reports the item bound last.
        containerView.setOnClickListener {
            onItemClicked(item)
        }
    }

    fun hideTotalClaim() {
        binding.llTotalClaim.visibility = View.GONE
    }

    /**
     * Sets both text and background, so a reused row never keeps the previous claim's status
     * style.
     */
    fun setStatus(@DrawableRes bgResId: Int, @StringRes textResId: Int) {
        binding.txtClaimStatus.text = containerView.context.resources.getString(textResId)
        binding.txtClaimStatus.background =
            ContextCompat.getDrawable(containerView.context, bgResId)
    }

    /**
     * As an expression with no else branch, the when must cover every ClaimType value, so a new
     * type needs a case here before it compiles.
     */
    fun getTypeText(context: Context, item: ClaimDetail): String {
        return when (item.claimType) {
            ClaimType.OVERDUE -> context.getString(R.string.claim_list_type_overdue)
            ClaimType.DAMAGED -> context.getString(R.string.claim_list_type_damaged)
            ClaimType.LOST -> context.getString(R.string.claim_list_type_lost)
        }
    }

    /**
     * With any positive points the amount is shown as a bare formatted number; otherwise it is
     * placed into the claim_detail_rp string resource.
     */
    fun bindTotalClaim(context: Context, item: ClaimDetail) {
        binding.llTotalClaim.visibility = View.VISIBLE

        item.amount.let {
            binding.txtCostDelivery.text = if (item.totalParcelPoint > 0 || item.totalPoint > 0) {
                CurrencyFormatter.formatPrice(it)
            } else {
                context.getString(
                    R.string.claim_detail_rp,
                    CurrencyFormatter.formatPrice(it)
                )
            }
        }
    }
}
