/*
 * Carries one Double, the cash-refund balance, under a fixed event name; the expression body
 * builds a fresh map on each call.
 */
package analytics.balance

import app.analytics4.TrackableEvent

class BalanceWithdrawIntentEvent(val balanceCashRefund: Double) : TrackableEvent {
    override fun getEventName(): String = "saldo_withdraw_intent"

    override fun getParameters(): MutableMap<String, *>? = mutableMapOf(
        "saldo_cash_refund" to balanceCashRefund
    )
}
