/*
 * Styles a status row from a balance status string by setting its icon, its label and its
 * background drawable together. Three outcomes exist: success, pending, and everything else as
 * failure. The caller may replace the pending and failure texts, but the success text is fixed.
 */
package app.di.injector

import android.graphics.drawable.Drawable
import app.ui.binding.StatusBinding
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.balance.BalanceStatusType
import androidx.core.content.ContextCompat

object BalanceStatusBinder {
    /**
     * Runs on the binding's Context, so getString and this resolve to that Context for resources.
     */
    fun bindStatus(binding: StatusBinding, status: String, pendingLabel: String? = null, failLabel: String? = null) =
        binding.root.context.run {

            // Declared without a value so that each branch assigns it exactly once, and it is
            // applied after the if chain.
            val statusBackground: Drawable?
            if (status == BalanceStatusType.APPROVED.value || status == BalanceStatusType.EXPIRED.value) {
                // APPROVED and EXPIRED share the success icon, the success label and the green
                // background.
                binding.imgStatus.setImageResource(R.drawable.ics_f_check_circle)
                binding.txtStatus.text = getString(R.string.balance_history_success_label)
                statusBackground = ContextCompat.getDrawable(this, R.drawable.bg_text_green5_solid_rounded)
            } else if (status == BalanceStatusType.PENDING.value) {
                binding.imgStatus.setImageResource(R.drawable.ics_f_clock2)
                // A non-null pendingLabel takes precedence over the default pending string.
                binding.txtStatus.text = pendingLabel ?: getString(R.string.parcel_point_pending)
                statusBackground = ContextCompat.getDrawable(this, R.drawable.bg_text_yellow7_solid_rounded_4)
            } else {
                // Any string that matches none of the known values, including an unknown or empty
                // one, ends up here with the failure styling.
                binding.imgStatus.setImageResource(R.drawable.ics_f_close_circle)
                binding.txtStatus.text = failLabel ?: getString(R.string.parcel_point_canceled)
                statusBackground = ContextCompat.getDrawable(this, R.drawable.bg_text_interpack7_solid_rounded_4)
            }

            // The background is set once for all branches, after the icon and text.
            binding.statusContainer.background = statusBackground
        }
}
