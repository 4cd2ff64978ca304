/*
 * Converts a BriefWording response into the domain BriefWordingCalreZa and rejects incomplete
 * input.
 */
package app.mapper

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.CurrentRankCalreZaResponse.BriefWording
import com.quavivik.services.consumer.domain.shipment.entity.BriefWordingCalreZa
import app.base.Mapper

class BriefWordingMapper : Mapper<BriefWording, BriefWordingCalreZa>() {

    override fun map(item: BriefWording): BriefWordingCalreZa {
        val missingFields = arrayListOf<String>()
        // Both fields are checked before anything is thrown. A response lacking both fails with
        // one MissingFieldsException listing ["description", "title"]. Once this passes, the !!
        // below cannot fail.
        item.description ?: missingFields.add("description")
        item.title ?: missingFields.add("title")
        if (missingFields.isNotEmpty()) throw MissingFieldsException(missingFields)
        return BriefWordingCalreZa(
            title = item.title!!,
            description = item.description!!
        )
    }
}
