package app.config.mapper

import app.content.ReferralProgramHighlight
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.config.entity.ReferralProgramHighlightConfig
import app.base.Mapper

class ReferralProgramHighlightMapper : Mapper<ReferralProgramHighlightConfig, ReferralProgramHighlight>() {

    override fun map(item: ReferralProgramHighlightConfig): ReferralProgramHighlight {
        // Missing fields are collected and thrown together before any `!!` is reached.
        val missingFields = mutableListOf<String>()

        if (item.show == null) {
            missingFields.add("show")
        }
        if (item.firstAutoShow == null) {
            missingFields.add("first_auto_show")
        }
        if (missingFields.isNotEmpty()) throw MissingFieldsException(missingFields)

        // show and firstAutoShow are required and checked above. A null highlights list is
        // treated as empty, and each entry goes through mapHighlight.
        return ReferralProgramHighlight(
            show = item.show!!,
            firstAutoShow = item.firstAutoShow!!,
            highlights = item.highlights.orEmpty().map { mapHighlight(it) }
        )
    }

    fun mapHighlight(item: ReferralProgramHighlightConfig.Highlight): ReferralProgramHighlight.Highlight {
        // Missing fields are collected and thrown together before any `!!` is reached.
        val missingFields = mutableListOf<String>()

        if (item.url == null) {
            missingFields.add("url")
        }
        if (item.showReferralCode == null) {
            missingFields.add("showReferralCode")
        }
        if (missingFields.isNotEmpty()) throw MissingFieldsException(missingFields)

        return ReferralProgramHighlight.Highlight(
            url = item.url!!,
            showReferralCode = item.showReferralCode!!
        )
    }
}
