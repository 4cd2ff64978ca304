/*
 * Turns a stored guest shipment request into a GuestShipmentCreated result. It requires nine
 * fields: an id, a hash and a key for each of the invoice, the group and the Cod group. The ids
 * are copied unchanged, while every hash and key is URL-decoded as UTF-8 before it is stored.
 */
package app.mapper

import app.base.Mapper
import app.database.GuestShipmentRequest
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.domain.shipment.entity.GuestShipmentCreated
import java.net.URLDecoder

class GuestShipmentCreatedMapper : Mapper<GuestShipmentRequest, GuestShipmentCreated>() {
    override fun map(item: GuestShipmentRequest): GuestShipmentCreated {
        // Collect every missing required field before failing
        val missingFields = ArrayList<String>()
        if (item.invoiceId == null) missingFields.add("invoiceId")
        if (item.hashInvoice == null) missingFields.add("hashInvoice")
        if (item.keyInvoice == null) missingFields.add("keyInvoice")
        if (item.groupId == null) missingFields.add("groupId")
        if (item.hashGroup == null) missingFields.add("hashGroup")
        if (item.keyGroup == null) missingFields.add("keyGroup")
        if (item.groupIdCod == null) missingFields.add("groupIdCod")
        if (item.hashGroupCod == null) missingFields.add("hashGroupCod")
        if (item.keyGroupCod == null) missingFields.add("keyGroupCod")
        if (missingFields.isNotEmpty()) throw MissingFieldsException(missingFields)
        // URL decoding turns %XX escapes into characters and a plus sign into a space. So "a%2Bb"
        // becomes "a+b", while "a+b" becomes "a b". A malformed escape makes URLDecoder throw
        // IllegalArgumentException.
        return GuestShipmentCreated(
            invoiceId = item.invoiceId!!,
            hashInvoice = URLDecoder.decode(item.hashInvoice, Charsets.UTF_8.name()),
            keyInvoice = URLDecoder.decode(item.keyInvoice, Charsets.UTF_8.name()),
            groupId = item.groupId!!,
            hashGroup = URLDecoder.decode(item.hashGroup!!, Charsets.UTF_8.name()),
            keyGroup = URLDecoder.decode(item.keyGroup!!, Charsets.UTF_8.name()),
            groupIdCod = item.groupIdCod!!,
            hashGroupCod = URLDecoder.decode(item.hashGroupCod!!, Charsets.UTF_8.name()),
            keyGroupCod = URLDecoder.decode(item.keyGroupCod!!, Charsets.UTF_8.name()),
        )
    }
}
