/*
 * Converts a ContactCsStatusConfig into a ContactCsStatus, giving isEnable, floatingImageUrl and
 * url to the same-named parameters without validation or defaults.
 */
package app.config.mapper

import app.content.ContactCsStatus
import com.quavivik.services.consumer.data.config.entity.ContactCsStatusConfig
import app.base.Mapper

class ContactCsStatusMapper : Mapper<ContactCsStatusConfig, ContactCsStatus>() {
    override fun map(item: ContactCsStatusConfig): ContactCsStatus {
        return ContactCsStatus(
            isEnable = item.isEnable,
            floatingImageUrl = item.floatingImageUrl,
            url = item.url
        )
    }
}
