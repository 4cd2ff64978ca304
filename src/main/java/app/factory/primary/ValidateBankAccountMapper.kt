/*
 * Turns a bank account validation response into a BankAccount carrying only the account number,
 * bank name and account name. All three are required, and any nulls among them are reported
 * together in one MissingFieldsException before construction.
 */
package app.factory.primary

import com.quavivik.services.consumer.data.balance.entity.ValidateBankAccountResponse
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.domain.balance.entity.BankAccount
import app.base.Mapper

class ValidateBankAccountMapper : Mapper<ValidateBankAccountResponse, BankAccount>() {
    override fun map(item: ValidateBankAccountResponse): BankAccount {
        // 1. Check wajib
        val missingFields = mutableListOf<String>()
        item.accountNo ?: missingFields.add("accountNo")
        item.bankName ?: missingFields.add("bankName")
        item.accountName ?: missingFields.add("accountName")
        if (missingFields.isNotEmpty()) throw MissingFieldsException(missingFields)

        // The response names accountNo and accountName become bankAccountNumber and
        // bankAccountName; other BankAccount properties take their constructor defaults.
        return BankAccount(
            bankAccountNumber = item.accountNo!!,
            bankName = item.bankName!!,
            bankAccountName = item.accountName!!,
        )
    }
}
