/*
 * Sets a status TextView's text from the status's string resource and its background by status.
 * FAILED and COMPLETED each have their own drawable, and every other status shares the yellow one.
 */
package app.order

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shop.entity.OrderDetailStatus

object OrderDetailStatusStyler {
    fun bindStatus(orderDetailStatus: OrderDetailStatus, textView: TextView) {
        textView.text = textView.context.getString(orderDetailStatus.getStringRes())
        val context = textView.context
        val bgRes = when (orderDetailStatus) {
            OrderDetailStatus.FAILED -> R.drawable.bg_text_interpack7_solid_rounded_4
            OrderDetailStatus.COMPLETED -> R.drawable.bg_text_green5_solid_rounded
            else -> R.drawable.bg_text_yellow6_solid_rounded
        }
        textView.background = ContextCompat.getDrawable(context, bgRes)
    }
}
