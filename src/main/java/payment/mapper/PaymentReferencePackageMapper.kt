/*
 * Converts a PaymentReferencePackageResponse into the domain PaymentReferencePackage after
 * confirming that its four required fields are present. Every missing field is reported together
 * in one MissingFieldsException.
 */
package payment.mapper

import app.account.mapper.SimpleAccountMapper
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.payment.entity.PaymentReferencePackageResponse
import com.quavivik.services.consumer.domain.payment.entity.PaymentReferencePackage
import app.base.Mapper

class PaymentReferencePackageMapper(
    private val simpleAccountMapper: SimpleAccountMapper,
) : Mapper<PaymentReferencePackageResponse, PaymentReferencePackage>() {
    override fun map(item: PaymentReferencePackageResponse): PaymentReferencePackage = with(item) {
        val missingFields = mutableListOf<String>()

        if (createdAt == null) missingFields += "createdAt"
        if (destination == null) missingFields += "destination"
        if (oldPackageId == null) missingFields += "oldPackageId"
        if (recipient == null) missingFields += "recipient"

        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        // oldPackageId is stored under oldPackage, and createdAt is passed through without
        // parsing. The recipient is converted by the injected SimpleAccountMapper, which runs only
        // after the presence check.
        PaymentReferencePackage(
            oldPackage = oldPackageId!!,
            destination = destination!!,
            createdAt = createdAt!!,
            recipient = simpleAccountMapper.map(recipient!!)
        )
    }
}
