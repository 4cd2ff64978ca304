/*
 * Shows cancelled shipments as RecyclerView rows that share one collapsible header on the first
 * row. setItems replaces the list and toggleExpanded flips a shared expanded flag; both redraw
 * everything because the row count can change. When collapsed only row 0 is bound, with its
 * content card hidden; when expanded each row shows status, type, date, bold group id and
 * quantity, and taps reach the caller through the two callbacks.
 */
package talvotix

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.domain.voucher.CancelledShipment
import app.ui.binding.CancelledShipmentRowBinding
import app.util2.ScheduleUtils
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.view.common.extensions.createBoldSpanMap
import com.quavivik.services.consumer.view.common.extensions.ellipsize as truncateWithEllipsis
import app.ui4.ViewBindingProvider
import app.format.TextSpanHelper

internal class TalvoTixAdapter(
    private val onReorderClicked: (CancelledShipment) -> Unit,
    private val onItemClicked: (groupId: String) -> Unit
) : RecyclerView.Adapter<TalvoTixAdapter.ItemViewHolder>(),
    ViewBindingProvider<CancelledShipmentRowBinding> {

    inner class ItemViewHolder(val binding: CancelledShipmentRowBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Reassigned by every inflateBinding call, so it holds only the most recently created row's
     * binding; onBindViewHolder uses the holder's own binding instead.
     */
    override lateinit var binding: CancelledShipmentRowBinding

    /**
     * Starts expanded, and setItems leaves it unchanged.
     */
    private var expanded = true

    private val items = mutableListOf<CancelledShipment>()

    // When collapsed, only the first row (with the header) is shown.
    override fun getItemCount(): Int {
        return if (expanded) items.size else if (items.isEmpty()) 0 else 1
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CancelledShipmentRowBinding {
        binding = CancelledShipmentRowBinding.inflate(inflater, container, false)
        return binding
    }

    companion object {
        const val DATE_FORMAT = "dd MMM yyyy · HH:mm"
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        with(holder) {
            val context = binding.root.context
            val talvoTix = items[position]

            binding.apply {
                // Only row 0 carries the header, so its arrow and its click toggle the whole list.
                llHeaderSection.isVisible = position == 0
                ivHeaderArrow.rotation = if (expanded) 180f else 0f
                imgCodBadge.isVisible = talvoTix.shipmentType.isCOD && expanded
                cvContent.isVisible = expanded

                llHeaderSection.setOnClickListener {
                    toggleExpanded()
                }

                // apply is inline, so this return leaves onBindViewHolder; collapsed rows skip the
                // content text, which is hidden anyway.
                if (!expanded) return

                // Status goes through the imported ellipsize extension with a limit of 22.
                txtStatus.text = talvoTix.status.truncateWithEllipsis(22)
                txtShipmentType.text =
                    context.getString(talvoTix.shipmentType.getShipmentTypeCategoryStringRes())
                txtDate.text =
                    ScheduleUtils.formatDate(talvoTix.createdAt, DATE_FORMAT)

                val groupIdTemplate = context.getString(
                    R.string.general_template_group_id_with_no_space,
                    talvoTix.groupId
                )
                // The span list is built from the group id string itself, so the bold part is that
                // id within the full template text.
                TextSpanHelper.buildSpannableText(
                    context,
                    groupIdTemplate,
                    listOf(talvoTix.groupId.createBoldSpanMap(R.color.shades5))
                ).apply {
                    txtGroupId.setText(this)
                }

                val quantityTextFull = context.getString(
                    R.string.general_package_quantity_full_template,
                    talvoTix.totalShipmentCancelled
                )
                val quantityText = context.getString(
                    R.string.general_package_quantity_template,
                    talvoTix.totalShipmentCancelled
                )
                // The full quantity sentence is displayed, and the shorter quantity phrase is what
                // the bold span targets.
                TextSpanHelper.buildSpannableText(
                    context,
                    quantityTextFull,
                    listOf(quantityText.createBoldSpanMap(R.color.shades5))
                ).apply {
                    txtQuantity.setText(this)
                }

                // Reorder shows if any product type is not SAMEDAY; an empty list or one holding
                // only SAMEDAY hides it.
                btnReorder.isVisible = talvoTix.productTypes.any {
                    it != TariffProductType.SAMEDAY
                }
                // Both listeners capture this row's shipment, so rebinding a recycled view
                // replaces them with the new row's data.
                btnReorder.setOnClickListener { onReorderClicked(talvoTix) }

                cvContent.setOnClickListener { onItemClicked(talvoTix.groupId) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return inflateBinding(
            LayoutInflater.from(parent.context),
            parent
        ).run {
            ItemViewHolder(this)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun toggleExpanded() {
        expanded = !expanded
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(data: List<CancelledShipment>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }
}
