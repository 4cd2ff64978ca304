/*
 * Shows payment methods as a two-level list: an outer RecyclerView of groups, where each row holds
 * a nested RecyclerView of that group's methods. The outer adapter owns the group list, restOfBill
 * and selectedPaymentMethod, and the inner adapter reads the last two through the outer instance
 * each time it binds. A caller that changes those values must therefore trigger a refresh, such as
 * updateItems, before rows show the change. The click and top-up callbacks are passed unchanged to
 * each item view holder the inner adapter creates.
 */
package com.quavivik.services.consumer.view.payment.paymentmethod

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.dana.entity.PaymentStatus
import com.quavivik.services.consumer.domain.master.entity.MasterPaymentMethod
import com.quavivik.services.consumer.domain.payment.entity.PaymentMethodType
import app.ui3.Resource
import app.ui.binding.PaymentMethodBinding
import app.payment.binding.PaymentMethodViewHolder as PaymentMethodItemViewHolder

class PaymentMethodAdapter(
    private var items: List<PaymentMethodGroup> = mutableListOf(),
    var restOfBill: Double = 0.0,
    var selectedPaymentMethod: MasterPaymentMethod? = null,
    private val requestMiniDana: () -> Unit,
    private val gotoTopUpInstructionOVO: () -> Unit,
    private val onClickItemListener: (Resource<MasterPaymentMethod, PaymentStatus>, PaymentMethodType) -> Unit
) : RecyclerView.Adapter<PaymentMethodAdapter.PaymentMethodViewHolder>() {

    inner class PaymentMethodViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each outer holder keeps one inner adapter for its lifetime, so rebinding to another
         * group refills this adapter rather than creating a new one.
         */
        private val paymentMethodItemAdapter by lazy { PaymentMethodItemAdapter() }

        fun bindItem(item: PaymentMethodGroup) {
            val binding = PaymentMethodBinding.bind(itemView)
            binding.txtPaymentMethodType.text = item.type.value

            paymentMethodItemAdapter.apply {
                // toMutableList copies the group's list, so changes made later to the group show
                // up only after this row is bound again.
                items = item.paymentMethodItems.toMutableList()
                binding.rvPaymentMethodItem.adapter = this
                notifyDataSetChanged()
            }
        }
    }

    inner class PaymentMethodItemAdapter(var items: MutableList<Resource<MasterPaymentMethod, PaymentStatus>> = mutableListOf()): RecyclerView.Adapter<PaymentMethodItemViewHolder>() {
        override fun onBindViewHolder(holder: PaymentMethodItemViewHolder, position: Int) {
            holder.bind(
                resource = items[position],
                restOfBill = this@PaymentMethodAdapter.restOfBill,
                isSelected = items[position].data?.method == this@PaymentMethodAdapter.selectedPaymentMethod?.method
            )
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodItemViewHolder {
            return PaymentMethodItemViewHolder.create(
                parent = parent,
                onClickItemListener = onClickItemListener,
                requestMiniDana = requestMiniDana,
                gotoTopUpInstructionOVO = gotoTopUpInstructionOVO
            )
        }

        override fun getItemCount(): Int {
            return items.size
        }

    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: PaymentMethodViewHolder, position: Int) {
        holder.bindItem(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.payment_method_row, parent, false)
        return PaymentMethodViewHolder(view)
    }

    /**
     * The position indexes items inside each E_WALLET group, not the outer list. Each E_WALLET
     * group with more than position items has that entry replaced in place; for example, position
     * 2 needs at least 3 items. Shorter groups are left unchanged.
     */
    fun updateEWalletItem(position: Int, item: Resource<MasterPaymentMethod, PaymentStatus>) {
        items = items.onEach { paymentMethodGroup ->
            if (paymentMethodGroup.type == PaymentMethodGroup.PaymentMethodGroupType.E_WALLET && paymentMethodGroup.paymentMethodItems.size > position) {
                paymentMethodGroup.paymentMethodItems[position] = item
            }
        }

        // Rebinding every group also copies the edited lists into the inner adapters again.
        notifyDataSetChanged()
    }

    fun updateItems(items: List<PaymentMethodGroup>) {
        // The list is stored without copying, so later edits a caller makes to it appear at the
        // next bind.
        this.items = items
        notifyDataSetChanged()
    }
}
