/*
 * Validates a JumboPackNeedToKnowConfig and builds a JumboPackNeedToKnow, delegating each entry of
 * data to the injected NeedToKnowMapper.
 */
package app.config.mapper

import app.content.JumboPackNeedToKnow
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.config.entity.JumboPackNeedToKnowConfig
import app.base.Mapper

class JumboPackNeedToKnowMapper(
    private val needToKnowMapper: NeedToKnowMapper
) : Mapper<JumboPackNeedToKnowConfig, JumboPackNeedToKnow>() {
    override fun map(item: JumboPackNeedToKnowConfig): JumboPackNeedToKnow {
        // isActive and data are both checked first, so one MissingFieldsException lists every
        // absent field at once.
        val missingFieldsList = mutableListOf<String>().apply {
            if (item.isActive == null) {
                add("isActive")
            }
            if (item.data == null) {
                add("data")
            }
        }
        if (missingFieldsList.isNotEmpty()) {
            throw MissingFieldsException(missingFieldsList)
        }
        // Entries are mapped in order; an empty data list gives an empty result, and any exception
        // from needToKnowMapper is not caught and propagates.
        return JumboPackNeedToKnow(
            isActive = item.isActive!!,
            data = item.data!!.map { needToKnowMapper.map(it) }
        )
    }
}
