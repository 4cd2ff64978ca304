/*
 * Shows a loyalty point history list in a RecyclerView, with an optional pending-voucher counter
 * row on top, then a filter/info row, then one row per history entry. Callers feed it through
 * setItems, setTopPanel and loadPlaceholders; getItemViewType, getItemCount and onBindViewHolder
 * all apply the same position offset, 1 or 2 depending on whether topPanel is empty. Adapter-level
 * fields (category, filterCount, expirationNotice, info bar flags) are read by the inner view
 * holders each time they bind. The companion functions turn one ParcelPointHistory into row text,
 * title, delta and status, and can be called without an adapter instance.
 */
package com.quavivik.services.consumer.view.balance.parcel.history

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.quavivik.commonandroid.alert.utils.AlertState
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.config.entity.LoyaltyPointExpirationDaysNotice
import com.quavivik.services.consumer.domain.balance.BalanceStatusType
import com.quavivik.services.consumer.domain.shipment.entity.ParcelPointHistory
import com.quavivik.services.consumer.domain.shipment.entity.PointTypeId
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.view.common.Status
import app.format.CurrencyFormatter
import app.ui.binding.InfoBarBinding
import app.ui.binding.ParcelPointBosspackInfoBinding
import app.ui.binding.ParcelPointDetailBinding
import app.ui.binding.PendingCounterBinding
import number.formatDelta
import number.incrementIf
import app.util.toStringWithoutTrailingZero
import app.ui3.StatusResult
import app.util2.ScheduleUtils
import app.di.injector.BalanceStatusBinder
import app.util.highlightStrings
import app.util.orFalse
import app.domain.voucher.RedeemVoucherPending

/**
 * The three lambdas only forward clicks: the row's loyaltyPointHistoryId as a string, a filter
 * tap, and a tap on the pending counter.
 */
