/*
 * Renders referral bonus detail rows, each wrapped in a StatusResult. A loading row shows a
 * shimmer header, a successful row shows the bonus detail, and a row with any other status shows
 * neither. The companion ReferralBonusBinder does the stateless binding, and the inner view holder
 * feeds it the adapter's selectedTab and bonusPurpose at bind time. setSelectedTab notifies
 * nothing, so it must run before the rows are rebound, for example before setItems.
 * addLoadingPlaceholders appends shimmer rows to the shared items list, and setItems replaces that
 * list wholesale.
 */
package app.ui3

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import util.DimensionUtils
import util.NumberFormatter
import app.format.CurrencyFormatter
import app.ui.binding.HeaderShimmerBinding
import app.ui.binding.StatusBinding
import app.util.orZero
import app.util2.ScheduleUtils
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.ReferralBonus
import com.quavivik.services.consumer.domain.shipment.entity.ReferralBonusDetailList
import com.quavivik.services.consumer.domain.shipment.entity.ReferralBonusDetailMonthly
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.extensions.getInitials
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon

/**
 * setItems and addLoadingPlaceholders change the passed list in place, so a caller holding the
 * same reference sees those changes.
 */
class ReferralBonusAdapter(
    private val items: MutableList<StatusResult<ReferralBonusDetailMonthly>>,
    private val bonusPurpose: String?
) :
    RecyclerView.Adapter<ReferralBonusAdapter.ReferralBonusViewHolder>() {

    /**
     * 0 picks the invitee view, showing name and package total. Any other value picks the package
     * view, showing package id and creation date.
     */
    private var selectedTab = 0

    /**
     * Declared inner so that each bind reads the current selectedTab and bonusPurpose from the
     * adapter.
     */
    inner class ReferralBonusViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = HeaderShimmerBinding.bind(itemView)

        private fun bindDetail(binding: HeaderShimmerBinding, item: ReferralBonusDetailMonthly) {
            ReferralBonusBinder.bindItem(binding, item, selectedTab, bonusPurpose)
        }

        fun bind(
            item: StatusResult<ReferralBonusDetailMonthly>
        ) {
            binding.apply {
                // A LOADING row shows the shimmer and starts its animation, and a SUCCESS row
                // shows the content container. Any other status leaves both hidden, so the row is
                // blank.
                llShimmerHeader.isVisible =
                    item.status == Status.LOADING

                if (llShimmerHeader.isVisible)
                    sflHeader.startShimmer()

                llContainer.isVisible = item.status == Status.SUCCESS

                when {
                    llContainer.isVisible -> {
                        // A SUCCESS row with null data keeps the container visible, but its views
                        // keep whatever the recycled holder showed before.
                        item.data?.let { bindDetail(binding, it) }
                    }
                    else -> return@apply
                }
            }
        }
    }

    /**
     * Named companion, so its binding helpers can be called as ReferralBonusBinder.bindItem and so
     * on without an adapter instance.
     */
    companion object ReferralBonusBinder {
        /**
         * Number of loading rows appended by each addLoadingPlaceholders call.
         */
        private const val SHIMMER_LIMIT = 4
        private const val createdFormat = "dd MMM yyyy"

        /**
         * APPROVED gives a check icon, the withdrawal text and a green badge. WAITING_APPROVAL
         * gives a clock, the on-process text and a yellow badge. Any other value, including null,
         * falls to the close icon with the failed text.
         */
        fun bindStatus(binding: StatusBinding, status: String?) {
            val context = binding.root.context
            binding.apply {
                when (status) {
                    ReferralBonusDetailList.BonusStatus.APPROVED.value -> {
                        imgStatus.setImageResource(R.drawable.ics_f_check_circle)
                        txtStatus.text = context.getString(R.string.referral_status_withdrawal)
                        statusContainer.background = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.bg_text_green5_solid_rounded)
                    }

                    ReferralBonusDetailList.BonusStatus.WAITING_APPROVAL.value -> {
                        imgStatus.setImageResource(R.drawable.ics_f_clock2)
                        txtStatus.text = context.getString(R.string.referral_status_on_process)
                        statusContainer.background= androidx.core.content.ContextCompat.getDrawable(context, R.drawable.bg_text_yellow7_solid_rounded_4)
                    }

                    else -> {
                        imgStatus.setImageResource(R.drawable.ics_f_close_circle)
                        txtStatus.text = context.getString(R.string.referral_status_failed)
                        statusContainer.background= androidx.core.content.ContextCompat.getDrawable(context, R.drawable.bg_text_interpack7_solid_rounded_4)
                    }
                }
            }
        }

        /**
         * Example: with tab 0 the title is inviteeName and the date line is the total package
         * string. With tab 1 the title is packageId and the date is createdAt formatted as dd MMM
         * yyyy, or null text when createdAt is null.
         */
        fun bindItem(binding: HeaderShimmerBinding, item: ReferralBonusDetailMonthly, referralBonusDetailTab: Int, bonusPurpose: String?) {
            val context = binding.root.context
            if (referralBonusDetailTab == 0) {
                binding.txtTitle.text = item.inviteeName
                binding.txtDate.text = context.getString(R.string.referral_bonus_detail_total_resi, item.totalPackage)
            } else {
                binding.txtTitle.text = item.packageId
                binding.txtDate.text = item.createdAt?.let { ScheduleUtils.formatDate(it, createdFormat) }
            }
            // bonusPurpose "PARCEL_POINT" prefixes the formatted amount with "+". "BALANCE"
            // prefixes it with the rupiah symbol. null or any other value gives the plain
            // formatted amount.
            binding.txtDelta.text = if (bonusPurpose == "PARCEL_POINT") {
                "+${CurrencyFormatter.formatPrice(item.amount)}"
            } else if (bonusPurpose == "BALANCE") {
                CurrencyFormatter.formatWithCurrency(
                    binding.root.context.getString(R.string.general_rupiah_symbol),
                    item.amount
                )
            } else {
                CurrencyFormatter.formatPrice(item.amount)
            }
            if (referralBonusDetailTab == 0) {
                binding.imgRound.imageTintList = androidx.core.content.ContextCompat.getColorStateList(context, R.color.red1)
                binding.iconRound.isGone = true
                // A name of two characters or fewer keeps its full getInitials result. A longer
                // name keeps only the first two characters of that result. A null name leaves the
                // round label empty.
                val initials = item.inviteeName?.let {
                    if (it.length <= 2) it.getInitials() else it.getInitials().take(2)
                }
                binding.txtRound.apply {
                    isGone = false
                    text = initials ?: ""
                }
            } else {
                binding.imgRound.imageTintList = androidx.core.content.ContextCompat.getColorStateList(context, R.color.interpack7)
                binding.txtRound.isGone = true
                binding.iconRound.isGone = false
            }

            // The tooltip icon appears only when percentage is above zero, with null counted as 0.
            // The click listener on llAmount is attached either way.
            binding.imgTooltip.isVisible = item.percentage.orZero() > 0
            binding.llAmount.setOnClickListener {
                showTooltip(binding, item)
            }

            bindStatus(binding.incStatus, item.bonusStatus)
        }

        /**
         * Builds a balloon anchored to imgTooltip. Its message takes three arguments: the balance
         * or parcel point label, chosen from item.disburseTo rather than the adapter's
         * bonusPurpose; the percentage, with null as 0; and the shipping fee, with null as 0,
         * carrying the rupiah symbol only for BALANCE.
         */
        fun showTooltip(binding: HeaderShimmerBinding, item: ReferralBonusDetailMonthly) {
            val context = binding.root.context
            val balloon = Balloon.Builder(context).apply {
                setArrowSize(10)
                // The setDismissWhenTouchOutside(true) call further down sets the same option
                // again, and the later value is the one the builder keeps.
                setDismissWhenTouchOutside(false)
                setDismissWhenClicked(false)
                setCornerRadius(8f)
                setWidth(DimensionUtils.dpToPx(100))
                setHeight(Int.MIN_VALUE)
                setPadding(16)
                setPaddingVertical(8)

                androidx.core.content.res.ResourcesCompat.getFont(context, R.font.montserrat_regular)?.let {
                    setTextTypeface(it)
                }

                run {
                    setText(
                        binding.root.context.getString(
                            R.string.referral_detail_bonus_transaction_tooltip_message,
                            binding.root.context.getString(
                                if (item.disburseTo == ReferralBonus.BonusPurpose.BALANCE.name) {
                                    R.string.general_balance
                                } else R.string.general_parcel_poin
                            ),
                            NumberFormatter.format(item.percentage.orZero()),
                            if (item.disburseTo == ReferralBonus.BonusPurpose.BALANCE.name) {
                                CurrencyFormatter.formatWithCurrency(binding.root.context.getString(R.string.general_rupiah_symbol), item.shippingFee.orZero())
                            } else {
                                CurrencyFormatter.formatPrice(item.shippingFee.orZero())
                            }
                        )
                    )
                }

                setTextColorResource(R.color.white)
                setBackgroundColorResource(R.color.shades5)
                // The balloon closes on its own after 2000 ms.
                setAutoDismissDuration(2000L)
                setDismissWhenTouchOutside(true)
                setTextGravity(Gravity.START)
                setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            }.build()

            balloon.showAlignLeft(binding.imgTooltip)
        }
    }

    fun getSelectedTab() = selectedTab

    /**
     * Appends four loading rows after the existing ones, so 10 loaded rows become 14.
     */
    fun addLoadingPlaceholders() {
        val placeholders = mutableListOf<StatusResult<ReferralBonusDetailMonthly>>()
        repeat(SHIMMER_LIMIT) {
            placeholders.add(StatusResult(Status.LOADING))
        }

        items.addAll(placeholders)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ReferralBonusViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReferralBonusViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.bottom_referral_bonus_detail_dialog_row, parent, false)
        return ReferralBonusViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Clearing first also drops any placeholders added earlier. notifyDataSetChanged then rebinds
     * every row with the current selectedTab.
     */
    fun setItems(items: List<StatusResult<ReferralBonusDetailMonthly>>) {
        this.items.clear()
        this.items.addAll(items)
        this.notifyDataSetChanged()
    }

    /**
     * Sends no notification, so the new tab shows only in rows bound afterwards.
     */
    fun setSelectedTab(tab: Int) {
        selectedTab = tab
    }
}
