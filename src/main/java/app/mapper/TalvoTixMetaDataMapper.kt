/*
 * Copies the five fields of a TalvoTix meta response one to one into TalvoTixMetaData, with no
 * null check and no conversion of any value.
 */
package app.mapper

import com.quavivik.services.consumer.data.shipment.entity.TalvoTixResponse
import com.quavivik.services.consumer.domain.shipment.entity.TalvoTixMetaData
import app.base.Mapper

class TalvoTixMetaDataMapper :
    Mapper<TalvoTixResponse.MetaResponse, TalvoTixMetaData>() {
    override fun map(item: TalvoTixResponse.MetaResponse): TalvoTixMetaData {
        return TalvoTixMetaData(
            proofs = item.proofs,
            gmt = item.gmt,
            countryCode = item.countryCode,
            timeZone = item.timeZone,
            timeZoneLabel = item.timeZoneLabel
        )
    }
}
