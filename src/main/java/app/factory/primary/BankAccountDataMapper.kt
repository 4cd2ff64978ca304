/*
 * Converts one bank account record from the balance response into a domain BankAccount. It first
 * gathers the name of every required field that is null and throws one MissingFieldsException
 * listing them all, so the non-null assertions used to build the result cannot fail.
 */
package app.factory.primary

import com.quavivik.services.consumer.data.balance.entity.BankAccountResponse.Data
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.domain.balance.entity.BankAccount
import app.base.Mapper
import java.util.Date

class BankAccountDataMapper : Mapper<Data, BankAccount>() {
    override fun map(item: Data): BankAccount {
        // 1. Check wajib
        val missingFields = mutableListOf<String>()
        // The elvis operator here serves only to append the name when the field is null.
        item.bankAccountName ?: missingFields.add("bankAccountName")
        item.bankAccountNumber ?: missingFields.add("bankAccountNumber")
        item.withdrawalBankId ?: missingFields.add("withdrawalBankId")
        item.customerId ?: missingFields.add("customerId")
        item.bankId ?: missingFields.add("bankId")
        item.customerEmail ?: missingFields.add("customerEmail")
        item.createdAt ?: missingFields.add("createdAt")
        item.bankName ?: missingFields.add("bankName")
        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }


        // updatedAt is optional: a null value becomes the current time at mapping, so two mappings
        // of the same record may differ.
        return BankAccount(
            bankAccountNumber = item.bankAccountNumber!!,
            bankAccountName = item.bankAccountName!!,
            bankName = item.bankName!!,
            withdrawalBankId = item.withdrawalBankId!!,
            customerId = item.customerId!!,
            bankId = item.bankId!!,
            customerEmail = item.customerEmail!!,
            createdAt = item.createdAt!!,
            updatedAt = item.updatedAt ?: Date()

        )
    }
}
