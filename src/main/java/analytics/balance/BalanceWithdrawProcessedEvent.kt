/*
 * Withdrawal analytics event whose parameters pass through the refund amount, bank name, account
 * number, holder and email unchanged. The account number stays a Long in the map, so consumers
 * receive a number rather than text.
 */
package analytics.balance

import app.analytics4.TrackableEvent

class BalanceWithdrawProcessedEvent(
    val balanceCashRefund: Double,
    val bankName: String,
    val bankAccountNumber: Long,
    val bankAccountHolder: String,
    val email: String
) : TrackableEvent {
    override fun getEventName(): String = "saldo_withdraw_processed"

    override fun getParameters(): MutableMap<String, *>? {
        return mutableMapOf(
            "saldo_cash_refund" to balanceCashRefund,
            "bank_name" to bankName,
            "bank_account_number" to bankAccountNumber,
            "bank_account_holder" to bankAccountHolder,
            "email" to email
        )
    }
}
