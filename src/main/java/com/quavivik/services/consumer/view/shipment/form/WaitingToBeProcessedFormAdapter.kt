/*
 * A RecyclerView adapter for a mutable list of consignee form items that binds each row with the
 * item callbacks and a shared allChecked flag. Selection lives on each item's isChecked. After any
 * change, allChecked is recomputed as whether the checked count has reached maxSelected, and every
 * row is redrawn before calling out.
 */
package com.quavivik.services.consumer.view.shipment.form

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavivik.services.consumer.domain.shipment.entity.ConsigneeFormItemRequest

class WaitingToBeProcessedFormAdapter(
    var items: MutableList<ConsigneeFormItemRequest>,
    private val onEditMenuClicked: (ConsigneeFormItemRequest) -> Unit,
    private val onDeleteMenuClicked: (ConsigneeFormItemRequest) -> Unit,
    private val onInfoClickListener: (ConsigneeFormItemRequest) -> Unit,
    private val onCheckBoxChecked: () -> Unit,
    private val gotoWhatsApp: (String?) -> Unit,
    private val gotoPackageDetail: (ConsigneeFormItemRequest) -> Unit
) : RecyclerView.Adapter<WaitingToBeProcessedFormViewHolder>() {

    /**
     * Recomputed on each read, so it always matches the items' current isChecked.
     */
    val checkedItems get() = items.filter {
        it.isChecked
    }

    var allChecked: Boolean = false

    var maxSelected: Int = 25

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        WaitingToBeProcessedFormViewHolder.create(parent)

    override fun onBindViewHolder(holder: WaitingToBeProcessedFormViewHolder, position: Int) {
        // The checkbox lambda calls the adapter's own onCheckBoxChecked function, because a member
        // function wins over an invokable property in Kotlin. A tap therefore recounts before the
        // outer callback runs.
        holder.render(
            this.items[position],
            onEditMenuClicked,
            onDeleteMenuClicked,
            onInfoClickListener,
            { onCheckBoxChecked() },
            gotoWhatsApp,
            gotoPackageDetail,
            allChecked
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    fun checkAllItems(isCheckAll: Boolean, callbackCheckAllTheCheckBox: () -> Unit) {
        val totalCheckedItems = checkedItems.size
        if (isCheckAll) {
            // At or over the cap nothing changes, and neither the refresh nor the callback runs.
            if (totalCheckedItems >= maxSelected) {
                return
            }

            // Example: with maxSelected 25, 10 checked and 30 unchecked, the first 15 unchecked
            // items in list order get checked.
            var totalRemainingCheckedItemAllowed = maxSelected - totalCheckedItems
            items.forEach {
                if (it.isChecked.not() && totalRemainingCheckedItemAllowed > 0) {
                    totalRemainingCheckedItemAllowed--
                    it.isChecked = true
                }
            }
        } else {
            items.forEach {
                it.isChecked = false
            }
        }
        val totalCheckedItemsCount = items.count { it.isChecked }
        // True only when the cap is reached. Five items all checked with maxSelected 25 still give
        // false.
        allChecked = totalCheckedItemsCount >= maxSelected

        this.notifyDataSetChanged()
        callbackCheckAllTheCheckBox()
    }

    override fun getItemCount() = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun onCheckBoxChecked() {
        val totalCheckedItemsCount = items.count { it.isChecked }
        allChecked = totalCheckedItemsCount >= maxSelected

        notifyDataSetChanged()
        // Invokes the constructor callback, not this function
        onCheckBoxChecked.invoke()
    }
}
