/*
 * Shows one claim invoice as a RecyclerView row. The Factory companion inflates the row layout and
 * wraps it in a holder. bind then fills in the invoice id and payment details, and sends taps on
 * either the id or the payment section to the same callback with that invoice's id.
 */
package app.claim

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ClaimDetailInvoiceSectionBinding
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.claim.entity.DetailInvoice
import payment.summary.PaymentInfoBinder

class ClaimInvoiceViewHolder(
    val containerView: View,
    val onInvoiceIdClicked: (invoiceId: String) -> Unit
) : RecyclerView.ViewHolder(containerView) {

  companion object Factory {
    fun create(parent: ViewGroup, onInvoiceDetailClick: (invoiceId: String) -> Unit): ClaimInvoiceViewHolder {
      val itemView = LayoutInflater.from(parent.context)
          .inflate(R.layout.claim_detail_invoice_section, parent, false)

      return ClaimInvoiceViewHolder(containerView = itemView, onInvoiceIdClicked = onInvoiceDetailClick)
    }
  }

  /**
   * The binding is created once per holder and reused on every bind as the row is recycled.
   */
  private val binding = ClaimDetailInvoiceSectionBinding.bind(containerView)

  fun bind(item: DetailInvoice) {
    binding.txtInvoiceIdTitle.text = item.invoiceId

    // Listeners are set again on each bind and replace the earlier ones, so a recycled row reports
    // the id of the item it last showed.
    binding.txtInvoiceIdTitle.setOnClickListener {
      onInvoiceIdClicked(item.invoiceId)
    }

    binding.paidPaymentDetailSection.root.setOnClickListener {
      onInvoiceIdClicked(item.invoiceId)
    }

    // The parcel-point and QRIS flags are always false for claim invoices.
    with(PaymentInfoBinder) {
      binding.paidPaymentDetailSection.bindPaymentInfo(
          invoiceId = item.invoiceId,
          paymentMethodType = item.paymentMethod,
          bank = item.bank,
          completedAt = item.finishedAt,
          isUsingBalance = item.paymentBalance,
          isUsingPoint = item.paymentPoint,
          isUsingParcelPoint = false,
          isUsingQris = false
      )
    }
  }
}
