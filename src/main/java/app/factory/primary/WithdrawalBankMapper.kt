/*
 * Maps one withdrawal bank list item to a domain WithdrawalBank. bankId and bankName are both
 * required. If either or both are null, their names go into a single MissingFieldsException, so
 * the non-null assertions below run only on checked values.
 */
package app.factory.primary

import com.quavivik.services.consumer.data.balance.entity.WithdrawalBankResponse.WithdrawalBankItemResponse
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.domain.balance.entity.WithdrawalBank
import app.base.Mapper

class WithdrawalBankMapper : Mapper<WithdrawalBankItemResponse,WithdrawalBank >() {
    override fun map(item: WithdrawalBankItemResponse): WithdrawalBank {
        // 1. Check wajib dari response
        val missingFields = mutableListOf<String>()
        item.bankId ?: missingFields.add("bankId")
        item.bankName ?: missingFields.add("bankName")


        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        return WithdrawalBank(
            bankId = item.bankId!!,
            bankName = item.bankName!!

        )
    }
}
