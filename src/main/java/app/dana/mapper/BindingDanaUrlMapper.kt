/*
 * Applies the same check as BindDanaUrlMapper, but to BindingDanaResponse. A null or empty url
 * raises a MissingFieldsException naming "url"; otherwise the url is returned as is.
 */
package app.dana.mapper

import app.base.Mapper
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.dana.entity.BindingDanaResponse

class BindingDanaUrlMapper : Mapper<BindingDanaResponse, String>() {

    override fun map(item: BindingDanaResponse): String {
        val missing = mutableListOf<String>().apply {
            if (item.url.isNullOrEmpty()) add("url")
        }

        if (missing.isNotEmpty()) throw MissingFieldsException(missing)

        return item.url!!
    }
}