class ParcelPointHistoryAdapter(parcelPointHistory: MutableList<StatusResult<ParcelPointHistory>>, private val onParcelPointClicked: (String)->Unit, private val showFilterDialog : () -> Unit, private val gotoMelneLorPending : () -> Unit): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Shown as the badge on the filter button; it is read only when the filter row binds.
     */
    private var filterCount : Int = 0
    /**
     * 0 selects the regular history labels and allows the info bar; any other value selects the
     * pending labels, and the empty-state title changes only when the value is exactly 1.
     */
    var category : Int = 0
    /**
     * Its noticeText becomes the alert title in the filter row; when null the title is set to an
     * empty string.
     */
    var expirationNotice : LoyaltyPointExpirationDaysNotice? = null
    var isShowPointInfo : Boolean = false
    /**
     * Set to true when the alert's end icon is tapped, and never reset here, so the bar stays
     * hidden on later binds.
     */
    var isInfoBarDismissed : Boolean = false
    /**
     * Any non-empty list adds the counter row at position 0; the row shows only the list size.
     */
    private var topPanel: List<RedeemVoucherPending> = emptyList()

    /**
     * Holds the same list object passed to the constructor, so setItems and loadPlaceholders also
     * change the caller's list.
     */
    private val items: MutableList<StatusResult<ParcelPointHistory>> = parcelPointHistory

    fun setItems(items: List<StatusResult<ParcelPointHistory>>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Does not notify the adapter, so the new count appears only when the filter row is next
     * bound.
     */
    fun setTotalFilterApplied(totalFilterApplied: Int) {
        filterCount = totalFilterApplied
    }

    fun setTopPanel(items: List<RedeemVoucherPending>) {
        this.topPanel = items
        notifyDataSetChanged()
    }

    enum class ItemType {
        ITEM,
        HEADER,
        FILTER,
    }

    /**
     * Appends five LOADING entries after whatever is already in the list rather than replacing it,
     * so rows render as shimmers until setItems clears them.
     */
    fun loadPlaceholders() {
        items.addAll(List(5) { StatusResult<ParcelPointHistory>(Status.LOADING) })
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // With a non-empty topPanel, position 0 is the header and 1 the filter; otherwise position
        // 0 is the filter. Every later position is an ITEM row.
        return if(topPanel.isNotEmpty() && position == 0) { ItemType.HEADER.ordinal }
        else if((topPanel.isEmpty() && position == 0) || (topPanel.isNotEmpty() && position == 1)) ItemType.FILTER.ordinal
        else{ ItemType.ITEM.ordinal }
    }

    override fun getItemCount() = items.size.let {
        // the filter row, plus the pending voucher header when there is one
        val count = when{
            topPanel.isNotEmpty() -> it + 2
            topPanel.isEmpty() -> it + 1
            else -> it + 1
        }

        // When there are no entries, one extra ITEM row is counted; its getOrNull lookup returns
        // null, and that row shows the empty state. For example, an empty items list and topPanel
        // of 2 gives 3 rows: header, filter, empty state.
        count.incrementIf { items.isEmpty() }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MelneLorPendingViewHolder -> {
                holder.bind()
            }
            is ParcelPointFilter -> {
                holder.bind()
            }
            is ParcelPointRowViewHolder -> {
                // Removes the leading rows from the position. For example, with a non-empty
                // topPanel, position 2 maps to items[0].
                val item = when {
                    topPanel.isEmpty() -> items.getOrNull(position - 1)
                    topPanel.isNotEmpty() -> items.getOrNull(position - 2)
                    else -> null
                }
                if (item != null) {
                    holder.render(item)
                } else {
                    holder.showEmptyState()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = LayoutInflater.from(parent.context).run {
        if(viewType == ItemType.HEADER.ordinal) MelneLorPendingViewHolder(inflate(R.layout.ultra_voucher_pending_section, parent, false))
        else if(viewType == ItemType.FILTER.ordinal) ParcelPointFilter(inflate(R.layout.parcel_point_history_header, parent, false))
        else ParcelPointRowViewHolder(inflate(R.layout.parcel_point_history_row, parent, false))
    }

    inner class MelneLorPendingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: PendingCounterBinding

        init {
            binding = PendingCounterBinding.bind(itemView)
        }

        fun bind() = binding.run {
            // Listeners are reattached on every bind because recycled holders are reused.
            root.setOnClickListener { onViewAllClick() }
            txtCounter.text = topPanel.size.toString()
        }

        private fun onViewAllClick(){
            gotoMelneLorPending()
        }
    }

    inner class ParcelPointFilter(view: View) : RecyclerView.ViewHolder(view) {
        val binding : InfoBarBinding

        init {
            binding = InfoBarBinding.bind(itemView)
        }

        fun bind() = binding.run {
            this.lbbFilter.setOnClickListener(::onFilterButtonClick)
            // The filter count is pushed on every bind, so the badge reflects the last
            // setTotalFilterApplied value.
            this.lbbFilter.setStatus(true, filterCount)
            this.checkLabel.text = this.root.context.getString(if(category == 0) R.string.parcel_point_history_check_your_parcel_point_history_label else R.string.parcel_point_history_check_your_parcel_point_histor_pendingy_label)
            this.descriptionLabel.text = this.root.context.getString(if(category == 0) R.string.parcel_point_history_description_label else R.string.parcel_point_history_description_pending_label)
            // The info bar needs point info enabled, no earlier dismissal, and category 0.
            this.clInfoBar.visibility = if(isShowPointInfo && !isInfoBarDismissed && category == 0) View.VISIBLE else View.GONE

            alert.setTextTitle(expirationNotice?.noticeText ?: "")
            alert.setAlertState(AlertState.BLOC_INFO)
            alert.setStartIcon(isNotifList = true)
            alert.setEndIcon(isNotifList = true)
            // Hides the bar at once and records the dismissal on the adapter, so rebinding this or
            // another filter holder keeps it hidden.
            alert.setEndIconClickListener {
                binding.clInfoBar.visibility = View.GONE
                isInfoBarDismissed = true
            }
        }

        private fun onFilterButtonClick(view: View) {
            showFilterDialog()
        }
    }

    inner class ParcelPointRowViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding : ParcelPointDetailBinding

        init {
            binding = ParcelPointDetailBinding.bind(itemView)
        }

        fun render(item: StatusResult<ParcelPointHistory>) = binding.run {
            // The empty state is hidden first because a recycled holder may have last shown it.
            llEmptyState.visibility = View.GONE
            llShimmerHeader.isVisible = item.status == Status.LOADING
            if(llShimmerHeader.isVisible){
                sflHeader.startShimmer()
            }
            // Only SUCCESS shows content; any other status than LOADING or SUCCESS leaves both the
            // shimmer and the content hidden.
            llContainer.isVisible = item.status == Status.SUCCESS
            if(llContainer.isVisible){
                // A SUCCESS result with null data shows an empty container without binding text or
                // a click listener.
                item.data?.let { bindRow(this, it) }
            }
        }

        private fun bindRow(binding: ParcelPointDetailBinding, item: ParcelPointHistory) = binding.run {
            root.setOnClickListener{ onItemClick(item, it) }
            bindItem(this, item)
        }

        private fun onItemClick(item: ParcelPointHistory, view: View) {
            onParcelPointClicked(item.loyaltyPointHistoryId.toString())
        }

        fun showEmptyState() = binding.run{
            // The delayed-empty title is used only when category is exactly 1.
            txtEmptyStateTitle.text = root.context.getString(if(category == 1) R.string.parcel_point_delayed_empty_state_title else R.string.parcel_point_empty_state_title)
            llShimmerHeader.visibility = View.GONE
            llContainer.visibility = View.GONE
            llEmptyState.visibility = View.VISIBLE
        }
    }

    companion object{
        /**
         * Programmatic points use their own included layout with name, date, delta and status.
         * Every other point type uses the main content, where the title, delta and bosspack panel
         * depend on pointTypeId and pointStatusId.
         */
        fun bindItem(binding: ParcelPointDetailBinding, item: ParcelPointHistory) = binding.run {
            val shipmentType = ShipmentType.values().find { it.value == item.shipmentType }
            val isBosspack = item.productType == TariffProductType.BOSSPACK.value
            val isExpired = item.pointStatusId == BalanceStatusType.EXPIRED.value
            incProgrammatic.root.visibility = if(item.pointTypeId == PointTypeId.PROGRAMMATIC_POINT.name) View.VISIBLE else View.GONE
            clContent.isVisible = !incProgrammatic.root.isVisible
            if(!incProgrammatic.root.isVisible){
                // For claims the panel needs claim product data; for other types it needs the
                // extra-multiplier flag. Both also require a bosspack product.
                parcelPointBosspack.root.isVisible = if (item.pointTypeId == PointTypeId.CLAIM.name) {
                    item.productTypeClaim != null && isBosspack
                } else {
                    item.isGetExtraMultiplier.orFalse() && isBosspack
                }
                // The chevron is always hidden in this panel.
                parcelPointBosspack.chevronImage.visibility = View.GONE
                // Refund text is set whenever the multiplier source is non-null, even if the panel
                // above was hidden.
                when (item.pointTypeId) {
                    PointTypeId.CLAIM.name -> {
                        item.productTypeClaim?.let { bindRefundInfo(it.claimRate, item.delta, parcelPointBosspack) }
                    }
                    else -> {
                        item.extraMultiplier?.let { bindRefundInfo(it.toDouble(), item.delta, parcelPointBosspack) }
                    }
                }

                txtDate.text = ScheduleUtils.formatDate(item.createdAt, "dd MMM yyyy - HH:mm")

                // An expired negative adjustment uses a template with the year before createdAt,
                // instead of the mapped title.
                val title = if (item.pointTypeId == PointTypeId.ADJUSTMENT_NEGATIVE.name && isExpired) {
                    root.context.getString(R.string.parcel_point_expired_template, ScheduleUtils.getPreviousYear(item.createdAt))
                } else {
                    getItemTitle(item, shipmentType, root.context)
                }

                txtTitle.text = title

                val delta = item.delta.formatDelta()
                // For cancelled points, leading '+' and '-' characters are stripped from the
                // formatted delta, so only the amount is shown; other statuses keep the sign.
                txtDelta.text = delta.dropWhile { item.pointStatusId  == BalanceStatusType.CANCELLED.value && (it == '+' || it == '-') }

                BalanceStatusBinder.bindStatus(
                    incStatus,
                    item.pointStatusId
                )
            }else {
                incProgrammatic.txtTitleProgrammatic.text = item.programmaticPointName
                incProgrammatic.txtDateProgrammatic.text = ScheduleUtils.formatDate(item.createdAt, "dd MMM yyyy - HH:mm")
                incProgrammatic.txtDeltaProgrammatic.text = item.delta.formatDelta()
                BalanceStatusBinder.bindStatus(
                    incProgrammatic.incProgrammaticStatusType,
                    item.pointStatusId
                )
            }
        }

        /**
         * Shows the base amount as delta divided by multiplier, next to the multiplier. For
         * example, a delta of 30 with multiplier 1.5 shows a base of 20 with rate 1.5.
         */
        fun bindRefundInfo(multiplier: Double, delta: Double, binding: ParcelPointBosspackInfoBinding) {
            val highlight = binding.root.context.getString(
                R.string.parcel_point_extra_parcel_point_bosspack_label,
                multiplier.toStringWithoutTrailingZero()
            )

            binding.parcelPointRate.text = binding.root.context.getString(
                R.string.parcel_point_refunded_bosspack_rate,
                CurrencyFormatter.formatPrice(delta / multiplier),
                multiplier.toStringWithoutTrailingZero()
            )
            // The multiplier label is highlighted inside parcelPointRefunded, using the label
            // itself as the only span to mark.
            binding.parcelPointRefunded.highlightStrings(highlight, arrayOf(highlight))
            binding.parcelPointRate2.text = binding.root.context.getString(
                R.string.parcel_point_refunded_bosspack_rate_3
            )
        }

        /**
         * Returns false for null, and true only when the string begins with one of the four listed
         * two-digit prefixes.
         */
        fun hasSpecialPrefix(item: String?): Boolean {
            return item != null &&
                    (item.startsWith("88") ||
                            item.startsWith("78") ||
                            item.startsWith("66") ||
                            item.startsWith("76"))
        }


        /**
         * Maps pointTypeId to a string resource. PAYMENT and unlisted types take the resource from
         * the shipment type, which is null when no ShipmentType matched.
         */
        fun getItemTitle(item: ParcelPointHistory, shipmentType: ShipmentType?, context: Context): String {
            val resourceId = when (item.pointTypeId) {
                PointTypeId.CLAIM.name -> R.string.parcel_point_package_claim
                PointTypeId.CONVERT.name -> R.string.parcel_point_convert
                PointTypeId.PAYMENT.name -> shipmentType?.getPaymentShipmentTypeCategoryStringRes()
                PointTypeId.PROGRAMMATIC_POINT.name -> R.string.parcel_point_programmatic_point_label
                PointTypeId.PUBLIC_VOUCHER.name, PointTypeId.PROGRAMMATIC_VOUCHER.name -> R.string.parcel_point_public_voucher_label
                PointTypeId.REDEEM_VOUCHER.name -> R.string.parcel_point_redeem_voucher
                PointTypeId.REFUND.name, PointTypeId.PAYMENT_REFUND.name -> R.string.parcel_point_refund
                PointTypeId.ADJUSTMENT_NEGATIVE.name -> R.string.adjustment_negative_type_label
                // CASHBACK compares the item's shipmentType string with the SHIPPING_PRIORITY
                // point type name to choose between the two cashback titles.
                PointTypeId.CASHBACK.name -> if (item.shipmentType == PointTypeId.SHIPPING_PRIORITY.name) R.string.parcel_point_shipping_priority_label else R.string.parcel_point_pickup_booster_cashback_title_label
                PointTypeId.SHIPPING_PRIORITY.name -> R.string.parcel_point_shipping_priority_label
                else -> shipmentType?.getShipmentTypeGroupingCategoryStringRes()
            }
            val getTitle =
                resourceId?.let {
                    when (resourceId) {
                        R.string.parcel_point_programmatic_point_label -> {
                            // A non-blank programmaticPointName takes priority over the generic
                            // programmatic label.
                            if (!item.programmaticPointName.isNullOrBlank()) {
                                item.programmaticPointName
                            } else {
                                context.getString(resourceId)
                            }
                        }

                        else -> context.getString(resourceId)
                    }
                }
            // With no resource found, the raw pointTypeId string is shown as the title.
            return getTitle ?: item.pointTypeId
        }
    }
}
