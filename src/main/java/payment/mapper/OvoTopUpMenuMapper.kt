/*
 * Converts one top-up menu entry into an OvoTopUpInstruction, requiring its display text, icon and
 * URL.
 */
package payment.mapper

import app.payment10.OvoTopUpInstruction
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.payment.entity.OVOTopUpInstructionResponse
import app.base.Mapper

class OvoTopUpMenuMapper : Mapper<OVOTopUpInstructionResponse.TopUpDestination.TopUpMenus, OvoTopUpInstruction>() {
    override fun map(item: OVOTopUpInstructionResponse.TopUpDestination.TopUpMenus): OvoTopUpInstruction {
        val missingFields = arrayListOf<String>()
        if (item.displayText == null) {
            missingFields += "displayText"
        }
        if (item.icon == null) {
            missingFields += "icon"
        }
        if (item.url == null) {
            missingFields += "url"
        }
        // All three nulls are gathered first, so an entry lacking both icon and url fails once
        // with both names. After this check the !! assertions in the return cannot throw.
        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        return OvoTopUpInstruction(item.displayText!!, item.icon!!, item.url!!)
    }

}
