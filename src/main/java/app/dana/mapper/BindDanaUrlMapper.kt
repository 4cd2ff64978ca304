/*
 * Extracts the url from a BindDanaResponse. A null or empty url raises a MissingFieldsException
 * naming "url".
 */
package app.dana.mapper

import app.base.Mapper
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.dana.entity.BindDanaResponse

class BindDanaUrlMapper : Mapper<BindDanaResponse, String>() {
    override fun map(item: BindDanaResponse): String {
        val missing = mutableListOf<String>().apply {
            if (item.url.isNullOrEmpty()) add("url")
        }

        if (missing.isNotEmpty()) {
            throw MissingFieldsException(missing)
        }

        // Because an empty string is also rejected, the returned url is never empty.
        return item.url!!
    }
}
