/*
 * Wraps a Status with either data or a throwable; each secondary constructor sets one of them on
 * the base Resource.
 */
package app.ui3

import com.quavivik.services.consumer.view.common.Status

class StatusResult<T>(override val status: Status) : Resource<T, Status>(status) {

    constructor(status: Status, data: T) : this(status) {
        this.data = data
    }

    constructor(status: Status, throwable: Throwable) : this(status) {
        this.error = throwable
    }
}
