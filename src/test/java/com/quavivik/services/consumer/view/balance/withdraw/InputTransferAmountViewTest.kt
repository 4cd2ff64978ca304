/*
 * Checks the bounds of the withdrawal amount field directly on an InputTransferAmountView built in
 * a bare activity, with a minimum of 10000 and a balance of 30000.
 */
package com.quavivik.services.consumer.view.balance.withdraw

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.balance.entity.Balance
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Date

/** J84: the withdrawal amount field takes only an amount from the minimum up to the current balance. */
@RunWith(RobolectricTestRunner::class)
class InputTransferAmountViewTest {

    @Test
    fun amountMustLieBetweenTheMinimumAndTheBalance() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = InputTransferAmountView(activity)
        view.setMinTransferAmount(10000.0)
        view.setBalance(Balance(30000.0, 0.0, 0.0, Date()))

        // Sets the text, then idles the main looper so that work posted by the text change runs
        // before validating; it also requires the error label to be hidden exactly when the amount
        // is valid.
        fun validate(amount: String): String? {
            view.binding.edtTransferAmount.setText(amount)
            shadowOf(Looper.getMainLooper()).idle()
            val valid = view.validateTransferAmount()
            assertEquals(valid, !view.binding.txtErrorMessage.isVisible)
            return if (valid) null else view.binding.txtErrorMessage.text.toString()
        }

        // 9000 is below the 10000 minimum, and 30001 is above the 30000 balance; 30000 itself
        // passes, so the balance bound is inclusive.
        assertEquals(activity.getString(R.string.withdraw_balance_min_transfer_amount_error_label), validate("9000"))
        assertEquals(activity.getString(R.string.withdraw_balance_above_current_balance_error_label), validate("30001"))
        assertEquals(null, validate("30000"))
    }
}
