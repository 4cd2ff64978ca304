package com.quavivik.services.consumer.view.common.dialog

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.master.entity.MasterPaymentMethod

/**
 * Flat single-choice list of the payment methods offered for an underpaid shipment. A tap selects
 * the row and reports its method; selectedPosition is null while nothing is chosen.
 */
class PaymentMethodAdapter(
    private val items: List<MasterPaymentMethod>,
    val totalPayment: Double,
    private val onPaymentTypeSelected: (MasterPaymentMethod) -> Unit
) : RecyclerView.Adapter<PaymentMethodAdapter.ViewHolder>() {

    var selectedPosition: Int? = null
        private set

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val imgIcon: ImageView = itemView.findViewById(R.id.imgIcon)
        private val txtName: TextView = itemView.findViewById(R.id.txtName)
        private val rbPaymentMethod: RadioButton = itemView.findViewById(R.id.rbPaymentMethod)

        fun bind(item: MasterPaymentMethod, position: Int) {
            txtName.text = item.name ?: item.method
            Glide.with(itemView).load(item.logo).into(imgIcon)
            rbPaymentMethod.isChecked = position == selectedPosition
            val onClick = View.OnClickListener { select(position) }
            itemView.setOnClickListener(onClick)
            rbPaymentMethod.setOnClickListener(onClick)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.choose_payment_method_row, parent, false)
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(items[position], position)

    override fun getItemCount(): Int = items.size

    @SuppressLint("NotifyDataSetChanged")
    private fun select(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
        onPaymentTypeSelected(items[position])
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearSelection() {
        selectedPosition = null
        notifyDataSetChanged()
    }
}
