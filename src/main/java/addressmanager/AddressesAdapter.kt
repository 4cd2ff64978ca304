/*
 * Lists saved e-commerce addresses, one row each with label, primary badge, receiver name,
 * formatted address, a settings icon and a radio button. setItems fills the private list and
 * triggers a full rebind, then onBindViewHolder hands each address to the holder's bind. bind
 * reads isSupportChoose and calls selectedAddressId() each time, so a row's checked state follows
 * whatever id that function returns at bind time. A tap on the settings icon passes the tapped
 * view and the address to onSettingClicked. In choose mode, a tap on the row or on the radio goes
 * to onAddressSelected.
 */
package addressmanager

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.ecommerce.entity.ECommerceAddress

/**
 * Rows of the saved e-commerce addresses. The selection mark shows only when the screen was opened
 * to choose an address, and the selected id is read again on every bind.
 */
class AddressesAdapter(
    private val onAddressSelected: (ECommerceAddress) -> Unit,
    private val onSettingClicked: (View, ECommerceAddress) -> Unit,
    private val selectedAddressId: () -> Long?,
    private val isSupportChoose: Boolean
) : RecyclerView.Adapter<AddressesAdapter.AddressViewHolder>() {

    /**
     * Owned by the adapter and changed only through setItems, so it never aliases the list the
     * caller passed in.
     */
    private val items: MutableList<ECommerceAddress> = mutableListOf()

    inner class AddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val txtLabel: TextView = itemView.findViewById(R.id.txtAddressLabel)
        private val txtPrimary: TextView = itemView.findViewById(R.id.txtAddressPrimary)
        private val txtReceiverName: TextView = itemView.findViewById(R.id.txtAddressReceiverName)
        private val txtAddress: TextView = itemView.findViewById(R.id.txtAddressDetail)
        private val ivSetting: ImageView = itemView.findViewById(R.id.ivAddressSetting)
        private val rbSelected: RadioButton = itemView.findViewById(R.id.rbAddressSelected)

        fun bind(address: ECommerceAddress) {
            txtLabel.text = address.label
            txtPrimary.isVisible = address.isPrimary
            txtReceiverName.text = address.receiverName
            txtAddress.text = address.formatAddress()
            rbSelected.isVisible = isSupportChoose
            // The checked state is set only here, so after the selected id changes the owner must
            // rebind the rows for the radio to move.
            rbSelected.isChecked = address.id == selectedAddressId()
            ivSetting.setOnClickListener { onSettingClicked(it, address) }
            if (isSupportChoose) {
                itemView.setOnClickListener { onAddressSelected(address) }
                rbSelected.setOnClickListener { onAddressSelected(address) }
            } else {
                // With choosing off, the row gets no click handler. The radio is hidden, so its
                // listener is never set.
                itemView.setOnClickListener(null)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder =
        AddressViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.addresses_item_row, parent, false)
        )

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) = holder.bind(items[position])

    override fun getItemCount(): Int = items.size

    /**
     * Copies the given list, so later changes to the caller's list are not seen.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(addresses: List<ECommerceAddress>) {
        items.clear()
        items.addAll(addresses)
        // Every row is rebound, which also refreshes each radio against the current
        // selectedAddressId().
        notifyDataSetChanged()
    }
}
