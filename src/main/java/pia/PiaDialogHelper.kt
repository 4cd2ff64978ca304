package pia

import android.app.Activity
import android.app.TaskStackBuilder
import android.content.Intent
import app.payment.view.PaymentDetailsActivityArgs
import app.util.startMainWithExtras
import com.quavivik.services.consumer.domain.payment.entity.PaymentStatus
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentPIA
import com.quavivik.services.consumer.view.main.MainActivity
import com.quavivik.services.consumer.view.main.MainNavBarMenu
import com.quavivik.services.consumer.view.payment.detail.PaymentDetailsActivity

/**
 * Leads on from a newly created shipment. Without an invoice there is nothing to pay (COD), so the
 * main screen's track tab opens; otherwise the pending invoice's payment details open over the main
 * screen, kept below so that back returns to it.
 */
object PiaDialogHelper {

    fun show(activity: Activity, shipmentPIA: ShipmentPIA) {
        if (shipmentPIA.invoiceId.isEmpty()) {
            activity.startMainWithExtras(
                mapOf("MAIN_NAV_BAR_MENU_NAVIGATE_FLAG" to MainNavBarMenu.TRACK.ordinal)
            )
            activity.finish()
        } else {
            val paymentIntent = Intent(activity, PaymentDetailsActivity::class.java)
            paymentIntent.putExtras(
                PaymentDetailsActivityArgs.Builder(PaymentStatus.PENDING.value, shipmentPIA.invoiceId)
                    .build()
                    .toBundle()
            )
            // MainActivity sits below the payment detail, so back from it lands on the main screen.
            TaskStackBuilder.create(activity)
                .addNextIntent(Intent(activity, MainActivity::class.java))
                .addNextIntent(paymentIntent)
                .startActivities()
        }
    }
}
