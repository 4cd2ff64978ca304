/*
 * Shows a list of e-wallets as settings rows in a RecyclerView. Each row has a logo, a display
 * name, a balance that is visible only when the wallet is activated, and an activate or deactivate
 * action. The list lives in wallets and is swapped whole by updateWallets, which redraws every
 * row. onBindViewHolder hands each wallet to the holder's bind, which styles the action and wires
 * its clicks to the callback given at construction.
 */
package app.ewallet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import app.format.CurrencyFormatter
import app.ui.binding.EwalletSettingsRowBinding
import com.quavivik.services.consumer.domain.payment.entity.EWallet
import com.quavivik.services.consumer.domain.payment.entity.PaymentMethodType

class EWalletAdapter(
    eWallets: List<EWallet>,
    private val onActivateOrDeactivateEWallet: (EWallet) -> Unit
) : RecyclerView.Adapter<EWalletAdapter.EWalletViewHolder>() {

    /**
     * Reassigned, never mutated, by updateWallets. getItemCount and onBindViewHolder both read
     * this field, so positions always index the current list.
     */
    private var wallets: List<EWallet> = eWallets

    fun updateWallets(items: List<EWallet>) {
        wallets = items
        // No diff of the old and new lists is computed, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = wallets.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EWalletViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(com.quavivik.services.consumer.R.layout.ewallet_settings_row, parent, false)
        return EWalletViewHolder(view)
    }

    override fun onBindViewHolder(holder: EWalletViewHolder, position: Int) {
        val wallet = wallets[position]
        holder.bind(wallet)
    }

    inner class EWalletViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView) {
        val binding = EwalletSettingsRowBinding.bind(containerView)

        fun bind(item: EWallet) {
            with(binding) {
                // The image is set only when a logo resource id is returned.
                item.getLogoResId()?.let {
                    imgPaymentMethodIcon.setImageResource(it)
                }
                // Falls back to the raw method when no known type matches or it has no display name
                val displayName = PaymentMethodType.values()
                    .firstOrNull { it.type == item.method }?.display ?: item.method
                txtPaymentMethodType.text = displayName
                txtBalance.apply {
                    // The balance text is still built for deactivated wallets, only hidden.
                    visibility = if (item.isActivated) View.VISIBLE else View.GONE
                    text = context.getString(
                        com.quavivik.services.consumer.R.string.ewallet_balance_label,
                        CurrencyFormatter.formatWithCurrency(
                            context.getString(com.quavivik.services.consumer.R.string.general_rupiah_symbol),
                            item.balance
                        )
                    )
                }
                with(txtActionPaymentMethod) {
                    // An inactive wallet gets a filled, rounded, raised button with white text,
                    // and only that button triggers the callback.
                    if (!item.isActivated) {
                        text = context.getString(com.quavivik.services.consumer.R.string.general_activate)
                        background =
                            ContextCompat.getDrawable(context, com.quavivik.services.consumer.R.drawable.bg_text_interpack7_solid_rounded_12)

                        elevation = 4f

                        setTextColor(
                            ContextCompat.getColor(
                                context,
                                com.quavivik.services.consumer.R.color.white
                            )
                        )

                        setOnClickListener { onActivateOrDeactivateEWallet(item) }
                        // Holders are recycled, so this clears a row listener that a holder may
                        // carry from binding an activated wallet.
                        containerView.setOnClickListener(null)
                    } else {
                        // An activated wallet gets a flat, unstyled text action in the accent
                        // colour.
                        text =
                            context.getString(com.quavivik.services.consumer.R.string.general_deactivate)

                        background = null
                        elevation = 0f
                        setTextColor(
                            ContextCompat.getColor(
                                context,
                                com.quavivik.services.consumer.R.color.interpack7
                            )
                        )
                        setOnClickListener { onActivateOrDeactivateEWallet(item) }
                        // For activated wallets, tapping either the action text or anywhere on the
                        // row calls the callback with the same wallet.
                        containerView.setOnClickListener { onActivateOrDeactivateEWallet(item) }
                    }
                }
            }
        }
    }
}
