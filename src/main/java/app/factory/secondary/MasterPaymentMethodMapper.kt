/*
 * Maps one master payment method item to a domain MasterPaymentMethod. method, logo, type, note
 * and status are required and are reported together in a MissingFieldsException when null. name,
 * isActivated and balance are copied as they are and may stay null.
 */
package app.factory.secondary

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.master.entity.MasterPaymentMethodResponse.MasterPaymentMethodItemResponse
import com.quavivik.services.consumer.domain.master.entity.MasterPaymentMethod
import app.base.Mapper

class MasterPaymentMethodMapper :
    Mapper<MasterPaymentMethodItemResponse, MasterPaymentMethod>() {

    override fun map(item: MasterPaymentMethodItemResponse): MasterPaymentMethod {
        val missingFields = mutableListOf<String>()

        item.method ?: missingFields.add("method")
        item.logo ?: missingFields.add("logo")
        item.type ?: missingFields.add("type")
        item.note?: missingFields.add("note")
        item.status ?: missingFields.add("status")


        // The throw must come before construction, because the non-null assertions below depend on
        // every required field having passed this check.
        if (missingFields.isNotEmpty()) throw MissingFieldsException(missingFields)

        return MasterPaymentMethod(
            method = item.method!!,
            logo = item.logo!!,
            type = item.type!!,
            name = item.name,
            note = item.note!!,
            status = item.status!!,
            isActivated = item.isActivated,
            balance = item.balance
        )
    }
}
