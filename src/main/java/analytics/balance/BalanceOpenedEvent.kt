/*
 * Balance-screen event on the TrackableEvent interface. Three Double amounts and the previous
 * screen name go into a parameter map under fixed snake_case keys. The map is rebuilt on each
 * getParameters call.
 */
package analytics.balance

import app.analytics4.TrackableEvent

class BalanceOpenedEvent(
    val totalBalance: Double,
    val balancePoint: Double,
    val balanceCashRefund: Double,
    val previousScreen: String
) : TrackableEvent {
    override fun getEventName(): String = "saldo_opened"

    override fun getParameters(): MutableMap<String, *>? {
        return mutableMapOf(
            "total_saldo" to totalBalance,
            "saldo_point" to balancePoint,
            "saldo_cash_refund" to balanceCashRefund,
            "previous_screen" to previousScreen
        )
    }
}
